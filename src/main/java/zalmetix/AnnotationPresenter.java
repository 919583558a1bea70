/*
 * Connects a preset toolbar to the current annotation tool. The constructor registers observers
 * and listeners on the tool state, the preset state and the toolbar. The static helpers build the
 * style dialog or request the signature picker for the selected preset. saveAnnotStyles sends
 * style edits back: it stores each style by preset index and key, applies the styles to the
 * current tool and passes them to the view model. PresetState.viewState is set to 2 when the style
 * dialog is set up and to 3 when styles are saved, and update() follows each change so observers
 * see it.
 */
package zalmetix;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.soldebex.pdf.controls.d_2;
import com.soldebex.pdf.controls.n0_2;
import com.soldebex.pdf.model.a_2;
import com.soldebex.pdf.tools.R;
import com.soldebex.pdf.tools.Signature;
import com.soldebex.pdf.tools.SmartPenInk;
import com.soldebex.pdf.tools.SmartPenMarkup;
import com.soldebex.pdf.tools.Tool;
import com.soldebex.pdf.tools.ToolManager;
import com.soldebex.pdf.widget.toolbar.builder.ToolbarButtonType;

import java.util.ArrayList;
import java.util.HashSet;

import app.preset.toolbar.CompactPresetToolbar;
import app.preset.toolbar.PresetToolbar;
import app.signature2.SignatureDialog;
import presets.PresetState;
import toolstate.ToolState;
import redaction.PreferenceUtils;
import camera.flash.quirks.StringBuilderHelper;
import signature.SignatureManager;
import signature.SignatureViewModel;

public final class AnnotationPresenter {
    /**
     * Its presetState and presetPreview LiveData are observed in the constructor, and
     * updatePresetStyles receives the saved styles.
     */
    public final DeviceInfoProvider viewModel;
    public final ToolState toolHolder;
    public final PresetToolbar host;
    @NonNull
    public final SignatureViewModel presetStore;
    @NonNull
    public final SignatureManager signatureSheet;
    @NonNull
    public final HashSet<ToolbarButtonType> buttonTypes;
    /**
     * Given to the saved-signature sheet in ToolbarClickHandler so the sheet can call
     * onSignatureChanged to request the picker again.
     */
    public final SignatureReloader signatureReloader = new SignatureReloader(this);
    /**
     * Read once at construction from "pref_cont_annot_edit", defaulting to true when the key is
     * absent; this instance does not see later changes to the preference.
     */
    public final boolean continuousEdit;

    public AnnotationPresenter(@NonNull n0_2 fragment, @NonNull FragmentManager fragmentManager,
                               @NonNull DeviceInfoProvider viewModel, @NonNull ToolState toolHolder, @NonNull SignatureViewModel presetStore, @NonNull PresetToolbar host, @NonNull HashSet<ToolbarButtonType> buttonTypes) {
        // The context comes from the toolbar's container view and is used for the signature
        // manager, the preference read and the listeners below.
        Context context = host.container.getContext();
        this.signatureSheet = new SignatureManager(fragment, presetStore, context);
        this.continuousEdit = PreferenceUtils.getPreferences(context).getBoolean("pref_cont_annot_edit", true);
        this.host = host;
        this.viewModel = viewModel;
        this.toolHolder = toolHolder;
        this.buttonTypes = buttonTypes;
        this.presetStore = presetStore;

        // Every observer is bound to the fragment's lifecycle, so it stops receiving values once
        // that lifecycle is destroyed.
        toolHolder.toolData.observe(fragment, new ToolStateObserver(this, context));
        host.clickListeners.add(new ResolveFileContinuation(toolHolder, context));
        host.dismissListeners.add(new ToolbarClickHandler(this, fragmentManager));

        viewModel.presetState.observe(fragment, new DrawingViewModel(this, context, fragmentManager));
        viewModel.presetPreview.observe(fragment, new PresetObserver(this));
        host.indexSelectListeners.add(new PresetSelectListener(this));
    }

