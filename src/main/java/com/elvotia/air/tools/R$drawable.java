/*
 * Holds a flat table of named int values that other code reads by field name, for example
 * R$drawable.flag_japan, to get one fixed number for that name. There are no methods and no
 * instance state. All 618 public static int fields get their values from their initializers when
 * the class is first initialized, and every piece of code that loads this class then shares them.
 * Fields are grouped by name prefix and declared in name order, and their values rise strictly
 * with that order, so no two fields hold the same number.
 */
package com.elvotia.air.tools;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance carries nothing because every field is static, so read
 * fields through the class name. The fields are not final, so under Java's rules they are not
 * constant variables. Other classes do not get their values copied in when compiled; each read
 * loads the current field at run time and can trigger class initialization. None of them can serve
 * as a switch case label, so compare with if-else instead.
 */
public final class R$drawable {
  /**
   * This is the first of 79 abc_ fields whose values run without a gap from 0x7f080028 here to
   * 0x7f080076 on abc_vector_test, since 0x76 minus 0x28 is 78 and one more gives 79. In decimal
   * this value is 2131230760. Every value in the class has 0x7f as its top byte, so each is
   * positive and below Integer.MAX_VALUE, and a check such as id > 0 holds for all of them.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f080028;
  
  /**
   * Inside an unbroken run, a field's value equals the run's first value plus the field's position
   * in it. This is the second abc_ field, and 0x7f080028 plus 1 gives 0x7f080029. That relation
   * stops at the end of a run and does not carry across the prefix groups further down.
   */
  public static int abc_action_bar_item_background_material = 0x7f080029;
  
  public static int abc_btn_borderless_material = 0x7f08002a;
  
  public static int abc_btn_check_material = 0x7f08002b;
  
  public static int abc_btn_check_material_anim = 0x7f08002c;
  
  public static int abc_btn_check_to_on_mtrl_000 = 0x7f08002d;
  
  public static int abc_btn_check_to_on_mtrl_015 = 0x7f08002e;
  
  public static int abc_btn_colored_material = 0x7f08002f;
  
  public static int abc_btn_default_mtrl_shape = 0x7f080030;
  
  public static int abc_btn_radio_material = 0x7f080031;
  
  public static int abc_btn_radio_material_anim = 0x7f080032;
  
  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080033;
  
  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080034;
  
  /**
   * The numeric suffixes 00001 and 00012 are only part of the names. These two fields sit next to
   * each other by name order, and their values 0x7f080035 and 0x7f080036 differ by one, not by the
   * eleven that the suffixes differ by.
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
  
  /**
   * Where two names share a stem and differ only in the ending _dark or _light, the dark one comes
   * first because d precedes l. In the pairs shown here the light value is therefore the dark
   * value plus one: 0x7f080052 and 0x7f080053 on this pair, and 0x7f080054 and 0x7f080055 on the
   * next.
   */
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
  
  /**
   * Here too the numeric endings 000 and 005 only set the name order. The two values, 0x7f08005e
   * and 0x7f08005f, are adjacent, so the ending cannot be used to compute either value.
   */
  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005e;
  
  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005f;
  
  public static int abc_scrubber_primary_mtrl_alpha = 0x7f080060;
  
  public static int abc_scrubber_track_mtrl_alpha = 0x7f080061;
  
  public static int abc_seekbar_thumb_material = 0x7f080062;
  
  public static int abc_seekbar_tick_mark_material = 0x7f080063;
  
  public static int abc_seekbar_track_material = 0x7f080064;
  
  public static int abc_spinner_mtrl_am_alpha = 0x7f080065;
  
  public static int abc_spinner_textfield_background_material = 0x7f080066;
  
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
  
  /**
   * This is the last of the abc_ run. The next field jumps from 0x7f080076 to 0x7f0800ad, a
   * difference of 55, so the 54 values 0x7f080077 through 0x7f0800ac belong to no field here. Code
   * that walks these values numerically must not treat the range as dense across groups.
   */
  public static int abc_vector_test = 0x7f080076;
  
  /**
   * Eight btn_ fields follow, 0x7f0800ad through 0x7f0800b4, with no gap. Each name, including
   * those ending in _animation, has its own distinct int, so code that needs two of them has to
   * read two fields.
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
   * This field stands alone between the btn_ and country_ groups. The value 0x7f0800b5 is skipped
   * just before it, and the country_ run starts 40 higher at 0x7f0800de, which leaves 39 values
   * unused.
   */
  public static int ccp_ic_arrow_drop_down = 0x7f0800b6;
  
