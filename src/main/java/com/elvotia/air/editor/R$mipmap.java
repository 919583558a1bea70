/*
 * Holds the two launcher icon IDs, square then round.
 */
package com.elvotia.air.editor;

public final class R$mipmap {

      public static int ic_launcher =  0x7f110000;


      public static int ic_launcher_round =  0x7f110001;

}
