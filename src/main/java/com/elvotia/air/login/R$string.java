/*
 * Gives each string resource a named int id, so callers can pass a field such as faw_tornado
 * instead of a raw hex literal. There are no methods, so there is no call order or control path;
 * the only state is these static fields, set from their initializers when the class is
 * initialized. The fields are static but not final, so javac does not copy their values into the
 * code that reads them. Each read loads the field at run time, and the first such read initializes
 * the class. In the shown range the ids rise with the field names, sorted by character code.
 */
package com.elvotia.air.login;

// This file is an excerpt of the R$string class. It holds the string resource id constants
// for the faw_ icon names and a run of fragment strings, and uses no other members.
public final class R$string {
	/**
	 * Opens the faw_ run, which has no gaps from here to faw_zhihu. 0x7f1510b0 − 0x7f150f24 =
	 * 0x18c = 396 steps, and the run has exactly 397 faw_ fields, one per id. So no two faw_ names
	 * share an id, and the id order matches the name order.
	 */
	public static int faw_tornado=0x7f150f24;

	/**
	 * Here the _o field is exactly one above its base name, because no other name sorts between
	 * "faw_tornado" and "faw_tornado_o". That holds only when nothing else shares the base prefix,
	 * so code must not get an _o id by adding one to the base id.
	 */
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

	/**
	 * faw_train_subway comes after faw_train_o because 'o' is below 's'. The three train names and
	 * their _o forms interleave (0x7f150f35 to 0x7f150f3a) and are not grouped as all bases first.
	 */
	public static int faw_train_subway=0x7f150f37;

	public static int faw_train_subway_o=0x7f150f38;

	public static int faw_train_tram=0x7f150f39;

	public static int faw_train_tram_o=0x7f150f3a;

	public static int faw_transgender=0x7f150f3b;

	public static int faw_transgender_alt=0x7f150f3c;

	public static int faw_transgender_o=0x7f150f3d;

	/**
	 * faw_trash is 0x7f150f3e but faw_trash_o is 0x7f150f44, six ids later. Five names continuing
	 * with "_a" or "_c" sort before "_o" and take the ids in between. This is the counterexample
	 * to pairing by base + 1.
	 */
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

	public static int faw_triangle_exclamation_o=0x7f150f4b;

	public static int faw_tripadvisor=0x7f150f4c;

	public static int faw_trophy=0x7f150f4d;

	public static int faw_trophy_o=0x7f150f4e;

	public static int faw_trowel=0x7f150f4f;

	public static int faw_trowel_bricks=0x7f150f50;

	public static int faw_trowel_bricks_o=0x7f150f51;

	public static int faw_trowel_o=0x7f150f52;

	public static int faw_truck=0x7f150f53;

	public static int faw_truck_arrow_right=0x7f150f54;

	public static int faw_truck_arrow_right_o=0x7f150f55;

	public static int faw_truck_droplet=0x7f150f56;

	public static int faw_truck_droplet_o=0x7f150f57;

	public static int faw_truck_fast=0x7f150f58;

	public static int faw_truck_fast_o=0x7f150f59;

	public static int faw_truck_field=0x7f150f5a;

	public static int faw_truck_field_o=0x7f150f5b;

	public static int faw_truck_field_un=0x7f150f5c;

	public static int faw_truck_field_un_o=0x7f150f5d;

	public static int faw_truck_front=0x7f150f5e;

	public static int faw_truck_front_o=0x7f150f5f;

	public static int faw_truck_medical=0x7f150f60;

	public static int faw_truck_medical_o=0x7f150f61;

	public static int faw_truck_monster=0x7f150f62;

	public static int faw_truck_monster_o=0x7f150f63;

	public static int faw_truck_moving=0x7f150f64;

	public static int faw_truck_moving_o=0x7f150f65;

	public static int faw_truck_o=0x7f150f66;

	public static int faw_truck_pickup=0x7f150f67;

	public static int faw_truck_pickup_o=0x7f150f68;

	public static int faw_truck_plane=0x7f150f69;

	public static int faw_truck_plane_o=0x7f150f6a;

	public static int faw_truck_ramp_box=0x7f150f6b;

	public static int faw_truck_ramp_box_o=0x7f150f6c;

	/**
	 * faw_try follows faw_truck_ramp_box_o because at the third letter after "faw_t", 'u' is below
	 * 'y'. So every faw_truck name, 0x7f150f53 through 0x7f150f6c, comes before it.
	 */
	public static int faw_try=0x7f150f6d;

