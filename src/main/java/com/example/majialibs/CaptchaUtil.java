/*
 * Runs a NetEase captcha check as soon as an instance is built, and reports the validation token
 * through OnResultListener. Both constructors set the callback, and then call init. init wraps the
 * outcome handlers in a CaptchaListener, builds the configuration from key and calls send. A
 * non-empty validate string goes to the callback, while failures, errors and user closes are shown
 * as toasts.
 */
package com.example.majialibs;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

public class CaptchaUtil {

    /**
     * Captcha ID read by init. The three-argument constructor replaces it before calling init, so
     * any change must happen before that call.
     */
    private String key = "YOUR_CAPTCHA_ID";

    private final OnResultListener mCallBack;
    private CaptchaConfiguration configuration;

    /**
     * 初始化信息
     */
    public CaptchaUtil(Context context, OnResultListener mCallBack) {
        this.mCallBack = mCallBack;
        init(context);
    }

    private void init(Context context) {
        CaptchaListener captchaListener = new CaptchaListener() {
            @Override
            public void onValidate(String result, String validate, String msg) {
                // Only a non-empty validate string counts as success. Null or empty shows the
                // failure toast instead, and the callback is not called.
                if (!TextUtils.isEmpty(validate)) {
                    if (mCallBack != null) {
                        mCallBack.OnResult(validate);
                    }
                } else {
                    if (context != null) {
                        Toast.makeText(context, "验证失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (context != null) {
                    Toast.makeText(context, "验证出错，错误码:" + errorCode + " 错误信息:" + msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onClose(Captcha.CloseType closeType) {
                // Compares the enum constant's name, so only a user-initiated close shows a toast,
                // and other close types stay silent.
                if (context != null && closeType.name().equals("USER_CLOSE")) {
                    Toast.makeText(context, "用户关闭验证码", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onReady() {

            }
        };
        configuration = new CaptchaConfiguration.Builder()
                .captchaId(key)    //验证码ID
                .listener(captchaListener)    //初始化监听器
                .debug(true)            //是否打开调试开关
                .touchOutsideDisappear(false)   //是否允许点击外部取消验证码
                .failedMaxRetryCount(3)      //失败重试次数
                .hideCloseButton(false)    //是否去除关闭按钮
                .build(context);
        // Validation starts here, so constructing the object is enough to show the captcha.
        send();
    }

    public CaptchaUtil(Context context, String key, OnResultListener mCallBack) {
        this.mCallBack = mCallBack;
        // A null or empty key keeps the default ID.
        if (!TextUtils.isEmpty(key)) {
            this.key = key;
        }
        init(context);
    }

    public interface OnResultListener {
        void OnResult(String token);
    }

    private void send() {
        // Passes this configuration to the instance returned by getInstance, then starts
        // validation on it.
        Captcha.getInstance().init(configuration).validate();
    }

}
