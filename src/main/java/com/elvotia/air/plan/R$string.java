/*
 * Maps string names to int resource IDs, one public static field per string, so other code can
 * pass R$string.name wherever an Android API such as Context.getString(int) or
 * Resources.getString(int) expects a string resource ID. The class has no methods and no instance
 * state, and its static fields are shared by every reader in the process. Every value starts with
 * 0x7f15. Values rise strictly down the class as names rise in character-code order, so no two
 * fields hold the same ID. Reading a field yields only the number; the text is fetched later, when
 * that number reaches a resource lookup.
 */
package com.elvotia.air.plan;

/**
 * Declared final, so no subclass can add or shadow fields, and it relies on the implicit
 * no-argument constructor. An instance would carry nothing, so callers read the fields through the
 * class name. The fields are static but not final, so they are not compile-time constants. They
 * cannot be case labels in a switch statement, and callers compare them with if and ==. Each read
 * also loads the field at run time rather than copying a literal into the caller. The first read
 * of any field initializes the class, which assigns every field in the order written.
 */
public final class R$string {
  /**
   * This is the lowest value in the class, 0x7f150000. Android resource IDs use the layout
   * 0xPPTTEEEE: the top byte 0x7f is the app package, the next byte 0x15 is the resource type
   * shared by every field here, and the low 16 bits are the entry index, 0 in this case. In
   * decimal, 0x7f150000 = 127*16777216 + 21*65536 = 2130706432 + 1376256 = 2132082688, which is
   * the form a logged ID takes.
   */
  public static int abc_action_bar_home_description=0x7f150000;

  /**
   * Entry index 1, since 0x7f150001 & 0xFFFF = 1. From 0x7f150000 through 0x7f15001a the abc_
   * names take 27 values for 27 fields with no gap, so in this stretch each ID is exactly one
   * above the one before it.
   */
  public static int abc_action_bar_up_description=0x7f150001;

  public static int abc_action_menu_overflow_description=0x7f150002;

  public static int abc_action_mode_done=0x7f150003;

  public static int abc_activity_chooser_view_see_all=0x7f150004;

  public static int abc_activitychooserview_choose_application=0x7f150005;

  /**
   * abc_capital_off (0x7f150006) comes before abc_capital_on (0x7f150007) because, after the
   * shared "abc_capital_o", 'f' (0x66) has a lower character code than 'n' (0x6e). The order of
   * IDs follows that comparison, not the meaning of the words.
   */
  public static int abc_capital_off=0x7f150006;

  public static int abc_capital_on=0x7f150007;

  /**
   * The nine abc_menu_*_shortcut_label fields, alt through sym, hold the consecutive values
   * 0x7f150008 to 0x7f150010. The ninth value crosses from low nibble 0xf to 0x10, and in decimal
   * it is 2132082688 + 16 = 2132082704.
   */
  public static int abc_menu_alt_shortcut_label=0x7f150008;

  public static int abc_menu_ctrl_shortcut_label=0x7f150009;

  public static int abc_menu_delete_shortcut_label=0x7f15000a;

  public static int abc_menu_enter_shortcut_label=0x7f15000b;

  public static int abc_menu_function_shortcut_label=0x7f15000c;

  public static int abc_menu_meta_shortcut_label=0x7f15000d;

  public static int abc_menu_shift_shortcut_label=0x7f15000e;

  public static int abc_menu_space_shortcut_label=0x7f15000f;

  public static int abc_menu_sym_shortcut_label=0x7f150010;

  /**
   * abc_prepend_shortcut_label (0x7f150011) follows all the abc_menu_ names because 'p' sorts
   * after 'm'. It precedes abc_search_hint (0x7f150012) because 'p' sorts before 's'.
   */
  public static int abc_prepend_shortcut_label=0x7f150011;

  public static int abc_search_hint=0x7f150012;

  /**
   * The five abc_searchview_description_* fields run clear, query, search, submit, voice at
   * 0x7f150013 to 0x7f150017. Here 'search' precedes 'submit' because 'e' sorts before 'u' at the
   * second letter.
   */
  public static int abc_searchview_description_clear=0x7f150013;

  public static int abc_searchview_description_query=0x7f150014;

  public static int abc_searchview_description_search=0x7f150015;

  public static int abc_searchview_description_submit=0x7f150016;

  public static int abc_searchview_description_voice=0x7f150017;

  /**
   * abc_shareactionprovider_share_with (0x7f150018) comes directly before the same name plus
   * "_application" (0x7f150019). A name that is a prefix of another always sorts, and is numbered,
   * first.
   */
  public static int abc_shareactionprovider_share_with=0x7f150018;

  public static int abc_shareactionprovider_share_with_application=0x7f150019;

  public static int abc_toolbar_collapse_description=0x7f15001a;

  /**
   * action_add takes 0x7f15001b, entry 27, one above abc_toolbar_collapse_description
   * (0x7f15001a), because "abc" sorts before "act" at the second letter. This is where the run of
   * action_ IDs begins.
   */
  public static int action_add=0x7f15001b;

  /**
   * action_add_bookmark (0x7f15001c) and action_add_to_favorites (0x7f15001d) follow action_add
   * because action_add is a prefix of both. 'b' precedes 't', so the bookmark entry comes first.
   */
  public static int action_add_bookmark=0x7f15001c;

  public static int action_add_to_favorites=0x7f15001d;

  public static int action_annotation_toolbar=0x7f15001e;

  public static int action_close_tab=0x7f15001f;

  public static int action_delete=0x7f150020;

  public static int action_delete_current_page=0x7f150021;

  public static int action_delete_multiple=0x7f150022;

  public static int action_edit_menu=0x7f150023;

  public static int action_editpages_more=0x7f150024;

  /**
   * The action_export_ fields span 0x7f150025 to 0x7f15002e. action_export_pages (0x7f15002b)
   * precedes action_export_password (0x7f15002c) because 'g' sorts before 's' after the shared
   * "pa". action_export_password_existing (0x7f15002d) then follows its own prefix.
   */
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

  /**
   * action_file_attachments, action_file_print and action_file_share hold 0x7f15002f, 0x7f150030
   * and 0x7f150031. The middle value carries the low byte from 0x2f to 0x30, 47 to 48 in decimal.
   */
  public static int action_file_attachments=0x7f15002f;

  public static int action_file_print=0x7f150030;

  public static int action_file_share=0x7f150031;

  public static int action_fill_and_sign_toolbar=0x7f150032;

  public static int action_filter=0x7f150033;

  /**
   * The action_filter_thumbnails_ fields take 0x7f150034 to 0x7f150036. 'all' sorts before
   * 'annotated' because 'l' (0x6c) precedes 'n' (0x6e), and 'annotated' precedes 'bookmarked' at
   * the first letter.
   */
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

  /**
   * action_sort_annotlist_by_date (0x7f150045) precedes action_sort_annotlist_by_position
   * (0x7f150046) by the letters 'd' and 'p'. Both follow action_sort (0x7f150044), which is their
   * prefix.
   */
  public static int action_sort_annotlist_by_date=0x7f150045;

  public static int action_sort_annotlist_by_position=0x7f150046;

  public static int action_tabs=0x7f150047;

  public static int action_view_mode=0x7f150048;

  /**
   * action_whole_word is 0x7f150049, and the next field, activity_home_cannot_find_submission, is
   * 0x7f150053, a step of 0x0a = 10. Neighbouring names do not always hold neighbouring IDs, so no
   * code should compute one field's ID by adding to another's.
   */
  public static int action_whole_word=0x7f150049;

  public static int activity_home_cannot_find_submission=0x7f150053;

  public static int activity_home_change_vm_title=0x7f150054;

  public static int activity_home_logout_message=0x7f150055;

  /**
   * activity_home_logout_title (0x7f150056) is followed by activity_signature_cancel (0x7f15005d),
   * a step of 7. The three activity_signature_ fields then run consecutively to 0x7f15005f.
   */
  public static int activity_home_logout_title=0x7f150056;

  public static int activity_signature_cancel=0x7f15005d;

  public static int activity_signature_save=0x7f15005e;

  public static int activity_signature_sign=0x7f15005f;

  /**
   * activity_structure_filter_picker_title is 0x7f150061, two above activity_signature_sign
   * (0x7f15005f). "picker_title" sorts before "structure" because 'p' precedes 's'.
   */
  public static int activity_structure_filter_picker_title=0x7f150061;

  public static int activity_structure_filter_structure=0x7f150062;

  /**
   * add (0x7f15006b) comes before add_image_wait (0x7f15006c), add_pdf_wait (0x7f15006d) and
   * additional_signature (0x7f15006e). The underscore (0x5f) sorts before the letter 'i' (0x69),
   * so every add_ name comes before "additional".
   */
  public static int add=0x7f15006b;

  public static int add_image_wait=0x7f15006c;

  public static int add_pdf_wait=0x7f15006d;

  public static int additional_signature=0x7f15006e;

  /**
   * alert (0x7f15006f), alert_message_cannot_delete_assignee (0x7f150070) and alert_title
   * (0x7f150071) are three separate IDs. Each resolves to whatever text the resource table holds
   * under that name.
   */
  public static int alert=0x7f15006f;

  public static int alert_message_cannot_delete_assignee=0x7f150070;

  public static int alert_title=0x7f150071;

  /**
   * androidx_startup (0x7f150072) sorts after alert_title because 'l' precedes 'n' in the second
   * letter. It sorts before annot_area_measure because "and" precedes "ann".
   */
  public static int androidx_startup=0x7f150072;

  /**
   * The annot_ names run from 0x7f150073 to 0x7f1500ad without a gap, 0xad - 0x73 + 1 = 59 values
   * for 59 fields. Adding or renaming a name in this range would shift the numbers of the names
   * after it.
   */
  public static int annot_area_measure=0x7f150073;

  public static int annot_arrow=0x7f150074;

  /**
   * annot_arrow (0x7f150074) and annot_arrow_plural (0x7f150075) are two independent IDs. Code
   * wanting the plural word must use the _plural field, because the two are not linked by any
   * offset the class defines.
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

  /**
   * annot_perimeter_measure (0x7f15008e) sits between annot_misc_plural (0x7f15008d) and
   * annot_polygon (0x7f15008f), because "pe" precedes "po" at the second letter.
   */
  public static int annot_perimeter_measure=0x7f15008e;

  public static int annot_polygon=0x7f15008f;

  public static int annot_polygon_plural=0x7f150090;

  public static int annot_polyline=0x7f150091;

  /**
   * annot_redact (0x7f150092), annot_redaction (0x7f150093) and annot_redaction_plural
   * (0x7f150094) are three distinct IDs. Swapping the first two in caller code would show
   * different text, with no error at run time.
   */
  public static int annot_redact=0x7f150092;

  public static int annot_redaction=0x7f150093;

  public static int annot_redaction_plural=0x7f150094;

  /**
   * The six annot_review_state_ fields, accepted through set_by, hold 0x7f150095 to 0x7f15009a.
   * "rejected" precedes "set_by" by its first letter.
   */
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

  /**
   * annot_text (0x7f1500a9) is followed by annot_text_markup (0x7f1500aa) before annot_text_plural
   * (0x7f1500ab), because 'm' precedes 'p'. Unlike annot_arrow, the plural here is not one above
   * its base name, which shows that no fixed +1 rule holds between a name and its _plural.
   */
  public static int annot_text=0x7f1500a9;

  public static int annot_text_markup=0x7f1500aa;

  public static int annot_text_plural=0x7f1500ab;

  public static int annot_underline=0x7f1500ac;

  public static int annot_underline_plural=0x7f1500ad;

  /**
   * annotation_could_not_be_added_dialog_msg (0x7f1500ae) comes after every annot_ name. Where
   * "annot_" meets "annota", the underscore (0x5f) sorts before 'a' (0x61).
   */
  public static int annotation_could_not_be_added_dialog_msg=0x7f1500ae;

  public static int annotation_filter_author_guest=0x7f1500af;

  public static int annotation_filter_hidden=0x7f1500b0;

  public static int annotation_filter_indicator=0x7f1500b1;

  public static int annotation_filter_indicator_edit=0x7f1500b2;

  public static int annotation_filter_title=0x7f1500b3;

  public static int annotation_filter_title_apply_filter=0x7f1500b4;

  /**
   * annotation_filter_title_apply_filter_aanotation_list (0x7f1500b5) follows
   * annotation_filter_title_apply_filter (0x7f1500b4) because the shorter name is its prefix. The
   * name is used as written and must be referenced exactly so.
   */
  public static int annotation_filter_title_apply_filter_aanotation_list=0x7f1500b5;

  public static int annotation_filter_title_author=0x7f1500b6;

  public static int annotation_filter_title_color=0x7f1500b7;

  public static int annotation_filter_title_hide_all=0x7f1500b8;

  public static int annotation_filter_title_show_all=0x7f1500b9;

  public static int annotation_filter_title_status=0x7f1500ba;

  public static int annotation_filter_title_type=0x7f1500bb;

  public static int annotation_filter_wait_for_loading=0x7f1500bc;

  /**
   * app_name (0x7f1500bd) and app_url (0x7f1500be) are next to each other.
   * appbar_scrolling_view_behavior (0x7f1500bf) follows them because '_' precedes 'b' after "app".
   * apply (0x7f1500c0) follows because 'b' precedes 'l'.
   */
  public static int app_name=0x7f1500bd;

  public static int app_url=0x7f1500be;

  public static int appbar_scrolling_view_behavior=0x7f1500bf;

  public static int apply=0x7f1500c0;

  public static int assigned_submissions_refreshed_notification_message=0x7f1500c1;

  public static int assigned_submissions_refreshed_notification_title=0x7f1500c2;

  public static int attach_file_error=0x7f1500c3;

  /**
   * backdrop_filter_no_empty_status is 0x7f1500c5, two above attach_file_error (0x7f1500c3), so
   * this is another place where consecutive names skip a value.
   */
  public static int backdrop_filter_no_empty_status=0x7f1500c5;

  public static int backdrop_filter_no_empty_structures=0x7f1500c6;

  /**
   * The backdrop_option_ fields, calendar through weekly, fill 0x7f1500c7 to 0x7f1500d6, 16 values
   * for 16 names. "satellite" precedes "state", "status" and "structure" by the second letter 'a'.
   */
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

  /**
   * bottom_sheet_behavior (0x7f1500dc) precedes bottomsheet_action_collapse (0x7f1500dd). After
   * "bottom", '_' (0x5f) sorts before 's' (0x73), so the spelling with the extra underscore comes
   * first.
   */
  public static int bottom_sheet_behavior=0x7f1500dc;

  public static int bottomsheet_action_collapse=0x7f1500dd;

  public static int bottomsheet_action_expand=0x7f1500de;

  public static int bottomsheet_action_expand_halfway=0x7f1500df;

  public static int bottomsheet_drag_handle_clicked=0x7f1500e0;

  public static int bottomsheet_drag_handle_content_description=0x7f1500e1;

  /**
   * bytes is 0x7f1500e2, and call_notification_answer_action is 0x7f1500e8, a step of 6.
   */
  public static int bytes=0x7f1500e2;

  /**
   * The seven call_notification_ fields hold 0x7f1500e8 to 0x7f1500ee. "answer_action" precedes
   * "answer_video_action" because 'a' precedes 'v'.
   */
  public static int call_notification_answer_action=0x7f1500e8;

  public static int call_notification_answer_video_action=0x7f1500e9;

  public static int call_notification_decline_action=0x7f1500ea;

  public static int call_notification_hang_up_action=0x7f1500eb;

  public static int call_notification_incoming_text=0x7f1500ec;

  public static int call_notification_ongoing_text=0x7f1500ed;

  public static int call_notification_screening_text=0x7f1500ee;

  /**
   * cancel is 0x7f1500f0, two above call_notification_screening_text (0x7f1500ee).
   */
  public static int cancel=0x7f1500f0;

  /**
   * The six cant_*_while_converting_message fields (edit, print, reflow, save, search, share) take
   * 0x7f1500f1 to 0x7f1500f6 in alphabetical order of the verb.
   */
  public static int cant_edit_while_converting_message=0x7f1500f1;

  public static int cant_print_while_converting_message=0x7f1500f2;

  public static int cant_reflow_while_converting_message=0x7f1500f3;

  public static int cant_save_while_converting_message=0x7f1500f4;

  public static int cant_search_while_converting_message=0x7f1500f5;

  public static int cant_share_while_converting_message=0x7f1500f6;

  /**
   * character_counter_content_description (0x7f1500f8),
   * character_counter_overflowed_content_description (0x7f1500f9) and character_counter_pattern
   * (0x7f1500fa) follow a step of 2 from 0x7f1500f6.
   */
  public static int character_counter_content_description=0x7f1500f8;

  public static int character_counter_overflowed_content_description=0x7f1500f9;

  public static int character_counter_pattern=0x7f1500fa;

  public static int clear=0x7f1500fb;

  public static int clear_text_end_icon_content_description=0x7f1500fd;

  /**
   * client_id (0x7f1500fe) and client_secret (0x7f1500ff) hold only resource IDs, never the text
   * itself. The text stays in the app's resource table until one of these ints is passed to a
   * lookup.
   */
  public static int client_id=0x7f1500fe;