	public static int faw_tty=0x7f150f6e;

	public static int faw_tty_o=0x7f150f6f;

	public static int faw_tumblr=0x7f150f70;

	public static int faw_tumblr_square=0x7f150f71;

	public static int faw_turkish_lira=0x7f150f72;

	public static int faw_turkish_lira_sign=0x7f150f73;

	public static int faw_turkish_lira_sign_o=0x7f150f74;

	public static int faw_turn_down=0x7f150f75;

	public static int faw_turn_down_o=0x7f150f76;

	public static int faw_turn_up=0x7f150f77;

	public static int faw_turn_up_o=0x7f150f78;

	public static int faw_tv=0x7f150f79;

	public static int faw_tv_o=0x7f150f7a;

	public static int faw_twitch=0x7f150f7b;

	public static int faw_twitter=0x7f150f7c;

	public static int faw_twitter_square=0x7f150f7d;

	public static int faw_typo3=0x7f150f7e;

	/**
	 * The single-letter name starts the "u" block right after faw_typo3, since 't' is below 'u'.
	 * Its _o form follows at once, because no other name begins "faw_u_" before "o".
	 */
	public static int faw_u=0x7f150f7f;

	public static int faw_u_o=0x7f150f80;

	public static int faw_uber=0x7f150f81;

	public static int faw_ubuntu=0x7f150f82;

	public static int faw_uikit=0x7f150f83;

	public static int faw_umbraco=0x7f150f84;

	public static int faw_umbrella=0x7f150f85;

	public static int faw_umbrella_beach=0x7f150f86;

	public static int faw_umbrella_beach_o=0x7f150f87;

	public static int faw_umbrella_o=0x7f150f88;

	public static int faw_uncharted=0x7f150f89;

	public static int faw_underline=0x7f150f8a;

	public static int faw_underline_o=0x7f150f8b;

	public static int faw_undo=0x7f150f8c;

	public static int faw_uniregistry=0x7f150f8d;

	public static int faw_unity=0x7f150f8e;

	public static int faw_universal_access=0x7f150f8f;

	public static int faw_universal_access_o=0x7f150f90;

	public static int faw_university=0x7f150f91;

	public static int faw_unlink=0x7f150f92;

	public static int faw_unlock=0x7f150f93;

	public static int faw_unlock_alt=0x7f150f94;

	public static int faw_unlock_keyhole=0x7f150f95;

	public static int faw_unlock_keyhole_o=0x7f150f96;

	public static int faw_unlock_o=0x7f150f97;

	public static int faw_unsorted=0x7f150f98;

	public static int faw_unsplash=0x7f150f99;

	public static int faw_untappd=0x7f150f9a;

	/**
	 * Prefix order applies: faw_up_down (0x7f150f9b) sorts before faw_up_down_left_right
	 * (0x7f150f9c) because a name that is a prefix of another comes first. faw_up_down_o
	 * (0x7f150f9e) lands after the longer name's _o form, since '_' 'l' is below '_' 'o'.
	 */
	public static int faw_up_down=0x7f150f9b;

	public static int faw_up_down_left_right=0x7f150f9c;

	public static int faw_up_down_left_right_o=0x7f150f9d;

	public static int faw_up_down_o=0x7f150f9e;

	public static int faw_up_long=0x7f150f9f;

	public static int faw_up_long_o=0x7f150fa0;

	public static int faw_up_right_and_down_left_from_center=0x7f150fa1;

	public static int faw_up_right_and_down_left_from_center_o=0x7f150fa2;

	public static int faw_up_right_from_square=0x7f150fa3;

	public static int faw_up_right_from_square_o=0x7f150fa4;

	public static int faw_upload=0x7f150fa5;

	public static int faw_upload_o=0x7f150fa6;

	public static int faw_ups=0x7f150fa7;

	public static int faw_usb=0x7f150fa8;

	public static int faw_usd=0x7f150fa9;

	/**
	 * Starts the faw_user_ block, 50 fields from 0x7f150faa to 0x7f150fdb (0xfdb − 0xfaa = 0x31 =
	 * 49 steps). The block ends before faw_users because '_' (0x5F) is below 's' (0x73). Every
	 * faw_user_ name therefore precedes every faw_users name.
	 */
	public static int faw_user=0x7f150faa;

	public static int faw_user_astronaut=0x7f150fab;

	public static int faw_user_astronaut_o=0x7f150fac;

	public static int faw_user_check=0x7f150fad;

	public static int faw_user_check_o=0x7f150fae;

