package com.elvotia.air.plan;

/**
 * This file is an excerpt of the R.string class. It declares one run of its
 * string resource id constants, which are all public static int fields.
 */
public final class R$string {
    /**
     * Every value here has the Android resource id layout 0xPPTTEEEE: a package byte, a type byte
     * and a 16-bit entry index. For this field, 0x7f150a26 splits into package 0x7f, type 0x15 and
     * entry 0x0a26, which is 2598. All fields in this run share the 0x7f15 prefix, so masking any
     * of them with 0xffff0000 gives 0x7f150000.
     */
    public static int faw_leaf=0x7f150a26;
    /**
     * Entry indexes rise by one per field in the order of the names. Here faw_leaf is 0x0a26 and
     * faw_leaf_o is 0x0a27. The values are assigned when resources are built, so a string added or
     * removed earlier in the order moves every later id. Anything stored outside the running app
     * should keep the resource name, not these ints.
     */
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
     * Each name here is unique, so every id in the run belongs to exactly one field. A reverse
     * lookup from id to name over this run never finds two names for the same id.
     */
    public static int faw_life_bouy=0x7f150a37;
    /**
     * faw_life_bouy and faw_life_buoy differ only in the order of two letters, yet they are
     * separate fields with the values 0x7f150a37 and 0x7f150a38. Comparing ids never treats them
     * as equal. Any reference by name must match the exact spelling.
     */
    public static int faw_life_buoy=0x7f150a38;
    public static int faw_life_ring=0x7f150a39;
    public static int faw_life_ring_o=0x7f150a3a;
    public static int faw_life_saver=0x7f150a3b;
    public static int faw_lightbulb=0x7f150a3c;
    public static int faw_lightbulb_o=0x7f150a3d;
    public static int faw_line=0x7f150a3e;
    public static int faw_line_chart=0x7f150a3f;
    /**
     * Names are ordered by plain character code, and '_' sorts before any lowercase letter. That
     * is why faw_line_chart (0x0a3f) comes before faw_lines_leaning (0x0a40), and faw_line itself
     * comes first of the three.
     */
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
     * faw_m, faw_n and faw_p follow the same plain and _o pairing as the longer names, and each
     * sits where its character codes place it. faw_m (0x0a71) comes right after faw_lyft and right
     * before faw_m_o.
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
    /**
     * faw_mail_forward, faw_mail_reply and faw_mail_reply_all are three separate ids, 0x0a85,
     * 0x0a86 and 0x0a87. faw_mail_reply is a prefix of faw_mail_reply_all, so a lookup must match
     * the whole name.
     */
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
    /**
     * faw_meh_o has no plain faw_meh field in this run. Look up each name on its own rather than
     * assuming the plain form exists.
     */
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
     * Digits sort before letters. faw_money_bill_1 (0xb01) therefore follows faw_money_bill
     * (0xb00) and comes before faw_money_bill_o (0xb05), with the other _1 forms in between.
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
    /**
     * Digits inside a name sort by character code, not by numeric value. That puts faw_ns8 after
     * faw_npm, and faw_page4 after faw_padlet and before faw_pagelines.
     */
    public static int faw_ns8=0x7f150b4c;
    public static int faw_nutritionix=0x7f150b4d;
    /**
     * faw_o sorts after faw_nutritionix and before faw_o_o, because '_' comes before 'b'. faw_o_o
     * then comes before faw_object_group for the same reason. Searching for a name by prefix here
     * can match more fields than intended. For example, the prefix faw_o covers faw_o, faw_o_o and
     * every faw_o... field down to faw_outdent_o.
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
    /**
     * Not every name has both a plain form and an _o form. This field has no
     * faw_people_arrows_left_right partner, and faw_long_arrow_down, faw_mars_stroke_h and
     * faw_mars_stroke_v have no _o partner at all. Code that builds a name by appending "_o" and
     * resolves it with Resources.getIdentifier gets 0 back when no such name exists. Check for 0
     * before using the result as an id.
     */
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
     * This is the last field in the run. Its entry is 0x0bde, which is 3038, so the run holds 3038
     * - 2598 + 1 = 441 consecutive ids with no gaps and exactly one field per id.
     */
    public static int faw_person_falling_burst=0x7f150bde;
}
