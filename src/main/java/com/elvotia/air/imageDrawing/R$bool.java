/*
 * Holds ids of boolean resources, all prefixed 0x7f05; each int names a flag to look up, for
 * example through Resources.getBoolean, and is not the flag's value.
 */
package com.elvotia.air.imageDrawing;

public final class R$bool {

    public static int abc_action_bar_embed_tabs = 0x7f050000;

    public static int abc_config_actionMenuItemAllCaps = 0x7f050001;

    public static int config_materialPreferenceIconSpaceReserved = 0x7f050002;

    public static int enable_system_alarm_service_default = 0x7f050003;

    public static int enable_system_foreground_service_default = 0x7f050004;

    public static int enable_system_job_service_default = 0x7f050005;

    /**
     * 0x7f050009 is an id, so testing this field against zero says nothing about whether the flag
     * is set.
     */
    public static int is_demo_button_visible = 0x7f050009;

    public static int is_iconics_content_provider_enabled = 0x7f05000a;

    public static int mtrl_btn_textappearance_all_caps = 0x7f05000b;

    public static int workmanager_test_configuration = 0x7f05000d;
}
