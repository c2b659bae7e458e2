package com.velsavex.ad.csj;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.velsavex.Local.LocalTools;
import com.velsavex.Type.AdType;
import com.velsavex.common.DensityUtil;
import com.velsavex.common.LogUtil;
import com.velsavex.configs.AdConfig;
import com.velsavex.jni.JNIHelper;
import com.velsavex.sdk.IAd;
import com.velsavex.sdk.IAdListeners;
import com.velsavex.sdk.ILoginListeners;
import com.velsavex.sdk.IPayListeners;
import com.velsavex.sdk.IShareListeners;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad provider for this SDK: rewarded video, banner, three kinds of interstitial, a restart splash
 * and the privacy dialog. Every show path hops to the UI thread of the Activity passed to init.
 */
public class CsjAd implements IAd {

    private String name = "CsjAd";
    private AdConfig adConfig = null;
    private TTAdNative mTTAdNative;

    private TTRewardVideoAd mttRewardVideoAd;
    private static TTNativeExpressAd _mInteractionAd;//插屏
    public Context _app = null;

    public IAdListeners _iAdListeners = null;

    /**
     * Static, so these views outlive a single CsjAd instance and are shared by all of them.
     */
    private static RelativeLayout rootContainer, bannerContainerView;
    private TTNativeExpressAd _bannerAd;

    public boolean preLoadAd = false;
    public boolean videostate = true;
    public boolean rewardVideoLoadShow = true;
    public boolean isBannerShow = true;

    public boolean isBanner = true;
    public boolean isBannerClose = false;

    public boolean bool = false;

    public boolean insertVideoLoadShow = false;


    public boolean isExitGameFullScreen = false;
    public boolean insertVideoIsPlayIng = false;
    private boolean mHasShowDownloadActive = false;

    public int splash_interval_time = 60;


    private TTFullScreenVideoAd mttFullVideoAd = null;
    private TTFullScreenVideoAd newInterstitialAd = null;//新版插屏
    private boolean interstitialVideoAdIsReady = false;

    private long interstitialVideoAdReadyTime = 0;//插屏广告缓存的时间
    private long defaultVideoIsReadyTime = 0;
    private long adOverdueTime = 600;//广告过期时间

    public int interstitialcount = 0;
    //待申请权限列表
    private List<String> mNeedRequestPMSList = new ArrayList<>();
    /**
     * Request code passed with the permission request so its result can be matched.
     */
    public final int REQUEST_PERMISSIONS_CODE = 100;

    @Override
    public void showPrivacyAgreement() {
        showDialogYsxy();
    }
    @Override
    public void init(Context context, IPayListeners iPayListeners, IAdListeners iAdListeners, IShareListeners iShareListeners, ILoginListeners iLoginListeners) {
        //添加启动滚动页
        LogUtil.debug(JNIHelper.getSdkConfig().adName,">>>init:初始化CsjAd");
        Splash splash = new Splash(context,R.layout.welcome_layout);
        splash.show(3000);
        // _app must be set before the calls below, because each of them casts it to an Activity.
        this._app = context;
        this.interstitialcount = 0;
        this._iAdListeners = iAdListeners;
        checkAndRequestPermissions();
        getVerifiedInfo();
        showDialogYsxy();//隐私弹框
        hideActionStatusBar();
        hideBottomStatusBar();
        // Seeds the timestamp that doRestart measures from, so the first restart splash needs a
        // full interval after launch.
        LocalTools.setLocalDataLong("splash_time",System.currentTimeMillis());
    }

    private void getVerifiedInfo() {

    }

    @Override
    public void doApplication(Context context) {
        // The config is looked up by this provider's name; app_id comes from it.
        this.adConfig = JNIHelper.getAdConfig(this.name);
        Log.w(JNIHelper.getSdkConfig().adName, ">>>doApplication--->app_id："+adConfig.app_id);
        TTAdManagerHolder.init(context, adConfig.app_id);

    }

    @Override
    public void loginOut() {

    }

