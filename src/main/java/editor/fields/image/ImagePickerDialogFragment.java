/*
 * Dialog that lets the user pick a camera or gallery source and reports the choice as a mode
 * string. Which options appear is fixed by two booleans saved in the fragment arguments and read
 * back in onViewCreated, so a recreated dialog keeps them. The view is inflated in onCreateView
 * and bound lazily through Binder. Tapping an option calls sendPickedMode, which posts the result
 * and dismisses; cancel only dismisses.
 */
package editor.fields.image;

import kotlin.Pair;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.elvotia.air.editor.R;
import com.google.android.material.button.MaterialButton;

import app.editor.databinding.DialogFragmentImagePickerBinding;
import app.ui.icons.IconFactory;

import androidx.viewbinding.ViewBindings;

import androidx.core.os.BundleKt;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;

public final class ImagePickerDialogFragment extends DialogFragment {
    public static final KProperty<Object>[] $$delegatedProperties;
    /**
     * onViewCreated overwrites both fields from the arguments, so the arguments, not these fields,
     * decide what is shown.
     */
    public boolean showCamera;
    public boolean showGallery;
    public final ReadOnlyProperty binding;

    static {
        // Index 0 of $$delegatedProperties is this binding property. Every binding.getValue call below
        // passes it.
        kotlin.jvm.internal.PropertyReference1Impl propertyReference = new kotlin.jvm.internal.PropertyReference1Impl(ImagePickerDialogFragment.class, "binding", "getBinding()Lcom/elvotia/air/editor/databinding/DialogFragmentImagePickerBinding;", 0);
        $$delegatedProperties = new KProperty[]{Reflection.property1(propertyReference)};
    }

    /** For the fragment manager when it recreates the dialog: onViewCreated reads the sources from the arguments. */
    public ImagePickerDialogFragment() {
        this(false, false);
    }

