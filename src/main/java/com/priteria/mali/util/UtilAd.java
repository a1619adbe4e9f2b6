/*
 * Static helpers that load native express ads into a given ViewGroup, reading IDs from this
 * package's Constants. Four loaders share one recipe: a full-width, auto-height NativeExpressAD,
 * muted video autoplay set before loadAD(1), and a MyNativeExpressADListener wrapping the target
 * container. Only addBigNatiiveAd uses native_big; the other three all request native_small.
 */
package com.priteria.mali.util;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.superchengyu.listener.MyNativeExpressADListener;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;

public class UtilAd {
    public static void showInScreenAd() {
    }

    /**
     * Only finishes the Activity; unlike the other helpers it takes no container and loads
     * nothing.
     */
    public static void showBackAd(Activity mActivity) {
        mActivity.finish();


    }

    /**
     * 大图原生
     */
    public static void addBigNatiiveAd(ViewGroup container, Activity activity) {
        try {
            // Takes an Activity directly, so no cast is needed; FULL_WIDTH with AUTO_HEIGHT lets
            // the width match the parent while the height follows the ad content.
            NativeExpressAD mAdView = new NativeExpressAD(activity, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), Constants.APPID,
                    Constants.native_big, new MyNativeExpressADListener(container));
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true)
                    .build();
            // Options are set before loadAD so they apply to the ad being requested;
            // setAutoPlayMuted(true) starts video ads without sound.
            mAdView.setVideoOption(videoOption);
            // Requests one ad and returns at once; the result reaches container only through the
            // listener callbacks.
            mAdView.loadAD(1);
        } catch (NumberFormatException e) {
            // Only NumberFormatException is handled and other exceptions propagate; TAG is the
            // static import from ContentValues, not a tag of this class.
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(activity, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }


    public static void addNatiiveAd(ViewGroup container, Activity activity) {
        try {
            NativeExpressAD mAdView = new NativeExpressAD(activity, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), Constants.APPID,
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
    public static void showCustomAd(ViewGroup container, Activity activity) {
        try {
            // Passes native_small, so this call requests the same ad position as addNatiiveAd and
            // showSmallCustomAd.
            NativeExpressAD mAdView = new NativeExpressAD(activity, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), Constants.APPID,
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

    public static void showSmallCustomAd(ViewGroup container, Activity activity) {
        try {
            NativeExpressAD mAdView = new NativeExpressAD(activity, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), Constants.APPID,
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