  /**
   * This is the first of 256 country_ fields, 0x7f0800de through 0x7f0801dd with no gap. Because
   * 0x1dd minus 0xde is 0xff, the run spans exactly 0x100 values. Most names here end in two
   * letters, but a value cannot be computed from those letters. The run follows full field names,
   * and four longer country_gb_ names take slots in the middle.
   */
  public static int country_ad = 0x7f0800de;
  
  public static int country_ae = 0x7f0800df;
  
  public static int country_af = 0x7f0800e0;
  
  public static int country_ag = 0x7f0800e1;
  
  public static int country_ai = 0x7f0800e2;
  
  public static int country_al = 0x7f0800e3;
  
  public static int country_am = 0x7f0800e4;
  
  public static int country_an = 0x7f0800e5;
  
  public static int country_ao = 0x7f0800e6;
  
  public static int country_aq = 0x7f0800e7;
  
  public static int country_ar = 0x7f0800e8;
  
  public static int country_as = 0x7f0800e9;
  
  public static int country_at = 0x7f0800ea;
  
  public static int country_au = 0x7f0800eb;
  
  public static int country_aw = 0x7f0800ec;
  
  public static int country_ax = 0x7f0800ed;
  
  public static int country_az = 0x7f0800ee;
  
  public static int country_ba = 0x7f0800ef;
  
  public static int country_bb = 0x7f0800f0;
  
  public static int country_bd = 0x7f0800f1;
  
  public static int country_be = 0x7f0800f2;
  
  public static int country_bf = 0x7f0800f3;
  
  public static int country_bg = 0x7f0800f4;
  
  public static int country_bh = 0x7f0800f5;
  
  public static int country_bi = 0x7f0800f6;
  
  public static int country_bj = 0x7f0800f7;
  
  public static int country_bl = 0x7f0800f8;
  
  public static int country_bm = 0x7f0800f9;
  
  public static int country_bn = 0x7f0800fa;
  
  public static int country_bo = 0x7f0800fb;
  
  public static int country_bq = 0x7f0800fc;
  
  public static int country_br = 0x7f0800fd;
  
  public static int country_bs = 0x7f0800fe;
  
  public static int country_bt = 0x7f0800ff;
  
  public static int country_bv = 0x7f080100;
  
  public static int country_bw = 0x7f080101;
  
  public static int country_by = 0x7f080102;
  
  public static int country_bz = 0x7f080103;
  
  public static int country_ca = 0x7f080104;
  
  public static int country_cc = 0x7f080105;
  
  public static int country_cd = 0x7f080106;
  
  public static int country_cf = 0x7f080107;
  
  public static int country_cg = 0x7f080108;
  
  public static int country_ch = 0x7f080109;
  
  public static int country_ci = 0x7f08010a;
  
  public static int country_ck = 0x7f08010b;
  
  public static int country_cl = 0x7f08010c;
  
  public static int country_cm = 0x7f08010d;
  
  public static int country_cn = 0x7f08010e;
  
  public static int country_co = 0x7f08010f;
  
  public static int country_cr = 0x7f080110;
  
  public static int country_cu = 0x7f080111;
  
  public static int country_cv = 0x7f080112;
  
  public static int country_cw = 0x7f080113;
  
  public static int country_cx = 0x7f080114;
  
  public static int country_cy = 0x7f080115;
  
  public static int country_cz = 0x7f080116;
  
  public static int country_de = 0x7f080117;
  
  public static int country_dj = 0x7f080118;
  
  public static int country_dk = 0x7f080119;
  
  public static int country_dm = 0x7f08011a;
  
  public static int country_do = 0x7f08011b;
  
  public static int country_dz = 0x7f08011c;
  
  public static int country_ec = 0x7f08011d;
  
  public static int country_ee = 0x7f08011e;
  
  public static int country_eg = 0x7f08011f;
  
  public static int country_eh = 0x7f080120;
  
  public static int country_er = 0x7f080121;
  
  public static int country_es = 0x7f080122;
  
  public static int country_et = 0x7f080123;
  
  public static int country_eu = 0x7f080124;
  
  public static int country_fi = 0x7f080125;
  
  public static int country_fj = 0x7f080126;
  
  public static int country_fk = 0x7f080127;
  
  public static int country_fm = 0x7f080128;
  
  public static int country_fo = 0x7f080129;
  
  public static int country_fr = 0x7f08012a;
  
  public static int country_ga = 0x7f08012b;
  
  /**
   * country_gb holds 0x7f08012c, yet country_gd further down is not 0x7f08012d but 0x7f080131. The
   * four names between them each take one value, so read country_gd directly instead of deriving
   * it from a neighbour.
   */
  public static int country_gb = 0x7f08012c;
  