	public static int faw_user_circle=0x7f150faf;

	public static int faw_user_circle_o=0x7f150fb0;

	public static int faw_user_clock=0x7f150fb1;

	public static int faw_user_clock_o=0x7f150fb2;

	public static int faw_user_doctor=0x7f150fb3;

	public static int faw_user_doctor_o=0x7f150fb4;

	public static int faw_user_gear=0x7f150fb5;

	public static int faw_user_gear_o=0x7f150fb6;

	public static int faw_user_graduate=0x7f150fb7;

	public static int faw_user_graduate_o=0x7f150fb8;

	public static int faw_user_group=0x7f150fb9;

	public static int faw_user_group_o=0x7f150fba;

	public static int faw_user_injured=0x7f150fbb;

	public static int faw_user_injured_o=0x7f150fbc;

	public static int faw_user_large=0x7f150fbd;

	public static int faw_user_large_o=0x7f150fbe;

	public static int faw_user_large_slash=0x7f150fbf;

	public static int faw_user_large_slash_o=0x7f150fc0;

	public static int faw_user_lock=0x7f150fc1;

	public static int faw_user_lock_o=0x7f150fc2;

	public static int faw_user_md=0x7f150fc3;

	public static int faw_user_minus=0x7f150fc4;

	public static int faw_user_minus_o=0x7f150fc5;

	public static int faw_user_ninja=0x7f150fc6;

	public static int faw_user_ninja_o=0x7f150fc7;

	public static int faw_user_nurse=0x7f150fc8;

	public static int faw_user_nurse_o=0x7f150fc9;

	/**
	 * faw_user_o sits mid-block at 0x7f150fca, not next to faw_user. Names continuing with letters
	 * below 'o', from astronaut to ninja and nurse, sort before it, and pen through xmark sort
	 * after it.
	 */
	public static int faw_user_o=0x7f150fca;

	public static int faw_user_pen=0x7f150fcb;

	public static int faw_user_pen_o=0x7f150fcc;

	public static int faw_user_plus=0x7f150fcd;

	public static int faw_user_plus_o=0x7f150fce;

	public static int faw_user_secret=0x7f150fcf;

	public static int faw_user_secret_o=0x7f150fd0;

	public static int faw_user_shield=0x7f150fd1;

	public static int faw_user_shield_o=0x7f150fd2;

	public static int faw_user_slash=0x7f150fd3;

	public static int faw_user_slash_o=0x7f150fd4;

	public static int faw_user_tag=0x7f150fd5;

	public static int faw_user_tag_o=0x7f150fd6;

	public static int faw_user_tie=0x7f150fd7;

	public static int faw_user_tie_o=0x7f150fd8;

	public static int faw_user_times=0x7f150fd9;

	public static int faw_user_xmark=0x7f150fda;

	public static int faw_user_xmark_o=0x7f150fdb;

	/**
	 * First of the faw_users names, at 0x7f150fdc, directly after faw_user_xmark_o at 0x7f150fdb.
	 * It follows the character-code rule above, not grouping by meaning.
	 */
	public static int faw_users=0x7f150fdc;

	public static int faw_users_between_lines=0x7f150fdd;

	public static int faw_users_between_lines_o=0x7f150fde;

	public static int faw_users_gear=0x7f150fdf;

	public static int faw_users_gear_o=0x7f150fe0;

	public static int faw_users_line=0x7f150fe1;

	public static int faw_users_line_o=0x7f150fe2;

	public static int faw_users_o=0x7f150fe3;

	public static int faw_users_rays=0x7f150fe4;

	public static int faw_users_rays_o=0x7f150fe5;

	public static int faw_users_rectangle=0x7f150fe6;

	public static int faw_users_rectangle_o=0x7f150fe7;

	public static int faw_users_slash=0x7f150fe8;

	public static int faw_users_slash_o=0x7f150fe9;

	public static int faw_users_viewfinder=0x7f150fea;

	public static int faw_users_viewfinder_o=0x7f150feb;

	public static int faw_usps=0x7f150fec;

	public static int faw_ussunnah=0x7f150fed;

	public static int faw_utensils=0x7f150fee;

	public static int faw_utensils_o=0x7f150fef;

	public static int faw_v=0x7f150ff0;

	public static int faw_v_o=0x7f150ff1;

	public static int faw_vaadin=0x7f150ff2;

	public static int faw_van_shuttle=0x7f150ff3;

	public static int faw_van_shuttle_o=0x7f150ff4;

