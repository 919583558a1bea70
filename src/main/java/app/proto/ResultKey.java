/*
 * Value object built from a ResultKeyBuilder's key, enabled and value, and compared and hashed on
 * those three fields.
 */
package app.proto;

import java.util.Arrays;

import app.common.Equality;

public final class ResultKey {
    public final Boolean enabled;
    public final MessageM6 key;
    public final MessageS7 value;

    public ResultKey(ResultKeyBuilder resultBuilder) {
        this.key = (MessageM6) resultBuilder.key;
        this.enabled = (Boolean) resultBuilder.enabled;
        this.value = (MessageS7) resultBuilder.value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ResultKey) {
            ResultKey resultKey = (ResultKey) obj;
            // key, enabled and value are compared pairwise through Equality.equal; the other two
            // checks pass fixed nulls on both sides.
            if (Equality.equal(this.key, resultKey.key) && Equality.equal(null, null) && Equality.equal(this.enabled, resultKey.enabled) && Equality.equal(null, null) && Equality.equal(this.value, resultKey.value)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Arrays.hashCode counts each null slot as 0, so two keys that agree on key, enabled and
        // value hash alike.
        return Arrays.hashCode(new Object[]{this.key, null, this.enabled, null, this.value});
    }
}
