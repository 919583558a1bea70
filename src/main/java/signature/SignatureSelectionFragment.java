/*
 * Bottom-sheet fragment that offers up to two recent signature presets plus back, manage and
 * create actions. c1 reads a ToolbarPalette, binds six views, wires their clicks to listener and
 * its AnnotationPresenter, and applies palette colors. updatePresetButtons is called from
 * SignatureListObserver and ShowButtonsTask. It shows zero, one or two preset buttons depending on
 * how many paths it gets. Because c1 sets the view fields and theme, it must run before
 * updatePresetButtons or styleButton.
 */
package signature;

import zalmetix.AnnotationPresenter;
import zalmetix.AnnotationPresenter.SignatureReloader;
import zalmetix.ToolbarPalette;
import zalmetix.ToolbarViewModel;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.soldebex.pdf.dialog.base.BaseBottomDialogFragment;
import com.soldebex.pdf.tools.R;
import com.soldebex.pdf.widget.preset.component.view.PresetSingleButton;

import java.io.File;
import java.util.List;

import redaction.ViewUtils;

import signature.model.SignatureEntry;

import styles.AnnotStyleFactory;

public class SignatureSelectionFragment extends BaseBottomDialogFragment {
    public TextView additionalSignatureText;
    public AppCompatImageView backButton;
    public MaterialButton createButton;
    public PresetSingleButton firstButton;
    /**
     * Null until assigned elsewhere; each click handler checks it, and every click except back
     * does nothing while it is null.
     */
    public SignatureReloader listener = null;
    public MaterialButton manageButton;
    public PresetSingleButton secondButton;
    /**
     * Assigned in c1 from the view's context; styleButton and the color setup at the end of c1
     * read it.
     */
    public ToolbarPalette theme;

    @Override // com.soldebex.pdf.dialog.base.BaseBottomDialogFragment
    public final String S1() {
        return "H9.i";
    }

    @Override // com.soldebex.pdf.dialog.base.BaseBottomDialogFragment
    public final int R1() {
        return R.layout.preset_signature_content;
    }

    @Override // com.soldebex.pdf.dialog.base.BaseBottomDialogFragment
    public final Dialog T1(Q0.h_2 activity) {
        // Supplies SignatureDialog so that a hardware back press also runs Q1(true), the same call
        // the back button makes.
        return new SignatureDialog(this, activity, R.style.SignatureSelectionDialogStyle);
    }

    public final void styleButton(PresetSingleButton button) {
        // A background color of 0 makes the button transparent; the palette's background is passed
        // separately as the client background.
        button.setBackgroundColor(0);
        button.setIconColor(this.theme.iconColor);
        button.setExpandStyleIconColor(this.theme.expandIconColor);
        button.setSelectedIconColor(this.theme.selectedIconColor);
        button.setDisabledIconColor(this.theme.disabledIconColor);
        button.setSelectedBackgroundColor(this.theme.selectedBackgroundColor);
        button.setClientBackgroundColor(this.theme.backgroundColor);
        button.setEmptyState(R.string.tools_qm_new_signature);
    }

    public final void updatePresetButtons(List<String> paths) {
        // Nothing changes unless the value in e0.d ranks at or above CREATED, the point after
        // which the view fields from c1 can be used.
        if (this.e0.d.compareTo(androidx.lifecycle.Lifecycle.b_2.CREATED) >= 0) {
            // With two or more paths, the first two fill the buttons and the extra-signature text
            // becomes INVISIBLE (4), so it keeps its space. A list of three paths shows the first
            // two and ignores the third.
            if (paths.size() >= 2) {
                String str = paths.get(0);
                String str2 = paths.get(1);
                this.firstButton.setPresetFile(new File(str));
                this.secondButton.setPresetFile(new File(str2));
                this.firstButton.setVisibility(0);
                this.secondButton.setVisibility(0);
                this.additionalSignatureText.setVisibility(4);
                return;
            }
            // Reached only with fewer than two paths, so this branch handles an empty list. It
            // hides both buttons with GONE (8) and shows the extra-signature text.
            if (paths.size() != 1) {
                this.firstButton.setVisibility(8);
                this.secondButton.setVisibility(8);
                this.additionalSignatureText.setVisibility(0);
                return;
            }
            // Exactly one path: only the first button is shown, the second is GONE, and the
            // extra-signature text stays visible.
            String str3 = paths.get(0);
            this.firstButton.setPresetFile(new File(str3));
            this.firstButton.setVisibility(0);
            this.secondButton.setVisibility(8);
            this.additionalSignatureText.setVisibility(0);
        }
    }

