/*
 * Robolectric tests that launch MainActivity and check three things: the privacy dialog, the
 * full-size WebView with its settings and "android" bridge, and when the ad SDK starts. Consent is
 * given the way a user gives it, by clicking tvSure on the latest dialog. SDK starts are counted
 * from the "init " lines that ATSDK logs. Preferences are cleared before each test, so every
 * launch begins without stored consent.
 */
package top.lorrenia.justwengame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATSDK;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import top.lorrenia.privacy.PrivacyInit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // Without this, consent stored by an earlier test would skip the dialog and launch() would
        // find no new one.
        SPUtils.getInstance().clear();
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static MainActivity launchAndAgree() {
        MainActivity activity = launch();
        // Agreeing stores consent and runs the callback that starts the SDK and loads the page.
        dialogView(R.id.tvSure).performClick();
        return activity;
    }

    private static View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private static WebView webView(MainActivity activity) {
        // The page's WebView is the first child of flRoot.
        return (WebView) ((FrameLayout) activity.findViewById(R.id.flRoot)).getChildAt(0);
    }

    private static long sdkLogs(String text) {
        // Counts every matching line rather than the last one, so a repeated init shows up.
        return ShadowLog.getLogsForTag(ATSDK.TAG).stream().filter(item -> item.msg.contains(text)).count();
    }

    @Test
    public void launchShowsThePageInFullSizeWithItsSettingsAndBridge() {
        MainActivity activity = launchAndAgree();

        // The light status bar flag is set, so the status bar icons are drawn dark.
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        WebView webView = webView(activity);
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, webView.getLayoutParams().width);
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, webView.getLayoutParams().height);
        WebSettings settings = webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled() && settings.getDomStorageEnabled() && settings.getAllowContentAccess());
        assertFalse(settings.getAllowFileAccess() || settings.getAllowFileAccessFromFileURLs()
                || settings.getAllowUniversalAccessFromFileURLs());
        assertEquals("file:///android_asset/info/file.html", shadowOf(webView).getLastLoadedUrl());
        // The bridge is bound as "android", the name the page calls as window.android.
        assertTrue(shadowOf(webView).getJavascriptInterface("android") instanceof AndroidInterface);
    }

    @Test
    public void firstLaunchAsksAndAgreeingStoresConsentAndStartsTheAdSdk() {
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialogView(R.id.tvContent)).getText().toString().contains("隐私政策"));
        assertEquals("同意", ((TextView) dialogView(R.id.tvSure)).getText().toString());
        assertEquals("不同意", ((TextView) dialogView(R.id.tvClose)).getText().toString());
        // The dialog is not cancelable, so the back key neither closes it nor starts the SDK.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertEquals(0, sdkLogs("init "));

        dialogView(R.id.tvSure).performClick();

        assertFalse(dialog.isShowing());
        assertTrue(SPUtils.getInstance().getBoolean(PrivacyInit.KEY_AGREED));
        // The SDK starts exactly once, with the configured app id and key.
        assertEquals(1, sdkLogs("init YOUR_TOPON_APP_ID YOUR_TOPON_APP_KEY"));
    }

    @Test
    public void refusingFinishesTheActivityAndStoresNothing() {
        MainActivity activity = launch();

        dialogView(R.id.tvClose).performClick();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(activity.isFinishing());
        // Nothing is stored, so the next launch asks again.
        assertFalse(SPUtils.getInstance().getBoolean(PrivacyInit.KEY_AGREED));
        assertEquals(0, sdkLogs("init "));
    }

    @Test
    public void laterLaunchAsksNoMoreAndStartsTheAdSdkAtOnce() {
        launchAndAgree();
        launch();

        // The second launch shows no dialog of its own, so only the first launch's dialog was ever
        // shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // Each launch with consent starts the SDK again, once on agreeing and once on the later
        // launch.
        assertEquals(2, sdkLogs("init "));
    }

    @Test
    public void bridgeAnswersAtOnceThenPlaysARewardedVideoForUser1234() throws InterruptedException {
        MainActivity activity = launchAndAgree();
        AndroidInterface bridge = (AndroidInterface) shadowOf(webView(activity)).getJavascriptInterface("android");

        // showAd answers at once with its loading text and has not yet started a rewarded video.
        assertEquals("广告加载中...", bridge.showAd("jili"));
        assertEquals(0, sdkLogs("rewardVideo"));
        // Sleeps 4000 ms of real time and then idles the main looper. Only after both is the
        // rewarded video requested and shown, for user 1234.
        Thread.sleep(4000);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, sdkLogs("rewardVideo localExtra {user_id=1234, userid=1234, userId=1234}"));
        assertEquals(1, sdkLogs("rewardVideo show YOUR_TOPON_PLACEMENT_ID on " + activity));
    }

    @Test
    public void pageCallsTheBridgeAndShowsWhatItReturns() {
        String page = ResourceUtils.readAssets2String("info/file.html");

        // The page writes the bridge's return value into an element's textContent.
        assertTrue(page.contains("textContent = window.android.showAd("));
    }
}
