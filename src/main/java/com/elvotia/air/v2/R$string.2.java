/*
 * Maps 391 string names to distinct int identifiers, held as public static int fields of one final
 * class that has no methods. The values rise by exactly one from 0x7f151082 to 0x7f151208 as the
 * names go down the list in ascending character-code order, so a field's offset from the first
 * value equals its position in the listing. None of the fields is final, so they are ordinary
 * mutable static state shared by every reader in the same class loader rather than compile-time
 * constants. Nothing in the class reads, writes or checks them; it only declares and initialises
 * them when the class is first used.
 */
package com.elvotia.air.v2;

/**
 * The class is final and declares no constructor, so the compiler supplies a public no-argument
 * one; an instance made that way carries nothing of its own, because every field is static and is
 * reached through the class name.
 */
public final class R$string {

  /**
   * Values follow position in the listing: the field at zero-based position n holds 0x7f151082 +
   * n. For example fcm_fallback_notification_channel_label is at position 47, and 0x7f151082 + 47
   * (0x2f) gives its 0x7f1510b1. Because the field is not final, Java does not treat it as a
   * constant expression, so it cannot be a switch case label and each read fetches the current
   * static value at run time. A write from one thread has no visibility guarantee for others,
   * since nothing here is volatile or synchronized.
   */
  public static int faw_won_sign=0x7f151082;

  /**
   * A name that extends another with a suffix sorts right after it and gets the next value, so
   * faw_won_sign is 0x7f151082 and faw_won_sign_o is 0x7f151083; each _o name in this group sits
   * directly under its base name in the same way.
   */
  public static int faw_won_sign_o=0x7f151083;

  public static int faw_wordpress=0x7f151084;

  public static int faw_wordpress_simple=0x7f151085;

  public static int faw_worm=0x7f151086;

  public static int faw_worm_o=0x7f151087;

  public static int faw_wpbeginner=0x7f151088;

  public static int faw_wpexplorer=0x7f151089;

  public static int faw_wpforms=0x7f15108a;

  public static int faw_wpressr=0x7f15108b;

  public static int faw_wrench=0x7f15108c;

  public static int faw_wrench_o=0x7f15108d;

  /**
   * An underscore (code 0x5F) sorts before every lowercase letter, so all faw_x_ names come before
   * faw_xbox. Traced: faw_x_ray_o is 0x7f151091 and faw_xbox follows with 0x7f151092.
   */
  public static int faw_x=0x7f15108e;

  public static int faw_x_o=0x7f15108f;

  public static int faw_x_ray=0x7f151090;

  public static int faw_x_ray_o=0x7f151091;

  public static int faw_xbox=0x7f151092;

  public static int faw_xing=0x7f151093;

  public static int faw_xing_square=0x7f151094;

  public static int faw_xmark=0x7f151095;

  public static int faw_xmark_o=0x7f151096;

  public static int faw_xmarks_lines=0x7f151097;

  public static int faw_xmarks_lines_o=0x7f151098;

  public static int faw_y=0x7f151099;

  public static int faw_y_combinator=0x7f15109a;

  public static int faw_y_combinator_square=0x7f15109b;

  public static int faw_y_o=0x7f15109c;

  public static int faw_yahoo=0x7f15109d;

  public static int faw_yammer=0x7f15109e;

  public static int faw_yandex=0x7f15109f;

  public static int faw_yandex_international=0x7f1510a0;

  public static int faw_yarn=0x7f1510a1;

  /**
   * faw_yc comes after faw_yarn because the third letters compare as 'a' before 'c', and
   * faw_yc_square then follows faw_yc as its extension.
   */
  public static int faw_yc=0x7f1510a2;

  public static int faw_yc_square=0x7f1510a3;

  public static int faw_yelp=0x7f1510a4;

  public static int faw_yen=0x7f1510a5;

  public static int faw_yen_sign=0x7f1510a6;

