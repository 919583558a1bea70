package com.elvotia.air.login;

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

    public static int design_bottom_sheet_slide_in = 2130772008;

    public static int design_bottom_sheet_slide_out = 2130772009;

    public static int design_snackbar_in = 2130772010;

    public static int design_snackbar_out = 2130772011;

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
  }

  public static final class animator {
    public static int design_appbar_state_list_animator = 2130837504;

    public static int design_fab_hide_motion_spec = 2130837505;

    public static int design_fab_show_motion_spec = 2130837506;

    public static int fastscroll__default_hide = 2130837507;

    public static int fastscroll__default_show = 2130837508;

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

  public static final class bool {
    public static int abc_action_bar_embed_tabs = 2131034112;

    public static int abc_config_actionMenuItemAllCaps = 2131034113;

    public static int config_materialPreferenceIconSpaceReserved = 2131034114;

    public static int enable_system_alarm_service_default = 2131034115;

    public static int enable_system_foreground_service_default = 2131034116;

    public static int enable_system_job_service_default = 2131034117;

    public static int is_demo_button_visible = 2131034121;

    public static int is_iconics_content_provider_enabled = 2131034122;

    public static int mtrl_btn_textappearance_all_caps = 2131034123;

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

    public static int show_password_duration = 2131492944;

    public static int status_bar_notification_info_maxnum = 2131492945;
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

  public static final class layout {
    public static int abc_action_bar_title_item = 2131623936;

    public static int abc_action_bar_up_container = 2131623937;

    public static int abc_action_menu_item_layout = 2131623938;

    public static int abc_action_menu_layout = 2131623939;

    public static int abc_action_mode_bar = 2131623940;

    public static int abc_action_mode_close_item_material = 2131623941;

    public static int abc_activity_chooser_view = 2131623942;

    public static int abc_activity_chooser_view_list_item = 2131623943;

    public static int abc_alert_dialog_button_bar_material = 2131623944;

    public static int abc_alert_dialog_material = 2131623945;

    public static int abc_alert_dialog_title_material = 2131623946;

    public static int abc_cascading_menu_item_layout = 2131623947;

    public static int abc_dialog_title_material = 2131623948;

    public static int abc_expanded_menu_layout = 2131623949;

    public static int abc_list_menu_item_checkbox = 2131623950;

    public static int abc_list_menu_item_icon = 2131623951;

    public static int abc_list_menu_item_layout = 2131623952;

    public static int abc_list_menu_item_radio = 2131623953;

    public static int abc_popup_menu_header_item_layout = 2131623954;

    public static int abc_popup_menu_item_layout = 2131623955;

    public static int abc_screen_content_include = 2131623956;

    public static int abc_screen_simple = 2131623957;

    public static int abc_screen_simple_overlay_action_mode = 2131623958;

    public static int abc_screen_toolbar = 2131623959;

    public static int abc_search_dropdown_item_icons_2line = 2131623960;

    public static int abc_search_view = 2131623961;

    public static int abc_select_dialog_material = 2131623962;

    public static int abc_tooltip = 2131623963;

    public static int activity_home = 2131623971;

    public static int activity_login = 2131623977;

    public static int activity_settings = 2131623983;

    public static int amu_info_window = 2131623990;

    public static int amu_text_bubble = 2131623991;

    public static int amu_webview = 2131623992;

    public static int browser_actions_context_menu_page = 2131623997;

    public static int browser_actions_context_menu_row = 2131623998;

    public static int button_server_selector = 2131624000;

    public static int custom_dialog = 2131624074;

    public static int design_bottom_navigation_item = 2131624076;

    public static int design_bottom_sheet_dialog = 2131624077;

    public static int design_layout_snackbar = 2131624078;

    public static int design_layout_snackbar_include = 2131624079;

    public static int design_layout_tab_icon = 2131624080;

    public static int design_layout_tab_text = 2131624081;

    public static int design_menu_item_action_area = 2131624082;

    public static int design_navigation_item = 2131624083;

    public static int design_navigation_item_header = 2131624084;

    public static int design_navigation_item_separator = 2131624085;

    public static int design_navigation_item_subheader = 2131624086;

    public static int design_navigation_menu = 2131624087;

    public static int design_navigation_menu_item = 2131624088;

    public static int design_text_input_end_icon = 2131624089;

    public static int design_text_input_start_icon = 2131624090;

    public static int dialog_add_server = 2131624091;

    public static int dialog_request_password = 2131624104;

    public static int dialog_time_picker = 2131624106;

    public static int empty_bind_item = 2131624108;

    public static int expand_button = 2131624109;

    public static int fastscroll__default_bubble = 2131624110;

    public static int fragment_auth_error = 2131624126;

    public static int fragment_companycode = 2131624132;

    public static int fragment_customapp = 2131624141;

    public static int fragment_customapp_picker = 2131624142;

    public static int fragment_customapp_widget_layout = 2131624143;

    public static int fragment_loading_screen = 2131624150;

    public static int fragment_login = 2131624151;

    public static int fragment_passcode_picker = 2131624154;

    public static int fragment_password = 2131624155;

    public static int fragment_server_picker = 2131624167;

    public static int fragment_sessionuser_picker = 2131624168;

    public static int fragment_sso_webview = 2131624170;

    public static int fragment_unimplemented_feature = 2131624186;

    public static int fragment_vertical_picker = 2131624190;

    public static int fragment_webview = 2131624193;

    public static int image_frame = 2131624195;

    public static int ime_base_split_test_activity = 2131624196;

    public static int ime_secondary_split_test_activity = 2131624197;

    public static int include_threebounce_loader = 2131624201;

    public static int item_customapp = 2131624206;

    public static int item_login_logo = 2131624214;

    public static int item_segment_impl = 2131624221;

    public static int item_session_user = 2131624222;

    public static int item_vertical = 2131624230;

    public static int layout_code_picker = 2131624232;

    public static int layout_full_width_code_picker = 2131624233;

    public static int layout_picker_dialog = 2131624234;

    public static int layout_recycler_country_tile = 2131624235;

    public static int m3_alert_dialog = 2131624240;

    public static int m3_alert_dialog_actions = 2131624241;

    public static int m3_alert_dialog_title = 2131624242;

    public static int m3_auto_complete_simple_item = 2131624243;

    public static int m3_side_sheet_dialog = 2131624244;

    public static int material_chip_input_combo = 2131624245;

    public static int material_clock_display = 2131624246;

    public static int material_clock_display_divider = 2131624247;

    public static int material_clock_period_toggle = 2131624248;

    public static int material_clock_period_toggle_land = 2131624249;

    public static int material_clockface_textview = 2131624250;

    public static int material_clockface_view = 2131624251;

    public static int material_drawer = 2131624252;

    public static int material_drawer_compact_header = 2131624253;

    public static int material_drawer_fits_not = 2131624254;

    public static int material_drawer_header = 2131624255;

    public static int material_drawer_item_container = 2131624256;

    public static int material_drawer_item_divider = 2131624257;

    public static int material_drawer_item_expandable = 2131624258;

    public static int material_drawer_item_expandable_badge = 2131624259;

    public static int material_drawer_item_mini = 2131624260;

    public static int material_drawer_item_mini_profile = 2131624261;

    public static int material_drawer_item_primary = 2131624262;

    public static int material_drawer_item_profile = 2131624263;

    public static int material_drawer_item_profile_setting = 2131624264;

    public static int material_drawer_item_secondary = 2131624265;

    public static int material_drawer_item_secondary_switch = 2131624266;

    public static int material_drawer_item_secondary_toggle = 2131624267;

    public static int material_drawer_item_section = 2131624268;

    public static int material_drawer_item_switch = 2131624269;

    public static int material_drawer_item_toggle = 2131624270;

    public static int material_drawer_recycler_view = 2131624271;

    public static int material_drawer_slider = 2131624272;

    public static int material_radial_view_group = 2131624273;

    public static int material_textinput_timepicker = 2131624274;

    public static int material_time_chip = 2131624275;

    public static int material_time_input = 2131624276;

    public static int material_timepicker = 2131624277;

    public static int material_timepicker_dialog = 2131624278;

    public static int material_timepicker_textinput_display = 2131624279;

    public static int materialize = 2131624280;

    public static int mtrl_alert_dialog = 2131624294;

    public static int mtrl_alert_dialog_actions = 2131624295;

    public static int mtrl_alert_dialog_title = 2131624296;

    public static int mtrl_alert_select_dialog_item = 2131624297;

    public static int mtrl_alert_select_dialog_multichoice = 2131624298;

    public static int mtrl_alert_select_dialog_singlechoice = 2131624299;

    public static int mtrl_auto_complete_simple_item = 2131624300;

    public static int mtrl_calendar_day = 2131624301;

    public static int mtrl_calendar_day_of_week = 2131624302;

    public static int mtrl_calendar_days_of_week = 2131624303;

    public static int mtrl_calendar_horizontal = 2131624304;

    public static int mtrl_calendar_month = 2131624305;

    public static int mtrl_calendar_month_labeled = 2131624306;

    public static int mtrl_calendar_month_navigation = 2131624307;

    public static int mtrl_calendar_months = 2131624308;

    public static int mtrl_calendar_vertical = 2131624309;

    public static int mtrl_calendar_year = 2131624310;

    public static int mtrl_layout_snackbar = 2131624311;

    public static int mtrl_layout_snackbar_include = 2131624312;

    public static int mtrl_navigation_rail_item = 2131624313;

    public static int mtrl_picker_actions = 2131624314;

    public static int mtrl_picker_dialog = 2131624315;

    public static int mtrl_picker_fullscreen = 2131624316;

    public static int mtrl_picker_header_dialog = 2131624317;

    public static int mtrl_picker_header_fullscreen = 2131624318;

    public static int mtrl_picker_header_selection_text = 2131624319;

    public static int mtrl_picker_header_title_text = 2131624320;

    public static int mtrl_picker_header_toggle = 2131624321;

    public static int mtrl_picker_text_input_date = 2131624322;

    public static int mtrl_picker_text_input_date_range = 2131624323;

    public static int mtrl_search_bar = 2131624324;

    public static int mtrl_search_view = 2131624325;

    public static int notification_action = 2131624326;

    public static int notification_action_tombstone = 2131624327;

    public static int notification_media_action = 2131624328;

    public static int notification_media_cancel_action = 2131624329;

    public static int notification_template_big_media = 2131624330;

    public static int notification_template_big_media_narrow = 2131624332;

    public static int notification_template_custom_big = 2131624334;

    public static int notification_template_icon_group = 2131624335;

    public static int notification_template_media = 2131624337;

    public static int notification_template_part_chronometer = 2131624339;

    public static int notification_template_part_time = 2131624340;

    public static int preference = 2131624344;

    public static int preference_category = 2131624345;

    public static int preference_category_material = 2131624346;

    public static int preference_dialog_edittext = 2131624347;

    public static int preference_dropdown = 2131624348;

    public static int preference_dropdown_material = 2131624349;

    public static int preference_information = 2131624350;

    public static int preference_information_material = 2131624351;

    public static int preference_list_fragment = 2131624352;

    public static int preference_material = 2131624353;

    public static int preference_recyclerview = 2131624354;

    public static int preference_widget_checkbox = 2131624355;

    public static int preference_widget_seekbar = 2131624356;

    public static int preference_widget_seekbar_material = 2131624357;

    public static int preference_widget_switch = 2131624358;

    public static int preference_widget_switch_compat = 2131624359;

    public static int select_dialog_item_material = 2131624371;

    public static int select_dialog_multichoice_material = 2131624372;

    public static int select_dialog_singlechoice_material = 2131624373;

    public static int support_simple_spinner_dropdown_item = 2131624378;

    public static int time_picker_dialog = 2131624379;

    public static int time_picker_widget = 2131624380;

    public static int view_empty_state = 2131624414;

    public static int view_progressbar = 2131624465;

    public static int view_toolbar = 2131624489;

    public static int widget_time_picker = 2131624494;
  }
}
