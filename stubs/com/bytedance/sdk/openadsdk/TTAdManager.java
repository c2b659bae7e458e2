/*
 * Stand-in for the CSJ ad SDK, an ad service that is not rebuilt here: it serves no real ads.
 * See TTAdNative for how it answers.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** The app asks for its permissions itself: nothing to do here. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
