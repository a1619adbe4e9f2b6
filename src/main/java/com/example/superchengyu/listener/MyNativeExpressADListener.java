package com.example.superchengyu.listener;

import android.view.ViewGroup;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

/**
 * Puts the first loaded ad into the container, replacing the one shown before, and renders it.
 */
public class MyNativeExpressADListener implements NativeExpressAD.NativeExpressADListener {
    private final ViewGroup container;

    public MyNativeExpressADListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        // Only the first ad is used. An empty list throws IndexOutOfBoundsException.
        NativeExpressADView adView = adList.get(0);
        // Clearing first keeps one ad in the container even when loads repeat.
        container.removeAllViews();
        container.addView(adView);
        adView.render();
    }
}