  public static int client_secret=0x7f1500ff;

  /**
   * collapse, at 0x7f150100, is the first value whose entry index needs a second byte. 0x7f1500ff
   * + 1 carries into 0x0100 = 256, so collapse is entry 256.
   */
  public static int collapse=0x7f150100;

  /**
   * The common_ names run from 0x7f150101 to 0x7f150113, 19 values for 19 fields. The 15 with the
   * longer shared prefix come first because "common_g" sorts before "common_o", "common_s" and
   * "common_w".
   */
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

  /**
   * compress is 0x7f150116, a step of 3 from common_word_activate (0x7f150113).
   */
  public static int compress=0x7f150116;

  /**
   * The controls_ names fill 0x7f150117 to 0x7f15015b, 0x15b - 0x117 + 1 = 69 values for 69
   * fields, with no gap.
   */
  public static int controls_add_advanced_color=0x7f150117;

  public static int controls_add_favorite_color=0x7f150118;

  public static int controls_annotation_dialog_author=0x7f150119;

  public static int controls_annotation_dialog_empty=0x7f15011a;

  public static int controls_annotation_dialog_listview_imageview_icon_description=0x7f15011b;

  public static int controls_annotation_dialog_loading=0x7f15011c;

  public static int controls_annotation_dialog_page=0x7f15011d;

  /**
   * controls_annotation_toolbar_btn_description_close (0x7f15011e) precedes every tool_description
   * entry because "btn" sorts before "too" at the first letter.
   */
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

  /**
   * controls_annotation_toolbar_tool_description_rect_area (0x7f150130) precedes ..._rectangle
   * (0x7f150131). After "rect", '_' (0x5f) sorts before 'a' (0x61).
   */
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

  /**
   * The four controls_fill_and_sign_toolbar_btn_description_ fields (checkmark, cross, date, dot)
   * hold 0x7f150140 to 0x7f150143.
   */
  public static int controls_fill_and_sign_toolbar_btn_description_checkmark=0x7f150140;

  public static int controls_fill_and_sign_toolbar_btn_description_cross=0x7f150141;

  public static int controls_fill_and_sign_toolbar_btn_description_date=0x7f150142;

  public static int controls_fill_and_sign_toolbar_btn_description_dot=0x7f150143;

  /**
   * controls_misc_ names run from 0x7f150144 to 0x7f150150. "delete_all" is a prefix of
   * "delete_all_annotations" and "delete_all_bookmarks", so it takes the lower value, 0x7f150146.
   */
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

  /**
   * convert (0x7f15015c) follows all controls_ names because 't' precedes 'v' after "con".
   * convert_to_pdf_wait (0x7f15015d) follows convert as its prefix.
   */
  public static int convert=0x7f15015c;

  public static int convert_to_pdf_wait=0x7f15015d;

  public static int copy=0x7f15015e;

  /**
   * count_measurement_ names span 0x7f150160 to 0x7f15016c, 13 values. This run starts two above
   * copy (0x7f15015e).
   */
  public static int count_measurement_add_group=0x7f150160;

  public static int count_measurement_create_group=0x7f150161;

  public static int count_measurement_delete_group=0x7f150162;

  public static int count_measurement_edit_group=0x7f150163;

  public static int count_measurement_edit_group_presets=0x7f150164;

  public static int count_measurement_group_label=0x7f150165;

  /**
   * count_measurement_group_label_already_exists (0x7f150166) follows
   * count_measurement_group_label (0x7f150165) as its prefix. It comes before
   * count_measurement_group_presets (0x7f150167) because 'l' precedes 'p'.
   */
  public static int count_measurement_group_label_already_exists=0x7f150166;

  public static int count_measurement_group_presets=0x7f150167;

  public static int count_measurement_name_required=0x7f150168;

  public static int count_measurement_new_group=0x7f150169;

  public static int count_measurement_show_all=0x7f15016a;

  public static int count_measurement_summary=0x7f15016b;

  public static int count_measurement_total=0x7f15016c;

  public static int create=0x7f15016d;

  public static int custom=0x7f15016e;

  /**
   * The custom_stamp_ fields (0x7f15016f to 0x7f150176) follow custom (0x7f15016e).
   * custom_stamp_new_guide comes right after custom_stamp_new as its prefix.
   */
  public static int custom_stamp_dialog_delete_message=0x7f15016f;

  public static int custom_stamp_dialog_delete_title=0x7f150170;

  public static int custom_stamp_new=0x7f150171;

  public static int custom_stamp_new_guide=0x7f150172;

  public static int custom_stamp_pointing_left=0x7f150173;

  public static int custom_stamp_pointing_right=0x7f150174;

  public static int custom_stamp_rounded_rectangle=0x7f150175;

  public static int custom_stamp_text_hint=0x7f150176;

  /**
   * daErrorDEL1012 is 0x7f15018c, a step of 0x16 = 22 from custom_stamp_text_hint (0x7f150176).
   * The name is kept exactly as written, and its capitals affect where it sorts.
   */
  public static int daErrorDEL1012=0x7f15018c;

  /**
   * daErrorUNK0000 (0x7f15019e) comes before da_download (0x7f1501a0). Uppercase 'E' (0x45) sorts
   * before '_' (0x5f), which is why mixed-case names can land ahead of lowercase ones.
   */
  public static int daErrorUNK0000=0x7f15019e;

  public static int da_download=0x7f1501a0;

  /**
   * date (0x7f1501a1) and date_picker_clear_button (0x7f1501a3) are two apart, so even a name and
   * its own prefix are not always adjacent.
   */
  public static int date=0x7f1501a1;

  public static int date_picker_clear_button=0x7f1501a3;

  public static int decrypt=0x7f1501a4;

  public static int default_icon=0x7f1501a5;

  /**
   * The define_ fields occupy 0x7f1501a8 to 0x7f1501af. define_AndroidIconics is first because 'A'
   * (0x41) sorts before every lowercase letter.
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

  /**
   * dialog_add_ names fill 0x7f1501b3 to 0x7f1501d3, 33 values for 33 fields. "blank_pdf" precedes
   * "new_page" and "new_photo" by its first letter.
   */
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

  /**
   * dialog_add_page_num_pages (0x7f1501c2) and dialog_add_page_num_pages_hint (0x7f1501c3) are
   * distinct IDs. Code must name the _hint field to get the second text.
   */
  public static int dialog_add_page_num_pages=0x7f1501c2;

  public static int dialog_add_page_num_pages_hint=0x7f1501c3;

  public static int dialog_add_page_orientation=0x7f1501c4;

  public static int dialog_add_page_orientation_landscape=0x7f1501c5;

  public static int dialog_add_page_orientation_portrait=0x7f1501c6;

  public static int dialog_add_page_page_size=0x7f1501c7;

  /**
   * The page size fields run a3, a4, custom, ledger, legal, letter (0x7f1501c8 to 0x7f1501cd).
   * Digits sort before letters, '3' precedes '4', "led" precedes "leg", and "leg" precedes "let".
   */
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

  /**
   * dialog_create_link is 0x7f1501d8, a step of 5 from
   * dialog_add_photo_document_filename_file_error (0x7f1501d3).
   */
  public static int dialog_create_link=0x7f1501d8;

  public static int dialog_delete_current_page=0x7f1501d9;

  /**
   * dialog_digital_signature_certifier_name, 0x7f1501da, entry 474, is the last ID below
   * 0x7f150877.
   */
  public static int dialog_digital_signature_certifier_name=0x7f1501da;


