// Stand-in for the NetEase captcha SDK (com.netease.nis.captcha), written for this project.
package com.netease.nis.captcha;

/**
 * Receives the outcome of Captcha.validate().
 */
public interface CaptchaListener {

    void onValidate(String result, String validate, String msg);

    void onError(int code, String msg);

    void onClose(Captcha.CloseType closeType);

    void onReady();
}
