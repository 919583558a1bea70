/*
 * Builds a preset toolbar inside a caller's FrameLayout. The constructor inflates
 * toolbar_preset_bar, finds its bar, button, overlay and close containers, creates four checkable
 * ToolbarButtons in FrameLayout wrappers plus one PresetSingleButton, colors them from
 * ToolbarPalette and runs applyLayout. Clicks fan out through three listener lists: button i goes
 * to indexSelectListeners with i, the preset button to dismissListeners and the close container to
 * clickListeners. The class never rewrites orientation, compact or expanded after construction, so
 * after changing one a caller reruns applyLayout or updateBackgroundColors.
 */
package app.preset.toolbar;

import zalmetix.ToolbarPalette;

import app.toolbar.ThemeColors;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.soldebex.pdf.controls.n0_2;
import com.soldebex.pdf.tools.R;
import com.soldebex.pdf.widget.preset.component.view.PresetSingleButton;

import java.util.ArrayList;
import java.util.Iterator;

import o1.m_2;

import redaction.TransitionInterpolator;
import redaction.ViewUtils;

public class PresetToolbar {
    /**
     * Shown alone in overlayContainer by showOverlay(true) and sized by updateButtonMargins.
     */
    public final PresetSingleButton presetButton;
    public final ConstraintLayout barContainer;
    public final LinearLayout buttonContainer;
    public final FrameLayout overlayContainer;
    public final FrameLayout closeContainer;
    /**
     * Raw lists; each click listener casts elements to its interface, so any other type added here
     * throws ClassCastException on click.
     */
    public final ArrayList indexSelectListeners = new ArrayList();
    public final ArrayList clickListeners = new ArrayList();
    public final ArrayList dismissListeners = new ArrayList();
    /**
     * Four ToolbarButtons in index order; buttonLayouts holds their wrappers in the same order,
     * which showOverlay(false) uses to rebuild the row.
     */
    public final ArrayList buttons = new ArrayList();
    public final ArrayList buttonLayouts = new ArrayList();
    /**
     * Read only by updateBackgroundColors, and there only on large screens or when compact is
     * true.
     */
    public boolean expanded;
    public n0_2.f_2 orientation;
    /**
     * Nothing here sets it to true; when it is true, margins drop to zero, the bar size comes from
     * toolbar_preset_width and colors follow ThemeColors.
     */
    public boolean compact = false;
    public final ToolbarPalette palette;
    public ViewGroup container;

    public PresetToolbar(FrameLayout frameLayout, n0_2.f_2 orientation) {
        this.orientation = orientation;
        ToolbarPalette colors = ToolbarPalette.fromContext(frameLayout.getContext());
        this.palette = colors;
        this.container = frameLayout;
        // attachToRoot is true, so the inflated views join frameLayout and the findViewById calls
        // on container below can reach them.
        LayoutInflater.from(frameLayout.getContext()).inflate(R.layout.toolbar_preset_bar, frameLayout, true);
        ConstraintLayout constraintLayout = (ConstraintLayout) this.container.findViewById(R.id.preset_bar_container);
        this.barContainer = constraintLayout;
        constraintLayout.setBackgroundColor(colors.backgroundColor);
        LinearLayout linearLayout = (LinearLayout) this.container.findViewById(R.id.preset_button_container);
        this.buttonContainer = linearLayout;
        this.overlayContainer = (FrameLayout) this.container.findViewById(R.id.overlay_container);
        // 8 is View.GONE, so the bar starts hidden.
        this.barContainer.setVisibility(8);
        // The loop index is stored in each ButtonClickListener and is what listeners receive, so
        // indices run from 0 to 3.
        for (int i = 0; i < 4; i++) {
            ToolbarButton toolbarButton = new ToolbarButton(frameLayout.getContext());
            toolbarButton.setIconColor(colors.iconColor);
            toolbarButton.setExpandStyleIconColor(colors.expandStyleIconColor);
            toolbarButton.setSelectedIconColor(colors.selectedIconColor);
            toolbarButton.setDisabledIconColor(colors.disabledIconColor);
            toolbarButton.setSelectedBackgroundColor(colors.selectedBackgroundColor);
            toolbarButton.setClientBackgroundColor(colors.backgroundColor);
            // compact still holds its initializer value false here, so only the large-screen test
            // can apply the secondary and alternate selected colors, the same pair
            // updateBackgroundColors uses when not expanded.
            if (ViewUtils.isLargeScreen(this.container.getContext()) || this.compact) {
                toolbarButton.setClientBackgroundColor(ThemeColors.fromContext(this.container.getContext()).secondaryBackgroundColor);
                toolbarButton.setSelectedBackgroundColor(colors.altSelectedBackgroundColor);
            }
            toolbarButton.setCheckable(true);
            toolbarButton.setAlwaysShowIconHighlightColor(true);
            toolbarButton.setOnClickListener(new ButtonClickListener(this, i));
            // -2 is WRAP_CONTENT and 17 is Gravity.CENTER within the wrapper; each wrapper below
            // gets weight 1.0, so the four share spare space equally.
            toolbarButton.setLayoutParams(new FrameLayout.LayoutParams(-2, -2, 17));
            FrameLayout frameLayout2 = new FrameLayout(frameLayout.getContext());
            frameLayout2.setLayoutParams(new LinearLayout.LayoutParams(-2, -2, 1.0f));
            frameLayout2.addView(toolbarButton);
            this.buttonLayouts.add(frameLayout2);
            this.buttonContainer.addView(frameLayout2);
            this.buttons.add(toolbarButton);
        }
        PresetSingleButton presetSingleButton = new PresetSingleButton(frameLayout.getContext());
        presetSingleButton.b0 = true;
        presetSingleButton.c0 = false;
        presetSingleButton.d0 = false;
        presetSingleButton.e0 = null;
        presetSingleButton.f0 = n0_2.f_2.TOP;
        presetSingleButton.p();
        this.presetButton = presetSingleButton;
        presetSingleButton.setOnClickListener(new DismissClickListener(this));
        this.presetButton.setBackgroundColor(colors.selectedBackgroundColor);
        this.presetButton.setIconColor(colors.iconColor);
        this.presetButton.setTextColor(colors.textColor);
        this.presetButton.setExpandStyleIconColor(colors.selectedIconColor);
        FrameLayout frameLayout3 = (FrameLayout) this.container.findViewById(R.id.close_container);
        this.closeContainer = frameLayout3;
        ((AppCompatImageView) frameLayout3.findViewById(R.id.close)).setColorFilter(colors.iconColor);
        // The listener covers the whole close container, not only the close image.
        frameLayout3.setOnClickListener(new ClickAllListener(this));
        this.orientation = this.orientation;
        // Runs last because applyLayout reads every container and button created above.
        applyLayout();
    }

