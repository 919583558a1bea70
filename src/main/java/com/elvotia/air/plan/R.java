package com.elvotia.air.plan;

public final class R {
  public static final class anim {
    public static int abc_fade_in = 2130771968;
    
    public static int abc_fade_out = 2130771969;
    
    public static int abc_grow_fade_in_from_bottom = 2130771970;
    
    public static int abc_popup_enter = 2130771971;
    
    public static int abc_popup_exit = 2130771972;
    
    public static int abc_shrink_fade_out_from_bottom = 2130771973;
    
    public static int abc_slide_in_bottom = 2130771974;
    
    public static int abc_slide_in_top = 2130771975;
    
    public static int abc_slide_out_bottom = 2130771976;
    
    public static int abc_slide_out_top = 2130771977;
    
    public static int abc_tooltip_enter = 2130771978;
    
    public static int abc_tooltip_exit = 2130771979;
    
    public static int action_mode_enter = 2130771980;
    
    public static int action_mode_exit = 2130771981;
    
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771982;
    
    public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771983;
    
    public static int btn_checkbox_to_checked_icon_null_animation = 2130771984;
    
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771985;
    
    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771986;
    
    public static int btn_checkbox_to_unchecked_icon_null_animation = 2130771987;
    
    public static int btn_radio_to_off_mtrl_dot_group_animation = 2130771988;
    
    public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130771989;
    
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771990;
    
    public static int btn_radio_to_on_mtrl_dot_group_animation = 2130771991;
    
    public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130771992;
    
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771993;
    
    public static int controls_annotation_property_popup_hide = 2130771994;
    
    public static int controls_annotation_property_popup_quickmenu_hide = 2130771995;
    
    public static int controls_annotation_property_popup_quickmenu_show = 2130771996;
    
    public static int controls_annotation_property_popup_show = 2130771997;
    
    public static int controls_annotation_toolbar_hide = 2130771998;
    
    public static int controls_annotation_toolbar_show = 2130771999;
    
    public static int controls_quickmenu_hide = 2130772000;
    
    public static int controls_quickmenu_show = 2130772001;
    
    public static int controls_search_results_popup_fadein = 2130772002;
    
    public static int controls_search_results_popup_fadeout = 2130772003;
    
    public static int controls_signature_dialog_property_popup_hide = 2130772004;
    
    public static int controls_signature_dialog_property_popup_show = 2130772005;
    
    public static int controls_thumbnails_view_fadein = 2130772006;
    
    public static int design_bottom_sheet_slide_in = 2130772008;
    
    public static int design_bottom_sheet_slide_out = 2130772009;
    
    public static int design_snackbar_in = 2130772010;
    
    public static int design_snackbar_out = 2130772011;
    
    public static int fab_scale_down = 2130772012;
    
    public static int fab_scale_up = 2130772013;
    
    public static int fab_slide_in_from_left = 2130772014;
    
    public static int fab_slide_in_from_right = 2130772015;
    
    public static int fab_slide_out_to_left = 2130772016;
    
    public static int fab_slide_out_to_right = 2130772017;
    
    public static int fragment_fast_out_extra_slow_in = 2130772018;
    
    public static int linear_indeterminate_line1_head_interpolator = 2130772019;
    
    public static int linear_indeterminate_line1_tail_interpolator = 2130772020;
    
    public static int linear_indeterminate_line2_head_interpolator = 2130772021;
    
    public static int linear_indeterminate_line2_tail_interpolator = 2130772022;
    
    public static int m3_bottom_sheet_slide_in = 2130772023;
    
    public static int m3_bottom_sheet_slide_out = 2130772024;
    
    public static int m3_motion_fade_enter = 2130772025;
    
    public static int m3_motion_fade_exit = 2130772026;
    
    public static int m3_side_sheet_enter_from_left = 2130772027;
    
    public static int m3_side_sheet_enter_from_right = 2130772028;
    
    public static int m3_side_sheet_exit_to_left = 2130772029;
    
    public static int m3_side_sheet_exit_to_right = 2130772030;
    
    public static int mtrl_bottom_sheet_slide_in = 2130772031;
    
    public static int mtrl_bottom_sheet_slide_out = 2130772032;
    
    public static int mtrl_card_lowers_interpolator = 2130772033;
    
    public static int nav_default_enter_anim = 2130772034;
    
    public static int nav_default_exit_anim = 2130772035;
    
    public static int nav_default_pop_enter_anim = 2130772036;
    
