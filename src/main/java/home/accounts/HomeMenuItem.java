/*
 * Describes one home menu entry: a label, a required navigation target, an optional font icon or
 * icon URL, and an optional submissions view. The constructor takes a bitmask that can blank the
 * view argument, and it always stores -1 as the value. Equality, hashing and toString cover all
 * six fields.
 */
package home.accounts;

import com.elvotia.air.core.entities.AppTarget;
import com.elvotia.air.core.entities.SubmissionsView;

import com.mikepenz.iconics.typeface.IIcon;

import kotlin.jvm.internal.Intrinsics;

public final class HomeMenuItem {

    public final String label;

    public final AppTarget target;

    public final Enum<?> icon;

    public final String iconUrl;

    public final Integer value;

    public final SubmissionsView view;

    public HomeMenuItem(String label, AppTarget target, IIcon fontGlyph, String iconUrl, SubmissionsView submissionsView, int mask) {
        // Value is -1 for every item; no constructor argument sets it.
        Integer num = -1;
        // Bit 0x20 of the defaults mask means "no view given"
        SubmissionsView submissionsView2 = (mask & 32) != 0 ? null : submissionsView;
        // Only target is checked for null. Label is not checked, but equals and hashCode call
        // methods on it, so a null label throws there.
        Intrinsics.checkNotNullParameter(target, "target");
        this.label = label;
        this.target = target;
        // The glyph must be an enum constant or null. Any other IIcon fails here with
        // ClassCastException.
        this.icon = (Enum<?>) fontGlyph;
        this.iconUrl = iconUrl;
        this.value = num;
        // With mask 0 the given view is kept. With any mask that has 32 set, such as 48, the view
        // is null even if one was passed.
        this.view = submissionsView2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeMenuItem)) {
            return false;
        }
        HomeMenuItem homeMenuItem = (HomeMenuItem) obj;
        if (!this.label.equals(homeMenuItem.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.target, homeMenuItem.target)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, homeMenuItem.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, homeMenuItem.iconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, homeMenuItem.value)) {
            return false;
        }
        return Intrinsics.areEqual(this.view, homeMenuItem.view);
    }

    public final int hashCode() {
        // Combines label, target, icon, icon URL, value and view in that order as hash times 31
        // plus the next field. Null fields count as 0.
        int iHashCode = (this.target.hashCode() + (this.label.hashCode() * 31)) * 31;
        Enum<?> iconEnum = this.icon;
        int iHashCode2 = (iHashCode + (iconEnum == null ? 0 : iconEnum.hashCode())) * 31;
        String str = this.iconUrl;
        int iHashCode3 = (iHashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.value;
        int iHashCode4 = (iHashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        SubmissionsView submissionsView = this.view;
        return iHashCode4 + (submissionsView != null ? submissionsView.hashCode() : 0);
    }

    public final String toString() {
        return "HomeMenuItem(label=" + this.label + ", target=" + this.target + ", icon=" + this.icon + ", iconUrl=" + this.iconUrl + ", value=" + this.value + ", view=" + this.view + ")";
    }
}
