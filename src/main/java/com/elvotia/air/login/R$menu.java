/*
 * Holds integer IDs of menu resources for Android resource lookups.
 */
package com.elvotia.air.login;

public final class R$menu {
  public static int menu_submission_list = 0x7f100036;

  public static int structure_filter_picker_menu = 0x7f100045;

  public static int submission_list = 0x7f100047;
}
