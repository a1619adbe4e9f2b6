/*
 * Static helpers that put native express ads into a caller's ViewGroup, plus a back handler that
 * only closes the Activity. Each loader builds a full-width, auto-height NativeExpressAD from this
 * package's Constants, with video autoplay muted, and asks for one ad. The
 * MyNativeExpressADListener built around the container receives what comes back.
 */
package com.example.ml.util.hanzitopinyin;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.superchengyu.listener.MyNativeExpressADListener;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;

public class UtilAd {
    public static void showInScreenAd(final Activity mActivity) {
    }

    public static void showXiaoMiBanner(final ViewGroup AdFrameLayout) {
    }

    /**
     * Finishes the Activity straight away; no ad is loaded on this path.
     */
    public static void showBackAd(Activity mActivity) {
        mActivity.finish();
    }

    /**
     * 大图原生广告
     */
    public static void showCustomAd(ViewGroup container, Context activity) {
        try {
            // activity must really be an Activity, because a failed cast throws
            // ClassCastException, which the catch below does not handle.
            NativeExpressAD mAdView = new NativeExpressAD((Activity) activity, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), Constants.APPID,
                    Constants.native_big, new MyNativeExpressADListener(container));
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true)
                    .build();
            mAdView.setVideoOption(videoOption);
            // Loading is asynchronous, so this returns before any ad exists; this method never
            // adds a view to container itself.
            mAdView.loadAD(1);
        } catch (NumberFormatException e) {
            // Only NumberFormatException is handled; other runtime exceptions from the SDK calls
            // reach the caller.
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(activity, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 小图原生广告
     */
    public static void showSmallCustomAd(ViewGroup container, Context activity) {
        try {
            // Same steps as showCustomAd, except that it uses the native_small position ID.
            NativeExpressAD mAdView = new NativeExpressAD((Activity) activity, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), Constants.APPID,
                    Constants.native_small, new MyNativeExpressADListener(container));
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true)
                    .build();
            mAdView.setVideoOption(videoOption);
            mAdView.loadAD(1);
        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(activity, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }
}
