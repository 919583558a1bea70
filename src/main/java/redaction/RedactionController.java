/*
 * Holds the viewer used for redaction and starts the redaction user flows. applyPreferences styles
 * a new redaction from the shared tool preferences and falls back to StyleDefaults for each
 * missing value. Both show methods need a current activity from the tool manager and do nothing
 * without one. The page flow opens a dialog seeded with the current page and page count. The
 * search flow either emits an open-sheet event on the activity's RedactionViewModel or shows a
 * search dialog, depending on ViewUtils.useSearchSheet.
 */
package redaction;

import reflection.Closer;

import app.proto.MultiTypeHolder;
import app.runner.StringConcat;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.soldebex.common.PDFNetException;
import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.annots.Redaction;
import com.soldebex.pdf.tools.Tool;
import com.soldebex.pdf.tools.ToolManager;

import di.AppSetup;

import hostui.HostActivity;

import kotlinref.ClassRef;

import redactdialogs.RedactByPageDialog;
import redactdialogs.RedactBySearchDialog;

import redactsearch.KotlinC;
import redactsearch.RedactionViewModel;

import stylecfg.StyleDefaults;

import tooling.RedactionTool;

public final class RedactionController {
    public RedactionTool tool;
    /**
     * Viewer whose document, tool manager and context the methods here read; it must be set before
     * any of them is called.
     */
    public PDFViewCtrl viewCtrl;

    /**
     * Each of the four values comes from its preference key, and the StyleDefaults value is used
     * only when that key is absent; the second argument to setRedactionStyle is always true.
     */
    public static void applyPreferences(RedactionController controller, Redaction redaction) throws PDFNetException {
        View viewCtrl = controller.viewCtrl;
        SharedPreferences toolPreferences = Tool.getToolPreferences(viewCtrl.getContext());
        // The key joins 25 with a suffix through StringConcat, and the color, fill color and
        // opacity keys below follow the same pattern.
        float thickness = toolPreferences.getFloat(StringConcat.concat("", 25, "_custom_thickness"), StyleDefaults.getInstance().getDefaultThickness(viewCtrl.getContext(), 25));
        AnnotUtils.setRedactionStyle(
            redaction,
            true,
            toolPreferences.getInt(StringConcat.concat("", 25, "_custom_color"), StyleDefaults.getInstance().getDefaultColor(viewCtrl.getContext(), "", 25)),
            toolPreferences.getInt(StringConcat.concat("", 25, "_custom_fill_color"), StyleDefaults.getInstance().getDefaultFillColor(viewCtrl.getContext(), 25)),
            thickness,
            toolPreferences.getFloat(StringConcat.concat("", 25, "_custom_opacity"), StyleDefaults.getInstance().getDefaultOpacity(viewCtrl.getContext(), 25))
        );
    }

    public final void showRedactByPageDialog() {
        PDFViewCtrl viewCtrl = this.viewCtrl;
        ToolManager toolManager = (ToolManager) viewCtrl.getToolManager();
        HostActivity currentActivity = toolManager.getCurrentActivity();
        // Without a host activity there is no fragment manager to show the dialog on, so the call
        // does nothing.
        if (currentActivity == null) {
            return;
        }

        int currentPage = viewCtrl.getCurrentPage();
        int pageCount = viewCtrl.getPageCount();
        RedactByPageDialog dialog = new RedactByPageDialog();
        Bundle args = new Bundle();
        args.putInt("RedactByPageDialog_Initial_currentpage", currentPage);
        // The from and to page arguments are both passed as 0, alongside the current page and the
        // page count.
        args.putInt("RedactByPageDialog_Initial_frompage", 0);
        args.putInt("RedactByPageDialog_Initial_topage", 0);
        args.putInt("RedactByPageDialog_Initial_maxpage", pageCount);
        dialog.setArguments(args);
        dialog.setStyle(1, toolManager.getTheme());
        // Shown under its own fragment tag, distinct from the one the search dialog uses.
        dialog.show(currentActivity.getSupportFragmentManager(), "i9.a");
    }

    public final void showRedactBySearchDialog() {
        PDFViewCtrl viewCtrl = this.viewCtrl;
        ToolManager toolManager = (ToolManager) viewCtrl.getToolManager();
        HostActivity currentActivity = toolManager.getCurrentActivity();
        if (currentActivity == null) {
            return;
        }

        // Chooses between the view-model sheet and the dialog for the same search action.
        if (ViewUtils.useSearchSheet(currentActivity)) {
            androidx.lifecycle.n0_2 viewModelStore = currentActivity.getViewModelStore();
            androidx.lifecycle.k0_2 factory = currentActivity.getDefaultViewModelProviderFactory();
            // The provider is built from the activity's own view model store, its default factory
            // and its default creation extras.
            MultiTypeHolder provider = AppSetup.createController(factory, "factory", viewModelStore, factory, currentActivity.getDefaultViewModelCreationExtras());
            ClassRef modelClass = Closer.getKotlinClass(RedactionViewModel.class);
            String qualifiedName = modelClass.getQualifiedName();
            // The qualified name is part of the lookup key below, so a class without one is
            // rejected.
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key is a fixed prefix plus the class's qualified name, so repeated calls from
            // the same activity ask for the same key.
            RedactionViewModel viewModel = (RedactionViewModel) provider.getViewModel(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName),
                modelClass
            );
            KotlinC event = new KotlinC(KotlinC.Type.REDACT_BY_SEARCH_OPEN_SHEET);
            // Only an event is emitted here; opening the sheet is left to whatever collects
            // viewModel.events.
            viewModel.events.emit(event);
        } else {
            RedactBySearchDialog dialog = new RedactBySearchDialog();
            // The dialog receives the viewer through a field rather than through its arguments
            // bundle.
            dialog.pdfViewCtrl = viewCtrl;
            dialog.setStyle(0, toolManager.getTheme());
            dialog.show(currentActivity.getSupportFragmentManager(), "i9.b");
        }
    }
}
