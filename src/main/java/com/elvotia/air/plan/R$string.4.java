package com.elvotia.air.plan;

// Generated string resource identifiers for icon names.
public final class R$string {
	/**
	 * Every field in this class is a plain int and none is final, so javac treats none of them as
	 * a compile-time constant. Callers read the field at run time instead of copying the number
	 * into their own class, and a switch case label cannot use one of these names. The values run
	 * without a gap from 0x7f150d96 to 0x7f150f4b, which gives 438 ids for the 438 fields listed
	 * here. Each name gets the next value in sorted order, so adding or removing a name shifts
	 * every id that sorts after it. Refer to these ids by field name only. Never store or compare
	 * the raw numbers across builds.
	 */
	public static int faw_simplybuilt=0x7f150d96;
	public static int faw_sink=0x7f150d97;
	public static int faw_sink_o=0x7f150d98;
	public static int faw_sistrix=0x7f150d99;
	public static int faw_sitemap=0x7f150d9a;
	public static int faw_sitemap_o=0x7f150d9b;
	public static int faw_sith=0x7f150d9c;
	public static int faw_sitrox=0x7f150d9d;
	public static int faw_sketch=0x7f150d9e;
	public static int faw_skull=0x7f150d9f;
	public static int faw_skull_crossbones=0x7f150da0;
	public static int faw_skull_crossbones_o=0x7f150da1;
	public static int faw_skull_o=0x7f150da2;
	public static int faw_skyatlas=0x7f150da3;
	public static int faw_skype=0x7f150da4;
	public static int faw_slack=0x7f150da5;
	public static int faw_slash=0x7f150da6;
	public static int faw_slash_o=0x7f150da7;
	public static int faw_sleigh=0x7f150da8;
	public static int faw_sleigh_o=0x7f150da9;
	public static int faw_sliders=0x7f150daa;
	public static int faw_sliders_o=0x7f150dab;
	public static int faw_slideshare=0x7f150dac;
	public static int faw_smile_o=0x7f150dad;
	public static int faw_smog=0x7f150dae;
	public static int faw_smog_o=0x7f150daf;
	public static int faw_smoking=0x7f150db0;
	public static int faw_smoking_o=0x7f150db1;
	public static int faw_snapchat=0x7f150db2;
	public static int faw_snapchat_ghost=0x7f150db3;
	public static int faw_snapchat_square=0x7f150db4;
	public static int faw_snowflake=0x7f150db5;
	public static int faw_snowflake_o=0x7f150db6;
	public static int faw_snowman=0x7f150db7;
	public static int faw_snowman_o=0x7f150db8;
	public static int faw_snowplow=0x7f150db9;
	public static int faw_snowplow_o=0x7f150dba;
	public static int faw_soap=0x7f150dbb;
	public static int faw_soap_o=0x7f150dbc;
	public static int faw_soccer_ball_o=0x7f150dbd;
	public static int faw_socks=0x7f150dbe;
	public static int faw_socks_o=0x7f150dbf;
	public static int faw_solar_panel=0x7f150dc0;
	public static int faw_solar_panel_o=0x7f150dc1;
	public static int faw_sort=0x7f150dc2;
	public static int faw_sort_alpha_asc=0x7f150dc3;
	public static int faw_sort_alpha_desc=0x7f150dc4;
	public static int faw_sort_amount_asc=0x7f150dc5;
	public static int faw_sort_amount_desc=0x7f150dc6;
	public static int faw_sort_asc=0x7f150dc7;
	public static int faw_sort_desc=0x7f150dc8;
	public static int faw_sort_down=0x7f150dc9;
	public static int faw_sort_down_o=0x7f150dca;
	public static int faw_sort_numeric_asc=0x7f150dcb;
	public static int faw_sort_numeric_desc=0x7f150dcc;
	/**
	 * Sorting is by the whole name, not by the base icon. "sort_o" compares 'o' against the 'n' in
	 * "sort_numeric", so it comes after faw_sort_numeric_desc (0x7f150dcc) and takes 0x7f150dcd.
	 * It does not sit next to faw_sort at 0x7f150dc2.
	 */
	public static int faw_sort_o=0x7f150dcd;
	public static int faw_sort_up=0x7f150dce;
	public static int faw_sort_up_o=0x7f150dcf;
	public static int faw_soundcloud=0x7f150dd0;
	public static int faw_sourcetree=0x7f150dd1;
	public static int faw_spa=0x7f150dd2;
	public static int faw_spa_o=0x7f150dd3;
	public static int faw_space_awesome=0x7f150dd4;
	public static int faw_space_shuttle=0x7f150dd5;
	public static int faw_spaghetti_monster_flying=0x7f150dd6;
	public static int faw_spaghetti_monster_flying_o=0x7f150dd7;
	public static int faw_speakap=0x7f150dd8;
	public static int faw_speaker_deck=0x7f150dd9;
	public static int faw_spell_check=0x7f150dda;
	public static int faw_spell_check_o=0x7f150ddb;
	public static int faw_spider=0x7f150ddc;
	public static int faw_spider_o=0x7f150ddd;
	public static int faw_spinner=0x7f150dde;
	public static int faw_spinner_o=0x7f150ddf;
	public static int faw_splotch=0x7f150de0;
	public static int faw_splotch_o=0x7f150de1;
	public static int faw_spoon=0x7f150de2;
	public static int faw_spoon_o=0x7f150de3;
	public static int faw_spotify=0x7f150de4;
	public static int faw_spray_can=0x7f150de5;
	public static int faw_spray_can_o=0x7f150de6;
	public static int faw_spray_can_sparkles=0x7f150de7;
	public static int faw_spray_can_sparkles_o=0x7f150de8;
	public static int faw_square=0x7f150de9;
	public static int faw_square_arrow_up_right=0x7f150dea;
	public static int faw_square_arrow_up_right_o=0x7f150deb;
	public static int faw_square_behance=0x7f150dec;
	public static int faw_square_caret_down=0x7f150ded;
	public static int faw_square_caret_left=0x7f150dee;
	public static int faw_square_caret_right=0x7f150def;
	public static int faw_square_caret_up=0x7f150df0;
	public static int faw_square_check=0x7f150df1;
	public static int faw_square_check_o=0x7f150df2;
	public static int faw_square_dribbble=0x7f150df3;
	public static int faw_square_envelope=0x7f150df4;
	public static int faw_square_envelope_o=0x7f150df5;
	public static int faw_square_facebook=0x7f150df6;
	public static int faw_square_font_awesome=0x7f150df7;
	public static int faw_square_font_awesome_stroke=0x7f150df8;
	public static int faw_square_full=0x7f150df9;
	public static int faw_square_full_o=0x7f150dfa;
	public static int faw_square_git=0x7f150dfb;
	public static int faw_square_github=0x7f150dfc;
	public static int faw_square_gitlab=0x7f150dfd;
	public static int faw_square_google_plus=0x7f150dfe;
	public static int faw_square_h=0x7f150dff;
	/**
	 * The counter carries into the next byte here. faw_square_h is 0x7f150dff and faw_square_h_o
	 * is 0x7f150e00. The ids are one run of numbers, not groups aligned to byte boundaries.
	 */
	public static int faw_square_h_o=0x7f150e00;
	public static int faw_square_hacker_news=0x7f150e01;
	public static int faw_square_instagram=0x7f150e02;
	public static int faw_square_js=0x7f150e03;
	public static int faw_square_lastfm=0x7f150e04;
	public static int faw_square_minus=0x7f150e05;
	public static int faw_square_minus_o=0x7f150e06;
	public static int faw_square_nfi=0x7f150e07;
	public static int faw_square_nfi_o=0x7f150e08;
	public static int faw_square_o=0x7f150e09;
	public static int faw_square_odnoklassniki=0x7f150e0a;
	public static int faw_square_parking=0x7f150e0b;
	public static int faw_square_parking_o=0x7f150e0c;
	public static int faw_square_pen=0x7f150e0d;
	public static int faw_square_pen_o=0x7f150e0e;
	public static int faw_square_person_confined=0x7f150e0f;
	public static int faw_square_person_confined_o=0x7f150e10;
	public static int faw_square_phone=0x7f150e11;
	public static int faw_square_phone_flip=0x7f150e12;
	public static int faw_square_phone_flip_o=0x7f150e13;
	public static int faw_square_phone_o=0x7f150e14;
	public static int faw_square_pied_piper=0x7f150e15;
	public static int faw_square_pinterest=0x7f150e16;
	public static int faw_square_plus=0x7f150e17;
	public static int faw_square_plus_o=0x7f150e18;
	public static int faw_square_poll_horizontal=0x7f150e19;
	public static int faw_square_poll_horizontal_o=0x7f150e1a;
	public static int faw_square_poll_vertical=0x7f150e1b;
	public static int faw_square_poll_vertical_o=0x7f150e1c;
	public static int faw_square_reddit=0x7f150e1d;
	public static int faw_square_root_variable=0x7f150e1e;
	public static int faw_square_root_variable_o=0x7f150e1f;
	public static int faw_square_rss=0x7f150e20;
	public static int faw_square_rss_o=0x7f150e21;
	public static int faw_square_share_nodes=0x7f150e22;
	public static int faw_square_share_nodes_o=0x7f150e23;
	public static int faw_square_snapchat=0x7f150e24;
	public static int faw_square_steam=0x7f150e25;
	public static int faw_square_tumblr=0x7f150e26;
	public static int faw_square_twitter=0x7f150e27;
	public static int faw_square_up_right=0x7f150e28;
	public static int faw_square_up_right_o=0x7f150e29;
	public static int faw_square_viadeo=0x7f150e2a;
	public static int faw_square_vimeo=0x7f150e2b;
	public static int faw_square_virus=0x7f150e2c;
	public static int faw_square_virus_o=0x7f150e2d;
	public static int faw_square_whatsapp=0x7f150e2e;
	public static int faw_square_xing=0x7f150e2f;
	public static int faw_square_xmark=0x7f150e30;
	public static int faw_square_xmark_o=0x7f150e31;
	public static int faw_square_youtube=0x7f150e32;
	/**
	 * The underscore (0x5F) sorts before lowercase letters. That is why every faw_square_* name
	 * comes first and faw_squarespace follows faw_square_youtube (0x7f150e32) with 0x7f150e33.
	 */
	public static int faw_squarespace=0x7f150e33;
	public static int faw_stack_exchange=0x7f150e34;
	public static int faw_stack_overflow=0x7f150e35;
	public static int faw_stackpath=0x7f150e36;
	public static int faw_staff_aesculapius_o=0x7f150e37;
	public static int faw_staff_snake=0x7f150e38;
	public static int faw_stairs=0x7f150e39;
	public static int faw_stairs_o=0x7f150e3a;
	public static int faw_stamp=0x7f150e3b;
	public static int faw_stamp_o=0x7f150e3c;
	public static int faw_stapler=0x7f150e3d;
	public static int faw_star=0x7f150e3e;
	public static int faw_star_and_crescent=0x7f150e3f;
	public static int faw_star_and_crescent_o=0x7f150e40;
	/**
	 * The four half-star names that follow are separate resources with ids 0x7f150e41 to
	 * 0x7f150e44. They are not aliases that share one value. Changing one of them leaves the
	 * others alone.
	 */
	public static int faw_star_half=0x7f150e41;
	public static int faw_star_half_empty=0x7f150e42;
	public static int faw_star_half_full=0x7f150e43;
	public static int faw_star_half_o=0x7f150e44;
	public static int faw_star_half_stroke=0x7f150e45;
	public static int faw_star_half_stroke_o=0x7f150e46;
	public static int faw_star_o=0x7f150e47;
	public static int faw_star_of_david=0x7f150e48;
	public static int faw_star_of_david_o=0x7f150e49;
	public static int faw_star_of_life=0x7f150e4a;
	public static int faw_star_of_life_o=0x7f150e4b;
	public static int faw_staylinked=0x7f150e4c;
	public static int faw_steam=0x7f150e4d;
	public static int faw_steam_square=0x7f150e4e;
	public static int faw_steam_symbol=0x7f150e4f;
	public static int faw_step_backward=0x7f150e50;
	public static int faw_step_forward=0x7f150e51;
	public static int faw_sterling_sign=0x7f150e52;
	public static int faw_sterling_sign_o=0x7f150e53;
	public static int faw_stethoscope=0x7f150e54;
	public static int faw_stethoscope_o=0x7f150e55;
	public static int faw_sticker_mule=0x7f150e56;
	public static int faw_sticky_note=0x7f150e57;
	public static int faw_sticky_note_o=0x7f150e58;
	public static int faw_stop=0x7f150e59;
	public static int faw_stop_circle=0x7f150e5a;
	public static int faw_stop_circle_o=0x7f150e5b;
	public static int faw_stop_o=0x7f150e5c;
	public static int faw_stopwatch=0x7f150e5d;
	/**
	 * Digits sort before letters. faw_stopwatch_20 (0x7f150e5e) and faw_stopwatch_20_o
	 * (0x7f150e5f) therefore come between faw_stopwatch and faw_stopwatch_o (0x7f150e60).
	 */
	public static int faw_stopwatch_20=0x7f150e5e;
	public static int faw_stopwatch_20_o=0x7f150e5f;
	public static int faw_stopwatch_o=0x7f150e60;
	public static int faw_store=0x7f150e61;
	public static int faw_store_o=0x7f150e62;
	public static int faw_store_slash=0x7f150e63;
	public static int faw_store_slash_o=0x7f150e64;
	public static int faw_strava=0x7f150e65;
	public static int faw_street_view=0x7f150e66;
	public static int faw_street_view_o=0x7f150e67;
	public static int faw_strikethrough=0x7f150e68;
	public static int faw_strikethrough_o=0x7f150e69;
	public static int faw_stripe=0x7f150e6a;
	public static int faw_stripe_s=0x7f150e6b;
	public static int faw_stroopwafel=0x7f150e6c;
	public static int faw_stroopwafel_o=0x7f150e6d;
	public static int faw_stubber=0x7f150e6e;
	public static int faw_studiovinari=0x7f150e6f;
	public static int faw_stumbleupon=0x7f150e70;
	public static int faw_stumbleupon_circle=0x7f150e71;
	public static int faw_subscript=0x7f150e72;
	public static int faw_subscript_o=0x7f150e73;
	public static int faw_subway=0x7f150e74;
	public static int faw_suitcase=0x7f150e75;
	public static int faw_suitcase_medical=0x7f150e76;
	public static int faw_suitcase_medical_o=0x7f150e77;
	public static int faw_suitcase_o=0x7f150e78;
	public static int faw_suitcase_rolling=0x7f150e79;
	public static int faw_suitcase_rolling_o=0x7f150e7a;
	public static int faw_sun=0x7f150e7b;
	public static int faw_sun_o=0x7f150e7c;
	public static int faw_sun_plant_wilt=0x7f150e7d;
	public static int faw_sun_plant_wilt_o=0x7f150e7e;
	public static int faw_superpowers=0x7f150e7f;
	public static int faw_superscript=0x7f150e80;
	public static int faw_superscript_o=0x7f150e81;
	public static int faw_supple=0x7f150e82;
	public static int faw_support=0x7f150e83;
	public static int faw_suse=0x7f150e84;
	public static int faw_swatchbook=0x7f150e85;
	public static int faw_swatchbook_o=0x7f150e86;
	public static int faw_swift=0x7f150e87;
	public static int faw_symfony=0x7f150e88;
	public static int faw_synagogue=0x7f150e89;
	public static int faw_synagogue_o=0x7f150e8a;
	public static int faw_syringe=0x7f150e8b;
	public static int faw_syringe_o=0x7f150e8c;
	/**
	 * A single-letter icon name still takes one slot in the run like any other. faw_t is
	 * 0x7f150e8d and faw_t_o is 0x7f150e8e, both before faw_table.
	 */
	public static int faw_t=0x7f150e8d;
	public static int faw_t_o=0x7f150e8e;
	public static int faw_table=0x7f150e8f;
	public static int faw_table_cells=0x7f150e90;
	public static int faw_table_cells_large=0x7f150e91;
	public static int faw_table_cells_large_o=0x7f150e92;
	public static int faw_table_cells_o=0x7f150e93;
	public static int faw_table_columns=0x7f150e94;
	public static int faw_table_columns_o=0x7f150e95;
	public static int faw_table_list=0x7f150e96;
	public static int faw_table_list_o=0x7f150e97;
	public static int faw_table_o=0x7f150e98;
	public static int faw_table_tennis_paddle_ball=0x7f150e99;
	public static int faw_table_tennis_paddle_ball_o=0x7f150e9a;
	public static int faw_tablet=0x7f150e9b;
	public static int faw_tablet_button=0x7f150e9c;
	public static int faw_tablet_button_o=0x7f150e9d;
	public static int faw_tablet_o=0x7f150e9e;
	public static int faw_tablet_screen_button=0x7f150e9f;
	public static int faw_tablet_screen_button_o=0x7f150ea0;
	public static int faw_tablets=0x7f150ea1;
	public static int faw_tablets_o=0x7f150ea2;
	public static int faw_tachograph_digital=0x7f150ea3;
	public static int faw_tachograph_digital_o=0x7f150ea4;
	public static int faw_tachometer=0x7f150ea5;
	public static int faw_tag=0x7f150ea6;
	public static int faw_tag_o=0x7f150ea7;
	public static int faw_tags=0x7f150ea8;
	public static int faw_tags_o=0x7f150ea9;
	public static int faw_tape=0x7f150eaa;
	public static int faw_tape_o=0x7f150eab;
	public static int faw_tarp=0x7f150eac;
	public static int faw_tarp_droplet=0x7f150ead;
	public static int faw_tarp_droplet_o=0x7f150eae;
	public static int faw_tarp_o=0x7f150eaf;
	public static int faw_tasks=0x7f150eb0;
	public static int faw_taxi=0x7f150eb1;
	public static int faw_taxi_o=0x7f150eb2;
	public static int faw_teamspeak=0x7f150eb3;
	public static int faw_teeth=0x7f150eb4;
	public static int faw_teeth_o=0x7f150eb5;
	public static int faw_teeth_open=0x7f150eb6;
	public static int faw_teeth_open_o=0x7f150eb7;
	public static int faw_telegram=0x7f150eb8;
	public static int faw_television=0x7f150eb9;
	public static int faw_temperature_arrow_down=0x7f150eba;
	public static int faw_temperature_arrow_down_o=0x7f150ebb;
	public static int faw_temperature_arrow_up=0x7f150ebc;
	public static int faw_temperature_arrow_up_o=0x7f150ebd;
	public static int faw_temperature_empty=0x7f150ebe;
	public static int faw_temperature_empty_o=0x7f150ebf;
	public static int faw_temperature_full=0x7f150ec0;
	public static int faw_temperature_full_o=0x7f150ec1;
	public static int faw_temperature_half=0x7f150ec2;
	public static int faw_temperature_half_o=0x7f150ec3;
	public static int faw_temperature_high=0x7f150ec4;
	public static int faw_temperature_high_o=0x7f150ec5;
	public static int faw_temperature_low=0x7f150ec6;
	public static int faw_temperature_low_o=0x7f150ec7;
	public static int faw_temperature_quarter=0x7f150ec8;
	public static int faw_temperature_quarter_o=0x7f150ec9;
	public static int faw_temperature_three_quarters=0x7f150eca;
	public static int faw_temperature_three_quarters_o=0x7f150ecb;
	public static int faw_tencent_weibo=0x7f150ecc;
	public static int faw_tenge_sign=0x7f150ecd;
	public static int faw_tenge_sign_o=0x7f150ece;
	public static int faw_tent=0x7f150ecf;
	public static int faw_tent_arrow_down_to_line=0x7f150ed0;
	public static int faw_tent_arrow_down_to_line_o=0x7f150ed1;
	public static int faw_tent_arrow_left_right=0x7f150ed2;
	public static int faw_tent_arrow_left_right_o=0x7f150ed3;
	public static int faw_tent_arrow_turn_left=0x7f150ed4;
	public static int faw_tent_arrow_turn_left_o=0x7f150ed5;
	public static int faw_tent_arrows_down=0x7f150ed6;
	public static int faw_tent_arrows_down_o=0x7f150ed7;
	public static int faw_tent_o=0x7f150ed8;
	public static int faw_tents=0x7f150ed9;
	public static int faw_tents_o=0x7f150eda;
	public static int faw_terminal=0x7f150edb;
	public static int faw_terminal_o=0x7f150edc;
	public static int faw_text_height=0x7f150edd;
	public static int faw_text_height_o=0x7f150ede;
	public static int faw_text_slash=0x7f150edf;
	public static int faw_text_slash_o=0x7f150ee0;
	public static int faw_text_width=0x7f150ee1;
	public static int faw_text_width_o=0x7f150ee2;
	public static int faw_th=0x7f150ee3;
	public static int faw_th_large=0x7f150ee4;
	public static int faw_th_list=0x7f150ee5;
	public static int faw_the_red_yeti=0x7f150ee6;
	public static int faw_themeco=0x7f150ee7;
	public static int faw_themeisle=0x7f150ee8;
	public static int faw_thermometer=0x7f150ee9;
	/**
	 * The numbered names faw_thermometer_0 to faw_thermometer_4 take 0x7f150eea to 0x7f150eee,
	 * ahead of faw_thermometer_empty at 0x7f150eef. They sort that way because digits come before
	 * letters. Their order follows the names alone.
	 */
	public static int faw_thermometer_0=0x7f150eea;
	public static int faw_thermometer_1=0x7f150eeb;
	public static int faw_thermometer_2=0x7f150eec;
	public static int faw_thermometer_3=0x7f150eed;
	public static int faw_thermometer_4=0x7f150eee;
	public static int faw_thermometer_empty=0x7f150eef;
	public static int faw_thermometer_full=0x7f150ef0;
	public static int faw_thermometer_half=0x7f150ef1;
	public static int faw_thermometer_o=0x7f150ef2;
	public static int faw_thermometer_quarter=0x7f150ef3;
	public static int faw_thermometer_three_quarters=0x7f150ef4;
	public static int faw_think_peaks=0x7f150ef5;
	public static int faw_thumb_tack=0x7f150ef6;
	public static int faw_thumbs_down=0x7f150ef7;
	public static int faw_thumbs_down_o=0x7f150ef8;
	/**
	 * faw_thumbs_o_down and faw_thumbs_down_o are separate names and each has its own id
	 * (0x7f150ef9 and 0x7f150ef8). Code that looks icons up by name must use the exact spelling.
	 * The presence of "_o" somewhere in a name does not make two names match.
	 */
	public static int faw_thumbs_o_down=0x7f150ef9;
	public static int faw_thumbs_o_up=0x7f150efa;
	public static int faw_thumbs_up=0x7f150efb;
	public static int faw_thumbs_up_o=0x7f150efc;
	public static int faw_thumbtack=0x7f150efd;
	public static int faw_thumbtack_o=0x7f150efe;
	public static int faw_ticket=0x7f150eff;
	public static int faw_ticket_o=0x7f150f00;
	public static int faw_ticket_simple=0x7f150f01;
	public static int faw_ticket_simple_o=0x7f150f02;
	public static int faw_tiktok=0x7f150f03;
	public static int faw_timeline=0x7f150f04;
	public static int faw_timeline_o=0x7f150f05;
	public static int faw_times=0x7f150f06;
	public static int faw_times_circle=0x7f150f07;
	public static int faw_times_circle_o=0x7f150f08;
	public static int faw_times_rectangle=0x7f150f09;
	public static int faw_times_rectangle_o=0x7f150f0a;
	public static int faw_tint=0x7f150f0b;
	public static int faw_toggle_down=0x7f150f0c;
	public static int faw_toggle_left=0x7f150f0d;
	public static int faw_toggle_off=0x7f150f0e;
	public static int faw_toggle_off_o=0x7f150f0f;
	public static int faw_toggle_on=0x7f150f10;
	public static int faw_toggle_on_o=0x7f150f11;
	public static int faw_toggle_right=0x7f150f12;
	public static int faw_toggle_up=0x7f150f13;
	public static int faw_toilet=0x7f150f14;
	public static int faw_toilet_o=0x7f150f15;
	public static int faw_toilet_paper=0x7f150f16;
	public static int faw_toilet_paper_o=0x7f150f17;
	public static int faw_toilet_paper_slash=0x7f150f18;
	public static int faw_toilet_paper_slash_o=0x7f150f19;
	public static int faw_toilet_portable=0x7f150f1a;
	public static int faw_toilet_portable_o=0x7f150f1b;
	public static int faw_toilets_portable=0x7f150f1c;
	public static int faw_toilets_portable_o=0x7f150f1d;
	public static int faw_toolbox=0x7f150f1e;
	public static int faw_toolbox_o=0x7f150f1f;
	public static int faw_tooth=0x7f150f20;
	public static int faw_tooth_o=0x7f150f21;
	public static int faw_torii_gate=0x7f150f22;
	public static int faw_torii_gate_o=0x7f150f23;
	public static int faw_tornado=0x7f150f24;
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
	public static int faw_train_subway=0x7f150f37;
	public static int faw_train_subway_o=0x7f150f38;
	public static int faw_train_tram=0x7f150f39;
	public static int faw_train_tram_o=0x7f150f3a;
	public static int faw_transgender=0x7f150f3b;
	/**
	 * faw_transgender_alt sorts before faw_transgender_o because 'a' comes before 'o'. As a
	 * result, a base name and its "_o" form are not always next to each other in this class.
	 */
	public static int faw_transgender_alt=0x7f150f3c;
	public static int faw_transgender_o=0x7f150f3d;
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
}