    public ImagePickerDialogFragment(boolean showCamera, boolean showGallery) {
        this.showCamera = showCamera;
        this.showGallery = showGallery;
        // The arguments bundle is what onViewCreated reads, so both flags must be written here to
        // take effect.
        this.setArguments(BundleKt.bundleOf(new Pair<>("SHOW_CAMERA", showCamera), new Pair<>("SHOW_GALLERY", showGallery)));
        // Binder is the function that turns the inflated view into
        // DialogFragmentImagePickerBinding.
        this.binding = delegates.FragmentViewBindingKt.viewBinding(this, Binder.INSTANCE);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialogOnCreateDialog = super.onCreateDialog(bundle);
        Window window = dialogOnCreateDialog.getWindow();
        if (window != null) {
            // Color 0 is fully transparent ARGB, so the window draws no background of its own
            // behind the inflated layout.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return dialogOnCreateDialog;
    }

    /**
     * Reports the key twice, in this order: first as the fragment result PICKED_MODE_EXTRA, then
     * through onActivityResult on the target fragment, if there is one. dismiss() runs last in both
     * cases.
     */
    public final void sendPickedMode(String key) {
        // Any listener on the parent fragment manager for PICKED_MODE_EXTRA gets a bundle holding
        // the key under the same name.
        this.getParentFragmentManager().setFragmentResult("PICKED_MODE_EXTRA", BundleKt.bundleOf(new Pair<>("PICKED_MODE_EXTRA", key)));

        // This route is taken only when a target fragment was set; otherwise the fragment result
        // is the only report.
        Fragment targetFragment = this.getTargetFragment();
        if (targetFragment != null) {
            int requestCode = this.getTargetRequestCode();
            Intent intent = new Intent();
            intent.putExtra("PICKED_MODE_EXTRA", key);
            // The request code is the target request code and the intent carries the same key under
            // PICKED_MODE_EXTRA.
            targetFragment.onActivityResult(requestCode, Activity.RESULT_OK, intent);
        }
        this.dismiss();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false; the fragment adds the returned view itself.
        return inflater.inflate(R.layout.dialog_fragment_image_picker, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // requireArguments throws if no arguments were set; both constructors set them, and a
        // missing key reads as false.
        this.showCamera = this.requireArguments().getBoolean("SHOW_CAMERA");
        this.showGallery = this.requireArguments().getBoolean("SHOW_GALLERY");

        Context context = this.requireContext();
        // checkNotNull throws if IconFactory does not know the icon name.
        IIcon fontAwesomeIcon = IconFactory.iconFromName("fa-camera");
        Intrinsics.checkNotNull(fontAwesomeIcon);
        // Both icons are built even when their option ends up hidden.
        IconicsDrawable iconDrawableCreateIcon = IconFactory.createIcon(context, fontAwesomeIcon, null, null, R.dimen.image_picker_icon_size, 12);

        Context context2 = this.requireContext();
        IIcon fontAwesomeIcon2 = IconFactory.iconFromName("fa-image");
        Intrinsics.checkNotNull(fontAwesomeIcon2);
        IconicsDrawable iconDrawableCreateIcon2 = IconFactory.createIcon(context2, fontAwesomeIcon2, null, null, R.dimen.image_picker_icon_size, 12);

        // titleView is the view bound as camera_view in Binder, so it serves as the camera
        // option.
        TextView cameraView = ((DialogFragmentImagePickerBinding) this.binding.getValue(this, $$delegatedProperties[0])).titleView;
        if (this.showCamera) {
            // The icon goes in the top slot, above the label text.
            cameraView.setCompoundDrawablesWithIntrinsicBounds(null, iconDrawableCreateIcon, null, null);
            cameraView.setOnClickListener(v -> sendPickedMode("MODE_CAMERA"));
        } else {
            // GONE rather than INVISIBLE, so a hidden option leaves no gap.
            cameraView.setVisibility(View.GONE);
        }

        TextView galleryView = ((DialogFragmentImagePickerBinding) this.binding.getValue(this, $$delegatedProperties[0])).subtitleView;
        if (this.showGallery) {
            galleryView.setCompoundDrawablesWithIntrinsicBounds(null, iconDrawableCreateIcon2, null, null);
            galleryView.setOnClickListener(v -> sendPickedMode("MODE_GALLERY"));
        } else {
            galleryView.setVisibility(View.GONE);
        }

        MaterialButton cancelButton = ((DialogFragmentImagePickerBinding) this.binding.getValue(this, $$delegatedProperties[0])).actionButton;
        // Cancel only dismisses, so no mode is reported and neither result channel fires.
        cancelButton.setOnClickListener(v -> dismiss());
    }

    /**
     * Function from the inflated root view to DialogFragmentImagePickerBinding, handed to the view
     * binding delegate.
     */
    public static final class Binder extends FunctionReferenceImpl implements Function1 {
        public static final Binder INSTANCE = new Binder(1, DialogFragmentImagePickerBinding.class, "bind", "bind(Landroid/view/View;)Lcom/elvotia/air/editor/databinding/DialogFragmentImagePickerBinding;", 0);

        public Binder(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }

        @Override
        public final Object invoke(Object obj) {
            View p02 = (View) obj;
            Intrinsics.checkNotNullParameter(p02, "p0");

            // id always holds the id looked up last, so when a lookup fails the exception names
            // that missing view.
            int id = R.id.camera_view;
            TextView cameraView = (TextView) ViewBindings.findChildViewById(p02, id);
            if (cameraView != null) {
                id = R.id.cancel_button;
                MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(p02, id);
                if (cancelButton != null) {
                    id = R.id.gallery_view;
                    TextView galleryView = (TextView) ViewBindings.findChildViewById(p02, id);
                    if (galleryView != null) {
                        // image_picker_card and image_picker_title must exist in the layout, but
                        // only the root and three views go into the binding.
                        id = R.id.image_picker_card;
                        CardView imagePickerCard = (CardView) ViewBindings.findChildViewById(p02, id);
                        if (imagePickerCard != null) {
                            id = R.id.image_picker_title;
                            TextView imagePickerTitle = (TextView) ViewBindings.findChildViewById(p02, id);
                            if (imagePickerTitle != null) {
                                // The root is cast to FrameLayout, so the layout's top-level view
                                // must be one.
                                return new DialogFragmentImagePickerBinding((FrameLayout) p02, cameraView, cancelButton, galleryView);
                            }
                        }
                    }
                }
            }
            String missingId = p02.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
