/*
 * Runs before any Activity: sets logging from the build type, loads config.json, opens the stored
 * values and marks a first start. It then builds the ad provider, once config and preferences are
 * ready; MainActivity reaches that provider through getAd.
 */
package com.velsavex.jjsqjw;

import android.app.Application;

import com.velsavex.Local.LocalTools;
import com.velsavex.ad.csj.CsjAd;
import com.velsavex.common.LogUtil;
import com.velsavex.jni.JNIHelper;
import com.velsavex.sdk.IAd;

/**
 * Readies the config, the stored values and the one ad provider that the game calls.
 */
public class GameApplication extends Application {

    private static IAd ad;

    public static IAd getAd() {
        return ad;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.initLog(BuildConfig.DEBUG);
        JNIHelper.init(this);
        LocalTools.init(this);
        // A fresh install has not agreed to the privacy policy yet.
        if (LocalTools.getLocalDataStr("ysxy").isEmpty()) {
            LocalTools.setLocalDataStr("ysxy", "true");
        }
        ad = new CsjAd();
        ad.doApplication(this);
    }
}