    @Override
    public void showVideo() {
        _iAdListeners.sendEvent("调用视频广告");
        ((Activity) _app).runOnUiThread(new Runnable() {
            public void run() {
                //获取TTAdManager对象
                TTAdManager ttAdManager = TTAdManagerHolder.get();
                ttAdManager.requestPermissionIfNecessary(_app);
                mTTAdNative = ttAdManager.createAdNative(_app);
                LogUtil.debug(JNIHelper.getSdkConfig().adName,"Native: showVideo >>>> 调用视频广告" + mttRewardVideoAd);
                // A cached ad is played at most once: the field is nulled straight after showing
                // and a background load with show=false refills it. With nothing cached,
                // loadAd(true) loads and plays in one step.
                if (mttRewardVideoAd != null) {
                    _iAdListeners.sendEvent("视频广告展示成功");
                    mttRewardVideoAd.showRewardVideoAd((Activity) _app);
                    mttRewardVideoAd = null;
                    loadAd(false);
                } else  {
                    loadAd(true);
                }

            }
        });

    }

    /**
     * This uses whatever mTTAdNative holds at call time. A show method or initNativeInterstitial
     * must have assigned it first.
     */
    private void loadAd(final boolean show) {
        // 加载广告
        AdSlot adSlot = new AdSlot.Builder().setCodeId(JNIHelper.getLocalConfigStr("video_pos_id")) // 广告位id
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.debug(JNIHelper.getSdkConfig().adName,"视频广告请求失败："+code + "message:" + message);
                _iAdListeners.sendEvent("视频广告请求失败：" + code + "message:" + message);
                // Only a load that was asked to show reports doFail, with the same
                // doFail("Video", ...) as a playback error, so the listener cannot tell them apart.
                if (show) {
                    _iAdListeners.doFail("Video","视频播放失败！");
                }

            }

