/*
 * Wraps the com.qq.e native express ad SDK and an exit confirmation dialog. Each ad method builds
 * a full-width, auto-height NativeExpressAD from Constants.APPID and a position id, gives the
 * target container to MyNativeExpressADListener, mutes video autoplay and requests one ad.
 * showExitAppDialog builds a dialog at 96% of screen width, wires its buttons and loads a big
 * native ad into the dialog's container before showing it. The other two methods carry no ad
 * logic.
 */
package com.example.mali.util;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import com.example.superchengyu.listener.MyNativeExpressADListener;
import com.mali.corporation.superchengyucidian.R;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;

public class UtilAd {




    /**
     * Only finishes the activity; no ad is created.
     */
    public static void showBackAd(Activity activity) {
        activity.finish();
    }



    /**
     * 插屏广告：不执行任何操作
     */
    public static void showInScreenAd() {
    }





    /**
     * Uses the native_big position; the container goes only to the listener, so anything placed in
     * it depends on the SDK callbacks.
     */
    public static void addBigNatiiveAd(ViewGroup container, Activity activity) {
        try {

            // FULL_WIDTH with AUTO_HEIGHT lets the SDK size the ad to the available width and its
            // own content height.
            NativeExpressAD nativeExpressAD = new NativeExpressAD(activity, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),
                    Constants.APPID,
                    Constants.native_big,
                    new MyNativeExpressADListener(container));
            // Video creatives start muted; the autoplay policy value is passed to the SDK as
            // given.
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true)
                    .build());
            // Asks for a single ad; outcomes are reported to the listener passed to the
            // constructor rather than returned here.
            nativeExpressAD.loadAD(1);

        } catch (NumberFormatException e) {
            // Only NumberFormatException is caught; it is logged and a toast asks for valid width
            // and height values, while any other exception reaches the caller.
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(activity, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
            return;
        }
    }


    /**
     * Same steps as addBigNatiiveAd but with the native_small position.
     */
    public static void addNatiiveAd(ViewGroup container, Activity activity) {
        try {

            NativeExpressAD nativeExpressAD = new NativeExpressAD(activity, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),
                    Constants.APPID,
                    Constants.native_small,
                    new MyNativeExpressADListener(container));
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true)
                    .build());
            nativeExpressAD.loadAD(1);

        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(activity, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
            return;
        }
    }



    /**
     * Same request as addNatiiveAd, with native_small and the same listener wiring.
     */
    public static void showCustomAd(final ViewGroup ll_ad_container, Activity activity) {
        try {
            NativeExpressAD nativeExpressAD = new NativeExpressAD(activity, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), Constants.APPID, Constants.native_small,
                    new MyNativeExpressADListener(ll_ad_container));

            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true)
                    .build());
            nativeExpressAD.loadAD(1);

        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(activity, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
            return;
        }
    }


    /**
     * Again the native_small position with identical settings, so the three small-ad methods
     * behave the same.
     */
    public static void showSmallCustomAd(final ViewGroup ll_ad_container, Activity activity) {
        try {
            NativeExpressAD nativeExpressAD = new NativeExpressAD(activity, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), Constants.APPID, Constants.native_small,
                    new MyNativeExpressADListener(ll_ad_container));

            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true)
                    .build());
            nativeExpressAD.loadAD(1);

        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(activity, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
            return;
        }
    }



    /**
     * 退出对话框
     */
    public static void showExitAppDialog(final Activity activity) {
        //调用Dialog
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with a null root, so no parent applies the layout's root attributes here.
        final View imgEntryView = inflater.inflate(R.layout.exit_app_layout_cycd, null); // 加载自定义的布局文件
        final MyDialog dialog = new MyDialog(activity, imgEntryView, R.style.dialog);
        Window dialogWindow = dialog.getWindow();
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // For example, a 1080 px wide display gives 1036.8, which the int cast truncates to 1036.
        p.width = (int) (d.getWidth() * 0.96); // 宽度设置为屏幕的0.96
        // Writing the params back is needed for the new width to take effect on the window.
        dialogWindow.setAttributes(p);

        //关闭
        ImageButton close_image = (ImageButton) imgEntryView.findViewById(R.id.close_image);
        //监听
        close_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon only dismisses; the activity stays open.
                dialog.dismiss();
            }
        });

        //取消与退出
        Button about_us = (Button) imgEntryView.findViewById(R.id.about_us);
        // The about_us button is relabelled as cancel and, like the close icon, only dismisses.
        about_us.setText("取  消");
        Button close_button = (Button) imgEntryView.findViewById(R.id.close_button);
        //监听
        about_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        close_button.setText("退  出");
        //监听
        close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Dismissing first removes the dialog's window before the activity finishes.
                activity.finish();
            }
        });

        // This button serves as the dialog's heading text.
        Button change_result_head = (Button) imgEntryView.findViewById(R.id.change_result_head);
        change_result_head.setText("确定退出？");


        //原生广告
        ViewGroup container = (ViewGroup) imgEntryView.findViewById(R.id.container);
        // The ad request starts before show, and whatever arrives fills the container inside the
        // dialog.
        addBigNatiiveAd(container, activity);

        // Back presses and outside touches cannot close it, so only the three wired controls
        // dismiss the dialog.
        dialog.setCancelable(false);
        dialog.show();
    }


}
