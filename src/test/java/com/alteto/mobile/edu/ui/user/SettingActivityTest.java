/*
 * Drives the settings screen reached from the "me" tab under Robolectric. One test checks three
 * things: the shown version, that the privacy entry loads the bundled protocol.html asset into the
 * page's WebView, and that the password entry opens ForgetPwdActivity. The other checks that
 * logging out clears the login, unbinds the push alias and starts LoginActivity as a fresh task
 * while the settings screen finishes.
 */
package com.alteto.mobile.edu.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.ui.portal.HtmlActivity;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.igexin.sdk.PushManager;

import org.junit.Test;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class SettingActivityTest extends MeTabTest {

    @Test
    public void showsTheVersionAndOpensThePrivacyPageAndModifyPassword() throws Exception {
        SettingActivity setting = openFromMeTab(R.id.iv_setting);
        // The text helper takes a root view, so the activity's decor view is passed to reach the
        // version label.
        assertEquals("v1.0", text(setting.getWindow().getDecorView(), R.id.setting_version_number));

        setting.findViewById(R.id.setting_privacy_policy).performClick();
        HtmlActivity page = start(assertOpened(HtmlActivity.class));
        // The WebView shadow records the last URL handed to it, so the asset URL is checked
        // without rendering the page.
        assertEquals("file:///android_asset/protocol.html", shadowOf((WebView) page.findViewById(R.id.html_tbs)).getLastLoadedUrl());
        // The asset is also read as UTF-8 and its title checked, so a wrong file behind the same
        // URL would fail.
        try (InputStream in = page.getAssets().open("protocol.html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>隐私政策</title>"));
        }

        setting.findViewById(R.id.setting_modify_pwd).performClick();
        assertOpened(ForgetPwdActivity.class);
    }

    @Test
    public void logOutClearsTheUserUnbindsThePushAliasAndOpensLoginWithNothingBelow() throws Exception {
        SettingActivity setting = openFromMeTab(R.id.iv_setting);
        // PushManager clears its alias only when unBindAlias is given the bound one, so the null
        // below proves logout passed this exact alias.
        assertEquals("zhangsan", PushManager.getInstance().getAlias());

        setting.findViewById(R.id.setting_login_out).performClick();
        assertFalse(MMKVHelper.isLogin());
        assertNull(PushManager.getInstance().getAlias());
        Intent login = assertOpened(LoginActivity.class);
        int newClearedTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking keeps any other flags out of the comparison while still requiring both; NEW_TASK
        // alone would mask to a value unequal to the pair.
        assertEquals(newClearedTask, login.getFlags() & newClearedTask);
        assertTrue(setting.isFinishing());
    }
}
