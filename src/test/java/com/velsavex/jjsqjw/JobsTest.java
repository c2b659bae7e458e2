/*
 * Starts the real GameApplication and the launcher MainActivity under Robolectric, then checks
 * each job of the ad provider by what it leaves behind: log lines under the tags TTAdSdk, Game and
 * App, views in the content frame, dialogs, stored values and started Activities. Each test gets a
 * fresh Application, so config.json is loaded and no privacy answer is stored when the body runs.
 * The SDK answers loads by posting to the paused main looper, so idle() is what delivers them.
 * config() edits the loaded localConfig in place: before start() it shapes start-up, after it only
 * later calls.
 */
package com.velsavex.jjsqjw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import com.velsavex.Local.LocalTools;
import com.velsavex.ad.csj.CsjAd;
import com.velsavex.ad.csj.SplashActivity;
import com.velsavex.ad.csj.WebActivity;
import com.velsavex.common.LogUtil;
import com.velsavex.jni.JNIHelper;
import com.velsavex.sdk.IAd;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The jobs of the app, each from its own start: the Application, then the launcher Activity.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * Robolectric builds this Application, and runs its onCreate, before the test method, so
     * config() at the top of a test sees the freshly loaded config.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private IAd ad;

    /**
     * Launches the Activity that the manifest marks as launcher through the whole setup lifecycle.
     * It then runs the ad loads posted during start-up with idle(0) and drops the Activity starts
     * made so far, so later asserts see only the test's own.
     */
    private void start() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        activity = controller.get();
        ad = GameApplication.getAd();
        idle(0);
        shadowOf(activity).clearNextStartedActivities();
    }

    /** Sets a key of the shipped config's localConfig, or removes it for null. */
    private static void config(String key, Object value) throws Exception {
        // Edits by reflection the same JSONObject that JNIHelper reads, so the change needs no
        // reload.
        Field field = JNIHelper.class.getDeclaredField("localConfig");
        field.setAccessible(true);
        ((JSONObject) field.get(null)).put(key, value);
    }

    private static void idle(long millis) {
        // The main looper is paused under Robolectric: idleFor moves its clock forward by millis
        // and runs what falls due, so idle(0) runs only what is already queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static List<String> logs(String tag) {
        // Messages logged under the tag, in the order written since the last ShadowLog.clear.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static long count(String tag, String msg) {
        // Counts exact matches only, so the same text under another tag or with extra words does
        // not count.
        return logs(tag).stream().filter(msg::equals).count();
    }

    /**
     * Start logs the logging set-up and the SDK init with the configured app id, and it asks for
     * exactly these five permissions in this order.
     */
    @Test
    public void startInitsTheSdkRequestsPermissionsShowsTheWelcomeSplashAndPreloadsAds() {
        start();
        assertTrue(logs("App").contains("release: 日志关闭...."));
        assertTrue(logs("TTAdSdk").contains("init app_id=5100001"));
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.INTERNET, Manifest.permission.WRITE_CALENDAR, Manifest.permission.ACCESS_FINE_LOCATION),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        // Start stores a splash_time, which the restart tests later compare against.
        assertTrue(LocalTools.getLocalDataLong("splash_time") > 0);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The one view in the content frame after start is gone once 3000 ms of looper time pass.
        assertEquals(1, content.getChildCount());
        idle(3000);
        assertEquals(0, content.getChildCount());

        // Both ads were loaded during start, so each shows at once and sends exactly one event,
        // without another idle.
        ad.showVideo();
        ad.showFullScreenVideo();
        assertEquals(1, count("Game", "sendEvent: 视频广告展示成功"));
        assertEquals(1, count("Game", "sendEvent: 视频插屏广告展示成功"));
    }

    /**
     * The Activity runs full screen, with the action bar hidden, FLAG_FULLSCREEN set and the
     * navigation bar hidden.
     */
    @Test
    public void startHidesTheBarsForFullScreen() {
        start();
        assertFalse(activity.getActionBar().isShowing());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
    }

    /**
     * The privacy dialog's text5 view starts WebActivity, which loads the bundled privacy page
     * into the WebView that is its first content child.
     */
    @Test
    public void privacyPolicyLinkOpensThePolicyPage() throws Exception {
        start();
        ShadowDialog.getLatestDialog().findViewById(R.id.text5).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView page = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file:///android_asset/privacy.html", shadowOf(page).getLastLoadedUrl());
        // Opening the asset throws IOException when privacy.html is not bundled, which fails the
        // test.
        app.getAssets().open("privacy.html").close();
    }

    /**
     * On a first start the dialog shows; its yes button dismisses it and stores "false" under
     * ysxy.
     */
    @Test
    public void privacyDialogShowsOnFirstLaunchUntilAgreed() {
        start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_yes).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("false", LocalTools.getLocalDataStr("ysxy"));
        ad.showPrivacyAgreement();
        // The latest dialog is still the dismissed one, so after agreeing, showPrivacyAgreement
        // opens no new dialog.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    /**
     * The no button of the privacy dialog ends the Activity.
     */
    @Test
    public void refusingThePrivacyDialogFinishesTheActivity() {
        start();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_no).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Two calls give two shows and two rewards once idle(0) has delivered the pending loads. A
     * third call, with no idle to deliver its load's answer, adds no show event.
     */
    @Test
    public void rewardedVideoPlaysFromCacheOrLoadsAndRewards() {
        start();
        ad.showVideo();
        ad.showVideo();
        idle(0);
        assertEquals(2, count("TTAdSdk", "show RewardVideo 945000001"));
        assertEquals(2, count("Game", "doComplete: Video"));
        ad.showVideo();
        assertEquals(2, count("Game", "sendEvent: 视频广告展示成功"));
    }

    @Test
    public void videoLoadErrorReachesDoFail() throws Exception {
        // This is set before start, so every video load sees the empty id: getLocalConfigStr
        // returns "", TTAdNative.answer calls onError, and the provider reports doFail to
        // MainActivity.
        config("video_pos_id", "");
        start();
        // Clearing the start-up lines lets the empty TTAdSdk list prove that no video was shown.
        ShadowLog.clear();
        ad.showVideo();
        idle(0);
        assertEquals(1, count("Game", "doFail: Video 视频播放失败！"));
        assertTrue(logs("TTAdSdk").isEmpty());
    }

    /**
     * Hiding keeps the banner's ad view in place, and showing it again neither adds a second ad
     * view nor loses the first.
     */
    @Test
    public void bannerIsHiddenAndShowsAgain() {
        start();
        ad.showBanner("bottom");
        idle(0);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The banner holder is the first child of the view added last to the content frame.
        ViewGroup banner = (ViewGroup) ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
        assertEquals(1, banner.getChildCount());
        assertEquals(View.VISIBLE, banner.getVisibility());
        ad.hideBanner("bottom");
        // INVISIBLE rather than GONE, so the banner keeps its space.
        assertEquals(View.INVISIBLE, banner.getVisibility());
        ad.showBanner("bottom");
        idle(0);
        assertEquals(1, banner.getChildCount());
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    /**
     * The default kind shows an interaction express ad; "video" and "newIntersititial" each show a
     * full screen video from its own code id.
     */
    @Test
    public void interstitialKindFollowsConfig() throws Exception {
        start();
        ShadowLog.clear();
        ad.showInterstitial();
        ((CsjAd) ad).showInterstitialAd();
        // The two default shows need idle(0) to deliver their loads, while the full screen kinds
        // below log with no idle, so they must already be loaded.
        idle(0);
        config("intersititial_first_ad", "video");
        ad.showInterstitial();
        config("intersititial_first_ad", "newIntersititial");
        ad.showInterstitial();
        assertEquals(Arrays.asList("show InteractionExpress 945000003", "show InteractionExpress 945000003",
                "show FullScreenVideo 945000005", "show FullScreenVideo 945000004"), logs("TTAdSdk"));
    }

    /**
     * With the new kind chosen and its id empty, the new kind's load fails, and showInterstitial
     * shows the default interaction express ad instead.
     */
    @Test
    public void newInterstitialFallsBackToTheDefaultOnLoadError() throws Exception {
        config("intersititial_first_ad", "newIntersititial");
        config("intersititia_new_pos_id", "");
        start();
        // The failed load at start does not show the default ad by itself.
        assertFalse(logs("TTAdSdk").contains("show InteractionExpress 945000003"));
        ShadowLog.clear();
        ad.showInterstitial();
        idle(0);
        // The next call shows the default ad and nothing else.
        assertEquals(Arrays.asList("show InteractionExpress 945000003"), logs("TTAdSdk"));
    }

    /**
     * Without a network, showInterstitial opens the wireless settings instead of an ad.
     */
    @Test
    public void interstitialWithoutNetworkOpensTheNetworkSettings() {
        start();
        // A null active network makes JNIHelper.isNetworkAvailable false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ad.showInterstitial();
        // The start goes through the application context, so it shows on the app's shadow, not on
        // the Activity's.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    /**
     * showFullScreenVideo shows the full screen video loaded during start.
     */
    @Test
    public void fullScreenVideoShowsTheUnifiedVideoAd() {
        start();
        ad.showFullScreenVideo();
        assertTrue(logs("TTAdSdk").contains("show FullScreenVideo 945000005"));
    }

    /**
     * A restart past the interval stores a new splash_time and opens SplashActivity, which shows
     * its ad and finishes 3000 ms later.
     */
    @Test
    public void restartAfterTheIntervalOpensTheSplashAdUntilItIsOver() {
        start();
        // One minute back is past the interval, while the time stored at start is not, as the next
        // test shows.
        long before = System.currentTimeMillis() - 60_000;
        LocalTools.setLocalDataLong("splash_time", before);
        // This drives MainActivity.onRestart, which calls doRestart on the provider.
        controller.pause().stop().restart();
        idle(500);
        assertTrue(LocalTools.getLocalDataLong("splash_time") > before);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // idle(0) delivers the splash load; the Activity stays open until idle(3000) ends the ad.
        idle(0);
        assertTrue(logs("TTAdSdk").contains("show Splash 887000001"));
        assertFalse(splash.isFinishing());
        idle(3000);
        assertTrue(splash.isFinishing());
    }

    /**
     * A restart opens nothing while the splash_time from start is fresh, nor when isSplash is
     * false.
     */
    @Test
    public void restartInsideTheIntervalOrWithSplashOffOpensNothing() throws Exception {
        start();
        controller.pause().stop().restart();
        idle(500);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // With isSplash false, no splash opens even when splash_time is a minute old.
        config("isSplash", false);
        LocalTools.setLocalDataLong("splash_time", System.currentTimeMillis() - 60_000);
        controller.pause().stop().restart();
        idle(500);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * An empty splash_pos_id set after start reaches only this SplashActivity, and the onError
     * from its load finishes it.
     */
    @Test
    public void splashAdLoadErrorFinishesTheSplash() throws Exception {
        start();
        config("splash_pos_id", "");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(0);
        assertTrue(splash.isFinishing());
    }

    /**
     * With exit_ad 1, a loaded full screen video shows at once; with 2, an interaction express ad
     * shows after idle(0) delivers its load. A removed key reads as 0 through optInt and shows no
     * ad, leaving a single event line under Game.
     */
    @Test
    public void exitAdFollowsConfig() throws Exception {
        start();
        config("exit_ad", 1);
        ad.gameExit();
        assertTrue(logs("TTAdSdk").contains("show FullScreenVideo 945000005"));
        config("exit_ad", 2);
        ad.gameExit();
        idle(0);
        assertTrue(logs("TTAdSdk").contains("show InteractionExpress 945000003"));
        // A null value removes the key, so the lookup falls back to optInt's 0.
        config("exit_ad", null);
        ShadowLog.clear();
        ad.gameExit();
        idle(0);
        assertEquals(Arrays.asList("sendEvent: 游戏退出-显示"), logs("Game"));
    }

    /**
     * Each store method starts a VIEW intent with its own address.
     */
    @Test
    public void storeLinksOpenTheirAddresses() {
        start();
        ad.gotoYSIntent();
        Intent market = shadowOf(activity).getNextStartedActivity();
        ad.gotoMiniGameIntent();
        Intent miniGame = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.velsavex.hpryxscj.nearme.gamecenter", market.getDataString());
        assertEquals(Intent.ACTION_VIEW, miniGame.getAction());
        assertEquals("hap://game/com.velsavex.hcxssfr.kyx.nearme.gamecenter", miniGame.getDataString());
        // Now startActivity throws ActivityNotFoundException when nothing resolves the intent, and
        // nothing here does, so the two calls below pass only if no exception escapes them.
        shadowOf(app).checkActivities(true);
        ad.gotoYSIntent();
        ad.gotoMiniGameIntent();
    }

    /**
     * Turning on debug logging makes the App line appear; showNativeMoreGame only logs and starts
     * no Activity.
     */
    @Test
    public void moreGamesOnlyLogs() {
        start();
        LogUtil.initLog(true);
        ad.showNativeMoreGame();
        assertTrue(logs("App").contains("CsjAd：Native: showMoreGame >>>> 调用原生更多游戏..."));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
