/*
 * Holds the app id and ad position ids that UtilAd passes to the com.qq.e native ad SDK, plus an
 * app id and secret kept as non-final fields.
 */
package com.example.mali.util;

public final class Constants {
    public static final String APPID = "YOUR_GDT_APP_ID";

    public static final String SplashPosID = "YOUR_SPLASH_POS_ID";

    public static final String native_big = "YOUR_NATIVE_BIG_POS_ID";
    public static final String native_small = "YOUR_NATIVE_SMALL_POS_ID";
    public static final String ji_li_shi_pin="YOUR_REWARD_VIDEO_POS_ID";
    public static final String native_small_tiao_zhan = "YOUR_NATIVE_SMALL_CHALLENGE_POS_ID";
    /**
     * Unlike the fields above these are not final, so any code can reassign them at runtime.
     */
    public static String my_appId = "YOUR_APP_ID";
    public static String my_appSecret = "YOUR_APP_SECRET";
}
