/*
 * Handles the toolbar's dismiss callback by picking an editor for the selected preset's button
 * type. Stamps use the rubber stamp dialog. Signatures use a saved-signature sheet or the picker.
 * Count measurements use a count or style dialog, and all other types use the shared annotation
 * style dialog. Nothing happens unless there is a selected entry with at least one style, a tool
 * manager and a fragment manager. The signature choice is made only after
 * presetStore.loadSignatures calls back, using the signatures LiveData value at that time.
 */
package zalmetix;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.soldebex.pdf.controls.n0_2;
import com.soldebex.pdf.dialog.base.BaseBottomDialogFragment;
import com.soldebex.pdf.model.a_2;
import com.soldebex.pdf.tools.RubberStampCreate;
import com.soldebex.pdf.tools.Tool;
import com.soldebex.pdf.tools.ToolManager;
import com.soldebex.pdf.widget.toolbar.builder.ToolbarButtonType;

import app.preset.toolbar.CompactPresetToolbar;
import app.preset.toolbar.PresetToolbar;
import measurement.AnnotStyleDialog;
import measurement.CountMeasurementDialog;
import presets.PresetEntry;
import presets.PresetState;
import signature.SignatureListObserver;
import signature.SignatureManager;
import signature.SignatureSelectionFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class ToolbarClickHandler implements PresetToolbar.DismissListener {
    public final AnnotationPresenter presenter;
    public final FragmentManager fragmentManager;

    /**
     * A null fragment manager is allowed; onDismiss then does nothing.
     */
    public ToolbarClickHandler(@NonNull AnnotationPresenter presenter, @Nullable FragmentManager fragmentManager) {
        this.presenter = presenter;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onDismiss() {
        PresetState state = this.presenter.viewModel.getPresetState();
        Pair<PresetEntry, Integer> statePair = state != null ? state.getSelectedEntry() : null;
        if (statePair != null) {
            PresetEntry presetEntry = statePair.first;
            int presetIndex = statePair.second;
            ToolManager toolManager = this.presenter.toolHolder.getToolManager();
            if (toolManager != null && presetEntry != null && this.fragmentManager != null) {
                ArrayList<a_2> annots = presetEntry.styles;
                if (annots != null && !annots.isEmpty()) {
                    // Every branch below uses this preset key.
                    String preset = state.toolbarItem.getKey();
                    if (state.getButtonType() == ToolbarButtonType.STAMP.getValue()) {
                        ToolManager manager = this.presenter.toolHolder.getToolManager();
                        if (manager != null) {
                            Tool tool = this.presenter.toolHolder.getCurrentTool();
                            if (tool instanceof RubberStampCreate) {
                                ((RubberStampCreate) tool).showRubberStampDialogFragment(new DateFieldItem(presenter, manager, preset, presetIndex), new PhotoEditor(this.presenter, manager, preset, presetIndex));
                            }
                        }
                    } else if (state.getButtonType() == ToolbarButtonType.SIGNATURE.getValue()) {
                        Context context = this.presenter.host.container.getContext();
                        // The callback ignores its own argument and reads presetStore.signatures
                        // instead; toolManager, preset and presetIndex are captured from this
                        // call.
                        this.presenter.presetStore.loadSignatures(context, new Consumer() {

                            @Override
                            public void accept(Object signatures) throws Exception {
                                AnnotationPresenter presenter1 = ToolbarClickHandler.this.presenter;
                                LiveData signatureData = presenter1.presetStore.signatures;
                                // A null LiveData value counts as having no saved signatures.
                                boolean hasSavedSignatures = signatureData.getValue() != null ? !((List) signatureData.getValue()).isEmpty() : false;
                                // The sheet needs both saved signatures and
                                // isShowSavedSignature(); otherwise the picker opens in create
                                // mode.
                                if (hasSavedSignatures && toolManager.isShowSavedSignature()) {
                                    // show the saved signatures sheet instead of the picker
                                    SignatureManager signatureSheet = presenter1.signatureSheet;
                                    // A new sheet is created on every dismiss and replaces the one
                                    // the manager held before.
                                    signatureSheet.sheet = new SignatureSelectionFragment();
                                    SignatureSelectionFragment sheet = signatureSheet.sheet;
                                    if (sheet != null) {
                                        sheet.reloader = presenter1.signatureReloader;
                                    }
                                    PresetToolbar host = presenter1.host;
                                    // Compact toolbars anchor the sheet to their container; other
                                    // toolbars pass null.
                                    if (host instanceof CompactPresetToolbar) {
                                        signatureSheet.setHostView(host.container);
                                    } else {
                                        signatureSheet.setHostView(null);
                                    }
                                    // Uses the same orientation check as the style dialog; the
                                    // value is also written to the sheet's behavior when that
                                    // behavior is a StyleDialogBehavior.
                                    boolean showHorizontally = n0_2.f_2.a(host.orientation);
                                    BaseBottomDialogFragment bottomDialog = signatureSheet.sheet;
                                    if (bottomDialog != null) {
                                        CoordinatorLayout.Behavior behavior = bottomDialog.E0;
                                        if (behavior instanceof BaseBottomDialogFragment.StyleDialogBehavior) {
                                            ((BaseBottomDialogFragment.StyleDialogBehavior) behavior).n = showHorizontally;
                                        }
                                        bottomDialog.K0 = showHorizontally;
                                    }
                                    SignatureListObserver observer = new SignatureListObserver(signatureSheet);
                                    n0_2 fragment = signatureSheet.fragment;
                                    // The observer is bound to the new sheet's lifecycle and is
                                    // removed when that sheet is destroyed.
                                    signatureSheet.signatureViewModel.signatures.observe(sheet, observer);
                                    BaseBottomDialogFragment shownDialog = signatureSheet.sheet;
                                    if (shownDialog != null) {
                                        shownDialog.W1(fragmentManager);
                                    }
                                } else {
                                    // true selects MODE_CREATE in showSignaturePicker.
                                    AnnotationPresenter.showSignaturePicker(presenter1, preset, presetIndex, true);
                                }
                            }
                        });
                    } else if (state.getButtonType() == ToolbarButtonType.COUNT_MEASUREMENT.getValue()) {
                        // The count dialog is used only when the first style of the entry selected
                        // now, read again from the view model, passes the checks below; otherwise
                        // the style dialog fallback runs.
                        a_2 annot = null;
                        PresetState mergedState = presenter.viewModel.getPresetState();
                        Pair<PresetEntry, Integer> mergedEntry = mergedState != null ? mergedState.getSelectedEntry() : null;
                        ArrayList<a_2> mergedAnnots = mergedEntry != null ? mergedEntry.first.styles : null;
                        if (mergedAnnots != null && !mergedAnnots.isEmpty()) {
                            a_2 mergedAnnot = mergedAnnots.get(0);
                            if (mergedAnnot.z == 1034 && mergedAnnot.o() && !mergedAnnot.F.isEmpty()) {
                                annot = mergedAnnot;
                            }
                        }
                        if (annot != null) {
                            CountMeasurementDialog dialog = new CountMeasurementDialog();
                            dialog.styleKey = preset;
                            // The preview and template come from annots, the entry read at the
                            // start of onDismiss, not from mergedAnnot.
                            dialog.template = (dialog.previewAnnotation = annots.get(0)).F;
                            dialog.toolHolder = presenter.toolHolder;
                            dialog.viewModel = presenter.viewModel;
                            dialog.M1(1, toolManager.getTheme());
                            dialog.O1(this.fragmentManager, "d9.c");
                        } else {
                            ToolManager manager = this.presenter.toolHolder.getToolManager();
                            if (manager != null && !annots.isEmpty()) {
                                // The fallback passes the first style's string as "annotStyle",
                                // together with the tool manager's style properties and the preset
                                // key.
                                Bundle bundle = new Bundle();
                                bundle.putString("annotStyle", annots.get(0).Y());
                                AnnotStyleDialog dialog = new AnnotStyleDialog();
                                dialog.A1(bundle);
                                dialog.annotStyleProperties = manager.getAnnotStyleProperties();
                                dialog.viewModel = this.presenter.viewModel;
                                dialog.styleKey = preset;
                                dialog.O1(this.fragmentManager, "d9.a");
                            }
                        }
                    } else {
                        // The early returns of showAnnotStyleDialog still apply here, for example
                        // when the PDF view has no context.
                        AnnotationPresenter.showAnnotStyleDialog(this.presenter, annots, this.fragmentManager, preset, presetIndex);
                    }
                }
            }
        }
    }
}
