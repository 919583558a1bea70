/*
 * Holds one fraction resource ID, whose value Resources.getFraction returns.
 */
package com.elvotia.air.editor;

public final class R$fraction {

      public static int guideline_proportion =  0x7f0a0000;

}