    /**
     * faw_glide_g is 0x7f150877, entry 0x877 = 2167. That is 1693 above 0x7f1501da, so the lowest
     * faw_ value here is far from the dialog_ values. Only the field values matter to a lookup;
     * the indentation and spacing change at this point has no effect in Java.
     */
    public static int faw_glide_g = 0x7f150877;
    /**
     * faw_globe (0x7f150878) and faw_globe_o (0x7f150879) are adjacent because no other name sorts
     * between a name and that name plus "_o" here. Many faw_ pairs follow this same +1 pattern.
     */
    public static int faw_globe = 0x7f150878;
    public static int faw_globe_o = 0x7f150879;
    public static int faw_gofore = 0x7f15087a;
    public static int faw_golang = 0x7f15087b;
    public static int faw_golf_ball_tee = 0x7f15087c;
    public static int faw_golf_ball_tee_o = 0x7f15087d;
    public static int faw_goodreads = 0x7f15087e;
    public static int faw_goodreads_g = 0x7f15087f;
    /**
     * faw_google is 0x7f150880 and the four names that extend it hold 0x7f150881 to 0x7f150884.
     * The prefix always gets the lowest ID of its group.
     */
    public static int faw_google = 0x7f150880;
    public static int faw_google_drive = 0x7f150881;
    public static int faw_google_pay = 0x7f150882;
    public static int faw_google_play = 0x7f150883;
    public static int faw_google_plus = 0x7f150884;
    public static int faw_google_plus_circle = 0x7f150885;
    public static int faw_google_plus_official = 0x7f150886;
    public static int faw_google_plus_square = 0x7f150887;
    public static int faw_google_wallet = 0x7f150888;
    public static int faw_gopuram = 0x7f150889;
    public static int faw_gopuram_o = 0x7f15088a;
    public static int faw_graduation_cap = 0x7f15088b;
    public static int faw_graduation_cap_o = 0x7f15088c;
    public static int faw_gratipay = 0x7f15088d;
    public static int faw_grav = 0x7f15088e;
    /**
     * faw_greater_than (0x7f15088f) is followed by faw_greater_than_equal (0x7f150890) and
     * faw_greater_than_equal_o (0x7f150891) before faw_greater_than_o (0x7f150892), because "_e"
     * sorts before "_o". A name and its _o partner are therefore not always one apart.
     */
    public static int faw_greater_than = 0x7f15088f;
    public static int faw_greater_than_equal = 0x7f150890;
    public static int faw_greater_than_equal_o = 0x7f150891;
    public static int faw_greater_than_o = 0x7f150892;
    public static int faw_grip = 0x7f150893;
    public static int faw_grip_lines = 0x7f150894;
    public static int faw_grip_lines_o = 0x7f150895;
    public static int faw_grip_lines_vertical = 0x7f150896;
    public static int faw_grip_lines_vertical_o = 0x7f150897;
    public static int faw_grip_o = 0x7f150898;
    public static int faw_grip_vertical = 0x7f150899;
    public static int faw_grip_vertical_o = 0x7f15089a;
    public static int faw_gripfire = 0x7f15089b;
    public static int faw_group = 0x7f15089c;
    public static int faw_group_arrows_rotate = 0x7f15089d;
    public static int faw_group_arrows_rotate_o = 0x7f15089e;
    public static int faw_grunt = 0x7f15089f;
    public static int faw_guarani_sign = 0x7f1508a0;
    public static int faw_guarani_sign_o = 0x7f1508a1;
    public static int faw_guilded = 0x7f1508a2;
    public static int faw_guitar = 0x7f1508a3;
    public static int faw_guitar_o = 0x7f1508a4;
    public static int faw_gulp = 0x7f1508a5;
    public static int faw_gun = 0x7f1508a6;
    public static int faw_gun_o = 0x7f1508a7;
    /**
     * faw_h (0x7f1508a8), faw_h_o (0x7f1508a9) and faw_h_square (0x7f1508aa) are three separate
     * one-letter-based IDs. "_o" precedes "_s" in the sort.
     */
    public static int faw_h = 0x7f1508a8;
    public static int faw_h_o = 0x7f1508a9;
    public static int faw_h_square = 0x7f1508aa;
    public static int faw_hacker_news = 0x7f1508ab;
    public static int faw_hacker_news_square = 0x7f1508ac;
    public static int faw_hackerrank = 0x7f1508ad;
    public static int faw_hammer = 0x7f1508ae;
    public static int faw_hammer_o = 0x7f1508af;
    public static int faw_hamsa = 0x7f1508b0;
    public static int faw_hamsa_o = 0x7f1508b1;
    /**
     * faw_hand is 0x7f1508b2. Every faw_hand_ name follows it up to faw_hand_stop_o (0x7f1508e3),
     * and only then does faw_handcuffs (0x7f1508e4) appear, because '_' (0x5f) sorts before 'c'
     * (0x63).
     */
    public static int faw_hand = 0x7f1508b2;
    public static int faw_hand_back_fist = 0x7f1508b3;
    public static int faw_hand_back_fist_o = 0x7f1508b4;
    public static int faw_hand_dots = 0x7f1508b5;
    public static int faw_hand_dots_o = 0x7f1508b6;
    public static int faw_hand_fist = 0x7f1508b7;
    public static int faw_hand_fist_o = 0x7f1508b8;
    public static int faw_hand_grab_o = 0x7f1508b9;
    public static int faw_hand_holding = 0x7f1508ba;
    public static int faw_hand_holding_dollar = 0x7f1508bb;
    public static int faw_hand_holding_dollar_o = 0x7f1508bc;
    public static int faw_hand_holding_droplet = 0x7f1508bd;
    public static int faw_hand_holding_droplet_o = 0x7f1508be;
    public static int faw_hand_holding_hand = 0x7f1508bf;
    public static int faw_hand_holding_hand_o = 0x7f1508c0;
    public static int faw_hand_holding_heart = 0x7f1508c1;
    public static int faw_hand_holding_heart_o = 0x7f1508c2;
    public static int faw_hand_holding_medical = 0x7f1508c3;
    public static int faw_hand_holding_medical_o = 0x7f1508c4;
    public static int faw_hand_holding_o = 0x7f1508c5;
    public static int faw_hand_lizard = 0x7f1508c6;
    public static int faw_hand_lizard_o = 0x7f1508c7;
    public static int faw_hand_middle_finger = 0x7f1508c8;
    public static int faw_hand_middle_finger_o = 0x7f1508c9;
    /**
     * faw_hand_o (0x7f1508ca) and faw_hand_o_down, left, right, up (0x7f1508cb to 0x7f1508ce) form
     * a run where the shorter name is the prefix of the next four.
     */
    public static int faw_hand_o = 0x7f1508ca;
    public static int faw_hand_o_down = 0x7f1508cb;
    public static int faw_hand_o_left = 0x7f1508cc;
    public static int faw_hand_o_right = 0x7f1508cd;
    public static int faw_hand_o_up = 0x7f1508ce;
    public static int faw_hand_paper_o = 0x7f1508cf;
    public static int faw_hand_peace = 0x7f1508d0;
    public static int faw_hand_peace_o = 0x7f1508d1;
    public static int faw_hand_point_down = 0x7f1508d2;
    public static int faw_hand_point_down_o = 0x7f1508d3;
    public static int faw_hand_point_left = 0x7f1508d4;
    public static int faw_hand_point_left_o = 0x7f1508d5;
    public static int faw_hand_point_right = 0x7f1508d6;
    public static int faw_hand_point_right_o = 0x7f1508d7;
    public static int faw_hand_point_up = 0x7f1508d8;
    public static int faw_hand_point_up_o = 0x7f1508d9;
    public static int faw_hand_pointer = 0x7f1508da;
    public static int faw_hand_pointer_o = 0x7f1508db;
    public static int faw_hand_rock_o = 0x7f1508dc;
    public static int faw_hand_scissors = 0x7f1508dd;
    public static int faw_hand_scissors_o = 0x7f1508de;
    public static int faw_hand_sparkles = 0x7f1508df;
    public static int faw_hand_sparkles_o = 0x7f1508e0;
    public static int faw_hand_spock = 0x7f1508e1;
    public static int faw_hand_spock_o = 0x7f1508e2;
    public static int faw_hand_stop_o = 0x7f1508e3;
    public static int faw_handcuffs = 0x7f1508e4;
    public static int faw_handcuffs_o = 0x7f1508e5;
    /**
     * faw_hands (0x7f1508e6) follows faw_handcuffs_o (0x7f1508e5). Its own extensions,
     * faw_hands_asl_interpreting through faw_hands_praying_o, come before faw_handshake
     * (0x7f1508f8), because '_' precedes 'h' after "hands".
     */
    public static int faw_hands = 0x7f1508e6;
    public static int faw_hands_asl_interpreting = 0x7f1508e7;
    public static int faw_hands_asl_interpreting_o = 0x7f1508e8;
    public static int faw_hands_bound = 0x7f1508e9;
    public static int faw_hands_bound_o = 0x7f1508ea;
    public static int faw_hands_bubbles = 0x7f1508eb;
    public static int faw_hands_bubbles_o = 0x7f1508ec;
    public static int faw_hands_clapping = 0x7f1508ed;
    public static int faw_hands_clapping_o = 0x7f1508ee;
    public static int faw_hands_holding = 0x7f1508ef;
    public static int faw_hands_holding_child = 0x7f1508f0;
    public static int faw_hands_holding_child_o = 0x7f1508f1;
    public static int faw_hands_holding_circle = 0x7f1508f2;
    public static int faw_hands_holding_circle_o = 0x7f1508f3;
    public static int faw_hands_holding_o = 0x7f1508f4;
    public static int faw_hands_o = 0x7f1508f5;
    public static int faw_hands_praying = 0x7f1508f6;
    public static int faw_hands_praying_o = 0x7f1508f7;
    public static int faw_handshake = 0x7f1508f8;
    public static int faw_handshake_angle = 0x7f1508f9;
    public static int faw_handshake_angle_o = 0x7f1508fa;
    public static int faw_handshake_o = 0x7f1508fb;
    public static int faw_handshake_simple = 0x7f1508fc;
    public static int faw_handshake_simple_o = 0x7f1508fd;
    public static int faw_handshake_simple_slash = 0x7f1508fe;
    public static int faw_handshake_simple_slash_o = 0x7f1508ff;
    public static int faw_handshake_slash = 0x7f150900;
    public static int faw_handshake_slash_o = 0x7f150901;
    public static int faw_hanukiah = 0x7f150902;
    public static int faw_hanukiah_o = 0x7f150903;
    public static int faw_hard_drive = 0x7f150904;
    public static int faw_hard_drive_o = 0x7f150905;
    public static int faw_hard_of_hearing = 0x7f150906;
    public static int faw_hashnode = 0x7f150907;
    public static int faw_hashtag = 0x7f150908;
    public static int faw_hashtag_o = 0x7f150909;
    public static int faw_hat_cowboy = 0x7f15090a;
    public static int faw_hat_cowboy_o = 0x7f15090b;
    public static int faw_hat_cowboy_side = 0x7f15090c;
    public static int faw_hat_cowboy_side_o = 0x7f15090d;
    public static int faw_hat_wizard = 0x7f15090e;
    public static int faw_hat_wizard_o = 0x7f15090f;
    /**
     * faw_hdd_o (0x7f150910) follows faw_hat_wizard_o (0x7f15090f), since 'a' precedes 'd' at the
     * second letter after "faw_h".
     */
    public static int faw_hdd_o = 0x7f150910;
    public static int faw_head_side_cough = 0x7f150911;
    public static int faw_head_side_cough_o = 0x7f150912;
    public static int faw_head_side_cough_slash = 0x7f150913;
    public static int faw_head_side_cough_slash_o = 0x7f150914;
    public static int faw_head_side_mask = 0x7f150915;
    public static int faw_head_side_mask_o = 0x7f150916;
    public static int faw_head_side_virus = 0x7f150917;
    public static int faw_head_side_virus_o = 0x7f150918;
    public static int faw_header = 0x7f150919;
    public static int faw_heading = 0x7f15091a;
    public static int faw_heading_o = 0x7f15091b;
    public static int faw_headphones = 0x7f15091c;
    public static int faw_headphones_o = 0x7f15091d;
    public static int faw_headphones_simple = 0x7f15091e;
    public static int faw_headphones_simple_o = 0x7f15091f;
    public static int faw_headset = 0x7f150920;
    public static int faw_headset_o = 0x7f150921;
    /**
     * faw_heart (0x7f150922) comes before ten faw_heart_circle_ entries, then faw_heart_crack and
     * faw_heart_crack_o. faw_heart_o (0x7f150931) only follows them, because 'c' precedes 'o'.
     */
    public static int faw_heart = 0x7f150922;
    public static int faw_heart_circle_bolt = 0x7f150923;
    public static int faw_heart_circle_bolt_o = 0x7f150924;
    public static int faw_heart_circle_check = 0x7f150925;
    public static int faw_heart_circle_check_o = 0x7f150926;
    public static int faw_heart_circle_exclamation = 0x7f150927;
    public static int faw_heart_circle_exclamation_o = 0x7f150928;
    public static int faw_heart_circle_minus = 0x7f150929;
    public static int faw_heart_circle_minus_o = 0x7f15092a;
    public static int faw_heart_circle_plus = 0x7f15092b;
    public static int faw_heart_circle_plus_o = 0x7f15092c;
    public static int faw_heart_circle_xmark = 0x7f15092d;
    public static int faw_heart_circle_xmark_o = 0x7f15092e;
    public static int faw_heart_crack = 0x7f15092f;
    public static int faw_heart_crack_o = 0x7f150930;
    public static int faw_heart_o = 0x7f150931;
    public static int faw_heart_pulse = 0x7f150932;
    public static int faw_heart_pulse_o = 0x7f150933;
    public static int faw_heartbeat = 0x7f150934;
    public static int faw_helicopter = 0x7f150935;
    public static int faw_helicopter_o = 0x7f150936;
    public static int faw_helicopter_symbol = 0x7f150937;
    public static int faw_helicopter_symbol_o = 0x7f150938;
    public static int faw_helmet_safety = 0x7f150939;
    public static int faw_helmet_safety_o = 0x7f15093a;
    public static int faw_helmet_un = 0x7f15093b;
    public static int faw_helmet_un_o = 0x7f15093c;
    public static int faw_highlighter = 0x7f15093d;
    public static int faw_highlighter_o = 0x7f15093e;
    public static int faw_hill_avalanche = 0x7f15093f;
    public static int faw_hill_avalanche_o = 0x7f150940;
    public static int faw_hill_rockslide = 0x7f150941;
    public static int faw_hill_rockslide_o = 0x7f150942;
    public static int faw_hippo = 0x7f150943;
    public static int faw_hippo_o = 0x7f150944;
    public static int faw_hips = 0x7f150945;
    public static int faw_hire_a_helper = 0x7f150946;
    public static int faw_history = 0x7f150947;
    public static int faw_hive = 0x7f150948;
    public static int faw_hockey_puck = 0x7f150949;
    public static int faw_hockey_puck_o = 0x7f15094a;
    public static int faw_holly_berry = 0x7f15094b;
    public static int faw_holly_berry_o = 0x7f15094c;
    public static int faw_home = 0x7f15094d;
    public static int faw_hooli = 0x7f15094e;
    public static int faw_hornbill = 0x7f15094f;
    public static int faw_horse = 0x7f150950;
    public static int faw_horse_head = 0x7f150951;
    public static int faw_horse_head_o = 0x7f150952;
    public static int faw_horse_o = 0x7f150953;
    public static int faw_hospital = 0x7f150954;
    public static int faw_hospital_o = 0x7f150955;
    public static int faw_hospital_user = 0x7f150956;
    public static int faw_hospital_user_o = 0x7f150957;
    public static int faw_hot_tub_person = 0x7f150958;
    public static int faw_hot_tub_person_o = 0x7f150959;
    public static int faw_hotdog = 0x7f15095a;
    public static int faw_hotdog_o = 0x7f15095b;
    public static int faw_hotel = 0x7f15095c;
    public static int faw_hotel_o = 0x7f15095d;
    public static int faw_hotjar = 0x7f15095e;
    /**
     * faw_hourglass (0x7f15095f) is followed by faw_hourglass_1, _2 and _3 (0x7f150960 to
     * 0x7f150962) before faw_hourglass_empty_o (0x7f150963). The digits '1' to '3' (0x31 to 0x33)
     * sort before every lowercase letter.
     */
    public static int faw_hourglass = 0x7f15095f;
    public static int faw_hourglass_1 = 0x7f150960;
    public static int faw_hourglass_2 = 0x7f150961;
    public static int faw_hourglass_3 = 0x7f150962;
    public static int faw_hourglass_empty_o = 0x7f150963;
    public static int faw_hourglass_end = 0x7f150964;
    public static int faw_hourglass_end_o = 0x7f150965;
    public static int faw_hourglass_half = 0x7f150966;
    public static int faw_hourglass_half_o = 0x7f150967;
    public static int faw_hourglass_o = 0x7f150968;
    public static int faw_hourglass_start = 0x7f150969;
    public static int faw_hourglass_start_o = 0x7f15096a;
    public static int faw_house = 0x7f15096b;
    public static int faw_house_chimney = 0x7f15096c;
    public static int faw_house_chimney_crack = 0x7f15096d;
    public static int faw_house_chimney_crack_o = 0x7f15096e;
    public static int faw_house_chimney_medical = 0x7f15096f;
    public static int faw_house_chimney_medical_o = 0x7f150970;
    public static int faw_house_chimney_o = 0x7f150971;
    public static int faw_house_chimney_user = 0x7f150972;
    public static int faw_house_chimney_user_o = 0x7f150973;
    public static int faw_house_chimney_window = 0x7f150974;
    public static int faw_house_chimney_window_o = 0x7f150975;
    public static int faw_house_circle_check = 0x7f150976;
    public static int faw_house_circle_check_o = 0x7f150977;
    public static int faw_house_circle_exclamation = 0x7f150978;
    public static int faw_house_circle_exclamation_o = 0x7f150979;
    public static int faw_house_circle_xmark = 0x7f15097a;
    public static int faw_house_circle_xmark_o = 0x7f15097b;
    public static int faw_house_crack = 0x7f15097c;
    public static int faw_house_crack_o = 0x7f15097d;
    public static int faw_house_fire = 0x7f15097e;
    public static int faw_house_fire_o = 0x7f15097f;
    public static int faw_house_flag = 0x7f150980;
    public static int faw_house_flag_o = 0x7f150981;
    public static int faw_house_flood_water = 0x7f150982;
    public static int faw_house_flood_water_circle_arrow_right = 0x7f150983;
    public static int faw_house_flood_water_circle_arrow_right_o = 0x7f150984;
    public static int faw_house_flood_water_o = 0x7f150985;
    public static int faw_house_laptop = 0x7f150986;
    public static int faw_house_laptop_o = 0x7f150987;
    public static int faw_house_lock = 0x7f150988;
    public static int faw_house_lock_o = 0x7f150989;
    public static int faw_house_medical = 0x7f15098a;
    public static int faw_house_medical_circle_check = 0x7f15098b;
    public static int faw_house_medical_circle_check_o = 0x7f15098c;
    public static int faw_house_medical_circle_exclamation = 0x7f15098d;
    public static int faw_house_medical_circle_exclamation_o = 0x7f15098e;
    public static int faw_house_medical_circle_xmark = 0x7f15098f;
    public static int faw_house_medical_circle_xmark_o = 0x7f150990;
    public static int faw_house_medical_flag = 0x7f150991;
    public static int faw_house_medical_flag_o = 0x7f150992;
    public static int faw_house_medical_o = 0x7f150993;
    public static int faw_house_o = 0x7f150994;
    public static int faw_house_signal = 0x7f150995;
    public static int faw_house_signal_o = 0x7f150996;
    public static int faw_house_tsunami = 0x7f150997;
    public static int faw_house_tsunami_o = 0x7f150998;
    public static int faw_house_user = 0x7f150999;
    public static int faw_house_user_o = 0x7f15099a;
    public static int faw_houzz = 0x7f15099b;
    public static int faw_hryvnia_sign = 0x7f15099c;
    public static int faw_hryvnia_sign_o = 0x7f15099d;
    public static int faw_html5 = 0x7f15099e;
    public static int faw_hubspot = 0x7f15099f;
    public static int faw_hurricane = 0x7f1509a0;
    public static int faw_hurricane_o = 0x7f1509a1;
    /**
     * faw_i (0x7f1509a2) and faw_i_cursor (0x7f1509a3) come before faw_i_o (0x7f1509a5), because
     * 'c' precedes 'o'.
     */
    public static int faw_i = 0x7f1509a2;
    public static int faw_i_cursor = 0x7f1509a3;
    public static int faw_i_cursor_o = 0x7f1509a4;
    public static int faw_i_o = 0x7f1509a5;
    public static int faw_ice_cream = 0x7f1509a6;
    public static int faw_ice_cream_o = 0x7f1509a7;
    public static int faw_icicles = 0x7f1509a8;
    public static int faw_icicles_o = 0x7f1509a9;
    public static int faw_icons = 0x7f1509aa;
    public static int faw_icons_o = 0x7f1509ab;
    public static int faw_id_badge = 0x7f1509ac;
    public static int faw_id_badge_o = 0x7f1509ad;
    public static int faw_id_card = 0x7f1509ae;
    public static int faw_id_card_clip = 0x7f1509af;
    public static int faw_id_card_clip_o = 0x7f1509b0;
    public static int faw_id_card_o = 0x7f1509b1;
    public static int faw_ideal = 0x7f1509b2;
    public static int faw_igloo = 0x7f1509b3;
    public static int faw_igloo_o = 0x7f1509b4;
    public static int faw_ils = 0x7f1509b5;
    public static int faw_image = 0x7f1509b6;
    public static int faw_image_portrait = 0x7f1509b7;
    public static int faw_image_portrait_o = 0x7f1509b8;
    public static int faw_images = 0x7f1509b9;
    public static int faw_images_o = 0x7f1509ba;
    public static int faw_imdb = 0x7f1509bb;
    public static int faw_inbox = 0x7f1509bc;
    public static int faw_inbox_o = 0x7f1509bd;
    public static int faw_indent = 0x7f1509be;
    public static int faw_indent_o = 0x7f1509bf;
    public static int faw_indian_rupee_sign = 0x7f1509c0;
    public static int faw_indian_rupee_sign_o = 0x7f1509c1;
    public static int faw_industry = 0x7f1509c2;
    public static int faw_industry_o = 0x7f1509c3;
    public static int faw_infinity = 0x7f1509c4;
    public static int faw_infinity_o = 0x7f1509c5;
    public static int faw_info = 0x7f1509c6;
    public static int faw_info_circle = 0x7f1509c7;
    public static int faw_info_o = 0x7f1509c8;
    public static int faw_inr = 0x7f1509c9;
    public static int faw_instagram = 0x7f1509ca;
    public static int faw_instagram_square = 0x7f1509cb;
    public static int faw_instalod = 0x7f1509cc;
    public static int faw_institution = 0x7f1509cd;
    public static int faw_intercom = 0x7f1509ce;
    public static int faw_internet_explorer = 0x7f1509cf;
    public static int faw_intersex = 0x7f1509d0;
    public static int faw_invision = 0x7f1509d1;
    public static int faw_ioxhost = 0x7f1509d2;
    public static int faw_italic = 0x7f1509d3;
    public static int faw_italic_o = 0x7f1509d4;
    public static int faw_itch_io = 0x7f1509d5;
    public static int faw_itunes = 0x7f1509d6;
    public static int faw_itunes_note = 0x7f1509d7;
    public static int faw_j = 0x7f1509d8;
    public static int faw_j_o = 0x7f1509d9;
    public static int faw_jar = 0x7f1509da;
    public static int faw_jar_o = 0x7f1509db;
    public static int faw_jar_wheat = 0x7f1509dc;
    public static int faw_jar_wheat_o = 0x7f1509dd;
    public static int faw_java = 0x7f1509de;
    public static int faw_jedi = 0x7f1509df;
    public static int faw_jedi_o = 0x7f1509e0;
    public static int faw_jedi_order = 0x7f1509e1;
    public static int faw_jenkins = 0x7f1509e2;
    public static int faw_jet_fighter = 0x7f1509e3;
    public static int faw_jet_fighter_o = 0x7f1509e4;
    public static int faw_jet_fighter_up = 0x7f1509e5;
    public static int faw_jet_fighter_up_o = 0x7f1509e6;
    public static int faw_jira = 0x7f1509e7;
    public static int faw_joget = 0x7f1509e8;
    public static int faw_joint = 0x7f1509e9;
    public static int faw_joint_o = 0x7f1509ea;
    public static int faw_joomla = 0x7f1509eb;
    public static int faw_jpy = 0x7f1509ec;
    public static int faw_js = 0x7f1509ed;
    public static int faw_js_square = 0x7f1509ee;
    public static int faw_jsfiddle = 0x7f1509ef;
    public static int faw_jug_detergent = 0x7f1509f0;
    public static int faw_jug_detergent_o = 0x7f1509f1;
    public static int faw_k = 0x7f1509f2;
    public static int faw_k_o = 0x7f1509f3;
    public static int faw_kaaba = 0x7f1509f4;
    public static int faw_kaaba_o = 0x7f1509f5;
    public static int faw_kaggle = 0x7f1509f6;
    public static int faw_key = 0x7f1509f7;
    public static int faw_key_o = 0x7f1509f8;
    public static int faw_keybase = 0x7f1509f9;
    public static int faw_keyboard = 0x7f1509fa;
    public static int faw_keyboard_o = 0x7f1509fb;
    public static int faw_keycdn = 0x7f1509fc;
    public static int faw_khanda = 0x7f1509fd;
    public static int faw_khanda_o = 0x7f1509fe;
    public static int faw_kickstarter = 0x7f1509ff;
    /**
     * faw_kickstarter_k is 0x7f150a00, entry 2560. It is the point where the entry index reaches
     * 0xa00, one above faw_kickstarter (0x7f1509ff).
     */
    public static int faw_kickstarter_k = 0x7f150a00;
    public static int faw_kip_sign = 0x7f150a01;
    public static int faw_kip_sign_o = 0x7f150a02;
    public static int faw_kit_medical = 0x7f150a03;
    public static int faw_kit_medical_o = 0x7f150a04;
    public static int faw_kitchen_set = 0x7f150a05;
    public static int faw_kitchen_set_o = 0x7f150a06;
    public static int faw_kiwi_bird = 0x7f150a07;
    public static int faw_kiwi_bird_o = 0x7f150a08;
    public static int faw_korvue = 0x7f150a09;
    public static int faw_krw = 0x7f150a0a;
    public static int faw_l = 0x7f150a0b;
    public static int faw_l_o = 0x7f150a0c;
    public static int faw_land_mine_on = 0x7f150a0d;
    public static int faw_land_mine_on_o = 0x7f150a0e;
    public static int faw_landmark = 0x7f150a0f;
    public static int faw_landmark_dome = 0x7f150a10;
    public static int faw_landmark_dome_o = 0x7f150a11;
    public static int faw_landmark_flag = 0x7f150a12;
    public static int faw_landmark_flag_o = 0x7f150a13;
    public static int faw_landmark_o = 0x7f150a14;
    public static int faw_language = 0x7f150a15;
    public static int faw_language_o = 0x7f150a16;
    public static int faw_laptop = 0x7f150a17;
    public static int faw_laptop_code = 0x7f150a18;
    public static int faw_laptop_code_o = 0x7f150a19;
    public static int faw_laptop_file = 0x7f150a1a;
    public static int faw_laptop_file_o = 0x7f150a1b;
    public static int faw_laptop_medical = 0x7f150a1c;
    public static int faw_laptop_medical_o = 0x7f150a1d;
    public static int faw_laptop_o = 0x7f150a1e;
    public static int faw_laravel = 0x7f150a1f;
    public static int faw_lari_sign = 0x7f150a20;
    public static int faw_lari_sign_o = 0x7f150a21;
    public static int faw_lastfm = 0x7f150a22;
    public static int faw_lastfm_square = 0x7f150a23;
    public static int faw_layer_group = 0x7f150a24;
    /**
     * faw_layer_group_o is 0x7f150a25, and the next field, faw_leaf, is 0x7f150a26. The numbering
     * continues without a gap here even though the spacing around '=' changes, which Java ignores.
     */
    public static int faw_layer_group_o = 0x7f150a25;

