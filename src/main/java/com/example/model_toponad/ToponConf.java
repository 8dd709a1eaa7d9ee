/*
 * Reads the app credentials and placement ids once from SharedPreferences through SPUtils when the
 * class first loads, using built-in defaults when a key is absent. Values stored later are not
 * seen unless these static fields are reassigned.
 */
package com.example.model_toponad;

import com.blankj.utilcode.util.SPUtils;

public class ToponConf {
    public static String toponAppId = SPUtils.getInstance().getString("toponAppId", "YOUR_TOPON_APP_ID");
    public static String toponAppKey = SPUtils.getInstance().getString("toponAppKey", "YOUR_TOPON_APP_KEY");
    //激励视频
    public static String toponJiLi = SPUtils.getInstance().getString("toponJiLi", "b65aa278cecf0d");
    //插屏广告
    public static String toponChaPing = SPUtils.getInstance().getString("toponChaPing", "b65aa278d625f7");
    //banner广告
    public static String toponBanner = SPUtils.getInstance().getString("toponBanner", "b65aa278dcb496");
    //开屏广告
    public static String toponKaiPing = SPUtils.getInstance().getString("toponKaiPing", "b65aa278c17d39");
}
