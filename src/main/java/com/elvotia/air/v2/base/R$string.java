/*
 * Holds a flat table of named integer values, one public static int per name, with no methods or
 * logic of its own; other code gets a number by reading a field by name. The names run in
 * ascending character order, and the values climb by one from 0x7f1503d5 on the first field to
 * 0x7f15059e on the last, so the 458 fields fill a block with no gaps. No field depends on
 * another. The only shared state is these static values, which are set when the class is
 * initialized.
 */
package com.elvotia.air.v2.base;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, and an instance holds nothing because every member is static. Because
 * the fields are not final, the first read of any of them triggers class initialization. That runs
 * every initializer in declaration order before the value is returned.
 */
public final class R$string {
    /**
     * The lowest value in the table. The field is static but not final, so it is not a
     * compile-time constant. The compiler does not inline it into callers, each read fetches the
     * current value at run time, and it cannot be used as a case label in a switch, which needs a
     * constant expression. Callers that branch on these values need if/else chains or a map.
     */
    public static int faw_bandage = 0x7f1503d5;

    public static int faw_bandage_o = 0x7f1503d6;

    public static int faw_bandcamp = 0x7f1503d7;

    public static int faw_bangladeshi_taka_sign = 0x7f1503d8;

    /**
     * Each value follows from the field's position: the k-th field, counting from zero, holds
     * 0x7f1503d5 + k. This is the fifth field, so k = 4 and 0x7f1503d5 + 4 = 0x7f1503d9, matching
     * the literal. The same check works for any entry: faw_bars is at position 9, giving
     * 0x7f1503d5 + 9 = 0x7f1503de.
     */
    public static int faw_bank = 0x7f1503d9;

    public static int faw_bar_chart = 0x7f1503da;

    public static int faw_bar_chart_o = 0x7f1503db;

    public static int faw_barcode = 0x7f1503dc;

    public static int faw_barcode_o = 0x7f1503dd;

    public static int faw_bars = 0x7f1503de;

    public static int faw_bars_o = 0x7f1503df;

    /**
     * Names are in plain character order. A shorter prefix comes before its extensions, and '_'
     * (0x5F) sorts below every lowercase letter. So the order is faw_bars, then faw_bars_o, then
     * faw_bars_progress, because 'o' comes before 'p'. Throughout the table, value order and name
     * order agree.
     */
    public static int faw_bars_progress = 0x7f1503e0;

    public static int faw_bars_progress_o = 0x7f1503e1;

    public static int faw_bars_staggered = 0x7f1503e2;

    public static int faw_bars_staggered_o = 0x7f1503e3;

    public static int faw_baseball = 0x7f1503e4;

    public static int faw_baseball_bat_ball = 0x7f1503e5;

    public static int faw_baseball_bat_ball_o = 0x7f1503e6;

    /**
     * This field is not next to faw_baseball. faw_baseball is 0x7f1503e4, but
     * faw_baseball_bat_ball and faw_baseball_bat_ball_o sort between them because 'b' precedes
     * 'o', so this one lands at 0x7f1503e7, three higher. Adding one to a base value to find its
     * _o partner would give faw_baseball_bat_ball instead. Partners have to be found by name.
     */
    public static int faw_baseball_o = 0x7f1503e7;

    public static int faw_basket_shopping = 0x7f1503e8;

    public static int faw_basket_shopping_o = 0x7f1503e9;

    public static int faw_basketball = 0x7f1503ea;

    public static int faw_basketball_o = 0x7f1503eb;

    public static int faw_bath = 0x7f1503ec;

    public static int faw_bath_o = 0x7f1503ed;

    /**
     * This comes after faw_bath_o, not directly after faw_bath. At the character after "bath", '_'
     * is lower than 't', so every faw_bath_ name sorts first.
     */
    public static int faw_bathtub = 0x7f1503ee;

    public static int faw_battery = 0x7f1503ef;