  /**
   * country_gb_eng and the three names after it sort after country_gb and before country_gd
   * because the underscore comes before every lowercase letter in character order. Together they
   * take 0x7f08012d through 0x7f080130.
   */
  public static int country_gb_eng = 0x7f08012d;
  
  public static int country_gb_nir = 0x7f08012e;
  
  public static int country_gb_sct = 0x7f08012f;
  
  public static int country_gb_wls = 0x7f080130;
  
  public static int country_gd = 0x7f080131;
  
  public static int country_ge = 0x7f080132;
  
  public static int country_gf = 0x7f080133;
  
  public static int country_gg = 0x7f080134;
  
  public static int country_gh = 0x7f080135;
  
  public static int country_gi = 0x7f080136;
  
  public static int country_gl = 0x7f080137;
  
  public static int country_gm = 0x7f080138;
  
  public static int country_gn = 0x7f080139;
  
  public static int country_gp = 0x7f08013a;
  
  public static int country_gq = 0x7f08013b;
  
  public static int country_gr = 0x7f08013c;
  
  public static int country_gs = 0x7f08013d;
  
  public static int country_gt = 0x7f08013e;
  
  public static int country_gu = 0x7f08013f;
  
  public static int country_gw = 0x7f080140;
  
  public static int country_gy = 0x7f080141;
  
  public static int country_hk = 0x7f080142;
  
  public static int country_hm = 0x7f080143;
  
  public static int country_hn = 0x7f080144;
  
  public static int country_hr = 0x7f080145;
  
  public static int country_ht = 0x7f080146;
  
  public static int country_hu = 0x7f080147;
  
  public static int country_id = 0x7f080148;
  
  public static int country_ie = 0x7f080149;
  
  public static int country_il = 0x7f08014a;
  
  public static int country_im = 0x7f08014b;
  
  public static int country_in = 0x7f08014c;
  
  public static int country_io = 0x7f08014d;
  
  public static int country_iq = 0x7f08014e;
  
  public static int country_ir = 0x7f08014f;
  
  public static int country_is = 0x7f080150;
  
  public static int country_it = 0x7f080151;
  
  public static int country_je = 0x7f080152;
  
  public static int country_jm = 0x7f080153;
  
  public static int country_jo = 0x7f080154;
  
  public static int country_jp = 0x7f080155;
  
  public static int country_ke = 0x7f080156;
  
  public static int country_kg = 0x7f080157;
  
  public static int country_kh = 0x7f080158;
  
  public static int country_ki = 0x7f080159;
  
  public static int country_km = 0x7f08015a;
  
  public static int country_kn = 0x7f08015b;
  
  public static int country_kp = 0x7f08015c;
  
  public static int country_kr = 0x7f08015d;
  
  public static int country_kw = 0x7f08015e;
  
  public static int country_ky = 0x7f08015f;
  
  public static int country_kz = 0x7f080160;
  
  public static int country_la = 0x7f080161;
  
  public static int country_lb = 0x7f080162;
  
  public static int country_lc = 0x7f080163;
  
  public static int country_li = 0x7f080164;
  
  public static int country_lk = 0x7f080165;
  
  public static int country_lr = 0x7f080166;
  
  public static int country_ls = 0x7f080167;
  
  public static int country_lt = 0x7f080168;
  
  public static int country_lu = 0x7f080169;
  
  public static int country_lv = 0x7f08016a;
  
  public static int country_ly = 0x7f08016b;
  
  public static int country_ma = 0x7f08016c;
  
  public static int country_mc = 0x7f08016d;
  
  public static int country_md = 0x7f08016e;
  
  public static int country_me = 0x7f08016f;
  
  public static int country_mf = 0x7f080170;
  
  public static int country_mg = 0x7f080171;
  
  public static int country_mh = 0x7f080172;
  
  public static int country_mk = 0x7f080173;
  
  public static int country_ml = 0x7f080174;
  
  public static int country_mm = 0x7f080175;
  
  public static int country_mn = 0x7f080176;
  
  public static int country_mo = 0x7f080177;
  
  public static int country_mp = 0x7f080178;
  
  public static int country_mq = 0x7f080179;
  
  public static int country_mr = 0x7f08017a;
  
  public static int country_ms = 0x7f08017b;
  
  public static int country_mt = 0x7f08017c;
  
  public static int country_mu = 0x7f08017d;
  
  public static int country_mv = 0x7f08017e;
  
  public static int country_mw = 0x7f08017f;
  
  public static int country_mx = 0x7f080180;
  
  public static int country_my = 0x7f080181;
  
  public static int country_mz = 0x7f080182;
  
  public static int country_na = 0x7f080183;
  
  public static int country_nc = 0x7f080184;
  
  public static int country_ne = 0x7f080185;
  
