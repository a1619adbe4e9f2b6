package com.example.ml.baidu.hanzitopinyin;

import android.app.Activity;

/**
 * Shows its label in the title bar; its own app is not part of this project.
 */
public class ZongChengXuStart extends Activity {
}
