package com.elvotia.air.plan;

/**
 * Each field holds the ID of one string resource, not its text; the text comes from passing the ID
 * to Resources.getString or Context.getString. The fields are static but not final, so they are
 * not compile-time constants. They cannot be used as switch case labels, and every use reads the
 * field when it runs. Any assignment to one of them changes what every later lookup resolves to.
 */
public final class R$string {
  /**
   * The ID packs three parts into one int. The high byte 0x7f is the application package, the next
   * byte 0x15 is the resource type shared by every field in this class, and the low 16 bits are
   * the entry index. Here 0x7f150000 is package 0x7f, type 0x15, entry 0x0000, the first entry of
   * this type.
   */
  public static int abc_action_bar_home_description=0x7f150000;

  public static int abc_action_bar_up_description=0x7f150001;

  public static int abc_action_menu_overflow_description=0x7f150002;

  public static int abc_action_mode_done=0x7f150003;

  public static int abc_activity_chooser_view_see_all=0x7f150004;

  public static int abc_activitychooserview_choose_application=0x7f150005;

  public static int abc_capital_off=0x7f150006;

  public static int abc_capital_on=0x7f150007;

  public static int abc_menu_alt_shortcut_label=0x7f150008;

  public static int abc_menu_ctrl_shortcut_label=0x7f150009;

  public static int abc_menu_delete_shortcut_label=0x7f15000a;

  public static int abc_menu_enter_shortcut_label=0x7f15000b;

  public static int abc_menu_function_shortcut_label=0x7f15000c;

  public static int abc_menu_meta_shortcut_label=0x7f15000d;

  public static int abc_menu_shift_shortcut_label=0x7f15000e;

  public static int abc_menu_space_shortcut_label=0x7f15000f;

  public static int abc_menu_sym_shortcut_label=0x7f150010;

  public static int abc_prepend_shortcut_label=0x7f150011;

  public static int abc_search_hint=0x7f150012;

  public static int abc_searchview_description_clear=0x7f150013;

  public static int abc_searchview_description_query=0x7f150014;

  public static int abc_searchview_description_search=0x7f150015;

  public static int abc_searchview_description_submit=0x7f150016;

  public static int abc_searchview_description_voice=0x7f150017;

  public static int abc_shareactionprovider_share_with=0x7f150018;

  public static int abc_shareactionprovider_share_with_application=0x7f150019;

  public static int abc_toolbar_collapse_description=0x7f15001a;

  /**
   * IDs rise in the same order as the names are sorted, so the ordering of these fields carries no
   * meaning beyond the name sort. Because values are assigned at build time, adding or removing a
   * string can shift every later ID. Persist resource names rather than these numbers.
   */
  public static int action_add=0x7f15001b;

  public static int action_add_bookmark=0x7f15001c;

  public static int action_add_to_favorites=0x7f15001d;

  public static int action_annotation_toolbar=0x7f15001e;

  public static int action_close_tab=0x7f15001f;

  public static int action_delete=0x7f150020;

  public static int action_delete_current_page=0x7f150021;

  public static int action_delete_multiple=0x7f150022;

  public static int action_edit_menu=0x7f150023;

  public static int action_editpages_more=0x7f150024;

  public static int action_export_change_password=0x7f150025;

  public static int action_export_cropped=0x7f150026;

  public static int action_export_flatten=0x7f150027;

  public static int action_export_optimize=0x7f150028;

  public static int action_export_options=0x7f150029;

  public static int action_export_original=0x7f15002a;

  public static int action_export_pages=0x7f15002b;

  public static int action_export_password=0x7f15002c;

  public static int action_export_password_existing=0x7f15002d;

  public static int action_export_remove_password=0x7f15002e;

  public static int action_file_attachments=0x7f15002f;

  public static int action_file_print=0x7f150030;

  public static int action_file_share=0x7f150031;

  public static int action_fill_and_sign_toolbar=0x7f150032;

  public static int action_filter=0x7f150033;

  public static int action_filter_thumbnails_all=0x7f150034;

  public static int action_filter_thumbnails_annotated=0x7f150035;

  public static int action_filter_thumbnails_bookmarked=0x7f150036;

  public static int action_form_toolbar=0x7f150037;

  public static int action_ink_toolbar=0x7f150038;

  public static int action_list_all=0x7f150039;

  public static int action_match_case=0x7f15003a;

  public static int action_move=0x7f15003b;

  public static int action_outline=0x7f15003c;

  public static int action_pdf_layers=0x7f15003d;

