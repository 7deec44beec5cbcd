// Stand-in for the Android_CN_OAID library (com.github.gzuliyujiang.oaid), written for this project.
package com.github.gzuliyujiang.oaid;

/**
 * Receives the result of DeviceID.getOAID.
 */
public interface IGetter {

    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
