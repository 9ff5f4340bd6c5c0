// Plain stand-in for the outside splash ad network SDK (no registry serves it): constants.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    /** The ad starts an app download. */
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
}