    /**
     * Returns without effect when there is no tool manager, the list is empty or the PDF view has
     * no context. The first annotation seeds the builder. Any further annotations are added as
     * extra style strings. For smart pen tools, the tab index last saved for this preset is
     * restored and two tab titles are supplied. Afterwards presetState.viewState becomes 2.
     */
    public static void showAnnotStyleDialog(AnnotationPresenter presenter, ArrayList<a_2> annots, FragmentManager fragmentManager, String preset, int presetIndex) {
        ToolManager toolManager = presenter.toolHolder.getToolManager();
        if (toolManager == null || annots.isEmpty()) {
            return;
        }
        Context context = toolManager.getPDFViewCtrl().getContext();
        if (context == null) {
            return;
        }

        Tool tool = presenter.toolHolder.getCurrentTool();
        int tabIndex = 0;
        String[] tabTitle = null;
        if (tool instanceof SmartPenInk || tool instanceof SmartPenMarkup) {
            Context pdfViewContext = toolManager.getPDFViewCtrl().getContext();
            // The key uses the preset index and gets "_" plus the preset only when the preset is
            // non-null and non-empty; saveAnnotStyles builds the same key, so the tab saved there
            // is read back here.
            String indexKey = StringBuilderHelper.withIndex(presetIndex, "pref_preset_annot_style_tab_index_1030_");
            String tabIndexKey = preset != null && !preset.isEmpty() ? StringBuilderHelper.join(indexKey, "_", preset) : indexKey;
            // Defaults to tab 0 when nothing has been saved for this key.
            tabIndex = PreferenceUtils.getPreferences(pdfViewContext).getInt(tabIndexKey, 0);
            tabTitle = new String[]{
                    context.getResources().getString(R.string.annot_ink),
                    context.getResources().getString(R.string.annot_text_markup)
            };
        }
        PresetToolbar host = presenter.host;
        // The host orientation decides horizontal layout; the signature sheet in
        // ToolbarClickHandler uses the same check.
        boolean doHorizontally = n0_2.f_2.a(host.orientation);

        d_2.c_2 builder = new d_2.c_2(annots.get(0));
        builder.a.putBoolean("show_horizontally", doHorizontally);
        builder.a.putBoolean("show_preset", false);
        builder.h(toolManager.getFreeTextFonts());
        builder.e(toolManager.getFreeTextFontsFromAssets());
        builder.f(toolManager.getFreeTextFontsFromStorage());
        builder.a.putInt("initialTabIndex", tabIndex);
        if (tabTitle != null) {
            builder.a.putStringArray("tabTitles", tabTitle);
        }
        // Only compact toolbars pass their container to the builder.
        if (host instanceof CompactPresetToolbar) {
            builder.d(host.container);
        }
        // The list is copied so removing the first entry leaves the caller's list intact; for
        // example, three annotations give two strings under "extraAnnotStyle".
        if (annots.size() > 1) {
            ArrayList<a_2> moreAnnots = new ArrayList<>(annots);
            moreAnnots.remove(0);
            if (!moreAnnots.isEmpty()) {
                ArrayList<String> extraStyles = new ArrayList<>(moreAnnots.size());
                for (a_2 annot : moreAnnots) {
                    extraStyles.add(annot.Y());
                }
                builder.a.putStringArrayList("extraAnnotStyle", extraStyles);
            }

            // When several annotations are shown with a smart pen tool, the values 8 to 11 go
            // under "more_tools" and tab 1 is preselected.
            if (tool instanceof SmartPenInk || tool instanceof SmartPenMarkup) {
                ArrayList<Integer> tabs = new ArrayList<>();
                tabs.add(8);
                tabs.add(9);
                tabs.add(10);
                tabs.add(11);
                Bundle arguments = builder.a;
                arguments.putIntegerArrayList("more_tools", tabs);
                arguments.putInt("more_tools_tab_index", 1);
            }
        }
        d_2 dialog = builder.a();
        dialog.g2(toolManager.isShowRichContentOption());
        dialog.d1 = !toolManager.isAutoResizeFreeText();
        dialog.f2();
        dialog.e2(toolManager.getAnnotStyleProperties());
        dialog.G0 = new FieldStateStore(presenter, dialog, presetIndex, preset);
        dialog.O0 = new AutomatismFactory(presenter, dialog, presetIndex);
        dialog.h2(new GetStructureContinuation(presenter, dialog, presetIndex, preset));
        dialog.W1(fragmentManager);

        // Runs after the dialog setup; a null state skips the viewState change.
        PresetState state = presenter.viewModel.presetState.getValue();
        if (state != null) {
            state.viewState = 2;
            state.update();
        }
    }

