/*
 * Rebuilds the toolbar for each new ToolSet. It clears the presenter's id-to-tool map and the
 * layouts, then re-indexes the tools and shows or hides the viewer or editor. It adds a clickable
 * frame for the favorite and redact sets, repopulates the layouts only when the set has changed,
 * and restores the selected tool. The presenter's tools map filled here is the lookup that the
 * click and visibility handlers read. Update listeners run before the layouts are populated, and
 * tool-change listeners run last.
 */
package app.toolbar;

import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.soldebex.pdf.controls.n0_2;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import redaction.Analytics;
import toolbarview.ToolbarPanel;
import toolset.ToolItem;
import toolset.ToolSet;

public final class ToolbarUpdateObserver implements Observer {
    public final ToolbarPresenter presenter;
    public final ToolViewModel viewModel;
    public final n0_2 viewer;
    public final ToolbarPanel toolbarPanel;
    /**
     * Holds the observer last registered on visibilityEvents, so that a later favorite pass can
     * remove it instead of stacking observers.
     */
    private ButtonVisibilityObserver activateButtonsObserver;

    public ToolbarUpdateObserver(
            ToolbarPresenter presenter,
            ToolViewModel viewModel,
            n0_2 viewer,
            ToolbarPanel toolbarPanel
    ) {
        this.presenter = presenter;
        this.viewModel = viewModel;
        this.viewer = viewer;
        this.toolbarPanel = toolbarPanel;
    }

