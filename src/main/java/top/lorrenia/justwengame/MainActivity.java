/*
 * Sets up the status bar, hands ad SDK setup to PrivacyInit as a callback, then loads a bundled
 * HTML page into an AgentWeb view. The view has file access turned off and JavaScript turned on,
 * and an AndroidInterface is exposed to the page under the name android.
 */
package top.lorrenia.justwengame;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.example.model_toponad.ToponConf;
import com.example.model_toponad.ToponInit;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;

import top.lorrenia.privacy.PrivacyInit;

public class MainActivity extends AppCompatActivity {

    public ImmersionBar mImmersionBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmersionBar();
        // The ad configuration and ToponInit run only when PrivacyInit invokes this callback, so
        // they need not have finished before the page loads.
        new PrivacyInit().init(() -> {
            ToponConf.toponJiLi = "YOUR_TOPON_PLACEMENT_ID";
            ToponConf.toponAppId = "YOUR_TOPON_APP_ID";
            ToponConf.toponAppKey = "YOUR_TOPON_APP_KEY";
            new ToponInit().init(getApplication());
        });
        // This must come before findViewById(R.id.flRoot) below, which needs the inflated layout.
        setContentView(R.layout.activity_main);

        AbsAgentWebSettings agentWebSettings = new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
            }

            @Override
            public IAgentWebSettings toSetting(WebView webView) {
                IAgentWebSettings ret = super.toSetting(webView);
                WebSettings webSettings = ret.getWebSettings();
                // File-scheme access is turned off for pages, while content access and DOM storage
                // stay on for the game.
                webSettings.setAllowUniversalAccessFromFileURLs(false);
                webSettings.setAllowFileAccessFromFileURLs(false);
                webSettings.setAllowFileAccess(false);
                webSettings.setAllowContentAccess(true);
                webSettings.setDomStorageEnabled(true);
                System.out.println("-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=");
                // This path is only printed and is not passed to any setting.
                String buildCachePath = getFilesDir().getAbsolutePath() + "/1234xxxx";
                System.out.println(buildCachePath);
                System.out.println("-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=");
                webSettings.setJavaScriptEnabled(true);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                webSettings.setAppCacheEnabled(true);
                return ret;
            }
        };

        // The custom settings are supplied before createAgentWeb, so toSetting is applied to the
        // WebView that gets created.
        AgentWeb agentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(findViewById(R.id.flRoot), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件 如果 父控件为 RelativeLayout 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                .closeIndicator()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//严格模式
                .interceptUnkownUrl() //拦截找不到相关页面的Url
                .setAgentWebWebSettings(agentWebSettings)
                .createAgentWeb()
                .ready()
                .go("file:///android_asset/info/file.html");
        // The object is registered under the name android, so page script reaches it as
        // window.android.showAd(...).
        AndroidInterface androidInterface = new AndroidInterface(agentWeb);
        agentWeb.getJsInterfaceHolder().addJavaObject("android", androidInterface);
    }

    /**
     * The builder settings take effect only when init() is called.
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f);
        mImmersionBar.init();
    }


}
