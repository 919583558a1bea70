/*
 * Holds the IDs of 76 menu resources, 0x7f100000 to 0x7f10004b in ASCII name order with no gap,
 * for inflation through MenuInflater.inflate. No field holds menu items or state; each value only
 * identifies which menu definition to inflate.
 */
package com.elvotia.air.editor;

public final class R$menu {

      /**
       * The annot_ entries (0x00 to 0x16) precede annotation_filter_reset (0x17) because '_' sorts
       * before 'a'.
       */
      public static int annot_choice_field =  0x7f100000;


      public static int annot_count_measurement =  0x7f100001;


      public static int annot_edit_sound =  0x7f100002;


      public static int annot_edit_text_markup =  0x7f100003;


      public static int annot_edit_text_redaction =  0x7f100004;


      public static int annot_edit_thickness =  0x7f100005;


      public static int annot_file_attachment =  0x7f100006;


      public static int annot_free_hand =  0x7f100007;


      public static int annot_free_text =  0x7f100008;


      public static int annot_general =  0x7f100009;


      public static int annot_group =  0x7f10000a;


      public static int annot_image_stamper =  0x7f10000b;


      public static int annot_link =  0x7f10000c;


      public static int annot_radio_field =  0x7f10000d;


      public static int annot_rect_create =  0x7f10000e;


      public static int annot_ruler =  0x7f10000f;


      public static int annot_signature =  0x7f100010;


      public static int annot_simple_shape =  0x7f100011;


      public static int annot_snapping =  0x7f100012;


      public static int annot_stamper =  0x7f100013;


      public static int annot_style_picker_favorite_toolbar =  0x7f100014;


      public static int annot_text_field =  0x7f100015;


      public static int annot_widget_signature =  0x7f100016;


      public static int annotation_filter_reset =  0x7f100017;


      public static int cab_controls_fragment_rubber_stamp =  0x7f100018;


      public static int cab_controls_fragment_thumbnails_view =  0x7f100019;


      public static int cab_fragment_saved_signature =  0x7f10001a;


      public static int controls_fragment_edit_toolbar =  0x7f10001b;


      public static int controls_fragment_thumbnail_browser_toolbar =  0x7f10001c;


      public static int controls_search_toolbar =  0x7f10001d;


      public static int diff_viewer_addon =  0x7f10001e;


      public static int document_toolbar =  0x7f10001f;


      public static int editor_menu =  0x7f100020;


      public static int fragment_annotlist_sort =  0x7f100021;


      public static int fragment_crop =  0x7f100022;


      public static int fragment_menu_editor =  0x7f100023;


      public static int fragment_menu_tab_switcher =  0x7f100024;


      public static int fragment_navigation_list =  0x7f100025;


      public static int fragment_outline =  0x7f100026;


      public static int fragment_search_redaction_main =  0x7f100027;


      public static int fragment_search_redaction_search =  0x7f100028;


      public static int fragment_user_bookmark =  0x7f100029;


      /**
       * fragment_viewer (0x2a) precedes fragment_viewer_compact_phone (0x2b) and
       * fragment_viewer_new (0x2c) because its name is a prefix of both. The three are separate
       * menus with separate IDs.
       */
      public static int fragment_viewer =  0x7f10002a;


      public static int fragment_viewer_compact_phone =  0x7f10002b;


      public static int fragment_viewer_new =  0x7f10002c;


      public static int fragment_widget_choice_dialog =  0x7f10002d;


      public static int list_item_picker_menu =  0x7f10002e;


      public static int menu_activity_image_drawing =  0x7f10002f;


      public static int menu_activity_plan =  0x7f100030;


      public static int menu_dialcode_picker =  0x7f100031;


      public static int menu_editor_add_item =  0x7f100032;


      public static int menu_editor_remove_item =  0x7f100033;


      public static int menu_ok =  0x7f100034;


      public static int menu_search =  0x7f100035;


      public static int menu_submission_list =  0x7f100036;


      public static int menu_submission_search_picker =  0x7f100037;


      public static int menu_table_action_mode =  0x7f100038;


      public static int menu_toolbar_undo_redo =  0x7f100039;


      public static int menu_user_picker =  0x7f10003a;


      /**
       * Short names such as pan, reflow, save and sig are placed among the rest purely by
       * spelling. So pan (0x3b) sits between menu_user_picker (0x3a) and popup_widget_choice_edit
       * (0x3c).
       */
      public static int pan =  0x7f10003b;


      public static int popup_widget_choice_edit =  0x7f10003c;


      public static int reflow =  0x7f10003d;


      public static int relation_scan =  0x7f10003e;


      public static int save =  0x7f10003f;


      public static int search_result_menu =  0x7f100040;


      /**
       * sig (0x41) precedes its three sig_field_ entries, 0x42 to 0x44, because its name is a
       * prefix of theirs.
       */
      public static int sig =  0x7f100041;


      public static int sig_field_image =  0x7f100042;


      public static int sig_field_paths =  0x7f100043;


      public static int sig_field_signed =  0x7f100044;


      public static int structure_filter_picker_menu =  0x7f100045;


      public static int structure_search =  0x7f100046;


      /**
       * submission_list (0x47) and menu_submission_list (0x36) are distinct entries with distinct
       * IDs, despite their similar names.
       */
      public static int submission_list =  0x7f100047;


      public static int submission_search_selection_mode =  0x7f100048;


      public static int text_select =  0x7f100049;


      public static int toolbar_annotation_default =  0x7f10004a;


      /**
       * Last entry: 0x4b is 75, so the class has 76 fields.
       */
      public static int view_image_crop =  0x7f10004b;

}
