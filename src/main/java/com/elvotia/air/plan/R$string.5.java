package com.elvotia.air.plan;

/**
 * String resource ids, one public static int per string, listed in name order with values rising
 * in the same order. Each value must match the resource table packaged with the app. Changing a
 * number here does not change the text it resolves to; it only points lookups at a different entry
 * or at none.
 */
public final class R$string {
	/**
	 * These fields are static but not final, so they are not compile-time constants. Code reads
	 * the current value at run time, and the fields cannot be used as case labels in a switch; use
	 * if/else or a map keyed by the value instead.
	 */
	public static int settings_export_backup_title=0x7f15134d;
	public static int settings_import_backup_progress=0x7f15134e;
	public static int settings_import_backup_summary=0x7f15134f;
	public static int settings_import_backup_title=0x7f151350;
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
	 * The values skip here: snack_bar_tab_saved_and_closed is 0x7f151367 and sound_label_play is
	 * 0x7f15136b, so three values in between belong to no field of this class. Never derive one id
	 * from another by adding an offset. Always refer to the field by name.
	 */
	public static int sound_label_play=0x7f15136b;
	public static int sound_label_preview=0x7f15136c;
	public static int sound_label_record=0x7f15136d;
	public static int sound_label_stop=0x7f15136e;
	/**
	 * The stamp texts below each have their own id in alphabetical order, from approved at
	 * 0x7f151370 to witness at 0x7f151384. Sorting them by id gives alphabetical order, not any
	 * order a stamp menu might show.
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
	 * Every value in this class is nonzero. A caller that uses 0 to mean "no string" cannot
	 * mistake it for any field here.
	 */
	public static int status=0x7f151385;
	public static int status_bar_notification_info_overflow=0x7f151386;
	public static int status_draft=0x7f151387;
	public static int status_error=0x7f151388;
	public static int status_remote=0x7f151389;
	public static int status_sending=0x7f15138a;
	public static int status_synchronized=0x7f15138b;
	public static int status_updated=0x7f15138c;
	/**
	 * The five date formats happen to be consecutive, 0x7f151397 through 0x7f15139b, so format3
	 * equals format1 + 2. Indexing by base plus n would still break as soon as one entry is
	 * renamed or removed, because the values follow name order. Pick the field by name.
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
	 * There is a gap before this entry: submission_creation_forbidden is 0x7f15139f and this is
	 * 0x7f1513a1. A loop over a range of ids would hit 0x7f1513a0, which has no field here.
	 */
	public static int submission_filter_avoid_no_status=0x7f1513a1;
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
	 * Another gap: submission_filter_map_option_satellite is 0x7f1513b1 and this is 0x7f1513b4, so
	 * 0x7f1513b2 and 0x7f1513b3 have no field in this class.
	 */
	public static int summary_collapsed_preference_list=0x7f1513b4;
	public static int sync_indicator_helper=0x7f1513b5;
	public static int sync_network_issue_restart=0x7f1513b6;
	public static int sync_notification_message_begin=0x7f1513b7;
	public static int sync_notification_title=0x7f1513b8;
	public static int sync_ongoing=0x7f1513b9;
	/**
	 * The sync progress labels sort by name, so their ids run from custom_app at 0x7f1513ba to
	 * users at 0x7f1513c7. That order is alphabetical and says nothing about the order the steps
	 * run in; map each step to its label explicitly.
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
	 * The values jump from 0x7f1513c7 to 0x7f1513dc here, which leaves twenty values between
	 * sync_progress_users and this field with no field in this class.
	 */
	public static int tasks_refreshed_notification_message=0x7f1513dc;
	public static int tasks_refreshed_notification_title=0x7f1513dd;
	public static int text_to_speech_mute_volume=0x7f1513de;
	public static int time=0x7f1513df;
	public static int time_set=0x7f1513e0;
	public static int toast_file_info_message=0x7f1513e1;
	public static int today_with_parameter=0x7f1513e2;
	public static int toolbar_no_presets=0x7f1513e3;
	public static int toolbar_switcher_description=0x7f1513e4;
	public static int toolbar_title_annotate=0x7f1513e5;
	public static int toolbar_title_draw=0x7f1513e6;
	public static int toolbar_title_favorite=0x7f1513e7;
	public static int toolbar_title_fill_and_sign=0x7f1513e8;
	public static int toolbar_title_insert=0x7f1513e9;
	public static int toolbar_title_measure=0x7f1513ea;
	public static int toolbar_title_pens=0x7f1513eb;
	public static int toolbar_title_prepare_form=0x7f1513ec;
	public static int toolbar_title_view=0x7f1513ed;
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
	 * The color-button descriptions are ordered by color name, not by any position in a picker.
	 * Bind each button to its field by name rather than by index into this run of ids.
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
	public static int tools_dialog_textsearch_case_sensitive=0x7f151418;
	public static int tools_dialog_textsearch_invalid_string=0x7f151419;
	public static int tools_dialog_textsearch_nothing_found=0x7f15141a;
	public static int tools_dialog_textsearch_regexp=0x7f15141b;
	public static int tools_dialog_textsearch_search_canceled=0x7f15141c;
	public static int tools_dialog_textsearch_title=0x7f15141d;
	public static int tools_dialog_textsearch_wholeword=0x7f15141e;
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
	public static int undefined=0x7f1514b6;
	public static int undo=0x7f1514b7;
	public static int undo_redo_annot_action=0x7f1514b8;
	public static int undo_redo_annot_modify=0x7f1514b9;
	public static int undo_redo_annot_remove=0x7f1514ba;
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
	public static int unimplemented_feature_fragment_advanced_param=0x7f1514c5;
	public static int unimplemented_feature_fragment_external_app=0x7f1514c6;
	public static int unimplemented_feature_fragment_features=0x7f1514c7;
	public static int unimplemented_feature_fragment_nfc=0x7f1514c8;
	public static int unimplemented_feature_fragment_search=0x7f1514c9;
	public static int unimplemented_feature_fragment_task=0x7f1514ca;
	public static int unimplemented_feature_fragment_title_args=0x7f1514cb;
	/**
	 * Unit labels sort alphabetically (cm, ft, in, km, m, mi, mm, percent, pt, yd), not by size or
	 * measuring system. Ordering them by id does not give a usable unit order.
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
	 * There is a gap before this entry: unit_yd is 0x7f1514d5 and this is 0x7f1514d7, so
	 * 0x7f1514d6 has no field here.
	 */
	public static int update_snack_action=0x7f1514d7;
	public static int update_snack_downloaded=0x7f1514d8;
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
	public static int v7_preference_off=0x7f1514e6;
	public static int v7_preference_on=0x7f1514e7;
	public static int view_calendar_scale_title=0x7f1514e8;
	/**
	 * The largest gap in the class is here: view_calendar_scale_title is 0x7f1514e8 and this is
	 * 0x7f151500. Twenty-three values in between have no field in this class.
	 */
	public static int view_map_layer_details=0x7f151500;
	public static int view_map_layer_title=0x7f151501;
	public static int view_mode_title=0x7f151502;
	/**
	 * view_mode_title is 0x7f151502 and this is 0x7f151508. The last entries keep rising with the
	 * name order, ending at yes, 0x7f15150e.
	 */
	public static int watermark_title=0x7f151508;
	public static int widget_choice_default_item=0x7f151509;
	public static int widget_choice_menu_select_multiple=0x7f15150a;
	public static int widget_choice_menu_select_single=0x7f15150b;
	public static int widget_choice_menu_selection_mode=0x7f15150c;
	public static int widget_choice_title=0x7f15150d;
	public static int yes=0x7f15150e;
}
