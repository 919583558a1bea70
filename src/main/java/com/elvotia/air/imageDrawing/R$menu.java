/*
 * Holds four identifiers under the upper half 0x7f10, with the non-consecutive lower halves
 * 0x002f, 0x0036, 0x0045 and 0x0047.
 */
package com.elvotia.air.imageDrawing;

public final class R$menu {
    public static int menu_activity_image_drawing = 0x7f10002f;
    public static int menu_submission_list = 0x7f100036;
    public static int structure_filter_picker_menu = 0x7f100045;
    public static int submission_list = 0x7f100047;
}
