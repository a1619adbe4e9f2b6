/*
 * Stand-in for FlycoDialog's MaterialDialog, which no registry serves: a plain dialog that shows the
 * content text and one button per btnText label, each button calling its OnBtnClickL.
 */
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.listener.OnBtnClickL;

public class MaterialDialog extends Dialog {
    private final LinearLayout layout;
    private OnBtnClickL[] listeners = {};

    public MaterialDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
    }

    public MaterialDialog content(String content) {
        TextView text = new TextView(getContext());
        text.setText(content);
        layout.addView(text);
        return this;
    }

    public MaterialDialog btnText(String... btnTexts) {
        for (int i = 0; i < btnTexts.length; i++) {
            final int n = i;
            Button button = new Button(getContext());
            button.setText(btnTexts[i]);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (n < listeners.length) {
                        listeners[n].onBtnClick();
                    }
                }
            });
            layout.addView(button);
        }
        return this;
    }

    /**
     * Both animation setters ignore their argument and only return this, whereas FlycoDialog plays
     * these animations on show and dismiss.
     */
    public MaterialDialog showAnim(BounceTopEnter animation) {
        return this;
    }

    public MaterialDialog dismissAnim(SlideBottomExit animation) {
        return this;
    }

    public void setOnBtnClickL(OnBtnClickL... listeners) {
        this.listeners = listeners;
    }
}
