/*
 * Maps each drawable resource name to its int ID, one non-final public static int per resource,
 * with no methods. Every value shares the 0x7f08 prefix. The fields are declared in ascending ID
 * order, which here matches the alphabetical order of the names. The int is only a handle: the
 * image itself comes from passing it to a lookup such as Context.getDrawable or
 * Resources.getDrawable.
 */
package com.elvotia.air.v2.base;

/**
 * Final with only static members, so it acts as a namespace. Because the fields themselves are not
 * final, an assignment to one changes the ID that every later reader in the process sees.
 */
public final class R$drawable {
  /**
   * Values start at 0x7f080028 rather than 0x7f080000, so the lowest entry index in this class is
   * 0x28, that is 40. The first field declared is not entry zero.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f080028;

  public static int abc_action_bar_item_background_material = 0x7f080029;

  public static int abc_btn_borderless_material = 0x7f08002a;

  public static int abc_btn_check_material = 0x7f08002b;

  public static int abc_btn_check_material_anim = 0x7f08002c;

  /**
   * The _000 and _015 suffixes sort as text, and their IDs, 0x7f08002d and 0x7f08002e, are
   * consecutive. Each name is a separate resource with its own ID.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 0x7f08002d;

  public static int abc_btn_check_to_on_mtrl_015 = 0x7f08002e;

  public static int abc_btn_colored_material = 0x7f08002f;

  public static int abc_btn_default_mtrl_shape = 0x7f080030;

  public static int abc_btn_radio_material = 0x7f080031;

  public static int abc_btn_radio_material_anim = 0x7f080032;

  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080033;

  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080034;

  /**
   * The _00001 and _00012 names are likewise two fields one ID apart, 0x7f080035 and 0x7f080036.
   * The digits in a name mean nothing to the lookup; only the field's value does.
   */
  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080035;

  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080036;

  public static int abc_cab_background_internal_bg = 0x7f080037;

  public static int abc_cab_background_top_material = 0x7f080038;

  public static int abc_cab_background_top_mtrl_alpha = 0x7f080039;

  public static int abc_control_background_material = 0x7f08003a;

  public static int abc_dialog_material_background = 0x7f08003b;

  public static int abc_edit_text_material = 0x7f08003c;

  public static int abc_ic_ab_back_material = 0x7f08003d;

  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08003e;

  public static int abc_ic_clear_material = 0x7f08003f;

  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080040;

  public static int abc_ic_go_search_api_material = 0x7f080041;

  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080042;

  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080043;

  public static int abc_ic_menu_overflow_material = 0x7f080044;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080045;

  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080046;

  public static int abc_ic_menu_share_mtrl_alpha = 0x7f080047;

  public static int abc_ic_search_api_material = 0x7f080048;

  public static int abc_ic_voice_search_api_material = 0x7f080049;

  public static int abc_item_background_holo_dark = 0x7f08004a;

  public static int abc_item_background_holo_light = 0x7f08004b;

  public static int abc_list_divider_material = 0x7f08004c;

  public static int abc_list_divider_mtrl_alpha = 0x7f08004d;

  public static int abc_list_focused_holo = 0x7f08004e;

  public static int abc_list_longpressed_holo = 0x7f08004f;

  public static int abc_list_pressed_holo_dark = 0x7f080050;

  public static int abc_list_pressed_holo_light = 0x7f080051;

  public static int abc_list_selector_background_transition_holo_dark = 0x7f080052;

  public static int abc_list_selector_background_transition_holo_light = 0x7f080053;

  public static int abc_list_selector_disabled_holo_dark = 0x7f080054;

  public static int abc_list_selector_disabled_holo_light = 0x7f080055;

  public static int abc_list_selector_holo_dark = 0x7f080056;

  public static int abc_list_selector_holo_light = 0x7f080057;

  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080058;

  public static int abc_popup_background_mtrl_mult = 0x7f080059;

  public static int abc_ratingbar_indicator_material = 0x7f08005a;

  public static int abc_ratingbar_material = 0x7f08005b;

  public static int abc_ratingbar_small_material = 0x7f08005c;

  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08005d;

  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005e;

  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005f;

  public static int abc_scrubber_primary_mtrl_alpha = 0x7f080060;