	public static int faw_vault=0x7f150ff5;

	public static int faw_vault_o=0x7f150ff6;

	public static int faw_vcard=0x7f150ff7;

	public static int faw_vcard_o=0x7f150ff8;

	public static int faw_vector_square=0x7f150ff9;

	public static int faw_vector_square_o=0x7f150ffa;

	public static int faw_venus=0x7f150ffb;

	public static int faw_venus_double=0x7f150ffc;

	public static int faw_venus_double_o=0x7f150ffd;

	public static int faw_venus_mars=0x7f150ffe;

	/**
	 * Value 0x7f150fff is the last id whose low three hex digits are all f. The next field carries
	 * into 0x7f151000.
	 */
	public static int faw_venus_mars_o=0x7f150fff;

	/**
	 * The id goes from 0x7f150fff to 0x7f151000. That is still a step of one: the carry changes
	 * four hex digits, but as ints the ids stay in order and consecutive.
	 */
	public static int faw_venus_o=0x7f151000;

	public static int faw_vest=0x7f151001;

	public static int faw_vest_o=0x7f151002;

	public static int faw_vest_patches=0x7f151003;

	public static int faw_vest_patches_o=0x7f151004;

	public static int faw_viacoin=0x7f151005;

	public static int faw_viadeo=0x7f151006;

	public static int faw_viadeo_square=0x7f151007;

	public static int faw_vial=0x7f151008;

	public static int faw_vial_circle_check=0x7f151009;

	public static int faw_vial_circle_check_o=0x7f15100a;

	public static int faw_vial_o=0x7f15100b;

	public static int faw_vial_virus=0x7f15100c;

	public static int faw_vial_virus_o=0x7f15100d;

	public static int faw_vials=0x7f15100e;

	public static int faw_vials_o=0x7f15100f;

	public static int faw_viber=0x7f151010;

	public static int faw_video=0x7f151011;

	public static int faw_video_camera=0x7f151012;

	public static int faw_video_o=0x7f151013;

	/**
	 * faw_video_slash (0x7f151014) follows faw_video_o (0x7f151013) because 'o' is below 's'.
	 * faw_video_camera comes before both because 'c' is lower still.
	 */
	public static int faw_video_slash=0x7f151014;

	public static int faw_video_slash_o=0x7f151015;

	public static int faw_vihara=0x7f151016;

	public static int faw_vihara_o=0x7f151017;

	public static int faw_vimeo=0x7f151018;

	public static int faw_vimeo_square=0x7f151019;

	public static int faw_vine=0x7f15101a;

	public static int faw_virus=0x7f15101b;

	public static int faw_virus_covid=0x7f15101c;

	public static int faw_virus_covid_o=0x7f15101d;

	public static int faw_virus_covid_slash=0x7f15101e;

	public static int faw_virus_covid_slash_o=0x7f15101f;

	public static int faw_virus_o=0x7f151020;

	public static int faw_virus_slash=0x7f151021;

	public static int faw_virus_slash_o=0x7f151022;

	public static int faw_viruses=0x7f151023;

	public static int faw_viruses_o=0x7f151024;

	public static int faw_vk=0x7f151025;

	public static int faw_vnv=0x7f151026;

	public static int faw_voicemail=0x7f151027;

	public static int faw_voicemail_o=0x7f151028;

	public static int faw_volcano=0x7f151029;

	public static int faw_volcano_o=0x7f15102a;

	public static int faw_volleyball=0x7f15102b;

	public static int faw_volleyball_o=0x7f15102c;

	public static int faw_volume_control_phone=0x7f15102d;

	public static int faw_volume_down=0x7f15102e;

	public static int faw_volume_high=0x7f15102f;

	public static int faw_volume_high_o=0x7f151030;

	public static int faw_volume_low=0x7f151031;

	public static int faw_volume_low_o=0x7f151032;

	public static int faw_volume_off=0x7f151033;

	public static int faw_volume_off_o=0x7f151034;

	public static int faw_volume_up=0x7f151035;

	public static int faw_volume_xmark=0x7f151036;

	public static int faw_volume_xmark_o=0x7f151037;

	public static int faw_vr_cardboard=0x7f151038;

	public static int faw_vr_cardboard_o=0x7f151039;

	public static int faw_vuejs=0x7f15103a;

	public static int faw_w=0x7f15103b;

	public static int faw_w_o=0x7f15103c;

	public static int faw_walkie_talkie=0x7f15103d;

	public static int faw_walkie_talkie_o=0x7f15103e;

