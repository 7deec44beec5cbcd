/*
 * Fetches the device OAID asynchronously, caches it in a static field, and hands it to GTConfig
 * under the key 'getoaid' for later reads.
 */
package com.example.majialibs.utils;

import android.app.Application;
import android.content.Context;

import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.github.gzuliyujiang.oaid.IGetter;

public class CommonTools {

    private static String mOaid = "";

    /**
     * 设置手机oaid，此函数请放在Application下
     *
     * @param application Application
     */
    public static void setOAID(Application application) {
        DeviceIdentifier.register(application);
        DeviceID.getOAID(application, new IGetter() {
            @Override
            public void onOAIDGetComplete(String result) {
                // This runs only after the request completes, so until then, or if the request
                // fails, mOaid stays empty.
                mOaid = result;
                GTConfig.instance(application).setStringValue("getoaid", mOaid);
            }

            @Override
            public void onOAIDGetError(Exception error) {

            }
        });
    }

    /**
     * 获取oaid
     *
     * @return String
     */
    public static String getOAID(Context context) {
        // An empty cache falls back to the value read through GTConfig, which covers a new process
        // or a failed request.
        if (mOaid.equals("")) {
            return GTConfig.instance(context).getStringValue("getoaid");
        } else {
            return mOaid;
        }
    }

}
