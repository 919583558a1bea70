// Stand-in for the renamed PDF SDK (com.soldebex.*): see common/PDFNetException.java.
package com.soldebex.pdf.controls;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.soldebex.pdf.config.ViewerConfig;
import com.soldebex.pdf.model.FileInfo;
import com.soldebex.pdf.tools.ToolManager;
import com.soldebex.pdf.widget.toolbar.builder.AnnotationToolbarBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The viewer: an annotation toolbar above one document tab. Custom toolbar items go to the host
 * listeners; tool items switch the tab's tool; undo and redo act on the tab's tool manager.
 */
public class PdfViewCtrlTabHostFragment2 extends Fragment {
    public static final String BUNDLE_TAB_URI = "bundle_tab_uri";
    /**
     * This is one fixed tag, so this host shows a single document tab, where the SDK's tab host
     * can keep several tabs open.
     */
    static final String TAB_TAG = "pdf_tab";

    /** Host events, named as the SDK names them, in the shapes the project overrides. */
    public interface TabHostListener {
        void onTabHostShown();

        void onTabHostHidden();

        void onLastTabClosed();

        void onTabChanged();

        void onOpenDocError();

        void onNavButtonPressed();

        void onShowFileInFolder();

        /**
         * The SDK's version of this event, like onToolbarCreateOptionsMenu,
         * onToolbarPrepareOptionsMenu and the can... checks, returns a boolean. Here it returns
         * nothing, and onToolbarItemClicked reports true after calling every listener.
         */
        void onToolbarOptionsItemSelected(MenuItem item);

        void onStartSearchMode();

        void onExitSearchMode();

        void canRecreateActivity();

        void onTabPaused(FileInfo fileInfo);

        void onJumpToSdCardFolder();

        void onTabDocumentLoaded(String tag);

        void onToolbarCreateOptionsMenu();

        void onToolbarPrepareOptionsMenu(Menu menu);

        void canShowFileInFolder();

        void canShowFileCloseSnackbar();
    }

    /**
     * This host raises only the shown, hidden, paused, document-loaded, open-error and three
     * toolbar events. Tab changes, search mode, the last tab closing and the remaining events are
     * never sent to listeners.
     */
    private final List<TabHostListener> listeners = new ArrayList<>();
    private ViewerConfig viewerConfig;
    private Toolbar toolbar;
    private int containerId;

    public void setViewerConfig(ViewerConfig config) {
        this.viewerConfig = config;
    }

    public void addHostListener(TabHostListener listener) {
        listeners.add(listener);
    }

    public PdfViewCtrlTabFragment2 getCurrentPdfViewCtrlFragment() {
        return (PdfViewCtrlTabFragment2) getChildFragmentManager().findFragmentByTag(TAB_TAG);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar(requireContext());
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout tabContainer = new FrameLayout(requireContext());
        containerId = View.generateViewId();
        tabContainer.setId(containerId);
        root.addView(tabContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        buildToolbar();
        if (getCurrentPdfViewCtrlFragment() == null) {
            PdfViewCtrlTabFragment2 tab = new PdfViewCtrlTabFragment2();
            tab.setArguments(getArguments());
            getChildFragmentManager().beginTransaction().add(containerId, tab, TAB_TAG).commitNow();
        }
    }

    private void buildToolbar() {
        Menu menu = toolbar.getMenu();
        menu.clear();
        for (TabHostListener listener : new ArrayList<>(listeners)) {
            listener.onToolbarCreateOptionsMenu();
        }
        if (viewerConfig != null) {
            for (AnnotationToolbarBuilder builder : viewerConfig.getToolbarBuilders()) {
                for (AnnotationToolbarBuilder.Button button : builder.getButtons()) {
                    MenuItem item = button.type == null
                            ? menu.add(Menu.NONE, button.id, Menu.NONE, button.titleRes)
                            : menu.add(Menu.NONE, button.id, Menu.NONE, button.type.name());
                    if (button.iconRes != 0) {
                        item.setIcon(button.iconRes);
                    }
                }
            }
        }
        for (TabHostListener listener : new ArrayList<>(listeners)) {
            listener.onToolbarPrepareOptionsMenu(menu);
        }
        toolbar.setOnMenuItemClickListener(this::onToolbarItemClicked);
    }

    /** What a toolbar item does; the custom ones are the host listeners' to handle. */
    public boolean onToolbarItemClicked(MenuItem item) {
        AnnotationToolbarBuilder.Button button = findButton(item.getItemId());
        PdfViewCtrlTabFragment2 tab = getCurrentPdfViewCtrlFragment();
        ToolManager toolManager = tab == null ? null : tab.getToolManager();
        if (button == null || button.type == null || toolManager == null) {
            for (TabHostListener listener : new ArrayList<>(listeners)) {
                listener.onToolbarOptionsItemSelected(item);
            }
            return true;
        }
        switch (button.type) {
            case UNDO:
                return toolManager.undo();
            case REDO:
                return toolManager.redo();
            default:
                toolManager.setTool(toolManager.createTool(button.type.toolMode, toolManager.getTool()));
                return true;
        }
    }

    private AnnotationToolbarBuilder.Button findButton(int id) {
        if (viewerConfig != null) {
            for (AnnotationToolbarBuilder builder : viewerConfig.getToolbarBuilders()) {
                for (AnnotationToolbarBuilder.Button button : builder.getButtons()) {
                    if (button.id == id) {
                        return button;
                    }
                }
            }
        }
        return null;
    }

    void onTabDocumentLoaded(String tag) {
        for (TabHostListener listener : new ArrayList<>(listeners)) {
            listener.onTabDocumentLoaded(tag);
        }
    }

    void onOpenDocError() {
        for (TabHostListener listener : new ArrayList<>(listeners)) {
            listener.onOpenDocError();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (TabHostListener listener : new ArrayList<>(listeners)) {
            listener.onTabHostShown();
        }
    }

    @Override
    public void onPause() {
        PdfViewCtrlTabFragment2 tab = getCurrentPdfViewCtrlFragment();
        if (tab != null && tab.getPdfDoc() != null) {
            FileInfo fileInfo = new FileInfo(new File(tab.getPdfDoc().getFileName()));
            for (TabHostListener listener : new ArrayList<>(listeners)) {
                listener.onTabPaused(fileInfo);
            }
        }
        for (TabHostListener listener : new ArrayList<>(listeners)) {
            listener.onTabHostHidden();
        }
        super.onPause();
    }
}
