/*
 * Declares 427 public static int identifiers whose values run without gaps from 0x7f150b4a to
 * 0x7f150cf4, rising by exactly one from each field to the next. The fields are listed in
 * ascending character order of their full names, so name order and numeric order agree throughout.
 * The class holds no logic; code reaches each value by static access such as R$string.faw_pen.
 * Because the fields are not final, a read fetches the field's current value at run time rather
 * than a constant copied into the reading class.
 */
package com.elvotia.air.editor;

// This file shows one section of the R$string class. The section holds integer
// resource identifiers for a range of icon string resources, and the rest of the
// class declares the remaining identifiers.
public final class R$string {
    /**
     * Lowest value in this run is 0x7f150b4a, which is 2,132,085,578 in decimal; the leading byte
     * 0x7f has its top bit clear, so every value here is a positive int. Subtracting 0x7f150b4a
     * from any field below gives its zero-based position in this list; for faw_pen, 0x7f150b92
     * minus 0x7f150b4a is 0x48, that is 72.
     */
    public static int faw_notes_medical_o = 0x7f150b4a;
    /**
     * Because this field is not final, it is not a constant expression under Java rules, so it
     * cannot be used as a case label in a switch statement; comparisons against it must be made
     * with if chains or through a lookup built at run time.
     */
    public static int faw_npm = 0x7f150b4b;
    public static int faw_ns8 = 0x7f150b4c;
    public static int faw_nutritionix = 0x7f150b4d;
    /**
     * faw_o and faw_o_o show the pairing seen throughout: a name and the same name with _o
     * appended get values one apart, here 0x7f150b4e and 0x7f150b4f, unless another name sorts
     * between them.
     */
    public static int faw_o = 0x7f150b4e;
    public static int faw_o_o = 0x7f150b4f;
    public static int faw_object_group = 0x7f150b50;
    public static int faw_object_group_o = 0x7f150b51;
    public static int faw_object_ungroup = 0x7f150b52;
    public static int faw_object_ungroup_o = 0x7f150b53;
    public static int faw_octopus_deploy = 0x7f150b54;
    public static int faw_odnoklassniki = 0x7f150b55;
    public static int faw_odnoklassniki_square = 0x7f150b56;
    public static int faw_odysee = 0x7f150b57;
    public static int faw_oil_can = 0x7f150b58;
    public static int faw_oil_can_o = 0x7f150b59;
    public static int faw_oil_well = 0x7f150b5a;
    public static int faw_oil_well_o = 0x7f150b5b;
    public static int faw_old_republic = 0x7f150b5c;
    public static int faw_om = 0x7f150b5d;
    public static int faw_om_o = 0x7f150b5e;
    public static int faw_opencart = 0x7f150b5f;
    public static int faw_openid = 0x7f150b60;
    public static int faw_opera = 0x7f150b61;
    public static int faw_optin_monster = 0x7f150b62;
    public static int faw_orcid = 0x7f150b63;
    public static int faw_osi = 0x7f150b64;
    public static int faw_otter = 0x7f150b65;
    public static int faw_otter_o = 0x7f150b66;
    public static int faw_outdent = 0x7f150b67;
    public static int faw_outdent_o = 0x7f150b68;
    /**
     * Single-letter names such as faw_p sort before every longer faw_p name, so faw_p at
     * 0x7f150b69 and faw_p_o at 0x7f150b6a come just ahead of faw_padlet, because underscore
     * (0x5F) sorts before any lowercase letter.
     */
    public static int faw_p = 0x7f150b69;
    public static int faw_p_o = 0x7f150b6a;
    public static int faw_padlet = 0x7f150b6b;
    /**
     * faw_page4 precedes faw_pagelines because the digit 4 (0x34) sorts before the letter l;
     * digits in names take part in the ordering like any other character.
     */
    public static int faw_page4 = 0x7f150b6c;
    public static int faw_pagelines = 0x7f150b6d;
    public static int faw_pager = 0x7f150b6e;
    public static int faw_pager_o = 0x7f150b6f;
    /**
     * faw_paint_brush and faw_paint_roller come before faw_paintbrush, since the underscore after
     * paint sorts before the letter b; the three take 0x7f150b70, 0x7f150b71 and, after the roller
     * variant, 0x7f150b73.
     */
    public static int faw_paint_brush = 0x7f150b70;
    public static int faw_paint_roller = 0x7f150b71;
    public static int faw_paint_roller_o = 0x7f150b72;
    public static int faw_paintbrush = 0x7f150b73;
    public static int faw_paintbrush_o = 0x7f150b74;
    public static int faw_palette = 0x7f150b75;
    public static int faw_palette_o = 0x7f150b76;
    public static int faw_palfed = 0x7f150b77;
    public static int faw_pallet = 0x7f150b78;
    public static int faw_pallet_o = 0x7f150b79;
    public static int faw_panorama = 0x7f150b7a;
    public static int faw_panorama_o = 0x7f150b7b;
    public static int faw_paper_plane = 0x7f150b7c;
    public static int faw_paper_plane_o = 0x7f150b7d;
    public static int faw_paperclip = 0x7f150b7e;
    public static int faw_paperclip_o = 0x7f150b7f;
    /**
     * The step from 0x7f150b7f on faw_paperclip_o to 0x7f150b80 here carries into the next hex
     * digit with no gap, so the sequence is plain addition by one, not a scheme that resets per
     * byte.
     */
    public static int faw_parachute_box = 0x7f150b80;
    public static int faw_parachute_box_o = 0x7f150b81;
    public static int faw_paragraph = 0x7f150b82;
    public static int faw_paragraph_o = 0x7f150b83;
    public static int faw_passport = 0x7f150b84;
    public static int faw_passport_o = 0x7f150b85;
    public static int faw_paste = 0x7f150b86;
    public static int faw_paste_o = 0x7f150b87;
    public static int faw_patreon = 0x7f150b88;
    public static int faw_pause = 0x7f150b89;
    public static int faw_pause_circle = 0x7f150b8a;
    public static int faw_pause_circle_o = 0x7f150b8b;
    /**
     * faw_pause_o (0x7f150b8c) sits after faw_pause_circle_o rather than right after faw_pause
     * (0x7f150b89), because whole names are compared and _c sorts before _o.
     */
    public static int faw_pause_o = 0x7f150b8c;
    public static int faw_paw = 0x7f150b8d;
    public static int faw_paw_o = 0x7f150b8e;
    public static int faw_paypal = 0x7f150b8f;
    public static int faw_peace = 0x7f150b90;
    public static int faw_peace_o = 0x7f150b91;
    /**
     * faw_pen opens twelve faw_pen entries from 0x7f150b92 to 0x7f150b9d; faw_pen_o at 0x7f150b99
     * falls in the middle because the suffix o sorts after clip, fancy and nib but before ruler
     * and to_square.
     */
    public static int faw_pen = 0x7f150b92;
    public static int faw_pen_clip = 0x7f150b93;
    public static int faw_pen_clip_o = 0x7f150b94;
    public static int faw_pen_fancy = 0x7f150b95;
    public static int faw_pen_fancy_o = 0x7f150b96;
    public static int faw_pen_nib = 0x7f150b97;
    public static int faw_pen_nib_o = 0x7f150b98;
    public static int faw_pen_o = 0x7f150b99;
    public static int faw_pen_ruler = 0x7f150b9a;
    public static int faw_pen_ruler_o = 0x7f150b9b;
    public static int faw_pen_to_square = 0x7f150b9c;
    public static int faw_pen_to_square_o = 0x7f150b9d;
    /**
     * faw_pencil at 0x7f150b9e follows every faw_pen_ entry because the underscore after pen sorts
     * before the c of pencil.
     */
    public static int faw_pencil = 0x7f150b9e;
    public static int faw_pencil_o = 0x7f150b9f;
    public static int faw_pencil_square = 0x7f150ba0;
    public static int faw_pencil_square_o = 0x7f150ba1;
    public static int faw_people_arrows = 0x7f150ba2;
    public static int faw_people_arrows_left_right_o = 0x7f150ba3;
    public static int faw_people_carry_box = 0x7f150ba4;
    public static int faw_people_carry_box_o = 0x7f150ba5;
    public static int faw_people_group = 0x7f150ba6;
    public static int faw_people_group_o = 0x7f150ba7;
    public static int faw_people_line = 0x7f150ba8;
    public static int faw_people_line_o = 0x7f150ba9;
    public static int faw_people_pulling = 0x7f150baa;
    public static int faw_people_pulling_o = 0x7f150bab;
    public static int faw_people_robbery = 0x7f150bac;
    public static int faw_people_robbery_o = 0x7f150bad;
    public static int faw_people_roof = 0x7f150bae;
    public static int faw_people_roof_o = 0x7f150baf;
    public static int faw_pepper_hot = 0x7f150bb0;
    public static int faw_pepper_hot_o = 0x7f150bb1;
    public static int faw_perbyte = 0x7f150bb2;
    public static int faw_percent = 0x7f150bb3;
    public static int faw_percent_o = 0x7f150bb4;
    public static int faw_periscope = 0x7f150bb5;
    /**
     * faw_person at 0x7f150bb6 opens a run of 92 faw_person entries ending with
     * faw_person_walking_with_cane_o at 0x7f150c11; the gap 0xc11 minus 0xbb6 is 0x5b, that is 91
     * steps of one.
     */
    public static int faw_person = 0x7f150bb6;
    public static int faw_person_arrow_down_to_line = 0x7f150bb7;
    public static int faw_person_arrow_down_to_line_o = 0x7f150bb8;
    public static int faw_person_arrow_up_from_line = 0x7f150bb9;
    public static int faw_person_arrow_up_from_line_o = 0x7f150bba;
    public static int faw_person_biking = 0x7f150bbb;
    public static int faw_person_biking_o = 0x7f150bbc;
    public static int faw_person_booth = 0x7f150bbd;
    public static int faw_person_booth_o = 0x7f150bbe;
    public static int faw_person_breastfeeding = 0x7f150bbf;
    public static int faw_person_breastfeeding_o = 0x7f150bc0;
    public static int faw_person_burst = 0x7f150bc1;
    public static int faw_person_burst_o = 0x7f150bc2;
    public static int faw_person_cane = 0x7f150bc3;
    public static int faw_person_cane_o = 0x7f150bc4;
    public static int faw_person_chalkboard = 0x7f150bc5;
    public static int faw_person_chalkboard_o = 0x7f150bc6;
    public static int faw_person_circle_check = 0x7f150bc7;
    public static int faw_person_circle_check_o = 0x7f150bc8;
    public static int faw_person_circle_exclamation = 0x7f150bc9;
    public static int faw_person_circle_exclamation_o = 0x7f150bca;
    public static int faw_person_circle_minus = 0x7f150bcb;
    public static int faw_person_circle_minus_o = 0x7f150bcc;
    public static int faw_person_circle_plus = 0x7f150bcd;
    public static int faw_person_circle_plus_o = 0x7f150bce;
    public static int faw_person_circle_question = 0x7f150bcf;
    public static int faw_person_circle_question_o = 0x7f150bd0;
    public static int faw_person_circle_xmark = 0x7f150bd1;
    public static int faw_person_circle_xmark_o = 0x7f150bd2;
    public static int faw_person_digging = 0x7f150bd3;
    public static int faw_person_digging_o = 0x7f150bd4;
    public static int faw_person_dots_from_line = 0x7f150bd5;
    public static int faw_person_dots_from_line_o = 0x7f150bd6;
    public static int faw_person_dress = 0x7f150bd7;
    public static int faw_person_dress_burst = 0x7f150bd8;
    public static int faw_person_dress_burst_o = 0x7f150bd9;
    public static int faw_person_dress_o = 0x7f150bda;
    public static int faw_person_drowning = 0x7f150bdb;
    public static int faw_person_drowning_o = 0x7f150bdc;
    public static int faw_person_falling = 0x7f150bdd;
    public static int faw_person_falling_burst = 0x7f150bde;
    public static int faw_person_falling_burst_o = 0x7f150bdf;
    public static int faw_person_falling_o = 0x7f150be0;
    public static int faw_person_half_dress = 0x7f150be1;
    public static int faw_person_half_dress_o = 0x7f150be2;
    public static int faw_person_harassing = 0x7f150be3;
    public static int faw_person_harassing_o = 0x7f150be4;
    public static int faw_person_hiking = 0x7f150be5;
    public static int faw_person_hiking_o = 0x7f150be6;
    public static int faw_person_military_pointing = 0x7f150be7;
    public static int faw_person_military_pointing_o = 0x7f150be8;
    public static int faw_person_military_rifle = 0x7f150be9;
    public static int faw_person_military_rifle_o = 0x7f150bea;
    public static int faw_person_military_to_person = 0x7f150beb;
    public static int faw_person_military_to_person_o = 0x7f150bec;
    /**
     * faw_person_o at 0x7f150bed is placed after faw_person_military_to_person_o and before
     * faw_person_praying, since o sorts after m and before p.
     */
    public static int faw_person_o = 0x7f150bed;
    public static int faw_person_praying = 0x7f150bee;
    public static int faw_person_praying_o = 0x7f150bef;
    public static int faw_person_pregnant = 0x7f150bf0;
    public static int faw_person_pregnant_o = 0x7f150bf1;
    public static int faw_person_rays = 0x7f150bf2;
    public static int faw_person_rays_o = 0x7f150bf3;
    public static int faw_person_rifle = 0x7f150bf4;
    public static int faw_person_rifle_o = 0x7f150bf5;
    public static int faw_person_running = 0x7f150bf6;
    public static int faw_person_running_o = 0x7f150bf7;
    public static int faw_person_shelter = 0x7f150bf8;
    public static int faw_person_shelter_o = 0x7f150bf9;
    public static int faw_person_skating = 0x7f150bfa;
    public static int faw_person_skating_o = 0x7f150bfb;
    public static int faw_person_skiing = 0x7f150bfc;
    /**
     * faw_person_skiing_nordic takes 0x7f150bfd, the value right after faw_person_skiing, so code
     * that assumes a name's _o variant is its successor value would get the nordic entry here
     * instead of faw_person_skiing_o at 0x7f150bff.
     */
    public static int faw_person_skiing_nordic = 0x7f150bfd;
    public static int faw_person_skiing_nordic_o = 0x7f150bfe;
    public static int faw_person_skiing_o = 0x7f150bff;
    /**
     * The move from 0x7f150bff to 0x7f150c00 carries into the third hex digit, again with no
     * skipped value.
     */
    public static int faw_person_snowboarding = 0x7f150c00;
    public static int faw_person_snowboarding_o = 0x7f150c01;
    public static int faw_person_swimming = 0x7f150c02;
    public static int faw_person_swimming_o = 0x7f150c03;
    public static int faw_person_through_window = 0x7f150c04;
    public static int faw_person_through_window_o = 0x7f150c05;
    public static int faw_person_walking = 0x7f150c06;
    /**
     * The five arrow, dashed-line, luggage and cane walking names split faw_person_walking
     * (0x7f150c06) from faw_person_walking_o (0x7f150c0f); only the with_cane pair sorts after the
     * _o entry, because w follows o.
     */
    public static int faw_person_walking_arrow_loop_left = 0x7f150c07;
    public static int faw_person_walking_arrow_loop_left_o = 0x7f150c08;
    public static int faw_person_walking_arrow_right = 0x7f150c09;
    public static int faw_person_walking_arrow_right_o = 0x7f150c0a;
    public static int faw_person_walking_dashed_line_arrow_right = 0x7f150c0b;
    public static int faw_person_walking_dashed_line_arrow_right_o = 0x7f150c0c;
    public static int faw_person_walking_luggage = 0x7f150c0d;
    public static int faw_person_walking_luggage_o = 0x7f150c0e;
    public static int faw_person_walking_o = 0x7f150c0f;
    public static int faw_person_walking_with_cane = 0x7f150c10;
    public static int faw_person_walking_with_cane_o = 0x7f150c11;
    public static int faw_peseta_sign = 0x7f150c12;
    public static int faw_peseta_sign_o = 0x7f150c13;
    public static int faw_peso_sign = 0x7f150c14;
    public static int faw_peso_sign_o = 0x7f150c15;
    public static int faw_phabricator = 0x7f150c16;
    public static int faw_phoenix_framework = 0x7f150c17;
    public static int faw_phoenix_squadron = 0x7f150c18;
    /**
     * Any assignment to one of these public static fields replaces the value seen by every later
     * read through this class, since no copy is kept by readers of a non-final field.
     */
    public static int faw_phone = 0x7f150c19;
    public static int faw_phone_flip = 0x7f150c1a;
    public static int faw_phone_flip_o = 0x7f150c1b;
    public static int faw_phone_o = 0x7f150c1c;
    public static int faw_phone_slash = 0x7f150c1d;
    public static int faw_phone_slash_o = 0x7f150c1e;
    public static int faw_phone_square = 0x7f150c1f;
    public static int faw_phone_volume = 0x7f150c20;
    public static int faw_phone_volume_o = 0x7f150c21;
    public static int faw_photo = 0x7f150c22;
    public static int faw_photo_film = 0x7f150c23;
    public static int faw_photo_film_o = 0x7f150c24;
    public static int faw_php = 0x7f150c25;
    /**
     * faw_picture_o has no unsuffixed faw_picture beside it, so an _o name can stand alone in this
     * list and its presence does not imply a base name.
     */
    public static int faw_picture_o = 0x7f150c26;
    public static int faw_pie_chart = 0x7f150c27;
    /**
     * faw_pie_chart comes before faw_pied_piper because the underscore after pie sorts before the
     * d of pied.
     */
    public static int faw_pied_piper = 0x7f150c28;
    public static int faw_pied_piper_alt = 0x7f150c29;
    public static int faw_pied_piper_hat = 0x7f150c2a;
    public static int faw_pied_piper_pp = 0x7f150c2b;
    public static int faw_pied_piper_square = 0x7f150c2c;
    public static int faw_piggy_bank = 0x7f150c2d;
    public static int faw_piggy_bank_o = 0x7f150c2e;
    public static int faw_pills = 0x7f150c2f;
    public static int faw_pills_o = 0x7f150c30;
    public static int faw_pinterest = 0x7f150c31;
    public static int faw_pinterest_p = 0x7f150c32;
    public static int faw_pinterest_square = 0x7f150c33;
    public static int faw_pix = 0x7f150c34;
    public static int faw_pizza_slice = 0x7f150c35;
    public static int faw_pizza_slice_o = 0x7f150c36;
    public static int faw_place_of_worship = 0x7f150c37;
    public static int faw_place_of_worship_o = 0x7f150c38;
    public static int faw_plane = 0x7f150c39;
    public static int faw_plane_arrival = 0x7f150c3a;
    public static int faw_plane_arrival_o = 0x7f150c3b;
    public static int faw_plane_circle_check = 0x7f150c3c;
    public static int faw_plane_circle_check_o = 0x7f150c3d;
    public static int faw_plane_circle_exclamation = 0x7f150c3e;
    public static int faw_plane_circle_exclamation_o = 0x7f150c3f;
    public static int faw_plane_circle_xmark = 0x7f150c40;
    public static int faw_plane_circle_xmark_o = 0x7f150c41;
    public static int faw_plane_departure = 0x7f150c42;
    public static int faw_plane_departure_o = 0x7f150c43;
    public static int faw_plane_lock = 0x7f150c44;
    public static int faw_plane_lock_o = 0x7f150c45;
    public static int faw_plane_o = 0x7f150c46;
    public static int faw_plane_slash = 0x7f150c47;
    public static int faw_plane_slash_o = 0x7f150c48;
    public static int faw_plane_up = 0x7f150c49;
    public static int faw_plane_up_o = 0x7f150c4a;
    public static int faw_plant_wilt = 0x7f150c4b;
    public static int faw_plant_wilt_o = 0x7f150c4c;
    public static int faw_plate_wheat = 0x7f150c4d;
    public static int faw_plate_wheat_o = 0x7f150c4e;
    /**
     * faw_play (0x7f150c4f) and faw_play_o (0x7f150c52) are three apart because faw_play_circle
     * and its _o variant sort between them.
     */
    public static int faw_play = 0x7f150c4f;
    public static int faw_play_circle = 0x7f150c50;
    public static int faw_play_circle_o = 0x7f150c51;
    public static int faw_play_o = 0x7f150c52;
    public static int faw_playstation = 0x7f150c53;
    public static int faw_plug = 0x7f150c54;
    public static int faw_plug_circle_bolt = 0x7f150c55;
    public static int faw_plug_circle_bolt_o = 0x7f150c56;
    public static int faw_plug_circle_check = 0x7f150c57;
    public static int faw_plug_circle_check_o = 0x7f150c58;
    public static int faw_plug_circle_exclamation = 0x7f150c59;
    public static int faw_plug_circle_exclamation_o = 0x7f150c5a;
    public static int faw_plug_circle_minus = 0x7f150c5b;
    public static int faw_plug_circle_minus_o = 0x7f150c5c;
    public static int faw_plug_circle_plus = 0x7f150c5d;
    public static int faw_plug_circle_plus_o = 0x7f150c5e;
    public static int faw_plug_circle_xmark = 0x7f150c5f;
    public static int faw_plug_circle_xmark_o = 0x7f150c60;
    public static int faw_plug_o = 0x7f150c61;
    public static int faw_plus = 0x7f150c62;
    public static int faw_plus_circle = 0x7f150c63;
    /**
     * faw_plus_circle just above has no _o entry while faw_plus_square (0x7f150c67) has one at
     * 0x7f150c68, so pairing is per name and an appended _o does not always match a field.
     */
    public static int faw_plus_minus = 0x7f150c64;
    public static int faw_plus_minus_o = 0x7f150c65;
    public static int faw_plus_o = 0x7f150c66;
    public static int faw_plus_square = 0x7f150c67;
    public static int faw_plus_square_o = 0x7f150c68;
    public static int faw_podcast = 0x7f150c69;
    public static int faw_podcast_o = 0x7f150c6a;
    public static int faw_poo = 0x7f150c6b;
    public static int faw_poo_o = 0x7f150c6c;
    public static int faw_poo_storm = 0x7f150c6d;
    public static int faw_poo_storm_o = 0x7f150c6e;
    public static int faw_poop = 0x7f150c6f;
    public static int faw_poop_o = 0x7f150c70;
    public static int faw_power_off = 0x7f150c71;
    public static int faw_power_off_o = 0x7f150c72;
    public static int faw_prescription = 0x7f150c73;
    public static int faw_prescription_bottle = 0x7f150c74;
    public static int faw_prescription_bottle_medical = 0x7f150c75;
    public static int faw_prescription_bottle_medical_o = 0x7f150c76;
    public static int faw_prescription_bottle_o = 0x7f150c77;
    public static int faw_prescription_o = 0x7f150c78;
    public static int faw_print = 0x7f150c79;
    public static int faw_print_o = 0x7f150c7a;
    public static int faw_product_hunt = 0x7f150c7b;
    public static int faw_pump_medical = 0x7f150c7c;
    public static int faw_pump_medical_o = 0x7f150c7d;
    public static int faw_pump_soap = 0x7f150c7e;
    public static int faw_pump_soap_o = 0x7f150c7f;
    public static int faw_pushed = 0x7f150c80;
    public static int faw_puzzle_piece = 0x7f150c81;
    public static int faw_puzzle_piece_o = 0x7f150c82;
    public static int faw_python = 0x7f150c83;
    /**
     * faw_q at 0x7f150c84 is 0x13a, that is 314, positions after the first field, consistent with
     * the one-per-field rule.
     */
    public static int faw_q = 0x7f150c84;
    public static int faw_q_o = 0x7f150c85;
    public static int faw_qq = 0x7f150c86;
    public static int faw_qrcode = 0x7f150c87;
    public static int faw_qrcode_o = 0x7f150c88;
    public static int faw_question = 0x7f150c89;
    public static int faw_question_circle = 0x7f150c8a;
    public static int faw_question_circle_o = 0x7f150c8b;
    public static int faw_question_o = 0x7f150c8c;
    public static int faw_quinscape = 0x7f150c8d;
    public static int faw_quora = 0x7f150c8e;
    public static int faw_quote_left = 0x7f150c8f;
    public static int faw_quote_left_o = 0x7f150c90;
    public static int faw_quote_right = 0x7f150c91;
    public static int faw_quote_right_o = 0x7f150c92;
    public static int faw_r = 0x7f150c93;
    public static int faw_r_o = 0x7f150c94;
    public static int faw_r_project = 0x7f150c95;
    /**
     * faw_r, faw_r_o and faw_r_project all precede faw_ra because underscore sorts before a; their
     * values run 0x7f150c93 to 0x7f150c96.
     */
    public static int faw_ra = 0x7f150c96;
    public static int faw_radiation = 0x7f150c97;
    public static int faw_radiation_o = 0x7f150c98;
    public static int faw_radio = 0x7f150c99;
    public static int faw_radio_o = 0x7f150c9a;
    public static int faw_rainbow = 0x7f150c9b;
    public static int faw_rainbow_o = 0x7f150c9c;
    /**
     * faw_random has no _o entry, so faw_ranking_star takes the next value, 0x7f150c9e.
     */
    public static int faw_random = 0x7f150c9d;
    public static int faw_ranking_star = 0x7f150c9e;
    public static int faw_ranking_star_o = 0x7f150c9f;
    public static int faw_raspberry_pi = 0x7f150ca0;
    public static int faw_ravelry = 0x7f150ca1;
    public static int faw_react = 0x7f150ca2;
    public static int faw_reacteurope = 0x7f150ca3;
    public static int faw_readme = 0x7f150ca4;
    public static int faw_rebel = 0x7f150ca5;
    public static int faw_receipt = 0x7f150ca6;
    public static int faw_receipt_o = 0x7f150ca7;
    public static int faw_record_vinyl = 0x7f150ca8;
    public static int faw_record_vinyl_o = 0x7f150ca9;
    public static int faw_rectangle_ad = 0x7f150caa;
    public static int faw_rectangle_ad_o = 0x7f150cab;
    public static int faw_rectangle_list = 0x7f150cac;
    public static int faw_rectangle_list_o = 0x7f150cad;
    public static int faw_rectangle_xmark = 0x7f150cae;
    public static int faw_recycle = 0x7f150caf;
    public static int faw_recycle_o = 0x7f150cb0;
    public static int faw_red_river = 0x7f150cb1;
    public static int faw_reddit = 0x7f150cb2;
    public static int faw_reddit_alien = 0x7f150cb3;
    public static int faw_reddit_square = 0x7f150cb4;
    public static int faw_redhat = 0x7f150cb5;
    public static int faw_refresh = 0x7f150cb6;
    public static int faw_registered = 0x7f150cb7;
    public static int faw_registered_o = 0x7f150cb8;
    public static int faw_remove = 0x7f150cb9;
    public static int faw_renren = 0x7f150cba;
    public static int faw_reorder = 0x7f150cbb;
    public static int faw_repeat = 0x7f150cbc;
    public static int faw_repeat_o = 0x7f150cbd;
    public static int faw_reply = 0x7f150cbe;
    public static int faw_reply_all = 0x7f150cbf;
    public static int faw_reply_all_o = 0x7f150cc0;
    public static int faw_reply_o = 0x7f150cc1;
    /**
     * faw_replyd at 0x7f150cc2 follows faw_reply_o at 0x7f150cc1, since the underscore in reply_o
     * sorts before d.
     */
    public static int faw_replyd = 0x7f150cc2;
    public static int faw_republican = 0x7f150cc3;
    public static int faw_republican_o = 0x7f150cc4;
    public static int faw_researchgate = 0x7f150cc5;
    public static int faw_resistance = 0x7f150cc6;
    public static int faw_resolving = 0x7f150cc7;
    public static int faw_restroom = 0x7f150cc8;
    public static int faw_restroom_o = 0x7f150cc9;
    public static int faw_retweet = 0x7f150cca;
    public static int faw_retweet_o = 0x7f150ccb;
    public static int faw_rev = 0x7f150ccc;
    public static int faw_ribbon = 0x7f150ccd;
    public static int faw_ribbon_o = 0x7f150cce;
    public static int faw_right_from_bracket = 0x7f150ccf;
    public static int faw_right_from_bracket_o = 0x7f150cd0;
    public static int faw_right_left = 0x7f150cd1;
    public static int faw_right_left_o = 0x7f150cd2;
    public static int faw_right_long = 0x7f150cd3;
    public static int faw_right_long_o = 0x7f150cd4;
    public static int faw_right_to_bracket = 0x7f150cd5;
    public static int faw_right_to_bracket_o = 0x7f150cd6;
    public static int faw_ring = 0x7f150cd7;
    public static int faw_ring_o = 0x7f150cd8;
    public static int faw_rmb = 0x7f150cd9;
    public static int faw_road = 0x7f150cda;
    public static int faw_road_barrier = 0x7f150cdb;
    public static int faw_road_barrier_o = 0x7f150cdc;
    public static int faw_road_bridge = 0x7f150cdd;
    public static int faw_road_bridge_o = 0x7f150cde;
    public static int faw_road_circle_check = 0x7f150cdf;
    public static int faw_road_circle_check_o = 0x7f150ce0;
    public static int faw_road_circle_exclamation = 0x7f150ce1;
    public static int faw_road_circle_exclamation_o = 0x7f150ce2;
    public static int faw_road_circle_xmark = 0x7f150ce3;
    public static int faw_road_circle_xmark_o = 0x7f150ce4;
    public static int faw_road_lock = 0x7f150ce5;
    public static int faw_road_lock_o = 0x7f150ce6;
    public static int faw_road_o = 0x7f150ce7;
    public static int faw_road_spikes = 0x7f150ce8;
    public static int faw_road_spikes_o = 0x7f150ce9;
    public static int faw_robot = 0x7f150cea;
    public static int faw_robot_o = 0x7f150ceb;
    public static int faw_rocket = 0x7f150cec;
    public static int faw_rocket_o = 0x7f150ced;
    public static int faw_rocketchat = 0x7f150cee;
    public static int faw_rockrms = 0x7f150cef;
    public static int faw_rotate = 0x7f150cf0;
    public static int faw_rotate_left = 0x7f150cf1;
    public static int faw_rotate_left_o = 0x7f150cf2;
    /**
     * faw_rotate_o (0x7f150cf3) lies between faw_rotate_left_o and faw_rotate_right, since l sorts
     * before o and o before r.
     */
    public static int faw_rotate_o = 0x7f150cf3;
    /**
     * Highest value here is 0x7f150cf4, offset 0x1aa or 426 from the first, so the range holds 427
     * distinct values with no gaps; giving a new field any value from 0x7f150b4a to 0x7f150cf4
     * would duplicate an existing one.
     */
    public static int faw_rotate_right = 0x7f150cf4;
}
