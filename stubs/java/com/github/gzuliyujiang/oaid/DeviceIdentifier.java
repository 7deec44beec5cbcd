// Stand-in for the Android_CN_OAID library (com.github.gzuliyujiang.oaid), written for this project.
package com.github.gzuliyujiang.oaid;

import android.app.Application;

/**
 * Entry point that only remembers the application.
 */
public final class DeviceIdentifier {

    static Application application;

    private DeviceIdentifier() {
    }

    public static void register(Application application) {
        DeviceIdentifier.application = application;
    }
}
