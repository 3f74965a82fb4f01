/*
 * Runs the app under Robolectric for a set time with no assertions: it starts the test backend,
 * sets up the splash activity and then, in 100 ms steps, advances the main looper and sleeps the
 * same real time. When the current activity has started another one, that one is built, set up and
 * followed. The screen is printed whenever its description changes, and at the end a PNG of the
 * showing dialog, or else of the activity window, is written.
 */
package com.zenbenex.beeman;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbenex.beeman.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: Robolectric as the host. Starts the backend stand-in on loopback, points the app at it by its own
 * settings, starts the launcher activity and runs the main looper for a while, starting each activity the app asks
 * for; prints each screen it reaches (activity and visible texts) and saves a PNG of the last one. No assertions.
 * Run: see README ("Start").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Runs before the first activity so the app's settings already point at the local backend.
        TestBackend.start();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        String last = "";
        long seconds = Long.getLong("start.seconds", 20);
        // start.seconds sets the run length at ten steps per second, so the default 20 gives 200
        // steps.
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep lets work on other threads progress; idleFor runs the looper's due
            // tasks but lets no real time pass.
            Thread.sleep(100);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Intents without a component, such as implicit ones, are not followed.
            if (next != null && next.getComponent() != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                activity = Robolectric.buildActivity(type, next).setup().get();
            }
            String screen = describe(activity);
            // Printing only on change gives one line per change of screen state.
            if (!screen.equals(last)) {
                System.out.println("[screen] " + screen);
                last = screen;
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        View top = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        String png = System.getProperty("start.png", "target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            screenshot(top).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[screenshot] " + png);
    }

    private static String describe(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.add("| dialog:");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        // The activity's simple name, a finishing mark when set, then the visible texts in tree
        // order, with any showing dialog's texts after a separator.
        return activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : "") + " " + texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not visible is skipped together with its subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static Bitmap screenshot(View view) {
        int width = view.getWidth() > 0 ? view.getWidth() : 720;
        int height = view.getHeight() > 0 ? view.getHeight() : 1280;
        // A view without a width has not been laid out, so it is measured and laid out at exactly
        // the chosen size, 720 by 1280 unless it already has a height.
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White first, so transparent areas come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