    @Override
    public final void onChanged(Object newValue) {
        ToolSet toolSet = (ToolSet) newValue;
        // Clearing first drops ids from the previous set, so a stale id no longer resolves to a
        // tool.
        presenter.tools.clear();

        presenter.toolbarPanel.layouts.leftLayout.removeAllViews();
        presenter.toolbarPanel.layouts.leftLayout.removeAllViews();
        presenter.toolbarPanel.layouts.leftLayout.removeAllViews();
        presenter.toolbarPanel.layouts.centerLayout.removeAllViews();
        presenter.toolbarPanel.layouts.rightLayout.removeAllViews();
        presenter.toolbarPanel.layouts.overlayLayout.removeAllViews();

        // The tool region starts visible on every pass, and only the favorite placeholder path
        // hides it again.
        presenter.toolbarPanel.layouts.setToolRegionVisible(true);

        List<ToolItem> primaryTools = DesugarCollections.unmodifiableList(toolSet.primaryTools);
        List<ToolItem> secondaryTools = DesugarCollections.unmodifiableList(toolSet.secondaryTools);
        List<ToolItem> tertiary = DesugarCollections.unmodifiableList(toolSet.tertiaryTools);

        // The lists are merged as primary, then secondary, then tertiary. If the same id appears
        // in two lists, the later put wins: an id found in both primary and tertiary maps to the
        // tertiary item.
        List<ToolItem> allTools = new ArrayList<>();
        allTools.addAll(primaryTools);
        allTools.addAll(secondaryTools);
        allTools.addAll(tertiary);

        for (ToolItem item : allTools) {
            presenter.tools.put(item.id, item);
        }

        // Only the name "SoldeBex_View" drives viewer visibility; every other name drives the
        // editor. Either is hidden in view mode.
        if (toolSet.name.equals("SoldeBex_View")) {
            if (presenter.viewMode) {
                presenter.toolbarPanel.setViewerVisible(false);
            } else {
                presenter.toolbarPanel.setViewerVisible(true);
            }
        } else {
            if (presenter.viewMode) {
                presenter.toolbarPanel.setEditorVisible(false);
            } else {
                presenter.toolbarPanel.setEditorVisible(true);
            }
        }

        if (toolSet.name.equals("SoldeBex_Favorite")) {
            List<ToolItem> primaryToolsSet = DesugarCollections.unmodifiableList(toolSet.primaryTools);
            // Only when every primary tool has id 8012 (or there are none)
            boolean addPlaceholder = true;
            for (ToolItem item : primaryToolsSet) {
                if (item.id != 8012) {
                    addPlaceholder = false;
                    break;
                }
            }
            if (addPlaceholder) {
                // Each such pass replaces presenter.viewerFrame. The frame goes into the overlay
                // layout in view mode and into the center layout otherwise.
                presenter.viewerFrame = new FrameLayout(presenter.context);
                presenter.viewerFrame.setOnClickListener(new ToolbarMenuClickListener(this));

                if (presenter.viewMode) {
                    presenter.toolbarPanel.layouts.overlayLayout.addView(presenter.viewerFrame);
                } else {
                    presenter.toolbarPanel.layouts.centerLayout.addView(presenter.viewerFrame);
                }

                presenter.refreshToolbar();
                // The tool region is hidden after refreshToolbar, so the placeholder frame is the
                // only content shown for this set.
                presenter.toolbarPanel.layouts.setToolRegionVisible(false);

                if (activateButtonsObserver != null) {
                    viewModel.visibilityEvents.removeObserver(activateButtonsObserver);
                }
                activateButtonsObserver = new ButtonVisibilityObserver(this);
                // The observer from an earlier pass is removed before a new one is registered,
                // with viewer as owner.
                viewModel.visibilityEvents.observe(viewer, activateButtonsObserver);
            }
        } else if (toolSet.name.equals("SoldeBex_Redact")) {
            // A new redact frame is created on every update of this set. Unlike the favorite path,
            // the tool region stays visible here.
            presenter.redactFrame = new FrameLayout(presenter.context);
            presenter.redactFrame.setOnClickListener(new RedactApplyClickListener(presenter));

            if (presenter.viewMode) {
                presenter.toolbarPanel.layouts.rightLayout.addView(presenter.redactFrame);
            } else {
                presenter.toolbarPanel.layouts.centerLayout.addView(presenter.redactFrame);
            }

            presenter.refreshToolbar();
        }

        // These listeners run after the frames are added but before the layouts are populated.
        for (ToolbarPresenter.UpdateListener listener : (ArrayList<ToolbarPresenter.UpdateListener>) presenter.updateListeners) {
            listener.onUpdate();
        }

        boolean needsRefresh = true;
        ToolSet currentToolSet = presenter.toolbarPanel.currentToolSet;
        // Population is skipped when the set equals the one last populated. A reset sets
        // currentToolSet to null, which forces population on the next update.
        if (currentToolSet != null && currentToolSet.equals(toolSet)) {
            needsRefresh = false;
        }
        if (needsRefresh) {
            presenter.toolbarPanel.layouts.populate(toolSet);
            presenter.toolbarPanel.currentToolSet = toolSet;
        }

        // The selection is restored by id from the rebuilt map. For example, if id 5 was selected
        // and the new set has no tool 5, get returns null and the selection falls back to NONE.
        ToolItem selectedTool = presenter.tools.get(ToolbarPresenter.getSelectedToolId(presenter));
        if (selectedTool != null) {
            ToolbarPresenter.setSelectedTool(presenter, selectedTool);
            presenter.toolbarPanel.layouts.selectButton(selectedTool.id);
        } else {
            ToolbarPresenter.setSelectedTool(presenter, ToolItem.NONE);
            presenter.toolbarPanel.layouts.selectButton(ToolItem.NONE.id);
        }

        HashMap<String, String> analyticsEvent = new HashMap<>();
        analyticsEvent.put("soldebex_toolbar", toolSet.name);
        Analytics.flush();

        // Tool-change listeners are notified last, after the selection has been settled for the
        // new set.
        for (ToolbarPresenter.ToolChangeListener listener : (ArrayList<ToolbarPresenter.ToolChangeListener>) presenter.toolChangeListeners) {
            listener.onToolsetChanged();
        }
    }
}
