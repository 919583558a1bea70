/*
 * Builds, once per PlanActivity, the two pieces the PDF plan viewer needs and keeps them in final
 * fields. The viewer settings start from the library's defaults for the activity, with five fields
 * changed. The annotation toolbar, tagged basic_annotation_toolbar, holds one custom
 * position-marker button, six drawing tools and sticky undo and redo buttons.
 */
package com.elvotia.air.plan.soldebex;

import com.elvotia.air.plan.PlanActivity;
import com.elvotia.air.plan.R;
import com.soldebex.pdf.config.PDFViewCtrlConfig;
import com.soldebex.pdf.widget.toolbar.builder.AnnotationToolbarBuilder;
import com.soldebex.pdf.widget.toolbar.builder.ToolbarButtonType;

public final class PlanToolbarConfig {

    public final PlanActivity activity;

    public final PDFViewCtrlConfig settings;

    public final AnnotationToolbarBuilder toolbar;

    public PlanToolbarConfig(final PlanActivity activity) {
        this.activity = activity;

        // Settings.
        final PDFViewCtrlConfig aSettings = PDFViewCtrlConfig.getDefault(this.activity);
        aSettings.I = -1;
        aSettings.q = false;
        aSettings.o = false;
        aSettings.u = true;
        aSettings.x = true;
        this.settings = aSettings;

        // Toolset.
        final AnnotationToolbarBuilder aToolset = AnnotationToolbarBuilder.withTag("basic_annotation_toolbar");
        // Each button gets its own integer id; all nine ids in this constructor are distinct. The
        // custom button also takes a title string and a marker drawable from the plan module's
        // resources.
        aToolset.addCustomButton(R.string.plan_fragment_button_position_title, R.drawable.ic_map_marker, 4242);
        aToolset.addToolButton(ToolbarButtonType.INK, 8008);
        aToolset.addToolButton(ToolbarButtonType.IMAGE, 8023);
        aToolset.addToolButton(ToolbarButtonType.LINE, 8019);
        aToolset.addToolButton(ToolbarButtonType.CIRCLE, 8016);
        aToolset.addToolButton(ToolbarButtonType.SQUARE, 8015);
        aToolset.addToolButton(ToolbarButtonType.FREE_TEXT, 8006);
        // Undo and redo go through addToolStickyButton, separately from the drawing tools added through
        // addToolButton.
        aToolset.addToolStickyButton(ToolbarButtonType.UNDO, 8013);
        aToolset.addToolStickyButton(ToolbarButtonType.REDO, 8014);
        this.toolbar = aToolset;
    }
}