  public static int abc_scrubber_track_mtrl_alpha = 0x7f080061;

  public static int abc_seekbar_thumb_material = 0x7f080062;

  public static int abc_seekbar_tick_mark_material = 0x7f080063;

  public static int abc_seekbar_track_material = 0x7f080064;

  public static int abc_spinner_mtrl_am_alpha = 0x7f080065;

  public static int abc_spinner_textfield_background_material = 0x7f080066;

  /**
   * abc_star_black_48dp and abc_star_half_black_48dp hold the consecutive IDs 0x7f080067 and
   * 0x7f080068. Since both are plain ints, nothing at compile time stops one being passed where
   * the other was meant.
   */
  public static int abc_star_black_48dp = 0x7f080067;

  public static int abc_star_half_black_48dp = 0x7f080068;

  public static int abc_switch_thumb_material = 0x7f080069;

  public static int abc_switch_track_mtrl_alpha = 0x7f08006a;

  public static int abc_tab_indicator_material = 0x7f08006b;

  public static int abc_tab_indicator_mtrl_alpha = 0x7f08006c;

  public static int abc_text_cursor_material = 0x7f08006d;

  public static int abc_text_select_handle_left_mtrl = 0x7f08006e;

  public static int abc_text_select_handle_middle_mtrl = 0x7f08006f;

  public static int abc_text_select_handle_right_mtrl = 0x7f080070;

  public static int abc_textfield_activated_mtrl_alpha = 0x7f080071;

  public static int abc_textfield_default_mtrl_alpha = 0x7f080072;

  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080073;

  public static int abc_textfield_search_default_mtrl_alpha = 0x7f080074;

  public static int abc_textfield_search_material = 0x7f080075;

  public static int abc_vector_test = 0x7f080076;

  public static int amu_bubble_mask = 0x7f080077;

  public static int amu_bubble_shadow = 0x7f080078;

  /**
   * After amu_bubble_shadow at 0x7f080078, the next value is 0x7f0800a1, a jump of 0x29, that is
   * 41. IDs in this class are sparse, so none can be derived from a neighbour.
   */
  public static int app_banner = 0x7f0800a1;

  public static int app_logo = 0x7f0800a2;

  public static int app_notification = 0x7f0800a3;

  /**
   * avd_hide_password and avd_show_password, together with m3_avd_hide_password and
   * m3_avd_show_password further down, are four different IDs. Choosing the prefix chooses the
   * resource.
   */
  public static int avd_hide_password = 0x7f0800a4;

  public static int avd_show_password = 0x7f0800a5;

  /**
   * The btn_checkbox and btn_radio fields pair a state name with a transition name, for example
   * 0x7f0800ad for btn_checkbox_checked_mtrl and 0x7f0800ae for the checked_to_unchecked
   * animation. Swapping one name for the other loads a different resource.
   */
  public static int btn_checkbox_checked_mtrl = 0x7f0800ad;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800ae;

  public static int btn_checkbox_unchecked_mtrl = 0x7f0800af;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800b0;

  public static int btn_radio_off_mtrl = 0x7f0800b1;

  public static int btn_radio_off_to_on_mtrl_animation = 0x7f0800b2;

  public static int btn_radio_on_mtrl = 0x7f0800b3;

  public static int btn_radio_on_to_off_mtrl_animation = 0x7f0800b4;

  /**
   * Like every field here, close holds a nonzero ID, so it never equals 0, the value Android
   * resource APIs treat as meaning no resource.
   */
  public static int close = 0x7f0800bc;

  public static int common_full_open_on_phone = 0x7f0800be;

  /**
   * The common_google_signin_btn run, from 0x7f0800bf to 0x7f0800d0, holds 0xd0 - 0xbf + 1 = 18
   * IDs for 18 fields, nine icon_ and nine text_. The run has no gaps, unlike the class as a
   * whole, but code should still name each field rather than count from the first.
   */
  public static int common_google_signin_btn_icon_dark = 0x7f0800bf;

  public static int common_google_signin_btn_icon_dark_focused = 0x7f0800c0;

  public static int common_google_signin_btn_icon_dark_normal = 0x7f0800c1;

  public static int common_google_signin_btn_icon_dark_normal_background = 0x7f0800c2;

