/*
 * Holds integer IDs of launcher icon mipmap resources for lookup.
 */
package com.elvotia.air.login;

public final class R$mipmap {
  public static int ic_launcher = 0x7f110000;

  public static int ic_launcher_round = 0x7f110001;
}