    /**
     * The digit suffixes 0 through 4 sort before faw_battery_empty because digits are below every
     * lowercase letter. They occupy 0x7f1503f0 to 0x7f1503f4. The digit in each name matches the
     * last hex digit of its value only because of where the run happens to start.
     */
    public static int faw_battery_0 = 0x7f1503f0;

    public static int faw_battery_1 = 0x7f1503f1;

    public static int faw_battery_2 = 0x7f1503f2;

    public static int faw_battery_3 = 0x7f1503f3;

    public static int faw_battery_4 = 0x7f1503f4;

    public static int faw_battery_empty = 0x7f1503f5;

    public static int faw_battery_empty_o = 0x7f1503f6;

    public static int faw_battery_full = 0x7f1503f7;

    public static int faw_battery_full_o = 0x7f1503f8;

    public static int faw_battery_half = 0x7f1503f9;

    public static int faw_battery_half_o = 0x7f1503fa;

    public static int faw_battery_quarter = 0x7f1503fb;

    public static int faw_battery_quarter_o = 0x7f1503fc;

    public static int faw_battery_three_quarters = 0x7f1503fd;

    public static int faw_battery_three_quarters_o = 0x7f1503fe;

    public static int faw_battle_net = 0x7f1503ff;

    /**
     * Here the low byte rolls over. faw_battle_net is 0x7f1503ff and this field is 0x7f150400,
     * while the top 0x7f15 stays the same across the whole table. Every value has the sign bit
     * clear and sits far below Integer.MAX_VALUE (0x7fffffff), so all are positive ints, and
     * stepping through 458 entries cannot overflow.
     */
    public static int faw_bed = 0x7f150400;

    public static int faw_bed_o = 0x7f150401;

    public static int faw_bed_pulse = 0x7f150402;

    public static int faw_bed_pulse_o = 0x7f150403;

    public static int faw_beer = 0x7f150404;

    public static int faw_beer_mug_empty = 0x7f150405;

    public static int faw_beer_mug_empty_o = 0x7f150406;

    public static int faw_behance = 0x7f150407;

    public static int faw_behance_square = 0x7f150408;

    public static int faw_bell = 0x7f150409;

    public static int faw_bell_concierge = 0x7f15040a;

    public static int faw_bell_concierge_o = 0x7f15040b;

    public static int faw_bell_o = 0x7f15040c;

    public static int faw_bell_slash = 0x7f15040d;

    public static int faw_bell_slash_o = 0x7f15040e;

    public static int faw_bezier_curve = 0x7f15040f;

    public static int faw_bezier_curve_o = 0x7f150410;

    public static int faw_bicycle = 0x7f150411;

    public static int faw_bicycle_o = 0x7f150412;

    public static int faw_bilibili = 0x7f150413;

    public static int faw_bimobject = 0x7f150414;

    public static int faw_binoculars = 0x7f150415;

    public static int faw_binoculars_o = 0x7f150416;

    public static int faw_biohazard = 0x7f150417;

    public static int faw_biohazard_o = 0x7f150418;

    public static int faw_birthday_cake = 0x7f150419;

    public static int faw_bitbucket = 0x7f15041a;

    public static int faw_bitbucket_square = 0x7f15041b;

    public static int faw_bitcoin = 0x7f15041c;

    public static int faw_bitcoin_sign = 0x7f15041d;

    public static int faw_bitcoin_sign_o = 0x7f15041e;

    public static int faw_bity = 0x7f15041f;

    /**
     * This comes before faw_blackberry because, after the shared letters "black", '_' is compared
     * with 'b' and is the lower code point.
     */
    public static int faw_black_tie = 0x7f150420;

    public static int faw_blackberry = 0x7f150421;

    public static int faw_blender = 0x7f150422;

    public static int faw_blender_o = 0x7f150423;

    public static int faw_blender_phone = 0x7f150424;

    public static int faw_blender_phone_o = 0x7f150425;

    public static int faw_blind = 0x7f150426;

    public static int faw_blog = 0x7f150427;

    public static int faw_blog_o = 0x7f150428;

    public static int faw_blogger = 0x7f150429;

    public static int faw_blogger_b = 0x7f15042a;

    public static int faw_bluetooth = 0x7f15042b;