  public static int common_google_signin_btn_icon_disabled = 0x7f0800c3;

  public static int common_google_signin_btn_icon_light = 0x7f0800c4;

  public static int common_google_signin_btn_icon_light_focused = 0x7f0800c5;

  public static int common_google_signin_btn_icon_light_normal = 0x7f0800c6;

  public static int common_google_signin_btn_icon_light_normal_background = 0x7f0800c7;

  public static int common_google_signin_btn_text_dark = 0x7f0800c8;

  public static int common_google_signin_btn_text_dark_focused = 0x7f0800c9;

  public static int common_google_signin_btn_text_dark_normal = 0x7f0800ca;

  public static int common_google_signin_btn_text_dark_normal_background = 0x7f0800cb;

  public static int common_google_signin_btn_text_disabled = 0x7f0800cc;

  public static int common_google_signin_btn_text_light = 0x7f0800cd;

  public static int common_google_signin_btn_text_light_focused = 0x7f0800ce;

  public static int common_google_signin_btn_text_light_normal = 0x7f0800cf;

  public static int common_google_signin_btn_text_light_normal_background = 0x7f0800d0;

  /**
   * The value jumps from 0x7f0800d0 to 0x7f0801de, a step of 0x10e, that is 270. The entry indices
   * in this class are far from dense.
   */
  public static int design_fab_background = 0x7f0801de;

  public static int design_ic_visibility = 0x7f0801df;

  public static int design_ic_visibility_off = 0x7f0801e0;

  public static int design_password_eye = 0x7f0801e1;

  public static int design_snackbar_background = 0x7f0801e2;

  public static int drawable_dashed_eye = 0x7f0801e7;

  public static int drawable_no_data = 0x7f0801e8;

  public static int field_error_background = 0x7f0801f3;

  public static int google_play_badge = 0x7f0802f9;

  public static int googleg_disabled_color_18 = 0x7f0802fa;

  public static int googleg_standard_color_18 = 0x7f0802fb;

  /**
   * An R$drawable int and an R$anim int are both plain int; only the type byte differs, 0x08 here
   * against 0x01 there. Passing an ID from the wrong class therefore compiles, and the mismatch
   * surfaces only at run time in the resource lookup.
   */
  public static int ic_arrow_back_black_24 = 0x7f080340;

  public static int ic_arrow_down_24dp = 0x7f080343;

  /**
   * The six ic_call fields take the consecutive IDs 0x354 to 0x359, and each base name is followed
   * directly by its _low name because the names sort alphabetically. The base name and its _low
   * name are separate resources.
   */
  public static int ic_call_answer = 0x7f080354;

  public static int ic_call_answer_low = 0x7f080355;

  public static int ic_call_answer_video = 0x7f080356;

  public static int ic_call_answer_video_low = 0x7f080357;

  public static int ic_call_decline = 0x7f080358;

  public static int ic_call_decline_low = 0x7f080359;

  public static int ic_check_black_24dp = 0x7f08035d;

  public static int ic_chevron_down = 0x7f080361;

  /**
   * ic_clear_black_24 and ic_clear_black_24dp differ only by the dp suffix, yet they hold two
   * distinct IDs, 0x7f080367 and 0x7f080368. Renaming one to the other in calling code changes
   * which resource loads.
   */
  public static int ic_clear_black_24 = 0x7f080367;

  public static int ic_clear_black_24dp = 0x7f080368;

  public static int ic_clock_black_24dp = 0x7f080369;

  public static int ic_edit_black_24dp = 0x7f080383;

  public static int ic_empty_24dp = 0x7f080384;

  /**
   * ic_error at 0x7f080385 and mtrl_ic_error at 0x7f08045d are unrelated IDs despite sharing a
   * tail. The same holds for ic_edit_black_24dp at 0x383 and material_ic_edit_black_24dp at 0x431.
   */
  public static int ic_error = 0x7f080385;

  public static int ic_error_outline_black_24dp = 0x7f080386;

  public static int ic_info_outline_black_24dp = 0x7f08039e;

  public static int ic_keyboard_black_24dp = 0x7f0803a1;

  public static int ic_launcher_background = 0x7f0803a2;

  public static int ic_launcher_foreground = 0x7f0803a3;

  public static int ic_left_arrow = 0x7f0803a4;

