/*
 * Holds one theme resource id as a mutable static int.
 */
package com.google.android.play.corecommon;

public final class R$style {
    public static int Theme_PlayCore_Transparent = 2132149212;
}
