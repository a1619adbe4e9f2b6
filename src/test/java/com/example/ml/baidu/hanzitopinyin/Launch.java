package com.example.ml.baidu.hanzitopinyin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import dmax.dialog.SpotsDialog;

/**
 * Starts the app under Robolectric and prints what it shows; -Dtap=<text> taps the view showing that
 * text, -Dtap=back presses the back key, and what opened is printed. The tests drive the app through
 * the same helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void run() {
		HanYuZiDianStartActivity activity = start();
		print(activity);
		// Without -Dtap, only the first screen is printed.
		String tap = System.getProperty("tap");
		if (tap == null) {
			return;
		}
		System.out.println("点击: " + tap);
		// "back" means the key press, not a view showing that text.
		if (tap.equals("back")) {
			activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		} else {
			tap(activity, tap);
		}
		// Running posted tasks lets dialogs and started screens settle before printing.
		idle();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// An intent with a component names a screen to build. One without, like the Wi-Fi settings
		// action, is only printed.
		if (intent != null && intent.getComponent() != null) {
			print(open(intent));
		} else if (intent != null) {
			System.out.println("打开: " + intent.getAction());
		} else {
			print(activity);
		}
	}

	/** Starts the launcher and waits until its loading dialog is gone. */
	public static HanYuZiDianStartActivity start() {
		HanYuZiDianStartActivity activity = Robolectric.buildActivity(HanYuZiDianStartActivity.class).setup().get();
		// This waits up to 500 × 20 ms = 10 s per loading dialog, running the looper between
		// sleeps. After that it returns with the dialog still showing.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			for (int i = 0; i < 500 && dialog instanceof SpotsDialog && dialog.isShowing(); i++) {
				try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					throw new RuntimeException(e);
				}
				idle();
			}
		}
		idle();
		return activity;
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Starts the screen that intent names, as the app would. */
	public static Activity open(Intent intent) {
		try {
			// A class that is not an Activity throws ClassCastException.
			Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			// The intent is passed on so the screen sees its extras.
			return Robolectric.buildActivity(screen, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	/** The dialogs still showing, the latest first. */
	public static List<Dialog> dialogs() {
		List<Dialog> shown = new ArrayList<Dialog>();
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing()) {
				// Inserting at 0 reverses the show order, so the latest dialog comes first.
				shown.add(0, dialog);
			}
		}
		return shown;
	}

	/** The texts that the visible text views under root show, in layout order. */
	public static List<String> texts(View root) {
		List<String> texts = new ArrayList<String>();
		// A view that is not visible hides its whole subtree.
		if (root.getVisibility() != View.VISIBLE) {
			return texts;
		}
		// Empty texts are skipped.
		if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
			texts.add(((TextView) root).getText().toString());
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
			}
		}
		return texts;
	}

	/** Clicks the view showing text, or the nearest parent that takes clicks, in the top dialog first. */
	public static void tap(Activity activity, String text) {
		List<View> roots = new ArrayList<View>();
		// Dialogs are searched before the activity, latest first, so a label in both hits the
		// dialog.
		for (Dialog dialog : dialogs()) {
			roots.add(dialog.getWindow().getDecorView());
		}
		roots.add(activity.getWindow().getDecorView());
		for (View root : roots) {
			View view = find(root, text);
			// This climbs to the first ancestor with a click listener. At the root it clicks the
			// root even without one.
			while (view != null && !view.hasOnClickListeners() && view.getParent() instanceof View) {
				view = (View) view.getParent();
			}
			if (view != null) {
				view.performClick();
				return;
			}
		}
		// Only a text missing from every root fails.
		throw new AssertionError("nothing shows " + text);
	}

	private static View find(View root, String text) {
		// The whole text must match, and the first match in depth-first order wins.
		if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
			return root;
		}
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			View found = find(((ViewGroup) root).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static void print(Activity activity) {
		System.out.println("屏幕: " + activity.getClass().getName() + " 《" + activity.getTitle() + "》"
				+ (activity.isFinishing() ? " 已关闭" : ""));
		System.out.println("  " + texts(activity.getWindow().getDecorView()));
		for (Dialog dialog : dialogs()) {
			System.out.println("对话框: " + texts(dialog.getWindow().getDecorView()));
		}
	}
}
