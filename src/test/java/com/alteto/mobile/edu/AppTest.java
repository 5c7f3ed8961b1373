package com.alteto.mobile.edu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Base of the app's tests: each test gets a new HodoEduApplication; ARouter, which keeps the first
 * application in static state, is reset after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @After
    public void resetRouter() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    // runs what is due on the main looper within the given time
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // the next screen the app started, or null
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // the screen the app opened last is this one, with these extras (key, value, ...); its intent
    protected static Intent assertOpened(Class<?> screen, String... extras) {
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(extras[i + 1], next.getStringExtra(extras[i]));
        }
        return next;
    }

    // starts the screen an intent names, as the system would
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