  public static int country_nf = 0x7f080186;
  
  public static int country_ng = 0x7f080187;
  
  public static int country_ni = 0x7f080188;
  
  public static int country_nl = 0x7f080189;
  
  public static int country_no = 0x7f08018a;
  
  public static int country_np = 0x7f08018b;
  
  public static int country_nr = 0x7f08018c;
  
  public static int country_nu = 0x7f08018d;
  
  public static int country_nz = 0x7f08018e;
  
  public static int country_om = 0x7f08018f;
  
  public static int country_pa = 0x7f080190;
  
  public static int country_pe = 0x7f080191;
  
  public static int country_pf = 0x7f080192;
  
  public static int country_pg = 0x7f080193;
  
  public static int country_ph = 0x7f080194;
  
  public static int country_pk = 0x7f080195;
  
  public static int country_pl = 0x7f080196;
  
  public static int country_pm = 0x7f080197;
  
  public static int country_pn = 0x7f080198;
  
  public static int country_pr = 0x7f080199;
  
  public static int country_ps = 0x7f08019a;
  
  public static int country_pt = 0x7f08019b;
  
  public static int country_pw = 0x7f08019c;
  
  public static int country_py = 0x7f08019d;
  
  public static int country_qa = 0x7f08019e;
  
  public static int country_re = 0x7f08019f;
  
  public static int country_ro = 0x7f0801a0;
  
  public static int country_rs = 0x7f0801a1;
  
  public static int country_ru = 0x7f0801a2;
  
  public static int country_rw = 0x7f0801a3;
  
  public static int country_sa = 0x7f0801a4;
  
  public static int country_sb = 0x7f0801a5;
  
  public static int country_sc = 0x7f0801a6;
  
  public static int country_sd = 0x7f0801a7;
  
  public static int country_se = 0x7f0801a8;
  
  public static int country_sg = 0x7f0801a9;
  
  public static int country_sh = 0x7f0801aa;
  
  public static int country_si = 0x7f0801ab;
  
  public static int country_sj = 0x7f0801ac;
  
  public static int country_sk = 0x7f0801ad;
  
  public static int country_sl = 0x7f0801ae;
  
  public static int country_sm = 0x7f0801af;
  
  public static int country_sn = 0x7f0801b0;
  
  public static int country_so = 0x7f0801b1;
  
  public static int country_sr = 0x7f0801b2;
  
  public static int country_ss = 0x7f0801b3;
  
  public static int country_st = 0x7f0801b4;
  
  public static int country_sv = 0x7f0801b5;
  
  public static int country_sx = 0x7f0801b6;
  
  public static int country_sy = 0x7f0801b7;
  
  public static int country_sz = 0x7f0801b8;
  
  public static int country_tc = 0x7f0801b9;
  
  public static int country_td = 0x7f0801ba;
  
  public static int country_tf = 0x7f0801bb;
  
  public static int country_tg = 0x7f0801bc;
  
  public static int country_th = 0x7f0801bd;
  
  public static int country_tj = 0x7f0801be;
  
  public static int country_tk = 0x7f0801bf;
  
  public static int country_tl = 0x7f0801c0;
  
  public static int country_tm = 0x7f0801c1;
  
  public static int country_tn = 0x7f0801c2;
  
  public static int country_to = 0x7f0801c3;
  
  public static int country_tr = 0x7f0801c4;
  
  public static int country_tt = 0x7f0801c5;
  
  public static int country_tv = 0x7f0801c6;
  
  public static int country_tw = 0x7f0801c7;
  
  public static int country_tz = 0x7f0801c8;
  
  public static int country_ua = 0x7f0801c9;
  
  public static int country_ug = 0x7f0801ca;
  
  public static int country_um = 0x7f0801cb;
  
  public static int country_us = 0x7f0801cc;
  
  public static int country_uy = 0x7f0801cd;
  
  public static int country_uz = 0x7f0801ce;
  
  public static int country_va = 0x7f0801cf;
  
  public static int country_vc = 0x7f0801d0;
  
  public static int country_ve = 0x7f0801d1;
  
  public static int country_vg = 0x7f0801d2;
  
  public static int country_vi = 0x7f0801d3;
  
  public static int country_vn = 0x7f0801d4;
  
  public static int country_vu = 0x7f0801d5;
  
  public static int country_wf = 0x7f0801d6;
  
  public static int country_ws = 0x7f0801d7;
  
  public static int country_xk = 0x7f0801d8;
  
  public static int country_ye = 0x7f0801d9;
  
  public static int country_yt = 0x7f0801da;
  
  public static int country_za = 0x7f0801db;
  
  public static int country_zm = 0x7f0801dc;
  
