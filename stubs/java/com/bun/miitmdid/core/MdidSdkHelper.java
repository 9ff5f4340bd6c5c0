// Plain stand-in for the outside device-id service SDK (no registry serves it): hands out an OAID
// derived from the device's ANDROID_ID.
package com.bun.miitmdid.core;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class MdidSdkHelper {
    /** Result code: the request was accepted and the listener has been called. */
    private static final int OK = 0;

    public static int InitSdk(Context context, boolean logEnabled, IIdentifierListener listener) {
        String androidId = null;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            Log.w("MdidSdkHelper", "no ANDROID_ID: " + e);
        }
        final String oaid = UUID.nameUUIDFromBytes(
                ("oaid:" + (androidId == null ? "" : androidId)).getBytes(StandardCharsets.UTF_8)).toString();
        if (logEnabled) {
            Log.i("MdidSdkHelper", "OAID " + oaid + " for ANDROID_ID " + androidId);
        }
        if (listener != null) {
            listener.OnSupport(true, new IdSupplier() {
                @Override
                public String getOAID() {
                    return oaid;
                }
            });
        }
        return OK;
    }
}