    public static int faw_bluetooth_b = 0x7f15042c;

    public static int faw_bold = 0x7f15042d;

    public static int faw_bold_o = 0x7f15042e;

    /**
     * faw_bolt is 0x7f15042f and faw_bolt_o is 0x7f150432. faw_bolt_lightning and its _o partner
     * sort between them because 'l' precedes 'o'.
     */
    public static int faw_bolt = 0x7f15042f;

    public static int faw_bolt_lightning = 0x7f150430;

    public static int faw_bolt_lightning_o = 0x7f150431;

    public static int faw_bolt_o = 0x7f150432;

    public static int faw_bomb = 0x7f150433;

    public static int faw_bomb_o = 0x7f150434;

    public static int faw_bone = 0x7f150435;

    public static int faw_bone_o = 0x7f150436;

    public static int faw_bong = 0x7f150437;

    public static int faw_bong_o = 0x7f150438;

    public static int faw_book = 0x7f150439;

    public static int faw_book_atlas = 0x7f15043a;

    public static int faw_book_atlas_o = 0x7f15043b;

    public static int faw_book_bible = 0x7f15043c;

    public static int faw_book_bible_o = 0x7f15043d;

    public static int faw_book_bookmark = 0x7f15043e;

    public static int faw_book_bookmark_o = 0x7f15043f;

    public static int faw_book_journal_whills = 0x7f150440;

    public static int faw_book_journal_whills_o = 0x7f150441;

    public static int faw_book_medical = 0x7f150442;

    public static int faw_book_medical_o = 0x7f150443;

    public static int faw_book_o = 0x7f150444;

    public static int faw_book_open = 0x7f150445;

    public static int faw_book_open_o = 0x7f150446;

    public static int faw_book_open_reader = 0x7f150447;

    public static int faw_book_open_reader_o = 0x7f150448;

    public static int faw_book_quran = 0x7f150449;

    public static int faw_book_quran_o = 0x7f15044a;

    public static int faw_book_skull = 0x7f15044b;

    public static int faw_book_skull_o = 0x7f15044c;

    public static int faw_book_tanakh = 0x7f15044d;

    /**
     * This follows the whole faw_book_ group, since "faw_book_" sorts before "faw_bookm". That
     * group spans twenty-one fields, from 0x7f150439 to 0x7f15044d.
     */
    public static int faw_bookmark = 0x7f15044e;

    public static int faw_bookmark_o = 0x7f15044f;

    public static int faw_bootstrap = 0x7f150450;

    public static int faw_border_all = 0x7f150451;

    public static int faw_border_all_o = 0x7f150452;

    public static int faw_border_none = 0x7f150453;

    public static int faw_border_none_o = 0x7f150454;

    public static int faw_border_top_left = 0x7f150455;

    public static int faw_border_top_left_o = 0x7f150456;

    public static int faw_bore_hole = 0x7f150457;

    public static int faw_bore_hole_o = 0x7f150458;

    public static int faw_bots = 0x7f150459;

    public static int faw_bottle_droplet = 0x7f15045a;

    public static int faw_bottle_droplet_o = 0x7f15045b;

    public static int faw_bottle_water = 0x7f15045c;

    public static int faw_bottle_water_o = 0x7f15045d;

    public static int faw_bowl_food = 0x7f15045e;

    public static int faw_bowl_food_o = 0x7f15045f;

    public static int faw_bowl_rice = 0x7f150460;

    public static int faw_bowl_rice_o = 0x7f150461;

    public static int faw_bowling_ball = 0x7f150462;

    public static int faw_bowling_ball_o = 0x7f150463;

    public static int faw_box = 0x7f150464;

    public static int faw_box_archive = 0x7f150465;

    public static int faw_box_archive_o = 0x7f150466;

    public static int faw_box_o = 0x7f150467;

    public static int faw_box_open = 0x7f150468;

    public static int faw_box_open_o = 0x7f150469;

    public static int faw_box_tissue = 0x7f15046a;

    public static int faw_box_tissue_o = 0x7f15046b;

