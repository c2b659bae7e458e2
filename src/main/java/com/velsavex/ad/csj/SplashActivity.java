/*
 * Fills an empty FrameLayout with the splash ad that the SDK loads for the configured
 * splash_pos_id, waiting at most AD_TIME_OUT ms. The Activity is its own load and interaction
 * listener, and it finishes on an error, a timeout, a skip or the ad's time running out, which
 * takes the user back to the game.
 */
package com.velsavex.ad.csj;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.velsavex.common.LogUtil;
import com.velsavex.jni.JNIHelper;

/**
 * The splash ad shown when the game comes back: it finishes when the ad is over or skipped, or
 * when it fails to load in time.
 */
public class SplashActivity extends Activity implements TTAdNative.SplashAdListener, TTSplashAd.AdInteractionListener {

    private static final int AD_TIME_OUT = 3000;
    private FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        setContentView(container);
        // getLocalConfigStr gives null for an absent or null key and passes an empty id on as it
        // stands; JobsTest sets it empty to reach onError.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(JNIHelper.getLocalConfigStr("splash_pos_id")).build();
        TTAdManagerHolder.get().createAdNative(this).loadSplashAd(adSlot, this, AD_TIME_OUT);
    }

    @Override
    public void onError(int code, String message) {
        // Logs the code and message under the adName tag from sdkConfig.
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "开屏广告出错code=" + code + "message=" + message);
        finish();
    }

    @Override
    public void onTimeout() {
        finish();
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        // The listener is set before the view is added, so skip and time-over from the shown ad
        // reach this Activity.
        ad.setSplashInteractionListener(this);
        container.addView(ad.getSplashView());
    }

    @Override
    public void onAdClicked(View view, int type) {
    }

    @Override
    public void onAdShow(View view, int type) {
    }

    @Override
    public void onAdSkip() {
        finish();
    }

    @Override
    public void onAdTimeOver() {
        finish();
    }
}
