/*
 * Drives HanYuZiDianStartActivity under Robolectric through the Launch helpers and checks what
 * each screen, dialog and tile shows or opens. Each test starts the launcher with start(), which
 * waits for the loading dialog to close. It then taps views by their text or clicks them by id,
 * and opens the next started intent with open(). The static data classes and the launcher's static
 * arrays outlive each start, so tests check that a second start does not grow them and remove any
 * entry they add. Network state comes from Robolectric's ConnectivityManager shadow, and the URL
 * fetch runs against a local HttpServer.
 */
package com.example.ml.baidu.hanzitopinyin;

import static com.example.ml.baidu.hanzitopinyin.Launch.dialogs;
import static com.example.ml.baidu.hanzitopinyin.Launch.idle;
import static com.example.ml.baidu.hanzitopinyin.Launch.open;
import static com.example.ml.baidu.hanzitopinyin.Launch.start;
import static com.example.ml.baidu.hanzitopinyin.Launch.tap;
import static com.example.ml.baidu.hanzitopinyin.Launch.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.mali.util.MyDialog;
import com.example.ml.view.PrivacyDialog;
import com.flyco.dialog.widget.MaterialDialog;
import com.mali.chengyu.jielong.R;
import com.priteria.dada.ChengYuData;
import com.priteria.dada.ChengYuGuShiData;
import com.priteria.dada.ChengYuShiPinData;
import com.priteria.superchengyu.ChengYuGuShiActivity;
import com.priteria.superchengyu.HanZiGuanZhuActivity;
import com.priteria.superchengyu.HanZiSearchActivity;
import com.sun.net.httpserver.HttpServer;
import com.sx.brainsharp.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dmax.dialog.SpotsDialog;