  public static int action_remove_bookmark=0x7f15003e;

  public static int action_remove_from_favorites=0x7f15003f;

  public static int action_rotate=0x7f150040;

  public static int action_search=0x7f150041;

  public static int action_search_web=0x7f150042;

  public static int action_settings=0x7f150043;

  public static int action_sort=0x7f150044;

  public static int action_sort_annotlist_by_date=0x7f150045;

  public static int action_sort_annotlist_by_position=0x7f150046;

  public static int action_tabs=0x7f150047;

  public static int action_view_mode=0x7f150048;

  public static int action_whole_word=0x7f150049;

  /**
   * The entry index jumps here from 0x0049 to 0x0053, so neighbouring fields do not always differ
   * by one. Never compute one ID from another by adding an offset.
   */
  public static int activity_home_cannot_find_submission=0x7f150053;

  public static int activity_home_change_vm_title=0x7f150054;

  public static int activity_home_logout_message=0x7f150055;

  public static int activity_home_logout_title=0x7f150056;

  /**
   * The index skips again, from 0x0056 to 0x005d, so a range check between two IDs can take in
   * entries that have no field in this class.
   */
  public static int activity_signature_cancel=0x7f15005d;

  public static int activity_signature_save=0x7f15005e;

  public static int activity_signature_sign=0x7f15005f;

  public static int activity_structure_filter_picker_title=0x7f150061;

  public static int activity_structure_filter_structure=0x7f150062;

  public static int add=0x7f15006b;

  public static int add_image_wait=0x7f15006c;

  public static int add_pdf_wait=0x7f15006d;

  public static int additional_signature=0x7f15006e;

  public static int alert=0x7f15006f;

  public static int alert_message_cannot_delete_assignee=0x7f150070;

  public static int alert_title=0x7f150071;

  public static int androidx_startup=0x7f150072;

  public static int annot_area_measure=0x7f150073;

  public static int annot_arrow=0x7f150074;

  /**
   * Paired names such as annot_arrow and annot_arrow_plural are two separate string entries with
   * their own IDs. They are not Android plurals resources, so the caller chooses between them; no
   * quantity argument picks the form.
   */
  public static int annot_arrow_plural=0x7f150075;

  public static int annot_callout=0x7f150076;

  public static int annot_callout_plural=0x7f150077;

  public static int annot_caret=0x7f150078;

  public static int annot_caret_plural=0x7f150079;

  public static int annot_circle=0x7f15007a;

  public static int annot_circle_plural=0x7f15007b;

  public static int annot_cloud=0x7f15007c;

  public static int annot_cloud_plural=0x7f15007d;

  public static int annot_file_attachment=0x7f15007e;

  public static int annot_file_attachment_plural=0x7f15007f;

  public static int annot_free_highlight=0x7f150080;

  public static int annot_free_highlight_plural=0x7f150081;

  public static int annot_free_text=0x7f150082;

  public static int annot_free_text_plural=0x7f150083;

  public static int annot_highlight=0x7f150084;

  public static int annot_highlight_plural=0x7f150085;

  public static int annot_ink=0x7f150086;

  public static int annot_ink_plural=0x7f150087;

  public static int annot_line=0x7f150088;

  public static int annot_line_plural=0x7f150089;

  public static int annot_link=0x7f15008a;

  public static int annot_link_plural=0x7f15008b;

  public static int annot_misc=0x7f15008c;

  public static int annot_misc_plural=0x7f15008d;

  public static int annot_perimeter_measure=0x7f15008e;

  public static int annot_polygon=0x7f15008f;

  public static int annot_polygon_plural=0x7f150090;

  public static int annot_polyline=0x7f150091;

  public static int annot_redact=0x7f150092;

  public static int annot_redaction=0x7f150093;

  public static int annot_redaction_plural=0x7f150094;

  public static int annot_review_state_accepted=0x7f150095;

  public static int annot_review_state_cancelled=0x7f150096;

  public static int annot_review_state_completed=0x7f150097;

  public static int annot_review_state_none=0x7f150098;

  public static int annot_review_state_rejected=0x7f150099;

  public static int annot_review_state_set_by=0x7f15009a;

  public static int annot_ruler=0x7f15009b;

  public static int annot_ruler_plural=0x7f15009c;

  public static int annot_signature=0x7f15009d;

  public static int annot_signature_plural=0x7f15009e;

  public static int annot_smart_pen=0x7f15009f;

  public static int annot_sound=0x7f1500a0;