  public static int faw_yen_sign_o=0x7f1510a7;

  public static int faw_yin_yang=0x7f1510a8;

  public static int faw_yin_yang_o=0x7f1510a9;

  public static int faw_yoast=0x7f1510aa;

  public static int faw_youtube=0x7f1510ab;

  public static int faw_youtube_play=0x7f1510ac;

  public static int faw_youtube_square=0x7f1510ad;

  public static int faw_z=0x7f1510ae;

  public static int faw_z_o=0x7f1510af;

  /**
   * This is the last of the 47 faw_ fields: they run from 0x7f151082 to 0x7f1510b0, and 0xb0 minus
   * 0x82 is 0x2e, or 46, so there are 47 values with no gaps between them.
   */
  public static int faw_zhihu=0x7f1510b0;

  /**
   * The next prefix starts at 0x7f1510b1, one above faw_zhihu, so group boundaries leave no unused
   * values.
   */
  public static int fcm_fallback_notification_channel_label=0x7f1510b1;

  /**
   * The 17 field_ names span 0x7f1510b2 to 0x7f1510c2, a difference of 16, which again means one
   * value per field.
   */
  public static int field_complex_button_quantity=0x7f1510b2;

  public static int field_email_invalid=0x7f1510b3;

  public static int field_hint_date=0x7f1510b4;

  public static int field_hint_duration=0x7f1510b5;

  public static int field_hint_email=0x7f1510b6;

  public static int field_hint_formula=0x7f1510b7;

  public static int field_hint_location=0x7f1510b8;

  public static int field_hint_number=0x7f1510b9;

  public static int field_hint_phone=0x7f1510ba;

  public static int field_hint_string=0x7f1510bb;

  /**
   * field_number_invalid_max comes before field_number_invalid_min because after the shared prefix
   * 'a' sorts before 'i'.
   */
  public static int field_number_invalid_max=0x7f1510bc;

  public static int field_number_invalid_min=0x7f1510bd;

  public static int field_phone_invalid=0x7f1510be;

  public static int field_required=0x7f1510bf;

  public static int field_see_all_text_button=0x7f1510c0;

  public static int field_see_more_text_button=0x7f1510c1;

  public static int field_validation_title=0x7f1510c2;

  public static int file_attachments=0x7f1510c3;

  public static int file_attachments_non_pdf_saved=0x7f1510c4;

  public static int file_attachments_saved=0x7f1510c5;

  public static int file_does_not_exist_message=0x7f1510c6;

  /**
   * filefield_warning_too_much_file follows file_does_not_exist_message because, after the shared
   * "file", the underscore sorts before the letter 'f'; files_default_empty_text then comes after
   * it because 'f' sorts before 's'.
   */
  public static int filefield_warning_too_much_file=0x7f1510c7;

  public static int files_default_empty_text=0x7f1510c8;

  public static int files_new_folder=0x7f1510c9;

  public static int files_new_folder_hint=0x7f1510ca;

  /**
   * Like every field here, this holds only an int identifier. The class contains no text for any
   * name.
   */
  public static int firebase_database_url=0x7f1510cb;

  /**
   * The 125 fragment_ names run from 0x7f1510cc to 0x7f151148; 0x148 minus 0xcc is 0x7c, or 124,
   * which matches 125 consecutive values.
   */
  public static int fragment_auth_error_empty_password=0x7f1510cc;

  public static int fragment_auth_error_invalid_password=0x7f1510cd;

  public static int fragment_calendar_month_empty_title=0x7f1510ce;

  public static int fragment_companycode_hint=0x7f1510cf;

  public static int fragment_companycode_next=0x7f1510d0;

  public static int fragment_companycode_subtitle=0x7f1510d1;

  public static int fragment_customapp_picker_title=0x7f1510d2;

  public static int fragment_editor_automatism_generic_error=0x7f1510d3;

  public static int fragment_editor_error_copy_button_error=0x7f1510d4;

