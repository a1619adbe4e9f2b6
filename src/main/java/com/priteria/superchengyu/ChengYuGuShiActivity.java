/*
 * Shows every story from ChengYuGuShiData in one screen-filling TextView. addChengYuData must have
 * run first.
 */
package com.priteria.superchengyu;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.priteria.dada.ChengYuGuShiData;

public class ChengYuGuShiActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		// The "\n\n" separator leaves an empty line between stories.
		text.setText(TextUtils.join("\n\n", ChengYuGuShiData.cheng_yu_gu_shi));
		setContentView(text);
	}
}