    public static int nav_default_pop_exit_anim = 2130772037;
    
    public static int rotate_infinite = 2130772040;
    
    public static int slide_in_left = 2130772041;
    
    public static int slide_in_right = 2130772042;
    
    public static int slide_out_left = 2130772043;
    
    public static int slide_out_right = 2130772044;
    
    public static int tab_fragment_fade_in = 2130772045;
    
    public static int tab_fragment_fade_out = 2130772046;
    
    public static int thumbslider_slide_in_bottom = 2130772047;
    
    public static int thumbslider_slide_out_bottom = 2130772048;
  }
  
  public static final class animator {
    public static int design_appbar_state_list_animator = 2130837504;
    
    public static int design_fab_hide_motion_spec = 2130837505;
    
    public static int design_fab_show_motion_spec = 2130837506;
    
    public static int fragment_close_enter = 2130837509;
    
    public static int fragment_close_exit = 2130837510;
    
    public static int fragment_fade_enter = 2130837511;
    
    public static int fragment_fade_exit = 2130837512;
    
    public static int fragment_open_enter = 2130837513;
    
    public static int fragment_open_exit = 2130837514;
    
    public static int m3_appbar_state_list_animator = 2130837515;
    
    public static int m3_btn_elevated_btn_state_list_anim = 2130837516;
    
    public static int m3_btn_state_list_anim = 2130837517;
    
    public static int m3_card_elevated_state_list_anim = 2130837518;
    
    public static int m3_card_state_list_anim = 2130837519;
    
    public static int m3_chip_state_list_anim = 2130837520;
    
    public static int m3_elevated_chip_state_list_anim = 2130837521;
    
    public static int m3_extended_fab_change_size_collapse_motion_spec = 2130837522;
    
    public static int m3_extended_fab_change_size_expand_motion_spec = 2130837523;
    
    public static int m3_extended_fab_hide_motion_spec = 2130837524;
    
    public static int m3_extended_fab_show_motion_spec = 2130837525;
    
    public static int m3_extended_fab_state_list_animator = 2130837526;
    
    public static int mtrl_btn_state_list_anim = 2130837527;
    
    public static int mtrl_btn_unelevated_state_list_anim = 2130837528;
    
    public static int mtrl_card_state_list_anim = 2130837529;
    
    public static int mtrl_chip_state_list_anim = 2130837530;
    
    public static int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837531;
    
    public static int mtrl_extended_fab_change_size_expand_motion_spec = 2130837532;
    
    public static int mtrl_extended_fab_hide_motion_spec = 2130837533;
    
    public static int mtrl_extended_fab_show_motion_spec = 2130837534;
    
    public static int mtrl_extended_fab_state_list_animator = 2130837535;
    
    public static int mtrl_fab_hide_motion_spec = 2130837536;
    
    public static int mtrl_fab_show_motion_spec = 2130837537;
    
    public static int mtrl_fab_transformation_sheet_collapse_spec = 2130837538;
    
    public static int mtrl_fab_transformation_sheet_expand_spec = 2130837539;
    
    public static int nav_default_enter_anim = 2130837540;
    
    public static int nav_default_exit_anim = 2130837541;
    
    public static int nav_default_pop_enter_anim = 2130837542;
    
    public static int nav_default_pop_exit_anim = 2130837543;
  }
  
  public static final class array {
    public static int annotation_dialog_context_menu = 2130903040;
    
    public static int arrow_presets = 2130903041;
    
    public static int callout_presets = 2130903042;
    
    public static int cloud_presets = 2130903043;
    
    public static int color_only_presets = 2130903044;
    
    public static int default_stylus_tool_mode_values = 2130903045;
    
    public static int default_stylus_tool_modes = 2130903046;
    
    public static int diff_blend_array = 2130903047;
    
    public static int eraser_presets = 2130903048;
    
    public static int fill_only_presets = 2130903049;
    
    public static int free_date_text_presets = 2130903050;
    
    public static int free_text_presets = 2130903051;
    
    public static int freehand_highlighter_presets = 2130903052;
    
    public static int freehand_presets = 2130903053;
    
    public static int highlight_presets = 2130903054;
    
    public static int icon_colors = 2130903055;
    
    public static int optimize_compression_color_mode = 2130903056;
    
    public static int optimize_compression_mono_mode = 2130903057;
    
    public static int optimize_downsampling_max_options = 2130903058;
    
    public static int optimize_downsampling_resample_options = 2130903059;
    
