/*
 * Lets page JavaScript request an ad: showAd returns a status text at once, while a background IO
 * task waits three seconds and its success callback then starts the ad through ToponAdUtil.
 */
package top.lorrenia.justwengame;

import android.webkit.JavascriptInterface;

import cn.hutool.json.JSONArray;

import com.blankj.utilcode.util.ThreadUtils;
import com.example.model_toponad.ToponAdUtil;
import com.just.agentweb.AgentWeb;

public class AndroidInterface {
    private static JSONArray mObjects;

    public AndroidInterface(AgentWeb agentWeb) {
    }

    /**
     * Page script can call this because of the annotation. The type argument is never read, and
     * the text is returned before the ad starts.
     */
    @JavascriptInterface
    public String showAd(String type) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                // The delay runs on an IO thread, so the script's call into this method is not
                // held up.
                Thread.sleep(3000);
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                new ToponAdUtil().jiliCallBack(new ToponAdUtil.JiLiListener() {
                    @Override
                    public void onError(String error) {
                        System.out.println("-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=");
                    }

                    @Override
                    public void onShow(String code, String ecpmInfo) {

                    }
                }).startJiLiAd("1234");
            }
        });
        return "广告加载中...";
    }
}
