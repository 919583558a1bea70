/*
 * Holds the integer IDs of the animation resources, one public static int per resource, which are
 * passed to resource lookups in place of the animations themselves. Every value shares the upper
 * half 0x7f01. The lower half counts up by one from 0x0000 in ASCII order of the field names, so
 * the 81 fields run from 0x7f010000 to 0x7f010050 with no gap. The fields share no state and are
 * read independently of one another.
 */
package com.elvotia.air.editor;

/**
 * The fields are static but not final, so they are not compile-time constants. Callers read each
 * value from this class at run time instead of a copy fixed into their own code. The fields also
 * cannot serve as case labels in a switch statement, so matching against them needs an if-else
 * chain.
 */
public final class R$anim {

      /**
       * Lowest value in the class, at position 0 in name order.
       */
      public static int abc_fade_in =  0x7f010000;


      public static int abc_fade_out =  0x7f010001;


      public static int abc_grow_fade_in_from_bottom =  0x7f010002;


      public static int abc_popup_enter =  0x7f010003;


      public static int abc_popup_exit =  0x7f010004;


      public static int abc_shrink_fade_out_from_bottom =  0x7f010005;


      public static int abc_slide_in_bottom =  0x7f010006;


      public static int abc_slide_in_top =  0x7f010007;


      public static int abc_slide_out_bottom =  0x7f010008;


      public static int abc_slide_out_top =  0x7f010009;


      /**
       * 0x0a is 10, so abc_tooltip_enter is the eleventh field in sort order, after the ten other
       * abc_ names.
       */
      public static int abc_tooltip_enter =  0x7f01000a;


      public static int abc_tooltip_exit =  0x7f01000b;


      /**
       * action_mode_enter follows all twelve abc_ names because 'b' sorts before 'c' at the second
       * letter, and its value 0x0c is 12.
       */
      public static int action_mode_enter =  0x7f01000c;


      public static int action_mode_exit =  0x7f01000d;


      public static int btn_checkbox_to_checked_box_inner_merged_animation =  0x7f01000e;


      public static int btn_checkbox_to_checked_box_outer_merged_animation =  0x7f01000f;


      public static int btn_checkbox_to_checked_icon_null_animation =  0x7f010010;


      public static int btn_checkbox_to_unchecked_box_inner_merged_animation =  0x7f010011;


      public static int btn_checkbox_to_unchecked_check_path_merged_animation =  0x7f010012;


      public static int btn_checkbox_to_unchecked_icon_null_animation =  0x7f010013;


      public static int btn_radio_to_off_mtrl_dot_group_animation =  0x7f010014;


      public static int btn_radio_to_off_mtrl_ring_outer_animation =  0x7f010015;


      public static int btn_radio_to_off_mtrl_ring_outer_path_animation =  0x7f010016;


      public static int btn_radio_to_on_mtrl_dot_group_animation =  0x7f010017;


      public static int btn_radio_to_on_mtrl_ring_outer_animation =  0x7f010018;


      public static int btn_radio_to_on_mtrl_ring_outer_path_animation =  0x7f010019;


      public static int controls_annotation_property_popup_hide =  0x7f01001a;


      public static int controls_annotation_property_popup_quickmenu_hide =  0x7f01001b;


      public static int controls_annotation_property_popup_quickmenu_show =  0x7f01001c;


      public static int controls_annotation_property_popup_show =  0x7f01001d;


      public static int controls_annotation_toolbar_hide =  0x7f01001e;


      public static int controls_annotation_toolbar_show =  0x7f01001f;


      public static int controls_quickmenu_hide =  0x7f010020;


      public static int controls_quickmenu_show =  0x7f010021;


      public static int controls_search_results_popup_fadein =  0x7f010022;


      public static int controls_search_results_popup_fadeout =  0x7f010023;


      public static int controls_signature_dialog_property_popup_hide =  0x7f010024;


      public static int controls_signature_dialog_property_popup_show =  0x7f010025;


      public static int controls_thumbnails_view_fadein =  0x7f010026;


      public static int decelerate_cubic =  0x7f010027;


      public static int design_bottom_sheet_slide_in =  0x7f010028;


      public static int design_bottom_sheet_slide_out =  0x7f010029;


      public static int design_snackbar_in =  0x7f01002a;


      public static int design_snackbar_out =  0x7f01002b;


      public static int fab_scale_down =  0x7f01002c;


      public static int fab_scale_up =  0x7f01002d;


      public static int fab_slide_in_from_left =  0x7f01002e;


      public static int fab_slide_in_from_right =  0x7f01002f;


      public static int fab_slide_out_to_left =  0x7f010030;


      public static int fab_slide_out_to_right =  0x7f010031;


      public static int fragment_fast_out_extra_slow_in =  0x7f010032;


      /**
       * The four linear_indeterminate entries take consecutive values 0x33 to 0x36, with line1
       * before line2 and head before tail by spelling.
       */
      public static int linear_indeterminate_line1_head_interpolator =  0x7f010033;


      public static int linear_indeterminate_line1_tail_interpolator =  0x7f010034;


      public static int linear_indeterminate_line2_head_interpolator =  0x7f010035;


      public static int linear_indeterminate_line2_tail_interpolator =  0x7f010036;


      /**
       * Names are compared character by character, and '3' sorts before 't'. The m3_ group
       * therefore takes 0x37 to 0x3e and the mtrl_ group starts at 0x3f.
       */
      public static int m3_bottom_sheet_slide_in =  0x7f010037;


      public static int m3_bottom_sheet_slide_out =  0x7f010038;


      public static int m3_motion_fade_enter =  0x7f010039;


      public static int m3_motion_fade_exit =  0x7f01003a;


      public static int m3_side_sheet_enter_from_left =  0x7f01003b;


      public static int m3_side_sheet_enter_from_right =  0x7f01003c;


      public static int m3_side_sheet_exit_to_left =  0x7f01003d;


      public static int m3_side_sheet_exit_to_right =  0x7f01003e;


      public static int mtrl_bottom_sheet_slide_in =  0x7f01003f;


      public static int mtrl_bottom_sheet_slide_out =  0x7f010040;


      public static int mtrl_card_lowers_interpolator =  0x7f010041;


      /**
       * R$animator has a field of the same name with value 0x7f020024. The two IDs differ, so the
       * class qualifier decides which resource is loaded.
       */
      public static int nav_default_enter_anim =  0x7f010042;


      public static int nav_default_exit_anim =  0x7f010043;


      public static int nav_default_pop_enter_anim =  0x7f010044;


      public static int nav_default_pop_exit_anim =  0x7f010045;


      public static int popup_enter =  0x7f010046;


      public static int popup_exit =  0x7f010047;


      public static int rotate_infinite =  0x7f010048;


      public static int slide_in_left =  0x7f010049;


      public static int slide_in_right =  0x7f01004a;


      public static int slide_out_left =  0x7f01004b;


      public static int slide_out_right =  0x7f01004c;


      public static int tab_fragment_fade_in =  0x7f01004d;


      public static int tab_fragment_fade_out =  0x7f01004e;


      public static int thumbslider_slide_in_bottom =  0x7f01004f;


      /**
       * Last entry: 0x50 is 80, which with the zero start gives 81 fields in this class.
       */
      public static int thumbslider_slide_out_bottom =  0x7f010050;

}
