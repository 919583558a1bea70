/*
 * Holds twelve identifiers under the upper half 0x7f13, with lower halves rising from 0x0000 to
 * 0x0018 in name order. Only twelve of those 25 low values are held, so a value cannot be inferred
 * from position.
 */
package com.elvotia.air.imageDrawing;

public final class R$plurals {
    public static int action_mode_title = 0x7f130000;
    public static int alert_message_assigned_delete = 0x7f130002;
    public static int alert_message_delete = 0x7f130003;
    public static int alert_message_duplicate = 0x7f130004;
    public static int cells_group_title_selected = 0x7f130005;
    public static int dialog_submissions_delete_message = 0x7f130006;
    public static int dialog_submissions_delete_message_with_error = 0x7f130007;
    public static int dialog_submissions_download_message = 0x7f130008;
    public static int dialog_submissions_download_message_with_error = 0x7f130009;
    public static int fragment_submission_refused_submissions_error = 0x7f13000c;
    /**
     * This is the eleventh field, yet it holds 0x0010 = 16, because the earlier skips put values
     * ahead of positions.
     */
    public static int mtrl_badge_content_description = 0x7f130010;
    public static int unimplemented_feature_fragment_message_args = 0x7f130018;
}
