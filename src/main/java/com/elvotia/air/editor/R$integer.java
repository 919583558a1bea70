/*
 * Holds the IDs of 84 integer resources, 0x7f0c0000 to 0x7f0c0053 in ASCII name order with no gap.
 * Each field is an ID, not the number its name suggests. For example, default_size holds
 * 0x7f0c000e, and the configured size comes from Resources.getInteger with that ID. Names that
 * mention durations, alphas, line counts or colors therefore need that lookup before they are used
 * as a time, opacity or count.
 */
package com.elvotia.air.editor;

public final class R$integer {

      /**
       * abc_config_activityDefaultDur precedes abc_config_activityShortDur because 'D' sorts
       * before 'S'.
       */
      public static int abc_config_activityDefaultDur =  0x7f0c0000;


      public static int abc_config_activityShortDur =  0x7f0c0001;


      public static int app_bar_elevation_anim_duration =  0x7f0c0002;


      public static int bottom_sheet_slide_duration =  0x7f0c0003;


      public static int cancel_button_image_alpha =  0x7f0c0004;


      public static int cell_submission_title_nb_lines =  0x7f0c0005;


      public static int config_navAnimTime =  0x7f0c0006;


      public static int config_tooltipAnimTime =  0x7f0c0007;


      /**
       * The seven default_ entries occupy 0x08 to 0x0e. default_background_color comes before
       * default_color because 'b' sorts before 'c' at the ninth character.
       */
      public static int default_background_color =  0x7f0c0008;


      public static int default_color =  0x7f0c0009;


      public static int default_contour_color =  0x7f0c000a;


      public static int default_contour_width =  0x7f0c000b;


      public static int default_corner_radius =  0x7f0c000c;


      public static int default_padding =  0x7f0c000d;


      public static int default_size =  0x7f0c000e;


      public static int design_snackbar_text_max_lines =  0x7f0c000f;


      public static int design_tab_indicator_anim_duration_ms =  0x7f0c0010;


      /**
       * Like the others, this field holds an ID, 0x7f0c0011, and the version number itself comes
       * from the integer lookup.
       */
      public static int google_play_services_version =  0x7f0c0011;


      public static int hide_password_duration =  0x7f0c0012;


      public static int image_span_count =  0x7f0c0013;


      public static int m3_badge_max_number =  0x7f0c0014;


      public static int m3_btn_anim_delay_ms =  0x7f0c0015;


      public static int m3_btn_anim_duration_ms =  0x7f0c0016;


      public static int m3_card_anim_delay_ms =  0x7f0c0017;


      public static int m3_card_anim_duration_ms =  0x7f0c0018;


      public static int m3_chip_anim_duration =  0x7f0c0019;


      /**
       * extra_long1 to extra_long4 (0x1a to 0x1d) precede long1 to long4 (0x1e to 0x21) because
       * 'e' sorts before 'l'. Within each set, the trailing digit decides the order.
       */
      public static int m3_sys_motion_duration_extra_long1 =  0x7f0c001a;


      public static int m3_sys_motion_duration_extra_long2 =  0x7f0c001b;


      public static int m3_sys_motion_duration_extra_long3 =  0x7f0c001c;


      public static int m3_sys_motion_duration_extra_long4 =  0x7f0c001d;


      public static int m3_sys_motion_duration_long1 =  0x7f0c001e;


      public static int m3_sys_motion_duration_long2 =  0x7f0c001f;


      public static int m3_sys_motion_duration_long3 =  0x7f0c0020;


      public static int m3_sys_motion_duration_long4 =  0x7f0c0021;


      public static int m3_sys_motion_duration_medium1 =  0x7f0c0022;


      public static int m3_sys_motion_duration_medium2 =  0x7f0c0023;


      public static int m3_sys_motion_duration_medium3 =  0x7f0c0024;


      public static int m3_sys_motion_duration_medium4 =  0x7f0c0025;


      public static int m3_sys_motion_duration_short1 =  0x7f0c0026;


