/*
 * Immutable holder of three access flags (visible, editable, required) with value equality, so two
 * instances carrying the same flags compare equal and hash alike.
 */
package evaluator;



public final class AccessRightsValues {

    public final boolean visible;

    public final boolean editable;

    public final boolean required;

    public AccessRightsValues(boolean visible, boolean editable, boolean required) {
        this.visible = visible;
        this.editable = editable;
        this.required = required;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessRightsValues)) {
            return false;
        }
        AccessRightsValues accessRightsValues = (AccessRightsValues) obj;
        // A single differing flag is enough to make the instances unequal; the instanceof check
        // above has already rejected null and other types.
        if (this.visible != accessRightsValues.visible || this.editable != accessRightsValues.editable || this.required != accessRightsValues.required) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, folded with
        // multiplier 31; with all three flags true this is (1231*31+1231)*31+1231 = 1222383.
        return ((((this.visible ? 1231 : 1237) * 31) + (this.editable ? 1231 : 1237)) * 31) + (this.required ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessRightsValues(visible=");
        sb.append(this.visible);
        sb.append(", editable=");
        sb.append(this.editable);
        sb.append(", required=");
        return sb.append(this.required).append(")").toString();
    }
}