    public static int faw_leaf=0x7f150a26;
    public static int faw_leaf_o=0x7f150a27;
    public static int faw_leanpub=0x7f150a28;
    public static int faw_left_long=0x7f150a29;
    public static int faw_left_long_o=0x7f150a2a;
    public static int faw_left_right=0x7f150a2b;
    public static int faw_left_right_o=0x7f150a2c;
    public static int faw_legal=0x7f150a2d;
    public static int faw_lemon=0x7f150a2e;
    public static int faw_lemon_o=0x7f150a2f;
    public static int faw_less=0x7f150a30;
    public static int faw_less_than=0x7f150a31;
    public static int faw_less_than_equal=0x7f150a32;
    public static int faw_less_than_equal_o=0x7f150a33;
    public static int faw_less_than_o=0x7f150a34;
    public static int faw_level_down=0x7f150a35;
    public static int faw_level_up=0x7f150a36;
    /**
     * faw_life_bouy (0x7f150a37) and faw_life_buoy (0x7f150a38) are two different fields with
     * different IDs. Callers must use the exact spelling, because each name resolves only to its
     * own entry.
     */
    public static int faw_life_bouy=0x7f150a37;
    public static int faw_life_buoy=0x7f150a38;
    public static int faw_life_ring=0x7f150a39;
    public static int faw_life_ring_o=0x7f150a3a;
    public static int faw_life_saver=0x7f150a3b;
    public static int faw_lightbulb=0x7f150a3c;
    public static int faw_lightbulb_o=0x7f150a3d;
    public static int faw_line=0x7f150a3e;
    public static int faw_line_chart=0x7f150a3f;
    public static int faw_lines_leaning=0x7f150a40;
    public static int faw_lines_leaning_o=0x7f150a41;
    public static int faw_link=0x7f150a42;
    public static int faw_link_o=0x7f150a43;
    public static int faw_link_slash=0x7f150a44;
    public static int faw_link_slash_o=0x7f150a45;
    public static int faw_linkedin=0x7f150a46;
    public static int faw_linkedin_square=0x7f150a47;
    public static int faw_linode=0x7f150a48;
    public static int faw_linux=0x7f150a49;
    public static int faw_lira_sign=0x7f150a4a;
    public static int faw_lira_sign_o=0x7f150a4b;
    public static int faw_list=0x7f150a4c;
    public static int faw_list_alt=0x7f150a4d;
    public static int faw_list_check=0x7f150a4e;
    public static int faw_list_check_o=0x7f150a4f;
    public static int faw_list_o=0x7f150a50;
    public static int faw_list_ol=0x7f150a51;
    public static int faw_list_ol_o=0x7f150a52;
    public static int faw_list_ul=0x7f150a53;
    public static int faw_list_ul_o=0x7f150a54;
    public static int faw_litecoin_sign=0x7f150a55;
    public static int faw_litecoin_sign_o=0x7f150a56;
    public static int faw_location_arrow=0x7f150a57;
    public static int faw_location_arrow_o=0x7f150a58;
    public static int faw_location_crosshairs=0x7f150a59;
    public static int faw_location_crosshairs_o=0x7f150a5a;
    public static int faw_location_dot=0x7f150a5b;
    public static int faw_location_dot_o=0x7f150a5c;
    public static int faw_location_pin=0x7f150a5d;
    public static int faw_location_pin_lock=0x7f150a5e;
    public static int faw_location_pin_lock_o=0x7f150a5f;
    public static int faw_location_pin_o=0x7f150a60;
    public static int faw_lock=0x7f150a61;
    public static int faw_lock_o=0x7f150a62;
    public static int faw_lock_open=0x7f150a63;
    public static int faw_lock_open_o=0x7f150a64;
    public static int faw_locust=0x7f150a65;
    public static int faw_locust_o=0x7f150a66;
    public static int faw_long_arrow_down=0x7f150a67;
    public static int faw_long_arrow_left=0x7f150a68;
    public static int faw_long_arrow_right=0x7f150a69;
    public static int faw_long_arrow_up=0x7f150a6a;
    public static int faw_low_vision=0x7f150a6b;
    public static int faw_lungs=0x7f150a6c;
    public static int faw_lungs_o=0x7f150a6d;
    public static int faw_lungs_virus=0x7f150a6e;
    public static int faw_lungs_virus_o=0x7f150a6f;
    public static int faw_lyft=0x7f150a70;
    /**
     * faw_m (0x7f150a71) and faw_m_o (0x7f150a72) precede faw_magento, because '_' (0x5f) sorts
     * before 'a' after "faw_m".
     */
    public static int faw_m=0x7f150a71;
    public static int faw_m_o=0x7f150a72;
    public static int faw_magento=0x7f150a73;
    public static int faw_magic=0x7f150a74;
    public static int faw_magnet=0x7f150a75;
    public static int faw_magnet_o=0x7f150a76;
    public static int faw_magnifying_glass=0x7f150a77;
    public static int faw_magnifying_glass_arrow_right=0x7f150a78;
    public static int faw_magnifying_glass_arrow_right_o=0x7f150a79;
    public static int faw_magnifying_glass_chart=0x7f150a7a;
    public static int faw_magnifying_glass_chart_o=0x7f150a7b;
    public static int faw_magnifying_glass_dollar=0x7f150a7c;
    public static int faw_magnifying_glass_dollar_o=0x7f150a7d;
    public static int faw_magnifying_glass_location=0x7f150a7e;
    public static int faw_magnifying_glass_location_o=0x7f150a7f;
    public static int faw_magnifying_glass_minus=0x7f150a80;
    public static int faw_magnifying_glass_minus_o=0x7f150a81;
    public static int faw_magnifying_glass_o=0x7f150a82;
    public static int faw_magnifying_glass_plus=0x7f150a83;
    public static int faw_magnifying_glass_plus_o=0x7f150a84;
    public static int faw_mail_forward=0x7f150a85;
    public static int faw_mail_reply=0x7f150a86;
    public static int faw_mail_reply_all=0x7f150a87;
    public static int faw_mailchimp=0x7f150a88;
    public static int faw_male=0x7f150a89;
    public static int faw_manat_sign=0x7f150a8a;
    public static int faw_manat_sign_o=0x7f150a8b;
    public static int faw_mandalorian=0x7f150a8c;
    public static int faw_map=0x7f150a8d;
    public static int faw_map_location=0x7f150a8e;
    public static int faw_map_location_dot=0x7f150a8f;
    public static int faw_map_location_dot_o=0x7f150a90;
    public static int faw_map_location_o=0x7f150a91;
    public static int faw_map_marker=0x7f150a92;
    public static int faw_map_o=0x7f150a93;
    public static int faw_map_pin=0x7f150a94;
    public static int faw_map_pin_o=0x7f150a95;
    public static int faw_map_signs=0x7f150a96;
    public static int faw_markdown=0x7f150a97;
    public static int faw_marker=0x7f150a98;
    public static int faw_marker_o=0x7f150a99;
    public static int faw_mars=0x7f150a9a;
    public static int faw_mars_and_venus=0x7f150a9b;
    public static int faw_mars_and_venus_burst=0x7f150a9c;
    public static int faw_mars_and_venus_burst_o=0x7f150a9d;
    public static int faw_mars_and_venus_o=0x7f150a9e;
    public static int faw_mars_double=0x7f150a9f;
    public static int faw_mars_double_o=0x7f150aa0;
    public static int faw_mars_o=0x7f150aa1;
    /**
     * The faw_mars_stroke_ fields run h, o, right, right_o, up, up_o, v from 0x7f150aa3 to
     * 0x7f150aa9, with faw_mars_stroke itself one below at 0x7f150aa2.
     */
    public static int faw_mars_stroke=0x7f150aa2;
    public static int faw_mars_stroke_h=0x7f150aa3;
    public static int faw_mars_stroke_o=0x7f150aa4;
    public static int faw_mars_stroke_right=0x7f150aa5;
    public static int faw_mars_stroke_right_o=0x7f150aa6;
    public static int faw_mars_stroke_up=0x7f150aa7;
    public static int faw_mars_stroke_up_o=0x7f150aa8;
    public static int faw_mars_stroke_v=0x7f150aa9;
    public static int faw_martini_glass=0x7f150aaa;
    public static int faw_martini_glass_citrus=0x7f150aab;
    public static int faw_martini_glass_citrus_o=0x7f150aac;
    public static int faw_martini_glass_empty=0x7f150aad;
    public static int faw_martini_glass_empty_o=0x7f150aae;
    public static int faw_martini_glass_o=0x7f150aaf;
    public static int faw_mask=0x7f150ab0;
    public static int faw_mask_face=0x7f150ab1;
    public static int faw_mask_face_o=0x7f150ab2;
    public static int faw_mask_o=0x7f150ab3;
    public static int faw_mask_ventilator=0x7f150ab4;
    public static int faw_mask_ventilator_o=0x7f150ab5;
    public static int faw_masks_theater=0x7f150ab6;
    public static int faw_masks_theater_o=0x7f150ab7;
    public static int faw_mastodon=0x7f150ab8;
    public static int faw_mattress_pillow=0x7f150ab9;
    public static int faw_mattress_pillow_o=0x7f150aba;
    public static int faw_maxcdn=0x7f150abb;
    public static int faw_maximize=0x7f150abc;
    public static int faw_maximize_o=0x7f150abd;
    public static int faw_mdb=0x7f150abe;
    public static int faw_meanpath=0x7f150abf;
    public static int faw_medal=0x7f150ac0;
    public static int faw_medal_o=0x7f150ac1;
    public static int faw_medapps=0x7f150ac2;
    public static int faw_medium=0x7f150ac3;
    public static int faw_medkit=0x7f150ac4;
    public static int faw_medrt=0x7f150ac5;
    public static int faw_meetup=0x7f150ac6;
    public static int faw_megaport=0x7f150ac7;
    public static int faw_meh_o=0x7f150ac8;
    public static int faw_memory=0x7f150ac9;
    public static int faw_memory_o=0x7f150aca;
    public static int faw_mendeley=0x7f150acb;
    public static int faw_menorah=0x7f150acc;
    public static int faw_menorah_o=0x7f150acd;
    public static int faw_mercury=0x7f150ace;
    public static int faw_mercury_o=0x7f150acf;
    public static int faw_message=0x7f150ad0;
    public static int faw_message_o=0x7f150ad1;
    public static int faw_meta=0x7f150ad2;
    public static int faw_meteor=0x7f150ad3;
    public static int faw_meteor_o=0x7f150ad4;
    public static int faw_microblog=0x7f150ad5;
    public static int faw_microchip=0x7f150ad6;
    public static int faw_microchip_o=0x7f150ad7;
    public static int faw_microphone=0x7f150ad8;
    public static int faw_microphone_lines=0x7f150ad9;
    public static int faw_microphone_lines_o=0x7f150ada;
    public static int faw_microphone_lines_slash=0x7f150adb;
    public static int faw_microphone_lines_slash_o=0x7f150adc;
    public static int faw_microphone_o=0x7f150add;
    public static int faw_microphone_slash=0x7f150ade;
    public static int faw_microphone_slash_o=0x7f150adf;
    public static int faw_microscope=0x7f150ae0;
    public static int faw_microscope_o=0x7f150ae1;
    public static int faw_microsoft=0x7f150ae2;
    public static int faw_mill_sign=0x7f150ae3;
    public static int faw_mill_sign_o=0x7f150ae4;
    public static int faw_minimize=0x7f150ae5;
    public static int faw_minimize_o=0x7f150ae6;
    public static int faw_minus=0x7f150ae7;
    public static int faw_minus_circle=0x7f150ae8;
    public static int faw_minus_o=0x7f150ae9;
    public static int faw_minus_square=0x7f150aea;
    public static int faw_minus_square_o=0x7f150aeb;
    public static int faw_mitten=0x7f150aec;
    public static int faw_mitten_o=0x7f150aed;
    public static int faw_mix=0x7f150aee;
    public static int faw_mixcloud=0x7f150aef;
    public static int faw_mixer=0x7f150af0;
    public static int faw_mizuni=0x7f150af1;
    public static int faw_mobile=0x7f150af2;
    public static int faw_mobile_button=0x7f150af3;
    public static int faw_mobile_button_o=0x7f150af4;
    public static int faw_mobile_o=0x7f150af5;
    public static int faw_mobile_phone=0x7f150af6;
    public static int faw_mobile_retro=0x7f150af7;
    public static int faw_mobile_retro_o=0x7f150af8;
    public static int faw_mobile_screen=0x7f150af9;
    public static int faw_mobile_screen_button=0x7f150afa;
    public static int faw_mobile_screen_button_o=0x7f150afb;
    public static int faw_mobile_screen_o=0x7f150afc;
    public static int faw_modx=0x7f150afd;
    public static int faw_monero=0x7f150afe;
    public static int faw_money=0x7f150aff;
    public static int faw_money_bill=0x7f150b00;
    /**
     * faw_money_bill_1 (0x7f150b01) and its extensions precede faw_money_bill_o (0x7f150b05),
     * because '1' sorts before 'o'. Within them, faw_money_bill_1_o precedes faw_money_bill_1_wave
     * by 'o' < 'w'.
     */
    public static int faw_money_bill_1=0x7f150b01;
    public static int faw_money_bill_1_o=0x7f150b02;
    public static int faw_money_bill_1_wave=0x7f150b03;
    public static int faw_money_bill_1_wave_o=0x7f150b04;
    public static int faw_money_bill_o=0x7f150b05;
    public static int faw_money_bill_transfer=0x7f150b06;
    public static int faw_money_bill_transfer_o=0x7f150b07;
    public static int faw_money_bill_trend_up=0x7f150b08;
    public static int faw_money_bill_trend_up_o=0x7f150b09;
    public static int faw_money_bill_wave=0x7f150b0a;
    public static int faw_money_bill_wave_o=0x7f150b0b;
    public static int faw_money_bill_wheat=0x7f150b0c;
    public static int faw_money_bill_wheat_o=0x7f150b0d;
    public static int faw_money_bills=0x7f150b0e;
    public static int faw_money_bills_o=0x7f150b0f;
    public static int faw_money_check=0x7f150b10;
    public static int faw_money_check_dollar=0x7f150b11;
    public static int faw_money_check_dollar_o=0x7f150b12;
    public static int faw_money_check_o=0x7f150b13;
    public static int faw_monument=0x7f150b14;
    public static int faw_monument_o=0x7f150b15;
    public static int faw_moon=0x7f150b16;
    public static int faw_moon_o=0x7f150b17;
    public static int faw_mortar_board=0x7f150b18;
    public static int faw_mortar_pestle=0x7f150b19;
    public static int faw_mortar_pestle_o=0x7f150b1a;
    public static int faw_mosque=0x7f150b1b;
    public static int faw_mosque_o=0x7f150b1c;
    public static int faw_mosquito=0x7f150b1d;
    public static int faw_mosquito_net=0x7f150b1e;
    public static int faw_mosquito_net_o=0x7f150b1f;
    public static int faw_mosquito_o=0x7f150b20;
    public static int faw_motorcycle=0x7f150b21;
    public static int faw_motorcycle_o=0x7f150b22;
    public static int faw_mound=0x7f150b23;
    public static int faw_mound_o=0x7f150b24;
    public static int faw_mountain=0x7f150b25;
    public static int faw_mountain_city=0x7f150b26;
    public static int faw_mountain_city_o=0x7f150b27;
    public static int faw_mountain_o=0x7f150b28;
    public static int faw_mountain_sun=0x7f150b29;
    public static int faw_mountain_sun_o=0x7f150b2a;
    public static int faw_mouse_pointer=0x7f150b2b;
    public static int faw_mug_hot=0x7f150b2c;
    public static int faw_mug_hot_o=0x7f150b2d;
    public static int faw_mug_saucer=0x7f150b2e;
    public static int faw_mug_saucer_o=0x7f150b2f;
    public static int faw_music=0x7f150b30;
    public static int faw_music_o=0x7f150b31;
    public static int faw_n=0x7f150b32;
    public static int faw_n_o=0x7f150b33;
    public static int faw_naira_sign=0x7f150b34;
    public static int faw_naira_sign_o=0x7f150b35;
    public static int faw_napster=0x7f150b36;
    public static int faw_navicon=0x7f150b37;
    public static int faw_neos=0x7f150b38;
    public static int faw_network_wired=0x7f150b39;
    public static int faw_network_wired_o=0x7f150b3a;
    public static int faw_neuter=0x7f150b3b;
    public static int faw_neuter_o=0x7f150b3c;
    public static int faw_newspaper=0x7f150b3d;
    public static int faw_newspaper_o=0x7f150b3e;
    public static int faw_nfc_directional=0x7f150b3f;
    public static int faw_nfc_symbol=0x7f150b40;
    public static int faw_nimblr=0x7f150b41;
    public static int faw_node=0x7f150b42;
    public static int faw_node_js=0x7f150b43;
    public static int faw_not_equal=0x7f150b44;
    public static int faw_not_equal_o=0x7f150b45;
    public static int faw_notdef=0x7f150b46;
    public static int faw_note_sticky=0x7f150b47;
    public static int faw_note_sticky_o=0x7f150b48;
    public static int faw_notes_medical=0x7f150b49;
    public static int faw_notes_medical_o=0x7f150b4a;
    public static int faw_npm=0x7f150b4b;
    public static int faw_ns8=0x7f150b4c;
    public static int faw_nutritionix=0x7f150b4d;
    /**
     * faw_o (0x7f150b4e) and faw_o_o (0x7f150b4f) are two IDs. They sort before faw_object_group
     * because '_' precedes 'b'.
     */
    public static int faw_o=0x7f150b4e;
    public static int faw_o_o=0x7f150b4f;
    public static int faw_object_group=0x7f150b50;
    public static int faw_object_group_o=0x7f150b51;
    public static int faw_object_ungroup=0x7f150b52;
    public static int faw_object_ungroup_o=0x7f150b53;
    public static int faw_octopus_deploy=0x7f150b54;
    public static int faw_odnoklassniki=0x7f150b55;
    public static int faw_odnoklassniki_square=0x7f150b56;
    public static int faw_odysee=0x7f150b57;
    public static int faw_oil_can=0x7f150b58;
    public static int faw_oil_can_o=0x7f150b59;
    public static int faw_oil_well=0x7f150b5a;
    public static int faw_oil_well_o=0x7f150b5b;
    public static int faw_old_republic=0x7f150b5c;
    public static int faw_om=0x7f150b5d;
    public static int faw_om_o=0x7f150b5e;
    public static int faw_opencart=0x7f150b5f;
    public static int faw_openid=0x7f150b60;
    public static int faw_opera=0x7f150b61;
    public static int faw_optin_monster=0x7f150b62;
    public static int faw_orcid=0x7f150b63;
    public static int faw_osi=0x7f150b64;
    public static int faw_otter=0x7f150b65;
    public static int faw_otter_o=0x7f150b66;
    public static int faw_outdent=0x7f150b67;
    public static int faw_outdent_o=0x7f150b68;
    public static int faw_p=0x7f150b69;
    public static int faw_p_o=0x7f150b6a;
    public static int faw_padlet=0x7f150b6b;
    /**
     * faw_page4 (0x7f150b6c) follows faw_padlet because 'd' precedes 'g' in the third letter. The
     * digit only decides order against other faw_page names.
     */
    public static int faw_page4=0x7f150b6c;
    public static int faw_pagelines=0x7f150b6d;
    public static int faw_pager=0x7f150b6e;
    public static int faw_pager_o=0x7f150b6f;
    public static int faw_paint_brush=0x7f150b70;
    public static int faw_paint_roller=0x7f150b71;
    public static int faw_paint_roller_o=0x7f150b72;
    public static int faw_paintbrush=0x7f150b73;
    public static int faw_paintbrush_o=0x7f150b74;
    public static int faw_palette=0x7f150b75;
    public static int faw_palette_o=0x7f150b76;
    public static int faw_palfed=0x7f150b77;
    public static int faw_pallet=0x7f150b78;
    public static int faw_pallet_o=0x7f150b79;
    public static int faw_panorama=0x7f150b7a;
    public static int faw_panorama_o=0x7f150b7b;
    public static int faw_paper_plane=0x7f150b7c;
    public static int faw_paper_plane_o=0x7f150b7d;
    public static int faw_paperclip=0x7f150b7e;
    public static int faw_paperclip_o=0x7f150b7f;
    public static int faw_parachute_box=0x7f150b80;
    public static int faw_parachute_box_o=0x7f150b81;
    public static int faw_paragraph=0x7f150b82;
    public static int faw_paragraph_o=0x7f150b83;
    public static int faw_passport=0x7f150b84;
    public static int faw_passport_o=0x7f150b85;
    public static int faw_paste=0x7f150b86;
    public static int faw_paste_o=0x7f150b87;
    public static int faw_patreon=0x7f150b88;
    public static int faw_pause=0x7f150b89;
    public static int faw_pause_circle=0x7f150b8a;
    public static int faw_pause_circle_o=0x7f150b8b;
    public static int faw_pause_o=0x7f150b8c;
    public static int faw_paw=0x7f150b8d;
    public static int faw_paw_o=0x7f150b8e;
    public static int faw_paypal=0x7f150b8f;
    public static int faw_peace=0x7f150b90;
    public static int faw_peace_o=0x7f150b91;
    public static int faw_pen=0x7f150b92;
    public static int faw_pen_clip=0x7f150b93;
    public static int faw_pen_clip_o=0x7f150b94;
    public static int faw_pen_fancy=0x7f150b95;
    public static int faw_pen_fancy_o=0x7f150b96;
    public static int faw_pen_nib=0x7f150b97;
    public static int faw_pen_nib_o=0x7f150b98;
    public static int faw_pen_o=0x7f150b99;
    public static int faw_pen_ruler=0x7f150b9a;
    public static int faw_pen_ruler_o=0x7f150b9b;
    public static int faw_pen_to_square=0x7f150b9c;
    public static int faw_pen_to_square_o=0x7f150b9d;
    public static int faw_pencil=0x7f150b9e;
    public static int faw_pencil_o=0x7f150b9f;
    public static int faw_pencil_square=0x7f150ba0;
    public static int faw_pencil_square_o=0x7f150ba1;
    public static int faw_people_arrows=0x7f150ba2;
    public static int faw_people_arrows_left_right_o=0x7f150ba3;
    public static int faw_people_carry_box=0x7f150ba4;
    public static int faw_people_carry_box_o=0x7f150ba5;
    public static int faw_people_group=0x7f150ba6;
    public static int faw_people_group_o=0x7f150ba7;
    public static int faw_people_line=0x7f150ba8;
    public static int faw_people_line_o=0x7f150ba9;
    public static int faw_people_pulling=0x7f150baa;
    public static int faw_people_pulling_o=0x7f150bab;
    public static int faw_people_robbery=0x7f150bac;
    public static int faw_people_robbery_o=0x7f150bad;
    public static int faw_people_roof=0x7f150bae;
    public static int faw_people_roof_o=0x7f150baf;
    public static int faw_pepper_hot=0x7f150bb0;
    public static int faw_pepper_hot_o=0x7f150bb1;
    public static int faw_perbyte=0x7f150bb2;
    public static int faw_percent=0x7f150bb3;
    public static int faw_percent_o=0x7f150bb4;
    public static int faw_periscope=0x7f150bb5;
    /**
     * faw_person is 0x7f150bb6, and the faw_person_ extensions climb from there to
     * faw_person_falling_burst at 0x7f150bde, 40 above.
     */
    public static int faw_person=0x7f150bb6;
    public static int faw_person_arrow_down_to_line=0x7f150bb7;
    public static int faw_person_arrow_down_to_line_o=0x7f150bb8;
    public static int faw_person_arrow_up_from_line=0x7f150bb9;
    public static int faw_person_arrow_up_from_line_o=0x7f150bba;
    public static int faw_person_biking=0x7f150bbb;
    public static int faw_person_biking_o=0x7f150bbc;
    public static int faw_person_booth=0x7f150bbd;
    public static int faw_person_booth_o=0x7f150bbe;
    public static int faw_person_breastfeeding=0x7f150bbf;
    public static int faw_person_breastfeeding_o=0x7f150bc0;
    public static int faw_person_burst=0x7f150bc1;
    public static int faw_person_burst_o=0x7f150bc2;
    public static int faw_person_cane=0x7f150bc3;
    public static int faw_person_cane_o=0x7f150bc4;
    public static int faw_person_chalkboard=0x7f150bc5;
    public static int faw_person_chalkboard_o=0x7f150bc6;
    public static int faw_person_circle_check=0x7f150bc7;
    public static int faw_person_circle_check_o=0x7f150bc8;
    public static int faw_person_circle_exclamation=0x7f150bc9;
    public static int faw_person_circle_exclamation_o=0x7f150bca;
    public static int faw_person_circle_minus=0x7f150bcb;
    public static int faw_person_circle_minus_o=0x7f150bcc;
    public static int faw_person_circle_plus=0x7f150bcd;
    public static int faw_person_circle_plus_o=0x7f150bce;
    public static int faw_person_circle_question=0x7f150bcf;
    public static int faw_person_circle_question_o=0x7f150bd0;
    public static int faw_person_circle_xmark=0x7f150bd1;
    public static int faw_person_circle_xmark_o=0x7f150bd2;
    public static int faw_person_digging=0x7f150bd3;
    public static int faw_person_digging_o=0x7f150bd4;
    public static int faw_person_dots_from_line=0x7f150bd5;
    public static int faw_person_dots_from_line_o=0x7f150bd6;
    public static int faw_person_dress=0x7f150bd7;
    public static int faw_person_dress_burst=0x7f150bd8;
    public static int faw_person_dress_burst_o=0x7f150bd9;
    public static int faw_person_dress_o=0x7f150bda;
    public static int faw_person_drowning=0x7f150bdb;
    public static int faw_person_drowning_o=0x7f150bdc;
    public static int faw_person_falling=0x7f150bdd;
    /**
     * faw_person_falling_burst (0x7f150bde) is followed by faw_simplybuilt at 0x7f150d96, a step
     * of 0xd96 - 0xbde = 440.
     */
    public static int faw_person_falling_burst=0x7f150bde;