  public static int ic_m3_chip_check = 0x7f0803a7;

  public static int ic_m3_chip_checked_circle = 0x7f0803a8;

  public static int ic_m3_chip_close = 0x7f0803a9;

  public static int ic_map_marker = 0x7f0803aa;

  public static int ic_menu = 0x7f0803ac;

  public static int ic_mtrl_checked_circle = 0x7f0803b4;

  public static int ic_mtrl_chip_checked_black = 0x7f0803b5;

  public static int ic_mtrl_chip_checked_circle = 0x7f0803b6;

  public static int ic_mtrl_chip_close_circle = 0x7f0803b7;

  public static int ic_search_black_24 = 0x7f0803d1;

  public static int ic_selection_checked = 0x7f0803d6;

  /**
   * icon_layers comes after ic_selection_checked because the underscore (0x5f) sorts before the
   * letter o (0x6f). That keeps the ascending ID order in step with the names.
   */
  public static int icon_layers = 0x7f080409;

  public static int indeterminate_static = 0x7f080410;

  public static int launcher_background = 0x7f080416;

  /**
   * m3_ sorts before material_ and mtrl_ because the digit 3 precedes any letter. The three
   * families therefore sit in that order in the ID range, starting at 0x41c, 0x427 and 0x44a.
   */
  public static int m3_avd_hide_password = 0x7f08041c;

  public static int m3_avd_show_password = 0x7f08041d;

  public static int m3_bottom_sheet_drag_handle = 0x7f08041e;

  public static int m3_password_eye = 0x7f08041f;

  public static int m3_popupmenu_background_overlay = 0x7f080420;

  public static int m3_radiobutton_ripple = 0x7f080421;

  public static int m3_selection_control_ripple = 0x7f080422;

  public static int m3_tabs_background = 0x7f080423;

  public static int m3_tabs_line_indicator = 0x7f080424;

  public static int m3_tabs_rounded_line_indicator = 0x7f080425;

  public static int m3_tabs_transparent_background = 0x7f080426;

  public static int material_cursor_drawable = 0x7f080427;

  /**
   * The seven material_drawer fields occupy the consecutive IDs 0x428 through 0x42e, since 0x42e -
   * 0x428 + 1 = 7.
   */
  public static int material_drawer_badge = 0x7f080428;

  public static int material_drawer_circle_mask = 0x7f080429;

  public static int material_drawer_rectangle_mask = 0x7f08042a;

  public static int material_drawer_shadow_bottom = 0x7f08042b;

  public static int material_drawer_shadow_left = 0x7f08042c;

  public static int material_drawer_shadow_right = 0x7f08042d;

  public static int material_drawer_shadow_top = 0x7f08042e;

  public static int material_ic_calendar_black_24dp = 0x7f08042f;

  public static int material_ic_clear_black_24dp = 0x7f080430;

  public static int material_ic_edit_black_24dp = 0x7f080431;

  public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f080432;

  public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f080433;

  public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080434;

  public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f080435;

  public static int material_ic_menu_arrow_down_black_24dp = 0x7f080436;

  public static int material_ic_menu_arrow_up_black_24dp = 0x7f080437;

  public static int mtrl_bottomsheet_drag_handle = 0x7f08044a;

  public static int mtrl_checkbox_button = 0x7f08044b;

  public static int mtrl_checkbox_button_checked_unchecked = 0x7f08044c;

  public static int mtrl_checkbox_button_icon = 0x7f08044d;

  /**
   * Word order in a name matters: icon_checked_indeterminate is 0x7f08044e, while
   * icon_indeterminate_checked is 0x7f080450, a different resource.
   */
  public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f08044e;

  public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f08044f;

  public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080450;

  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080451;

  public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080452;

  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080453;

  public static int mtrl_checkbox_button_unchecked_checked = 0x7f080454;

  public static int mtrl_dialog_background = 0x7f080455;

  public static int mtrl_dropdown_arrow = 0x7f080456;

  public static int mtrl_ic_arrow_drop_down = 0x7f080457;

  public static int mtrl_ic_arrow_drop_up = 0x7f080458;

  public static int mtrl_ic_cancel = 0x7f080459;

  public static int mtrl_ic_check_mark = 0x7f08045a;