  public static int annot_square=0x7f1500a1;

  public static int annot_square_plural=0x7f1500a2;

  public static int annot_squiggly=0x7f1500a3;

  public static int annot_squiggly_plural=0x7f1500a4;

  public static int annot_stamp=0x7f1500a5;

  public static int annot_stamp_plural=0x7f1500a6;

  public static int annot_strikeout=0x7f1500a7;

  public static int annot_strikeout_plural=0x7f1500a8;

  public static int annot_text=0x7f1500a9;

  /**
   * annot_text_markup sits between annot_text and annot_text_plural because the names sort that
   * way. Adjacent fields are not always a singular and plural pair.
   */
  public static int annot_text_markup=0x7f1500aa;

  public static int annot_text_plural=0x7f1500ab;

  public static int annot_underline=0x7f1500ac;

  public static int annot_underline_plural=0x7f1500ad;

  public static int annotation_could_not_be_added_dialog_msg=0x7f1500ae;

  public static int annotation_filter_author_guest=0x7f1500af;

  public static int annotation_filter_hidden=0x7f1500b0;

  public static int annotation_filter_indicator=0x7f1500b1;

  public static int annotation_filter_indicator_edit=0x7f1500b2;

  public static int annotation_filter_title=0x7f1500b3;

  public static int annotation_filter_title_apply_filter=0x7f1500b4;

  public static int annotation_filter_title_apply_filter_aanotation_list=0x7f1500b5;

  public static int annotation_filter_title_author=0x7f1500b6;

  public static int annotation_filter_title_color=0x7f1500b7;

  public static int annotation_filter_title_hide_all=0x7f1500b8;

  public static int annotation_filter_title_show_all=0x7f1500b9;

  public static int annotation_filter_title_status=0x7f1500ba;

  public static int annotation_filter_title_type=0x7f1500bb;

  public static int annotation_filter_wait_for_loading=0x7f1500bc;

  public static int app_name=0x7f1500bd;

  public static int app_url=0x7f1500be;

  public static int appbar_scrolling_view_behavior=0x7f1500bf;

  public static int apply=0x7f1500c0;

  public static int assigned_submissions_refreshed_notification_message=0x7f1500c1;

  public static int assigned_submissions_refreshed_notification_title=0x7f1500c2;

  public static int attach_file_error=0x7f1500c3;

  /**
   * The index skips 0x00c4, so backdrop_filter_no_empty_status follows attach_file_error with a
   * gap of two.
   */
  public static int backdrop_filter_no_empty_status=0x7f1500c5;

  public static int backdrop_filter_no_empty_structures=0x7f1500c6;

  public static int backdrop_option_calendar=0x7f1500c7;

  public static int backdrop_option_daily=0x7f1500c8;

  public static int backdrop_option_date=0x7f1500c9;

  public static int backdrop_option_default=0x7f1500ca;

  public static int backdrop_option_list=0x7f1500cb;

  public static int backdrop_option_map=0x7f1500cc;

  public static int backdrop_option_monthly=0x7f1500cd;

  public static int backdrop_option_picture=0x7f1500ce;

  public static int backdrop_option_planning=0x7f1500cf;

  public static int backdrop_option_relief=0x7f1500d0;

  public static int backdrop_option_satellite=0x7f1500d1;

  public static int backdrop_option_state=0x7f1500d2;

  public static int backdrop_option_status=0x7f1500d3;

  public static int backdrop_option_structure=0x7f1500d4;

  public static int backdrop_option_table=0x7f1500d5;

  public static int backdrop_option_weekly=0x7f1500d6;

  public static int basefragment_failed_to_view_file=0x7f1500d7;

  public static int basefragment_unknown_error=0x7f1500d8;

  public static int bookmark_dialog_fragment_annotation_tab_title=0x7f1500d9;

  public static int bookmark_dialog_fragment_bookmark_tab_title=0x7f1500da;

  public static int bookmark_dialog_fragment_outline_tab_title=0x7f1500db;

  public static int bottom_sheet_behavior=0x7f1500dc;

  public static int bottomsheet_action_collapse=0x7f1500dd;

  public static int bottomsheet_action_expand=0x7f1500de;

  public static int bottomsheet_action_expand_halfway=0x7f1500df;

  public static int bottomsheet_drag_handle_clicked=0x7f1500e0;

  public static int bottomsheet_drag_handle_content_description=0x7f1500e1;

  public static int bytes=0x7f1500e2;

