/*
 * Lists ChengYuShiPinData.gu_shi_name one per line, titled with the text stored under
 * SHI_PIN_LEI_XING in the "data" preferences.
 */
package com.example.ml.baidu.hanzitopinyin;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.priteria.dada.ChengYuShiPinData;

public class AllShiPinActivity extends Activity {
	public static final String SHI_PIN_LEI_XING = "shi_pin_lei_xing";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With no stored value, the title is empty.
		setTitle(getSharedPreferences("data", MODE_PRIVATE).getString(SHI_PIN_LEI_XING, ""));
		TextView text = new TextView(this);
		// getGuShiNameData must have run first, or gu_shi_name is still null.
		text.setText(TextUtils.join("\n", ChengYuShiPinData.gu_shi_name));
		setContentView(text);
	}
}