	/**
	 * faw_simplybuilt, 0x7f150d96, entry 3478, starts a run whose lines are tab-indented;
	 * indentation has no effect on the values.
	 */
	public static int faw_simplybuilt=0x7f150d96;
	public static int faw_sink=0x7f150d97;
	public static int faw_sink_o=0x7f150d98;
	public static int faw_sistrix=0x7f150d99;
	public static int faw_sitemap=0x7f150d9a;
	public static int faw_sitemap_o=0x7f150d9b;
	public static int faw_sith=0x7f150d9c;
	public static int faw_sitrox=0x7f150d9d;
	public static int faw_sketch=0x7f150d9e;
	public static int faw_skull=0x7f150d9f;
	public static int faw_skull_crossbones=0x7f150da0;
	public static int faw_skull_crossbones_o=0x7f150da1;
	public static int faw_skull_o=0x7f150da2;
	public static int faw_skyatlas=0x7f150da3;
	public static int faw_skype=0x7f150da4;
	public static int faw_slack=0x7f150da5;
	public static int faw_slash=0x7f150da6;
	public static int faw_slash_o=0x7f150da7;
	public static int faw_sleigh=0x7f150da8;
	public static int faw_sleigh_o=0x7f150da9;
	public static int faw_sliders=0x7f150daa;
	public static int faw_sliders_o=0x7f150dab;
	public static int faw_slideshare=0x7f150dac;
	public static int faw_smile_o=0x7f150dad;
	public static int faw_smog=0x7f150dae;
	public static int faw_smog_o=0x7f150daf;
	public static int faw_smoking=0x7f150db0;
	public static int faw_smoking_o=0x7f150db1;
	public static int faw_snapchat=0x7f150db2;
	public static int faw_snapchat_ghost=0x7f150db3;
	public static int faw_snapchat_square=0x7f150db4;
	public static int faw_snowflake=0x7f150db5;
	public static int faw_snowflake_o=0x7f150db6;
	public static int faw_snowman=0x7f150db7;
	public static int faw_snowman_o=0x7f150db8;
	public static int faw_snowplow=0x7f150db9;
	public static int faw_snowplow_o=0x7f150dba;
	public static int faw_soap=0x7f150dbb;
	public static int faw_soap_o=0x7f150dbc;
	public static int faw_soccer_ball_o=0x7f150dbd;
	public static int faw_socks=0x7f150dbe;
	public static int faw_socks_o=0x7f150dbf;
	public static int faw_solar_panel=0x7f150dc0;
	public static int faw_solar_panel_o=0x7f150dc1;
	/**
	 * faw_sort is 0x7f150dc2. The alpha, amount, asc, desc, down, numeric, o and up variants
	 * follow through 0x7f150dcf. "asc" sorts after "amount" because 's' follows 'm'.
	 */
	public static int faw_sort=0x7f150dc2;
	public static int faw_sort_alpha_asc=0x7f150dc3;
	public static int faw_sort_alpha_desc=0x7f150dc4;
	public static int faw_sort_amount_asc=0x7f150dc5;
	public static int faw_sort_amount_desc=0x7f150dc6;
	public static int faw_sort_asc=0x7f150dc7;
	public static int faw_sort_desc=0x7f150dc8;
	public static int faw_sort_down=0x7f150dc9;
	public static int faw_sort_down_o=0x7f150dca;
	public static int faw_sort_numeric_asc=0x7f150dcb;
	public static int faw_sort_numeric_desc=0x7f150dcc;
	public static int faw_sort_o=0x7f150dcd;
	public static int faw_sort_up=0x7f150dce;
	public static int faw_sort_up_o=0x7f150dcf;
	public static int faw_soundcloud=0x7f150dd0;
	public static int faw_sourcetree=0x7f150dd1;
	public static int faw_spa=0x7f150dd2;
	public static int faw_spa_o=0x7f150dd3;
	public static int faw_space_awesome=0x7f150dd4;
	public static int faw_space_shuttle=0x7f150dd5;
	public static int faw_spaghetti_monster_flying=0x7f150dd6;
	public static int faw_spaghetti_monster_flying_o=0x7f150dd7;
	public static int faw_speakap=0x7f150dd8;
	public static int faw_speaker_deck=0x7f150dd9;
	public static int faw_spell_check=0x7f150dda;
	public static int faw_spell_check_o=0x7f150ddb;
	public static int faw_spider=0x7f150ddc;
	public static int faw_spider_o=0x7f150ddd;
	public static int faw_spinner=0x7f150dde;
	public static int faw_spinner_o=0x7f150ddf;
	public static int faw_splotch=0x7f150de0;
	public static int faw_splotch_o=0x7f150de1;
	public static int faw_spoon=0x7f150de2;
	public static int faw_spoon_o=0x7f150de3;
	public static int faw_spotify=0x7f150de4;
	public static int faw_spray_can=0x7f150de5;
	public static int faw_spray_can_o=0x7f150de6;
	public static int faw_spray_can_sparkles=0x7f150de7;
	public static int faw_spray_can_sparkles_o=0x7f150de8;
	/**
	 * faw_square is 0x7f150de9, and the faw_square_ names run to faw_square_youtube at 0x7f150e32,
	 * 73 values in a row.
	 */
	public static int faw_square=0x7f150de9;
	public static int faw_square_arrow_up_right=0x7f150dea;
	public static int faw_square_arrow_up_right_o=0x7f150deb;
	public static int faw_square_behance=0x7f150dec;
	public static int faw_square_caret_down=0x7f150ded;
	public static int faw_square_caret_left=0x7f150dee;
	public static int faw_square_caret_right=0x7f150def;
	public static int faw_square_caret_up=0x7f150df0;
	public static int faw_square_check=0x7f150df1;
	public static int faw_square_check_o=0x7f150df2;
	public static int faw_square_dribbble=0x7f150df3;
	public static int faw_square_envelope=0x7f150df4;
	public static int faw_square_envelope_o=0x7f150df5;
	public static int faw_square_facebook=0x7f150df6;
	public static int faw_square_font_awesome=0x7f150df7;
	public static int faw_square_font_awesome_stroke=0x7f150df8;
	public static int faw_square_full=0x7f150df9;
	public static int faw_square_full_o=0x7f150dfa;
	public static int faw_square_git=0x7f150dfb;
	public static int faw_square_github=0x7f150dfc;
	public static int faw_square_gitlab=0x7f150dfd;
	public static int faw_square_google_plus=0x7f150dfe;
	public static int faw_square_h=0x7f150dff;
	public static int faw_square_h_o=0x7f150e00;
	public static int faw_square_hacker_news=0x7f150e01;
	public static int faw_square_instagram=0x7f150e02;
	public static int faw_square_js=0x7f150e03;
	public static int faw_square_lastfm=0x7f150e04;
	public static int faw_square_minus=0x7f150e05;
	public static int faw_square_minus_o=0x7f150e06;
	public static int faw_square_nfi=0x7f150e07;
	public static int faw_square_nfi_o=0x7f150e08;
	/**
	 * faw_square_o (0x7f150e09) sits between faw_square_nfi_o (0x7f150e08) and
	 * faw_square_odnoklassniki (0x7f150e0a). Because it is a prefix of the latter, it takes the
	 * lower value.
	 */
	public static int faw_square_o=0x7f150e09;
	public static int faw_square_odnoklassniki=0x7f150e0a;
	public static int faw_square_parking=0x7f150e0b;
	public static int faw_square_parking_o=0x7f150e0c;
	public static int faw_square_pen=0x7f150e0d;
	public static int faw_square_pen_o=0x7f150e0e;
	public static int faw_square_person_confined=0x7f150e0f;
	public static int faw_square_person_confined_o=0x7f150e10;
	public static int faw_square_phone=0x7f150e11;
	public static int faw_square_phone_flip=0x7f150e12;
	public static int faw_square_phone_flip_o=0x7f150e13;
	public static int faw_square_phone_o=0x7f150e14;
	public static int faw_square_pied_piper=0x7f150e15;
	public static int faw_square_pinterest=0x7f150e16;
	public static int faw_square_plus=0x7f150e17;
	public static int faw_square_plus_o=0x7f150e18;
	public static int faw_square_poll_horizontal=0x7f150e19;
	public static int faw_square_poll_horizontal_o=0x7f150e1a;
	public static int faw_square_poll_vertical=0x7f150e1b;
	public static int faw_square_poll_vertical_o=0x7f150e1c;
	public static int faw_square_reddit=0x7f150e1d;
	public static int faw_square_root_variable=0x7f150e1e;
	public static int faw_square_root_variable_o=0x7f150e1f;
	public static int faw_square_rss=0x7f150e20;
	public static int faw_square_rss_o=0x7f150e21;
	public static int faw_square_share_nodes=0x7f150e22;
	public static int faw_square_share_nodes_o=0x7f150e23;
	public static int faw_square_snapchat=0x7f150e24;
	public static int faw_square_steam=0x7f150e25;
	public static int faw_square_tumblr=0x7f150e26;
	public static int faw_square_twitter=0x7f150e27;
	public static int faw_square_up_right=0x7f150e28;
	public static int faw_square_up_right_o=0x7f150e29;
	public static int faw_square_viadeo=0x7f150e2a;
	public static int faw_square_vimeo=0x7f150e2b;
	public static int faw_square_virus=0x7f150e2c;
	public static int faw_square_virus_o=0x7f150e2d;
	public static int faw_square_whatsapp=0x7f150e2e;
	public static int faw_square_xing=0x7f150e2f;
	public static int faw_square_xmark=0x7f150e30;
	public static int faw_square_xmark_o=0x7f150e31;
	public static int faw_square_youtube=0x7f150e32;
	/**
	 * faw_squarespace (0x7f150e33) follows faw_square_youtube (0x7f150e32), because after
	 * "square", '_' (0x5f) sorts before 's' (0x73).
	 */
	public static int faw_squarespace=0x7f150e33;
	public static int faw_stack_exchange=0x7f150e34;
	public static int faw_stack_overflow=0x7f150e35;
	public static int faw_stackpath=0x7f150e36;
	public static int faw_staff_aesculapius_o=0x7f150e37;
	public static int faw_staff_snake=0x7f150e38;
	public static int faw_stairs=0x7f150e39;
	public static int faw_stairs_o=0x7f150e3a;
	public static int faw_stamp=0x7f150e3b;
	public static int faw_stamp_o=0x7f150e3c;
	public static int faw_stapler=0x7f150e3d;
	public static int faw_star=0x7f150e3e;
	public static int faw_star_and_crescent=0x7f150e3f;
	public static int faw_star_and_crescent_o=0x7f150e40;
	public static int faw_star_half=0x7f150e41;
	public static int faw_star_half_empty=0x7f150e42;
	public static int faw_star_half_full=0x7f150e43;
	public static int faw_star_half_o=0x7f150e44;
	public static int faw_star_half_stroke=0x7f150e45;
	public static int faw_star_half_stroke_o=0x7f150e46;
	public static int faw_star_o=0x7f150e47;
	public static int faw_star_of_david=0x7f150e48;
	public static int faw_star_of_david_o=0x7f150e49;
	public static int faw_star_of_life=0x7f150e4a;
	public static int faw_star_of_life_o=0x7f150e4b;
	public static int faw_staylinked=0x7f150e4c;
	public static int faw_steam=0x7f150e4d;
	public static int faw_steam_square=0x7f150e4e;
	public static int faw_steam_symbol=0x7f150e4f;
	public static int faw_step_backward=0x7f150e50;
	public static int faw_step_forward=0x7f150e51;
	public static int faw_sterling_sign=0x7f150e52;
	public static int faw_sterling_sign_o=0x7f150e53;
	public static int faw_stethoscope=0x7f150e54;
	public static int faw_stethoscope_o=0x7f150e55;
	public static int faw_sticker_mule=0x7f150e56;
	public static int faw_sticky_note=0x7f150e57;
	public static int faw_sticky_note_o=0x7f150e58;
	public static int faw_stop=0x7f150e59;
	public static int faw_stop_circle=0x7f150e5a;
	public static int faw_stop_circle_o=0x7f150e5b;
	public static int faw_stop_o=0x7f150e5c;
	/**
	 * faw_stopwatch (0x7f150e5d) is followed by faw_stopwatch_20 (0x7f150e5e) and
	 * faw_stopwatch_20_o (0x7f150e5f) before faw_stopwatch_o (0x7f150e60), because '2' sorts
	 * before 'o'.
	 */
	public static int faw_stopwatch=0x7f150e5d;
	public static int faw_stopwatch_20=0x7f150e5e;
	public static int faw_stopwatch_20_o=0x7f150e5f;
	public static int faw_stopwatch_o=0x7f150e60;
	public static int faw_store=0x7f150e61;
	public static int faw_store_o=0x7f150e62;
	public static int faw_store_slash=0x7f150e63;
	public static int faw_store_slash_o=0x7f150e64;
	public static int faw_strava=0x7f150e65;
	public static int faw_street_view=0x7f150e66;
	public static int faw_street_view_o=0x7f150e67;
	public static int faw_strikethrough=0x7f150e68;
	public static int faw_strikethrough_o=0x7f150e69;
	public static int faw_stripe=0x7f150e6a;
	public static int faw_stripe_s=0x7f150e6b;
	public static int faw_stroopwafel=0x7f150e6c;
	public static int faw_stroopwafel_o=0x7f150e6d;
	public static int faw_stubber=0x7f150e6e;
	public static int faw_studiovinari=0x7f150e6f;
	public static int faw_stumbleupon=0x7f150e70;
	public static int faw_stumbleupon_circle=0x7f150e71;
	public static int faw_subscript=0x7f150e72;
	public static int faw_subscript_o=0x7f150e73;
	public static int faw_subway=0x7f150e74;
	public static int faw_suitcase=0x7f150e75;
	public static int faw_suitcase_medical=0x7f150e76;
	public static int faw_suitcase_medical_o=0x7f150e77;
	public static int faw_suitcase_o=0x7f150e78;
	public static int faw_suitcase_rolling=0x7f150e79;
	public static int faw_suitcase_rolling_o=0x7f150e7a;
	public static int faw_sun=0x7f150e7b;
	public static int faw_sun_o=0x7f150e7c;
	public static int faw_sun_plant_wilt=0x7f150e7d;
	public static int faw_sun_plant_wilt_o=0x7f150e7e;
	public static int faw_superpowers=0x7f150e7f;
	public static int faw_superscript=0x7f150e80;
	public static int faw_superscript_o=0x7f150e81;
	public static int faw_supple=0x7f150e82;
	public static int faw_support=0x7f150e83;
	public static int faw_suse=0x7f150e84;
	public static int faw_swatchbook=0x7f150e85;
	public static int faw_swatchbook_o=0x7f150e86;
	public static int faw_swift=0x7f150e87;
	public static int faw_symfony=0x7f150e88;
	public static int faw_synagogue=0x7f150e89;
	public static int faw_synagogue_o=0x7f150e8a;
	public static int faw_syringe=0x7f150e8b;
	public static int faw_syringe_o=0x7f150e8c;
	/**
	 * faw_t (0x7f150e8d) and faw_t_o (0x7f150e8e) come right after faw_syringe_o (0x7f150e8c),
	 * since 't' follows 's'.
	 */
	public static int faw_t=0x7f150e8d;
	public static int faw_t_o=0x7f150e8e;
	public static int faw_table=0x7f150e8f;
	public static int faw_table_cells=0x7f150e90;
	public static int faw_table_cells_large=0x7f150e91;
	public static int faw_table_cells_large_o=0x7f150e92;
	public static int faw_table_cells_o=0x7f150e93;
	public static int faw_table_columns=0x7f150e94;
	public static int faw_table_columns_o=0x7f150e95;
	public static int faw_table_list=0x7f150e96;
	public static int faw_table_list_o=0x7f150e97;
	public static int faw_table_o=0x7f150e98;
	public static int faw_table_tennis_paddle_ball=0x7f150e99;
	public static int faw_table_tennis_paddle_ball_o=0x7f150e9a;
	public static int faw_tablet=0x7f150e9b;
	public static int faw_tablet_button=0x7f150e9c;
	public static int faw_tablet_button_o=0x7f150e9d;
	public static int faw_tablet_o=0x7f150e9e;
	public static int faw_tablet_screen_button=0x7f150e9f;
	public static int faw_tablet_screen_button_o=0x7f150ea0;
	public static int faw_tablets=0x7f150ea1;
	public static int faw_tablets_o=0x7f150ea2;
	public static int faw_tachograph_digital=0x7f150ea3;
	public static int faw_tachograph_digital_o=0x7f150ea4;
	public static int faw_tachometer=0x7f150ea5;
	public static int faw_tag=0x7f150ea6;
	public static int faw_tag_o=0x7f150ea7;
	public static int faw_tags=0x7f150ea8;
	public static int faw_tags_o=0x7f150ea9;
	public static int faw_tape=0x7f150eaa;
	public static int faw_tape_o=0x7f150eab;
	public static int faw_tarp=0x7f150eac;
	public static int faw_tarp_droplet=0x7f150ead;
	public static int faw_tarp_droplet_o=0x7f150eae;
	public static int faw_tarp_o=0x7f150eaf;
	public static int faw_tasks=0x7f150eb0;
	public static int faw_taxi=0x7f150eb1;
	public static int faw_taxi_o=0x7f150eb2;
	public static int faw_teamspeak=0x7f150eb3;
	public static int faw_teeth=0x7f150eb4;
	public static int faw_teeth_o=0x7f150eb5;
	public static int faw_teeth_open=0x7f150eb6;
	public static int faw_teeth_open_o=0x7f150eb7;
	public static int faw_telegram=0x7f150eb8;
	public static int faw_television=0x7f150eb9;
	public static int faw_temperature_arrow_down=0x7f150eba;
	public static int faw_temperature_arrow_down_o=0x7f150ebb;
	public static int faw_temperature_arrow_up=0x7f150ebc;
	public static int faw_temperature_arrow_up_o=0x7f150ebd;
	public static int faw_temperature_empty=0x7f150ebe;
	public static int faw_temperature_empty_o=0x7f150ebf;
	public static int faw_temperature_full=0x7f150ec0;
	public static int faw_temperature_full_o=0x7f150ec1;
	public static int faw_temperature_half=0x7f150ec2;
	public static int faw_temperature_half_o=0x7f150ec3;
	public static int faw_temperature_high=0x7f150ec4;
	public static int faw_temperature_high_o=0x7f150ec5;
	public static int faw_temperature_low=0x7f150ec6;
	public static int faw_temperature_low_o=0x7f150ec7;
	public static int faw_temperature_quarter=0x7f150ec8;
	public static int faw_temperature_quarter_o=0x7f150ec9;
	public static int faw_temperature_three_quarters=0x7f150eca;
	public static int faw_temperature_three_quarters_o=0x7f150ecb;
	public static int faw_tencent_weibo=0x7f150ecc;
	public static int faw_tenge_sign=0x7f150ecd;
	public static int faw_tenge_sign_o=0x7f150ece;
	public static int faw_tent=0x7f150ecf;
	public static int faw_tent_arrow_down_to_line=0x7f150ed0;
	public static int faw_tent_arrow_down_to_line_o=0x7f150ed1;
	public static int faw_tent_arrow_left_right=0x7f150ed2;
	public static int faw_tent_arrow_left_right_o=0x7f150ed3;
	public static int faw_tent_arrow_turn_left=0x7f150ed4;
	public static int faw_tent_arrow_turn_left_o=0x7f150ed5;
	public static int faw_tent_arrows_down=0x7f150ed6;
	public static int faw_tent_arrows_down_o=0x7f150ed7;
	public static int faw_tent_o=0x7f150ed8;
	public static int faw_tents=0x7f150ed9;
	public static int faw_tents_o=0x7f150eda;
	public static int faw_terminal=0x7f150edb;
	public static int faw_terminal_o=0x7f150edc;
	public static int faw_text_height=0x7f150edd;
	public static int faw_text_height_o=0x7f150ede;
	public static int faw_text_slash=0x7f150edf;
	public static int faw_text_slash_o=0x7f150ee0;
	public static int faw_text_width=0x7f150ee1;
	public static int faw_text_width_o=0x7f150ee2;
	public static int faw_th=0x7f150ee3;
	public static int faw_th_large=0x7f150ee4;
	public static int faw_th_list=0x7f150ee5;
	public static int faw_the_red_yeti=0x7f150ee6;
	public static int faw_themeco=0x7f150ee7;
	public static int faw_themeisle=0x7f150ee8;
	public static int faw_thermometer=0x7f150ee9;
	/**
	 * faw_thermometer_0 to faw_thermometer_4 hold 0x7f150eea to 0x7f150eee, just above
	 * faw_thermometer (0x7f150ee9). faw_thermometer_empty follows at 0x7f150eef because digits
	 * sort before letters.
	 */
	public static int faw_thermometer_0=0x7f150eea;
	public static int faw_thermometer_1=0x7f150eeb;
	public static int faw_thermometer_2=0x7f150eec;
	public static int faw_thermometer_3=0x7f150eed;
	public static int faw_thermometer_4=0x7f150eee;
	public static int faw_thermometer_empty=0x7f150eef;
	public static int faw_thermometer_full=0x7f150ef0;
	public static int faw_thermometer_half=0x7f150ef1;
	public static int faw_thermometer_o=0x7f150ef2;
	public static int faw_thermometer_quarter=0x7f150ef3;
	public static int faw_thermometer_three_quarters=0x7f150ef4;
	public static int faw_think_peaks=0x7f150ef5;
	public static int faw_thumb_tack=0x7f150ef6;
	public static int faw_thumbs_down=0x7f150ef7;
	public static int faw_thumbs_down_o=0x7f150ef8;
	/**
	 * faw_thumbs_o_down (0x7f150ef9) and faw_thumbs_o_up (0x7f150efa) sit between
	 * faw_thumbs_down_o and faw_thumbs_up, because 'd' < 'o' < 'u' after "thumbs_".
	 */
	public static int faw_thumbs_o_down=0x7f150ef9;
	public static int faw_thumbs_o_up=0x7f150efa;
	public static int faw_thumbs_up=0x7f150efb;
	public static int faw_thumbs_up_o=0x7f150efc;
	public static int faw_thumbtack=0x7f150efd;
	public static int faw_thumbtack_o=0x7f150efe;
	public static int faw_ticket=0x7f150eff;
	public static int faw_ticket_o=0x7f150f00;
	public static int faw_ticket_simple=0x7f150f01;
	public static int faw_ticket_simple_o=0x7f150f02;
	public static int faw_tiktok=0x7f150f03;
	public static int faw_timeline=0x7f150f04;
	public static int faw_timeline_o=0x7f150f05;
	/**
	 * faw_times (0x7f150f06) is followed by faw_times_circle, faw_times_circle_o,
	 * faw_times_rectangle and faw_times_rectangle_o up to 0x7f150f0a, in prefix-first order.
	 */
	public static int faw_times=0x7f150f06;
	public static int faw_times_circle=0x7f150f07;
	public static int faw_times_circle_o=0x7f150f08;
	public static int faw_times_rectangle=0x7f150f09;
	public static int faw_times_rectangle_o=0x7f150f0a;
	public static int faw_tint=0x7f150f0b;
	public static int faw_toggle_down=0x7f150f0c;
	public static int faw_toggle_left=0x7f150f0d;
	public static int faw_toggle_off=0x7f150f0e;
	public static int faw_toggle_off_o=0x7f150f0f;
	public static int faw_toggle_on=0x7f150f10;
	public static int faw_toggle_on_o=0x7f150f11;
	public static int faw_toggle_right=0x7f150f12;
	public static int faw_toggle_up=0x7f150f13;
	public static int faw_toilet=0x7f150f14;
	public static int faw_toilet_o=0x7f150f15;
	public static int faw_toilet_paper=0x7f150f16;
	public static int faw_toilet_paper_o=0x7f150f17;
	public static int faw_toilet_paper_slash=0x7f150f18;
	public static int faw_toilet_paper_slash_o=0x7f150f19;
	public static int faw_toilet_portable=0x7f150f1a;
	public static int faw_toilet_portable_o=0x7f150f1b;
	public static int faw_toilets_portable=0x7f150f1c;
	public static int faw_toilets_portable_o=0x7f150f1d;
	public static int faw_toolbox=0x7f150f1e;
	public static int faw_toolbox_o=0x7f150f1f;
	public static int faw_tooth=0x7f150f20;
	public static int faw_tooth_o=0x7f150f21;
	public static int faw_torii_gate=0x7f150f22;
	public static int faw_torii_gate_o=0x7f150f23;
	public static int faw_tornado=0x7f150f24;
	public static int faw_tornado_o=0x7f150f25;
	public static int faw_tower_broadcast=0x7f150f26;
	public static int faw_tower_broadcast_o=0x7f150f27;
	public static int faw_tower_cell=0x7f150f28;
	public static int faw_tower_cell_o=0x7f150f29;
	public static int faw_tower_observation=0x7f150f2a;
	public static int faw_tower_observation_o=0x7f150f2b;
	public static int faw_tractor=0x7f150f2c;
	public static int faw_tractor_o=0x7f150f2d;
	public static int faw_trade_federation=0x7f150f2e;
	public static int faw_trademark=0x7f150f2f;
	public static int faw_trademark_o=0x7f150f30;
	public static int faw_traffic_light=0x7f150f31;
	public static int faw_traffic_light_o=0x7f150f32;
	public static int faw_trailer=0x7f150f33;
	public static int faw_trailer_o=0x7f150f34;
	public static int faw_train=0x7f150f35;
	public static int faw_train_o=0x7f150f36;
	public static int faw_train_subway=0x7f150f37;
	public static int faw_train_subway_o=0x7f150f38;
	public static int faw_train_tram=0x7f150f39;
	public static int faw_train_tram_o=0x7f150f3a;
	public static int faw_transgender=0x7f150f3b;
	public static int faw_transgender_alt=0x7f150f3c;
	public static int faw_transgender_o=0x7f150f3d;
	public static int faw_trash=0x7f150f3e;
	public static int faw_trash_arrow_up=0x7f150f3f;
	public static int faw_trash_arrow_up_o=0x7f150f40;
	public static int faw_trash_can=0x7f150f41;
	public static int faw_trash_can_arrow_up=0x7f150f42;
	public static int faw_trash_can_arrow_up_o=0x7f150f43;
	public static int faw_trash_o=0x7f150f44;
	public static int faw_tree=0x7f150f45;
	public static int faw_tree_city=0x7f150f46;
	public static int faw_tree_city_o=0x7f150f47;
	public static int faw_tree_o=0x7f150f48;
	public static int faw_trello=0x7f150f49;
	public static int faw_triangle_exclamation=0x7f150f4a;
	/**
	 * faw_triangle_exclamation_o is 0x7f150f4b, and the next field, settings_export_backup_title,
	 * is 0x7f15134d, a step of 0x134d - 0xf4b = 1026.
	 */
	public static int faw_triangle_exclamation_o=0x7f150f4b;