    public static int faw_boxes_packing = 0x7f15046c;

    public static int faw_boxes_packing_o = 0x7f15046d;

    public static int faw_boxes_stacked = 0x7f15046e;

    public static int faw_boxes_stacked_o = 0x7f15046f;

    public static int faw_braille = 0x7f150470;

    public static int faw_braille_o = 0x7f150471;

    public static int faw_brain = 0x7f150472;

    public static int faw_brain_o = 0x7f150473;

    public static int faw_brazilian_real_sign = 0x7f150474;

    public static int faw_brazilian_real_sign_o = 0x7f150475;

    public static int faw_bread_slice = 0x7f150476;

    public static int faw_bread_slice_o = 0x7f150477;

    public static int faw_bridge = 0x7f150478;

    public static int faw_bridge_circle_check = 0x7f150479;

    public static int faw_bridge_circle_check_o = 0x7f15047a;

    public static int faw_bridge_circle_exclamation = 0x7f15047b;

    public static int faw_bridge_circle_exclamation_o = 0x7f15047c;

    public static int faw_bridge_circle_xmark = 0x7f15047d;

    public static int faw_bridge_circle_xmark_o = 0x7f15047e;

    public static int faw_bridge_lock = 0x7f15047f;

    public static int faw_bridge_lock_o = 0x7f150480;

    public static int faw_bridge_o = 0x7f150481;

    public static int faw_bridge_water = 0x7f150482;

    public static int faw_bridge_water_o = 0x7f150483;

    public static int faw_briefcase = 0x7f150484;

    public static int faw_briefcase_medical = 0x7f150485;

    public static int faw_briefcase_medical_o = 0x7f150486;

    public static int faw_briefcase_o = 0x7f150487;

    public static int faw_broom = 0x7f150488;

    public static int faw_broom_ball = 0x7f150489;

    public static int faw_broom_ball_o = 0x7f15048a;

    public static int faw_broom_o = 0x7f15048b;

    public static int faw_brush = 0x7f15048c;

    public static int faw_brush_o = 0x7f15048d;

    public static int faw_btc = 0x7f15048e;

    public static int faw_bucket = 0x7f15048f;

    public static int faw_bucket_o = 0x7f150490;

    public static int faw_buffer = 0x7f150491;

    public static int faw_bug = 0x7f150492;

    public static int faw_bug_o = 0x7f150493;

    public static int faw_bug_slash = 0x7f150494;

    public static int faw_bug_slash_o = 0x7f150495;

    public static int faw_bugs = 0x7f150496;

    public static int faw_bugs_o = 0x7f150497;

    /**
     * faw_building is 0x7f150498 and faw_building_o is 0x7f1504a9, seventeen apart. The gap comes
     * from sixteen faw_building_ names whose next letter is below 'o', which fall between the two.
     */
    public static int faw_building = 0x7f150498;

    public static int faw_building_circle_arrow_right = 0x7f150499;

    public static int faw_building_circle_arrow_right_o = 0x7f15049a;

    public static int faw_building_circle_check = 0x7f15049b;

    public static int faw_building_circle_check_o = 0x7f15049c;

    public static int faw_building_circle_exclamation = 0x7f15049d;

    public static int faw_building_circle_exclamation_o = 0x7f15049e;

    public static int faw_building_circle_xmark = 0x7f15049f;

    public static int faw_building_circle_xmark_o = 0x7f1504a0;

    public static int faw_building_columns = 0x7f1504a1;

    public static int faw_building_columns_o = 0x7f1504a2;

    public static int faw_building_flag = 0x7f1504a3;

    public static int faw_building_flag_o = 0x7f1504a4;

    public static int faw_building_lock = 0x7f1504a5;

    public static int faw_building_lock_o = 0x7f1504a6;

    public static int faw_building_ngo = 0x7f1504a7;

    public static int faw_building_ngo_o = 0x7f1504a8;

    public static int faw_building_o = 0x7f1504a9;

    public static int faw_building_shield = 0x7f1504aa;

    public static int faw_building_shield_o = 0x7f1504ab;

