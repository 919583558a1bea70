/*
 * Maps string resource names to integer IDs as public static int fields, sorted by name, with
 * nothing to run or call. Callers read a field and pass its value to whatever resolves string
 * resources, so only the name-to-number pairing matters. The values rise strictly in the listed
 * order and all share the high part 0x7f15, so no two names here map to the same ID. The fields
 * are not final, so they are not compile-time constants, and each read fetches the current field
 * value.
 */
package com.ixmevel.android.sdk;

/**
 * Holds only static fields, with no constructor or methods, so every use is a direct field read
 * such as R$string.search_menu_title.
 */
public final class R$string {
    /**
     * The first entry takes the lowest low part of the block, 0x0000, and the following abc_
     * entries count up by one each.
     */
    public static int abc_action_bar_home_description = 0x7f150000;
    public static int abc_action_bar_up_description = 0x7f150001;
    public static int abc_action_menu_overflow_description = 0x7f150002;
    public static int abc_action_mode_done = 0x7f150003;
    public static int abc_activity_chooser_view_see_all = 0x7f150004;
    public static int abc_activitychooserview_choose_application = 0x7f150005;
    /**
     * The abc_capital_off and abc_capital_on pair sit next to each other at 0x7f150006 and
     * 0x7f150007 because the IDs follow alphabetical order.
     */
    public static int abc_capital_off = 0x7f150006;
    public static int abc_capital_on = 0x7f150007;
    /**
     * The abc_menu_*_shortcut_label group runs from 0x7f150008 to 0x7f150010 with no gaps, one ID
     * per label.
     */
    public static int abc_menu_alt_shortcut_label = 0x7f150008;
    public static int abc_menu_ctrl_shortcut_label = 0x7f150009;
    public static int abc_menu_delete_shortcut_label = 0x7f15000a;
    public static int abc_menu_enter_shortcut_label = 0x7f15000b;
    public static int abc_menu_function_shortcut_label = 0x7f15000c;
    public static int abc_menu_meta_shortcut_label = 0x7f15000d;
    public static int abc_menu_shift_shortcut_label = 0x7f15000e;
    public static int abc_menu_space_shortcut_label = 0x7f15000f;
    public static int abc_menu_sym_shortcut_label = 0x7f150010;
    public static int abc_prepend_shortcut_label = 0x7f150011;
    public static int abc_search_hint = 0x7f150012;
    public static int abc_searchview_description_clear = 0x7f150013;
    public static int abc_searchview_description_query = 0x7f150014;
    public static int abc_searchview_description_search = 0x7f150015;
    public static int abc_searchview_description_submit = 0x7f150016;
    public static int abc_searchview_description_voice = 0x7f150017;
    public static int abc_shareactionprovider_share_with = 0x7f150018;
    public static int abc_shareactionprovider_share_with_application = 0x7f150019;
    /**
     * This is the last entry of the contiguous run that started at 0x0000, ending at 0x7f15001a,
     * which is entry 26.
     */
    public static int abc_toolbar_collapse_description = 0x7f15001a;
    /**
     * The next ID jumps from 0x7f15001a to 0x7f1500bf, a gap of 0xbf minus 0x1a, which is 191
     * minus 26, so 165 values are not used in this class.
     */
    public static int appbar_scrolling_view_behavior = 0x7f1500bf;
    public static int bottom_sheet_behavior = 0x7f1500dc;
    public static int bottomsheet_action_expand_halfway = 0x7f1500df;
    public static int character_counter_content_description = 0x7f1500f8;
    public static int character_counter_overflowed_content_description = 0x7f1500f9;
    public static int character_counter_pattern = 0x7f1500fa;
    public static int clear_text_end_icon_content_description = 0x7f1500fd;
    public static int error_icon_content_description = 0x7f1502b3;
    public static int exposed_dropdown_menu_content_description = 0x7f1502be;
    public static int fab_transformation_scrim_behavior = 0x7f1502c4;
    public static int fab_transformation_sheet_behavior = 0x7f1502c5;
    /**
     * Another large gap starts here, from 0x7f1502c5 to 0x7f151161, yet the values still grow in
     * the same order as the names.
     */
    public static int hide_bottom_view_on_scroll_behavior = 0x7f151161;
    public static int icon_content_description = 0x7f151162;
    public static int item_view_role_description = 0x7f151186;
    /**
     * The material_ entries keep ascending order but skip some values, for example from 0x7f1511e2
     * to 0x7f1511e8.
     */
    public static int material_clock_display_divider = 0x7f1511d9;
    public static int material_clock_toggle_content_description = 0x7f1511da;
    public static int material_hour_selection = 0x7f1511df;
    public static int material_hour_suffix = 0x7f1511e0;
    public static int material_minute_selection = 0x7f1511e1;
    public static int material_minute_suffix = 0x7f1511e2;
    public static int material_slider_range_end = 0x7f1511e8;
    public static int material_slider_range_start = 0x7f1511e9;
    public static int material_timepicker_am = 0x7f1511eb;
    public static int material_timepicker_clock_mode_description = 0x7f1511ec;
    public static int material_timepicker_hour = 0x7f1511ed;
    public static int material_timepicker_minute = 0x7f1511ee;
    public static int material_timepicker_pm = 0x7f1511ef;
    public static int material_timepicker_select_time = 0x7f1511f0;
    public static int material_timepicker_text_input_mode_description = 0x7f1511f1;
    /**
     * The mtrl_ entries follow the material_ ones because "mtrl" sorts after "material".
     */
    public static int mtrl_badge_numberless_content_description = 0x7f151210;
    public static int mtrl_chip_close_icon_content_description = 0x7f15121c;
    public static int mtrl_exceed_max_badge_number_content_description = 0x7f15121d;
    public static int mtrl_exceed_max_badge_number_suffix = 0x7f15121e;
    public static int mtrl_picker_a11y_next_month = 0x7f15121f;
    /**
     * The next ID after 0x7f151220 is 0x7f151222, so 0x7f151221 is not assigned to any field here.
     */
    public static int mtrl_picker_a11y_prev_month = 0x7f151220;
    public static int mtrl_picker_announce_current_selection = 0x7f151222;
    public static int mtrl_picker_cancel = 0x7f151224;
    public static int mtrl_picker_confirm = 0x7f151225;
    public static int mtrl_picker_date_header_selected = 0x7f151226;
    public static int mtrl_picker_date_header_title = 0x7f151227;
    public static int mtrl_picker_date_header_unselected = 0x7f151228;
    public static int mtrl_picker_day_of_week_column_header = 0x7f151229;
    public static int mtrl_picker_invalid_format = 0x7f15122b;
    public static int mtrl_picker_invalid_format_example = 0x7f15122c;
    public static int mtrl_picker_invalid_format_use = 0x7f15122d;
    public static int mtrl_picker_invalid_range = 0x7f15122e;
    public static int mtrl_picker_navigate_to_year_description = 0x7f151230;
    public static int mtrl_picker_out_of_range = 0x7f151231;
    public static int mtrl_picker_range_header_only_end_selected = 0x7f151232;
    public static int mtrl_picker_range_header_only_start_selected = 0x7f151233;
    public static int mtrl_picker_range_header_selected = 0x7f151234;
    public static int mtrl_picker_range_header_title = 0x7f151235;
    public static int mtrl_picker_range_header_unselected = 0x7f151236;
    public static int mtrl_picker_save = 0x7f151237;
    public static int mtrl_picker_text_input_date_hint = 0x7f151239;
    public static int mtrl_picker_text_input_date_range_end_hint = 0x7f15123a;
    public static int mtrl_picker_text_input_date_range_start_hint = 0x7f15123b;
    public static int mtrl_picker_text_input_day_abbr = 0x7f15123c;
    public static int mtrl_picker_text_input_month_abbr = 0x7f15123d;
    public static int mtrl_picker_text_input_year_abbr = 0x7f15123e;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f151240;
    public static int mtrl_picker_toggle_to_day_selection = 0x7f151241;
    public static int mtrl_picker_toggle_to_text_input_mode = 0x7f151242;
    public static int mtrl_picker_toggle_to_year_selection = 0x7f151243;
    /**
     * The password_ and path_ names sort after all the mtrl_ names, so their IDs continue upward
     * from 0x7f1512a2.
     */
    public static int password_toggle_content_description = 0x7f1512a2;
    public static int path_password_eye = 0x7f1512a3;
    public static int path_password_eye_mask_strike_through = 0x7f1512a4;
    public static int path_password_eye_mask_visible = 0x7f1512a5;
    public static int path_password_strike_through = 0x7f1512a6;
    /**
     * This ID is 0x7f15131a, still greater than every earlier value, which keeps the ascending
     * order intact.
     */
    public static int search_menu_title = 0x7f15131a;
    /**
     * This is the last and highest value, 0x7f151386. Any new name placed after it in sorted order
     * would need a larger ID to keep the ordering seen throughout this class.
     */
    public static int status_bar_notification_info_overflow = 0x7f151386;
}