  /**
   * The index jumps from 0x00e2 to 0x00e8, another sign that entries can be dropped between
   * builds; the numbers are only stable within one build.
   */
  public static int call_notification_answer_action=0x7f1500e8;

  public static int call_notification_answer_video_action=0x7f1500e9;

  public static int call_notification_decline_action=0x7f1500ea;

  public static int call_notification_hang_up_action=0x7f1500eb;

  public static int call_notification_incoming_text=0x7f1500ec;

  public static int call_notification_ongoing_text=0x7f1500ed;

  public static int call_notification_screening_text=0x7f1500ee;

  public static int cancel=0x7f1500f0;

  public static int cant_edit_while_converting_message=0x7f1500f1;

  public static int cant_print_while_converting_message=0x7f1500f2;

  public static int cant_reflow_while_converting_message=0x7f1500f3;

  public static int cant_save_while_converting_message=0x7f1500f4;

  public static int cant_search_while_converting_message=0x7f1500f5;

  public static int cant_share_while_converting_message=0x7f1500f6;

  public static int character_counter_content_description=0x7f1500f8;

  public static int character_counter_overflowed_content_description=0x7f1500f9;

  public static int character_counter_pattern=0x7f1500fa;

  public static int clear=0x7f1500fb;

  public static int clear_text_end_icon_content_description=0x7f1500fd;

  public static int client_id=0x7f1500fe;

  public static int client_secret=0x7f1500ff;

  public static int collapse=0x7f150100;

  public static int common_google_play_services_enable_button=0x7f150101;

  public static int common_google_play_services_enable_text=0x7f150102;

  public static int common_google_play_services_enable_title=0x7f150103;

  public static int common_google_play_services_install_button=0x7f150104;

  public static int common_google_play_services_install_text=0x7f150105;

  public static int common_google_play_services_install_title=0x7f150106;

  public static int common_google_play_services_notification_channel_name=0x7f150107;

  public static int common_google_play_services_notification_ticker=0x7f150108;

  public static int common_google_play_services_unknown_issue=0x7f150109;

  public static int common_google_play_services_unsupported_text=0x7f15010a;

  public static int common_google_play_services_update_button=0x7f15010b;

  public static int common_google_play_services_update_text=0x7f15010c;

  public static int common_google_play_services_update_title=0x7f15010d;

  public static int common_google_play_services_updating_text=0x7f15010e;

  public static int common_google_play_services_wear_update_text=0x7f15010f;

  public static int common_open_on_phone=0x7f150110;

  public static int common_signin_button_text=0x7f150111;

  public static int common_signin_button_text_long=0x7f150112;

  public static int common_word_activate=0x7f150113;

  public static int compress=0x7f150116;

  public static int controls_add_advanced_color=0x7f150117;

  public static int controls_add_favorite_color=0x7f150118;

  public static int controls_annotation_dialog_author=0x7f150119;

  public static int controls_annotation_dialog_empty=0x7f15011a;

  public static int controls_annotation_dialog_listview_imageview_icon_description=0x7f15011b;

  public static int controls_annotation_dialog_loading=0x7f15011c;

  public static int controls_annotation_dialog_page=0x7f15011d;

  public static int controls_annotation_toolbar_btn_description_close=0x7f15011e;

  public static int controls_annotation_toolbar_tool_description_area=0x7f15011f;

  public static int controls_annotation_toolbar_tool_description_arrow=0x7f150120;

  public static int controls_annotation_toolbar_tool_description_callout=0x7f150121;

  public static int controls_annotation_toolbar_tool_description_cloud=0x7f150122;

  public static int controls_annotation_toolbar_tool_description_count_tool=0x7f150123;

  public static int controls_annotation_toolbar_tool_description_eraser=0x7f150124;

  public static int controls_annotation_toolbar_tool_description_free_highlighter=0x7f150125;

  public static int controls_annotation_toolbar_tool_description_freehand=0x7f150126;

  public static int controls_annotation_toolbar_tool_description_freetext=0x7f150127;

  public static int controls_annotation_toolbar_tool_description_image=0x7f150128;

  public static int controls_annotation_toolbar_tool_description_line=0x7f150129;

  public static int controls_annotation_toolbar_tool_description_multi_select=0x7f15012a;

  public static int controls_annotation_toolbar_tool_description_oval=0x7f15012b;

  public static int controls_annotation_toolbar_tool_description_pan=0x7f15012c;

  public static int controls_annotation_toolbar_tool_description_perimeter=0x7f15012d;

  public static int controls_annotation_toolbar_tool_description_polygon=0x7f15012e;

