/*
 * Holds the IDs of 25 plural string resources, 0x7f130000 to 0x7f130018 in ASCII name order. Each
 * ID is passed with a count to Resources.getQuantityString, which picks the form that matches that
 * count, so the ID alone does not yield text.
 */
package com.elvotia.air.editor;

public final class R$plurals {

      public static int action_mode_title =  0x7f130000;


      public static int activity_text_recognition_blocks_found =  0x7f130001;


      /**
       * The three alert_message_ entries, 0x02 to 0x04, follow the order assigned, delete,
       * duplicate by spelling.
       */
      public static int alert_message_assigned_delete =  0x7f130002;


      public static int alert_message_delete =  0x7f130003;


      public static int alert_message_duplicate =  0x7f130004;


      public static int cells_group_title_selected =  0x7f130005;


      public static int dialog_submissions_delete_message =  0x7f130006;


      /**
       * Each _with_error variant has its own ID directly after its base entry, for example 0x06
       * then 0x07.
       */
      public static int dialog_submissions_delete_message_with_error =  0x7f130007;


      public static int dialog_submissions_download_message =  0x7f130008;


      public static int dialog_submissions_download_message_with_error =  0x7f130009;


      public static int field_validation_description =  0x7f13000a;


      public static int fragment_editor_error_snack_text =  0x7f13000b;


      public static int fragment_submission_refused_submissions_error =  0x7f13000c;


      public static int fragment_submission_search_picker_criteria =  0x7f13000d;


      public static int fragment_submission_search_picker_selection =  0x7f13000e;


      public static int missing_located_submission =  0x7f13000f;


      public static int mtrl_badge_content_description =  0x7f130010;


      public static int table_cell_elements =  0x7f130011;


      public static int table_cell_users =  0x7f130012;


      public static int table_info_to_save =  0x7f130013;


      public static int table_old_version_error =  0x7f130014;


      public static int table_send_partial_success =  0x7f130015;


      public static int table_send_submission_in_error =  0x7f130016;


      public static int table_submission_selection =  0x7f130017;


      /**
       * Last entry: 0x18 is 24, which gives 25 fields.
       */
      public static int unimplemented_feature_fragment_message_args =  0x7f130018;

}
