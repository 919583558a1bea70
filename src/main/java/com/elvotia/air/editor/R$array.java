/*
 * Holds the integer IDs of 36 array resources, numbered from 0x7f030000 to 0x7f030023 in ASCII
 * name order with no gap. A field gives only the ID, and the array contents come from a lookup
 * such as Resources.getStringArray or obtainTypedArray, depending on the array's element type.
 */
package com.elvotia.air.editor;

public final class R$array {

      public static int annotation_dialog_context_menu =  0x7f030000;


      public static int arrow_presets =  0x7f030001;


      public static int callout_presets =  0x7f030002;


      public static int cloud_presets =  0x7f030003;


      public static int color_only_presets =  0x7f030004;


      /**
       * default_stylus_tool_mode_values takes 0x05 and sorts before default_stylus_tool_modes at
       * 0x06, because '_' sorts before 's'.
       */
      public static int default_stylus_tool_mode_values =  0x7f030005;


      public static int default_stylus_tool_modes =  0x7f030006;


      public static int diff_blend_array =  0x7f030007;


      public static int eraser_presets =  0x7f030008;


      public static int fill_only_presets =  0x7f030009;


      /**
       * The free_ names (0x0a, 0x0b) precede the freehand_ names (0x0c, 0x0d) because '_' sorts
       * before 'h'.
       */
      public static int free_date_text_presets =  0x7f03000a;


      public static int free_text_presets =  0x7f03000b;


      public static int freehand_highlighter_presets =  0x7f03000c;


      public static int freehand_presets =  0x7f03000d;


      public static int highlight_presets =  0x7f03000e;


      public static int icon_colors =  0x7f03000f;


      public static int optimize_compression_color_mode =  0x7f030010;


      public static int optimize_compression_mono_mode =  0x7f030011;


      public static int optimize_downsampling_max_options =  0x7f030012;


      public static int optimize_downsampling_resample_options =  0x7f030013;


      public static int optimize_quality_options =  0x7f030014;


      public static int preset_colors =  0x7f030015;


      public static int preset_highlight_colors =  0x7f030016;


      public static int ruler_base_unit =  0x7f030017;


      public static int ruler_precision =  0x7f030018;


      public static int ruler_presets =  0x7f030019;


      public static int ruler_translate_unit =  0x7f03001a;


      public static int signature_colors =  0x7f03001b;


      public static int signature_presets =  0x7f03001c;


      public static int stickynote_icons =  0x7f03001d;


      public static int stroke_only_presets =  0x7f03001e;


      public static int style_ink_eraser_mode =  0x7f03001f;


      public static int style_picker_date_formats =  0x7f030020;


      public static int text_markup_presets =  0x7f030021;


      public static int user_bookmark_dialog_context_menu =  0x7f030022;


      public static int widget_presets =  0x7f030023;

}
