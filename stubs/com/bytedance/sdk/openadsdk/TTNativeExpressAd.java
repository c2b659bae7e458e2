/*
 * Stand-in for the CSJ ad SDK, an ad service that is not rebuilt here: it serves no real ads.
 * See TTAdNative for how it answers.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/**
 * A template ad: render() gives a plain View of the slot's accepted size.
 */
public class TTNativeExpressAd {

    private final Context context;
    private final AdSlot adSlot;
    private final String kind;
    private ExpressAdInteractionListener listener;
    private View view;

    TTNativeExpressAd(Context context, AdSlot adSlot, String kind) {
        this.context = context;
        this.adSlot = adSlot;
        this.kind = kind;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setSlideIntervalTime(int intervalTime) {
    }

    /** Answers, on the main looper, the listener set by then. */
    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            float width = adSlot.getExpressViewAcceptedWidth();
            float height = adSlot.getExpressViewAcceptedHeight();
            view = new View(context);
            view.setLayoutParams(new ViewGroup.LayoutParams((int) width, (int) height));
            if (listener != null) {
                listener.onRenderSuccess(view, width, height);
            }
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        Log.i(TTAdSdk.TAG, "show " + kind + " " + adSlot.getCodeId());
        if (listener != null) {
            listener.onAdShow(view, 0);
        }
    }
}
