/*
 * Maps a single font resource name to its int ID through one non-final static field.
 */
package com.elvotia.air.v2.base;

public final class R$font {
  public static int materialdrawerfont_font_v5_0_0 = 0x7f090000;
}
