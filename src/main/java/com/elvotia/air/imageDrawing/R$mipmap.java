/*
 * Holds two consecutive identifiers, 0x7f110000 and 0x7f110001, under the upper half 0x7f11.
 */
package com.elvotia.air.imageDrawing;

public final class R$mipmap {
    public static int ic_launcher = 0x7f110000;
    public static int ic_launcher_round = 0x7f110001;
}
