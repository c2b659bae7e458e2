/*
 * Inflates the given layout over the Activity's content at full size, then removes it from its
 * parent once the given milliseconds pass on the main looper, so it covers the game for that long.
 */
package com.velsavex.ad.csj;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * A layout shown full screen over the Activity for a while, such as the welcome page.
 */
public class Splash {

    private final Activity activity;
    private final int layoutId;

    public Splash(Context context, int layoutId) {
        // Any Context that is not an Activity fails here with ClassCastException.
        this.activity = (Activity) context;
        this.layoutId = layoutId;
    }

    public void show(long millis) {
        // No root is given because addContentView below supplies the layout params.
        final View view = activity.getLayoutInflater().inflate(layoutId, null);
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }, millis);
    }
}