    public static int faw_building_un = 0x7f1504ac;

    public static int faw_building_un_o = 0x7f1504ad;

    public static int faw_building_user = 0x7f1504ae;

    public static int faw_building_user_o = 0x7f1504af;

    public static int faw_building_wheat = 0x7f1504b0;

    public static int faw_building_wheat_o = 0x7f1504b1;

    public static int faw_bullhorn = 0x7f1504b2;

    public static int faw_bullhorn_o = 0x7f1504b3;

    public static int faw_bullseye = 0x7f1504b4;

    public static int faw_bullseye_o = 0x7f1504b5;

    public static int faw_burger = 0x7f1504b6;

    public static int faw_burger_o = 0x7f1504b7;

    public static int faw_buromobelexperte = 0x7f1504b8;

    public static int faw_burst = 0x7f1504b9;

    public static int faw_burst_o = 0x7f1504ba;

    public static int faw_bus = 0x7f1504bb;

    public static int faw_bus_o = 0x7f1504bc;

    public static int faw_bus_simple = 0x7f1504bd;

    public static int faw_bus_simple_o = 0x7f1504be;

    public static int faw_business_time = 0x7f1504bf;

    public static int faw_business_time_o = 0x7f1504c0;

    public static int faw_buy_n_large = 0x7f1504c1;

    public static int faw_buysellads = 0x7f1504c2;

    /**
     * A one-letter tail is still an ordinary name. This is the 239th field, so its value is
     * 0x7f1503d5 + 238 = 0x7f1504c3. Every value in the table is distinct, so a reverse lookup
     * from a value finds at most one field.
     */
    public static int faw_c = 0x7f1504c3;

    public static int faw_c_o = 0x7f1504c4;

    public static int faw_cab = 0x7f1504c5;

    public static int faw_cable_car = 0x7f1504c6;

    public static int faw_cake_candles = 0x7f1504c7;

    public static int faw_cake_candles_o = 0x7f1504c8;

    public static int faw_calculator = 0x7f1504c9;

    public static int faw_calculator_o = 0x7f1504ca;

    public static int faw_calendar = 0x7f1504cb;

    public static int faw_calendar_check = 0x7f1504cc;

    public static int faw_calendar_check_o = 0x7f1504cd;

    public static int faw_calendar_day = 0x7f1504ce;

    public static int faw_calendar_day_o = 0x7f1504cf;

    public static int faw_calendar_days = 0x7f1504d0;

    public static int faw_calendar_days_o = 0x7f1504d1;

    public static int faw_calendar_minus = 0x7f1504d2;

    public static int faw_calendar_minus_o = 0x7f1504d3;

    public static int faw_calendar_o = 0x7f1504d4;

    public static int faw_calendar_plus = 0x7f1504d5;

    public static int faw_calendar_plus_o = 0x7f1504d6;

    /**
     * This field has no plain faw_calendar_times partner, unlike its neighbours. Dropping the _o
     * tail from this name gives a name with no field.
     */
    public static int faw_calendar_times_o = 0x7f1504d7;

    public static int faw_calendar_week = 0x7f1504d8;

    public static int faw_calendar_week_o = 0x7f1504d9;

    public static int faw_calendar_xmark = 0x7f1504da;

    public static int faw_calendar_xmark_o = 0x7f1504db;

    public static int faw_camera = 0x7f1504dc;

    public static int faw_camera_o = 0x7f1504dd;

    public static int faw_camera_retro = 0x7f1504de;

    public static int faw_camera_retro_o = 0x7f1504df;

    public static int faw_camera_rotate = 0x7f1504e0;

    public static int faw_camera_rotate_o = 0x7f1504e1;

    public static int faw_campground = 0x7f1504e2;

    public static int faw_campground_o = 0x7f1504e3;

    public static int faw_canadian_maple_leaf = 0x7f1504e4;

    public static int faw_candy_cane = 0x7f1504e5;

    public static int faw_candy_cane_o = 0x7f1504e6;

    public static int faw_cannabis = 0x7f1504e7;

