/*
 * Tests the forgotten-password flow against the stub server. resetScreen enters a phone number,
 * asks for a code, types either the issued code or a given one, and starts the reset screen that
 * "下一步" opens. submit types the same password twice and confirms. With the issued code the new
 * password replaces the old one, the app returns to login as a new task, the old password is
 * refused and the new one logs in. With a wrong code the server refuses, the stored password stays
 * and the reset screen stays open.
 */
package com.alteto.mobile.edu.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;

import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.ServerTest;
import com.alteto.mobile.edu.util.MMKVHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ForgetPwdActivityTest extends ServerTest {

    /**
     * The phone number of the seeded user zhangsan, whose stored password is 123456.
     */
    private static final String PHONE = "13800000001";

    // the forgot-password screen up to "下一步": the reset screen it opens
    private ResetPwdActivity resetScreen(String code) throws Exception {
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        ((EditText) forget.findViewById(R.id.forget_pwd_input_phone)).setText(PHONE);
        forget.findViewById(R.id.forget_pwd_verify_code).performClick();
        // The button turning disabled shows that the code request succeeded and the countdown
        // began, so issuedCode can be read next.
        idleUntil(() -> !forget.findViewById(R.id.forget_pwd_verify_code).isEnabled());
        assertNotNull(server.issuedCode(PHONE));

        ((EditText) forget.findViewById(R.id.forget_pwd_input_sms_code)).setText(code == null ? server.issuedCode(PHONE) : code);
        forget.findViewById(R.id.forget_pwd_confirm).performClick();
        // The code is not rejected here even when wrong; the check happens on submit in the reset
        // screen, as the second test relies on.
        Intent next = nextStarted();
        assertEquals(PHONE, next.getStringExtra("phoneNumber"));
        return start(next);
    }

    private static void submit(ResetPwdActivity reset, String password) {
        ((EditText) reset.findViewById(R.id.reset_input_pwd)).setText(password);
        ((EditText) reset.findViewById(R.id.reset_input_pwd_again)).setText(password);
        reset.findViewById(R.id.reset_pwd_confirm).performClick();
    }

    @Test
    public void theIssuedCodeSetsANewPasswordAndTheNewOneLogsIn() throws Exception {
        ResetPwdActivity reset = resetScreen(null);
        submit(reset, "newpw1");
        // Waits for either outcome, so a refusal shows up as a toast instead of a timeout.
        idleUntil(() -> ShadowToast.getLatestToast() != null || server.user("zhangsan").getString("password").equals("newpw1"));
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Masking keeps only the two flags, so the check passes whatever other flags the intent
        // carries while requiring both NEW_TASK and CLEAR_TASK.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                login.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

        LoginActivity screen = start(login);
        ((EditText) screen.findViewById(R.id.login_input_user_id)).setText("zhangsan");
        ((EditText) screen.findViewById(R.id.login_input_pwd)).setText("123456");
        screen.findViewById(R.id.login_confirm).performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.login_input_pwd)).setText("newpw1");
        screen.findViewById(R.id.login_confirm).performClick();
        idleUntil(screen::isFinishing);
        // A successful login stores the account name as aliasName.
        assertEquals("zhangsan", MMKVHelper.aliasName());
    }

    @Test
    public void aWrongCodeIsRefusedAndKeepsThePassword() throws Exception {
        // The wrong code is one the server cannot have issued, since it contains a letter.
        ResetPwdActivity reset = resetScreen("12345x");
        submit(reset, "newpw1");
        idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The seeded password is unchanged, so the refused reset wrote nothing.
        assertEquals("123456", server.user("zhangsan").getString("password"));
        assertFalse(reset.isFinishing());
    }
}
