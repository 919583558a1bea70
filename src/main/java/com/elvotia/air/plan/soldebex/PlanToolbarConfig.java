package com.elvotia.air.plan.soldebex;

import T8.c_2;

import com.elvotia.air.plan.PlanActivity;
import com.elvotia.air.plan.R$drawable;
import com.elvotia.air.plan.R$string;
import com.soldebex.pdf.widget.toolbar.builder.ToolbarButtonType;

/**
 * Builds the viewer settings and the annotation toolbar once, in the constructor; neither field is
 * replaced afterwards.
 */
public final class PlanToolbarConfig {

    public final PlanActivity activity;

    public final c_2 settings;

    public final Q9.a_2 toolbar;

    public PlanToolbarConfig(final PlanActivity activity) {
        this.activity = activity;

        // Settings.
        final c_2 aSettings = c_2.a(this.activity);
        aSettings.I = -1;
        aSettings.q = false;
        aSettings.o = false;
        aSettings.u = true;
        aSettings.x = true;
        this.settings = aSettings;

        // Toolset.
        final Q9.a_2 aToolset = Q9.a_2.D("basic_annotation_toolbar");
        // Each button is registered with its own id; the position button uses a custom title and
        // icon instead of a built-in tool type.
        aToolset.c(R$string.plan_fragment_button_position_title, R$drawable.ic_map_marker, 4242);
        aToolset.n(ToolbarButtonType.INK, 8008);
        aToolset.n(ToolbarButtonType.IMAGE, 8023);
        aToolset.n(ToolbarButtonType.LINE, 8019);
        aToolset.n(ToolbarButtonType.CIRCLE, 8016);
        aToolset.n(ToolbarButtonType.SQUARE, 8015);
        aToolset.n(ToolbarButtonType.FREE_TEXT, 8006);
        // Undo and redo go through p, separately from the drawing tools added through n.
        aToolset.p(ToolbarButtonType.UNDO, 8013);
        aToolset.p(ToolbarButtonType.REDO, 8014);
        this.toolbar = aToolset;
    }
}