    public static int optimize_quality_options = 2130903060;
    
    public static int preset_colors = 2130903061;
    
    public static int preset_highlight_colors = 2130903062;
    
    public static int ruler_base_unit = 2130903063;
    
    public static int ruler_precision = 2130903064;
    
    public static int ruler_presets = 2130903065;
    
    public static int ruler_translate_unit = 2130903066;
    
    public static int signature_colors = 2130903067;
    
    public static int signature_presets = 2130903068;
    
    public static int stickynote_icons = 2130903069;
    
    public static int stroke_only_presets = 2130903070;
    
    public static int style_ink_eraser_mode = 2130903071;
    
    public static int style_picker_date_formats = 2130903072;
    
    public static int text_markup_presets = 2130903073;
    
    public static int user_bookmark_dialog_context_menu = 2130903074;
    
    public static int widget_presets = 2130903075;
  }
  
  public static final class bool {
    public static int abc_action_bar_embed_tabs = 2131034112;
    
    public static int abc_config_actionMenuItemAllCaps = 2131034113;
    
    public static int config_materialPreferenceIconSpaceReserved = 2131034114;
    
    public static int enable_system_alarm_service_default = 2131034115;
    
    public static int enable_system_foreground_service_default = 2131034116;
    
    public static int enable_system_job_service_default = 2131034117;
    
    public static int isLargeTablet = 2131034118;
    
    public static int isPhone = 2131034119;
    
    public static int isTablet = 2131034120;
    
    public static int is_demo_button_visible = 2131034121;
    
    public static int is_iconics_content_provider_enabled = 2131034122;
    
    public static int mtrl_btn_textappearance_all_caps = 2131034123;
    
    public static int useDeviceNightMode = 2131034124;
    
    public static int workmanager_test_configuration = 2131034125;
  }
  
  public static final class font {
    public static int materialdrawerfont_font_v5_0_0 = 2131296256;
  }
  
  public static final class integer {
    public static int abc_config_activityDefaultDur = 2131492864;
    
    public static int abc_config_activityShortDur = 2131492865;
    
    public static int app_bar_elevation_anim_duration = 2131492866;
    
    public static int bottom_sheet_slide_duration = 2131492867;
    
    public static int cancel_button_image_alpha = 2131492868;
    
    public static int config_navAnimTime = 2131492870;
    
    public static int config_tooltipAnimTime = 2131492871;
    
    public static int default_background_color = 2131492872;
    
    public static int default_color = 2131492873;
    
    public static int default_contour_color = 2131492874;
    
    public static int default_contour_width = 2131492875;
    
    public static int default_corner_radius = 2131492876;
    
    public static int default_padding = 2131492877;
    
    public static int default_size = 2131492878;
    
    public static int design_snackbar_text_max_lines = 2131492879;
    
    public static int design_tab_indicator_anim_duration_ms = 2131492880;
    
    public static int google_play_services_version = 2131492881;
    
    public static int hide_password_duration = 2131492882;
    
    public static int m3_badge_max_number = 2131492884;
    
    public static int m3_btn_anim_delay_ms = 2131492885;
    
    public static int m3_btn_anim_duration_ms = 2131492886;
    
    public static int m3_card_anim_delay_ms = 2131492887;
    
    public static int m3_card_anim_duration_ms = 2131492888;
    
    public static int m3_chip_anim_duration = 2131492889;
    
    public static int m3_sys_motion_duration_extra_long1 = 2131492890;
    
    public static int m3_sys_motion_duration_extra_long2 = 2131492891;
    
    public static int m3_sys_motion_duration_extra_long3 = 2131492892;
    
    public static int m3_sys_motion_duration_extra_long4 = 2131492893;
    
    public static int m3_sys_motion_duration_long1 = 2131492894;
    
    public static int m3_sys_motion_duration_long2 = 2131492895;
    
    public static int m3_sys_motion_duration_long3 = 2131492896;
    
    public static int m3_sys_motion_duration_long4 = 2131492897;
    
    public static int m3_sys_motion_duration_medium1 = 2131492898;
    
    public static int m3_sys_motion_duration_medium2 = 2131492899;
    
    public static int m3_sys_motion_duration_medium3 = 2131492900;
    
    public static int m3_sys_motion_duration_medium4 = 2131492901;
    
    public static int m3_sys_motion_duration_short1 = 2131492902;
    
    public static int m3_sys_motion_duration_short2 = 2131492903;
    