    /**
     * Does nothing unless a tool manager exists and the current tool is a Signature. doCreate
     * selects MODE_CREATE over MODE_SAVED. Both continuations receive the presenter, the tool
     * manager, the preset key and the preset index.
     */
    public static void showSignaturePicker(AnnotationPresenter presenter, @NonNull String preset, int presetIndex, boolean doCreate) {
        ToolManager toolManager = presenter.toolHolder.getToolManager();
        if (toolManager != null) {
            Tool tool = presenter.toolHolder.getCurrentTool();
            if (tool instanceof Signature) {
                Signature signatureTool = (Signature) tool;
                signatureTool.showSignaturePickerDialog(new FetchServersContinuation(presenter, toolManager, preset, presetIndex, signatureTool), new EvaluateFormulaCoroutine(presenter, toolManager, preset, presetIndex), doCreate ? SignatureDialog.Mode.MODE_CREATE : SignatureDialog.Mode.MODE_SAVED);
            }
        }
    }

    /**
     * Returns early when the dialog has no context or there is no current tool. Each style is
     * stored with the preset index and key, and then the whole list is applied to the tool.
     */
    public final void saveAnnotStyles(@NonNull d_2 dialog, int presetIndex, String preset) {
        Context context = dialog.E0();
        Tool tool = toolHolder.getCurrentTool();
        if (context == null || tool == null) {
            return;
        }
        ArrayList<a_2> annotList = dialog.Y1();
        for (a_2 annot : annotList) {
            PreferenceUtils.saveAnnotStyle(context, annot.z, presetIndex, preset, annot.Y());
        }
        tool.setupAnnotStyles(annotList);

        // The tab index is stored under the same key that showAnnotStyleDialog reads.
        if (tool instanceof SmartPenInk || tool instanceof SmartPenMarkup) {
            int currentTabIndex = dialog.Z1();
            SharedPreferences.Editor editor = PreferenceUtils.getPreferences(context).edit();
            String indexKey = StringBuilderHelper.withIndex(presetIndex, "pref_preset_annot_style_tab_index_1030_");
            editor.putInt(preset != null && !preset.isEmpty() ? StringBuilderHelper.join(indexKey, "_", preset) : indexKey, currentTabIndex);
            editor.apply();

            // With exactly two styles, the second one's type is stored under a key that appends
            // presetIndex and preset directly. For example, index 2 and preset "ink" give
            // "pref_preset_annot_style_more_annot_type_1030_2_ink"; a null preset becomes the text
            // "null".
            if (dialog.Y1().size() == 2) {
                int annotType = dialog.Y1().get(1).z;
                SharedPreferences.Editor typeEditor = PreferenceUtils.getPreferences(context).edit();
                typeEditor.putInt("pref_preset_annot_style_more_annot_type_1030_" + presetIndex + "_" + preset, annotType);
                typeEditor.apply();
            }
        }

        PresetState state = viewModel.presetState.getValue();
        if (state != null) {
            state.viewState = 3;
            state.update();
        }

        // The view model receives the styles only after viewState 3 has been published.
        viewModel.updatePresetStyles(annotList, presetIndex);
    }

    /**
     * Although inner, it keeps an explicit presenter reference; the outer constructor passes this.
     */
    public final class SignatureReloader {
        public final AnnotationPresenter presenter;

        public SignatureReloader(AnnotationPresenter presenter) {
            this.presenter = presenter;
        }

        /**
         * Reopens the picker with the current state's toolbar key and preset index 0, whatever
         * entry is selected; with no preset state it does nothing.
         */
        public void onSignatureChanged(boolean doCreate) {
            if (this.presenter.viewModel.getPresetState() != null) {
                showSignaturePicker(this.presenter, this.presenter.viewModel.getPresetState().toolbarItem.getKey(), 0, doCreate);
            }
        }
    }
}
