/*
 * Holds four views of an image-picker dialog and exposes the FrameLayout as its root. The
 * constructor only stores what it is given, with no lookup or null check, so the caller must find
 * the views first.
 */
package app.editor.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of dialog_fragment_image_picker (ImagePickerDialogFragment.Binder builds it):
 * titleView is camera_view, subtitleView gallery_view and actionButton cancel_button.
 */
public final class DialogFragmentImagePickerBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView titleView;
    public final MaterialButton actionButton;
    public final TextView subtitleView;

    /**
     * Public because the caller looks the views up itself; there is no inflate or bind here.
     */
    public DialogFragmentImagePickerBinding(FrameLayout rootView, TextView titleView, MaterialButton actionButton, TextView subtitleView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