    public static int faw_cannabis_o = 0x7f1504e8;

    public static int faw_capsules = 0x7f1504e9;

    public static int faw_capsules_o = 0x7f1504ea;

    public static int faw_car = 0x7f1504eb;

    public static int faw_car_battery = 0x7f1504ec;

    public static int faw_car_battery_o = 0x7f1504ed;

    public static int faw_car_burst = 0x7f1504ee;

    public static int faw_car_burst_o = 0x7f1504ef;

    public static int faw_car_o = 0x7f1504f0;

    public static int faw_car_on = 0x7f1504f1;

    public static int faw_car_on_o = 0x7f1504f2;

    public static int faw_car_rear = 0x7f1504f3;

    public static int faw_car_rear_o = 0x7f1504f4;

    public static int faw_car_side = 0x7f1504f5;

    public static int faw_car_side_o = 0x7f1504f6;

    public static int faw_car_tunnel = 0x7f1504f7;

    public static int faw_car_tunnel_o = 0x7f1504f8;

    public static int faw_caravan = 0x7f1504f9;

    public static int faw_caravan_o = 0x7f1504fa;

    public static int faw_caret_down = 0x7f1504fb;

    public static int faw_caret_down_o = 0x7f1504fc;

    public static int faw_caret_left = 0x7f1504fd;

    public static int faw_caret_left_o = 0x7f1504fe;

    public static int faw_caret_right = 0x7f1504ff;

    public static int faw_caret_right_o = 0x7f150500;

    /**
     * Here _o sits in the middle of the name, not at the end, and the four faw_caret_square_o_
     * fields have no counterparts without it. Splitting names only on a trailing _o would treat
     * these as base names.
     */
    public static int faw_caret_square_o_down = 0x7f150501;

    public static int faw_caret_square_o_left = 0x7f150502;

    public static int faw_caret_square_o_right = 0x7f150503;

    public static int faw_caret_square_o_up = 0x7f150504;

    public static int faw_caret_up = 0x7f150505;

    public static int faw_caret_up_o = 0x7f150506;

    public static int faw_carrot = 0x7f150507;

    public static int faw_carrot_o = 0x7f150508;

    public static int faw_cart_arrow_down = 0x7f150509;

    public static int faw_cart_arrow_down_o = 0x7f15050a;

    public static int faw_cart_flatbed = 0x7f15050b;

    public static int faw_cart_flatbed_o = 0x7f15050c;

    public static int faw_cart_flatbed_suitcase = 0x7f15050d;

    public static int faw_cart_flatbed_suitcase_o = 0x7f15050e;

    public static int faw_cart_plus = 0x7f15050f;

    public static int faw_cart_plus_o = 0x7f150510;

    public static int faw_cart_shopping = 0x7f150511;

    public static int faw_cart_shopping_o = 0x7f150512;

    public static int faw_cash_register = 0x7f150513;

    public static int faw_cash_register_o = 0x7f150514;

    public static int faw_cat = 0x7f150515;

    public static int faw_cat_o = 0x7f150516;

    /**
     * This starts a run of eleven faw_cc names, from 0x7f150517 to 0x7f150521. The run sorts
     * before faw_cedi_sign because, after "faw_c", 'c' precedes 'e'.
     */
    public static int faw_cc = 0x7f150517;

    public static int faw_cc_amazon_pay = 0x7f150518;

    public static int faw_cc_amex = 0x7f150519;

    public static int faw_cc_apple_pay = 0x7f15051a;

    public static int faw_cc_diners_club = 0x7f15051b;

    public static int faw_cc_discover = 0x7f15051c;

    public static int faw_cc_jcb = 0x7f15051d;

    public static int faw_cc_mastercard = 0x7f15051e;

    public static int faw_cc_paypal = 0x7f15051f;

    public static int faw_cc_stripe = 0x7f150520;

    public static int faw_cc_visa = 0x7f150521;

    public static int faw_cedi_sign = 0x7f150522;

    public static int faw_cedi_sign_o = 0x7f150523;

    public static int faw_cent_sign = 0x7f150524;

