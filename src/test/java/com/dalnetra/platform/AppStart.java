package com.dalnetra.platform;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dalnetra.platform.ui.activity.EntrySplashActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): Robolectric creates the manifest's Application and launches the launcher
 * activity against the backend replacement; the texts on screen are printed and a screenshot is
 * written to target/start.png. Run it with: mvn -B -q test -Dtest=AppStart
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends JobTest {

    @Test public void start() throws Exception {
        Activity splash = launch(EntrySplashActivity.class);
        waitUntil("the privacy dialog", () -> latestDialog() != null);
        System.out.println("== " + splash.getClass().getSimpleName() + " with its dialog\n" + texts(latestDialog().getWindow().getDecorView()));
        latestDialog().findViewById(R.id.confirm).performClick();
        Activity shown = awaitNext("the next screen");
        System.out.println("== " + shown.getClass().getSimpleName() + "\n" + texts(shown.getWindow().getDecorView()));
        View root = shown.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap shot = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: target/start.png");
    }
}