    @Override
    public final View c1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Every findViewById below relies on the view returned by the superclass; the casts assume
        // the layout from R1 holds views of these types under these ids.
        View view = super.c1(inflater, container, savedInstanceState);
        this.theme = ToolbarPalette.fromContext(view.getContext());
        View contentBackground = view.findViewById(R.id.content_background);
        this.firstButton = (PresetSingleButton) view.findViewById(R.id.first_sig);
        this.secondButton = (PresetSingleButton) view.findViewById(R.id.second_sig);
        this.backButton = (AppCompatImageView) view.findViewById(R.id.back_button);
        this.manageButton = (MaterialButton) view.findViewById(R.id.manage_button);
        this.createButton = (MaterialButton) view.findViewById(R.id.create_button);
        this.additionalSignatureText = (TextView) view.findViewById(R.id.additional_signature);
        this.firstButton.setArrowIconVisible(false);
        this.firstButton.n(true);
        this.secondButton.setArrowIconVisible(false);
        this.secondButton.n(true);
        // Selects the newest signature. It needs a listener, a current toolbar item and a non-null
        // signatures list. Index 0 of that full sorted list matches the path updatePresetButtons
        // put on this button. With an empty list the click does nothing.
        this.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                if (SignatureSelectionFragment.this.listener != null) {
                    SignatureReloader signatureReloader = SignatureSelectionFragment.this.listener;
                    AnnotationPresenter annotationPresenter = signatureReloader.presenter;
                    if (annotationPresenter.viewModel.getCurrentItem() != null) {
                        SignatureViewModel signatureViewModel = annotationPresenter.presetStore;
                        if (signatureViewModel.signatures.d() != null) {
                            String toolKey = annotationPresenter.viewModel.getCurrentItem().toolbarItem.getKey();
                            List<SignatureEntry> list = signatureViewModel.signatures.d();
                            if (list.size() > 0) {
                                Context context = annotationPresenter.host.e.getContext();
                                String path = list.get(0).path;
                                ToolbarViewModel toolbarViewModel = annotationPresenter.viewModel;
                                // Builds a style with createStyle(1002, 0, context, toolKey),
                                // passes it with the chosen path to selectSignature, and then
                                // dismisses the sheet through the presenter's signature manager.
                                toolbarViewModel.selectSignature(AnnotStyleFactory.getInstance().createStyle(1002, 0, context, toolKey), path, toolKey, 0);
                                annotationPresenter.signatureSheet.dismissDialog();
                            }
                        }
                    }
                }
            }
        });
        // Selects the second newest signature, index 1 of the same sorted list, under the same
        // listener, toolbar item and non-null list checks as the first button.
        this.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                if (SignatureSelectionFragment.this.listener != null) {
                    SignatureReloader signatureReloader = SignatureSelectionFragment.this.listener;
                    AnnotationPresenter annotationPresenter = signatureReloader.presenter;
                    if (annotationPresenter.viewModel.getCurrentItem() != null) {
                        SignatureViewModel signatureViewModel = annotationPresenter.presetStore;
                        if (signatureViewModel.signatures.d() != null) {
                            String toolKey = annotationPresenter.viewModel.getCurrentItem().toolbarItem.getKey();
                            List<SignatureEntry> list = signatureViewModel.signatures.d();
                            // With one entry or none there is no index 1, so the click falls back
                            // to onSignatureChanged(false), the same call the manage button makes.
                            if (list.size() <= 1) {
                                signatureReloader.onSignatureChanged(false);
                                return;
                            }
                            Context context = annotationPresenter.host.e.getContext();
                            String path = list.get(1).path;
                            ToolbarViewModel toolbarViewModel = annotationPresenter.viewModel;
                            toolbarViewModel.selectSignature(AnnotStyleFactory.getInstance().createStyle(1002, 0, context, toolKey), path, toolKey, 0);
                            annotationPresenter.signatureSheet.dismissDialog();
                        }
                    }
                }
            }
        });
        // Q1(true) is the same call that SignatureDialog makes on back press and that
        // SignatureManager.dismissDialog makes.
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                SignatureSelectionFragment.this.Q1(true);
            }
        });
        // Manage passes false to onSignatureChanged, while create and the extra-signature text
        // pass true.
        this.manageButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                if (SignatureSelectionFragment.this.listener != null) {
                    SignatureSelectionFragment.this.listener.onSignatureChanged(false);
                }
            }
        });
        this.createButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                if (SignatureSelectionFragment.this.listener != null) {
                    SignatureSelectionFragment.this.listener.onSignatureChanged(true);
                }
            }
        });
        // Tapping the extra-signature text does the same as the create button.
        this.additionalSignatureText.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                if (SignatureSelectionFragment.this.listener != null) {
                    SignatureSelectionFragment.this.listener.onSignatureChanged(true);
                }
            }
        });
        // Colors are applied after the views are bound, because each call below uses a field from
        // this method and the theme read at its start.
        contentBackground.setBackgroundColor(this.theme.backgroundColor);
        styleButton(this.firstButton);
        styleButton(this.secondButton);
        this.backButton.setColorFilter(this.theme.iconColor);
        ViewUtils.applyTint(this.additionalSignatureText, this.theme.iconColor);
        this.additionalSignatureText.setTextColor(this.theme.iconColor);
        // Manage is drawn as an outline with accent-colored text and stroke, while create inverts
        // this with background-colored text on an accent fill.
        this.manageButton.setTextColor(this.theme.accentColor);
        this.manageButton.setStrokeColor(ColorStateList.valueOf(this.theme.accentColor));
        this.createButton.setTextColor(this.theme.backgroundColor);
        this.createButton.setBackgroundColor(this.theme.accentColor);
        return view;
    }
}