    public static int faw_cent_sign_o = 0x7f150525;

    public static int faw_centercode = 0x7f150526;

    public static int faw_centos = 0x7f150527;

    public static int faw_certificate = 0x7f150528;

    public static int faw_certificate_o = 0x7f150529;

    public static int faw_chain = 0x7f15052a;

    public static int faw_chain_broken = 0x7f15052b;

    public static int faw_chair = 0x7f15052c;

    public static int faw_chair_o = 0x7f15052d;

    public static int faw_chalkboard = 0x7f15052e;

    public static int faw_chalkboard_o = 0x7f15052f;

    public static int faw_chalkboard_user = 0x7f150530;

    public static int faw_chalkboard_user_o = 0x7f150531;

    public static int faw_champagne_glasses = 0x7f150532;

    public static int faw_champagne_glasses_o = 0x7f150533;

    public static int faw_charging_station = 0x7f150534;

    public static int faw_charging_station_o = 0x7f150535;

    public static int faw_chart_area = 0x7f150536;

    public static int faw_chart_area_o = 0x7f150537;

    /**
     * This field has no faw_chart_bar_o, while the faw_chart_ names around it each have one. So _o
     * names are not exactly half the table.
     */
    public static int faw_chart_bar = 0x7f150538;

    public static int faw_chart_column = 0x7f150539;

    public static int faw_chart_column_o = 0x7f15053a;

    public static int faw_chart_gantt = 0x7f15053b;

    public static int faw_chart_gantt_o = 0x7f15053c;

    public static int faw_chart_line = 0x7f15053d;

    public static int faw_chart_line_o = 0x7f15053e;

    public static int faw_chart_pie = 0x7f15053f;

    public static int faw_chart_pie_o = 0x7f150540;

    public static int faw_chart_simple = 0x7f150541;

    public static int faw_chart_simple_o = 0x7f150542;

    public static int faw_check = 0x7f150543;

    public static int faw_check_circle = 0x7f150544;

    public static int faw_check_circle_o = 0x7f150545;

    public static int faw_check_double = 0x7f150546;

    public static int faw_check_double_o = 0x7f150547;

    public static int faw_check_o = 0x7f150548;

    public static int faw_check_square = 0x7f150549;

    public static int faw_check_square_o = 0x7f15054a;

    public static int faw_check_to_slot = 0x7f15054b;

    public static int faw_check_to_slot_o = 0x7f15054c;

    public static int faw_cheese = 0x7f15054d;

    public static int faw_cheese_o = 0x7f15054e;

    /**
     * faw_chess is 0x7f15054f and faw_chess_o is 0x7f150558, nine higher. Eight faw_chess_ names
     * whose next letter is below 'o' sort between them: bishop, board, king and knight, each with
     * its _o.
     */
    public static int faw_chess = 0x7f15054f;

    public static int faw_chess_bishop = 0x7f150550;

    public static int faw_chess_bishop_o = 0x7f150551;

    public static int faw_chess_board = 0x7f150552;

    public static int faw_chess_board_o = 0x7f150553;

    public static int faw_chess_king = 0x7f150554;

    public static int faw_chess_king_o = 0x7f150555;

    public static int faw_chess_knight = 0x7f150556;

    public static int faw_chess_knight_o = 0x7f150557;

    public static int faw_chess_o = 0x7f150558;

    public static int faw_chess_pawn = 0x7f150559;

    public static int faw_chess_pawn_o = 0x7f15055a;

    public static int faw_chess_queen = 0x7f15055b;

    public static int faw_chess_queen_o = 0x7f15055c;

    public static int faw_chess_rook = 0x7f15055d;

    public static int faw_chess_rook_o = 0x7f15055e;

    public static int faw_chevron_circle_down = 0x7f15055f;

    public static int faw_chevron_circle_left = 0x7f150560;

    public static int faw_chevron_circle_right = 0x7f150561;

    public static int faw_chevron_circle_up = 0x7f150562;

    public static int faw_chevron_down = 0x7f150563;

    public static int faw_chevron_down_o = 0x7f150564;

