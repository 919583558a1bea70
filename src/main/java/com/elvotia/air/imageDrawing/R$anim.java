/*
 * Maps animation resource names to int ids, one public static field per id, for Android code that
 * takes an animation resource id. Every value starts with 0x7f01, so no id here equals an id in
 * R$animator, which uses 0x7f02, even where field names repeat. The fields share no other state
 * and need no call order. Because they are not final, each read happens at run time, and a write
 * to one would change it for every later reader.
 */
package com.elvotia.air.imageDrawing;

/**
 * Declares no methods and no constructor of its own; only the static fields carry meaning.
 */
public final class R$anim {

    /**
     * Values rise with each field from 0x7f010000. Because the fields are not final, they are not
     * constant expressions, so they cannot be used as case labels in a switch statement.
     */
    public static int abc_fade_in = 0x7f010000;

    public static int abc_fade_out = 0x7f010001;

    public static int abc_grow_fade_in_from_bottom = 0x7f010002;

    public static int abc_popup_enter = 0x7f010003;

    public static int abc_popup_exit = 0x7f010004;

    public static int abc_shrink_fade_out_from_bottom = 0x7f010005;

    public static int abc_slide_in_bottom = 0x7f010006;

    public static int abc_slide_in_top = 0x7f010007;

    public static int abc_slide_out_bottom = 0x7f010008;

    public static int abc_slide_out_top = 0x7f010009;

    public static int abc_tooltip_enter = 0x7f01000a;

    public static int abc_tooltip_exit = 0x7f01000b;

    /**
     * Numbering jumps here from 0x7f01000b to 0x7f01000e, so an id must not be computed by adding
     * an offset to a neighbouring field.
     */
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000e;

    public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01000f;

    public static int btn_checkbox_to_checked_icon_null_animation = 0x7f010010;

    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010011;

    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010012;

    public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010013;

    public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010014;

    public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010015;

    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010016;

    public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010017;

    public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010018;

    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010019;

    public static int design_bottom_sheet_slide_in = 0x7f010028;

    public static int design_bottom_sheet_slide_out = 0x7f010029;

    public static int design_snackbar_in = 0x7f01002a;

    public static int design_snackbar_out = 0x7f01002b;

    public static int fragment_fast_out_extra_slow_in = 0x7f010032;

    public static int linear_indeterminate_line1_head_interpolator = 0x7f010033;

    public static int linear_indeterminate_line1_tail_interpolator = 0x7f010034;

    public static int linear_indeterminate_line2_head_interpolator = 0x7f010035;

    public static int linear_indeterminate_line2_tail_interpolator = 0x7f010036;

    public static int m3_bottom_sheet_slide_in = 0x7f010037;

    public static int m3_bottom_sheet_slide_out = 0x7f010038;

    public static int m3_motion_fade_enter = 0x7f010039;

    public static int m3_motion_fade_exit = 0x7f01003a;

    public static int m3_side_sheet_enter_from_left = 0x7f01003b;

    public static int m3_side_sheet_enter_from_right = 0x7f01003c;

    public static int m3_side_sheet_exit_to_left = 0x7f01003d;

    public static int m3_side_sheet_exit_to_right = 0x7f01003e;

    public static int mtrl_bottom_sheet_slide_in = 0x7f01003f;

    public static int mtrl_bottom_sheet_slide_out = 0x7f010040;

    public static int mtrl_card_lowers_interpolator = 0x7f010041;

    /**
     * nav_default_enter_anim is 0x7f010042 here, while R$animator declares a field with the same
     * name holding 0x7f020024. The two ids are not interchangeable.
     */
    public static int nav_default_enter_anim = 0x7f010042;

    public static int nav_default_exit_anim = 0x7f010043;

    public static int nav_default_pop_enter_anim = 0x7f010044;

    public static int nav_default_pop_exit_anim = 0x7f010045;

    public static int rotate_infinite = 0x7f010048;

    public static int slide_in_left = 0x7f010049;

    public static int slide_in_right = 0x7f01004a;

    public static int slide_out_left = 0x7f01004b;

    public static int slide_out_right = 0x7f01004c;
}