	/**
	 * settings_export_backup_title is entry 0x134d = 4941. Its decimal form is 2132082688 + 4941 =
	 * 2132087629.
	 */
	public static int settings_export_backup_title=0x7f15134d;
	public static int settings_import_backup_progress=0x7f15134e;
	public static int settings_import_backup_summary=0x7f15134f;
	public static int settings_import_backup_title=0x7f151350;
	/**
	 * The settings_import_external_backup_ fields (done, error, summary, title, warning) occupy
	 * 0x7f151351 to 0x7f151359. The done_message, done_progress and done_title entries stay
	 * together because they share the longer prefix.
	 */
	public static int settings_import_external_backup_done_message=0x7f151351;
	public static int settings_import_external_backup_done_progress=0x7f151352;
	public static int settings_import_external_backup_done_title=0x7f151353;
	public static int settings_import_external_backup_error_message=0x7f151354;
	public static int settings_import_external_backup_error_title=0x7f151355;
	public static int settings_import_external_backup_summary=0x7f151356;
	public static int settings_import_external_backup_title=0x7f151357;
	public static int settings_import_external_backup_warning_message=0x7f151358;
	public static int settings_import_external_backup_warning_title=0x7f151359;
	public static int settings_support_category=0x7f15135a;
	/**
	 * shape (0x7f15135b) follows settings_support_category (0x7f15135a), because 'e' precedes 'h'
	 * at the second letter.
	 */
	public static int shape=0x7f15135b;
	public static int share_email_body=0x7f15135c;
	public static int show_all_tools=0x7f15135d;
	public static int show_fewer_tools=0x7f15135e;
	public static int side_sheet_accessibility_pane_title=0x7f15135f;
	public static int side_sheet_behavior=0x7f151360;
	public static int signature_dialog_delete_message=0x7f151361;
	public static int signature_dialog_delete_title=0x7f151362;
	public static int signature_new_guide=0x7f151363;
	public static int signature_thickness_toast=0x7f151364;
	public static int snack_bar_file_info_message=0x7f151365;
	public static int snack_bar_tab_closed=0x7f151366;
	public static int snack_bar_tab_saved_and_closed=0x7f151367;
	/**
	 * sound_label_play is 0x7f15136b, four above snack_bar_tab_saved_and_closed (0x7f151367). The
	 * four sound_label_ names then run consecutively to 0x7f15136e.
	 */
	public static int sound_label_play=0x7f15136b;
	public static int sound_label_preview=0x7f15136c;
	public static int sound_label_record=0x7f15136d;
	public static int sound_label_stop=0x7f15136e;
	/**
	 * standard (0x7f15136f) is the prefix of the 21 standard_stamp_text_ fields at 0x7f151370 to
	 * 0x7f151384, so it takes the value just below them.
	 */
	public static int standard=0x7f15136f;
	public static int standard_stamp_text_approved=0x7f151370;
	public static int standard_stamp_text_as_is=0x7f151371;
	public static int standard_stamp_text_completed=0x7f151372;
	public static int standard_stamp_text_confidential=0x7f151373;
	public static int standard_stamp_text_departmental=0x7f151374;
	public static int standard_stamp_text_draft=0x7f151375;
	public static int standard_stamp_text_experimental=0x7f151376;
	public static int standard_stamp_text_expired=0x7f151377;
	public static int standard_stamp_text_final=0x7f151378;
	public static int standard_stamp_text_for_comment=0x7f151379;
	public static int standard_stamp_text_for_public_release=0x7f15137a;
	public static int standard_stamp_text_information_only=0x7f15137b;
	public static int standard_stamp_text_initial_here=0x7f15137c;
	public static int standard_stamp_text_not_approved=0x7f15137d;
	public static int standard_stamp_text_not_for_public_release=0x7f15137e;
	public static int standard_stamp_text_preliminary_results=0x7f15137f;
	public static int standard_stamp_text_sign_here=0x7f151380;
	public static int standard_stamp_text_sold=0x7f151381;
	public static int standard_stamp_text_top_secret=0x7f151382;
	public static int standard_stamp_text_void=0x7f151383;
	public static int standard_stamp_text_witness=0x7f151384;
	/**
	 * status (0x7f151385) follows standard_stamp_text_witness (0x7f151384), because 'n' precedes
	 * 't' after "sta". status_bar_notification_info_overflow then takes 0x7f151386.
	 */
	public static int status=0x7f151385;
	public static int status_bar_notification_info_overflow=0x7f151386;
	/**
	 * The status_ words draft, error, remote, sending, synchronized and updated hold 0x7f151387 to
	 * 0x7f15138c in alphabetical order.
	 */
	public static int status_draft=0x7f151387;
	public static int status_error=0x7f151388;
	public static int status_remote=0x7f151389;
	public static int status_sending=0x7f15138a;
	public static int status_synchronized=0x7f15138b;
	public static int status_updated=0x7f15138c;
	/**
	 * style_picker_date_format1 to style_picker_date_format5 hold 0x7f151397 to 0x7f15139b. Each
	 * number suffix maps to the ID 0x7f151396 + n, for example format3 = 0x7f151399, but only
	 * within this run.
	 */
	public static int style_picker_date_format1=0x7f151397;
	public static int style_picker_date_format2=0x7f151398;
	public static int style_picker_date_format3=0x7f151399;
	public static int style_picker_date_format4=0x7f15139a;
	public static int style_picker_date_format5=0x7f15139b;
	public static int submission_card_menu_delete=0x7f15139c;
	public static int submission_card_menu_duplicate=0x7f15139d;
	public static int submission_card_updated_date=0x7f15139e;
	public static int submission_creation_forbidden=0x7f15139f;
	/**
	 * submission_filter_avoid_no_status is 0x7f1513a1, two above submission_creation_forbidden
	 * (0x7f15139f).
	 */
	public static int submission_filter_avoid_no_status=0x7f1513a1;
	/**
	 * The submission_filter_ options run calendar, display, group, map (0x7f1513a2 to 0x7f1513b1).
	 * The calendar options are daily, monthly, planning, today, weekly, in alphabetical order
	 * rather than any order of period length.
	 */
	public static int submission_filter_calendar_option_daily=0x7f1513a2;
	public static int submission_filter_calendar_option_monthly=0x7f1513a3;
	public static int submission_filter_calendar_option_planning=0x7f1513a4;
	public static int submission_filter_calendar_option_today=0x7f1513a5;
	public static int submission_filter_calendar_option_weekly=0x7f1513a6;
	public static int submission_filter_display_option_calendar=0x7f1513a7;
	public static int submission_filter_display_option_list=0x7f1513a8;
	public static int submission_filter_display_option_map=0x7f1513a9;
	public static int submission_filter_display_option_picture=0x7f1513aa;
	public static int submission_filter_display_option_table=0x7f1513ab;
	public static int submission_filter_group_option_date=0x7f1513ac;
	public static int submission_filter_group_option_state=0x7f1513ad;
	public static int submission_filter_group_option_structure=0x7f1513ae;
	public static int submission_filter_map_option_default=0x7f1513af;
	public static int submission_filter_map_option_relief=0x7f1513b0;
	public static int submission_filter_map_option_satellite=0x7f1513b1;
	/**
	 * summary_collapsed_preference_list is 0x7f1513b4, three above
	 * submission_filter_map_option_satellite (0x7f1513b1). "sub" precedes "sum" at the third
	 * letter.
	 */
	public static int summary_collapsed_preference_list=0x7f1513b4;
	public static int sync_indicator_helper=0x7f1513b5;
	public static int sync_network_issue_restart=0x7f1513b6;
	public static int sync_notification_message_begin=0x7f1513b7;
	public static int sync_notification_title=0x7f1513b8;
	public static int sync_ongoing=0x7f1513b9;
	/**
	 * The sync_progress_ fields span 0x7f1513ba to 0x7f1513c7, 14 values. "submissions_assigned"
	 * through "submissions_upload" sit together before "users".
	 */
	public static int sync_progress_custom_app=0x7f1513ba;
	public static int sync_progress_data_calculations=0x7f1513bb;
	public static int sync_progress_done=0x7f1513bc;
	public static int sync_progress_failed=0x7f1513bd;
	public static int sync_progress_lists=0x7f1513be;
	public static int sync_progress_map_layer=0x7f1513bf;
	public static int sync_progress_resources=0x7f1513c0;
	public static int sync_progress_structure=0x7f1513c1;
	public static int sync_progress_submissions_assigned=0x7f1513c2;
	public static int sync_progress_submissions_broadcast=0x7f1513c3;
	public static int sync_progress_submissions_others=0x7f1513c4;
	public static int sync_progress_submissions_task=0x7f1513c5;
	public static int sync_progress_submissions_upload=0x7f1513c6;
	public static int sync_progress_users=0x7f1513c7;
	/**
	 * tasks_refreshed_notification_message is 0x7f1513dc, 0x15 = 21 above sync_progress_users
	 * (0x7f1513c7).
	 */
	public static int tasks_refreshed_notification_message=0x7f1513dc;
	public static int tasks_refreshed_notification_title=0x7f1513dd;
	public static int text_to_speech_mute_volume=0x7f1513de;
	public static int time=0x7f1513df;
	public static int time_set=0x7f1513e0;
	public static int toast_file_info_message=0x7f1513e1;
	/**
	 * today_with_parameter (0x7f1513e2) follows toast_file_info_message (0x7f1513e1), because 'a'
	 * precedes 'd' after "to". It precedes toolbar_no_presets (0x7f1513e3), because 'd' precedes
	 * 'o'.
	 */
	public static int today_with_parameter=0x7f1513e2;
	public static int toolbar_no_presets=0x7f1513e3;
	public static int toolbar_switcher_description=0x7f1513e4;
	/**
	 * The toolbar_title_ fields run annotate, draw, favorite, fill_and_sign, insert, measure,
	 * pens, prepare_form, view at 0x7f1513e5 to 0x7f1513ed.
	 */
	public static int toolbar_title_annotate=0x7f1513e5;
	public static int toolbar_title_draw=0x7f1513e6;
	public static int toolbar_title_favorite=0x7f1513e7;
	public static int toolbar_title_fill_and_sign=0x7f1513e8;
	public static int toolbar_title_insert=0x7f1513e9;
	public static int toolbar_title_measure=0x7f1513ea;
	public static int toolbar_title_pens=0x7f1513eb;
	public static int toolbar_title_prepare_form=0x7f1513ec;
	public static int toolbar_title_view=0x7f1513ed;
	/**
	 * tools_annot_style_preview_text (0x7f1513ee) follows toolbar_title_view (0x7f1513ed), because
	 * 'b' precedes 's' after "tool". From here the tools_ names run to 0x7f1514b5.
	 */
	public static int tools_annot_style_preview_text=0x7f1513ee;
	public static int tools_annotation_border_style=0x7f1513ef;
	public static int tools_annotation_property_restore_warning_message=0x7f1513f0;
	public static int tools_annotation_property_restore_warning_title=0x7f1513f1;
	public static int tools_annotation_property_tab_custom=0x7f1513f2;
	public static int tools_annotation_property_tab_fill=0x7f1513f3;
	public static int tools_annotation_property_tab_presets=0x7f1513f4;
	public static int tools_annotation_property_tab_stroke=0x7f1513f5;
	public static int tools_annotation_style_presets=0x7f1513f6;
	public static int tools_copy_annot_confirmation=0x7f1513f7;
	public static int tools_copy_annot_teach=0x7f1513f8;
	public static int tools_copy_annot_waiting=0x7f1513f9;
	public static int tools_copy_confirmation=0x7f1513fa;
	public static int tools_dialog_annotation_popup_note_hint=0x7f1513fb;
	public static int tools_dialog_annotation_popup_readonly_hint=0x7f1513fc;
	public static int tools_dialog_annotation_popup_text_hint=0x7f1513fd;
	public static int tools_dialog_annotation_popup_view_mode_hint=0x7f1513fe;
	public static int tools_dialog_author_name_message=0x7f1513ff;
	public static int tools_dialog_author_name_title=0x7f151400;
	public static int tools_dialog_colorpicker_title=0x7f151401;
	public static int tools_dialog_flatten_dialog_msg=0x7f151402;
	public static int tools_dialog_flatten_dialog_title=0x7f151403;
	public static int tools_dialog_floating_sig_checkbox_default=0x7f151404;
	public static int tools_dialog_floating_sig_msg_delete_signature=0x7f151405;
	public static int tools_dialog_floating_sig_msg_overwrite_signature=0x7f151406;
	public static int tools_dialog_floating_sig_sign_here=0x7f151407;
	public static int tools_dialog_formfilltext_title=0x7f151408;
	public static int tools_dialog_open_email_action_message=0x7f151409;
	public static int tools_dialog_open_link_action_title=0x7f15140a;
	public static int tools_dialog_open_tel_action_message=0x7f15140b;
	public static int tools_dialog_open_web_page_message=0x7f15140c;
	public static int tools_dialog_open_web_page_title=0x7f15140d;
	/**
	 * The ten tools_dialog_simple_color_picker_btn_description_ colour names hold 0x7f15140e to
	 * 0x7f151417, one per colour in alphabetical order.
	 */
	public static int tools_dialog_simple_color_picker_btn_description_black=0x7f15140e;
	public static int tools_dialog_simple_color_picker_btn_description_blue=0x7f15140f;
	public static int tools_dialog_simple_color_picker_btn_description_gray=0x7f151410;
	public static int tools_dialog_simple_color_picker_btn_description_green=0x7f151411;
	public static int tools_dialog_simple_color_picker_btn_description_orange=0x7f151412;
	public static int tools_dialog_simple_color_picker_btn_description_red=0x7f151413;
	public static int tools_dialog_simple_color_picker_btn_description_teal=0x7f151414;
	public static int tools_dialog_simple_color_picker_btn_description_transparent=0x7f151415;
	public static int tools_dialog_simple_color_picker_btn_description_violet=0x7f151416;
	public static int tools_dialog_simple_color_picker_btn_description_yellow=0x7f151417;
	/**
	 * The tools_dialog_textsearch_ fields take 0x7f151418 to 0x7f15141e. "search_canceled"
	 * precedes "title" and "wholeword" by first letter.
	 */
	public static int tools_dialog_textsearch_case_sensitive=0x7f151418;
	public static int tools_dialog_textsearch_invalid_string=0x7f151419;
	public static int tools_dialog_textsearch_nothing_found=0x7f15141a;
	public static int tools_dialog_textsearch_regexp=0x7f15141b;
	public static int tools_dialog_textsearch_search_canceled=0x7f15141c;
	public static int tools_dialog_textsearch_title=0x7f15141d;
	public static int tools_dialog_textsearch_wholeword=0x7f15141e;
	/**
	 * The tools_digitalsignature_ names fill 0x7f15141f to 0x7f151439, 27 values with no gap.
	 */
	public static int tools_digitalsignature_add_certificate=0x7f15141f;
	public static int tools_digitalsignature_adding_signature=0x7f151420;
	public static int tools_digitalsignature_choose_image=0x7f151421;
	public static int tools_digitalsignature_contact_info=0x7f151422;
	public static int tools_digitalsignature_doc_permission_formfill_sign=0x7f151423;
	public static int tools_digitalsignature_doc_permission_formfill_sign_annot=0x7f151424;
	public static int tools_digitalsignature_doc_permission_no_changes=0x7f151425;
	public static int tools_digitalsignature_doc_permission_unrestricted=0x7f151426;
	public static int tools_digitalsignature_erase=0x7f151427;
	public static int tools_digitalsignature_error_appearance=0x7f151428;
	public static int tools_digitalsignature_error_invalid_image_path=0x7f151429;
	public static int tools_digitalsignature_field_already_signed=0x7f15142a;
	public static int tools_digitalsignature_location=0x7f15142b;
	public static int tools_digitalsignature_missing_keystore=0x7f15142c;
	public static int tools_digitalsignature_msg_failed_to_save=0x7f15142d;
	public static int tools_digitalsignature_msg_file_locked=0x7f15142e;
	public static int tools_digitalsignature_msg_saved=0x7f15142f;
	public static int tools_digitalsignature_name=0x7f151430;
	public static int tools_digitalsignature_permission=0x7f151431;
	public static int tools_digitalsignature_pick_image=0x7f151432;
	public static int tools_digitalsignature_reason=0x7f151433;
	public static int tools_digitalsignature_signature_info=0x7f151434;
	public static int tools_digitalsignature_signing_time=0x7f151435;
	public static int tools_digitalsignature_submit=0x7f151436;
	/**
	 * tools_digitalsignature_text_1 (0x7f151437) and tools_digitalsignature_text_2 (0x7f151438)
	 * differ only by the trailing digit, and their IDs differ by one.
	 */
	public static int tools_digitalsignature_text_1=0x7f151437;
	public static int tools_digitalsignature_text_2=0x7f151438;
	public static int tools_digitalsignature_use_appearance=0x7f151439;
	public static int tools_eraser_ink_mode=0x7f15143a;
	public static int tools_eraser_ink_mode_pixel=0x7f15143b;
	public static int tools_eraser_ink_mode_stroke=0x7f15143c;
	public static int tools_eraser_type=0x7f15143d;
	public static int tools_grid_color_btn_description=0x7f15143e;
	public static int tools_grid_icon_btn_description=0x7f15143f;
	public static int tools_grid_style_btn_description=0x7f151440;
	/**
	 * The tools_misc_ fields span 0x7f151441 to 0x7f151452. tools_misc_yes is the highest of them
	 * because 'y' sorts last among their suffixes.
	 */
	public static int tools_misc_close=0x7f151441;
	public static int tools_misc_count=0x7f151442;
	public static int tools_misc_deselect_all=0x7f151443;
	public static int tools_misc_dialphone=0x7f151444;
	public static int tools_misc_longpressforoptions=0x7f151445;
	public static int tools_misc_no=0x7f151446;
	public static int tools_misc_nofilename=0x7f151447;
	public static int tools_misc_openwith=0x7f151448;
	public static int tools_misc_operation_failed=0x7f151449;
	public static int tools_misc_pagerange=0x7f15144a;
	public static int tools_misc_please_wait=0x7f15144b;
	public static int tools_misc_save=0x7f15144c;
	public static int tools_misc_select=0x7f15144d;
	public static int tools_misc_sendemail=0x7f15144e;
	public static int tools_misc_skip=0x7f15144f;
	public static int tools_misc_textsize=0x7f151450;
	public static int tools_misc_thickness=0x7f151451;
	public static int tools_misc_yes=0x7f151452;
	public static int tools_paste_annot_waiting=0x7f151453;
	public static int tools_point_snap=0x7f151454;
	/**
	 * The tools_qm_ names fill 0x7f151455 to 0x7f1514a1, 0x14a1 - 0x1455 + 1 = 77 values for 77
	 * fields.
	 */
	public static int tools_qm_add_note=0x7f151455;
	public static int tools_qm_appearance=0x7f151456;
	public static int tools_qm_arrow=0x7f151457;
	public static int tools_qm_attach=0x7f151458;
	public static int tools_qm_attach_file=0x7f151459;
	public static int tools_qm_back=0x7f15145a;
	public static int tools_qm_calibrate=0x7f15145b;
	public static int tools_qm_callout=0x7f15145c;
	public static int tools_qm_cloud=0x7f15145d;
	public static int tools_qm_color=0x7f15145e;
	public static int tools_qm_copy=0x7f15145f;
	public static int tools_qm_copy_text=0x7f151460;
	public static int tools_qm_copy_to_clipboard=0x7f151461;
	public static int tools_qm_crop=0x7f151462;
	public static int tools_qm_define=0x7f151463;
	public static int tools_qm_disable_snapping=0x7f151464;
	public static int tools_qm_duplicate=0x7f151465;
	public static int tools_qm_edit=0x7f151466;
	public static int tools_qm_ellipse=0x7f151467;
	public static int tools_qm_eraser=0x7f151468;
	public static int tools_qm_field_signed=0x7f151469;
	public static int tools_qm_fill_color=0x7f15146a;
	public static int tools_qm_flatten=0x7f15146b;
	public static int tools_qm_form_checkbox=0x7f15146c;
	public static int tools_qm_form_combo_box=0x7f15146d;
	public static int tools_qm_form_create=0x7f15146e;
	public static int tools_qm_form_list_box=0x7f15146f;
	public static int tools_qm_form_radio_add_item=0x7f151470;
	public static int tools_qm_form_radio_group=0x7f151471;
	public static int tools_qm_form_text=0x7f151472;
	public static int tools_qm_free_text=0x7f151473;
	public static int tools_qm_group=0x7f151474;
	public static int tools_qm_group_select=0x7f151475;
	public static int tools_qm_highlight=0x7f151476;
	public static int tools_qm_line=0x7f151477;
	public static int tools_qm_line_end=0x7f151478;
	public static int tools_qm_line_start=0x7f151479;
	public static int tools_qm_link=0x7f15147a;
	public static int tools_qm_measurement=0x7f15147b;
	public static int tools_qm_new_signature=0x7f15147c;
	public static int tools_qm_note=0x7f15147d;
	public static int tools_qm_opacity=0x7f15147e;
	public static int tools_qm_open_attachment=0x7f15147f;
	public static int tools_qm_open_link=0x7f151480;
	public static int tools_qm_paste=0x7f151481;
	public static int tools_qm_play_sound=0x7f151482;
	public static int tools_qm_polygon=0x7f151483;
	public static int tools_qm_polyline=0x7f151484;
	public static int tools_qm_rectangle=0x7f151485;
	/**
	 * tools_qm_redact (0x7f151486) is followed by its four _by_ variants, area, page, search,
	 * text, then tools_qm_redaction (0x7f15148b), because '_' (0x5f) sorts before 'i' (0x69).
	 */
	public static int tools_qm_redact=0x7f151486;
	public static int tools_qm_redact_by_area=0x7f151487;
	public static int tools_qm_redact_by_page=0x7f151488;
	public static int tools_qm_redact_by_search=0x7f151489;
	public static int tools_qm_redact_by_text=0x7f15148a;
	public static int tools_qm_redaction=0x7f15148b;
	public static int tools_qm_reply=0x7f15148c;
	public static int tools_qm_rotate=0x7f15148d;
	public static int tools_qm_rubber_stamp=0x7f15148e;
	public static int tools_qm_ruler=0x7f15148f;
	public static int tools_qm_save_attachment=0x7f151490;
	public static int tools_qm_shape=0x7f151491;
	public static int tools_qm_sign_and_save=0x7f151492;
	public static int tools_qm_signature=0x7f151493;
	public static int tools_qm_sound=0x7f151494;
	public static int tools_qm_squiggly=0x7f151495;
	public static int tools_qm_stamper=0x7f151496;
	public static int tools_qm_strikeout=0x7f151497;
	public static int tools_qm_stroke_color=0x7f151498;
	public static int tools_qm_text_to_speech=0x7f151499;
	public static int tools_qm_textmarkup_type=0x7f15149a;
	public static int tools_qm_thickness=0x7f15149b;
	public static int tools_qm_tools=0x7f15149c;
	public static int tools_qm_translate=0x7f15149d;
	public static int tools_qm_underline=0x7f15149e;
	public static int tools_qm_ungroup=0x7f15149f;
	public static int tools_qm_use_saved_sig=0x7f1514a0;
	public static int tools_qm_view_note=0x7f1514a1;
	public static int tools_recent_color_grid_hint=0x7f1514a2;
	public static int tools_redaction_overlay=0x7f1514a3;
	public static int tools_rich_text_enabled=0x7f1514a4;
	public static int tools_richmedia_error_extracting_media=0x7f1514a5;
	public static int tools_richmedia_playback_end=0x7f1514a6;
	public static int tools_richmedia_please_wait_loading=0x7f1514a7;
	public static int tools_richmedia_unsupported_format=0x7f1514a8;
	public static int tools_ruler_precision=0x7f1514a9;
	public static int tools_ruler_scale=0x7f1514aa;
	public static int tools_screenshot_creating=0x7f1514ab;
	public static int tools_screenshot_creating_error=0x7f1514ac;
	public static int tools_screenshot_share_intent_title=0x7f1514ad;
	public static int tools_share_subject=0x7f1514ae;
	public static int tools_share_title=0x7f1514af;
	public static int tools_signature_create_dialog_save=0x7f1514b0;
	public static int tools_signature_create_new_signature_button=0x7f1514b1;
	public static int tools_signature_create_title=0x7f1514b2;
	public static int tools_signature_saved_title=0x7f1514b3;
	public static int tools_text_horizontal_alignment=0x7f1514b4;
	public static int tools_text_vertical_alignment=0x7f1514b5;
	/**
	 * undefined (0x7f1514b6) precedes undo (0x7f1514b7), since 'e' precedes 'o' after "und". The
	 * undo_redo_ names follow undo as its extensions.
	 */
	public static int undefined=0x7f1514b6;
	public static int undo=0x7f1514b7;
	public static int undo_redo_annot_action=0x7f1514b8;
	public static int undo_redo_annot_modify=0x7f1514b9;
	public static int undo_redo_annot_remove=0x7f1514ba;
	/**
	 * undo_redo_annots_remove (0x7f1514bb) follows undo_redo_annot_remove (0x7f1514ba), because
	 * '_' precedes 's' after "annot".
	 */
	public static int undo_redo_annots_remove=0x7f1514bb;
	public static int undo_redo_annots_remove_from_page=0x7f1514bc;
	public static int undo_redo_bookmark_modify=0x7f1514bd;
	public static int undo_redo_outline_modify=0x7f1514be;
	public static int undo_redo_page_add=0x7f1514bf;
	public static int undo_redo_page_delete=0x7f1514c0;
	public static int undo_redo_page_labels=0x7f1514c1;
	public static int undo_redo_page_move=0x7f1514c2;
	public static int undo_redo_page_rotate=0x7f1514c3;
	public static int undo_redo_redaction=0x7f1514c4;
	/**
	 * The unimplemented_feature_fragment_ fields hold 0x7f1514c5 to 0x7f1514cb and sort after
	 * undo_redo_ because 'i' follows 'd' after "un".
	 */
	public static int unimplemented_feature_fragment_advanced_param=0x7f1514c5;
	public static int unimplemented_feature_fragment_external_app=0x7f1514c6;
	public static int unimplemented_feature_fragment_features=0x7f1514c7;
	public static int unimplemented_feature_fragment_nfc=0x7f1514c8;
	public static int unimplemented_feature_fragment_search=0x7f1514c9;
	public static int unimplemented_feature_fragment_task=0x7f1514ca;
	public static int unimplemented_feature_fragment_title_args=0x7f1514cb;
	/**
	 * The ten unit_ fields (cm, ft, in, km, m, mi, mm, percent, pt, yd) hold 0x7f1514cc to
	 * 0x7f1514d5. unit_m precedes unit_mi and unit_mm because it is their prefix.
	 */
	public static int unit_cm=0x7f1514cc;
	public static int unit_ft=0x7f1514cd;
	public static int unit_in=0x7f1514ce;
	public static int unit_km=0x7f1514cf;
	public static int unit_m=0x7f1514d0;
	public static int unit_mi=0x7f1514d1;
	public static int unit_mm=0x7f1514d2;
	public static int unit_percent=0x7f1514d3;
	public static int unit_pt=0x7f1514d4;
	public static int unit_yd=0x7f1514d5;
	/**
	 * update_snack_action is 0x7f1514d7, two above unit_yd (0x7f1514d5).
	 */
	public static int update_snack_action=0x7f1514d7;
	public static int update_snack_downloaded=0x7f1514d8;
	/**
	 * The user_crop_ fields run from 0x7f1514d9 to 0x7f1514e5. The auto_crop, manual_crop and
	 * selection groups stay together by prefix.
	 */
	public static int user_crop_auto_crop_progress=0x7f1514d9;
	public static int user_crop_auto_crop_title=0x7f1514da;
	public static int user_crop_manual_crop_all_pages=0x7f1514db;
	public static int user_crop_manual_crop_apply_crop_to=0x7f1514dc;
	public static int user_crop_manual_crop_crop_all_toast=0x7f1514dd;
	public static int user_crop_manual_crop_crop_even_toast=0x7f1514de;
	public static int user_crop_manual_crop_crop_odd_toast=0x7f1514df;
	public static int user_crop_manual_crop_even_pages=0x7f1514e0;
	public static int user_crop_manual_crop_odd_pages=0x7f1514e1;
	public static int user_crop_selection_auto_crop=0x7f1514e2;
	public static int user_crop_selection_description=0x7f1514e3;
	public static int user_crop_selection_manual_crop=0x7f1514e4;
	public static int user_crop_selection_remove_crop=0x7f1514e5;
	/**
	 * v7_preference_off (0x7f1514e6) and v7_preference_on (0x7f1514e7) come before view_ names,
	 * because '7' (0x37) sorts before 'i' (0x69).
	 */
	public static int v7_preference_off=0x7f1514e6;
	public static int v7_preference_on=0x7f1514e7;
	public static int view_calendar_scale_title=0x7f1514e8;
	/**
	 * view_map_layer_details is 0x7f151500, 0x18 = 24 above view_calendar_scale_title
	 * (0x7f1514e8).
	 */
	public static int view_map_layer_details=0x7f151500;
	public static int view_map_layer_title=0x7f151501;
	public static int view_mode_title=0x7f151502;
	/**
	 * watermark_title is 0x7f151508, six above view_mode_title (0x7f151502).
	 */
	public static int watermark_title=0x7f151508;
	/**
	 * The widget_choice_ fields run default_item, the three menu_ entries, then title, at
	 * 0x7f151509 to 0x7f15150d.
	 */
	public static int widget_choice_default_item=0x7f151509;
	public static int widget_choice_menu_select_multiple=0x7f15150a;
	public static int widget_choice_menu_select_single=0x7f15150b;
	public static int widget_choice_menu_selection_mode=0x7f15150c;
	public static int widget_choice_title=0x7f15150d;
	/**
	 * yes holds the highest value in the class, 0x7f15150e, entry 0x150e = 5390, or 2132088078 in
	 * decimal. It still fits below 0x7fffffff, so every ID here is a positive int.
	 */
	public static int yes=0x7f15150e;
}