    public static int faw_chevron_left = 0x7f150565;

    public static int faw_chevron_left_o = 0x7f150566;

    public static int faw_chevron_right = 0x7f150567;

    public static int faw_chevron_right_o = 0x7f150568;

    public static int faw_chevron_up = 0x7f150569;

    public static int faw_chevron_up_o = 0x7f15056a;

    public static int faw_child = 0x7f15056b;

    public static int faw_child_combatant = 0x7f15056c;

    public static int faw_child_dress = 0x7f15056d;

    public static int faw_child_dress_o = 0x7f15056e;

    public static int faw_child_o = 0x7f15056f;

    public static int faw_child_reaching = 0x7f150570;

    public static int faw_child_reaching_o = 0x7f150571;

    /**
     * This is another _o name with no bare partner, while faw_child_combatant has no _o partner.
     * The two sets of names do not mirror each other.
     */
    public static int faw_child_rifle_o = 0x7f150572;

    public static int faw_children = 0x7f150573;

    public static int faw_children_o = 0x7f150574;

    public static int faw_chrome = 0x7f150575;

    public static int faw_chromecast = 0x7f150576;

    public static int faw_church = 0x7f150577;

    public static int faw_church_o = 0x7f150578;

    /**
     * This opens a run of 38 faw_circle names that lasts to the end of the table, from 0x7f150579
     * to 0x7f15059e. Each one is one higher than the one before.
     */
    public static int faw_circle = 0x7f150579;

    public static int faw_circle_arrow_down = 0x7f15057a;

    public static int faw_circle_arrow_down_o = 0x7f15057b;

    public static int faw_circle_arrow_left = 0x7f15057c;

    public static int faw_circle_arrow_left_o = 0x7f15057d;

    public static int faw_circle_arrow_right = 0x7f15057e;

    public static int faw_circle_arrow_right_o = 0x7f15057f;

    public static int faw_circle_arrow_up = 0x7f150580;

    public static int faw_circle_arrow_up_o = 0x7f150581;

    public static int faw_circle_check = 0x7f150582;

    public static int faw_circle_check_o = 0x7f150583;

    public static int faw_circle_chevron_down = 0x7f150584;

    public static int faw_circle_chevron_down_o = 0x7f150585;

    public static int faw_circle_chevron_left = 0x7f150586;

    public static int faw_circle_chevron_left_o = 0x7f150587;

    public static int faw_circle_chevron_right = 0x7f150588;

    public static int faw_circle_chevron_right_o = 0x7f150589;

    public static int faw_circle_chevron_up = 0x7f15058a;

    public static int faw_circle_chevron_up_o = 0x7f15058b;

    public static int faw_circle_dollar_to_slot = 0x7f15058c;

    public static int faw_circle_dollar_to_slot_o = 0x7f15058d;

    public static int faw_circle_dot = 0x7f15058e;

    public static int faw_circle_dot_o = 0x7f15058f;

    public static int faw_circle_down = 0x7f150590;

    public static int faw_circle_down_o = 0x7f150591;

    public static int faw_circle_exclamation = 0x7f150592;

    public static int faw_circle_exclamation_o = 0x7f150593;

    public static int faw_circle_h = 0x7f150594;

    public static int faw_circle_h_o = 0x7f150595;

    public static int faw_circle_half_stroke = 0x7f150596;

    public static int faw_circle_half_stroke_o = 0x7f150597;

    public static int faw_circle_info = 0x7f150598;

    public static int faw_circle_info_o = 0x7f150599;

    public static int faw_circle_left = 0x7f15059a;

    public static int faw_circle_left_o = 0x7f15059b;

    public static int faw_circle_minus = 0x7f15059c;

    public static int faw_circle_minus_o = 0x7f15059d;

    /**
     * The last and highest value, 0x7f15059e, is 0x7f1503d5 + 457, the 458th field. Because the
     * block has no gaps, a range check of first <= v <= last using faw_bandage and this field
     * covers exactly the values declared in this class.
     */
    public static int faw_circle_nodes = 0x7f15059e;
}
