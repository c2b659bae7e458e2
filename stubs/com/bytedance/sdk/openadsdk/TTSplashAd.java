/*
 * Stand-in for the CSJ ad SDK, an ad service that is not rebuilt here: it serves no real ads.
 * See TTAdNative for how it answers.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

/**
 * A splash ad: once its view is on screen it is shown, and some seconds later its time is over.
 */
public class TTSplashAd {

    private static final long SHOW_MILLIS = 3000;

    private final View splashView;
    private AdInteractionListener listener;

    TTSplashAd(Context context, String codeId) {
        splashView = new View(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                Log.i(TTAdSdk.TAG, "show Splash " + codeId);
                if (listener != null) {
                    listener.onAdShow(this, 0);
                    new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onAdTimeOver(), SHOW_MILLIS);
                }
            }
        };
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}
