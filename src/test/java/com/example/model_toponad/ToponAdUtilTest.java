/*
 * Robolectric tests that drive ToponAdUtil and check the lines that ATSDK logs under its tag,
 * along with what the reward listener receives. setUp starts the SDK. Each test then calls one
 * ToponAdUtil method and idles the main looper, because ATSDK.load posts its answer there. Finally
 * it reads the last log line with a given prefix. Two tests blank a static ToponConf placement id
 * and restore it after idling, because those fields are shared by every test in the run.
 */
package com.example.model_toponad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATSDK;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ToponAdUtilTest {
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        // Utils needs the application before SPUtils or ScreenUtils are used, as ToponConf's
        // preference reads and the banner width do.
        Utils.init(RuntimeEnvironment.getApplication());
        // Without a successful init, every ATSDK.load answers "SDK not initialized" and no ad
        // would load.
        new ToponInit().init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
    }

    /**
     * Keeps the last message that starts with start, or null if none matches. After a rewarded
     * video and its interstitial, for example, lastLog("interstitial show") gives the line of that
     * one interstitial.
     */
    private static String lastLog(String start) {
        String last = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(ATSDK.TAG)) {
            last = item.msg.startsWith(start) ? item.msg : last;
        }
        return last;
    }

    private static void idle() {
        // Runs the work posted to the main looper, which is where load results are delivered;
        // before this call no loaded, failed or show callback has fired.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Stores the error text in result[0], or the trade_id and event_value of a shown video in
     * result[0] and result[1]. The caller then reads them from the array.
     */
    private static ToponAdUtil.JiLiListener jiLiListener(String[] result) {
        return new ToponAdUtil.JiLiListener() {
            @Override
            public void onError(String error) {
                result[0] = error;
            }

            @Override
            public void onShow(String trade_id, String event_value) {
                result[0] = trade_id;
                result[1] = event_value;
            }
        };
    }

    @Test
    public void initStartsTheSdkWithTheIdsAndChannelAndNoNetworkLog() {
        // The channel and debug flag appear in the line only if ToponInit set them before calling
        // ATSDK.init, since init prints the current static values.
        assertEquals("init " + ToponConf.toponAppId + " " + ToponConf.toponAppKey
                + " channel=LorreNia networkLogDebug=false", lastLog("init"));
    }

    @Test
    public void rewardedVideoPassesTheUserIdShowsOnTheTopActivityThenAnInterstitial() {
        boolean[] loaded = {false};
        String[] shown = new String[2];

        new ToponAdUtil().onListener(() -> loaded[0] = true).jiliCallBack(jiLiListener(shown)).startJiLiAd("42");
        idle();

        // The user id goes out under three key spellings, both in the global custom map and in
        // this video's local extra.
        assertEquals("customMap {user_id=42, userid=42, userId=42}", lastLog("customMap"));
        assertEquals("rewardVideo localExtra {user_id=42, userid=42, userId=42}", lastLog("rewardVideo localExtra"));
        assertTrue(loaded[0]);
        assertEquals("rewardVideo show " + ToponConf.toponJiLi + " on " + activity, lastLog("rewardVideo show"));
        // ATAdInfo reports an ecpm of 1.0, which comes back to onShow as the event_value "1.0".
        assertEquals("1.0", shown[1]);
        // Once the rewarded video has shown, an interstitial for toponChaPing is also shown; only
        // the start of the line is compared.
        assertTrue(lastLog("interstitial show").startsWith("interstitial show " + ToponConf.toponChaPing));
    }

    @Test
    public void rewardedVideoThatFailsToLoadReportsItsError() {
        String placement = ToponConf.toponJiLi;
        // An empty placement id makes ATSDK.load answer "placement id is empty", so the video
        // never loads and fail("loaded") is not reached.
        ToponConf.toponJiLi = "";
        String[] result = new String[2];

        new ToponAdUtil().onListener(() -> fail("loaded")).jiliCallBack(jiLiListener(result)).startJiLiAd("42");
        idle();
        // Restored only after idle, because the load reads the field when the video is created and
        // answers on the looper.
        ToponConf.toponJiLi = placement;

        assertEquals("placement id is empty", result[0]);
    }

    @Test
    public void interstitialShowsOnTheTopActivityOnceLoaded() {
        new ToponAdUtil().startChaPingAd();
        idle();

        // The interstitial appears on the activity built in setUp, which is the top activity.
        assertEquals("interstitial show " + ToponConf.toponChaPing + " on " + activity, lastLog("interstitial show"));
    }

    @Test
    public void bannerTakesTheScreenWidthInTheContainerAndLoads() {
        new ToponAdUtil().startBanner(activity, container);

        ViewGroup.LayoutParams params = container.getChildAt(0).getLayoutParams();
        assertTrue(container.getChildAt(0) instanceof ATBannerView);
        // The banner is as wide as the screen and only as tall as its content.
        assertEquals(ScreenUtils.getScreenWidth(), params.width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.height);
        // The rest of the line holds the custom map and whether the ad filled, so only the prefix
        // is compared.
        assertTrue(lastLog("banner load").startsWith("banner load " + ToponConf.toponBanner));
    }

    @Test
    public void splashShowsInTheContainerThenItsDismissalFinishesTheActivity() {
        new ToponAdUtil().startSplash(activity, container);
        idle();

        // A filled splash puts one view into the container, and its dismissal finishes the
        // activity.
        assertEquals(1, container.getChildCount());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashWithNoFillFinishesTheActivity() {
        String placement = ToponConf.toponKaiPing;
        ToponConf.toponKaiPing = "";

        new ToponAdUtil().startSplash(activity, container);
        idle();
        ToponConf.toponKaiPing = placement;

        // With no fill nothing is added, yet the activity still finishes, so startup never stalls
        // on the splash.
        assertEquals(0, container.getChildCount());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void userIdReplacesTheCustomMapUntilTheNextRewardedVideo() {
        ToponAdUtil adUtil = new ToponAdUtil().setUserId("u1");
        // Setting a user id replaces the whole custom map with a single USER_ID entry.
        assertEquals("customMap {USER_ID=u1}", lastLog("customMap"));

        adUtil.startJiLiAd("42");

        // startJiLiAd sets the custom map again before its load, so the USER_ID entry is gone even
        // without idling.
        assertFalse(lastLog("customMap").contains("USER_ID"));
    }
}
