package com.alteto.mobile.edu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.alteto.mobile.edu.conf.UrlConf;
import com.alteto.mobile.edu.ui.portal.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;

import stubserver.StubServer;

/**
 * The program's start, not a test of its own (the normal test run leaves it out): the stand-in
 * server, then the launcher under Robolectric, following the screens it opens, and a PNG of the
 * screen it reaches (property "screen", default target/screen.png).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(URI.create(UrlConf.SERVER).getPort());
        try {
            Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
            for (Intent next; (next = waitForNext()) != null; ) {
                screen = start(next);
            }
            idle(1000);
            View root = screen.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(System.getProperty("screen", "target/screen.png"));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("AppStart: reached " + screen.getClass().getSimpleName() + ", saved " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static Intent waitForNext() {
        idle(2000);
        return nextStarted();
    }
}