  /**
   * This is the last country_ field, at 0x7f0801dd. The run ends here, and the next value, on
   * fastscroll__default_bubble, is 17 higher.
   */
  public static int country_zw = 0x7f0801dd;
  
  /**
   * The double underscore is part of the name as written and must be kept in any reference. This
   * field and the next hold 0x7f0801ee and 0x7f0801ef, with 16 values unused between them and the
   * end of the country_ run.
   */
  public static int fastscroll__default_bubble = 0x7f0801ee;
  
  public static int fastscroll__default_handle = 0x7f0801ef;
  
  /**
   * This opens 247 flag_ fields, 0x7f080202 through 0x7f0802f8 with no gap, since 0x2f8 minus
   * 0x202 is 246. The 18 values from 0x7f0801f0 to 0x7f080201 have no field. Nothing in this class
   * links a country_ field to a flag_ field, so any pairing between the two groups has to be
   * written out by the caller.
   */
  public static int flag_afghanistan = 0x7f080202;
  
  public static int flag_aland = 0x7f080203;
  
  public static int flag_albania = 0x7f080204;
  
  public static int flag_algeria = 0x7f080205;
  
  public static int flag_american_samoa = 0x7f080206;
  
  public static int flag_andorra = 0x7f080207;
  
  public static int flag_angola = 0x7f080208;
  
  public static int flag_anguilla = 0x7f080209;
  
  public static int flag_antarctica = 0x7f08020a;
  
  public static int flag_antigua_and_barbuda = 0x7f08020b;
  
  public static int flag_argentina = 0x7f08020c;
  
  public static int flag_armenia = 0x7f08020d;
  
  public static int flag_aruba = 0x7f08020e;
  
  public static int flag_australia = 0x7f08020f;
  
  public static int flag_austria = 0x7f080210;
  
  public static int flag_azerbaijan = 0x7f080211;
  
  public static int flag_bahamas = 0x7f080212;
  
  public static int flag_bahrain = 0x7f080213;
  
  public static int flag_bangladesh = 0x7f080214;
  
  public static int flag_barbados = 0x7f080215;
  
  public static int flag_belarus = 0x7f080216;
  
  public static int flag_belgium = 0x7f080217;
  
  public static int flag_belize = 0x7f080218;
  
  public static int flag_benin = 0x7f080219;
  
  public static int flag_bermuda = 0x7f08021a;
  
  public static int flag_bhutan = 0x7f08021b;
  
  public static int flag_bolivia = 0x7f08021c;
  
  public static int flag_bosnia = 0x7f08021d;
  
  public static int flag_botswana = 0x7f08021e;
  
  public static int flag_brazil = 0x7f08021f;
  
  public static int flag_british_indian_ocean_territory = 0x7f080220;
  
  public static int flag_british_virgin_islands = 0x7f080221;
  
  public static int flag_brunei = 0x7f080222;
  
  public static int flag_bulgaria = 0x7f080223;
  
  public static int flag_burkina_faso = 0x7f080224;
  
  public static int flag_burundi = 0x7f080225;
  
  public static int flag_cambodia = 0x7f080226;
  
  public static int flag_cameroon = 0x7f080227;
  
  public static int flag_canada = 0x7f080228;
  
  public static int flag_cape_verde = 0x7f080229;
  
  public static int flag_cayman_islands = 0x7f08022a;
  
  public static int flag_central_african_republic = 0x7f08022b;
  
  public static int flag_chad = 0x7f08022c;
  
  public static int flag_chile = 0x7f08022d;
  
  public static int flag_china = 0x7f08022e;
  
  public static int flag_christmas_island = 0x7f08022f;
  
  public static int flag_cocos = 0x7f080230;
  
  public static int flag_colombia = 0x7f080231;
  
  public static int flag_comoros = 0x7f080232;
  
  public static int flag_cook_islands = 0x7f080233;
  
  public static int flag_costa_rica = 0x7f080234;
  
  public static int flag_cote_divoire = 0x7f080235;
  
  public static int flag_croatia = 0x7f080236;
  
  public static int flag_cuba = 0x7f080237;
  
  public static int flag_curacao = 0x7f080238;
  
  public static int flag_cyprus = 0x7f080239;
  
  public static int flag_czech_republic = 0x7f08023a;
  
  public static int flag_democratic_republic_of_the_congo = 0x7f08023b;
  
  public static int flag_denmark = 0x7f08023c;
  
  public static int flag_djibouti = 0x7f08023d;
  
  public static int flag_dominica = 0x7f08023e;
  
  public static int flag_dominican_republic = 0x7f08023f;
  
  public static int flag_ecuador = 0x7f080240;
  
  public static int flag_egypt = 0x7f080241;
  
