/*
 * Wraps the com.anythink ad SDK to load and show banner, splash, rewarded-video and interstitial
 * ads, taking placement ids from ToponConf. Each start method builds a new ad object, loads it,
 * and shows it from its own load callback. The two listeners are stored on the instance and read
 * only when callbacks fire, so setting them any time before the ad finishes loading is enough.
 * Closing a rewarded video starts an interstitial, and the splash path finishes the host activity
 * on every exit.
 */
package com.example.model_toponad;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.hutool.json.JSONUtil;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

public class ToponAdUtil {
    /**
     * Told only when a rewarded video finishes loading; if null, the load callback just shows the
     * ad.
     */
    AdLinstener mAdLinstener;
    /**
     * Receives rewarded-video load errors and, on close, the show id and eCPM; null skips both
     * reports.
     */
    JiLiListener mJiLiListener;
    public static String TAG = ToponAdUtil.class.getName();

    /**
     * Returns this so setters chain, e.g. new
     * ToponAdUtil().onListener(a).jiliCallBack(b).startJiLiAd(id).
     */
    public ToponAdUtil onListener(AdLinstener adLinstener) {
        mAdLinstener = adLinstener;
        return this;
    }

    public interface AdLinstener {
        void onLoad();
    }

    public interface JiLiListener {
        void onError(String error);

        void onShow(String trade_id, String event_value);
    }

    /**
     * The banner is added to the container before loading, at full screen width and wrapped
     * height. It is not kept in a field, so the container is its only owner.
     */
    public void startBanner(Activity activity, ViewGroup adContainer) {
        ATBannerView mBannerView = new ATBannerView(activity);
        mBannerView.setPlacementId(ToponConf.toponBanner);
        mBannerView.setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        adContainer.addView(mBannerView);
        mBannerView.loadAd();
    }

    /**
     * Kept in a field because the splash listener reads it when loading completes. A second
     * startSplash call replaces it, so an earlier pending listener would show the newer ad.
     */
    private ATSplashAd mSplashAd;

    public void startSplash(Activity activity, ViewGroup adContainer) {
        ATSplashAdListener listener = new ATSplashAdListener() {
            @Override
            public void onAdLoaded(boolean b) {
                System.out.println("+++++++++++++" + b);
                // Shows into the caller's container as soon as the ad is ready.
                mSplashAd.show(activity, adContainer);
            }

            @Override
            public void onAdLoadTimeout() {
                System.out.println("++++++++++++1+");
                // Timeout, no ad and dismissal all finish the activity, so the splash screen never
                // stays open without an ad.
                ActivityUtils.finishActivity(activity);
            }

            @Override
            public void onNoAdError(AdError adError) {
                System.out.println("++++++++++++2+" + adError.getDesc());
                ActivityUtils.finishActivity(activity);
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                ActivityUtils.finishActivity(activity);
            }
        };
        mSplashAd = new ATSplashAd(activity, ToponConf.toponKaiPing, listener);
        mSplashAd.loadAd();
        System.out.println("===============");
    }

    /**
     * Both creation and showing use whatever activity is on top at that moment, so a foreground
     * activity must exist when this runs and when the ad loads.
     */
    public void startJiLiAd(String userId) {
        final ATRewardVideoAd mRewardVideoAd = new ATRewardVideoAd(ActivityUtils.getTopActivity(), ToponConf.toponJiLi);
        Map<String, Object> localMap = new HashMap<>();
        // The same id goes under three key spellings, both into the global custom map and into
        // this ad's local extra.
        localMap.put("user_id", userId);
        localMap.put("userid", userId);
        localMap.put("userId", userId);
        ATSDK.initCustomMap(localMap);
        mRewardVideoAd.setLocalExtra(localMap);
        mRewardVideoAd.load();
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {


            @Override
            public void onRewardedVideoAdLoaded() {
                if (mAdLinstener != null) {
                    mAdLinstener.onLoad();
                }
                // Shown immediately on load, which may be on a different top activity than the one
                // the ad was created with.
                mRewardVideoAd.show(ActivityUtils.getTopActivity());
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                Log.e(TAG, "onRewardedVideoAdFailed:" + adError.getFullErrorInfo());
                if (mJiLiListener != null) {
                    mJiLiListener.onError(adError.getDesc());
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                Log.e(TAG, "onRewardedVideoAdPlayFailed:" + adError.getFullErrorInfo());
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
                // Closing chains straight into an interstitial, then reports the close, with the
                // eCPM turned into text by string concatenation.
                startChaPingAd();
                if (mJiLiListener != null) {
                    mJiLiListener.onShow(adInfo.getShowId(), adInfo.getEcpm() + "");
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                // Only prints the ad info as JSON; the listener hears about the ad on close, not
                // here.
                System.out.println("----------------------------");
                System.out.println("----------------------------");
                System.out.println(JSONUtil.toJsonStr(atAdInfo));
                System.out.println("----------------------------");
                System.out.println("----------------------------");
            }
        });
    }

    public ToponAdUtil jiliCallBack(JiLiListener jiLiListener) {
        mJiLiListener = jiLiListener;
        return this;
    }


    /**
     * Sets a global custom map holding only USER_ID; a later startJiLiAd calls initCustomMap again
     * with its own three keys.
     */
    public ToponAdUtil setUserId(String userId) {
        Map<String, Object> localMap = new HashMap<>();
        localMap.put("USER_ID", userId);
        ATSDK.initCustomMap(localMap);
        return this;
    }

    /**
     * Loads an interstitial and shows it on the top activity once it is ready. Load and video
     * failures are only logged, so callers get no callback either way.
     */
    public void startChaPingAd() {
        final ATInterstitial mInterstitialAd = new ATInterstitial(ActivityUtils.getTopActivity(), ToponConf.toponChaPing);
        mInterstitialAd.load();
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                mInterstitialAd.show(ActivityUtils.getTopActivity());
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                Log.e(TAG, "onInterstitialAdLoadFail:" + adError.getFullErrorInfo());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                Log.e(TAG, "onInterstitialAdVideoError:" + adError.getFullErrorInfo());
            }
        });
    }

}
