/*
 * Checks the ad helpers of three UtilAd classes under Robolectric. Each native-ad slot must leave
 * exactly one rendered ad in its FrameLayout, and each showBackAd must finish the activity.
 */
package com.example.mali.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class UtilAdTest {
    /**
     * A fully set-up plain Activity gives the helpers a real window and context.
     */
    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void eachNativeAdSlotOfTheThreeHelpersPutsOneAdIntoItsContainer() {
        List<BiConsumer<FrameLayout, Activity>> slots = Arrays.asList(
                UtilAd::addBigNatiiveAd, UtilAd::addNatiiveAd, UtilAd::showCustomAd, UtilAd::showSmallCustomAd,
                com.example.ml.util.hanzitopinyin.UtilAd::showCustomAd, com.example.ml.util.hanzitopinyin.UtilAd::showSmallCustomAd,
                com.priteria.mali.util.UtilAd::addBigNatiiveAd, com.priteria.mali.util.UtilAd::addNatiiveAd,
                com.priteria.mali.util.UtilAd::showCustomAd, com.priteria.mali.util.UtilAd::showSmallCustomAd);
        Activity activity = activity();
        for (BiConsumer<FrameLayout, Activity> slot : slots) {
            FrameLayout container = new FrameLayout(activity);
            // A child placed here beforehand shows that a slot replaces what the container held
            // instead of adding to it.
            container.addView(new TextView(activity));
            slot.accept(container, activity);
            // A second call checks that loading again still leaves one child, not two.
            slot.accept(container, activity);
            // The ad loader in use posts its result to the main looper, so the looper must run
            // before the container holds the ad.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, container.getChildCount());
            // Only a rendered ad reads 广告, so this also proves render was called.
            assertEquals("广告", ((TextView) container.getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void showBackAdOfTheThreeHelpersClosesTheActivity() {
        List<Consumer<Activity>> backs = Arrays.asList(UtilAd::showBackAd,
                com.example.ml.util.hanzitopinyin.UtilAd::showBackAd, com.priteria.mali.util.UtilAd::showBackAd);
        for (Consumer<Activity> back : backs) {
            Activity activity = activity();
            back.accept(activity);
            // isFinishing turns true as soon as finish is called, so no looper run is needed.
            assertTrue(activity.isFinishing());
        }
    }
}
