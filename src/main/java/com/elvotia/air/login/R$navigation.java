/*
 * Holds integer IDs of navigation graph resources for Android lookups.
 */
package com.elvotia.air.login;

public final class R$navigation {
  public static int nav_home = 0x7f120001;

  public static int nav_login = 0x7f120002;
}
