/*
 * Groups int identifiers, one per named XML resource, as compile-time constants; the class keeps
 * no state and cannot be instantiated.
 */
package com.bririlor.live;

public final class R$xml {
    /**
     * Values rise by one per field from here, so each name has a distinct identifier.
     */
    public static final int app_provider_paths = 0x7f140000;
    public static final int file_paths = 0x7f140001;
    public static final int network_security_config = 0x7f140002;
    public static final int root_preferences = 0x7f140003;
    public static final int spiderman_file_paths = 0x7f140004;
    public static final int standalone_badge = 0x7f140005;
    public static final int standalone_badge_gravity_bottom_end = 0x7f140006;
    public static final int standalone_badge_gravity_bottom_start = 0x7f140007;
    public static final int standalone_badge_gravity_top_start = 0x7f140008;
    public static final int standalone_badge_offset = 0x7f140009;
    public static final int util_code_provider_paths = 0x7f14000a;

    /**
     * The private constructor blocks instances, since the class offers only static fields.
     */
    private R$xml() {
    }
}
