/*
 * Starts the device identifier SDK with this object as its listener and records the outcome in
 * SdkConfig. A non-empty OAID from the callback is stored and marks OAID as supported, while the
 * listed init result codes mark it unsupported.
 */
package app.oaid;

import android.content.Context;
import android.text.TextUtils;

import sdk.config.SdkConfig;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

public class OaidInitializer implements IIdentifierListener {
    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {

        if (supplier == null) {
            return;
        }
        String oaid = supplier.getOAID();
        if (!TextUtils.isEmpty(oaid)) {
            SdkConfig.setOaid(oaid);
            SdkConfig.setOaidSupported(true);
        }
    }

    public final int initSdk(Context context) {
        return MdidSdkHelper.InitSdk(context, true, this);
    }

    public void startInit(Context context) {
        int result = initSdk(context);
        // Any result not listed here leaves the supported flag as it was, possibly set by
        // OnSupport.
        if (result == 1008612) {
            SdkConfig.setOaidSupported(false);
        } else if (result == 1008613) {
            SdkConfig.setOaidSupported(false);
        } else if (result == 1008611) {
            SdkConfig.setOaidSupported(false);
        } else if (result == 1008614) {
            SdkConfig.setOaidSupported(false);
        } else if (result == 1008615) {
            SdkConfig.setOaidSupported(false);
        }
    }
}
