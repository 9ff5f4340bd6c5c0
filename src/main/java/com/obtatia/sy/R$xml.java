/*
 * Holds the integer IDs of XML resources, which use the 0x0f type byte and run from entry 0 to 11.
 * Callers pass these IDs to the Android resource APIs.
 */
package com.obtatia.sy;

public final class R$xml {
    public static final int anythink_bk_gdt_file_path = 0x7f0f0000;
    public static final int anythink_bk_sigmob_file_path = 0x7f0f0001;
    public static final int anythink_bk_tt_file_path = 0x7f0f0002;
    public static final int anythink_file_paths = 0x7f0f0003;
    public static final int apk_file_paths = 0x7f0f0004;
    public static final int gdt_file_path = 0x7f0f0005;
    public static final int ksad_file_paths = 0x7f0f0006;
    public static final int ksad_wallpaper = 0x7f0f0007;
    public static final int mb_provider_paths = 0x7f0f0008;
    public static final int mta_network_security_config = 0x7f0f0009;
    public static final int network_security_config = 0x7f0f000a;
    /**
     * sigmob_provider_paths at 0x000b (11) is the last entry, which gives twelve XML IDs in all.
     */
    public static final int sigmob_provider_paths = 0x7f0f000b;
}
