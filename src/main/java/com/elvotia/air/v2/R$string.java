/*
 * Gives each string name a distinct int identifier through public static fields in one final
 * class, with no methods and no stored text. Every value shares the high half 0x7f15, and the low
 * half counts up by one per field, from 0x0000 at the first entry to 0x0186 at the last, so the
 * 391 fields form one run with no gaps. Fields appear in code-point order of their names, and that
 * order, not what a name means, decides each number. Code that needs one of these strings reads
 * the field to get its int; the text itself is not held here.
 */
package com.elvotia.air.v2;

/**
 * Holds only static state, so nothing needs an instance. The fields are not final, so none is a
 * compile-time constant: none can be a switch case label, and every use reads the field at run
 * time instead of copying the number into the caller. Any assignment to one changes what every
 * later reader sees, with no synchronization around it.
 */
public final class R$string {
    /**
     * First entry, low half 0x0000. The abc_ group runs through abc_toolbar_collapse_description
     * at 0x001a, which is 27 fields, so action_add below starts at 0x001b.
     */
    public static int abc_action_bar_home_description = 0x7f150000;
    public static int abc_action_bar_up_description = 0x7f150001;
    public static int abc_action_menu_overflow_description = 0x7f150002;
    public static int abc_action_mode_done = 0x7f150003;
    public static int abc_activity_chooser_view_see_all = 0x7f150004;
    public static int abc_activitychooserview_choose_application = 0x7f150005;
    public static int abc_capital_off = 0x7f150006;
    public static int abc_capital_on = 0x7f150007;
    /**
     * These shortcut label entries sit together only because they share a prefix; 0x0008 to 0x0010
     * follow the spelling of alt, ctrl, delete, enter, function, meta, shift, space and sym, not
     * any key order.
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
    public static int abc_toolbar_collapse_description = 0x7f15001a;
    /**
     * The action_ entries span 0x001b to 0x0049; an ID here only shows where the name sorts, not
     * where anything appears on screen.
     */
    public static int action_add = 0x7f15001b;
    public static int action_add_bookmark = 0x7f15001c;
    public static int action_add_to_favorites = 0x7f15001d;
    public static int action_annotation_toolbar = 0x7f15001e;
    public static int action_close_tab = 0x7f15001f;
    public static int action_delete = 0x7f150020;
    public static int action_delete_current_page = 0x7f150021;
    public static int action_delete_multiple = 0x7f150022;
    public static int action_edit_menu = 0x7f150023;
    public static int action_editpages_more = 0x7f150024;
    /**
     * Inside the export names, change_password (0x0025) comes well before password (0x002c), and
     * password_existing (0x002d) follows password directly, because a name that is a prefix of
     * another always sorts first.
     */
    public static int action_export_change_password = 0x7f150025;
    public static int action_export_cropped = 0x7f150026;
    public static int action_export_flatten = 0x7f150027;
    public static int action_export_optimize = 0x7f150028;
    public static int action_export_options = 0x7f150029;
    public static int action_export_original = 0x7f15002a;
    public static int action_export_pages = 0x7f15002b;
    public static int action_export_password = 0x7f15002c;
    public static int action_export_password_existing = 0x7f15002d;
    public static int action_export_remove_password = 0x7f15002e;
    public static int action_file_attachments = 0x7f15002f;
    public static int action_file_print = 0x7f150030;
    public static int action_file_share = 0x7f150031;
    public static int action_fill_and_sign_toolbar = 0x7f150032;
    public static int action_filter = 0x7f150033;
    /**
     * The three thumbnail filter entries follow action_filter at 0x0034 to 0x0036 because all,
     * annotated and bookmarked sort in that order.
     */
    public static int action_filter_thumbnails_all = 0x7f150034;
    public static int action_filter_thumbnails_annotated = 0x7f150035;
    public static int action_filter_thumbnails_bookmarked = 0x7f150036;
    public static int action_form_toolbar = 0x7f150037;
    public static int action_ink_toolbar = 0x7f150038;
    public static int action_list_all = 0x7f150039;
    public static int action_match_case = 0x7f15003a;
    public static int action_move = 0x7f15003b;
    public static int action_outline = 0x7f15003c;
    public static int action_pdf_layers = 0x7f15003d;
    public static int action_remove_bookmark = 0x7f15003e;
    public static int action_remove_from_favorites = 0x7f15003f;
    public static int action_rotate = 0x7f150040;
    public static int action_search = 0x7f150041;
    public static int action_search_web = 0x7f150042;
    public static int action_settings = 0x7f150043;
    public static int action_sort = 0x7f150044;
    public static int action_sort_annotlist_by_date = 0x7f150045;
    public static int action_sort_annotlist_by_position = 0x7f150046;
    public static int action_tabs = 0x7f150047;
    public static int action_view_mode = 0x7f150048;
    public static int action_whole_word = 0x7f150049;
    /**
     * The activity_ entries start at 0x004a. The screen word in each name groups them, but order
     * inside a group is still plain spelling order, as in add_text, discard, edit_text, keep.
     */
    public static int activity_drawing_image_add_text = 0x7f15004a;
    public static int activity_drawing_image_discard = 0x7f15004b;
    public static int activity_drawing_image_edit_text = 0x7f15004c;
    public static int activity_drawing_image_keep = 0x7f15004d;
    public static int activity_drawing_image_keep_or_discard_message = 0x7f15004e;
    public static int activity_drawing_image_keep_or_discard_title = 0x7f15004f;
    public static int activity_drawing_image_modify_text_help = 0x7f150050;
    public static int activity_editor_no_structure_permissions = 0x7f150051;
    public static int activity_editor_no_structures = 0x7f150052;
    public static int activity_home_cannot_find_submission = 0x7f150053;
    public static int activity_home_change_vm_title = 0x7f150054;
    public static int activity_home_logout_message = 0x7f150055;
    public static int activity_home_logout_title = 0x7f150056;
    public static int activity_list_item_picker_error = 0x7f150057;
    public static int activity_location_picker_address = 0x7f150058;
    public static int activity_login_invalid_grant = 0x7f150059;
    public static int activity_login_please_wait = 0x7f15005a;
    public static int activity_login_unknown_error = 0x7f15005b;
    public static int activity_login_unknown_host = 0x7f15005c;
    public static int activity_signature_cancel = 0x7f15005d;
    public static int activity_signature_save = 0x7f15005e;
    public static int activity_signature_sign = 0x7f15005f;
    public static int activity_signature_title = 0x7f150060;
    public static int activity_structure_filter_picker_title = 0x7f150061;
    public static int activity_structure_filter_structure = 0x7f150062;
    public static int activity_submission_create_submission = 0x7f150063;
    public static int activity_text_recognition_camera_error = 0x7f150064;
    public static int activity_text_recognition_capture_error = 0x7f150065;
    public static int activity_text_recognition_image_error = 0x7f150066;
    public static int activity_text_recognition_recognition_error = 0x7f150067;
    public static int activity_text_recognition_result = 0x7f150068;
    public static int activity_user_picker_clear = 0x7f150069;
    public static int activity_user_picker_validate = 0x7f15006a;
    /**
     * add sorts after activity_user_picker_validate because d follows c at the second letter, so
     * it takes 0x006b.
     */
    public static int add = 0x7f15006b;
    public static int add_image_wait = 0x7f15006c;
    public static int add_pdf_wait = 0x7f15006d;
    public static int additional_signature = 0x7f15006e;
    public static int alert = 0x7f15006f;
    public static int alert_message_cannot_delete_assignee = 0x7f150070;
    public static int alert_title = 0x7f150071;
    /**
     * androidx_startup is an ordinary int entry like the rest; 0x0072 comes only from sorting
     * between alert_title and annot_area_measure.
     */
    public static int androidx_startup = 0x7f150072;
    /**
     * annot_ names sort before annotation_ names because the underscore after annot has a lower
     * code point than the letter a. So annot_underline_plural at 0x00ad comes before
     * annotation_could_not_be_added_dialog_msg at 0x00ae.
     */
    public static int annot_area_measure = 0x7f150073;
    public static int annot_arrow = 0x7f150074;
    /**
     * Most annot_ types have a singular and a _plural field at adjacent IDs, here 0x0074 and
     * 0x0075, because the plural name extends the singular and sorts right after it.
     */
    public static int annot_arrow_plural = 0x7f150075;
    public static int annot_callout = 0x7f150076;
    public static int annot_callout_plural = 0x7f150077;
    public static int annot_caret = 0x7f150078;
    public static int annot_caret_plural = 0x7f150079;
    public static int annot_circle = 0x7f15007a;
    public static int annot_circle_plural = 0x7f15007b;
    public static int annot_cloud = 0x7f15007c;
    public static int annot_cloud_plural = 0x7f15007d;
    public static int annot_file_attachment = 0x7f15007e;
    public static int annot_file_attachment_plural = 0x7f15007f;
    public static int annot_free_highlight = 0x7f150080;
    public static int annot_free_highlight_plural = 0x7f150081;
    public static int annot_free_text = 0x7f150082;
    public static int annot_free_text_plural = 0x7f150083;
    public static int annot_highlight = 0x7f150084;
    public static int annot_highlight_plural = 0x7f150085;
    public static int annot_ink = 0x7f150086;
    public static int annot_ink_plural = 0x7f150087;
    public static int annot_line = 0x7f150088;
    public static int annot_line_plural = 0x7f150089;
    public static int annot_link = 0x7f15008a;
    public static int annot_link_plural = 0x7f15008b;
    public static int annot_misc = 0x7f15008c;
    public static int annot_misc_plural = 0x7f15008d;
    /**
     * Entries such as annot_area_measure and this one have no _plural partner, so the singular and
     * plural pattern does not hold for every type.
     */
    public static int annot_perimeter_measure = 0x7f15008e;
    public static int annot_polygon = 0x7f15008f;
    public static int annot_polygon_plural = 0x7f150090;
    /**
     * annot_polyline at 0x0091 is followed by annot_redact at 0x0092, not by a plural, so adding
     * one to an ID does not reliably reach a plural entry.
     */
    public static int annot_polyline = 0x7f150091;
    public static int annot_redact = 0x7f150092;
    public static int annot_redaction = 0x7f150093;
    public static int annot_redaction_plural = 0x7f150094;
    /**
     * The review state names take 0x0095 to 0x0099 in the spelling order of accepted, cancelled,
     * completed, none and rejected, with set_by next at 0x009a; this order reflects spelling, not
     * any sequence of states.
     */
    public static int annot_review_state_accepted = 0x7f150095;
    public static int annot_review_state_cancelled = 0x7f150096;
    public static int annot_review_state_completed = 0x7f150097;
    public static int annot_review_state_none = 0x7f150098;
    public static int annot_review_state_rejected = 0x7f150099;
    public static int annot_review_state_set_by = 0x7f15009a;
    public static int annot_ruler = 0x7f15009b;
    public static int annot_ruler_plural = 0x7f15009c;
    public static int annot_signature = 0x7f15009d;
    public static int annot_signature_plural = 0x7f15009e;
    public static int annot_smart_pen = 0x7f15009f;
    public static int annot_sound = 0x7f1500a0;
    public static int annot_square = 0x7f1500a1;
    public static int annot_square_plural = 0x7f1500a2;
    public static int annot_squiggly = 0x7f1500a3;
    public static int annot_squiggly_plural = 0x7f1500a4;
    public static int annot_stamp = 0x7f1500a5;
    public static int annot_stamp_plural = 0x7f1500a6;
    public static int annot_strikeout = 0x7f1500a7;
    public static int annot_strikeout_plural = 0x7f1500a8;
    /**
     * annot_text at 0x00a9 is followed by annot_text_markup at 0x00aa, and its plural sits at
     * 0x00ab, two steps away, because markup sorts before plural.
     */
    public static int annot_text = 0x7f1500a9;
    public static int annot_text_markup = 0x7f1500aa;
    public static int annot_text_plural = 0x7f1500ab;
    public static int annot_underline = 0x7f1500ac;
    public static int annot_underline_plural = 0x7f1500ad;
    /**
     * The annotation_ block runs from 0x00ae to annotation_filter_wait_for_loading at 0x00bc, 15
     * fields, each ordered by its full name.
     */
    public static int annotation_could_not_be_added_dialog_msg = 0x7f1500ae;
    public static int annotation_filter_author_guest = 0x7f1500af;
    public static int annotation_filter_hidden = 0x7f1500b0;
    public static int annotation_filter_indicator = 0x7f1500b1;
    public static int annotation_filter_indicator_edit = 0x7f1500b2;
    public static int annotation_filter_title = 0x7f1500b3;
    public static int annotation_filter_title_apply_filter = 0x7f1500b4;
    public static int annotation_filter_title_apply_filter_aanotation_list = 0x7f1500b5;
    public static int annotation_filter_title_author = 0x7f1500b6;
    public static int annotation_filter_title_color = 0x7f1500b7;
    public static int annotation_filter_title_hide_all = 0x7f1500b8;
    public static int annotation_filter_title_show_all = 0x7f1500b9;
    public static int annotation_filter_title_status = 0x7f1500ba;
    public static int annotation_filter_title_type = 0x7f1500bb;
    public static int annotation_filter_wait_for_loading = 0x7f1500bc;
    /**
     * app_name and app_url sit at 0x00bd and 0x00be; like every field here, each holds only an
     * identifier, not the text.
     */
    public static int app_name = 0x7f1500bd;
    public static int app_url = 0x7f1500be;
    public static int appbar_scrolling_view_behavior = 0x7f1500bf;
    public static int apply = 0x7f1500c0;
    public static int assigned_submissions_refreshed_notification_message = 0x7f1500c1;
    public static int assigned_submissions_refreshed_notification_title = 0x7f1500c2;
    public static int attach_file_error = 0x7f1500c3;
    public static int auth_error_title = 0x7f1500c4;
    /**
     * backdrop_filter_ entries come before backdrop_option_ entries because f sorts before o. The
     * option names, from calendar to weekly, fill 0x00c7 to 0x00d6 in spelling order.
     */
    public static int backdrop_filter_no_empty_status = 0x7f1500c5;
    public static int backdrop_filter_no_empty_structures = 0x7f1500c6;
    public static int backdrop_option_calendar = 0x7f1500c7;
    public static int backdrop_option_daily = 0x7f1500c8;
    public static int backdrop_option_date = 0x7f1500c9;
    public static int backdrop_option_default = 0x7f1500ca;
    public static int backdrop_option_list = 0x7f1500cb;
    public static int backdrop_option_map = 0x7f1500cc;
    public static int backdrop_option_monthly = 0x7f1500cd;
    public static int backdrop_option_picture = 0x7f1500ce;
    public static int backdrop_option_planning = 0x7f1500cf;
    public static int backdrop_option_relief = 0x7f1500d0;
    public static int backdrop_option_satellite = 0x7f1500d1;
    public static int backdrop_option_state = 0x7f1500d2;
    public static int backdrop_option_status = 0x7f1500d3;
    public static int backdrop_option_structure = 0x7f1500d4;
    public static int backdrop_option_table = 0x7f1500d5;
    public static int backdrop_option_weekly = 0x7f1500d6;
    /**
     * basefragment_ entries follow backdrop_ because s sorts after c at the fifth letter, giving
     * 0x00d7 and 0x00d8.
     */
    public static int basefragment_failed_to_view_file = 0x7f1500d7;
    public static int basefragment_unknown_error = 0x7f1500d8;
    public static int bookmark_dialog_fragment_annotation_tab_title = 0x7f1500d9;
    public static int bookmark_dialog_fragment_bookmark_tab_title = 0x7f1500da;
    public static int bookmark_dialog_fragment_outline_tab_title = 0x7f1500db;
    /**
     * bottom_sheet_behavior at 0x00dc comes before bottomsheet_action_collapse at 0x00dd because
     * the underscore after bottom sorts below the letter s.
     */
    public static int bottom_sheet_behavior = 0x7f1500dc;
    public static int bottomsheet_action_collapse = 0x7f1500dd;
    public static int bottomsheet_action_expand = 0x7f1500de;
    public static int bottomsheet_action_expand_halfway = 0x7f1500df;
    public static int bottomsheet_drag_handle_clicked = 0x7f1500e0;
    public static int bottomsheet_drag_handle_content_description = 0x7f1500e1;
    /**
     * bytes at 0x00e2 lands between the bottomsheet_ entries and calendar_ only by spelling.
     */
    public static int bytes = 0x7f1500e2;
    /**
     * The calendar_ entries take 0x00e3 to 0x00e7, with representation names spread among them by
     * spelling rather than kept together.
     */
    public static int calendar_arrow_representation = 0x7f1500e3;
    public static int calendar_back_to_most_recent = 0x7f1500e4;
    public static int calendar_datetime_representation = 0x7f1500e5;
    public static int calendar_open_backdrop_on_error = 0x7f1500e6;
    public static int calendar_time_representation = 0x7f1500e7;
    /**
     * Seven call_notification_ entries fill 0x00e8 to 0x00ee in spelling order of their action and
     * text suffixes.
     */
    public static int call_notification_answer_action = 0x7f1500e8;
    public static int call_notification_answer_video_action = 0x7f1500e9;
    public static int call_notification_decline_action = 0x7f1500ea;
    public static int call_notification_hang_up_action = 0x7f1500eb;
    public static int call_notification_incoming_text = 0x7f1500ec;
    public static int call_notification_ongoing_text = 0x7f1500ed;
    public static int call_notification_screening_text = 0x7f1500ee;
    public static int camera_title = 0x7f1500ef;
    public static int cancel = 0x7f1500f0;
    /**
     * The six cant_ entries, 0x00f1 to 0x00f6, differ only in the verb after cant_, which alone
     * fixes their order.
     */
    public static int cant_edit_while_converting_message = 0x7f1500f1;
    public static int cant_print_while_converting_message = 0x7f1500f2;
    public static int cant_reflow_while_converting_message = 0x7f1500f3;
    public static int cant_save_while_converting_message = 0x7f1500f4;
    public static int cant_search_while_converting_message = 0x7f1500f5;
    public static int cant_share_while_converting_message = 0x7f1500f6;
    public static int cell_group_title_undefined_value = 0x7f1500f7;
    /**
     * The three character_counter_ entries take 0x00f8 to 0x00fa; overflowed sorts before pattern,
     * so the plain, overflowed and pattern names keep that order.
     */
    public static int character_counter_content_description = 0x7f1500f8;
    public static int character_counter_overflowed_content_description = 0x7f1500f9;
    public static int character_counter_pattern = 0x7f1500fa;
    public static int clear = 0x7f1500fb;
    public static int clear_search_button_content_description = 0x7f1500fc;
    public static int clear_text_end_icon_content_description = 0x7f1500fd;
    public static int client_id = 0x7f1500fe;
    public static int client_secret = 0x7f1500ff;
    public static int collapse = 0x7f150100;
    /**
     * The common_google_play_services_ block spans 0x0101 to 0x010f, 15 fields, and is followed by
     * common_open_on_phone and the common_signin_ entries.
     */
    public static int common_google_play_services_enable_button = 0x7f150101;
    public static int common_google_play_services_enable_text = 0x7f150102;
    public static int common_google_play_services_enable_title = 0x7f150103;
    public static int common_google_play_services_install_button = 0x7f150104;
    public static int common_google_play_services_install_text = 0x7f150105;
    public static int common_google_play_services_install_title = 0x7f150106;
    public static int common_google_play_services_notification_channel_name = 0x7f150107;
    public static int common_google_play_services_notification_ticker = 0x7f150108;
    public static int common_google_play_services_unknown_issue = 0x7f150109;
    public static int common_google_play_services_unsupported_text = 0x7f15010a;
    public static int common_google_play_services_update_button = 0x7f15010b;
    public static int common_google_play_services_update_text = 0x7f15010c;
    public static int common_google_play_services_update_title = 0x7f15010d;
    public static int common_google_play_services_updating_text = 0x7f15010e;
    public static int common_google_play_services_wear_update_text = 0x7f15010f;
    public static int common_open_on_phone = 0x7f150110;
    public static int common_signin_button_text = 0x7f150111;
    public static int common_signin_button_text_long = 0x7f150112;
    /**
     * common_word_ entries follow common_signin_ because w sorts after s. compress at 0x0116 comes
     * next because p follows m at the fourth letter.
     */
    public static int common_word_activate = 0x7f150113;
    public static int common_word_disconnection = 0x7f150114;
    public static int common_word_validate = 0x7f150115;
    public static int compress = 0x7f150116;
    /**
     * controls_ is the largest block: 69 fields from 0x0117 to
     * controls_user_bookmark_dialog_bookmark_exist_warning at 0x015b.
     */
    public static int controls_add_advanced_color = 0x7f150117;
    public static int controls_add_favorite_color = 0x7f150118;
    public static int controls_annotation_dialog_author = 0x7f150119;
    public static int controls_annotation_dialog_empty = 0x7f15011a;
    public static int controls_annotation_dialog_listview_imageview_icon_description = 0x7f15011b;
    public static int controls_annotation_dialog_loading = 0x7f15011c;
    public static int controls_annotation_dialog_page = 0x7f15011d;
    public static int controls_annotation_toolbar_btn_description_close = 0x7f15011e;
    /**
     * The toolbar tool description entries fill 0x011f to 0x013a, 28 fields in spelling order of
     * the tool word, from area to text_underline.
     */
    public static int controls_annotation_toolbar_tool_description_area = 0x7f15011f;
    public static int controls_annotation_toolbar_tool_description_arrow = 0x7f150120;
    public static int controls_annotation_toolbar_tool_description_callout = 0x7f150121;
    public static int controls_annotation_toolbar_tool_description_cloud = 0x7f150122;
    public static int controls_annotation_toolbar_tool_description_count_tool = 0x7f150123;
    public static int controls_annotation_toolbar_tool_description_eraser = 0x7f150124;
    public static int controls_annotation_toolbar_tool_description_free_highlighter = 0x7f150125;
    public static int controls_annotation_toolbar_tool_description_freehand = 0x7f150126;
    public static int controls_annotation_toolbar_tool_description_freetext = 0x7f150127;
    public static int controls_annotation_toolbar_tool_description_image = 0x7f150128;
    public static int controls_annotation_toolbar_tool_description_line = 0x7f150129;
    public static int controls_annotation_toolbar_tool_description_multi_select = 0x7f15012a;
    public static int controls_annotation_toolbar_tool_description_oval = 0x7f15012b;
    public static int controls_annotation_toolbar_tool_description_pan = 0x7f15012c;
    public static int controls_annotation_toolbar_tool_description_perimeter = 0x7f15012d;
    public static int controls_annotation_toolbar_tool_description_polygon = 0x7f15012e;
    public static int controls_annotation_toolbar_tool_description_polyline = 0x7f15012f;
    public static int controls_annotation_toolbar_tool_description_rect_area = 0x7f150130;
    public static int controls_annotation_toolbar_tool_description_rectangle = 0x7f150131;
    public static int controls_annotation_toolbar_tool_description_ruler = 0x7f150132;
    public static int controls_annotation_toolbar_tool_description_signature = 0x7f150133;
    public static int controls_annotation_toolbar_tool_description_sound = 0x7f150134;
    public static int controls_annotation_toolbar_tool_description_stamp = 0x7f150135;
    public static int controls_annotation_toolbar_tool_description_stickynote = 0x7f150136;
    public static int controls_annotation_toolbar_tool_description_text_highlight = 0x7f150137;
    public static int controls_annotation_toolbar_tool_description_text_squiggly = 0x7f150138;
    public static int controls_annotation_toolbar_tool_description_text_strikeout = 0x7f150139;
    public static int controls_annotation_toolbar_tool_description_text_underline = 0x7f15013a;
    public static int controls_bookmark_dialog_default_title = 0x7f15013b;
    public static int controls_bookmark_dialog_delete_all_message = 0x7f15013c;
    public static int controls_bookmark_dialog_empty = 0x7f15013d;
    public static int controls_fav_color_editor_edit_color = 0x7f15013e;
    public static int controls_fav_color_editor_select_color = 0x7f15013f;
    /**
     * The four fill_and_sign button entries take 0x0140 to 0x0143, ordered as checkmark, cross,
     * date and dot.
     */
    public static int controls_fill_and_sign_toolbar_btn_description_checkmark = 0x7f150140;
    public static int controls_fill_and_sign_toolbar_btn_description_cross = 0x7f150141;
    public static int controls_fill_and_sign_toolbar_btn_description_date = 0x7f150142;
    public static int controls_fill_and_sign_toolbar_btn_description_dot = 0x7f150143;
    /**
     * The controls_misc_ entries run 0x0144 to 0x0150. Names that extend another, such as
     * delete_all_annotations after delete_all, always come right after the shorter name.
     */
    public static int controls_misc_bookmark_added = 0x7f150144;
    public static int controls_misc_bookmark_removed = 0x7f150145;
    public static int controls_misc_delete_all = 0x7f150146;
    public static int controls_misc_delete_all_annotations = 0x7f150147;
    public static int controls_misc_delete_all_bookmarks = 0x7f150148;
    public static int controls_misc_delete_annotation = 0x7f150149;
    public static int controls_misc_delete_annotation_on_page = 0x7f15014a;
    public static int controls_misc_delete_bookmark = 0x7f15014b;
    public static int controls_misc_duplicate = 0x7f15014c;
    public static int controls_misc_export = 0x7f15014d;
    public static int controls_misc_rename = 0x7f15014e;
    public static int controls_misc_rename_bookmark = 0x7f15014f;
    public static int controls_misc_restore = 0x7f150150;
    public static int controls_outline_dialog_empty = 0x7f150151;
    public static int controls_outline_dialog_imageview_back_description = 0x7f150152;
    public static int controls_outline_dialog_imageview_forward_description = 0x7f150153;
    public static int controls_pdf_layer_dialog_empty = 0x7f150154;
    /**
     * controls_thumbnail_slider_ comes before controls_thumbnails_view_ because the underscore
     * after thumbnail sorts below the letter s.
     */
    public static int controls_thumbnail_slider_thumbview_thumb_description = 0x7f150155;
    public static int controls_thumbnails_view_confirm_delete_hint = 0x7f150156;
    public static int controls_thumbnails_view_delete_msg_all_pages = 0x7f150157;
    public static int controls_thumbnails_view_description = 0x7f150158;
    public static int controls_thumbnails_view_selected = 0x7f150159;
    public static int controls_thumbnails_view_selected_hint = 0x7f15015a;
    public static int controls_user_bookmark_dialog_bookmark_exist_warning = 0x7f15015b;
    /**
     * convert at 0x015c and convert_to_pdf_wait at 0x015d are adjacent because one name extends
     * the other.
     */
    public static int convert = 0x7f15015c;
    public static int convert_to_pdf_wait = 0x7f15015d;
    public static int copy = 0x7f15015e;
    public static int copy_toast_msg = 0x7f15015f;
    /**
     * The count_measurement_ entries fill 0x0160 to 0x016c, 13 fields. group_label_already_exists
     * follows group_label directly, and group_presets follows both.
     */
    public static int count_measurement_add_group = 0x7f150160;
    public static int count_measurement_create_group = 0x7f150161;
    public static int count_measurement_delete_group = 0x7f150162;
    public static int count_measurement_edit_group = 0x7f150163;
    public static int count_measurement_edit_group_presets = 0x7f150164;
    public static int count_measurement_group_label = 0x7f150165;
    public static int count_measurement_group_label_already_exists = 0x7f150166;
    public static int count_measurement_group_presets = 0x7f150167;
    public static int count_measurement_name_required = 0x7f150168;
    public static int count_measurement_new_group = 0x7f150169;
    public static int count_measurement_show_all = 0x7f15016a;
    public static int count_measurement_summary = 0x7f15016b;
    public static int count_measurement_total = 0x7f15016c;
    public static int create = 0x7f15016d;
    public static int custom = 0x7f15016e;
    /**
     * The custom_stamp_ entries run from 0x016f to 0x0176; dialog_delete names sort before new and
     * pointing names by spelling.
     */
    public static int custom_stamp_dialog_delete_message = 0x7f15016f;
    public static int custom_stamp_dialog_delete_title = 0x7f150170;
    public static int custom_stamp_new = 0x7f150171;
    public static int custom_stamp_new_guide = 0x7f150172;
    public static int custom_stamp_pointing_left = 0x7f150173;
    public static int custom_stamp_pointing_right = 0x7f150174;
    public static int custom_stamp_rounded_rectangle = 0x7f150175;
    public static int custom_stamp_text_hint = 0x7f150176;
    /**
     * These are the only field names with upper-case letters. They still sort by code point, and
     * because they start with da they land after every name that starts with c, beginning at
     * 0x0177.
     */
    public static int daErrorAUT1001 = 0x7f150177;
    public static int daErrorAUT1002 = 0x7f150178;
    public static int daErrorAUT1003 = 0x7f150179;
    public static int daErrorAUT1004 = 0x7f15017a;
    public static int daErrorAUT1005 = 0x7f15017b;
    public static int daErrorAUT1006 = 0x7f15017c;
    public static int daErrorAUT1007 = 0x7f15017d;
    /**
     * The name suffix jumps from 1007 to 1009 while the IDs stay consecutive, 0x017d then 0x017e.
     * So the number in a name cannot be turned into an ID by arithmetic; refer to the field by
     * name.
     */
    public static int daErrorAUT1009 = 0x7f15017e;
    public static int daErrorAUT1010 = 0x7f15017f;
    public static int daErrorAUT1011 = 0x7f150180;
    /**
     * DEL entries follow AUT because D sorts after A at the eighth character, taking 0x0181 to
     * 0x0186.
     */
    public static int daErrorDEL1001 = 0x7f150181;
    public static int daErrorDEL1002 = 0x7f150182;
    public static int daErrorDEL1003 = 0x7f150183;
    public static int daErrorDEL1004 = 0x7f150184;
    public static int daErrorDEL1005 = 0x7f150185;
    /**
     * Last field, 0x7f150186, whose low half 0x0186 is 390. With the first at 0x0000, that
     * accounts for all 391 fields with no gaps, so any hand-added field given a value inside this
     * range would share an ID with an existing entry.
     */
    public static int daErrorDEL1006 = 0x7f150186;

}