  public static int controls_annotation_toolbar_tool_description_polyline=0x7f15012f;

  public static int controls_annotation_toolbar_tool_description_rect_area=0x7f150130;

  public static int controls_annotation_toolbar_tool_description_rectangle=0x7f150131;

  public static int controls_annotation_toolbar_tool_description_ruler=0x7f150132;

  public static int controls_annotation_toolbar_tool_description_signature=0x7f150133;

  public static int controls_annotation_toolbar_tool_description_sound=0x7f150134;

  public static int controls_annotation_toolbar_tool_description_stamp=0x7f150135;

  public static int controls_annotation_toolbar_tool_description_stickynote=0x7f150136;

  public static int controls_annotation_toolbar_tool_description_text_highlight=0x7f150137;

  public static int controls_annotation_toolbar_tool_description_text_squiggly=0x7f150138;

  public static int controls_annotation_toolbar_tool_description_text_strikeout=0x7f150139;

  public static int controls_annotation_toolbar_tool_description_text_underline=0x7f15013a;

  public static int controls_bookmark_dialog_default_title=0x7f15013b;

  public static int controls_bookmark_dialog_delete_all_message=0x7f15013c;

  public static int controls_bookmark_dialog_empty=0x7f15013d;

  public static int controls_fav_color_editor_edit_color=0x7f15013e;

  public static int controls_fav_color_editor_select_color=0x7f15013f;

  public static int controls_fill_and_sign_toolbar_btn_description_checkmark=0x7f150140;

  public static int controls_fill_and_sign_toolbar_btn_description_cross=0x7f150141;

  public static int controls_fill_and_sign_toolbar_btn_description_date=0x7f150142;

  public static int controls_fill_and_sign_toolbar_btn_description_dot=0x7f150143;

  public static int controls_misc_bookmark_added=0x7f150144;

  public static int controls_misc_bookmark_removed=0x7f150145;

  public static int controls_misc_delete_all=0x7f150146;

  public static int controls_misc_delete_all_annotations=0x7f150147;

  public static int controls_misc_delete_all_bookmarks=0x7f150148;

  public static int controls_misc_delete_annotation=0x7f150149;

  public static int controls_misc_delete_annotation_on_page=0x7f15014a;

  public static int controls_misc_delete_bookmark=0x7f15014b;

  public static int controls_misc_duplicate=0x7f15014c;

  public static int controls_misc_export=0x7f15014d;

  public static int controls_misc_rename=0x7f15014e;

  public static int controls_misc_rename_bookmark=0x7f15014f;

  public static int controls_misc_restore=0x7f150150;

  public static int controls_outline_dialog_empty=0x7f150151;

  public static int controls_outline_dialog_imageview_back_description=0x7f150152;

  public static int controls_outline_dialog_imageview_forward_description=0x7f150153;

  public static int controls_pdf_layer_dialog_empty=0x7f150154;

  public static int controls_thumbnail_slider_thumbview_thumb_description=0x7f150155;

  public static int controls_thumbnails_view_confirm_delete_hint=0x7f150156;

  public static int controls_thumbnails_view_delete_msg_all_pages=0x7f150157;

  public static int controls_thumbnails_view_description=0x7f150158;

  public static int controls_thumbnails_view_selected=0x7f150159;

  public static int controls_thumbnails_view_selected_hint=0x7f15015a;

  public static int controls_user_bookmark_dialog_bookmark_exist_warning=0x7f15015b;

  public static int convert=0x7f15015c;

  public static int convert_to_pdf_wait=0x7f15015d;

  public static int copy=0x7f15015e;

  public static int count_measurement_add_group=0x7f150160;

  public static int count_measurement_create_group=0x7f150161;

  public static int count_measurement_delete_group=0x7f150162;

  public static int count_measurement_edit_group=0x7f150163;

  public static int count_measurement_edit_group_presets=0x7f150164;

  public static int count_measurement_group_label=0x7f150165;

  public static int count_measurement_group_label_already_exists=0x7f150166;

  public static int count_measurement_group_presets=0x7f150167;

  public static int count_measurement_name_required=0x7f150168;

  public static int count_measurement_new_group=0x7f150169;

  public static int count_measurement_show_all=0x7f15016a;

  public static int count_measurement_summary=0x7f15016b;

  public static int count_measurement_total=0x7f15016c;

  public static int create=0x7f15016d;

  public static int custom=0x7f15016e;

  public static int custom_stamp_dialog_delete_message=0x7f15016f;

