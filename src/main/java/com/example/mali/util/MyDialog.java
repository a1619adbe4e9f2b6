/*
 * Builds a dialog on the activity with the given theme and the given view as content.
 */
package com.example.mali.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class MyDialog extends Dialog {
    public MyDialog(Activity activity, View view, int themeResId) {
        super(activity, themeResId);
        setContentView(view);
    }
}
