// Stand-in for the NetEase captcha SDK (com.netease.nis.captcha), written for this project.
package com.netease.nis.captcha;

import android.content.Context;

/**
 * Settings for one captcha check; the captcha id is kept but never checked.
 */
public class CaptchaConfiguration {

    final Context context;
    final String captchaId;
    final CaptchaListener listener;
    final boolean debug;
    final boolean touchOutsideDisappear;
    final int failedMaxRetryCount;
    final boolean hideCloseButton;

    private CaptchaConfiguration(Builder builder, Context context) {
        this.context = context;
        this.captchaId = builder.captchaId;
        this.listener = builder.listener;
        this.debug = builder.debug;
        this.touchOutsideDisappear = builder.touchOutsideDisappear;
        this.failedMaxRetryCount = builder.failedMaxRetryCount;
        this.hideCloseButton = builder.hideCloseButton;
    }

    public static class Builder {
        private String captchaId;
        private CaptchaListener listener;
        private boolean debug;
        private boolean touchOutsideDisappear = true;
        private int failedMaxRetryCount = 3;
        private boolean hideCloseButton;

        public Builder captchaId(String captchaId) {
            this.captchaId = captchaId;
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder touchOutsideDisappear(boolean touchOutsideDisappear) {
            this.touchOutsideDisappear = touchOutsideDisappear;
            return this;
        }

        public Builder failedMaxRetryCount(int failedMaxRetryCount) {
            this.failedMaxRetryCount = failedMaxRetryCount;
            return this;
        }

        public Builder hideCloseButton(boolean hideCloseButton) {
            this.hideCloseButton = hideCloseButton;
            return this;
        }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(this, context);
        }
    }
}