  public static int custom_stamp_dialog_delete_title=0x7f150170;

  public static int custom_stamp_new=0x7f150171;

  public static int custom_stamp_new_guide=0x7f150172;

  public static int custom_stamp_pointing_left=0x7f150173;

  public static int custom_stamp_pointing_right=0x7f150174;

  public static int custom_stamp_rounded_rectangle=0x7f150175;

  public static int custom_stamp_text_hint=0x7f150176;

  /**
   * The odd casing in daErrorDEL1012 and daErrorUNK0000 is part of the resource name. Code that
   * looks strings up by name through Resources.getIdentifier must match it exactly, and the two
   * IDs are far apart (0x018c and 0x019e) because entries between them have no field here.
   */
  public static int daErrorDEL1012=0x7f15018c;

  public static int daErrorUNK0000=0x7f15019e;

  public static int da_download=0x7f1501a0;

  public static int date=0x7f1501a1;

  public static int date_picker_clear_button=0x7f1501a3;

  public static int decrypt=0x7f1501a4;

  public static int default_icon=0x7f1501a5;

  /**
   * The define_ entries are ordinary string resources like the rest. They receive IDs in the same
   * sorted sequence and are resolved the same way.
   */
  public static int define_AndroidIconics=0x7f1501a8;

  public static int define_fastadapter=0x7f1501a9;

  public static int define_materialdrawer=0x7f1501aa;

  public static int define_materialize=0x7f1501ab;

  public static int define_pageindicatorview=0x7f1501ac;

  public static int define_processor_blink_alpha=0x7f1501ad;

  public static int define_processor_blink_scale=0x7f1501ae;

  public static int define_processor_spin=0x7f1501af;

  public static int delete=0x7f1501b0;

  public static int deselect_all_filter=0x7f1501b1;

  public static int dest_title=0x7f1501b2;

  public static int dialog_add_new_blank_pdf_title=0x7f1501b3;

  public static int dialog_add_new_page_pdf_title=0x7f1501b4;

  public static int dialog_add_new_photo_pdf_title=0x7f1501b5;

  public static int dialog_add_page_blank=0x7f1501b6;

  public static int dialog_add_page_color=0x7f1501b7;

  public static int dialog_add_page_color_blueprint=0x7f1501b8;

  public static int dialog_add_page_color_white=0x7f1501b9;

  public static int dialog_add_page_color_yellow=0x7f1501ba;

  public static int dialog_add_page_document_title=0x7f1501bb;

  public static int dialog_add_page_dotted=0x7f1501bc;

  public static int dialog_add_page_graph=0x7f1501bd;

  public static int dialog_add_page_grid=0x7f1501be;

  public static int dialog_add_page_iso_dotted=0x7f1501bf;

  public static int dialog_add_page_lined=0x7f1501c0;

  public static int dialog_add_page_music=0x7f1501c1;

  public static int dialog_add_page_num_pages=0x7f1501c2;

  public static int dialog_add_page_num_pages_hint=0x7f1501c3;

  public static int dialog_add_page_orientation=0x7f1501c4;

  public static int dialog_add_page_orientation_landscape=0x7f1501c5;

  public static int dialog_add_page_orientation_portrait=0x7f1501c6;

  public static int dialog_add_page_page_size=0x7f1501c7;

  public static int dialog_add_page_page_size_a3=0x7f1501c8;

  public static int dialog_add_page_page_size_a4=0x7f1501c9;

  public static int dialog_add_page_page_size_custom=0x7f1501ca;

  public static int dialog_add_page_page_size_ledger=0x7f1501cb;

  public static int dialog_add_page_page_size_legal=0x7f1501cc;

  public static int dialog_add_page_page_size_letter=0x7f1501cd;

  public static int dialog_add_page_title=0x7f1501ce;

  public static int dialog_add_page_title_newdoc=0x7f1501cf;

  public static int dialog_add_pdf_doc_title=0x7f1501d0;

  public static int dialog_add_pdf_document_error_message=0x7f1501d1;

  public static int dialog_add_photo_document_filename_error_message=0x7f1501d2;

  public static int dialog_add_photo_document_filename_file_error=0x7f1501d3;

  public static int dialog_create_link=0x7f1501d8;

  public static int dialog_delete_current_page=0x7f1501d9;

  /**
   * The last field shown ends at entry index 0x01da. That number is not a count of strings,
   * because the index skips values along the way.
   */
  public static int dialog_digital_signature_certifier_name=0x7f1501da;

}
