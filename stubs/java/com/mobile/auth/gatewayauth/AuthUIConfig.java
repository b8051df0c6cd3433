/*
 * Stand-in for the Aliyun one-click-login SDK (com.mobile.auth.gatewayauth), which is not served
 * here: the look of the authorisation page. The stand-in never shows that page, so the settings
 * are only kept.
 */
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {
    public final boolean navHidden;
    public final int statusBarColor;
    public final boolean lightStatusBar;
    public final int screenOrientation;

    AuthUIConfig(Builder builder) {
        this.navHidden = builder.navHidden;
        this.statusBarColor = builder.statusBarColor;
        this.lightStatusBar = builder.lightStatusBar;
        this.screenOrientation = builder.screenOrientation;
    }

    public static class Builder {
        private boolean navHidden;
        private int statusBarColor;
        private boolean lightStatusBar;
        private int screenOrientation;

        public Builder setNavHidden(boolean hidden) {
            this.navHidden = hidden;
            return this;
        }

        public Builder setStatusBarColor(int color) {
            this.statusBarColor = color;
            return this;
        }

        public Builder setLightColor(boolean light) {
            this.lightStatusBar = light;
            return this;
        }

        public Builder setScreenOrientation(int orientation) {
            this.screenOrientation = orientation;
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}
