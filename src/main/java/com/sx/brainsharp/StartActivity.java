/*
 * Titles itself with the launcher tile name picked by the number stored under
 * TIAN_ZHUAN_WHICH_ACTIVITY.
 */
package com.sx.brainsharp;

import android.app.Activity;
import android.os.Bundle;

import com.example.ml.baidu.hanzitopinyin.HanYuZiDianStartActivity;

public class StartActivity extends Activity {
	/**
	 * 1..4 name 脑筋急转弯, 谜语大全, 笠翁对韵 and 藏头诗, the launcher's tiles 6..9.
	 */
	public static final String TIAN_ZHUAN_WHICH_ACTIVITY = "tian_zhuan_which_activity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int which = getSharedPreferences("data", MODE_PRIVATE).getInt(TIAN_ZHUAN_WHICH_ACTIVITY, 1);
		// which + 5 maps a stored 1 to tile name 6. With nothing stored, the default of 1 picks
		// that same tile.
		setTitle(HanYuZiDianStartActivity.more_function_text_array[which + 5]);
	}
}