  public static int mtrl_ic_checkbox_checked = 0x7f08045b;

  public static int mtrl_ic_checkbox_unchecked = 0x7f08045c;

  public static int mtrl_ic_error = 0x7f08045d;

  public static int mtrl_ic_indeterminate = 0x7f08045e;

  public static int mtrl_navigation_bar_item_background = 0x7f08045f;

  public static int mtrl_popupmenu_background = 0x7f080460;

  public static int mtrl_popupmenu_background_overlay = 0x7f080461;

  /**
   * The ten mtrl_switch_thumb fields fill 0x462 through 0x46b with no gaps.
   * thumb_checked_unchecked at 0x465 and thumb_unchecked_checked at 0x46a are distinct IDs despite
   * using the same words.
   */
  public static int mtrl_switch_thumb = 0x7f080462;

  public static int mtrl_switch_thumb_checked = 0x7f080463;

  public static int mtrl_switch_thumb_checked_pressed = 0x7f080464;

  public static int mtrl_switch_thumb_checked_unchecked = 0x7f080465;

  public static int mtrl_switch_thumb_pressed = 0x7f080466;

  public static int mtrl_switch_thumb_pressed_checked = 0x7f080467;

  public static int mtrl_switch_thumb_pressed_unchecked = 0x7f080468;

  public static int mtrl_switch_thumb_unchecked = 0x7f080469;

  public static int mtrl_switch_thumb_unchecked_checked = 0x7f08046a;

  public static int mtrl_switch_thumb_unchecked_pressed = 0x7f08046b;

  public static int mtrl_switch_track = 0x7f08046c;

  public static int mtrl_switch_track_decoration = 0x7f08046d;

  public static int mtrl_tabs_default_indicator = 0x7f08046e;

  public static int navigation_empty_icon = 0x7f080472;

  /**
   * The notification_ run holds 12 fields from 0x473 to 0x47e. notify_panel_notification_icon_bg
   * follows at 0x47f because notifi sorts before notify.
   */
  public static int notification_action_background = 0x7f080473;

  public static int notification_bg = 0x7f080474;

  public static int notification_bg_low = 0x7f080475;

  public static int notification_bg_low_normal = 0x7f080476;

  public static int notification_bg_low_pressed = 0x7f080477;

  public static int notification_bg_normal = 0x7f080478;

  public static int notification_bg_normal_pressed = 0x7f080479;

  public static int notification_icon_background = 0x7f08047a;

  public static int notification_oversize_large_icon_bg = 0x7f08047b;

  public static int notification_template_icon_bg = 0x7f08047c;

  public static int notification_template_icon_low_bg = 0x7f08047d;

  public static int notification_tile_bg = 0x7f08047e;

  public static int notify_panel_notification_icon_bg = 0x7f08047f;

  public static int preference_list_divider_material = 0x7f080484;

  public static int primary_button_background = 0x7f080485;

  public static int progress_image = 0x7f080486;

  public static int progress_placeholder = 0x7f080487;

  public static int schedule_sync_finished = 0x7f08049a;

  public static int secondary_button_background = 0x7f08049b;

  public static int selection_background = 0x7f0804a0;

  public static int selection_band_overlay = 0x7f0804a1;

  /**
   * status_draft at 0x7f0804a6 and status_draft_white at 0x7f0804a7 are separate IDs, so picking
   * the _white name picks a different resource.
   */
  public static int status_draft = 0x7f0804a6;

  public static int status_draft_white = 0x7f0804a7;

  public static int status_error_white = 0x7f0804a8;

  public static int status_remote_white = 0x7f0804a9;

  public static int status_sending_white = 0x7f0804aa;

  public static int status_synced = 0x7f0804ab;

  public static int status_synced_white = 0x7f0804ac;

  public static int status_updated_white = 0x7f0804ad;

  public static int structure_icon = 0x7f0804ae;

  public static int test_level_drawable = 0x7f0804b3;

  /**
   * tooltip_frame_light, at 0x7f0804b9, is the highest value here. Its low 16 bits, 0x04b9 or
   * 1209, are the entry index, well under the 0xffff limit of that 16-bit field.
   */
  public static int tooltip_frame_dark = 0x7f0804b8;

  public static int tooltip_frame_light = 0x7f0804b9;
}
