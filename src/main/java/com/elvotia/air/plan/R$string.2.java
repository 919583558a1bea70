package com.elvotia.air.plan;

/**
 * Generated string-resource IDs for the Font Awesome icon entries, one field per name.
 */
public final class R$string {

    /**
     * Each value follows the Android resource ID layout: the top byte 0x7f is the application
     * package, the next byte 0x15 is the string type, and the low 16 bits are the entry index. For
     * example, 0x7f150877 splits into package 0x7f, type 0x15 and entry 0x0877, which is 2167. The
     * fields are static but not final, so Java does not treat them as compile-time constants. They
     * cannot appear as case labels in a switch, and every read goes through the field at run time
     * instead of being copied into the caller.
     */
    public static int faw_glide_g = 0x7f150877;
    public static int faw_globe = 0x7f150878;
    public static int faw_globe_o = 0x7f150879;
    public static int faw_gofore = 0x7f15087a;
    public static int faw_golang = 0x7f15087b;
    public static int faw_golf_ball_tee = 0x7f15087c;
    public static int faw_golf_ball_tee_o = 0x7f15087d;
    public static int faw_goodreads = 0x7f15087e;
    public static int faw_goodreads_g = 0x7f15087f;
    /**
     * The names in this block are listed exactly as the names in the string resources they point
     * to. A lookup by name has to use the same spelling, including the faw_ prefix.
     */
    public static int faw_google = 0x7f150880;
    public static int faw_google_drive = 0x7f150881;
    public static int faw_google_pay = 0x7f150882;
    public static int faw_google_play = 0x7f150883;
    public static int faw_google_plus = 0x7f150884;
    public static int faw_google_plus_circle = 0x7f150885;
    public static int faw_google_plus_official = 0x7f150886;
    public static int faw_google_plus_square = 0x7f150887;
    /**
     * Many icons come in pairs: a base name and the same name with an _o suffix. Each member of a
     * pair has its own ID, one apart, so they are separate strings. Passing one where the other is
     * expected still resolves, but to a different entry.
     */
    public static int faw_google_wallet = 0x7f150888;
    public static int faw_gopuram = 0x7f150889;
    public static int faw_gopuram_o = 0x7f15088a;
    public static int faw_graduation_cap = 0x7f15088b;
    public static int faw_graduation_cap_o = 0x7f15088c;
    public static int faw_gratipay = 0x7f15088d;
    public static int faw_grav = 0x7f15088e;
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
     * Single-letter names such as faw_h come before any longer name with the same start. The next
     * entries, faw_h_o and faw_h_square, continue that prefix before faw_hacker_news.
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
    public static int faw_hand = 0x7f1508b2;
    public static int faw_hand_back_fist = 0x7f1508b3;
    public static int faw_hand_back_fist_o = 0x7f1508b4;
    public static int faw_hand_dots = 0x7f1508b5;
    public static int faw_hand_dots_o = 0x7f1508b6;
    public static int faw_hand_fist = 0x7f1508b7;
    public static int faw_hand_fist_o = 0x7f1508b8;
    /**
     * Some _o names have no base name next to them, such as faw_hand_grab_o here and
     * faw_hand_paper_o further down. Code that builds an _o name from a base name, or the reverse,
     * must not assume the partner field exists.
     */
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
    public static int faw_hand_o = 0x7f1508ca;
    /**
     * The name faw_hand_o sorts directly before faw_hand_o_down, because a name that is a prefix
     * of another sorts first. The four faw_hand_o_* names therefore sit between faw_hand_o and
     * faw_hand_paper_o.
     */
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
     * The name faw_hands comes after every faw_hand_* name, even faw_hand_stop_o. That is because
     * '_' (0x5F) sorts before 's' (0x73) in ASCII, so the whole faw_hand_ prefix group ends first.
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
    /**
     * The entry index carries from 0x08ff to 0x0900 here while the type byte stays 0x15. This
     * confirms that the numbering is one 16-bit counter, not separate byte-sized blocks.
     */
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
     * The name faw_hdd_o sorts after every faw_hat_* name because 'd' follows 'a' in the third
     * letter. It is not grouped with faw_hard_drive, even though both names start with "h".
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
    /**
     * Not every base name has an _o partner. This run of single fields (faw_home, faw_hooli,
     * faw_hornbill) shows that the suffix is set name by name, not for every name.
     */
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
    public static int faw_hourglass = 0x7f15095f;
    /**
     * Digits sort before letters in ASCII, so faw_hourglass_1 through faw_hourglass_3 come right
     * after faw_hourglass. They come before faw_hourglass_empty_o.
     */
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
    /**
     * The name faw_html5 follows faw_hryvnia_sign_o because 't' sorts after 'r'. The trailing
     * digit only matters against other faw_htm* names, and none appear here.
     */
    public static int faw_html5 = 0x7f15099e;
    public static int faw_hubspot = 0x7f15099f;
    public static int faw_hurricane = 0x7f1509a0;
    public static int faw_hurricane_o = 0x7f1509a1;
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
    /**
     * The name faw_info_circle sorts between faw_info and faw_info_o because 'c' comes before 'o'.
     * A base name and its _o partner are therefore not always adjacent.
     */
    public static int faw_info_circle = 0x7f1509c7;
    public static int faw_info_o = 0x7f1509c8;
    public static int faw_inr = 0x7f1509c9;
    public static int faw_instagram = 0x7f1509ca;
    public static int faw_instagram_square = 0x7f1509cb;
    public static int faw_instalod = 0x7f1509cc;
    /**
     * The name faw_institution follows faw_instalod, not faw_instagram_square, because 'l' sorts
     * before 't'. ASCII order alone decides placement, not any grouping by meaning.
     */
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
    /**
     * The name faw_jedi_order follows faw_jedi_o because "o" is a prefix of "order". This is the
     * same rule that places faw_hand_o before faw_hand_o_down.
     */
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
     * This is another carry, from 0x09ff to 0x0a00. Any code that splits an ID must mask the full
     * low 16 bits (id & 0xffff), not just the low byte, or this entry would look like index 0.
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
    /**
     * Every field is public and writable, so any code holding the class can reassign a value. The
     * IDs above only hold as long as nothing does that.
     */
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
     * This is the last field shown, with entry 0x0a25, which is 2597. The fields from 0x0877 to
     * 0x0a25 number 431 with no gaps, which matches 2597 − 2167 + 1.
     */
    public static int faw_layer_group_o = 0x7f150a25;
}
