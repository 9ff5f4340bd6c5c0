// Plain stand-in for the outside device-id service SDK (no registry serves it): library start-up, nothing to do.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
    public static void InitEntry(Context context) {
    }
}
