/*
 * Holds one identifier, 0x7f120001, whose low half is 1 rather than 0.
 */
package com.elvotia.air.imageDrawing;

public final class R$navigation {
    public static int nav_home = 0x7f120001;
}
