/*
 * Holds one identifier, 0x7f180003, under the upper half 0x7f18, which no other class here uses.
 */
package com.elvotia.air.imageDrawing;

public final class R$xml {
    public static int settings = 0x7f180003;
}