    /**
     * Returns a new m_2 on each call, configured with o1.g_2(80), barContainer, 200L and the
     * default interpolator; nothing is cached.
     */
    public final m_2 createTransition() {
        m_2 transition = new m_2();
        transition.R(new o1.g_2(80));
        transition.Q(this.barContainer);
        transition.S(200L);
        transition.T(TransitionInterpolator.DEFAULT);
        return transition;
    }

    /**
     * true swaps the four-button row for the lone presetButton, and false restores the row. Both
     * paths clear both containers first, since addView throws IllegalStateException for a child
     * that still has a parent; that also makes repeated calls with the same value harmless.
     */
    public final void showOverlay(boolean z) {
        if (z) {
            this.buttonContainer.setVisibility(8);
            this.buttonContainer.removeAllViews();
            this.overlayContainer.setVisibility(0);
            this.overlayContainer.removeAllViews();
            this.overlayContainer.addView(this.presetButton);
            // Must follow addView: joining the FrameLayout gives presetButton layout params, and
            // without them updateButtonMargins returns early.
            updateButtonMargins();
            return;
        }
        this.buttonContainer.setVisibility(0);
        this.overlayContainer.setVisibility(8);
        this.buttonContainer.removeAllViews();
        this.overlayContainer.removeAllViews();
        // Re-adding from buttonLayouts brings the row back in index order.
        Iterator it = this.buttonLayouts.iterator();
        while (it.hasNext()) {
            this.buttonContainer.addView((FrameLayout) it.next());
        }
    }

    /**
     * Edits presetButton's FrameLayout.LayoutParams in place; the cast assumes its parent is a
     * FrameLayout such as overlayContainer.
     */
    public final void updateButtonMargins() {
        Context context = this.presetButton.getContext();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.presetButton.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        int o;
        int i;
        // i is the left and right margin and o the top and bottom: 4 dp and 16 dp when
        // n0_2.f_2.a(orientation) is true, 16 dp and 4 dp when it is false, and 0 when compact or
        // on a large screen.
        if (this.compact || ViewUtils.isLargeScreen(this.container.getContext())) {
            o = 0;
            i = 0;
        } else if (n0_2.f_2.a(this.orientation)) {
            i = (int) ViewUtils.convDpToPx(context, 4.0f);
            o = (int) ViewUtils.convDpToPx(context, 16.0f);
        } else {
            i = (int) ViewUtils.convDpToPx(context, 16.0f);
            o = (int) ViewUtils.convDpToPx(context, 4.0f);
        }
        layoutParams.setMargins(i, o, i, o);
        // Same test: true fills the height (-1 is MATCH_PARENT) at 40 dp wide, and false fills the
        // width at 40 dp tall.
        if (n0_2.f_2.a(this.orientation)) {
            layoutParams.height = -1;
            layoutParams.width = (int) ViewUtils.convDpToPx(context, 40.0f);
        } else {
            layoutParams.width = -1;
            layoutParams.height = (int) ViewUtils.convDpToPx(context, 40.0f);
        }
    }

