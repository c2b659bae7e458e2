/*
 * Launches the manifest's launcher Activity under Robolectric and lets 3 s of main-looper time
 * pass, so the posted start-up work and the welcome splash delay run. It then prints the
 * permissions last requested and, when a privacy dialog is still showing, its texts and an image
 * of it. It asserts nothing and fails only on an exception.
 */
package com.velsavex.jjsqjw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

/**
 * Starts the app under Robolectric: {@code mvn -q test -Dtest=StartApp}. Prints what is on the
 * screen after the welcome splash and saves the privacy dialog to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the launch intent, so this follows whatever the manifest marks as
        // launcher; asSubclass throws ClassCastException when that class is not an Activity.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        System.out.println("Started " + activity.getClass().getName());
        System.out.println("Permissions asked for: "
                + Arrays.toString(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog counts as none, and then no image is written.
        if (dialog == null || !dialog.isShowing()) {
            System.out.println("No privacy dialog");
            return;
        }
        View view = dialog.getWindow().getDecorView();
        System.out.println("Privacy dialog:");
        print(view);
        // Draws the decor view at the size its layout gave it; createBitmap throws
        // IllegalArgumentException for a width or height of 0. The NATIVE graphics mode makes the
        // Canvas produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, which under Maven is the
        // project folder.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start.png");
    }

    /**
     * Walks the tree depth-first and prints each TextView that has text, buttons included since
     * Button is a TextView, indented by two spaces. Empty TextViews and other leaf views print
     * nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
