/*
 * Holds the one font resource id, 0x7f090000, as a mutable int.
 */
package com.elvotia.air.imageDrawing;

public final class R$font {

    public static int materialdrawerfont_font_v5_0_0 = 0x7f090000;
}
