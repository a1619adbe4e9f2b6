/*
 * Shows every idiom in HanYuZiDianStartActivity.auto_complete_array, one per line, in a single
 * screen-filling TextView.
 */
package com.example.superchengyu;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.example.ml.baidu.hanzitopinyin.HanYuZiDianStartActivity;

public class ChengYuStartActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		// The launcher must have filled the array before this screen starts.
		text.setText(TextUtils.join("\n", HanYuZiDianStartActivity.auto_complete_array));
		setContentView(text);
	}
}