  public static int fragment_editor_error_text=0x7f1510d5;

  public static int fragment_editor_next=0x7f1510d6;

  public static int fragment_editor_previous=0x7f1510d7;

  public static int fragment_editor_save=0x7f1510d8;

  public static int fragment_editor_submission_cancel=0x7f1510d9;

  public static int fragment_editor_submission_cancel_or_delete_message=0x7f1510da;

  public static int fragment_editor_submission_cancel_or_delete_title=0x7f1510db;

  public static int fragment_editor_submission_delete=0x7f1510dc;

  public static int fragment_editor_submission_delete_assigned_submissions_error=0x7f1510dd;

  public static int fragment_editor_submission_duplicate_error=0x7f1510de;

  public static int fragment_editor_submission_duplicate_error_right=0x7f1510df;

  public static int fragment_editor_submission_duplicate_not_in_start_state_error=0x7f1510e0;

  public static int fragment_editor_submission_duplicate_relation_error=0x7f1510e1;

  public static int fragment_editor_submission_keep=0x7f1510e2;

  public static int fragment_editor_submission_keep_or_delete_message=0x7f1510e3;

  public static int fragment_editor_submission_keep_or_delete_title=0x7f1510e4;

  public static int fragment_editor_submission_update=0x7f1510e5;

  public static int fragment_editor_submission_updated_message=0x7f1510e6;

  public static int fragment_editor_submission_updated_title=0x7f1510e7;

  public static int fragment_loading_screen_title=0x7f1510e8;

  public static int fragment_login_connection=0x7f1510e9;

  public static int fragment_login_copyright=0x7f1510ea;

  public static int fragment_login_demo=0x7f1510eb;

  public static int fragment_login_demo_subtitle=0x7f1510ec;

  public static int fragment_login_email=0x7f1510ed;

  public static int fragment_login_forgot_pwd=0x7f1510ee;

  public static int fragment_login_manual_server=0x7f1510ef;

  public static int fragment_login_next_button=0x7f1510f0;

  public static int fragment_login_or=0x7f1510f1;

  public static int fragment_login_password=0x7f1510f2;

  public static int fragment_login_snack_pwd=0x7f1510f3;

  public static int fragment_login_snack_pwd_error=0x7f1510f4;

  public static int fragment_login_subtitle=0x7f1510f5;

  public static int fragment_login_title=0x7f1510f6;

  /**
   * fragment_passcode_ names all come before fragment_password_ names at 0x7f151100 onward,
   * because "passc" sorts before "passw".
   */
  public static int fragment_passcode_ignore_passcode=0x7f1510f7;

  public static int fragment_passcode_ignore_passcode_help_message=0x7f1510f8;

  public static int fragment_passcode_ignore_passcode_help_title=0x7f1510f9;

  public static int fragment_passcode_picker_creation_title=0x7f1510fa;

  public static int fragment_passcode_picker_input_title=0x7f1510fb;

  public static int fragment_passcode_picker_invalid_passcode=0x7f1510fc;

  public static int fragment_passcode_picker_passcode_not_matching=0x7f1510fd;

  public static int fragment_passcode_picker_title=0x7f1510fe;

  public static int fragment_passcode_picker_title_reenter=0x7f1510ff;

  public static int fragment_password_forgot_pwd=0x7f151100;

  public static int fragment_password_login=0x7f151101;

  public static int fragment_password_subtitle=0x7f151102;

  public static int fragment_pick_structure_name=0x7f151103;

  public static int fragment_plans_no_plans=0x7f151104;

  public static int fragment_plans_pick_plan=0x7f151105;

  public static int fragment_plans_take_picture=0x7f151106;

  public static int fragment_region_add=0x7f151107;

  public static int fragment_region_name=0x7f151108;

  public static int fragment_search_download_result=0x7f151109;

  public static int fragment_search_downloading=0x7f15110a;

  public static int fragment_search_editor_new_search=0x7f15110b;

