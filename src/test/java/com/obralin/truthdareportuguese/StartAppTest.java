/*
 * Launches the manifest's launcher activity as a launcher would and lists what its home screen
 * shows. A recursive walk of the visible view tree records each image button by its id and
 * background drawable names. Every other text view becomes a "button" or "text" line, depending on
 * whether it is clickable. The test prints these lines, asserts that the play and add-truth
 * buttons are among them, and checks that the sound button starts with the soundon background.
 */
package com.obralin.truthdareportuguese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a launcher would: the manifest's launcher activity, in Robolectric. It prints
 * what the home screen shows, so the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void launcherActivityShowsTheHomeScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup drives the activity through create, start, resume and visible, so its views exist
        // before they are read.
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();

        List<String> shown = new ArrayList<>();
        describe(home.getWindow().getDecorView(), shown);
        System.out.println(home.getString(R.string.app_name) + " (" + launcher.getSimpleName() + ")");
        for (String line : shown) {
            System.out.println("  " + line);
        }
        assertTrue(shown.contains("button: " + home.getString(R.string.play)));
        assertTrue(shown.contains("button: " + home.getString(R.string.add_truth)));
        ImageButton sound = home.findViewById(R.id.imgSound);
        // On a fresh run no sound setting is saved yet, and the button's background is expected to
        // come from the soundon drawable.
        assertEquals(R.drawable.soundon, Shadows.shadowOf(sound.getBackground()).getCreatedFromResId());
    }

    private static void describe(View view, List<String> shown) {
        // A hidden or gone view is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), shown);
            }
        } else if (view instanceof ImageButton) {
            // Image buttons carry no text, so they are described by their id and background
            // resource names instead.
            String drawable = view.getResources().getResourceEntryName(
                    Shadows.shadowOf(view.getBackground()).getCreatedFromResId());
            shown.add("image button " + view.getResources().getResourceEntryName(view.getId()) + ": " + drawable);
        } else if (view instanceof TextView) {
            // Buttons are TextViews too, so clickability alone decides between a button line and a
            // text line; the assertions above look for button lines.
            shown.add((view.isClickable() ? "button: " : "text: ") + ((TextView) view).getText());
        }
    }
}
