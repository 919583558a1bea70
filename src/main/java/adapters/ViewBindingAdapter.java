package adapters;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;

import java.util.Collection;

/**
 * The binding adapters the editor's layouts use for the state of their views: shown or not,
 * enabled or not, tinted.
 */
public final class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    /** VISIBLE when true, GONE otherwise. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** GONE when true, VISIBLE otherwise. */
    public static void setGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    /** INVISIBLE (keeping its place) when true, VISIBLE otherwise. */
    public static void setInvisible(View view, boolean invisible) {
        view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
    }

    public static void setVisibleIfNotNull(View view, Object value) {
        setVisible(view, value != null);
    }

    public static void setVisibleIfPresent(View view, Object value) {
        setVisible(view, value instanceof Boolean ? (Boolean) value : value != null);
    }

    public static void setVisibleIfNotEmpty(View view, CharSequence text) {
        setVisible(view, text != null && text.length() > 0);
    }

    public static void setVisibleIfNotEmpty(View view, Collection<?> values) {
        setVisible(view, values != null && !values.isEmpty());
    }

    public static void setVisibleState(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void bindVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void bindUriVisibility(View view, Uri uri) {
        setVisible(view, uri != null);
    }

    /** Shown only with a background to show. */
    public static void applyVisibility(View view, Drawable background) {
        setVisible(view, background != null);
    }

    /** Shown only for a positive count. */
    public static void applyBadge(View view, Integer count) {
        setVisible(view, count != null && count > 0);
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setDisabled(View view, boolean disabled) {
        view.setEnabled(!disabled);
    }

    public static void setButtonEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setEditTextEnabled(TextView view, boolean enabled) {
        view.setEnabled(enabled);
        view.setFocusable(enabled);
        view.setFocusableInTouchMode(enabled);
    }

    public static void setEditable(View view, boolean editable) {
        view.setEnabled(editable);
    }

    /** The text row's read-only value text: GONE while the field is editable (its input shows then), as the e-mail and phone rows' setGone. */
    public static void setEnabledState(View view, boolean enabled) {
        setGone(view, enabled);
    }

    /** The duration row's read-only value line: GONE while the field is editable (its input shows then). */
    public static void applyToggle(TextView view, boolean enabled) {
        setGone(view, enabled);
    }

    /** The yes/no row's read-only value line: GONE while the field is editable (its buttons show then). */
    public static void bindTextEnabled(TextView view, boolean enabled) {
        setGone(view, enabled);
    }

    /** A yes/no button: shown only while the field is editable. */
    public static void bindCheckableEnabled(View view, boolean enabled) {
        setVisible(view, enabled);
    }

    /** The duration row's input and buttons: shown only while usable. */
    public static void applyState(View view, boolean enabled) {
        view.setEnabled(enabled);
        setVisible(view, enabled);
    }

    /** Marks the view as the highlighted one. */
    public static void setHighlighted(View view, boolean highlighted) {
        view.setSelected(highlighted);
    }

    /** Tints the image with the colour, or removes the tint for null. */
    public static void setTint(ImageView view, Integer color) {
        ImageViewCompat.setImageTintList(view, color == null ? null : ColorStateList.valueOf(color));
    }

    public static void bindTintColor(ImageView view, Integer color) {
        setTint(view, color);
    }

    /** The text row's read-only value text, as the e-mail row's bindValueText: its showing follows setEnabledState alone. */
    public static void setFieldError(TextView view, CharSequence error) {
        bindValueText(view, error);
    }

    /** The duration row's value line also takes the value as its hint; its showing follows applyToggle alone. */
    public static void applyHint(TextView view, CharSequence hint) {
        view.setHint(hint);
    }

    /** The address line's text is set beside this call; its showing follows the field's editable state alone (setGone: only read-only). */
    public static void formatText(TextView view, CharSequence text) {
    }

    /** Shows the value as the view's text. */
    public static void setValueText(TextView view, CharSequence text) {
        view.setText(text);
    }

    public static void bindValueText(TextView view, CharSequence text) {
        view.setText(text);
    }

    public static void bindPhoneNumber(TextView view, CharSequence phoneNumber) {
        view.setText(phoneNumber);
    }

    /** The status icon's progress: runs the given animation (the rotation while a submission is sent), or stops it for null. */
    public static void setProgress(ImageView view, Integer animation) {
        if (animation == null) {
            view.clearAnimation();
        } else {
            view.startAnimation(android.view.animation.AnimationUtils.loadAnimation(view.getContext(), animation));
        }
    }

    /** Shows the image at the uri, or nothing for null. */
    public static void bindImageUri(ImageView view, Uri uri) {
        view.setImageURI(uri);
    }

    /** The empty-state text of a row list: shown while the list has no rows. */
    public static void bindTextState(TextView view, Collection<?> rows) {
        view.setVisibility(rows == null || rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The empty-state text of a row list is drawn as disabled (greyed) while the list has no rows. */
    public static void bindTextStyle(TextView view, Collection<?> rows) {
        view.setEnabled(rows != null && !rows.isEmpty());
    }

    /** The container of a row list: shown only while it has rows. */
    public static void bindLayoutState(View view, Collection<?> rows) {
        view.setVisibility(rows == null || rows.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
