/*
 * Shows the privacy policy string resource as the whole screen, in one plain TextView with no
 * layout file.
 */
package com.example.ml.baidu.hanzitopinyin;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.mali.chengyu.jielong.R;

public class PrivacyActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText(R.string.privacy_text);
		setContentView(text);
	}
}