    /**
     * When n0_2.f_2.a(orientation) is true, the button and overlay containers run vertically from
     * the parent top down to the close container pinned at the bottom; otherwise they run
     * horizontally from the parent start to the close container at the end. ConstraintSet anchors
     * here are 3 TOP, 4 BOTTOM, 6 START and 7 END, with 0 meaning the parent.
     */
    public final void applyLayout() {
        Resources resources = this.container.getContext().getResources();
        int dimension;
        ConstraintSet closeConstraints;
        if (n0_2.f_2.a(this.orientation)) {
            // A compact bar takes its cross size from toolbar_preset_width; otherwise -1
            // (MATCH_PARENT) fills the parent.
            if (this.compact) {
                dimension = (int) resources.getDimension(R.dimen.toolbar_preset_width);
            } else {
                dimension = -1;
            }
            ViewGroup.LayoutParams layoutParams = this.barContainer.getLayoutParams();
            layoutParams.height = dimension;
            layoutParams.width = -1;
            this.barContainer.setLayoutParams(layoutParams);
            dimension = (int) resources.getDimension(R.dimen.preset_bar_padding);
            this.barContainer.setPadding(0, dimension, 0, dimension);
            this.buttonContainer.setOrientation(1);
            // New params drop constraints left by the other branch; a size of 0 is
            // match-constraint, stretching between the two anchors set below.
            this.buttonContainer.setLayoutParams(new ConstraintLayout.LayoutParams(-2, 0));
            ConstraintSet buttonConstraints = new ConstraintSet();
            // Each ConstraintSet clones barContainer as it currently stands, so it carries what
            // the previous applyTo wrote instead of undoing it.
            buttonConstraints.clone(this.barContainer);
            buttonConstraints.connect(R.id.preset_button_container, 4, R.id.close_container, 3);
            buttonConstraints.connect(R.id.preset_button_container, 6, 0, 6);
            buttonConstraints.connect(R.id.preset_button_container, 7, 0, 7);
            buttonConstraints.connect(R.id.preset_button_container, 3, 0, 3);
            buttonConstraints.constrainWidth(R.id.preset_button_container, -2);
            buttonConstraints.constrainHeight(R.id.preset_button_container, 0);
            buttonConstraints.applyTo(this.barContainer);
            this.overlayContainer.setLayoutParams(new ConstraintLayout.LayoutParams(-2, 0));
            ConstraintSet overlayConstraints = new ConstraintSet();
            overlayConstraints.clone(this.barContainer);
            overlayConstraints.connect(R.id.overlay_container, 4, R.id.close_container, 3);
            overlayConstraints.connect(R.id.overlay_container, 6, 0, 6);
            overlayConstraints.connect(R.id.overlay_container, 7, 0, 7);
            overlayConstraints.connect(R.id.overlay_container, 3, 0, 3);
            overlayConstraints.constrainWidth(R.id.overlay_container, -2);
            overlayConstraints.constrainHeight(R.id.overlay_container, 0);
            overlayConstraints.applyTo(this.barContainer);
            closeConstraints = new ConstraintSet();
            closeConstraints.clone(this.barContainer);
            // close_container gets no new params, so the top link from the other branch is cleared
            // here; otherwise it would stay pinned to both top and bottom.
            closeConstraints.clear(R.id.close_container, 3);
            closeConstraints.connect(R.id.close_container, 4, 0, 4);
            closeConstraints.connect(R.id.close_container, 6, 0, 6);
            closeConstraints.connect(R.id.close_container, 7, 0, 7);
            closeConstraints.applyTo(this.barContainer);
        } else {
            if (this.compact) {
                dimension = (int) resources.getDimension(R.dimen.toolbar_preset_width);
            } else {
                dimension = -1;
            }
            ViewGroup.LayoutParams layoutParams2 = this.barContainer.getLayoutParams();
            layoutParams2.height = -1;
            layoutParams2.width = dimension;
            this.barContainer.setLayoutParams(layoutParams2);
            dimension = (int) resources.getDimension(R.dimen.preset_bar_padding);
            this.barContainer.setPadding(dimension, 0, dimension, 0);
            this.buttonContainer.setOrientation(0);
            this.buttonContainer.setLayoutParams(new ConstraintLayout.LayoutParams(0, -2));
            ConstraintSet buttonConstraints = new ConstraintSet();
            buttonConstraints.clone(this.barContainer);
            buttonConstraints.connect(R.id.preset_button_container, 4, 0, 4);
            buttonConstraints.connect(R.id.preset_button_container, 7, R.id.close_container, 6);
            buttonConstraints.connect(R.id.preset_button_container, 6, 0, 6);
            buttonConstraints.connect(R.id.preset_button_container, 3, 0, 3);
            buttonConstraints.constrainWidth(R.id.preset_button_container, 0);
            buttonConstraints.constrainHeight(R.id.preset_button_container, -2);
            buttonConstraints.applyTo(this.barContainer);
            this.overlayContainer.setLayoutParams(new ConstraintLayout.LayoutParams(0, -2));
            ConstraintSet overlayConstraints = new ConstraintSet();
            overlayConstraints.clone(this.barContainer);
            overlayConstraints.connect(R.id.overlay_container, 4, 0, 4);
            overlayConstraints.connect(R.id.overlay_container, 7, R.id.close_container, 6);
            overlayConstraints.connect(R.id.overlay_container, 6, 0, 6);
            overlayConstraints.connect(R.id.overlay_container, 3, 0, 3);
            overlayConstraints.constrainWidth(R.id.overlay_container, 0);
            overlayConstraints.constrainHeight(R.id.overlay_container, -2);
            overlayConstraints.applyTo(this.barContainer);
            closeConstraints = new ConstraintSet();
            closeConstraints.clone(this.barContainer);
            // Likewise, the start link left by the other branch is removed.
            closeConstraints.clear(R.id.close_container, 6);
            closeConstraints.connect(R.id.close_container, 4, 0, 4);
            closeConstraints.connect(R.id.close_container, 7, 0, 7);
            closeConstraints.connect(R.id.close_container, 3, 0, 3);
            closeConstraints.applyTo(this.barContainer);
        }
        this.presetButton.setVerticalLayout(this.orientation);
        Iterator it = this.buttons.iterator();
        while (it.hasNext()) {
            ((ToolbarButton) it.next()).setVerticalLayout(this.orientation);
        }
        // Reapplies presetButton's size and margins for the new orientation.
        updateButtonMargins();
    }

