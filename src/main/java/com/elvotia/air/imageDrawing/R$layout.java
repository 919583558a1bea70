/*
 * Holds the largest group of identifiers in the package: 180 public static int fields sharing the
 * upper half 0x7f0e. Their lower halves rise from 0x0000 to 0x022e as the names rise in character
 * order. Only 180 of the 559 low values in that span are held, so the numbers are sparse and
 * neighbouring names can sit far apart. The class has no methods and nothing in it reads or
 * changes the fields.
 */
package com.elvotia.air.imageDrawing;

/**
 * For any two fields, the one whose name compares lower by character code also has the lower
 * value. For example, materialize (0x0158) follows every name starting with material_ because '_'
 * sorts before 'i'. The fields are static but not final, so none can be used as a switch case
 * label.
 */
public final class R$layout {
    /**
     * This is the lowest value, 0x7f0e0000. Its high half 0x7f0e is one above the 0x7f0d shared by
     * the interpolator identifiers, so no layout value can equal one of those.
     */
    public static int abc_action_bar_title_item = 0x7f0e0000;
    public static int abc_action_bar_up_container = 0x7f0e0001;
    public static int abc_action_menu_item_layout = 0x7f0e0002;
    public static int abc_action_menu_layout = 0x7f0e0003;
    public static int abc_action_mode_bar = 0x7f0e0004;
    public static int abc_action_mode_close_item_material = 0x7f0e0005;
    public static int abc_activity_chooser_view = 0x7f0e0006;
    public static int abc_activity_chooser_view_list_item = 0x7f0e0007;
    public static int abc_alert_dialog_button_bar_material = 0x7f0e0008;
    public static int abc_alert_dialog_material = 0x7f0e0009;
    public static int abc_alert_dialog_title_material = 0x7f0e000a;
    public static int abc_cascading_menu_item_layout = 0x7f0e000b;
    public static int abc_dialog_title_material = 0x7f0e000c;
    public static int abc_expanded_menu_layout = 0x7f0e000d;
    public static int abc_list_menu_item_checkbox = 0x7f0e000e;
    public static int abc_list_menu_item_icon = 0x7f0e000f;
    public static int abc_list_menu_item_layout = 0x7f0e0010;
    public static int abc_list_menu_item_radio = 0x7f0e0011;
    public static int abc_popup_menu_header_item_layout = 0x7f0e0012;
    public static int abc_popup_menu_item_layout = 0x7f0e0013;
    public static int abc_screen_content_include = 0x7f0e0014;
    public static int abc_screen_simple = 0x7f0e0015;
    public static int abc_screen_simple_overlay_action_mode = 0x7f0e0016;
    public static int abc_screen_toolbar = 0x7f0e0017;
    public static int abc_search_dropdown_item_icons_2line = 0x7f0e0018;
    public static int abc_search_view = 0x7f0e0019;
    public static int abc_select_dialog_material = 0x7f0e001a;
    public static int abc_tooltip = 0x7f0e001b;
    /**
     * The low half jumps from 0x001b to 0x0023 here, leaving the seven values 0x001c through
     * 0x0022 unheld. This is the 29th field, yet it holds 0x23 = 35.
     */
    public static int activity_home = 0x7f0e0023;
    public static int activity_image_drawing = 0x7f0e0024;
    public static int activity_settings = 0x7f0e002f;
    public static int amu_info_window = 0x7f0e0036;
    public static int amu_text_bubble = 0x7f0e0037;
    public static int amu_webview = 0x7f0e0038;
    /**
     * This is the largest skip in the class, from 0x0038 on the line above to 0x008a here, leaving
     * 81 values unheld. The field holds 0x8a = 138 although only 34 fields come before it.
     */
    public static int custom_dialog = 0x7f0e008a;
    public static int design_bottom_navigation_item = 0x7f0e008c;
    public static int design_bottom_sheet_dialog = 0x7f0e008d;
    public static int design_layout_snackbar = 0x7f0e008e;
    public static int design_layout_snackbar_include = 0x7f0e008f;
    public static int design_layout_tab_icon = 0x7f0e0090;
    public static int design_layout_tab_text = 0x7f0e0091;
    public static int design_menu_item_action_area = 0x7f0e0092;
    public static int design_navigation_item = 0x7f0e0093;
    public static int design_navigation_item_header = 0x7f0e0094;
    public static int design_navigation_item_separator = 0x7f0e0095;
    public static int design_navigation_item_subheader = 0x7f0e0096;
    public static int design_navigation_menu = 0x7f0e0097;
    public static int design_navigation_menu_item = 0x7f0e0098;
    public static int design_text_input_end_icon = 0x7f0e0099;
    public static int design_text_input_start_icon = 0x7f0e009a;
    public static int dialog_add_text = 0x7f0e009c;
    public static int dialog_time_picker = 0x7f0e00aa;
    public static int empty_bind_item = 0x7f0e00ac;
    public static int expand_button = 0x7f0e00ad;
    /**
     * Names with a shared prefix are still not adjacent in value: 0x00cd here and 0x00cf two lines
     * below leave 0x00ce unheld.
     */
    public static int fragment_customapp = 0x7f0e00cd;
    public static int fragment_customapp_widget_layout = 0x7f0e00cf;
    public static int fragment_loading_screen = 0x7f0e00d6;
    public static int fragment_unimplemented_feature = 0x7f0e00fa;
    public static int fragment_webview = 0x7f0e0101;
    public static int image_frame = 0x7f0e0103;
    public static int ime_base_split_test_activity = 0x7f0e0104;
    public static int ime_secondary_split_test_activity = 0x7f0e0105;
    public static int item_segment_impl = 0x7f0e011d;
    public static int item_session_user = 0x7f0e011e;
    public static int m3_alert_dialog = 0x7f0e0130;
    public static int m3_alert_dialog_actions = 0x7f0e0131;
    public static int m3_alert_dialog_title = 0x7f0e0132;
    public static int m3_auto_complete_simple_item = 0x7f0e0133;
    public static int m3_side_sheet_dialog = 0x7f0e0134;
    public static int material_chip_input_combo = 0x7f0e0135;
    public static int material_clock_display = 0x7f0e0136;
    public static int material_clock_display_divider = 0x7f0e0137;
    public static int material_clock_period_toggle = 0x7f0e0138;
    public static int material_clock_period_toggle_land = 0x7f0e0139;
    public static int material_clockface_textview = 0x7f0e013a;
    public static int material_clockface_view = 0x7f0e013b;
    public static int material_drawer = 0x7f0e013c;
    public static int material_drawer_compact_header = 0x7f0e013d;
    public static int material_drawer_fits_not = 0x7f0e013e;
    public static int material_drawer_header = 0x7f0e013f;
    public static int material_drawer_item_container = 0x7f0e0140;
    public static int material_drawer_item_divider = 0x7f0e0141;
    public static int material_drawer_item_expandable = 0x7f0e0142;
    public static int material_drawer_item_expandable_badge = 0x7f0e0143;
    public static int material_drawer_item_mini = 0x7f0e0144;
    public static int material_drawer_item_mini_profile = 0x7f0e0145;
    public static int material_drawer_item_primary = 0x7f0e0146;
    public static int material_drawer_item_profile = 0x7f0e0147;
    public static int material_drawer_item_profile_setting = 0x7f0e0148;
    public static int material_drawer_item_secondary = 0x7f0e0149;
    public static int material_drawer_item_secondary_switch = 0x7f0e014a;
    public static int material_drawer_item_secondary_toggle = 0x7f0e014b;
    public static int material_drawer_item_section = 0x7f0e014c;
    public static int material_drawer_item_switch = 0x7f0e014d;
    public static int material_drawer_item_toggle = 0x7f0e014e;
    public static int material_drawer_recycler_view = 0x7f0e014f;
    public static int material_drawer_slider = 0x7f0e0150;
    public static int material_radial_view_group = 0x7f0e0151;
    public static int material_textinput_timepicker = 0x7f0e0152;
    public static int material_time_chip = 0x7f0e0153;
    public static int material_time_input = 0x7f0e0154;
    public static int material_timepicker = 0x7f0e0155;
    public static int material_timepicker_dialog = 0x7f0e0156;
    public static int material_timepicker_textinput_display = 0x7f0e0157;
    public static int materialize = 0x7f0e0158;
    /**
     * The value jumps to 0x0166 after materialize at 0x0158, leaving 13 values unheld between the
     * material_ and mtrl_ names.
     */
    public static int mtrl_alert_dialog = 0x7f0e0166;
    public static int mtrl_alert_dialog_actions = 0x7f0e0167;
    public static int mtrl_alert_dialog_title = 0x7f0e0168;
    public static int mtrl_alert_select_dialog_item = 0x7f0e0169;
    public static int mtrl_alert_select_dialog_multichoice = 0x7f0e016a;
    public static int mtrl_alert_select_dialog_singlechoice = 0x7f0e016b;
    public static int mtrl_auto_complete_simple_item = 0x7f0e016c;
    public static int mtrl_calendar_day = 0x7f0e016d;
    public static int mtrl_calendar_day_of_week = 0x7f0e016e;
    public static int mtrl_calendar_days_of_week = 0x7f0e016f;
    public static int mtrl_calendar_horizontal = 0x7f0e0170;
    public static int mtrl_calendar_month = 0x7f0e0171;
    public static int mtrl_calendar_month_labeled = 0x7f0e0172;
    public static int mtrl_calendar_month_navigation = 0x7f0e0173;
    public static int mtrl_calendar_months = 0x7f0e0174;
    public static int mtrl_calendar_vertical = 0x7f0e0175;
    public static int mtrl_calendar_year = 0x7f0e0176;
    public static int mtrl_layout_snackbar = 0x7f0e0177;
    public static int mtrl_layout_snackbar_include = 0x7f0e0178;
    public static int mtrl_navigation_rail_item = 0x7f0e0179;
    public static int mtrl_picker_actions = 0x7f0e017a;
    public static int mtrl_picker_dialog = 0x7f0e017b;
    public static int mtrl_picker_fullscreen = 0x7f0e017c;
    public static int mtrl_picker_header_dialog = 0x7f0e017d;
    public static int mtrl_picker_header_fullscreen = 0x7f0e017e;
    public static int mtrl_picker_header_selection_text = 0x7f0e017f;
    public static int mtrl_picker_header_title_text = 0x7f0e0180;
    public static int mtrl_picker_header_toggle = 0x7f0e0181;
    public static int mtrl_picker_text_input_date = 0x7f0e0182;
    public static int mtrl_picker_text_input_date_range = 0x7f0e0183;
    public static int mtrl_search_bar = 0x7f0e0184;
    public static int mtrl_search_view = 0x7f0e0185;
    public static int notification_action = 0x7f0e0186;
    public static int notification_action_tombstone = 0x7f0e0187;
    public static int notification_media_action = 0x7f0e0188;
    public static int notification_media_cancel_action = 0x7f0e0189;
    /**
     * From here the low half moves by two, then one: 0x018a, 0x018c, 0x018e, 0x018f, 0x0191,
     * 0x0193, 0x0194. Even names within one group are not a fixed distance apart, so a value
     * cannot be reached by adding one to the field above.
     */
    public static int notification_template_big_media = 0x7f0e018a;
    public static int notification_template_big_media_narrow = 0x7f0e018c;
    public static int notification_template_custom_big = 0x7f0e018e;
    public static int notification_template_icon_group = 0x7f0e018f;
    public static int notification_template_media = 0x7f0e0191;
    public static int notification_template_part_chronometer = 0x7f0e0193;
    public static int notification_template_part_time = 0x7f0e0194;
    /**
     * preference sorts before preference_category because a name that is a prefix of another
     * compares lower, and its value 0x0198 is lower too.
     */
    public static int preference = 0x7f0e0198;
    public static int preference_category = 0x7f0e0199;
    public static int preference_category_material = 0x7f0e019a;
    public static int preference_dialog_edittext = 0x7f0e019b;
    public static int preference_dropdown = 0x7f0e019c;
    public static int preference_dropdown_material = 0x7f0e019d;
    public static int preference_information = 0x7f0e019e;
    public static int preference_information_material = 0x7f0e019f;
    public static int preference_list_fragment = 0x7f0e01a0;
    public static int preference_material = 0x7f0e01a1;
    public static int preference_recyclerview = 0x7f0e01a2;
    public static int preference_widget_checkbox = 0x7f0e01a3;
    public static int preference_widget_seekbar = 0x7f0e01a4;
    public static int preference_widget_seekbar_material = 0x7f0e01a5;
    public static int preference_widget_switch = 0x7f0e01a6;
    public static int preference_widget_switch_compat = 0x7f0e01a7;
    public static int select_dialog_item_material = 0x7f0e01b3;
    public static int select_dialog_multichoice_material = 0x7f0e01b4;
    public static int select_dialog_singlechoice_material = 0x7f0e01b5;
    public static int support_simple_spinner_dropdown_item = 0x7f0e01ba;
    public static int time_picker_dialog = 0x7f0e01bb;
    public static int time_picker_widget = 0x7f0e01bc;
    public static int view_empty_state = 0x7f0e01de;
    /**
     * The four view_image_drawing_ fields take the consecutive values 0x0200 to 0x0203, starting
     * at 0x0200 = 512.
     */
    public static int view_image_drawing_actions = 0x7f0e0200;
    public static int view_image_drawing_color = 0x7f0e0201;
    public static int view_image_drawing_shape = 0x7f0e0202;
    public static int view_image_drawing_thickness = 0x7f0e0203;
    /**
     * The value jumps from 0x0203 to 0x020f, leaving 11 values unheld.
     */
    public static int view_photo_editor_image = 0x7f0e020f;
    public static int view_photo_editor_text = 0x7f0e0210;
    public static int view_progressbar = 0x7f0e0211;
    /**
     * The value jumps from 0x0211 to 0x0229, leaving 23 values unheld.
     */
    public static int view_toolbar = 0x7f0e0229;
    /**
     * This is the highest value in the class, with low half 0x022e = 558. That gives 559 values
     * from 0x0000 up to it, and 379 of them are held by no field.
     */
    public static int widget_time_picker = 0x7f0e022e;
}