  public static int flag_el_salvador = 0x7f080242;
  
  public static int flag_equatorial_guinea = 0x7f080243;
  
  public static int flag_eritrea = 0x7f080244;
  
  public static int flag_estonia = 0x7f080245;
  
  public static int flag_ethiopia = 0x7f080246;
  
  public static int flag_falkland_islands = 0x7f080247;
  
  public static int flag_faroe_islands = 0x7f080248;
  
  public static int flag_fiji = 0x7f080249;
  
  public static int flag_finland = 0x7f08024a;
  
  public static int flag_france = 0x7f08024b;
  
  public static int flag_french_polynesia = 0x7f08024c;
  
  public static int flag_gabon = 0x7f08024d;
  
  public static int flag_gambia = 0x7f08024e;
  
  public static int flag_georgia = 0x7f08024f;
  
  public static int flag_germany = 0x7f080250;
  
  public static int flag_ghana = 0x7f080251;
  
  public static int flag_gibraltar = 0x7f080252;
  
  public static int flag_greece = 0x7f080253;
  
  public static int flag_greenland = 0x7f080254;
  
  public static int flag_grenada = 0x7f080255;
  
  public static int flag_guadeloupe = 0x7f080256;
  
  public static int flag_guam = 0x7f080257;
  
  public static int flag_guatemala = 0x7f080258;
  
  public static int flag_guernsey = 0x7f080259;
  
  public static int flag_guinea = 0x7f08025a;
  
  public static int flag_guinea_bissau = 0x7f08025b;
  
  public static int flag_guyana = 0x7f08025c;
  
  public static int flag_guyane = 0x7f08025d;
  
  public static int flag_haiti = 0x7f08025e;
  
  public static int flag_honduras = 0x7f08025f;
  
  public static int flag_hong_kong = 0x7f080260;
  
  public static int flag_hungary = 0x7f080261;
  
  public static int flag_iceland = 0x7f080262;
  
  public static int flag_india = 0x7f080263;
  
  public static int flag_indonesia = 0x7f080264;
  
  public static int flag_iran = 0x7f080265;
  
  public static int flag_iraq = 0x7f080266;
  
  /**
   * flag_iraq and flag_iraq_new are two separate fields with adjacent but distinct values,
   * 0x7f080266 and 0x7f080267. A caller has to name the one it wants, because neither field refers
   * to the other.
   */
  public static int flag_iraq_new = 0x7f080267;
  
  public static int flag_ireland = 0x7f080268;
  
  public static int flag_isleof_man = 0x7f080269;
  
  public static int flag_israel = 0x7f08026a;
  
  public static int flag_italy = 0x7f08026b;
  
  public static int flag_jamaica = 0x7f08026c;
  
  public static int flag_japan = 0x7f08026d;
  
  public static int flag_jersey = 0x7f08026e;
  
  public static int flag_jordan = 0x7f08026f;
  
  public static int flag_kazakhstan = 0x7f080270;
  
  public static int flag_kenya = 0x7f080271;
  
  public static int flag_kiribati = 0x7f080272;
  
  public static int flag_kosovo = 0x7f080273;
  
  public static int flag_kuwait = 0x7f080274;
  
  public static int flag_kyrgyzstan = 0x7f080275;
  
  public static int flag_laos = 0x7f080276;
  
  public static int flag_latvia = 0x7f080277;
  
  public static int flag_lebanon = 0x7f080278;
  
  public static int flag_lesotho = 0x7f080279;
  
  public static int flag_liberia = 0x7f08027a;
  
  public static int flag_libya = 0x7f08027b;
  
  public static int flag_liechtenstein = 0x7f08027c;
  
  public static int flag_lithuania = 0x7f08027d;
  
  public static int flag_luxembourg = 0x7f08027e;
  
  public static int flag_macao = 0x7f08027f;
  
  public static int flag_macedonia = 0x7f080280;
  
  public static int flag_madagascar = 0x7f080281;
  
  public static int flag_malawi = 0x7f080282;
  
  public static int flag_malaysia = 0x7f080283;
  
  public static int flag_maldives = 0x7f080284;
  
  public static int flag_mali = 0x7f080285;
  
  public static int flag_malta = 0x7f080286;
  
  public static int flag_marshall_islands = 0x7f080287;
  
  public static int flag_martinique = 0x7f080288;
  
  public static int flag_mauritania = 0x7f080289;
  
  public static int flag_mauritius = 0x7f08028a;
  
  public static int flag_mexico = 0x7f08028b;
  
  public static int flag_micronesia = 0x7f08028c;
  
  public static int flag_moldova = 0x7f08028d;
  
  public static int flag_monaco = 0x7f08028e;
  
