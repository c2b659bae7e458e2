/*
 * Lists what the game can ask of an ad provider: each kind of ad, the privacy dialog, exit, store
 * links, share and login, plus do-methods named after Activity and Application callbacks.
 * GameApplication calls doApplication, and MainActivity calls init, initNativeInterstitial and
 * doRestart.
 */
package com.velsavex.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * An ad provider, as the game calls it.
 */
public interface IAd {
    void showPrivacyAgreement();
    /**
     * Takes one listener per kind; MainActivity passes null for all but the ad listener.
     */
    void init(Context context, IPayListeners iPayListeners, IAdListeners iAdListeners, IShareListeners iShareListeners, ILoginListeners iLoginListeners);
    void doApplication(Context context);
    void loginOut();
    void showVideo();
    void showBanner(String location);
    void showInterstitial();
    void hideBanner(String location);
    void initNativeInterstitial();
    void showFullScreenVideo();
    void showFloatIcon(int mode, int flags);
    void doResume();
    void doStop();
    void doStart();
    void doRestart();
    void doPause();
    void doDestroy();
    void doNewIntent(Intent intent);
    void doAttachBaseContext(Context context);
    void doOnConfigurationChanged(Configuration configuration);
    void doOnLowMemory();
    void doOnTrimMemory();
    void doOnTerminate();
    void initNativeBanner();
    void showNativeMoreGame();
    void gameExit();
    void gotoYSIntent();
    void gotoMiniGameIntent();
    void share();
    void login();
}