	public static int faw_wallet=0x7f15103f;

	public static int faw_wallet_o=0x7f151040;

	public static int faw_wand_magic=0x7f151041;

	public static int faw_wand_magic_o=0x7f151042;

	public static int faw_wand_magic_sparkles=0x7f151043;

	public static int faw_wand_magic_sparkles_o=0x7f151044;

	public static int faw_wand_sparkles=0x7f151045;

	public static int faw_wand_sparkles_o=0x7f151046;

	public static int faw_warehouse=0x7f151047;

	public static int faw_warehouse_o=0x7f151048;

	/**
	 * The name has no _o partner in this class. Code that builds field names by appending "_o"
	 * must handle that case, since not every base name has such a field.
	 */
	public static int faw_warning=0x7f151049;

	public static int faw_watchman_monitoring=0x7f15104a;

	public static int faw_water=0x7f15104b;

	public static int faw_water_ladder=0x7f15104c;

	public static int faw_water_ladder_o=0x7f15104d;

	public static int faw_water_o=0x7f15104e;

	public static int faw_wave_square=0x7f15104f;

	public static int faw_wave_square_o=0x7f151050;

	public static int faw_waze=0x7f151051;

	public static int faw_wechat=0x7f151052;

	public static int faw_weebly=0x7f151053;

	public static int faw_weibo=0x7f151054;

	public static int faw_weight_hanging=0x7f151055;

	public static int faw_weight_hanging_o=0x7f151056;

	public static int faw_weight_scale=0x7f151057;

	public static int faw_weight_scale_o=0x7f151058;

	public static int faw_weixin=0x7f151059;

	public static int faw_whatsapp=0x7f15105a;

	public static int faw_whatsapp_square=0x7f15105b;

	public static int faw_wheat_awn=0x7f15105c;

	public static int faw_wheat_awn_circle_exclamation=0x7f15105d;

	public static int faw_wheat_awn_circle_exclamation_o=0x7f15105e;

	public static int faw_wheat_awn_o=0x7f15105f;

	public static int faw_wheelchair=0x7f151060;

	public static int faw_wheelchair_alt=0x7f151061;

	public static int faw_wheelchair_move=0x7f151062;

	public static int faw_wheelchair_move_o=0x7f151063;

	public static int faw_wheelchair_o=0x7f151064;

	public static int faw_whiskey_glass=0x7f151065;

	public static int faw_whiskey_glass_o=0x7f151066;

	public static int faw_whmcs=0x7f151067;

	public static int faw_wifi=0x7f151068;

	public static int faw_wifi_o=0x7f151069;

	public static int faw_wikipedia_w=0x7f15106a;

	public static int faw_wind=0x7f15106b;

	public static int faw_wind_o=0x7f15106c;

	public static int faw_window_close=0x7f15106d;

	public static int faw_window_close_o=0x7f15106e;

	public static int faw_window_maximize=0x7f15106f;

	public static int faw_window_maximize_o=0x7f151070;

	public static int faw_window_minimize=0x7f151071;

	public static int faw_window_minimize_o=0x7f151072;

	public static int faw_window_restore=0x7f151073;

	public static int faw_window_restore_o=0x7f151074;

	public static int faw_windows=0x7f151075;

	public static int faw_wine_bottle=0x7f151076;

	public static int faw_wine_bottle_o=0x7f151077;

	public static int faw_wine_glass=0x7f151078;

	public static int faw_wine_glass_empty=0x7f151079;

	public static int faw_wine_glass_empty_o=0x7f15107a;

	public static int faw_wine_glass_o=0x7f15107b;

	public static int faw_wirsindhandwerk=0x7f15107c;

	public static int faw_wix=0x7f15107d;

	public static int faw_wizards_of_the_coast=0x7f15107e;

	public static int faw_wodu=0x7f15107f;

	public static int faw_wolf_pack_battalion=0x7f151080;

	public static int faw_won=0x7f151081;

	public static int faw_won_sign=0x7f151082;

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
	 * Single-letter name with a short run after it: faw_x, faw_x_o, faw_x_ray, faw_x_ray_o take
	 * 0x7f15108e to 0x7f151091. "_o" sorts before "_r" since 'o' is below 'r'.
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
	 * Last faw_ field, at 0x7f1510b0, closing the gap-free 397-id run that began at faw_tornado.
	 */
	public static int faw_zhihu=0x7f1510b0;

