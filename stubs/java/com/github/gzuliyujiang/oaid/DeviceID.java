// Stand-in for the Android_CN_OAID library (com.github.gzuliyujiang.oaid), written for this project;
// it answers as a device without any OAID provider.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

/**
 * OAID lookup; no provider exists here, so every request ends in onOAIDGetError.
 */
public final class DeviceID {

    private DeviceID() {
    }

    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("No OAID provider is available on this device"));
    }
}