  public static int flag_mongolia = 0x7f08028f;
  
  public static int flag_montserrat = 0x7f080290;
  
  public static int flag_morocco = 0x7f080291;
  
  public static int flag_mozambique = 0x7f080292;
  
  public static int flag_myanmar = 0x7f080293;
  
  public static int flag_namibia = 0x7f080294;
  
  public static int flag_nauru = 0x7f080295;
  
  public static int flag_nepal = 0x7f080296;
  
  public static int flag_netherlands = 0x7f080297;
  
  public static int flag_netherlands_antilles = 0x7f080298;
  
  public static int flag_new_caledonia = 0x7f080299;
  
  public static int flag_new_zealand = 0x7f08029a;
  
  public static int flag_nicaragua = 0x7f08029b;
  
  public static int flag_niger = 0x7f08029c;
  
  public static int flag_nigeria = 0x7f08029d;
  
  public static int flag_niue = 0x7f08029e;
  
  public static int flag_norfolk_island = 0x7f08029f;
  
  public static int flag_north_korea = 0x7f0802a0;
  
  public static int flag_northern_mariana_islands = 0x7f0802a1;
  
  public static int flag_norway = 0x7f0802a2;
  
  /**
   * Because this name begins with of_ after flag_, it sorts after flag_norway and takes
   * 0x7f0802a3. It does not sit near the other names starting with m, so a search by the word
   * after flag_ will not find it there.
   */
  public static int flag_of_montenegro = 0x7f0802a3;
  
  public static int flag_oman = 0x7f0802a4;
  
  public static int flag_pakistan = 0x7f0802a5;
  
  public static int flag_palau = 0x7f0802a6;
  
  public static int flag_palestine = 0x7f0802a7;
  
  public static int flag_panama = 0x7f0802a8;
  
  public static int flag_papua_new_guinea = 0x7f0802a9;
  
  public static int flag_paraguay = 0x7f0802aa;
  
  public static int flag_peru = 0x7f0802ab;
  
  public static int flag_philippines = 0x7f0802ac;
  
  public static int flag_pitcairn_islands = 0x7f0802ad;
  
  public static int flag_poland = 0x7f0802ae;
  
  public static int flag_portugal = 0x7f0802af;
  
  public static int flag_puerto_rico = 0x7f0802b0;
  
  public static int flag_qatar = 0x7f0802b1;
  
  public static int flag_republic_of_the_congo = 0x7f0802b2;
  
  public static int flag_romania = 0x7f0802b3;
  
  public static int flag_russian_federation = 0x7f0802b4;
  
  public static int flag_rwanda = 0x7f0802b5;
  
  public static int flag_saint_barthelemy = 0x7f0802b6;
  
  public static int flag_saint_helena = 0x7f0802b7;
  
  public static int flag_saint_kitts_and_nevis = 0x7f0802b8;
  
  public static int flag_saint_lucia = 0x7f0802b9;
  
  public static int flag_saint_martin = 0x7f0802ba;
  
  public static int flag_saint_pierre = 0x7f0802bb;
  
  public static int flag_saint_vicent_and_the_grenadines = 0x7f0802bc;
  
  public static int flag_samoa = 0x7f0802bd;
  
  public static int flag_san_marino = 0x7f0802be;
  
  public static int flag_sao_tome_and_principe = 0x7f0802bf;
  
  public static int flag_saudi_arabia = 0x7f0802c0;
  
  public static int flag_senegal = 0x7f0802c1;
  
  public static int flag_serbia = 0x7f0802c2;
  
  public static int flag_serbia_and_montenegro = 0x7f0802c3;
  
  public static int flag_seychelles = 0x7f0802c4;
  
  public static int flag_sierra_leone = 0x7f0802c5;
  
  public static int flag_singapore = 0x7f0802c6;
  
  public static int flag_sint_maarten = 0x7f0802c7;
  
  public static int flag_slovakia = 0x7f0802c8;
  
  public static int flag_slovenia = 0x7f0802c9;
  
  public static int flag_soloman_islands = 0x7f0802ca;
  
  public static int flag_somalia = 0x7f0802cb;
  
  public static int flag_south_africa = 0x7f0802cc;
  
  public static int flag_south_georgia = 0x7f0802cd;
  
  public static int flag_south_korea = 0x7f0802ce;
  
  public static int flag_south_sudan = 0x7f0802cf;
  
  public static int flag_soviet_union = 0x7f0802d0;
  
  public static int flag_spain = 0x7f0802d1;
  
  public static int flag_sri_lanka = 0x7f0802d2;
  
  public static int flag_sudan = 0x7f0802d3;
  
  public static int flag_suriname = 0x7f0802d4;
  
