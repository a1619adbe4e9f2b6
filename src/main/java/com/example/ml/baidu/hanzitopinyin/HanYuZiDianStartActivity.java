/*
 * Builds the start screen of an idiom dictionary app and shares its lookup data and image caches
 * through static fields. onCreate shows a non-cancelable progress dialog while a background thread
 * loads idiom data and builds the auto-complete array and the idiom-to-ID map. It then sets up the
 * memory and disk bitmap caches and fills a horizontal strip of tiles from two parallel arrays,
 * where each tile starts the activity at the same index. It also wires the buttons and the search
 * box, and shows a privacy consent dialog until the user has accepted it once. The back key opens
 * the exit dialog instead of closing the screen.
 */
package com.example.ml.baidu.hanzitopinyin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.LruCache;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import com.example.ml.baidu.fantizi.StartActivity;
import com.example.ml.util.SPUtil;
import com.example.mali.util.UtilAd;
import com.example.ml.view.PrivacyDialog;
import com.example.superchengyu.ChengYuStartActivity;
import com.priteria.dada.ChengYuData;
import com.priteria.dada.ChengYuGuShiData;
import com.priteria.dada.ChengYuShiPinData;
import com.priteria.mali.util.JudgeNewworkCanUse;
import com.priteria.superchengyu.ChengYuGuShiActivity;
import com.priteria.superchengyu.HanZiGuanZhuActivity;
import com.priteria.superchengyu.HanZiSearchActivity;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.MaterialDialog;
import com.mali.chengyu.jielong.R;

import dmax.dialog.SpotsDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.jakewharton.disklrucache.DiskLruCache;

import tk.woppo.mgame.MainActivity;

