/*
 * Holds the integer ids for one block of string resources, as one public static int field per
 * name, with no methods and no logic beyond the field initializers. The values form one unbroken
 * run: each field is exactly one above the field before it, from 0x7f1507f4 up to 0x7f150995,
 * which makes 418 ids in all. The names appear in ASCII order, so the ids rise along with the
 * names. Code elsewhere reads a field by name and passes the int on. There is no shared state
 * apart from these fields, and no call order is needed.
 */
package com.elvotia.air.editor;

/**
 * Every member is static, so nothing depends on an instance, even though the implicit constructor
 * lets one be created. The fields are not final, so they are not compile-time constants. Each use
 * elsewhere therefore compiles to a field read instead of an inlined number, and the first such
 * read triggers class initialization. Initialization assigns all 418 values once, in declaration
 * order. A plain assignment from anywhere can also change a field, because nothing stops a write,
 * and every later reader then sees the new number.
 */
public final class R$string {
    /**
     * This field has the lowest value in the block, 0x7f1507f4. To find any field's position,
     * subtract this value from its value. For example, faw_heart holds 0x7f150922, and 0x7f150922
     * minus 0x7f1507f4 is 0x12e, which is 302. So faw_heart is the field at zero-based position
     * 302.
     */
    public static int faw_fire_burner_o=0x7f1507f4;
    public static int faw_fire_extinguisher=0x7f1507f5;
    /**
     * A name and the same name with _o added sit next to each other and differ by one. For
     * example, faw_fire_extinguisher is 0x7f1507f5 and this one is 0x7f1507f6. This holds because
     * the shorter name is a prefix of the longer one, so it sorts first.
     */
    public static int faw_fire_extinguisher_o=0x7f1507f6;
    public static int faw_fire_flame_curved=0x7f1507f7;
    public static int faw_fire_flame_curved_o=0x7f1507f8;
    public static int faw_fire_flame_simple=0x7f1507f9;
    public static int faw_fire_flame_simple_o=0x7f1507fa;
    /**
     * This name comes before faw_firefox because '_' is 0x5F in ASCII, which is below every
     * lowercase letter. So "faw_fire_" sorts ahead of "faw_firef", and the ids follow the same
     * order: 0x7f1507fb here, then 0x7f1507fc.
     */
    public static int faw_fire_o=0x7f1507fb;
    public static int faw_firefox=0x7f1507fc;
    public static int faw_firefox_browser=0x7f1507fd;
    public static int faw_first_order=0x7f1507fe;
    public static int faw_first_order_alt=0x7f1507ff;
    /**
     * The low part carries from 0x07ff on faw_first_order_alt to 0x0800 here with no gap. The run
     * stays consecutive across that hex boundary, so the offset from the first field still equals
     * the count of fields before this one. Here that count is 12.
     */
    public static int faw_firstdraft=0x7f150800;
    public static int faw_fish=0x7f150801;
    public static int faw_fish_fins=0x7f150802;
    public static int faw_fish_fins_o=0x7f150803;
    public static int faw_fish_o=0x7f150804;
    public static int faw_flag=0x7f150805;
    public static int faw_flag_checkered=0x7f150806;
    public static int faw_flag_checkered_o=0x7f150807;
    public static int faw_flag_o=0x7f150808;
    public static int faw_flag_usa=0x7f150809;
    public static int faw_flag_usa_o=0x7f15080a;
    public static int faw_flash=0x7f15080b;
    public static int faw_flask=0x7f15080c;
    public static int faw_flask_o=0x7f15080d;
    public static int faw_flask_vial=0x7f15080e;
    public static int faw_flask_vial_o=0x7f15080f;
    public static int faw_flickr=0x7f150810;
    public static int faw_flipboard=0x7f150811;
    public static int faw_floppy_disk=0x7f150812;
    public static int faw_floppy_disk_o=0x7f150813;
    public static int faw_floppy_o=0x7f150814;
    public static int faw_florin_sign=0x7f150815;
    public static int faw_florin_sign_o=0x7f150816;
    public static int faw_fly=0x7f150817;
    public static int faw_folder=0x7f150818;
    public static int faw_folder_closed=0x7f150819;
    public static int faw_folder_closed_o=0x7f15081a;
    public static int faw_folder_minus=0x7f15081b;
    public static int faw_folder_minus_o=0x7f15081c;
    /**
     * faw_folder_o is 0x7f15081d and faw_folder_open is 0x7f15081e. The shorter name is a prefix
     * of the longer one ("faw_folder_o" followed by "pen"), so it sorts first, as with the
     * base-and-_o pairs.
     */
    public static int faw_folder_o=0x7f15081d;
    public static int faw_folder_open=0x7f15081e;
    public static int faw_folder_open_o=0x7f15081f;
    public static int faw_folder_plus=0x7f150820;
    public static int faw_folder_plus_o=0x7f150821;
    public static int faw_folder_tree=0x7f150822;
    public static int faw_folder_tree_o=0x7f150823;
    public static int faw_font=0x7f150824;
    public static int faw_font_awesome=0x7f150825;
    public static int faw_font_awesome_o=0x7f150826;
    public static int faw_font_o=0x7f150827;
    public static int faw_fonticons=0x7f150828;
    public static int faw_fonticons_fi=0x7f150829;
    public static int faw_football=0x7f15082a;
    public static int faw_football_o=0x7f15082b;
    public static int faw_fort_awesome=0x7f15082c;
    public static int faw_fort_awesome_alt=0x7f15082d;
    public static int faw_forumbee=0x7f15082e;
    public static int faw_forward=0x7f15082f;
    public static int faw_forward_fast=0x7f150830;
    public static int faw_forward_fast_o=0x7f150831;
    public static int faw_forward_o=0x7f150832;
    public static int faw_forward_step=0x7f150833;
    public static int faw_forward_step_o=0x7f150834;
    public static int faw_foursquare=0x7f150835;
    public static int faw_franc_sign=0x7f150836;
    public static int faw_franc_sign_o=0x7f150837;
    public static int faw_free_code_camp=0x7f150838;
    public static int faw_freebsd=0x7f150839;
    public static int faw_frog=0x7f15083a;
    public static int faw_frog_o=0x7f15083b;
    public static int faw_frown_o=0x7f15083c;
    public static int faw_fulcrum=0x7f15083d;
    public static int faw_futbol=0x7f15083e;
    public static int faw_futbol_o=0x7f15083f;
    public static int faw_g=0x7f150840;
    public static int faw_g_o=0x7f150841;
    public static int faw_galactic_republic=0x7f150842;
    public static int faw_galactic_senate=0x7f150843;
    public static int faw_gamepad=0x7f150844;
    public static int faw_gamepad_o=0x7f150845;
    public static int faw_gas_pump=0x7f150846;
    public static int faw_gas_pump_o=0x7f150847;
    public static int faw_gauge=0x7f150848;
    public static int faw_gauge_high=0x7f150849;
    public static int faw_gauge_high_o=0x7f15084a;
    public static int faw_gauge_o=0x7f15084b;
    public static int faw_gauge_simple=0x7f15084c;
    public static int faw_gauge_simple_high=0x7f15084d;
    public static int faw_gauge_simple_high_o=0x7f15084e;
    public static int faw_gauge_simple_o=0x7f15084f;
    public static int faw_gavel=0x7f150850;
    public static int faw_gavel_o=0x7f150851;
    /**
     * faw_gbp is 0x7f150852 and the next field is 0x7f150853, a step of one. Two fields with the
     * same value could not be told apart by any code that compares these ints, because an int
     * carries no name. Keeping every value distinct is what lets a value stand for one entry.
     */
    public static int faw_gbp=0x7f150852;
    public static int faw_ge=0x7f150853;
    public static int faw_gear=0x7f150854;
    public static int faw_gear_o=0x7f150855;
    public static int faw_gears=0x7f150856;
    public static int faw_gears_o=0x7f150857;
    public static int faw_gem=0x7f150858;
    public static int faw_gem_o=0x7f150859;
    public static int faw_genderless=0x7f15085a;
    public static int faw_genderless_o=0x7f15085b;
    public static int faw_get_pocket=0x7f15085c;
    public static int faw_gg=0x7f15085d;
    public static int faw_gg_circle=0x7f15085e;
    public static int faw_ghost=0x7f15085f;
    public static int faw_ghost_o=0x7f150860;
    public static int faw_gift=0x7f150861;
    public static int faw_gift_o=0x7f150862;
    public static int faw_gifts=0x7f150863;
    public static int faw_gifts_o=0x7f150864;
    public static int faw_git=0x7f150865;
    public static int faw_git_alt=0x7f150866;
    public static int faw_git_square=0x7f150867;
    public static int faw_github=0x7f150868;
    public static int faw_github_alt=0x7f150869;
    public static int faw_github_square=0x7f15086a;
    public static int faw_gitkraken=0x7f15086b;
    public static int faw_gitlab=0x7f15086c;
    public static int faw_gitter=0x7f15086d;
    public static int faw_gittip=0x7f15086e;
    public static int faw_glass=0x7f15086f;
    /**
     * faw_glass is 0x7f15086f and faw_glass_water is 0x7f150870, a step of one. The block's
     * ordering and one-step spacing apply to every prefix chain like this, not only to _o pairs.
     */
    public static int faw_glass_water=0x7f150870;
    public static int faw_glass_water_droplet=0x7f150871;
    public static int faw_glass_water_droplet_o=0x7f150872;
    public static int faw_glass_water_o=0x7f150873;
    public static int faw_glasses=0x7f150874;
    public static int faw_glasses_o=0x7f150875;
    public static int faw_glide=0x7f150876;
    public static int faw_glide_g=0x7f150877;
    public static int faw_globe=0x7f150878;
    public static int faw_globe_o=0x7f150879;
    public static int faw_gofore=0x7f15087a;
    public static int faw_golang=0x7f15087b;
    public static int faw_golf_ball_tee=0x7f15087c;
    public static int faw_golf_ball_tee_o=0x7f15087d;
    public static int faw_goodreads=0x7f15087e;
    public static int faw_goodreads_g=0x7f15087f;
    public static int faw_google=0x7f150880;
    public static int faw_google_drive=0x7f150881;
    public static int faw_google_pay=0x7f150882;
    public static int faw_google_play=0x7f150883;
    public static int faw_google_plus=0x7f150884;
    public static int faw_google_plus_circle=0x7f150885;
    public static int faw_google_plus_official=0x7f150886;
    public static int faw_google_plus_square=0x7f150887;
    public static int faw_google_wallet=0x7f150888;
    public static int faw_gopuram=0x7f150889;
    public static int faw_gopuram_o=0x7f15088a;
    public static int faw_graduation_cap=0x7f15088b;
    public static int faw_graduation_cap_o=0x7f15088c;
    public static int faw_gratipay=0x7f15088d;
    public static int faw_grav=0x7f15088e;
    public static int faw_greater_than=0x7f15088f;
    public static int faw_greater_than_equal=0x7f150890;
    public static int faw_greater_than_equal_o=0x7f150891;
    public static int faw_greater_than_o=0x7f150892;
    public static int faw_grip=0x7f150893;
    public static int faw_grip_lines=0x7f150894;
    public static int faw_grip_lines_o=0x7f150895;
    public static int faw_grip_lines_vertical=0x7f150896;
    public static int faw_grip_lines_vertical_o=0x7f150897;
    public static int faw_grip_o=0x7f150898;
    public static int faw_grip_vertical=0x7f150899;
    public static int faw_grip_vertical_o=0x7f15089a;
    public static int faw_gripfire=0x7f15089b;
    public static int faw_group=0x7f15089c;
    public static int faw_group_arrows_rotate=0x7f15089d;
    public static int faw_group_arrows_rotate_o=0x7f15089e;
    public static int faw_grunt=0x7f15089f;
    public static int faw_guarani_sign=0x7f1508a0;
    public static int faw_guarani_sign_o=0x7f1508a1;
    public static int faw_guilded=0x7f1508a2;
    public static int faw_guitar=0x7f1508a3;
    public static int faw_guitar_o=0x7f1508a4;
    public static int faw_gulp=0x7f1508a5;
    public static int faw_gun=0x7f1508a6;
    public static int faw_gun_o=0x7f1508a7;
    public static int faw_h=0x7f1508a8;
    public static int faw_h_o=0x7f1508a9;
    public static int faw_h_square=0x7f1508aa;
    public static int faw_hacker_news=0x7f1508ab;
    public static int faw_hacker_news_square=0x7f1508ac;
    public static int faw_hackerrank=0x7f1508ad;
    public static int faw_hammer=0x7f1508ae;
    public static int faw_hammer_o=0x7f1508af;
    public static int faw_hamsa=0x7f1508b0;
    public static int faw_hamsa_o=0x7f1508b1;
    public static int faw_hand=0x7f1508b2;
    public static int faw_hand_back_fist=0x7f1508b3;
    public static int faw_hand_back_fist_o=0x7f1508b4;
    public static int faw_hand_dots=0x7f1508b5;
    public static int faw_hand_dots_o=0x7f1508b6;
    public static int faw_hand_fist=0x7f1508b7;
    public static int faw_hand_fist_o=0x7f1508b8;
    /**
     * Not every _o name has a base name without the suffix beside it, and faw_hand_grab_o is one
     * of these. It still gets the next value in sequence, 0x7f1508b9, right after faw_hand_fist_o
     * at 0x7f1508b8, because "grab" sorts after "fist".
     */
    public static int faw_hand_grab_o=0x7f1508b9;
    public static int faw_hand_holding=0x7f1508ba;
    public static int faw_hand_holding_dollar=0x7f1508bb;
    public static int faw_hand_holding_dollar_o=0x7f1508bc;
    public static int faw_hand_holding_droplet=0x7f1508bd;
    public static int faw_hand_holding_droplet_o=0x7f1508be;
    public static int faw_hand_holding_hand=0x7f1508bf;
    public static int faw_hand_holding_hand_o=0x7f1508c0;
    public static int faw_hand_holding_heart=0x7f1508c1;
    public static int faw_hand_holding_heart_o=0x7f1508c2;
    public static int faw_hand_holding_medical=0x7f1508c3;
    public static int faw_hand_holding_medical_o=0x7f1508c4;
    public static int faw_hand_holding_o=0x7f1508c5;
    public static int faw_hand_lizard=0x7f1508c6;
    public static int faw_hand_lizard_o=0x7f1508c7;
    public static int faw_hand_middle_finger=0x7f1508c8;
    public static int faw_hand_middle_finger_o=0x7f1508c9;
    public static int faw_hand_o=0x7f1508ca;
    /**
     * faw_hand_o is 0x7f1508ca and faw_hand_o_down is 0x7f1508cb, a prefix pair again. The suffix
     * of this name ends in "down", while the prefix pairs above end in _o. The same ASCII ordering
     * places both cases.
     */
    public static int faw_hand_o_down=0x7f1508cb;
    public static int faw_hand_o_left=0x7f1508cc;
    public static int faw_hand_o_right=0x7f1508cd;
    public static int faw_hand_o_up=0x7f1508ce;
    public static int faw_hand_paper_o=0x7f1508cf;
    public static int faw_hand_peace=0x7f1508d0;
    public static int faw_hand_peace_o=0x7f1508d1;
    public static int faw_hand_point_down=0x7f1508d2;
    public static int faw_hand_point_down_o=0x7f1508d3;
    public static int faw_hand_point_left=0x7f1508d4;
    public static int faw_hand_point_left_o=0x7f1508d5;
    public static int faw_hand_point_right=0x7f1508d6;
    public static int faw_hand_point_right_o=0x7f1508d7;
    public static int faw_hand_point_up=0x7f1508d8;
    public static int faw_hand_point_up_o=0x7f1508d9;
    public static int faw_hand_pointer=0x7f1508da;
    public static int faw_hand_pointer_o=0x7f1508db;
    public static int faw_hand_rock_o=0x7f1508dc;
    public static int faw_hand_scissors=0x7f1508dd;
    public static int faw_hand_scissors_o=0x7f1508de;
    public static int faw_hand_sparkles=0x7f1508df;
    public static int faw_hand_sparkles_o=0x7f1508e0;
    public static int faw_hand_spock=0x7f1508e1;
    public static int faw_hand_spock_o=0x7f1508e2;
    public static int faw_hand_stop_o=0x7f1508e3;
    public static int faw_handcuffs=0x7f1508e4;
    public static int faw_handcuffs_o=0x7f1508e5;
    public static int faw_hands=0x7f1508e6;
    public static int faw_hands_asl_interpreting=0x7f1508e7;
    public static int faw_hands_asl_interpreting_o=0x7f1508e8;
    public static int faw_hands_bound=0x7f1508e9;
    public static int faw_hands_bound_o=0x7f1508ea;
    public static int faw_hands_bubbles=0x7f1508eb;
    public static int faw_hands_bubbles_o=0x7f1508ec;
    public static int faw_hands_clapping=0x7f1508ed;
    public static int faw_hands_clapping_o=0x7f1508ee;
    public static int faw_hands_holding=0x7f1508ef;
    public static int faw_hands_holding_child=0x7f1508f0;
    public static int faw_hands_holding_child_o=0x7f1508f1;
    public static int faw_hands_holding_circle=0x7f1508f2;
    public static int faw_hands_holding_circle_o=0x7f1508f3;
    public static int faw_hands_holding_o=0x7f1508f4;
    public static int faw_hands_o=0x7f1508f5;
    public static int faw_hands_praying=0x7f1508f6;
    public static int faw_hands_praying_o=0x7f1508f7;
    public static int faw_handshake=0x7f1508f8;
    public static int faw_handshake_angle=0x7f1508f9;
    public static int faw_handshake_angle_o=0x7f1508fa;
    public static int faw_handshake_o=0x7f1508fb;
    public static int faw_handshake_simple=0x7f1508fc;
    public static int faw_handshake_simple_o=0x7f1508fd;
    public static int faw_handshake_simple_slash=0x7f1508fe;
    public static int faw_handshake_simple_slash_o=0x7f1508ff;
    public static int faw_handshake_slash=0x7f150900;
    public static int faw_handshake_slash_o=0x7f150901;
    public static int faw_hanukiah=0x7f150902;
    public static int faw_hanukiah_o=0x7f150903;
    public static int faw_hard_drive=0x7f150904;
    public static int faw_hard_drive_o=0x7f150905;
    public static int faw_hard_of_hearing=0x7f150906;
    public static int faw_hashnode=0x7f150907;
    public static int faw_hashtag=0x7f150908;
    public static int faw_hashtag_o=0x7f150909;
    public static int faw_hat_cowboy=0x7f15090a;
    public static int faw_hat_cowboy_o=0x7f15090b;
    public static int faw_hat_cowboy_side=0x7f15090c;
    public static int faw_hat_cowboy_side_o=0x7f15090d;
    public static int faw_hat_wizard=0x7f15090e;
    public static int faw_hat_wizard_o=0x7f15090f;
    /**
     * faw_hdd_o lands at 0x7f150910, after every faw_hat_ name that ends at 0x7f15090f. The
     * comparison is settled at the second letter after the prefix, 'd' against 'a', whatever the
     * rest of the name is.
     */
    public static int faw_hdd_o=0x7f150910;
    public static int faw_head_side_cough=0x7f150911;
    public static int faw_head_side_cough_o=0x7f150912;
    public static int faw_head_side_cough_slash=0x7f150913;
    public static int faw_head_side_cough_slash_o=0x7f150914;
    public static int faw_head_side_mask=0x7f150915;
    public static int faw_head_side_mask_o=0x7f150916;
    public static int faw_head_side_virus=0x7f150917;
    public static int faw_head_side_virus_o=0x7f150918;
    public static int faw_header=0x7f150919;
    public static int faw_heading=0x7f15091a;
    public static int faw_heading_o=0x7f15091b;
    public static int faw_headphones=0x7f15091c;
    public static int faw_headphones_o=0x7f15091d;
    public static int faw_headphones_simple=0x7f15091e;
    public static int faw_headphones_simple_o=0x7f15091f;
    public static int faw_headset=0x7f150920;
    public static int faw_headset_o=0x7f150921;
    /**
     * faw_heart is 0x7f150922, which is the first field plus 302. It is followed by twelve
     * faw_heart_circle_ names, then faw_heart_crack and its _o form, and only then faw_heart_o at
     * 0x7f150931. This is because 'c' sorts below 'o'.
     */
    public static int faw_heart=0x7f150922;
    public static int faw_heart_circle_bolt=0x7f150923;
    public static int faw_heart_circle_bolt_o=0x7f150924;
    public static int faw_heart_circle_check=0x7f150925;
    public static int faw_heart_circle_check_o=0x7f150926;
    public static int faw_heart_circle_exclamation=0x7f150927;
    public static int faw_heart_circle_exclamation_o=0x7f150928;
    public static int faw_heart_circle_minus=0x7f150929;
    public static int faw_heart_circle_minus_o=0x7f15092a;
    public static int faw_heart_circle_plus=0x7f15092b;
    public static int faw_heart_circle_plus_o=0x7f15092c;
    public static int faw_heart_circle_xmark=0x7f15092d;
    public static int faw_heart_circle_xmark_o=0x7f15092e;
    public static int faw_heart_crack=0x7f15092f;
    public static int faw_heart_crack_o=0x7f150930;
    public static int faw_heart_o=0x7f150931;
    public static int faw_heart_pulse=0x7f150932;
    public static int faw_heart_pulse_o=0x7f150933;
    public static int faw_heartbeat=0x7f150934;
    public static int faw_helicopter=0x7f150935;
    public static int faw_helicopter_o=0x7f150936;
    public static int faw_helicopter_symbol=0x7f150937;
    public static int faw_helicopter_symbol_o=0x7f150938;
    public static int faw_helmet_safety=0x7f150939;
    public static int faw_helmet_safety_o=0x7f15093a;
    public static int faw_helmet_un=0x7f15093b;
    public static int faw_helmet_un_o=0x7f15093c;
    public static int faw_highlighter=0x7f15093d;
    public static int faw_highlighter_o=0x7f15093e;
    public static int faw_hill_avalanche=0x7f15093f;
    public static int faw_hill_avalanche_o=0x7f150940;
    public static int faw_hill_rockslide=0x7f150941;
    public static int faw_hill_rockslide_o=0x7f150942;
    public static int faw_hippo=0x7f150943;
    public static int faw_hippo_o=0x7f150944;
    public static int faw_hips=0x7f150945;
    public static int faw_hire_a_helper=0x7f150946;
    public static int faw_history=0x7f150947;
    public static int faw_hive=0x7f150948;
    public static int faw_hockey_puck=0x7f150949;
    public static int faw_hockey_puck_o=0x7f15094a;
    public static int faw_holly_berry=0x7f15094b;
    public static int faw_holly_berry_o=0x7f15094c;
    public static int faw_home=0x7f15094d;
    public static int faw_hooli=0x7f15094e;
    public static int faw_hornbill=0x7f15094f;
    public static int faw_horse=0x7f150950;
    public static int faw_horse_head=0x7f150951;
    public static int faw_horse_head_o=0x7f150952;
    public static int faw_horse_o=0x7f150953;
    public static int faw_hospital=0x7f150954;
    public static int faw_hospital_o=0x7f150955;
    public static int faw_hospital_user=0x7f150956;
    public static int faw_hospital_user_o=0x7f150957;
    public static int faw_hot_tub_person=0x7f150958;
    public static int faw_hot_tub_person_o=0x7f150959;
    public static int faw_hotdog=0x7f15095a;
    public static int faw_hotdog_o=0x7f15095b;
    public static int faw_hotel=0x7f15095c;
    public static int faw_hotel_o=0x7f15095d;
    public static int faw_hotjar=0x7f15095e;
    public static int faw_hourglass=0x7f15095f;
    /**
     * Digits sort before letters in ASCII. So faw_hourglass_1, _2 and _3 take 0x7f150960 to
     * 0x7f150962, and then faw_hourglass_empty_o takes 0x7f150963.
     */
    public static int faw_hourglass_1=0x7f150960;
    public static int faw_hourglass_2=0x7f150961;
    public static int faw_hourglass_3=0x7f150962;
    public static int faw_hourglass_empty_o=0x7f150963;
    public static int faw_hourglass_end=0x7f150964;
    public static int faw_hourglass_end_o=0x7f150965;
    public static int faw_hourglass_half=0x7f150966;
    public static int faw_hourglass_half_o=0x7f150967;
    public static int faw_hourglass_o=0x7f150968;
    public static int faw_hourglass_start=0x7f150969;
    public static int faw_hourglass_start_o=0x7f15096a;
    public static int faw_house=0x7f15096b;
    public static int faw_house_chimney=0x7f15096c;
    public static int faw_house_chimney_crack=0x7f15096d;
    public static int faw_house_chimney_crack_o=0x7f15096e;
    public static int faw_house_chimney_medical=0x7f15096f;
    public static int faw_house_chimney_medical_o=0x7f150970;
    public static int faw_house_chimney_o=0x7f150971;
    public static int faw_house_chimney_user=0x7f150972;
    public static int faw_house_chimney_user_o=0x7f150973;
    public static int faw_house_chimney_window=0x7f150974;
    public static int faw_house_chimney_window_o=0x7f150975;
    public static int faw_house_circle_check=0x7f150976;
    public static int faw_house_circle_check_o=0x7f150977;
    public static int faw_house_circle_exclamation=0x7f150978;
    public static int faw_house_circle_exclamation_o=0x7f150979;
    public static int faw_house_circle_xmark=0x7f15097a;
    public static int faw_house_circle_xmark_o=0x7f15097b;
    public static int faw_house_crack=0x7f15097c;
    public static int faw_house_crack_o=0x7f15097d;
    public static int faw_house_fire=0x7f15097e;
    public static int faw_house_fire_o=0x7f15097f;
    public static int faw_house_flag=0x7f150980;
    public static int faw_house_flag_o=0x7f150981;
    public static int faw_house_flood_water=0x7f150982;
    /**
     * This is the longest name in the block, yet it takes only the next value after
     * faw_house_flood_water, 0x7f150983. A name's length has no effect on its id; only its place
     * in the ordering does.
     */
    public static int faw_house_flood_water_circle_arrow_right=0x7f150983;
    public static int faw_house_flood_water_circle_arrow_right_o=0x7f150984;
    public static int faw_house_flood_water_o=0x7f150985;
    public static int faw_house_laptop=0x7f150986;
    public static int faw_house_laptop_o=0x7f150987;
    public static int faw_house_lock=0x7f150988;
    public static int faw_house_lock_o=0x7f150989;
    public static int faw_house_medical=0x7f15098a;
    public static int faw_house_medical_circle_check=0x7f15098b;
    public static int faw_house_medical_circle_check_o=0x7f15098c;
    public static int faw_house_medical_circle_exclamation=0x7f15098d;
    public static int faw_house_medical_circle_exclamation_o=0x7f15098e;
    public static int faw_house_medical_circle_xmark=0x7f15098f;
    public static int faw_house_medical_circle_xmark_o=0x7f150990;
    public static int faw_house_medical_flag=0x7f150991;
    public static int faw_house_medical_flag_o=0x7f150992;
    public static int faw_house_medical_o=0x7f150993;
    /**
     * faw_house_o comes after every longer faw_house_ name starting with a letter below 'o', such
     * as faw_house_medical_o at 0x7f150993. It therefore holds 0x7f150994 and not a value next to
     * faw_house.
     */
    public static int faw_house_o=0x7f150994;
    /**
     * This is the last and highest value, 0x7f150995. It is the first field plus 0x1a1, which is
     * 417, so the block holds 418 fields at zero-based positions 0 to 417. Nothing in the class
     * checks the range. A number outside it is simply not one of these fields.
     */
    public static int faw_house_signal=0x7f150995;
}
