/*
 * Holds integer IDs of XML resources for Android resource lookups.
 */
package com.elvotia.air.login;

public final class R$xml {
  public static int image_share_filepaths = 0x7f180000;

  public static int settings = 0x7f180003;
}