  public static int flag_swaziland = 0x7f0802d5;
  
  public static int flag_sweden = 0x7f0802d6;
  
  public static int flag_switzerland = 0x7f0802d7;
  
  public static int flag_syria = 0x7f0802d8;
  
  public static int flag_taiwan = 0x7f0802d9;
  
  public static int flag_tajikistan = 0x7f0802da;
  
  public static int flag_tanzania = 0x7f0802db;
  
  public static int flag_thailand = 0x7f0802dc;
  
  public static int flag_tibet = 0x7f0802dd;
  
  public static int flag_timor_leste = 0x7f0802de;
  
  public static int flag_togo = 0x7f0802df;
  
  public static int flag_tokelau = 0x7f0802e0;
  
  public static int flag_tonga = 0x7f0802e1;
  
  public static int flag_transparent = 0x7f0802e2;
  
  public static int flag_trinidad_and_tobago = 0x7f0802e3;
  
  public static int flag_tunisia = 0x7f0802e4;
  
  public static int flag_turkey = 0x7f0802e5;
  
  public static int flag_turkmenistan = 0x7f0802e6;
  
  public static int flag_turks_and_caicos_islands = 0x7f0802e7;
  
  public static int flag_tuvalu = 0x7f0802e8;
  
  /**
   * flag_uae sorts ahead of flag_uganda because a precedes g, so it takes 0x7f0802e9, four places
   * before flag_united_kingdom at 0x7f0802ec.
   */
  public static int flag_uae = 0x7f0802e9;
  
  public static int flag_uganda = 0x7f0802ea;
  
  public static int flag_ukraine = 0x7f0802eb;
  
  public static int flag_united_kingdom = 0x7f0802ec;
  
  public static int flag_united_states_of_america = 0x7f0802ed;
  
  public static int flag_uruguay = 0x7f0802ee;
  
  public static int flag_us_virgin_islands = 0x7f0802ef;
  
  public static int flag_uzbekistan = 0x7f0802f0;
  
  public static int flag_vanuatu = 0x7f0802f1;
  
  public static int flag_vatican_city = 0x7f0802f2;
  
  public static int flag_venezuela = 0x7f0802f3;
  
  public static int flag_vietnam = 0x7f0802f4;
  
  public static int flag_wallis_and_futuna = 0x7f0802f5;
  
  public static int flag_yemen = 0x7f0802f6;
  
  public static int flag_zambia = 0x7f0802f7;
  
  /**
   * This is the last flag_ field, at 0x7f0802f8. The next field, ic_backspace_black_24dp, is 82
   * higher, so the 81 values 0x7f0802f9 through 0x7f080349 have no field here.
   */
  public static int flag_zimbabwe = 0x7f0802f8;
  
  public static int ic_backspace_black_24dp = 0x7f08034a;
  
  /**
   * Six ic_call_ fields run from 0x7f080354 to 0x7f080359 with no gap. The _low and _video
   * variants each get their own value, so choosing among them is up to the caller. The run starts
   * 10 above ic_backspace_black_24dp, and ic_clear_black_24dp follows 15 above its end.
   */
  public static int ic_call_answer = 0x7f080354;
  
  public static int ic_call_answer_low = 0x7f080355;
  
  public static int ic_call_answer_video = 0x7f080356;
  
  public static int ic_call_answer_video_low = 0x7f080357;
  
  public static int ic_call_decline = 0x7f080358;
  
  public static int ic_call_decline_low = 0x7f080359;
  
  public static int ic_clear_black_24dp = 0x7f080368;
  
  /**
   * Twelve notification_ fields run from 0x7f080473 to 0x7f08047e with no gap.
   * notify_panel_notification_icon_bg continues straight on at 0x7f08047f because notify sorts
   * after notification, y coming after i. The jump into this group from ic_clear_black_24dp is
   * 267.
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
  
  /**
   * This value, 0x7f08049a, is 27 above notify_panel_notification_icon_bg. test_level_drawable on
   * the next field is 25 above it, so both are lone values with unused numbers on either side.
   */
  public static int schedule_sync_finished = 0x7f08049a;
  
  public static int test_level_drawable = 0x7f0804b3;
  
  /**
   * The tooltip_ pair closes the class at 0x7f0804b8 and 0x7f0804b9, the largest values here.
   * Across all fields the values span 0x7f080028 to 0x7f0804b9, which is 1170 numbers, of which
   * 618 are taken. Masking any of them with 0xFFFF leaves 0x0028 through 0x04B9, still all
   * different, so the low 16 bits alone tell the fields apart.
   */
  public static int tooltip_frame_dark = 0x7f0804b8;
  
  public static int tooltip_frame_light = 0x7f0804b9;
}
