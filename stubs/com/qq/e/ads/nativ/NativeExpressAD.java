/*
 * Stand-in for the Tencent ad SDK (an ad service, not rebuilt): loadAD(n) hands n blank placeholder
 * ad views to the listener on the main thread, as the SDK delivers loaded ads.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {
    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> adList);
    }

    private final Context context;
    private final NativeExpressADListener listener;

    /**
     * This stub ignores the size and ids, which the SDK uses to request ads.
     */
    public NativeExpressAD(Context context, ADSize adSize, String appId, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption videoOption) {
    }

    public void loadAD(final int count) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<NativeExpressADView> adList = new ArrayList<NativeExpressADView>();
                for (int i = 0; i < count; i++) {
                    adList.add(new NativeExpressADView(context));
                }
                listener.onADLoaded(adList);
            }
        });
    }
}