@SuppressLint("NewApi")public class HanYuZiDianStartActivity extends Activity {
	/**
	 * Kept non-focusable so that a tap opens the search screen through its click listener and does
	 * not start text entry here.
	 */
	public static MultiAutoCompleteTextView auto_complete;
	public static ArrayAdapter<String> auto_complete_adapter;
	/**
	 * Sized and filled by the background loader, where slot i holds the idiom stored under key i+1
	 * in ChengYuData.cheng_yu.
	 */
	public static String auto_complete_array[];
	/**
	 * Reverse lookup from idiom text to its key in ChengYuData.cheng_yu, rebuilt by
	 * getAutoCompleteAdapterDate; when an idiom appears twice, the entry written later replaces
	 * the earlier one.
	 */
	public static Map<String, Object> chengyu_to_number = new HashMap<String, Object>();
	/**
	 * Parallel to more_function_class_array: the tile at index n shows this text and starts the
	 * class at index n, so both arrays must keep the same order and length, 12 entries each.
	 */
	public static final String more_function_text_array[] = { "成语词典", "成语故事",
			 "成语接龙", "2048", 
			 "繁体字", "汉字转拼音", "脑筋急转弯", "谜语大全", "笠翁对韵", 
			 "藏头诗", "意见建议", "隐私政策" ,
			 };
	/**
	 * Indexes 5 to 11 also write n - 5 into the shared "data" preferences before launch; the four
	 * brainsharp entries share one class and tell their targets apart only through that stored
	 * number.
	 */
	public static final Class more_function_class_array[] = { ChengYuStartActivity.class,
		 AllShiPinActivity.class, 
			WelcomeActivity.class,MainActivity.class,
			StartActivity.class,
			com.example.ml.real.hanzitopinyin.MainActivity.class,
			com.sx.brainsharp.StartActivity.class ,
			com.sx.brainsharp.StartActivity.class,
			com.sx.brainsharp.StartActivity.class,
			com.sx.brainsharp.StartActivity.class,
			FeedbackActivity.class,
			PrivacyActivity.class
		 
			};
	/**
	 * Collects each repeated idiom found while building chengyu_to_number, each one preceded by
	 * four spaces.
	 */
	public String chengyu_chongfu = "";
	boolean APPWallInited = false;
	/**
	 * Preferences key for the consent flag; it holds true only after the user taps the enter
	 * button in the privacy dialog.
	 */
	private String HAN_YU_ZI_DIAN_PRIVACY = "han_yu_zi_dian_privacy";
	private boolean isCheckPrivacy =false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.han_yu_zi_dian_start_zong);
		AssetManager mgr = getAssets();
		// The custom font is applied later to the two title text views.
		Typeface tf = Typeface.createFromAsset(mgr,
				"wenzicaichengyu/hanyiquantang.ttf");

		// Only warns the user; setup carries on without a network.
		if (!JudgeNewworkCanUse.checkNetworkAvailable(HanYuZiDianStartActivity.this)) {

			remingNoWifi();
		}

		// 内存缓存大小取最大可用内存的八分之一
		int maxMemory = (int) Runtime.getRuntime().maxMemory();
		// maxMemory is in bytes and sizeOf below counts bytes, so the cache gets an eighth of the
		// heap limit, for example 32 MB when the limit is 256 MB.
		int cacheSize = maxMemory / 8;
		mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {

			@Override
			@SuppressLint("NewApi")
			protected int sizeOf(String key, Bitmap bitmap) {
				return bitmap.getByteCount();
			}
		};

		try {
			// The "thumb" folder may not exist yet, so it is created before DiskLruCache opens it.
			File cacheDir = getDiskCacheDir(HanYuZiDianStartActivity.this, "thumb");
			if (!cacheDir.exists()) {
				cacheDir.mkdirs();
			}
			// The version code is passed as the cache version, so a different app version does not
			// reuse the old entries; there is one value per key and a 10 MB total limit. If open
			// throws, mDiskLruCache keeps whatever value it held before.
			mDiskLruCache = DiskLruCache.open(cacheDir, getAppVersion(HanYuZiDianStartActivity.this), 1, 10 * 1024 * 1024);
		} catch (IOException e) {
			e.printStackTrace();
		}

		 //开启一个dialog  线程   加完数据  结束dialog
				final SpotsDialog spotsDialog=new SpotsDialog(HanYuZiDianStartActivity.this);
			    spotsDialog.setCancelable(false);
				spotsDialog.show();
				   class  MyThread extends Thread{
					   
					   @Override
					   public void run(){
						   // The data loads run off the UI thread, and the dialog is not
						   // cancelable, so the screen stays covered until loading finishes. The
						   // sleep keeps the dialog up for at least 2.5 seconds after loading. The lock
						   // keeps a loader left from an earlier instance from filling the same statics.
						   synchronized (HanYuZiDianStartActivity.class) {
							   ChengYuGuShiData.addChengYuData();
							   ChengYuData.getChengYuData();
	        					ChengYuShiPinData.getGuShiNameData();
								// The array is sized from the same map before it is filled, so
								// getAutoCompleteAdapterDate must run after
								// ChengYuData.getChengYuData.
								auto_complete_array =new String[ChengYuData.cheng_yu.size()];
								getAutoCompleteAdapterDate();
						   }
							try {
								Thread.sleep(2500);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							spotsDialog.dismiss();
					   }
				   }
				 
				   MyThread  myThread =new  MyThread();
				
				   myThread.start();

		HorizontalScrollView horizontalScrollView_layout_layout = (HorizontalScrollView) findViewById(R.id.horizontalScrollView_layout_layout);
		LinearLayout horizontalScrollView_layout = (LinearLayout) findViewById(R.id.horizontalScrollView_layout);
		// One tile is inflated per function name; the final copy n lets each click listener
		// capture its own index.
		for (int i = 0; i < more_function_text_array.length; i++) {
			final int n = i;
			LayoutInflater inflater = LayoutInflater.from(HanYuZiDianStartActivity.this);
			View single_more_function_layout = inflater.inflate(R.layout.single_more_function_layout, null);
			TextView more_function_name = (TextView) single_more_function_layout.findViewById(R.id.more_function_name);
			TextView more_function_big_name = (TextView) single_more_function_layout.findViewById(R.id.more_function_big_name);
			more_function_name.setText(more_function_text_array[i]);
			// The large label shows only the first character of the name, so every name needs at
			// least one character.
			more_function_big_name.setText(more_function_text_array[i].substring(0, 1));
		
			single_more_function_layout.findViewById(R.id.more_function_layout).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					Intent intent = new Intent(HanYuZiDianStartActivity.this, more_function_class_array[n]);
					// Example: "脑筋急转弯" is at index 6, so it stores 1 under
					// TIAN_ZHUAN_WHICH_ACTIVITY before StartActivity opens.
					if (n > 4) {
						SharedPreferences.Editor e = HanYuZiDianStartActivity.this.getSharedPreferences("data", MODE_PRIVATE).edit();
						e.putInt(com.sx.brainsharp.StartActivity.TIAN_ZHUAN_WHICH_ACTIVITY, n - 5);
						e.commit();
					}
	// The idiom-story tile reuses AllShiPinActivity and tells it which list to show through the
	// SHI_PIN_LEI_XING preference.
	if (n == 1) {
						
						SharedPreferences.Editor e = HanYuZiDianStartActivity.this.getSharedPreferences("data", MODE_PRIVATE).edit();
						e.putString(AllShiPinActivity.SHI_PIN_LEI_XING, "成语故事");
						e.commit();
					}
					

					startActivity(intent);
					overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

				}
			});
			horizontalScrollView_layout.addView(single_more_function_layout);
		}

		TextView name_soft = (TextView) findViewById(R.id.name_soft);
		name_soft.setTypeface(tf);
		TextView text_tools = (TextView) findViewById(R.id.text_tools);
		text_tools.setTypeface(tf);
		findViewById(R.id.corp_icon).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent	it01 = new Intent(HanYuZiDianStartActivity.this, ZongChengXuStart.class);

				startActivity(it01);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});
		findViewById(R.id.button_guanzhu_layout).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent	it01 = new Intent(HanYuZiDianStartActivity.this, HanZiGuanZhuActivity.class);

				startActivity(it01);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

			}
		});
		
		findViewById(R.id.button_guanzhu_layout).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent	it01 = new Intent(HanYuZiDianStartActivity.this,HanZiGuanZhuActivity.class);

				startActivity(it01);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			}
		});
		findViewById(R.id.button_shipin_layout).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				Intent	it01 = new Intent(HanYuZiDianStartActivity.this, ChengYuGuShiActivity.class);

				startActivity(it01);
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				
			}
		});
		
	
		// Alpha runs from 0 to 255, so these backgrounds stay mostly opaque.
		findViewById(R.id.fengmian_icon).getBackground().setAlpha(220);
		findViewById(R.id.search_icon).getBackground().setAlpha(200);
		

		auto_complete = (MultiAutoCompleteTextView) findViewById(R.id.auto_complete);
		auto_complete.setFocusable(false);
		auto_complete.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (!JudgeNewworkCanUse.checkNetworkAvailable(HanYuZiDianStartActivity.this)) {

					remingNoWifi();
				} else {
					// The search screen is opened with this idiom preset as the selected entry.
					SharedPreferences.Editor e = HanYuZiDianStartActivity.this.getSharedPreferences("data", MODE_PRIVATE).edit();
					 e.putString("whichChengYuSelect", "百发百中");
					e.commit();
					 Intent	it01 = new Intent(HanYuZiDianStartActivity.this, HanZiSearchActivity.class);
					 
					 startActivity(it01);
					 overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

				}

			}
		});

		// SPUtil returns the default false when the flag has never been saved, so the dialog shows
		// on first launch and after an exit.
		isCheckPrivacy = (Boolean) SPUtil.get(HanYuZiDianStartActivity.this, HAN_YU_ZI_DIAN_PRIVACY, false);
		if (!isCheckPrivacy) {
			showPrivacy();
		}
	}

	public static DiskLruCache mDiskLruCache;
	public static LruCache<String, Bitmap> mMemoryCache;

	@SuppressLint("NewApi")
	public  File getDiskCacheDir(Context context, String uniqueName) {
		String cachePath;
		File externalCacheDir = context.getExternalCacheDir();
		// External cache is used when storage is mounted or cannot be removed, and is there;
		// otherwise the internal cache dir is used.
		if ((Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable())
				&& externalCacheDir != null) {
			cachePath = externalCacheDir.getPath();
		} else {
			cachePath = context.getCacheDir().getPath();
		}
		return new File(cachePath + File.separator + uniqueName);
	}

	/**
	 * A lookup failure on the app's own package falls back to version 1.
	 */
	public  int getAppVersion(Context context) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return 1;
	}

	/**
	 * Requires cheng_yu keys to be the decimal strings "1" to size(); a gap in that range leaves a
	 * null slot in auto_complete_array.
	 */
	public void getAutoCompleteAdapterDate() {
		for (int i = 0; i < ChengYuData.cheng_yu.size(); i++) {
			auto_complete_array[i]  = (String) ChengYuData. cheng_yu.get(i + 1 + "");
		}
		
		/**
		 * 保存每个成语对应的ID，并记录重复的成语
		 */
		chengyu_to_number.clear();
		Iterator<Map.Entry<String, Object>> iter = ChengYuData.cheng_yu.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<String, Object> entry = iter.next();
			Object key = entry.getKey();
			Object val = entry.getValue();
			
			// A value already present marks a repeat; it is logged and then overwritten with the
			// current key.
			if (chengyu_to_number.get(val)!= null) {
				chengyu_chongfu = chengyu_chongfu+"    "+val;
				System.out.println("重复值的成语有  =======  "+chengyu_chongfu);
			}
			chengyu_to_number.put((String) val, key);
			System.out.println(key + "" + val);
		}
		
		
		
	}
	
	
	
	

	/**
	 * Reads the whole body of the URL as text and returns it as one string.
	 */
	public String getJsonFromInternet(String url) throws MalformedURLException, IOException {
		InputStreamReader isrInputStreamReader = new InputStreamReader(new URL(url).openStream());
		BufferedReader brBufferedReader = new BufferedReader(isrInputStreamReader);

		String resultString = "";
		String s = "";
		// readLine drops the line breaks, so a multi-line response comes back joined into one
		// line. The call blocks on the network. The reader closes the stream under it.
		try {
			while ((s = brBufferedReader.readLine()) != null) {
				resultString += s;
			}
		} finally {
			brBufferedReader.close();
		}

		return resultString;
	}

	/**
	 * Turns a JSON-style string array into its items by plain text replacement: ["一心一意","三心二意"]
	 * becomes 一心一意@三心二意 and then splits into 2 items. An item that contains "@" would be split as
	 * well.
	 */
	public static String[] getChengYuArray(String chengyu_string) {
		chengyu_string = chengyu_string.replaceAll("\",\"", "@").replace("[\"", "").replace("\"]", "");

		String[] chengyu_array = chengyu_string.split("@");
		for (int i = 0; i < chengyu_array.length; i++) {
			
			System.out.println(i + 1 + "个成语  === " + chengyu_array[i]);
		}

		return chengyu_array;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the back key so the exit dialog decides whether to leave; every other key
		// returns false without calling super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {// 如果点击的是后退键
			UtilAd.showExitAppDialog(HanYuZiDianStartActivity.this);
			return true;
		}
		return false;
	}

	

	/**
	 * Shows a two-button notice: the left button closes it, and the right one opens the Wi-Fi
	 * settings without closing it.
	 */
	public void remingNoWifi() {

		final MaterialDialog mMaterialDialog = new MaterialDialog(HanYuZiDianStartActivity.this);
		mMaterialDialog.content("手机没有网络，请先连接网络!")
				.btnText("关闭", "连接网络");
		mMaterialDialog.showAnim(new BounceTopEnter()).dismissAnim(new SlideBottomExit()).show();
		mMaterialDialog.setOnBtnClickL(new OnBtnClickL() {

			@Override
			public void onBtnClick() {
				mMaterialDialog.dismiss();
			}
		}, new OnBtnClickL() {

					@Override
					public void onBtnClick() {
						Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
						startActivity(intent);
						overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					}
				});
	}
	private void bindAppWallButton() {
		findViewById(R.id.button_download_layout).setOnClickListener(new OnClickListener() {
			@Override
			public synchronized void onClick(final View v) {
			}
		});
	}
	private void confirmExitApp(){
		  final MaterialDialog dialog = new MaterialDialog(this);
	      dialog.content("确定退出程序？")
	          .btnText("取消", "确定");
	      dialog.showAnim(new BounceTopEnter())
	          .dismissAnim(new SlideBottomExit())
	          .show();

	      dialog.setOnBtnClickL(
	          new OnBtnClickL() {//left btn click listener
	            @Override public void onBtnClick() {
	              dialog.dismiss();
	            }
	          },
	          new OnBtnClickL() {//right btn click listener
	            @Override public void onBtnClick() {
	              finish();
	              dialog.dismiss();
	            }
	          }
	      );
	}
	/**
	 * Shows the consent text with two marked phrases that act as links. The phrases come from
	 * privacy_tips_key1 and privacy_tips_key2 and must occur inside privacy_tips, because their
	 * indexOf positions set every span range.
	 */
	private void showPrivacy() {
		final PrivacyDialog dialog = new PrivacyDialog(this, R.layout.dialog_privacy);
		TextView tv_privacy_tips = (TextView) dialog.findViewById(R.id.tv_privacy_tips);
		TextView btn_exit = (TextView) dialog.findViewById(R.id.btn_exit);
		TextView btn_enter = (TextView) dialog.findViewById(R.id.btn_enter);
			dialog.show();
				String string = getResources().getString(R.string.privacy_tips);
				String key1 = getResources().getString(R.string.privacy_tips_key1);
				String key2 = getResources().getString(R.string.privacy_tips_key2);
				int index1 = string.indexOf(key1);
				int index2 = string.indexOf(key2);
				SpannableString spannedString = new SpannableString(string);
				ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.colorBlue));//设置颜色
				spannedString.setSpan(span, index1, index1+key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
				span = new ForegroundColorSpan(getResources().getColor(R.color.colorBlue));//设置颜色
				spannedString.setSpan(span, index2, index2+key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
				// True means the 18 is in device-independent units, so the link text scales with
				// screen density.
				AbsoluteSizeSpan span2=new AbsoluteSizeSpan(18,true);
				spannedString.setSpan(span2,index1,index1+key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
				AbsoluteSizeSpan span3=new AbsoluteSizeSpan(18,true);
				spannedString.setSpan(span3,index2,index2+key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
				ClickableSpan clickableSpan = new ClickableSpan() {
					@Override
					public void onClick(View view) {
						Intent intent = new Intent(HanYuZiDianStartActivity.this, UserAgreementActivity.class);
						startActivity(intent);
					}
					@Override
					public void updateDrawState(TextPaint ds) {
						ds.setUnderlineText(false);
					}
				};
				spannedString.setSpan(clickableSpan, index1, index1+key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
				ClickableSpan clickableSpan2 = new ClickableSpan() {
					@Override
					public void onClick(View view) {
						Intent intent = new Intent(HanYuZiDianStartActivity.this, PrivacyActivity.class);
						startActivity(intent);
					}
					@Override
					public void updateDrawState(TextPaint ds) {
						ds.setUnderlineText(false);
					}
				};
				spannedString.setSpan(clickableSpan2, index2, index2+key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			
				tv_privacy_tips.setHighlightColor(0);//设置点击高亮消失
				// Without LinkMovementMethod the ClickableSpans draw but never get taps; a
				// highlight color of 0 removes the tint on press.
				tv_privacy_tips.setMovementMethod(LinkMovementMethod.getInstance());//设置点击效果生效
				tv_privacy_tips.setText(spannedString);
				Display display = this.getWindowManager().getDefaultDisplay();
				WindowManager.LayoutParams params =dialog.getWindow().getAttributes();
				// The dialog width is set to 80 percent of the display, for example 864 px on a
				// 1080 px wide screen.
				params.width =(int)(display.getWidth() * 0.8); // 定义宽度

				dialog.getWindow().setAttributes(params);
				btn_exit.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						// Declining saves false and closes the screen, so the dialog shows again
						// on the next start.
						SPUtil.put(HanYuZiDianStartActivity.this, HAN_YU_ZI_DIAN_PRIVACY, false);
						finish();
					}
				});
				btn_enter.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						// Accepting saves true, so onCreate skips the dialog from then on.
						SPUtil.put(HanYuZiDianStartActivity.this, HAN_YU_ZI_DIAN_PRIVACY, true);
					}
				});

		
		
	}
}
