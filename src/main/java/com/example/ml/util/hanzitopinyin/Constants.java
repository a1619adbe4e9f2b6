/*
 * Holds the SDK app key and secret plus the ad app ID and ad position IDs for this package. Of
 * these, UtilAd in the same package reads APPID, native_big and native_small when it builds native
 * express ads.
 */
package com.example.ml.util.hanzitopinyin;

public final class Constants {
    /**
     * my_appId and my_appSecret are not final, so other code can reassign them at runtime, and
     * every later read sees the new value.
     */
    public static String my_appId = "YOUR_APP_ID";                                            //接口请求的APPID(填写初始化SDK传入的appid)
    public static String my_appSecret = "YOUR_APP_SECRET";   				//接口请求的APPSECRET(填写初始化SDK传入的appSecret)

    /**
     * The final String fields set from literals are compile-time constants, so javac copies their
     * values into each class that uses them; after changing one, recompile those classes too.
     */
    public static final String APPID = "YOUR_GDT_APP_ID"; // 1.  在http://e.qq.com/adnet/app/index上申请Appid，此处把申请的appid替换即可。
    public static final String SplashPosID = "YOUR_SPLASH_POS_ID";  //2.在http://e.qq.com/adnet/app/index上广告位ID即可 开屏广告
    public static final String native_big="YOUR_NATIVE_BIG_POS_ID"; //2.在http://e.qq.com/adnet/app/index上广告位ID即可 大图广告
    public static final String native_small="YOUR_NATIVE_SMALL_POS_ID"; //2.在http://e.qq.com/adnet/app/index上广告位ID即可 小图广告
    public static final String native_small_tiao_zhan="YOUR_NATIVE_SMALL_CHALLENGE_POS_ID"; //2.在http://e.qq.com/adnet/app/index上广告位ID即可 小图广告
    public static final String ji_li_shi_pin="YOUR_REWARD_VIDEO_POS_ID"; //2.在http://e.qq.com/adnet/app/index上广告位ID即可 激励视频
}
