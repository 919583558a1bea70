package editor.fields.image;

import ab.Pair;
import ab.Unit;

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
import androidx.fragment.app.Fragment;

import com.elvotia.air.editor.R$dimen;
import com.elvotia.air.editor.R$id;
import com.elvotia.air.editor.R$layout;
import com.google.android.material.button.MaterialButton;

import app.editor.databinding.DialogFragmentImagePickerBinding;
import app.editor.search.SwitchClickListener;
import app.submissions.ui.AssignedOnlyClickListener;
import app.submissions.ui.SelectedOnlyClickListener;
import app.ui.icons.IconFactory;

import L6.ViewBindings;

import t0.BundleKt;

import vb.KProperty;

import ob.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import nb.Function1;

/**
 * Dialog offering camera and/or gallery. The chosen mode is reported as a string under
 * PICKED_MODE_EXTRA.
 */
public final class ImagePickerDialogFragment extends Q0.c_2 {
    public static final KProperty<Object>[] $$delegatedProperties;
    public final boolean showCamera;
    public final boolean showGallery;
    public final ma.a_2 binding;

    static {
        // Index 0 of $$delegatedProperties is this binding property. Every binding.a call below
        // passes it.
        ob.u_2 propertyReference = new ob.u_2(ImagePickerDialogFragment.class, "binding", "getBinding()Lcom/elvotia/air/editor/databinding/DialogFragmentImagePickerBinding;");
        $$delegatedProperties = new KProperty[]{Reflection.factory.property1(propertyReference)};
    }

    public ImagePickerDialogFragment(boolean showCamera, boolean showGallery) {
        this.showCamera = showCamera;
        this.showGallery = showGallery;
        // Binder2 is the function that turns the inflated view into
        // DialogFragmentImagePickerBinding.
        this.binding = work.scheduling.I_2.Q(this, Binder2.INSTANCE);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialogOnCreateDialog = super.onCreateDialog(bundle);
        Window window = dialogOnCreateDialog.getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so only the layout's own card is drawn, not the
            // default dialog background.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return dialogOnCreateDialog;
    }

    /**
     * Reports the key twice, in this order: first through H0().d0 in a bundle under
     * PICKED_MODE_EXTRA, then through onActivityResult on the fragment from L0(true), if there is
     * one. I1(false, false) runs last in both cases.
     */
    public final void sendPickedMode(String key) {
        this.H0().d0("PICKED_MODE_EXTRA", BundleKt.bundleOf(new Pair<>("PICKED_MODE_EXTRA", key)));

        Fragment activityOrNull = this.L0(true);
        if (activityOrNull != null) {
            R0.b_2.b_3 requestCodeChecker = R0.b_2.a;
            R0.b_2.b(new R0.d_2(this, "Attempting to get target request code from fragment " + this));
            R0.b_2.a(this).getClass();
            int requestCode = this.v;
            Intent intent = new Intent();
            intent.putExtra("PICKED_MODE_EXTRA", key);
            Unit unit = Unit.INSTANCE;
            // -1 is RESULT_OK. The request code is v and the intent carries the same key under
            // PICKED_MODE_EXTRA.
            activityOrNull.onActivityResult(requestCode, -1, intent);
        }
        this.I1(false, false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R$layout.dialog_fragment_image_picker, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        Context context = this.x1();
        // iconFromName can return null, and checkNotNull then throws. Icon names must stay valid.
        G8.a_2 fontAwesomeIcon = IconFactory.iconFromName("fa-camera");
        Intrinsics.checkNotNull(fontAwesomeIcon);
        D8.f_2 iconDrawableCreateIcon = IconFactory.createIcon(context, fontAwesomeIcon, null, null, R$dimen.image_picker_icon_size, 12);

        Context context2 = this.x1();
        G8.a_2 fontAwesomeIcon2 = IconFactory.iconFromName("fa-picture-o");
        Intrinsics.checkNotNull(fontAwesomeIcon2);
        D8.f_2 iconDrawableCreateIcon2 = IconFactory.createIcon(context2, fontAwesomeIcon2, null, null, R$dimen.image_picker_icon_size, 12);

        // titleView is the view bound as camera_view in Binder2, so it serves as the camera
        // option.
        TextView cameraView = ((DialogFragmentImagePickerBinding) this.binding.a(this, $$delegatedProperties[0])).titleView;
        if (this.showCamera) {
            cameraView.setCompoundDrawablesWithIntrinsicBounds(null, iconDrawableCreateIcon, null, null);
            cameraView.setOnClickListener(new AssignedOnlyClickListener(6, this));
        } else {
            // GONE rather than INVISIBLE, so a hidden option leaves no empty space in the card.
            cameraView.setVisibility(8);
        }

        // subtitleView is the view bound as gallery_view.
        TextView galleryView = ((DialogFragmentImagePickerBinding) this.binding.a(this, $$delegatedProperties[0])).subtitleView;
        if (this.showGallery) {
            galleryView.setCompoundDrawablesWithIntrinsicBounds(null, iconDrawableCreateIcon2, null, null);
            galleryView.setOnClickListener(new SelectedOnlyClickListener(3, this));
        } else {
            galleryView.setVisibility(8);
        }

        // actionButton is the view bound as cancel_button.
        MaterialButton cancelButton = ((DialogFragmentImagePickerBinding) this.binding.a(this, $$delegatedProperties[0])).actionButton;
        cancelButton.setOnClickListener(new SwitchClickListener(6, this));
    }

    /**
     * Binds the dialog layout by id. Every listed child must exist.
     */
    public static final class Binder2 extends FunctionReferenceImpl implements Function1 {
        public static final Binder2 INSTANCE = new Binder2(1, DialogFragmentImagePickerBinding.class, "bind", "bind(Landroid/view/View;)Lcom/elvotia/air/editor/databinding/DialogFragmentImagePickerBinding;", 0);

        public Binder2(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }

        @Override
        public final Object invoke(Object obj) {
            View p02 = (View) obj;
            Intrinsics.checkNotNullParameter(p02, "p0");

            int id = R$id.camera_view;
            TextView cameraView = (TextView) ViewBindings.findChildViewById(p02, id);
            if (cameraView != null) {
                id = R$id.cancel_button;
                MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(p02, id);
                if (cancelButton != null) {
                    id = R$id.gallery_view;
                    TextView galleryView = (TextView) ViewBindings.findChildViewById(p02, id);
                    if (galleryView != null) {
                        // The card and title are only checked for presence. They are not passed to
                        // the binding.
                        id = R$id.image_picker_card;
                        CardView imagePickerCard = (CardView) ViewBindings.findChildViewById(p02, id);
                        if (imagePickerCard != null) {
                            id = R$id.image_picker_title;
                            TextView imagePickerTitle = (TextView) ViewBindings.findChildViewById(p02, id);
                            if (imagePickerTitle != null) {
                                // The root is cast to FrameLayout, so the layout root must be one
                                // or a ClassCastException follows.
                                return new DialogFragmentImagePickerBinding((FrameLayout) p02, cameraView, cancelButton, galleryView);
                            }
                        }
                    }
                }
            }
            // id still holds the last id tried, which is the lookup that returned null.
            String missingId = p02.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