      public static int m3_sys_motion_duration_short2 =  0x7f0c0027;


      public static int m3_sys_motion_duration_short3 =  0x7f0c0028;


      public static int m3_sys_motion_duration_short4 =  0x7f0c0029;


      /**
       * m3_sys_motion_path follows all sixteen duration entries because 'p' sorts after 'd'.
       */
      public static int m3_sys_motion_path =  0x7f0c002a;


      public static int m3_sys_shape_corner_extra_large_corner_family =  0x7f0c002b;


      public static int m3_sys_shape_corner_extra_small_corner_family =  0x7f0c002c;


      public static int m3_sys_shape_corner_full_corner_family =  0x7f0c002d;


      public static int m3_sys_shape_corner_large_corner_family =  0x7f0c002e;


      public static int m3_sys_shape_corner_medium_corner_family =  0x7f0c002f;


      public static int m3_sys_shape_corner_small_corner_family =  0x7f0c0030;


      /**
       * The material_ entries (0x31 to 0x37) fall between m3_ and mtrl_ because 'a' sorts after
       * '3' and before 't'.
       */
      public static int material_motion_duration_long_1 =  0x7f0c0031;


      public static int material_motion_duration_long_2 =  0x7f0c0032;


      public static int material_motion_duration_medium_1 =  0x7f0c0033;


      public static int material_motion_duration_medium_2 =  0x7f0c0034;


      public static int material_motion_duration_short_1 =  0x7f0c0035;


      public static int material_motion_duration_short_2 =  0x7f0c0036;


      public static int material_motion_path =  0x7f0c0037;


      public static int mtrl_badge_max_character_count =  0x7f0c0038;


      public static int mtrl_btn_anim_delay_ms =  0x7f0c0039;


      public static int mtrl_btn_anim_duration_ms =  0x7f0c003a;


      public static int mtrl_calendar_header_orientation =  0x7f0c003b;


      public static int mtrl_calendar_selection_text_lines =  0x7f0c003c;


      public static int mtrl_calendar_year_selector_span =  0x7f0c003d;


      public static int mtrl_card_anim_delay_ms =  0x7f0c003e;


      public static int mtrl_card_anim_duration_ms =  0x7f0c003f;


      public static int mtrl_chip_anim_duration =  0x7f0c0040;


      public static int mtrl_switch_thumb_motion_duration =  0x7f0c0041;


      public static int mtrl_switch_thumb_post_morphing_duration =  0x7f0c0042;


      public static int mtrl_switch_thumb_pre_morphing_duration =  0x7f0c0043;


      public static int mtrl_switch_thumb_pressed_duration =  0x7f0c0044;


      public static int mtrl_switch_thumb_viewport_center_coordinate =  0x7f0c0045;


      public static int mtrl_switch_thumb_viewport_size =  0x7f0c0046;


      public static int mtrl_switch_track_viewport_height =  0x7f0c0047;


      public static int mtrl_switch_track_viewport_width =  0x7f0c0048;


      public static int mtrl_tab_indicator_anim_duration_ms =  0x7f0c0049;


      /**
       * The three mtrl_view_ entries hold the IDs 0x4a to 0x4c, not visibility values. The
       * integers they name are read through the integer lookup.
       */
      public static int mtrl_view_gone =  0x7f0c004a;


      public static int mtrl_view_invisible =  0x7f0c004b;


      public static int mtrl_view_visible =  0x7f0c004c;


      public static int preferences_detail_pane_weight =  0x7f0c004d;


      public static int preferences_header_pane_weight =  0x7f0c004e;


      public static int reflow_disabled_button_alpha =  0x7f0c004f;


      public static int show_password_duration =  0x7f0c0050;


      public static int status_bar_notification_info_maxnum =  0x7f0c0051;


      public static int system_bars_enter_exit_duration =  0x7f0c0052;


      /**
       * Last entry: 0x53 is 83, so with the zero start the class has 84 fields.
       */
      public static int view_pager_rotation_y =  0x7f0c0053;

}