            @Override
            public void onRewardVideoCached() {
                LogUtil.debug(JNIHelper.getSdkConfig().adName,"视频广告请求："+"onRewardVideoCached");
            }


            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                mttRewardVideoAd = ad;

                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        LogUtil.debug(JNIHelper.getSdkConfig().adName,"视频广告请求："+"onAdShow");

                    }

                    @Override
                    public void onAdVideoBarClick() {
                        LogUtil.debug(JNIHelper.getSdkConfig().adName,"视频广告请求："+"onAdVideoBarClick");

                    }

                    @Override
                    public void onAdClose() {
                        LogUtil.debug(JNIHelper.getSdkConfig().adName,"视频广告请求："+"onAdClose");

                    }

                    @Override
                    public void onVideoComplete() {
                        LogUtil.debug(JNIHelper.getSdkConfig().adName,"视频广告请求："+"onVideoComplete");

                    }

                    @Override
                    public void onVideoError() {
                        LogUtil.debug(JNIHelper.getSdkConfig().adName,"视频广告请求："+"onVideoError");
                        _iAdListeners.sendEvent("视频广告失败：");
                        _iAdListeners.doFail("Video","视频播放失败！");

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        LogUtil.debug(JNIHelper.getSdkConfig().adName,"视频广告请求："+"onRewardVerify");
                        // Completion is reported only when the verify flag is true. The other
                        // arguments are not read.
                        if (rewardVerify) {
                            _iAdListeners.doComplete("Video");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        LogUtil.debug(JNIHelper.getSdkConfig().adName,"视频广告请求："+"onSkippedVideo");

                    }
                });
                // When the caller asked to show, the ad is played as soon as it loads, without
                // waiting for the cache callback. The field is then cleared and a silent reload
                // starts, so the next showVideo finds a fresh ad.
                if (show) {
                    mttRewardVideoAd.showRewardVideoAd((Activity) _app);
                    mttRewardVideoAd = null;
                    loadAd(false);
                }
            }
        });
    }

    @Override
    public void showBanner(final String location) {
        ((Activity) _app).runOnUiThread(new Runnable() {
            public void run() {
                _iAdListeners.sendEvent("调用Banner广告");
                try {
                    hideBanner(location);
                    showDefaultBanner();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void showInterstitial() {
        ((Activity) _app).runOnUiThread(new Runnable() {
            public void run() {
                // Marks the banner as not showing whenever an interstitial is requested.
                isBannerShow = false;
                if (!JNIHelper.isNetworkAvailable()) {
                    JNIHelper.setNetworkMethod();
                }
                _iAdListeners.sendEvent("调用插屏广告");
                checkAndRequestPermissions();//权限申请
                try {
                    // The config value picks the interstitial style. Missing or unknown values
                    // fall back to the default interstitial with the same position id as
                    // "default".
                    String type = JNIHelper.getLocalConfigStr("intersititial_first_ad");
                    if(type!=null && type.equals("default")){
                        showDefaultInterstitialAd(JNIHelper.getLocalConfigStr("intersititia_pos_id"));
                    }else if(type!=null && type.equals("video")){//视频插屏优先
                        showUnifieInterstitialVideo();
                    }else if(type!=null && type.equals("newIntersititial")){
                        showNewInterstitialAd();//新版插屏
                    }else{
                        showDefaultInterstitialAd(JNIHelper.getLocalConfigStr("intersititia_pos_id"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LogUtil.debug(JNIHelper.getSdkConfig().adName,"Native: ShowInterstitial >>>> 调用插屏广告" + JNIHelper.isNetworkAvailable());
            }
        });
    }

    public void showDefaultBanner() {
        _iAdListeners.sendEvent("展示默认banner广告");
        hideBanner();
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        ttAdManager.requestPermissionIfNecessary(_app);
        mTTAdNative = ttAdManager.createAdNative(_app);
        ((Activity) _app).runOnUiThread(new Runnable() {
            public void run() {
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(JNIHelper.getLocalConfigStr("banner_pos_id"))
                        .setSupportDeepLink(true)
                        .setAdCount(1)
                        //期望view的宽高
                        .setExpressViewAcceptedSize(600, 0)
                        .build();

                mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

                    @Override
                    public void onError(int code, String message) {
                        _iAdListeners.sendEvent("默认banner广告出错code"+code +"message"+message);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        if(ads== null || ads.size() == 0) {
                            return;
                        }
                        // The container is built on the first banner that actually loads, and again
                        // when the activity has changed. Its fields are static, so later instances
                        // reuse it.
                        if (bannerContainerView == null || bannerContainerView.getContext() != _app) {
                            initBannerContainerView();
                        }
                        _bannerAd = ads.get(0);
                        // 30*1000 = 30000 ms between carousel slides.
                        _bannerAd.setSlideIntervalTime(30*1000);

                        _bannerAd.render();
                        _bannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int type) {

                            }

                            @Override
                            public void onAdShow(View view, int type) {

                            }

                            @Override
                            public void onRenderFail(View view, String msg, int code) {

                            }

                            @Override
                            public void onRenderSuccess(View view, float width, float height) {
                                // Clearing first keeps at most one rendered banner view in the
                                // container.
                                bannerContainerView.removeAllViews();
                                bannerContainerView.addView(view);
                                bannerContainerView.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });

            }
        });
    }

    /**
     * 初始化banner容器
     */
    private void initBannerContainerView() {
        // A full-screen overlay is laid on top of the activity content, and the banner container
        // sits inside it at the bottom.
        rootContainer = new RelativeLayout(_app);
        RelativeLayout.LayoutParams  rootLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        ((Activity) _app).addContentView(rootContainer, rootLayoutParams);

        RelativeLayout.LayoutParams bannerLayoutParams;
        if (JNIHelper.getSdkConfig().screenOrientation.equals("portrait")) {
            // In portrait the width wraps content and the height is 400 raw pixels.
            bannerLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 400);

        } else {
            // In landscape the width is 400 dp converted to pixels, while the height of 160 is raw
            // pixels.
            bannerLayoutParams = new RelativeLayout.LayoutParams(DensityUtil.dip2px(_app,400),160);
        }

        bannerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bannerLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        bannerContainerView = new RelativeLayout(_app);
        bannerContainerView.setGravity(Gravity.BOTTOM);
        bannerContainerView.setLayoutParams(bannerLayoutParams);

        rootContainer.addView(bannerContainerView);
    }

    @Override
    public void hideBanner(String location) {
        try {
            // Banner hiding only happens when the "hidden_banner" config flag is true; the log
            // line below runs either way.
            if(JNIHelper.getLocalConfigBool("hidden_banner")){
                isBanner = true;
                LogUtil.debug(JNIHelper.getSdkConfig().adName,"hideBanner >>>> location11111="+location);
                hideBanner();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.debug(JNIHelper.getSdkConfig().adName,"JS: 隐藏Banner广告 >>>> location222222="+location);
    }

    public void hideBanner() {
        try {
            isBanner = true;
            ((Activity) _app).runOnUiThread(new Runnable() {
                public void run() {
                    hideDefaultBanner();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void hideDefaultBanner() {

        ((Activity) _app).runOnUiThread(new Runnable() {
            public void run() {
                // The container is made INVISIBLE, which keeps its layout space, and only once it
                // holds a banner.
                if (bannerContainerView != null) {
                    if(bannerContainerView.getChildCount() > 0) {
                        bannerContainerView.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 展示默认插屏
     */
    public void showInterstitialAd() {
        showDefaultInterstitialAd(JNIHelper.getLocalConfigStr("intersititia_pos_id"));
    }

    private void showNewInterstitialAd() {
        _iAdListeners.sendEvent("调用视频插屏广告");
        ((Activity) _app).runOnUiThread(new Runnable() {
            public void run() {
                //获取TTAdManager对象
                TTAdManager ttAdManager = TTAdManagerHolder.get();
                ttAdManager.requestPermissionIfNecessary(_app);
                mTTAdNative = ttAdManager.createAdNative(_app);
                if (newInterstitialAd != null) {
                    _iAdListeners.sendEvent("视频插屏广告展示成功");
                    newInterstitialAd.showFullScreenVideoAd((Activity) _app);
                    newInterstitialAd = null;
                    loadNewInterstitialAd(false);
                } else  {
                    loadNewInterstitialAd(true);
                }
            }
        });
    }

    /**
     * 预加载和展示新版插屏
     * @param show
     */
    private void loadNewInterstitialAd(final boolean show) {
        Log.i("ceshi", "showNewInterstitialAd: " + JNIHelper.getLocalConfigStr("intersititia_new_pos_id"));
        _iAdListeners.sendEvent("调用新版插屏广告");
        //1.获取TTAdManager对象
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        ttAdManager.requestPermissionIfNecessary(_app);
        mTTAdNative = ttAdManager.createAdNative(_app);

        //2.创建加载广告的对象，竖屏为1，否则为2
        int orientation = JNIHelper.getSdkConfig().screenOrientation.equals("portrait")?
                1:2;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(JNIHelper.getLocalConfigStr("intersititia_new_pos_id"))
                .setExpressViewAcceptedSize(500.0f, 500.0f)
                .setSupportDeepLink(true)
                .setOrientation(orientation)
                .build();
        //3.调用加载广告的方法
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Only a load that was asked to show falls back to the default interstitial.
                if (show) {
                    showDefaultInterstitialAd(JNIHelper.getLocalConfigStr("intersititia_pos_id"));
                }

                _iAdListeners.sendEvent("调用新版插屏广告出错code="+code +";message=" +message);

            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                newInterstitialAd = ttFullScreenVideoAd;
            }

            @Override
            public void onFullScreenVideoCached() {
                // This relies on onFullScreenVideoAdLoad having stored the ad before the cached
                // callback fires. The ad is shown here, once its video is cached, rather than on
                // load.
                if (show) {
                    newInterstitialAd.showFullScreenVideoAd((Activity) _app);
                    newInterstitialAd = null;
                    loadNewInterstitialAd(false);
                }
            }
        });
    }

    private void showDefaultFullScreenInterstitialAd(String adCodeId) {

    }

    /**
     * No cache on this path: each call requests a new ad and shows it once rendering succeeds.
     */
    private void showDefaultInterstitialAd(final String adId) {
        Log.i("ceshi", "showDefaultInterstitialAd: " + adId);
        _iAdListeners.sendEvent("调用默认插屏广告");
        //1.获取TTAdManager对象
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        ttAdManager.requestPermissionIfNecessary(_app);
        mTTAdNative = ttAdManager.createAdNative(_app);
        Log.i("ceshi", "showDefaultInterstitialAd: " + adId);
        ((Activity) _app).runOnUiThread(new Runnable() {
            public void run() {
                //2.创建加载广告的对象
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(adId)
                        .setAdCount(1)
                        .setExpressViewAcceptedSize(450,300) //期望模板广告view的size
                        .build();
                mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Log.i("ceshi", code + "showDefaultInterstitialAd: " + message);
                        _iAdListeners.sendEvent("默认插屏广告出错code="+code +"message=" +message);


                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        //广告请求成功
                        if (ads == null || ads.size() == 0) {
                            return;
                        }

                        // Stored in a static field, so a newer load replaces the ad shown by this
                        // listener.
                        _mInteractionAd = ads.get(0);
                        _mInteractionAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                            @Override
                            public void onAdDismiss() {

                            }

                            @Override
                            public void onAdClicked(View view, int type) {

                            }

                            @Override
                            public void onAdShow(View view, int type) {

                            }

                            @Override
                            public void onRenderSuccess(View view, float width, float height) {
                                // The interstitial is shown only after a successful render. A
                                // render failure is just logged, and nothing is displayed.
                                _mInteractionAd.showInteractionExpressAd((Activity)_app);
                            }

                            @Override
                            public void onRenderFail(View view, String msg, int code) {
                                Log.i("ceshi", code + "showDefaultInterstitialAd: " + msg);

                            }

                        });
                        _mInteractionAd.render();
                    }
                });

            }
        });


    }

    /**
     * 预加载和展示联盟插屏
     */
    public void showUnifieInterstitialVideo() {
        _iAdListeners.sendEvent("调用视频插屏广告");
        ((Activity) _app).runOnUiThread(new Runnable() {
            public void run() {
                //获取TTAdManager对象
                TTAdManager ttAdManager = TTAdManagerHolder.get();
                ttAdManager.requestPermissionIfNecessary(_app);
                mTTAdNative = ttAdManager.createAdNative(_app);
                if (mttFullVideoAd != null) {
                    _iAdListeners.sendEvent("视频插屏广告展示成功");
                    mttFullVideoAd.showFullScreenVideoAd((Activity) _app);
                    mttFullVideoAd = null;
                    loadFullScreenVideo(false);
                } else  {
                    loadFullScreenVideo(true);
                }
            }
        });
    }

    /**
     * 预加载互动插屏视频
     * @param show
     */
    private void loadFullScreenVideo(final boolean show) {
        // The try covers only building and sending the request. The callbacks run later, outside
        // it.
        try {
            //创建广告请求参数AdSlot
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(JNIHelper.getLocalConfigStr("unified_intersititial_video_pos_id")) //广告位id
                    .build();
            //请求广告
            mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    _iAdListeners.sendEvent("视频插屏错误code="+code+"message="+message);

                }

                //视频资源缓存完成回调
                @Override
                public void onFullScreenVideoCached() {
                    // This follows the same pattern as the new-style interstitial: show on cache,
                    // clear the field, then preload the next one. Unlike that path, an error here
                    // only sends an event and has no fallback.
                    if (show) {
                        mttFullVideoAd.showFullScreenVideoAd((Activity) _app);
                        mttFullVideoAd = null;
                        loadFullScreenVideo(false);
                    }
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    //加载成功
                    mttFullVideoAd = ad;//展示广告的实例
                    mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            //广告展示回调

                        }

                        @Override
                        public void onAdVideoBarClick() {
                            //广告的下载条Click回调
                        }

                        @Override
                        public void onAdClose() {
                            //广告关闭回调

                        }

                        @Override
                        public void onVideoComplete() {
                            //视频播放完成回调

                        }

                        @Override
                        public void onSkippedVideo() {
                            //跳过视频回调
                        }

                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the ad loader and preloads the rewarded video and both full-screen interstitials, so
     * the first show call can play from cache.
     */
    @Override
    public void initNativeInterstitial() {
        //1.获取TTAdManager对象
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        ttAdManager.requestPermissionIfNecessary(_app);
        mTTAdNative = ttAdManager.createAdNative(_app);
        loadAd(false);
        loadFullScreenVideo(false);
        loadNewInterstitialAd(false);
    }

    /**
     * Always reports true, whatever ad type is passed.
     */
    public boolean checkAdIsOverdu(AdType.YzAdType yzAdType) {
        return true;
    }

    @Override
    public void showFullScreenVideo() {
        try {
            ((Activity) _app).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    _iAdListeners.sendEvent("调用插屏视频广告");
                    // This is already on the UI thread, and showUnifieInterstitialVideo posts to
                    // it once more.
                    showUnifieInterstitialVideo();
                }
            });
        }catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("Native: showFullScreenVideo >>>> 调用插屏视频广告" + " >>>>");
    }

    @Override
    public void showFloatIcon(int mode, int flags) {
        System.out.println("Native: showFloatIcon >>>> 调用浮窗广告");
    }

    public void hideFloatIcon() {
        System.out.println("Native: hideFloatIcon >>>> 隐藏浮窗广告");
        ((Activity) _app).runOnUiThread(new Runnable() {
            public void run() {

            }
        });
    }

    private void hideActionStatusBar() {
        ((Activity) _app).getActionBar().hide();
        ((Activity) _app).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    protected void hideBottomStatusBar() {
        ((Activity) _app).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void doResume() {

    }

    @Override
    public void doStop() {
    }

    @Override
    public void doStart() {
    }

    @Override
    public void doRestart() {

        long lastSplashTime = LocalTools.getLocalDataLong("splash_time");
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "doRestart: "+JNIHelper.getLocalConfigBool("isSplash"));
        // Setting splash_interval_time to 0 or below turns the restart splash off entirely.
        if(splash_interval_time > 0){
            // Elapsed time is compared in whole seconds. For example, with splash_time 60000 ms in
            // the past, 60000/1000 = 60 >= 60 and the splash opens; at 59999 ms it gives 59 and
            // nothing happens.
            if((System.currentTimeMillis()-lastSplashTime)/1000 >= splash_interval_time) {
                if(JNIHelper.getLocalConfigBool("isSplash")) {
                    // The timestamp is stored before the splash starts, so further restarts inside
                    // the next interval do not open it again.
                    LocalTools.setLocalDataLong("splash_time",System.currentTimeMillis());
                    //需要显示
                    ((Activity) _app).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Runnable runnable = new Runnable() {
                                public void run() {
                                    _app.startActivity(new Intent(_app, SplashActivity.class));//SplashActivity启动页
                                }
                            };
                            // The splash activity starts 500 ms after this runnable runs on the UI
                            // thread.
                            new Handler().postDelayed(runnable, 500);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void doPause() {

    }

    @Override
    public void doDestroy() {

    }

    @Override
    public void doNewIntent(Intent intent) {

    }


    @Override
    public void doAttachBaseContext(Context context) {

    }

    @Override
    public void doOnConfigurationChanged(Configuration configuration) {

    }

    @Override
    public void doOnLowMemory() {

    }

    @Override
    public void doOnTrimMemory() {

    }

    @Override
    public void doOnTerminate() {

    }

    @Override
    public void initNativeBanner() {

    }
    public void showNativeInterstitialAd(int i) {

    }

    public void showNativeBannerAd(int i) {

    }

    /**
     * 更多游戏，仅输出日志
     */
    @Override
    public void showNativeMoreGame() {
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "Native: showMoreGame >>>> 调用原生更多游戏");

    }

    @Override
    public void gameExit() {
        LogUtil.debug(JNIHelper.getSdkConfig().adName,">>>>:点击游戏退出");

        _iAdListeners.sendEvent("游戏退出-显示");
        try{
            // Exit ads are skipped when "exit_ad" is absent. A value of 1 shows a full-screen
            // video, 2 shows an interstitial, and anything else shows nothing.
            if(JNIHelper.localConfigIsNull("exit_ad")){
                return;
            }
            if(insertVideoIsPlayIng) {
                return;//视频播放中不播放插屏
            }
            int model = JNIHelper.getLocalConfigInt("exit_ad");
            if(model == 1) {//退出弹视频广告
                showFullScreenVideo();
                System.out.println("退出弹视频广告");
            } else if(model == 2) {//退出弹插屏广告
                showInterstitial();
                System.out.println("退出弹插屏广告");
            }
        }catch (Exception e) {

        }
    }

    @Override
    public void gotoYSIntent() {
        Uri uri=Uri.parse("market://details?id="+"com.velsavex.hpryxscj.nearme.gamecenter");
        try {
            _app.startActivity(new Intent(Intent.ACTION_VIEW,uri));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void gotoMiniGameIntent() {
        Uri uri=Uri.parse("hap://game/"+"com.velsavex.hcxssfr.kyx.nearme"+".gamecenter");
        Intent intent=new Intent(Intent.ACTION_VIEW,uri);
        try {
            _app.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

    }
    /**
     * 申请权限方法
     */
    private void checkAndRequestPermissions() {
        if (ActivityCompat.checkSelfPermission(_app, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);//READ_PHONE_STATE:允许获取设备手机信息
        }

        if (ActivityCompat.checkSelfPermission(_app, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);//WRITE_EXTERNAL_STORAGE:允许程序写入外部存储
        }
        if (ActivityCompat.checkSelfPermission(_app, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.INTERNET);//INTERNET:允许程序打开网络套接字
        }
        if (ActivityCompat.checkSelfPermission(_app, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_CALENDAR);//WRITE_CALENDAR:写入用户的日历数据，但不可以读取。
        }
        if (ActivityCompat.checkSelfPermission(_app, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.ACCESS_FINE_LOCATION);//ACCESS_FINE_LOCATION:获得精确位置
        }
        // Permissions are requested only when at least one is missing. REQUEST_PERMISSIONS_CODE
        // tags the result delivered to the activity.
        if (this.mNeedRequestPMSList.size() != 0) {
            ActivityCompat.requestPermissions((Activity) _app, this.mNeedRequestPMSList.toArray(new String[0]), REQUEST_PERMISSIONS_CODE);
        }
    }

    private AlertDialog alertd = null;
    public void showDialogYsxy() {
        // The dialog appears only while the stored "ysxy" value is "true". Agreeing writes
        // "false", so it is not shown again.
        if(LocalTools.getLocalDataStr("ysxy").equals("true")) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(_app);
            LayoutInflater inflater = ((Activity)_app).getLayoutInflater();

            final View dialogView = inflater.inflate(R.layout.ysxy_layout, null);

            TextView tv5 = dialogView.findViewById(R.id.text5);
            tv5.setClickable(true);
            tv5.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //隐私协议
                    Intent intent = new Intent();
                    intent.setClass(_app,WebActivity.class);
                    _app.startActivity(intent);
                    // Opening the policy page keeps "ysxy" at "true", so the dialog can still come
                    // back until the user agrees.
                    LocalTools.setLocalDataStr("ysxy","true");
                    Log.w(JNIHelper.getSdkConfig().adName, "showDialogYsxy: 查看隐私政策 ");
                }
            });

            TextView dialog_no = dialogView.findViewById(R.id.dialog_no);
            dialog_no.setClickable(true);
            dialog_no.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //不同意 退出游戏
                    Log.w(JNIHelper.getSdkConfig().adName, "showDialogYsxy: 不同意隐私政策 退出游戏 ");
                    ((Activity) _app).finish();

                }
            });

            Button dialog_yes = dialogView.findViewById(R.id.dialog_yes);
            dialog_yes.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //同意 隐藏弹框
                    if(alertd != null){
                        LocalTools.setLocalDataStr("ysxy","false");
                        alertd.dismiss();
                    }
                    Log.w(JNIHelper.getSdkConfig().adName, "showDialogYsxy: 同意隐私政策继续游戏 ");
                }
            });

            builder.setView(dialogView);
            alertd = builder.show();

        }
    }

    @Override
    public void share() {

    }

    @Override
    public void login(){

    }
    private void miLogin(){

    }



}