import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HanYuZiDianStartActivityTest {
	/**
	 * Takes the next started intent off Robolectric's queue, so each call sees a newer one. It
	 * gives null when none is left.
	 */
	private static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * dialogs() lists the newest first, so this returns the latest still-showing dialog of that
	 * type, or null if none shows.
	 */
	private static <T extends Dialog> T shown(Class<T> type) {
		for (Dialog dialog : dialogs()) {
			if (type.isInstance(dialog)) {
				return type.cast(dialog);
			}
		}
		return null;
	}

	private static void back(HanYuZiDianStartActivity activity) {
		// The key goes straight to onKeyDown, and the assertion requires that the activity
		// consumed it. The looper then runs so anything it posted takes effect.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		idle();
	}

	@Test
	public void startLoadsTheDataOnceBehindTheLoadingDialogAndShowsTheTiles() {
		HanYuZiDianStartActivity activity = start();
		// The first dialog shown is the loading one, and start() has already waited for it to
		// close.
		Dialog loading = ShadowDialog.getShownDialogs().get(0);
		assertTrue(loading instanceof SpotsDialog);
		assertFalse(loading.isShowing());
		ViewGroup tiles = activity.findViewById(R.id.horizontalScrollView_layout);
		// There are twelve tiles, each labelled by the more_function_text_array entry at its own
		// index.
		assertEquals(12, tiles.getChildCount());
		for (int n = 0; n < 12; n++) {
			TextView name = tiles.getChildAt(n).findViewById(R.id.more_function_name);
			assertEquals(HanYuZiDianStartActivity.more_function_text_array[n], name.getText().toString());
		}
		String[] idioms = HanYuZiDianStartActivity.auto_complete_array;
		assertEquals(ChengYuData.cheng_yu.size(), idioms.length);
		// Idioms appear in key order 1..N, and chengyu_to_number maps each back to its key, for
		// example 百发百中 to "1".
		for (int i = 0; i < idioms.length; i++) {
			assertEquals(ChengYuData.cheng_yu.get(i + 1 + ""), idioms[i]);
			assertEquals(i + 1 + "", HanYuZiDianStartActivity.chengyu_to_number.get(idioms[i]));
		}
		// An empty chengyu_chongfu means no idiom occurs twice in the data.
		assertEquals("", activity.chengyu_chongfu);

		int stories = ChengYuGuShiData.cheng_yu_gu_shi.length;
		int names = ChengYuShiPinData.gu_shi_name.length;
		// A second start reloads the data. The map, the number index and both story arrays must
		// keep their sizes, so nothing is appended twice.
		HanYuZiDianStartActivity again = start();
		assertEquals(idioms.length, ChengYuData.cheng_yu.size());
		assertEquals(idioms.length, HanYuZiDianStartActivity.chengyu_to_number.size());
		assertEquals(stories, ChengYuGuShiData.cheng_yu_gu_shi.length);
		assertEquals(names, ChengYuShiPinData.gu_shi_name.length);
		assertEquals("", again.chengyu_chongfu);

		// Putting 百发百中 again under key N+1 creates a duplicate, which getAutoCompleteAdapterDate
		// records in chengyu_chongfu after four spaces.
		ChengYuData.cheng_yu.put(idioms.length + 1 + "", "百发百中");
		try {
			// The array is resized to the grown map before the reload fills it.
			HanYuZiDianStartActivity.auto_complete_array = new String[ChengYuData.cheng_yu.size()];
			again.getAutoCompleteAdapterDate();
			assertEquals("    百发百中", again.chengyu_chongfu);
		} finally {
			// Removing the extra key in finally restores the static map shared with later tests.
			ChengYuData.cheng_yu.remove(idioms.length + 1 + "");
		}
	}

	@Test
	public void privacyDialogShowsUntilAcceptedAndDecliningClosesTheApp() {
		HanYuZiDianStartActivity activity = start();
		PrivacyDialog dialog = shown(PrivacyDialog.class);
		// 不同意 dismisses the dialog and finishes the launcher.
		tap(activity, "不同意");
		assertFalse(dialog.isShowing());
		assertTrue(activity.isFinishing());

		activity = start();
		dialog = shown(PrivacyDialog.class);
		// 同意 dismisses it and keeps the launcher open.
		tap(activity, "同意");
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		// After acceptance, a fresh start shows no privacy dialog, so the acceptance outlives the
		// activity.
		start();
		assertNull(shown(PrivacyDialog.class));
	}

	@Test
	public void privacyTextLinksOpenTheAgreementAndThePolicy() {
		HanYuZiDianStartActivity activity = start();
		TextView tips = shown(PrivacyDialog.class).findViewById(R.id.tv_privacy_tips);
		Spanned text = (Spanned) tips.getText();
		ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
		// Both links are expected. Each link's text must equal the opened screen's title inside
		// 《》, and that screen must show its own string.
		assertEquals(2, links.length);
		for (ClickableSpan link : links) {
			String key = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
			link.onClick(tips);
			Activity screen = open(next(activity));
			assertEquals("《" + screen.getTitle() + "》", key);
			// Any screen other than UserAgreementActivity is checked against the privacy text.
			int shows = screen instanceof UserAgreementActivity ? R.string.user_agreement_text : R.string.privacy_text;
			assertTrue(texts(screen.getWindow().getDecorView()).contains(screen.getString(shows)));
		}
	}

	@Test
	public void withoutNetworkTheStartAndTheSearchWarnAndOfferWifiSettings() {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes checkNetworkAvailable report false.
		shadowOf(manager).setActiveNetworkInfo(null);
		HanYuZiDianStartActivity activity = start();
		MaterialDialog warning = shown(MaterialDialog.class);
		// The texts come in layout order: the message first, then the two buttons.
		assertEquals(Arrays.asList("手机没有网络，请先连接网络!", "关闭", "连接网络"), texts(warning.getWindow().getDecorView()));
		tap(activity, "关闭");
		assertFalse(warning.isShowing());

		activity.findViewById(R.id.auto_complete).performClick();
		// Without a network, the search click starts no screen.
		assertNull(next(activity));
		tap(activity, "连接网络");
		// 连接网络 starts the system Wi-Fi settings action instead of a screen of the app.
		assertEquals(Settings.ACTION_WIFI_SETTINGS, next(activity).getAction());
	}

	@Test
	public void withNetworkTheSearchOpensTheIdiomWithItsNumber() {
		HanYuZiDianStartActivity activity = start();
		// Robolectric's default network counts as connected, so no warning shows.
		assertNull(shown(MaterialDialog.class));
		activity.findViewById(R.id.auto_complete).performClick();
		// The search saves the first idiom under whichChengYuSelect, and HanZiSearchActivity reads
		// it back with its number 1.
		assertEquals("百发百中", activity.getSharedPreferences("data", Context.MODE_PRIVATE).getString("whichChengYuSelect", null));
		Activity screen = open(next(activity));
		assertTrue(screen instanceof HanZiSearchActivity);
		assertTrue(texts(screen.getWindow().getDecorView()).contains("百发百中\n编号：1"));
	}

	@Test
	public void eachTileOpensItsScreenWithWhatItWasHanded() {
		HanYuZiDianStartActivity activity = start();
		ViewGroup tiles = activity.findViewById(R.id.horizontalScrollView_layout);
		for (int n = 0; n < tiles.getChildCount(); n++) {
			tiles.getChildAt(n).performClick();
			Activity screen = open(next(activity));
			// Tile n opens the class at index n of more_function_class_array, titled with the
			// tile's name.
			assertEquals(HanYuZiDianStartActivity.more_function_class_array[n], screen.getClass());
			assertEquals(HanYuZiDianStartActivity.more_function_text_array[n], screen.getTitle().toString());
			// Tiles 5 and up store n - 5 under TIAN_ZHUAN_WHICH_ACTIVITY. Tile 6 stores 1, and
			// brainsharp StartActivity adds 5 back to reach its title.
			if (n > 4) {
				assertEquals(n - 5, activity.getSharedPreferences("data", Context.MODE_PRIVATE).getInt(StartActivity.TIAN_ZHUAN_WHICH_ACTIVITY, -1));
			}
			List<String> shows = texts(screen.getWindow().getDecorView());
			// Tile 0 must list every idiom and tile 1 every story name, each joined by newlines.
			if (n == 0) {
				assertTrue(shows.contains(TextUtils.join("\n", HanYuZiDianStartActivity.auto_complete_array)));
			} else if (n == 1) {
				assertTrue(shows.contains(TextUtils.join("\n", ChengYuShiPinData.gu_shi_name)));
			}
		}
	}

	@Test
	public void buttonsOpenTheirScreens() {
		HanYuZiDianStartActivity activity = start();
		int[] buttons = { R.id.corp_icon, R.id.button_guanzhu_layout, R.id.button_shipin_layout };
		// Buttons and expected screens are paired by index. After the loop, screen holds the last
		// one, ChengYuGuShiActivity.
		Class<?>[] screens = { ZongChengXuStart.class, HanZiGuanZhuActivity.class, ChengYuGuShiActivity.class };
		Activity screen = null;
		for (int i = 0; i < buttons.length; i++) {
			activity.findViewById(buttons[i]).performClick();
			screen = open(next(activity));
			assertEquals(screens[i], screen.getClass());
		}
		assertTrue(texts(screen.getWindow().getDecorView()).contains(TextUtils.join("\n\n", ChengYuGuShiData.cheng_yu_gu_shi)));
	}

	@Test
	public void backKeyShowsTheExitDialogWithAnAd() {
		HanYuZiDianStartActivity activity = start();
		back(activity);
		MyDialog exit = shown(MyDialog.class);
		// The exit dialog shows a prompt, a rendered ad and two buttons, in that order.
		assertEquals(Arrays.asList("确定退出？", "广告", "取  消", "退  出"), texts(exit.getWindow().getDecorView()));
		// The width is 96% of the display width, truncated to int, so a 1080-pixel display gives
		// 1036.
		assertEquals((int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.96), exit.getWindow().getAttributes().width);
		exit.onBackPressed();
		// Back leaves the exit dialog showing, so only its controls close it.
		assertTrue(exit.isShowing());
		tap(activity, "取  消");
		assertFalse(exit.isShowing());

		back(activity);
		exit = shown(MyDialog.class);
		// The close image dismisses the dialog without finishing the launcher.
		exit.findViewById(R.id.close_image).performClick();
		assertFalse(exit.isShowing());
		assertFalse(activity.isFinishing());

		back(activity);
		// 退  出 dismisses the dialog and finishes the launcher.
		tap(activity, "退  出");
		assertNull(shown(MyDialog.class));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void getChengYuArraySplitsAJsonArray() {
		// The JSON array text splits into its string elements in order, and a one-element array
		// works too.
		assertArrayEquals(new String[] { "一心一意", "三心二意" }, HanYuZiDianStartActivity.getChengYuArray("[\"一心一意\",\"三心二意\"]"));
		assertArrayEquals(new String[] { "一心一意" }, HanYuZiDianStartActivity.getChengYuArray("[\"一心一意\"]"));
	}

	@Test
	public void getJsonFromInternetJoinsTheLinesAtAUrl() throws Exception {
		// Port 0 lets the system pick a free local port. The body spans two lines.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = "[\"一心一意\",\n\"三心二意\"]\n".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/chengyu";
			// The fetched lines are joined with no separator, so the newline inside the body
			// disappears.
			assertEquals("[\"一心一意\",\"三心二意\"]", new HanYuZiDianStartActivity().getJsonFromInternet(url));
		} finally {
			server.stop(0);
		}
		// A URL with no scheme fails with MalformedURLException before any connection is made.
		assertThrows(MalformedURLException.class, () -> new HanYuZiDianStartActivity().getJsonFromInternet("chengyu"));
	}
}