  public static int fragment_search_editor_no_structure_permissions=0x7f15110c;

  public static int fragment_search_editor_no_structures=0x7f15110d;

  public static int fragment_search_editor_workflow_textview=0x7f15110e;

  public static int fragment_search_picker_new_button_text=0x7f15110f;

  public static int fragment_search_picker_prefix=0x7f151110;

  public static int fragment_search_result_distant=0x7f151111;

  public static int fragment_search_result_download=0x7f151112;

  public static int fragment_search_result_empty_text=0x7f151113;

  public static int fragment_search_result_empty_title=0x7f151114;

  public static int fragment_search_result_local=0x7f151115;

  public static int fragment_search_result_more=0x7f151116;

  public static int fragment_search_result_not_connected=0x7f151117;

  public static int fragment_search_result_save_search_message=0x7f151118;

  public static int fragment_search_result_saved_search=0x7f151119;

  public static int fragment_search_result_selection=0x7f15111a;

  public static int fragment_search_result_title=0x7f15111b;

  public static int fragment_search_saved_empty_text=0x7f15111c;

  public static int fragment_search_saved_empty_title=0x7f15111d;

  public static int fragment_search_saved_title=0x7f15111e;

  public static int fragment_server_add=0x7f15111f;

  public static int fragment_server_picker_company_code=0x7f151120;

  public static int fragment_server_picker_subtitle=0x7f151121;

  public static int fragment_server_picker_unknown=0x7f151122;

  public static int fragment_sessionuser_picker_delete_confirmed=0x7f151123;

  public static int fragment_sessionuser_picker_delete_failed=0x7f151124;

  public static int fragment_sessionuser_picker_delete_message=0x7f151125;

  public static int fragment_sessionuser_picker_delete_title=0x7f151126;

  /**
   * fragment_sessionuserpicker_title follows the four fragment_sessionuser_picker_ names because
   * the underscore sorts before 'p'. The near-identical spellings are distinct fields with
   * different values, 0x7f151127 against 0x7f151123 to 0x7f151126.
   */
  public static int fragment_sessionuserpicker_title=0x7f151127;

  public static int fragment_sso_webview_error_button=0x7f151128;

  public static int fragment_sso_webview_error_title=0x7f151129;

  public static int fragment_structure_selector_deselect_all=0x7f15112a;

  public static int fragment_structure_selector_nothing_selected_error=0x7f15112b;

  public static int fragment_structure_selector_select_all=0x7f15112c;

  public static int fragment_structure_selector_title=0x7f15112d;

  public static int fragment_submission_filter_editor_assigned_to_me=0x7f15112e;

  public static int fragment_submission_filter_editor_selected_only=0x7f15112f;

  public static int fragment_submission_filter_editor_status=0x7f151130;

  public static int fragment_submission_filter_editor_tasks=0x7f151131;

  public static int fragment_submission_filter_editor_type=0x7f151132;

  public static int fragment_submission_filter_title=0x7f151133;

  public static int fragment_submission_list_custom_filter=0x7f151134;

  public static int fragment_submission_list_empty_text=0x7f151135;

  public static int fragment_submission_list_empty_title=0x7f151136;

  public static int fragment_submission_screen_validate=0x7f151137;

  public static int fragment_submission_search_picker_title=0x7f151138;

  /**
   * The fragment_submissions_ names follow every fragment_submission_ name because, after
   * "submission", the underscore (0x5F) sorts before 's' (0x73).
   */
  public static int fragment_submissions_apply=0x7f151139;

  public static int fragment_submissions_customize=0x7f15113a;

  public static int fragment_submissions_menu_filter=0x7f15113b;

  public static int fragment_submissions_menu_filter_by=0x7f15113c;

  public static int fragment_submissions_menu_hide=0x7f15113d;

  public static int fragment_submissions_menu_search=0x7f15113e;

