/*
 * Holds the single font resource's integer ID, for font lookups.
 */
package com.elvotia.air.editor;

public final class R$font {

      public static int materialdrawerfont_font_v5_0_0 =  0x7f090000;

}
