/*
 * Lists integer IDs for raw resource files, such as icon sets and a map marker, which code opens
 * as unprocessed streams by ID.
 */
package com.elvotia.air.plan;

public final class R$raw {
    public static int map_marker=0x7f14002f;
    public static int pdfnet=0x7f140030;
    public static int soldebex_exotic_font_resources=0x7f140031;
    public static int soldebex_layout_resources=0x7f140032;
    public static int soldebex_smart_substitution=0x7f140033;
    public static int sepia_mode_filter=0x7f140034;
    public static int stamps_icons=0x7f140035;
    public static int stickynote_icons=0x7f140036;

    public R$raw() {
    }
}
