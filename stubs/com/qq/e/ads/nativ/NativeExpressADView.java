/* Stand-in for the Tencent ad SDK's ad view (an ad service, not rebuilt): blank until render() draws a grey block with the word 广告. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class NativeExpressADView extends TextView {
    public NativeExpressADView(Context context) {
        super(context);
    }

    public void render() {
        setText("广告");
        setGravity(Gravity.CENTER);
        setMinHeight(200);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
    }
}
