/*
 * Tests the splash screen's delayed exit. With no stored user it opens login once its delay has
 * passed, but not before. If the screen is left before the delay, it opens nothing. With a stored
 * user it routes to the portal instead. The timing is driven by idling the main looper for set
 * amounts of time.
 */
package com.alteto.mobile.edu.ui.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alteto.mobile.edu.AppTest;
import com.alteto.mobile.edu.ui.user.LoginActivity;
import com.alteto.mobile.edu.util.MMKVHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SplashActivityTest extends AppTest {

    @Test
    public void withNoStoredUserOpensLoginAfterItsDelay() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // At 1000 ms nothing has started and the splash is still open.
        idle(1000);
        assertNull(nextStarted());
        assertFalse(splash.isFinishing());

        // By 1600 ms the delay has passed: login is started and the splash finishes.
        idle(600);
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leftBeforeItsDelayOpensNothing() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idle(1000);
        // Leaving at 1000 ms, before the delay, and destroying the screen must cancel the pending
        // start.
        splash.get().finish();
        splash.pause().stop().destroy();

        idle(600);
        assertNull(nextStarted());
    }

    @Test
    public void withAStoredUserRoutesToThePortal() {
        // A stored login makes the splash choose the portal over login.
        MMKVHelper.login("1", "张三", "zhangsan", "10", "公司");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // By 1500 ms the portal has been started.
        idle(1500);
        assertEquals(PortalActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
