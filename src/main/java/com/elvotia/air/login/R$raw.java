/*
 * Holds integer IDs of raw resources, which Android opens as unparsed byte streams rather than
 * compiled values. Most fields share the ccp_ prefix followed by a language name, giving one raw
 * resource per language. The other three fields are a_new_lang_template, firebase_common_keep and
 * keep_ccp.
 */
package com.elvotia.air.login;

/**
 * As in the other resource classes here, fields are static but not final, so they are not
 * compile-time constants.
 */
public final class R$raw {
  /**
   * Listed ahead of the ccp_ entries, this field holds the lowest ID in the class, 0x7f140000.
   */
  public static int a_new_lang_template = 0x7f140000;

  /**
   * The ccp_ IDs rise by one per field in alphabetical order, from 0x7f140001 for ccp_afrikaans to
   * 0x7f14002c for ccp_vietnamese.
   */
  public static int ccp_afrikaans = 0x7f140001;

  public static int ccp_arabic = 0x7f140002;

  public static int ccp_basque = 0x7f140003;

  public static int ccp_belarusian = 0x7f140004;

  public static int ccp_bengali = 0x7f140005;

  public static int ccp_chinese_simplified = 0x7f140006;

  public static int ccp_chinese_traditional = 0x7f140007;

  public static int ccp_czech = 0x7f140008;

  public static int ccp_danish = 0x7f140009;

  public static int ccp_dutch = 0x7f14000a;

  public static int ccp_english = 0x7f14000b;

  public static int ccp_farsi = 0x7f14000c;

  public static int ccp_french = 0x7f14000d;

  public static int ccp_german = 0x7f14000e;

  public static int ccp_greek = 0x7f14000f;

  public static int ccp_gujarati = 0x7f140010;

  public static int ccp_hausa = 0x7f140011;

  public static int ccp_hebrew = 0x7f140012;

  public static int ccp_hindi = 0x7f140013;

  public static int ccp_hungarian = 0x7f140014;

  public static int ccp_indonesia = 0x7f140015;

  public static int ccp_italian = 0x7f140016;

  public static int ccp_japanese = 0x7f140017;

  public static int ccp_kazakh = 0x7f140018;

  public static int ccp_korean = 0x7f140019;

  public static int ccp_lithuanian = 0x7f14001a;

  public static int ccp_marathi = 0x7f14001b;

  public static int ccp_polish = 0x7f14001c;

  public static int ccp_portuguese = 0x7f14001d;

  public static int ccp_punjabi = 0x7f14001e;

  public static int ccp_russian = 0x7f14001f;

  public static int ccp_serbian = 0x7f140020;

  public static int ccp_slovak = 0x7f140021;

  public static int ccp_slovenian = 0x7f140022;

  public static int ccp_spanish = 0x7f140023;

  public static int ccp_swedish = 0x7f140024;

  public static int ccp_tagalog = 0x7f140025;

  public static int ccp_tamil = 0x7f140026;

  public static int ccp_thai = 0x7f140027;

  public static int ccp_turkish = 0x7f140028;

  public static int ccp_ukrainian = 0x7f140029;

  public static int ccp_urdu = 0x7f14002a;

  public static int ccp_uzbek = 0x7f14002b;

  public static int ccp_vietnamese = 0x7f14002c;

  /**
   * The two entries without a language name follow the last ccp_ ID and take 0x7f14002d and
   * 0x7f14002e.
   */
  public static int firebase_common_keep = 0x7f14002d;

  public static int keep_ccp = 0x7f14002e;
}