  public static int fragment_submissions_menu_show=0x7f15113f;

  public static int fragment_submissions_menu_sort=0x7f151140;

  public static int fragment_submissions_new_submission=0x7f151141;

  public static int fragment_submissions_structure=0x7f151142;

  public static int fragment_sync_title=0x7f151143;

  public static int fragment_sync_wait=0x7f151144;

  public static int fragment_table_quit=0x7f151145;

  public static int fragment_table_save=0x7f151146;

  public static int fragment_table_validate=0x7f151147;

  public static int fragment_vertical_picker_title=0x7f151148;

  /**
   * The free_ names come before freetext_restore_cache_message at 0x7f15114d, because the
   * underscore after "free" sorts before the 't' in "freetext".
   */
  public static int free_date_text_format=0x7f151149;

  public static int free_text_font=0x7f15114a;

  public static int free_text_fonts_loading=0x7f15114b;

  public static int free_text_fonts_prompt=0x7f15114c;

  public static int freetext_restore_cache_message=0x7f15114d;

  public static int gallery_title=0x7f15114e;

  /**
   * Uppercase letters sort before lowercase ones by character code, so a mixed-case name such as
   * gcm_defaultSenderId takes its place by code point. Here the difference already shows at "gc",
   * which places it after gallery_title and before generic_are_you_sure.
   */
  public static int gcm_defaultSenderId=0x7f15114f;

  public static int generic_are_you_sure=0x7f151150;

  public static int generic_error_api=0x7f151151;

  public static int generic_error_captive_portal=0x7f151152;

  public static int generic_error_invalid_grant=0x7f151153;

  public static int generic_error_network_off=0x7f151154;

  public static int generic_error_synchronization_failed=0x7f151155;

  public static int generic_error_unknown_error=0x7f151156;

  public static int generic_error_unknown_host=0x7f151157;

  /**
   * The five google_ fields are consecutive, 0x7f151158 to 0x7f15115c, and like the rest they hold
   * identifiers, not the keys or text their names describe.
   */
  public static int google_api_key=0x7f151158;

  public static int google_app_id=0x7f151159;

  public static int google_crash_reporting_api_key=0x7f15115a;

  public static int google_maps_key=0x7f15115b;

  public static int google_storage_bucket=0x7f15115c;

  public static int group_by_title=0x7f15115d;

  /**
   * group_item_date_today comes before group_item_date_yesterday only because 't' sorts before
   * 'y'; the order carries no meaning beyond sorting.
   */
  public static int group_item_date_today=0x7f15115e;

  public static int group_item_date_yesterday=0x7f15115f;

  public static int group_item_no_workflow_name=0x7f151160;

  public static int hide_bottom_view_on_scroll_behavior=0x7f151161;

  public static int icon_content_description=0x7f151162;

  public static int iconics_lib_version=0x7f151163;

  public static int image_intent_title=0x7f151164;

  public static int image_picker_dialog_title=0x7f151165;

  public static int image_placeholder_camera_button=0x7f151166;

  public static int image_placeholder_gallery_button=0x7f151167;

  public static int image_preview_clear_button=0x7f151168;

  public static int image_preview_comment_hint=0x7f151169;

  public static int image_preview_edit_button_copy=0x7f15116a;

  public static int image_preview_edit_button_original=0x7f15116b;

  public static int image_preview_intent_chooser=0x7f15116c;

  public static int image_stamper_error=0x7f15116d;

  public static int image_stamper_file_not_found_error=0x7f15116e;

  public static int image_stamper_intent_multi_select_warning=0x7f15116f;

  public static int image_stamper_intent_title=0x7f151170;

  public static int image_stamper_wrong_file_type_error=0x7f151171;

  /**
   * information, 0x7f151172, comes before every information_label_ name because a prefix sorts
   * ahead of its extensions.
   */
  public static int information=0x7f151172;

  public static int information_label_assignee=0x7f151173;

  public static int information_label_create_date=0x7f151174;

