/*
 * Stand-in for the CSJ ad SDK, an ad service that is not rebuilt here: it serves no real ads.
 * See TTAdNative for how it answers.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {

    /** The log tag of the stand-in: each init and each ad shown writes a line under it. */
    static final String TAG = "TTAdSdk";

    private static TTAdManager adManager;

    public static void init(Context context, TTAdConfig config) {
        Log.i(TAG, "init app_id=" + config.getAppId());
        adManager = new TTAdManager();
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
