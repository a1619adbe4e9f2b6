package com.example.ml.view;

import android.app.Dialog;
import android.content.Context;

import com.mali.chengyu.jielong.R;

/**
 * Shows the given layout; it stays until one of its buttons closes it.
 */
public class PrivacyDialog extends Dialog {
	public PrivacyDialog(Context context, int layoutResId) {
		super(context, R.style.dialog);
		setContentView(layoutResId);
		// Back presses and outside touches do not close it.
		setCancelable(false);
	}
}