    public static int m3_sys_motion_duration_short3 = 2131492904;
    
    public static int m3_sys_motion_duration_short4 = 2131492905;
    
    public static int m3_sys_motion_path = 2131492906;
    
    public static int m3_sys_shape_corner_extra_large_corner_family = 2131492907;
    
    public static int m3_sys_shape_corner_extra_small_corner_family = 2131492908;
    
    public static int m3_sys_shape_corner_full_corner_family = 2131492909;
    
    public static int m3_sys_shape_corner_large_corner_family = 2131492910;
    
    public static int m3_sys_shape_corner_medium_corner_family = 2131492911;
    
    public static int m3_sys_shape_corner_small_corner_family = 2131492912;
    
    public static int material_motion_duration_long_1 = 2131492913;
    
    public static int material_motion_duration_long_2 = 2131492914;
    
    public static int material_motion_duration_medium_1 = 2131492915;
    
    public static int material_motion_duration_medium_2 = 2131492916;
    
    public static int material_motion_duration_short_1 = 2131492917;
    
    public static int material_motion_duration_short_2 = 2131492918;
    
    public static int material_motion_path = 2131492919;
    
    public static int mtrl_badge_max_character_count = 2131492920;
    
    public static int mtrl_btn_anim_delay_ms = 2131492921;
    
    public static int mtrl_btn_anim_duration_ms = 2131492922;
    
    public static int mtrl_calendar_header_orientation = 2131492923;
    
    public static int mtrl_calendar_selection_text_lines = 2131492924;
    
    public static int mtrl_calendar_year_selector_span = 2131492925;
    
    public static int mtrl_card_anim_delay_ms = 2131492926;
    
    public static int mtrl_card_anim_duration_ms = 2131492927;
    
    public static int mtrl_chip_anim_duration = 2131492928;
    
    public static int mtrl_switch_thumb_motion_duration = 2131492929;
    
    public static int mtrl_switch_thumb_post_morphing_duration = 2131492930;
    
    public static int mtrl_switch_thumb_pre_morphing_duration = 2131492931;
    
    public static int mtrl_switch_thumb_pressed_duration = 2131492932;
    
    public static int mtrl_switch_thumb_viewport_center_coordinate = 2131492933;
    
    public static int mtrl_switch_thumb_viewport_size = 2131492934;
    
    public static int mtrl_switch_track_viewport_height = 2131492935;
    
    public static int mtrl_switch_track_viewport_width = 2131492936;
    
    public static int mtrl_tab_indicator_anim_duration_ms = 2131492937;
    
    public static int mtrl_view_gone = 2131492938;
    
    public static int mtrl_view_invisible = 2131492939;
    
    public static int mtrl_view_visible = 2131492940;
    
    public static int preferences_detail_pane_weight = 2131492941;
    
    public static int preferences_header_pane_weight = 2131492942;
    
    public static int reflow_disabled_button_alpha = 2131492943;
    
    public static int show_password_duration = 2131492944;
    
    public static int status_bar_notification_info_maxnum = 2131492945;
    
    public static int system_bars_enter_exit_duration = 2131492946;
    
    public static int view_pager_rotation_y = 2131492947;
  }
  
  public static final class interpolator {
    public static int btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131558400;
    
    public static int btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131558401;
    
    public static int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131558402;
    
    public static int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131558403;
    
    public static int btn_radio_to_off_mtrl_animation_interpolator_0 = 2131558404;
    
    public static int btn_radio_to_on_mtrl_animation_interpolator_0 = 2131558405;
    
    public static int fast_out_slow_in = 2131558406;
    
    public static int m3_sys_motion_easing_emphasized = 2131558407;
    
    public static int m3_sys_motion_easing_emphasized_accelerate = 2131558408;
    
    public static int m3_sys_motion_easing_emphasized_decelerate = 2131558409;
    
    public static int m3_sys_motion_easing_linear = 2131558410;
    
    public static int m3_sys_motion_easing_standard = 2131558411;
    
    public static int m3_sys_motion_easing_standard_accelerate = 2131558412;
    
    public static int m3_sys_motion_easing_standard_decelerate = 2131558413;
    
    public static int mtrl_fast_out_linear_in = 2131558414;
    
    public static int mtrl_fast_out_slow_in = 2131558415;
    
    public static int mtrl_linear = 2131558416;
    
    public static int mtrl_linear_out_slow_in = 2131558417;
  }
}
