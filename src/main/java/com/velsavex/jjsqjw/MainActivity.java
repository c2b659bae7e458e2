/*
 * Hands itself to the provider from GameApplication as its only listener, readies the native
 * interstitial and forwards onRestart, from which the provider may open the return splash. Every
 * callback only writes a line under the tag Game, which JobsTest reads.
 */
package com.velsavex.jjsqjw;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.velsavex.sdk.IAdListeners;

/**
 * The game's Activity: starts the ad provider and writes what it reports to the log.
 */
public class MainActivity extends Activity implements IAdListeners {

    private static final String TAG = "Game";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pay, share and login listeners are null.
        GameApplication.getAd().init(this, null, this, null, null);
        GameApplication.getAd().initNativeInterstitial();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        GameApplication.getAd().doRestart();
    }

    @Override
    public void sendEvent(String event) {
        Log.i(TAG, "sendEvent: " + event);
    }

    @Override
    public void doComplete(String type) {
        Log.i(TAG, "doComplete: " + type);
    }

    @Override
    public void doFail(String type, String message) {
        Log.i(TAG, "doFail: " + type + " " + message);
    }
}
