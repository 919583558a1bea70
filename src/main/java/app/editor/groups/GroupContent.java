/*
 * Immutable value of a group's title, nullable colour and nullable image, with equals, hashCode
 * and toString over all three fields; the view holder draws the title and the colour.
 */
package app.editor.groups;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

/**
 * Title, optional colour and optional image of a submission group.
 */
public final class GroupContent {
    public final String title; // The displayed title, cut to 100 characters when shown.
    public final Integer color; // The status colour, null when no colour is shown
    public final Uri image; // The image, may be null

    public GroupContent(String title, Integer color, Uri image) {
        // A null title is rejected here, which lets hashCode call title.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.color = color;
        this.image = image;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupContent)) {
            return false;
        }
        GroupContent groupContent = (GroupContent) obj;
        if (!Intrinsics.areEqual(this.title, groupContent.title)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two null colours or two null images count as equal.
        if (!Intrinsics.areEqual(this.color, groupContent.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, groupContent.image)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.title.hashCode() * 31;
        Integer num = this.color;
        int imageHash = 0;
        int colorHash = 0;
        if (num == null) {
            colorHash = 0;
        } else {
            colorHash = num.hashCode();
        }
        // The hash is (titleHash*31 + colorHash)*31 + imageHash, with 0 for a null part; a title
        // hash of 5 with no colour and no image gives (155 + 0)*31 = 4805.
        int partial = (hashCode + colorHash) * 31;
        Uri uri = this.image;
        if (uri != null) {
            imageHash = uri.hashCode();
        }
        return partial + imageHash;
    }

    @Override
    public final String toString() {
        Uri uri = this.image;
        return "GroupContent(title=" + this.title + ", color=" + this.color + ", image=" + uri + ")";
    }
}