  public static int information_label_desc=0x7f151175;

  public static int information_label_form_id=0x7f151176;

  public static int information_label_form_name=0x7f151177;

  public static int information_label_id=0x7f151178;

  public static int information_label_number=0x7f151179;

  /**
   * information_label_number_in_structure directly follows information_label_number as its
   * extension, 0x7f15117a after 0x7f151179.
   */
  public static int information_label_number_in_structure=0x7f15117a;

  public static int information_label_owner=0x7f15117b;

  public static int information_label_state=0x7f15117c;

  public static int information_label_status=0x7f15117d;

  public static int information_label_title=0x7f15117e;

  public static int information_label_update_date=0x7f15117f;

  public static int information_label_version=0x7f151180;

  public static int invalid_bound=0x7f151181;

  public static int invalid_number=0x7f151182;

  public static int item_filter_structure_all_shown=0x7f151183;

  public static int item_user_name_with_vm=0x7f151184;

  public static int item_user_name_without_vm=0x7f151185;

  public static int item_view_role_description=0x7f151186;

  public static int kilobytes=0x7f151187;

  /**
   * library_AndroidIconics_ names come before library_fastadapter_ ones because 'A' (0x41) sorts
   * before 'f' (0x66). The first four library groups each hold the same 11 suffixes in the same
   * order, so matching entries are 11 (0xb) apart. For example the _author values are 0x7f151188,
   * 0x7f151193, 0x7f15119e and 0x7f1511a9.
   */
  public static int library_AndroidIconics_author=0x7f151188;

  /**
   * author comes before authorWebsite because a prefix sorts first; the capital W inside the name
   * has no effect on that.
   */
  public static int library_AndroidIconics_authorWebsite=0x7f151189;

  public static int library_AndroidIconics_isOpenSource=0x7f15118a;

  public static int library_AndroidIconics_libraryDescription=0x7f15118b;

  public static int library_AndroidIconics_libraryName=0x7f15118c;

  public static int library_AndroidIconics_libraryVersion=0x7f15118d;

  public static int library_AndroidIconics_libraryWebsite=0x7f15118e;

  public static int library_AndroidIconics_licenseId=0x7f15118f;

  public static int library_AndroidIconics_owner=0x7f151190;

  public static int library_AndroidIconics_repositoryLink=0x7f151191;

  public static int library_AndroidIconics_year=0x7f151192;

  public static int library_fastadapter_author=0x7f151193;

  public static int library_fastadapter_authorWebsite=0x7f151194;

  public static int library_fastadapter_isOpenSource=0x7f151195;

  public static int library_fastadapter_libraryDescription=0x7f151196;

  public static int library_fastadapter_libraryName=0x7f151197;

  public static int library_fastadapter_libraryVersion=0x7f151198;

  public static int library_fastadapter_libraryWebsite=0x7f151199;

  public static int library_fastadapter_licenseId=0x7f15119a;

  public static int library_fastadapter_owner=0x7f15119b;

  public static int library_fastadapter_repositoryLink=0x7f15119c;

  public static int library_fastadapter_year=0x7f15119d;

  public static int library_materialdrawer_author=0x7f15119e;

  public static int library_materialdrawer_authorWebsite=0x7f15119f;

  public static int library_materialdrawer_isOpenSource=0x7f1511a0;

  public static int library_materialdrawer_libraryDescription=0x7f1511a1;

  public static int library_materialdrawer_libraryName=0x7f1511a2;

  public static int library_materialdrawer_libraryVersion=0x7f1511a3;

  public static int library_materialdrawer_libraryWebsite=0x7f1511a4;

  public static int library_materialdrawer_licenseId=0x7f1511a5;

  public static int library_materialdrawer_owner=0x7f1511a6;

  public static int library_materialdrawer_repositoryLink=0x7f1511a7;

  public static int library_materialdrawer_year=0x7f1511a8;