	/**
	 * Value 0x7f1510b1 follows faw_zhihu's 0x7f1510b0 directly, because "fc" sorts after "fa".
	 * This is the only field between the faw_ and fragment_ runs in this class.
	 */
	public static int fcm_fallback_notification_channel_label=0x7f1510b1;

	/**
	 * The ids stop being consecutive here: 0x7f1510cc − 0x7f1510b1 = 0x1b = 27. So the fragment_
	 * ids cannot be worked out from the faw_ run by counting.
	 */
	public static int fragment_auth_error_empty_password=0x7f1510cc;

	/**
	 * The two auth error strings are adjacent, 0x7f1510cc and 0x7f1510cd. No other field sorts
	 * between "empty" and "invalid".
	 */
	public static int fragment_auth_error_invalid_password=0x7f1510cd;

	/**
	 * Another skip: from 0x7f1510cd to 0x7f1510cf, so 0x7f1510ce has no field in this class. The
	 * three companycode fields then run consecutively to 0x7f1510d1.
	 */
	public static int fragment_companycode_hint=0x7f1510cf;

	public static int fragment_companycode_next=0x7f1510d0;

	public static int fragment_companycode_subtitle=0x7f1510d1;

	/**
	 * Value 0x7f1510d2 is followed by a jump of 0x16 = 22 to 0x7f1510e8 at the next field. An id
	 * one above this one is not fragment_loading_screen_title.
	 */
	public static int fragment_customapp_picker_title=0x7f1510d2;

	/**
	 * Begins the last consecutive stretch: 22 fields from 0x7f1510e8 to 0x7f1510fd, 0x15 = 21
	 * steps, with no gaps through the end of the class.
	 */
	public static int fragment_loading_screen_title=0x7f1510e8;

	public static int fragment_login_connection=0x7f1510e9;

	public static int fragment_login_copyright=0x7f1510ea;

	/**
	 * The demo strings follow the same prefix rule: fragment_login_demo (0x7f1510eb) sorts before
	 * fragment_login_demo_subtitle (0x7f1510ec).
	 */
	public static int fragment_login_demo=0x7f1510eb;

	public static int fragment_login_demo_subtitle=0x7f1510ec;

	public static int fragment_login_email=0x7f1510ed;

	public static int fragment_login_forgot_pwd=0x7f1510ee;

	public static int fragment_login_manual_server=0x7f1510ef;

	public static int fragment_login_next_button=0x7f1510f0;

	public static int fragment_login_or=0x7f1510f1;

	public static int fragment_login_password=0x7f1510f2;

	/**
	 * fragment_login_snack_pwd and fragment_login_snack_pwd_error are distinct ids one apart.
	 * Passing the wrong one resolves to the other string and does not fail.
	 */
	public static int fragment_login_snack_pwd=0x7f1510f3;

	public static int fragment_login_snack_pwd_error=0x7f1510f4;

	/**
	 * fragment_login_subtitle and fragment_login_title sort after the snack names because 's' 'u'
	 * is above 's' 'n' and 't' is above 's'. The login group therefore does not list its title
	 * first.
	 */
	public static int fragment_login_subtitle=0x7f1510f5;

	public static int fragment_login_title=0x7f1510f6;

	/**
	 * The passcode group runs from 0x7f1510f7 to 0x7f1510fd, seven consecutive fields. The three
	 * ignore_passcode names sort before the four picker names because 'i' is below 'p'.
	 */
	public static int fragment_passcode_ignore_passcode=0x7f1510f7;

	/**
	 * Within ignore_passcode, "help_message" comes before "help_title" because 'm' is below 't'.
	 * So the message id is one below the title id, not above it.
	 */
	public static int fragment_passcode_ignore_passcode_help_message=0x7f1510f8;

	public static int fragment_passcode_ignore_passcode_help_title=0x7f1510f9;

	public static int fragment_passcode_picker_creation_title=0x7f1510fa;

	public static int fragment_passcode_picker_input_title=0x7f1510fb;

	/**
	 * picker_invalid_passcode (0x7f1510fc) and picker_passcode_not_matching (0x7f1510fd) are
	 * separate strings. A caller choosing between them picks the id itself, since each field holds
	 * only the number and not the text.
	 */
	public static int fragment_passcode_picker_invalid_passcode=0x7f1510fc;

	/**
	 * Last field of the class and highest id shown, 0x7f1510fd. Every other id here is lower,
	 * which matches the name order ending with "picker_passcode_not_matching".
	 */
	public static int fragment_passcode_picker_passcode_not_matching=0x7f1510fd;
}
