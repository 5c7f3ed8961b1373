package com.alteto.mobile.edu.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.ServerTest;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

// The check runs as PortalActivity starts it: from a started activity, with its fragment manager.
public class AppUpdateUtilTest extends ServerTest {

    private final ActivityController<AppCompatActivity> portal = Robolectric.buildActivity(AppCompatActivity.class).setup();

    // AppUpdateUtil keeps its dialog for later checks; closing the screen frees it
    @After
    public void closePortal() {
        portal.pause().stop().destroy();
    }

    @Test
    public void serverVersionNotAboveTheAppsShowsNoDialog() throws InterruptedException {
        FragmentManager fragments = portal.get().getSupportFragmentManager();

        AppUpdateUtil.newInstance().checkUpdate(portal.get(), fragments);
        idleUntil(() -> OkGo.client().dispatcher().runningCallsCount() == 0);

        assertNull(fragments.findFragmentByTag("updateVersion"));
    }

    @Test
    public void newerServerVersionShowsItsVersionAndNotes() throws InterruptedException {
        server.publishAppVersion(2, "2.0", "修复已知问题");
        FragmentManager fragments = portal.get().getSupportFragmentManager();

        AppUpdateUtil.newInstance().checkUpdate(portal.get(), fragments);
        idleUntil(() -> fragments.findFragmentByTag("updateVersion") != null);

        DialogFragment update = (DialogFragment) fragments.findFragmentByTag("updateVersion");
        assertTrue(update.getDialog().isShowing());
        assertEquals("V2.0", ((TextView) update.getDialog().findViewById(R.id.tv_update_versionname)).getText().toString());
        assertEquals("修复已知问题", ((TextView) update.getDialog().findViewById(R.id.tv_update_content)).getText().toString());
    }
}