  public static int library_materialize_author=0x7f1511a9;

  public static int library_materialize_authorWebsite=0x7f1511aa;

  public static int library_materialize_isOpenSource=0x7f1511ab;

  public static int library_materialize_libraryDescription=0x7f1511ac;

  public static int library_materialize_libraryName=0x7f1511ad;

  public static int library_materialize_libraryVersion=0x7f1511ae;

  public static int library_materialize_libraryWebsite=0x7f1511af;

  public static int library_materialize_licenseId=0x7f1511b0;

  public static int library_materialize_owner=0x7f1511b1;

  public static int library_materialize_repositoryLink=0x7f1511b2;

  public static int library_materialize_year=0x7f1511b3;

  /**
   * The library_pageindicatorview_ group has ten entries rather than eleven. It adds classPath and
   * has no owner or year, so its values after authorWebsite do not line up with the 11-step
   * pattern above. For example classPath is 0x7f1511b6, the slot where isOpenSource falls in the
   * other groups.
   */
  public static int library_pageindicatorview_author=0x7f1511b4;

  public static int library_pageindicatorview_authorWebsite=0x7f1511b5;

  public static int library_pageindicatorview_classPath=0x7f1511b6;

  public static int library_pageindicatorview_isOpenSource=0x7f1511b7;

  public static int library_pageindicatorview_libraryDescription=0x7f1511b8;

  public static int library_pageindicatorview_libraryName=0x7f1511b9;

  public static int library_pageindicatorview_libraryVersion=0x7f1511ba;

  public static int library_pageindicatorview_libraryWebsite=0x7f1511bb;

  public static int library_pageindicatorview_licenseId=0x7f1511bc;

  public static int library_pageindicatorview_repositoryLink=0x7f1511bd;

  public static int list_item_picker_activity_empty_text=0x7f1511be;

  public static int list_item_picker_ambiguous_selection_warning=0x7f1511bf;

  public static int list_item_picker_menu_start_scanner=0x7f1511c0;

  /**
   * loading stands alone between the list_ and location_ names, at 0x7f1511c1 between 0x7f1511c0
   * and 0x7f1511c2, since "loa" sorts before "loc".
   */
  public static int loading=0x7f1511c1;

  public static int location_field_no_activity_for_itinerary=0x7f1511c2;

  public static int login_cancel_message=0x7f1511c3;

  public static int login_cancel_title=0x7f1511c4;

  /**
   * The m3_ names come before mail_application_not_available because the digit '3' (0x33) sorts
   * before 'a'.
   */
  public static int m3_exceed_max_badge_text_suffix=0x7f1511c5;

  public static int m3_ref_typeface_brand_medium=0x7f1511c6;

  public static int m3_ref_typeface_brand_regular=0x7f1511c7;

  public static int m3_ref_typeface_plain_medium=0x7f1511c8;

  public static int m3_ref_typeface_plain_regular=0x7f1511c9;

  /**
   * Within the easing names the bare name sorts before its extensions, so
   * m3_sys_motion_easing_emphasized at 0x7f1511ca precedes _accelerate, _decelerate and
   * _path_data.
   */
  public static int m3_sys_motion_easing_emphasized=0x7f1511ca;

  public static int m3_sys_motion_easing_emphasized_accelerate=0x7f1511cb;

  public static int m3_sys_motion_easing_emphasized_decelerate=0x7f1511cc;

  public static int m3_sys_motion_easing_emphasized_path_data=0x7f1511cd;

  public static int m3_sys_motion_easing_legacy=0x7f1511ce;

  public static int m3_sys_motion_easing_legacy_accelerate=0x7f1511cf;

  public static int m3_sys_motion_easing_legacy_decelerate=0x7f1511d0;

  public static int m3_sys_motion_easing_linear=0x7f1511d1;

  public static int m3_sys_motion_easing_standard=0x7f1511d2;

  public static int m3_sys_motion_easing_standard_accelerate=0x7f1511d3;

