/*
 * Names integer identifiers for boolean resources as constants; the value 2131034114 is skipped
 * between the second and third fields.
 */
package com.bririlor.common;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int mtrl_btn_textappearance_all_caps = 2131034115;
    public static final int rc_extension_history = 2131034116;
    public static final int rc_q_storage_mode_enable = 2131034117;
    public static final int rc_secure_shared_preferences = 2131034118;
    public static final int rc_typing_status = 2131034119;

    private R$bool() {
    }
}