    /**
     * On a large screen or when compact, expanded picks ThemeColors.backgroundColor with the
     * palette's selected color, and collapsed picks the secondary background with the alternate
     * selected color. Otherwise the palette colors apply whatever expanded holds, and presetButton
     * keeps its colors.
     */
    public final void updateBackgroundColors() {
        Context context = this.container.getContext();
        if (ViewUtils.isLargeScreen(context) || this.compact) {
            ThemeColors themeColors = ThemeColors.fromContext(context);
            if (this.expanded) {
                this.barContainer.setBackgroundColor(themeColors.backgroundColor);
                Iterator it = this.buttons.iterator();
                while (it.hasNext()) {
                    ToolbarButton toolbarButton = (ToolbarButton) it.next();
                    toolbarButton.setClientBackgroundColor(themeColors.backgroundColor);
                    toolbarButton.setSelectedBackgroundColor(this.palette.selectedBackgroundColor);
                }
                return;
            }
            this.barContainer.setBackgroundColor(themeColors.secondaryBackgroundColor);
            Iterator it2 = this.buttons.iterator();
            while (it2.hasNext()) {
                ToolbarButton toolbarButton2 = (ToolbarButton) it2.next();
                toolbarButton2.setClientBackgroundColor(themeColors.secondaryBackgroundColor);
                toolbarButton2.setSelectedBackgroundColor(this.palette.altSelectedBackgroundColor);
            }
            return;
        }
        this.barContainer.setBackgroundColor(this.palette.backgroundColor);
        Iterator it3 = this.buttons.iterator();
        while (it3.hasNext()) {
            ToolbarButton toolbarButton3 = (ToolbarButton) it3.next();
            toolbarButton3.setClientBackgroundColor(this.palette.backgroundColor);
            toolbarButton3.setSelectedBackgroundColor(this.palette.selectedBackgroundColor);
        }
    }

    /**
     * Notified in list order when presetButton is clicked.
     */
    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Notified when the close container is clicked.
     */
    public interface CloseClickListener {
        void onCloseClicked();
    }

    /**
     * index is the clicked button's position, 0 to 3.
     */
    public interface IndexSelectListener {
        void onIndexSelected(int index);
    }
}