  public static int m3_sys_motion_easing_standard_decelerate=0x7f1511d4;

  public static int mail_application_not_available=0x7f1511d5;

  public static int manage=0x7f1511d6;

  public static int map_layer_rendering_error=0x7f1511d7;

  public static int mark_redaction=0x7f1511d8;

  public static int material_clock_display_divider=0x7f1511d9;

  public static int material_clock_toggle_content_description=0x7f1511da;

  public static int material_drawer_close=0x7f1511db;

  public static int material_drawer_open=0x7f1511dc;

  public static int material_drawer_profile_content_description=0x7f1511dd;

  /**
   * material_hour_24h_suffix comes before material_hour_selection because the digit '2' sorts
   * before 's'. material_hour_selection then precedes material_hour_suffix because 'e' sorts
   * before 'u'.
   */
  public static int material_hour_24h_suffix=0x7f1511de;

  public static int material_hour_selection=0x7f1511df;

  public static int material_hour_suffix=0x7f1511e0;

  public static int material_minute_selection=0x7f1511e1;

  public static int material_minute_suffix=0x7f1511e2;

  public static int material_motion_easing_accelerated=0x7f1511e3;

  public static int material_motion_easing_decelerated=0x7f1511e4;

  public static int material_motion_easing_emphasized=0x7f1511e5;

  public static int material_motion_easing_linear=0x7f1511e6;

  public static int material_motion_easing_standard=0x7f1511e7;

  public static int material_slider_range_end=0x7f1511e8;

  public static int material_slider_range_start=0x7f1511e9;

  public static int material_slider_value=0x7f1511ea;

  public static int material_timepicker_am=0x7f1511eb;

  public static int material_timepicker_clock_mode_description=0x7f1511ec;

  public static int material_timepicker_hour=0x7f1511ed;

  public static int material_timepicker_minute=0x7f1511ee;

  public static int material_timepicker_pm=0x7f1511ef;

  public static int material_timepicker_select_time=0x7f1511f0;

  public static int material_timepicker_text_input_mode_description=0x7f1511f1;

  /**
   * materialdrawer_lib_version and materialize_lib_version come after every material_ name, since
   * the underscore sorts before 'd' and 'i'. They are separate from the library_materialdrawer_
   * and library_materialize_ groups above.
   */
  public static int materialdrawer_lib_version=0x7f1511f2;

  public static int materialize_lib_version=0x7f1511f3;

  public static int measure_calibrate_body=0x7f1511f4;

  public static int measure_calibrate_title=0x7f1511f5;

  public static int megabytes=0x7f1511f6;

  public static int menu_children_picker_scan=0x7f1511f7;

  public static int menu_creator_title=0x7f1511f8;

  public static int menu_editor_add_title=0x7f1511f9;

  public static int menu_editor_add_to_fav=0x7f1511fa;

  public static int menu_editor_delete_title=0x7f1511fb;

  public static int menu_editor_dragging_if_room_section_header=0x7f1511fc;

  public static int menu_editor_dragging_never_section_header=0x7f1511fd;

  public static int menu_editor_if_room_section_header=0x7f1511fe;

  public static int menu_editor_never_section_header=0x7f1511ff;

  public static int menu_editor_rearrange_title=0x7f151200;

  public static int menu_editor_remove_from_fav=0x7f151201;

  public static int menu_editor_section_desc=0x7f151202;

  public static int menu_editor_title=0x7f151203;

  public static int menu_search_save_search=0x7f151204;

  public static int menu_search_select_all=0x7f151205;

  public static int menu_search_show_saved=0x7f151206;

  public static int menu_submission_list_delete=0x7f151207;

  /**
   * This is the last field, at 0x7f151208. It is 0x186, or 390, above the first value, which
   * matches the 391 declared fields with one value each and none unused.
   */
  public static int menu_submission_list_download=0x7f151208;

}
