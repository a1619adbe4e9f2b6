/*
 * Shows the idiom saved under "whichChengYuSelect" in the "data" preferences, together with its
 * number from HanYuZiDianStartActivity.chengyu_to_number.
 */
package com.priteria.superchengyu;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.example.ml.baidu.hanzitopinyin.HanYuZiDianStartActivity;

public class HanZiSearchActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String chengyu = getSharedPreferences("data", MODE_PRIVATE).getString("whichChengYuSelect", "");
		TextView text = new TextView(this);
		// For 百发百中 this shows "百发百中\n编号：1". If the lookup gives null, the text reads 编号：null.
		text.setText(chengyu + "\n编号：" + HanYuZiDianStartActivity.chengyu_to_number.get(chengyu));
		setContentView(text);
	}
}
