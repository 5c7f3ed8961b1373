/*
 * Tests the login screen against the stub server. One test switches between password and SMS-code
 * mode and checks which panels show. The others log in with a password or with an issued SMS code,
 * and check the stored user, the push alias and the start of the portal. Wrong passwords and wrong
 * codes must give one error toast and no login, an empty field must send nothing, and an already
 * stored user must be sent straight to the portal. open() builds a fresh LoginActivity before
 * every test.
 */
package com.alteto.mobile.edu.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.ServerTest;
import com.alteto.mobile.edu.util.MMKVHelper;
import com.igexin.sdk.PushManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends ServerTest {

    /**
     * Held as a class name string and compared with started intents' component names.
     */
    static final String PORTAL = "com.alteto.mobile.edu.ui.portal.PortalActivity";

    private LoginActivity login;

    @Before
    public void open() {
        // setup() runs the activity through create, start and resume, so views and stored-login
        // checks are in place before each test.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private View view(int id) {
        return login.findViewById(id);
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    @Test
    public void switchingModeShowsAndHidesThePanels() {
        // idle(0) runs posted work so the initial visibilities are applied before they are read.
        idle(0);
        assertEquals(View.VISIBLE, view(R.id.login_user_id).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.login_pwd).getVisibility());
        assertEquals(View.GONE, view(R.id.login_phone).getVisibility());
        assertEquals(View.GONE, view(R.id.login_sms_code).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.login_forget_pwd).getVisibility());

        view(R.id.login_with_sms_code).performClick();
        idle(0);
        assertEquals(View.GONE, view(R.id.login_user_id).getVisibility());
        assertEquals(View.GONE, view(R.id.login_pwd).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.login_phone).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.login_sms_code).getVisibility());
        // The forget-password link stays in the layout as INVISIBLE in SMS mode rather than GONE.
        assertEquals(View.INVISIBLE, view(R.id.login_forget_pwd).getVisibility());

        view(R.id.login_with_user_id).performClick();
        idle(0);
        assertEquals(View.VISIBLE, view(R.id.login_user_id).getVisibility());
        assertEquals(View.GONE, view(R.id.login_phone).getVisibility());
    }

    @Test
    public void passwordLoginStoresTheUserBindsTheAliasAndOpensThePortal() throws Exception {
        type(R.id.login_input_user_id, "zhangsan");
        // The password is typed with surrounding spaces and the login still succeeds with 123456.
        type(R.id.login_input_pwd, " 123456 ");
        // Selected marks the button as ready once both fields have text.
        assertTrue(view(R.id.login_confirm).isSelected());
        view(R.id.login_confirm).performClick();
        idleUntil(login::isFinishing);

        assertEquals("1", MMKVHelper.userId());
        assertEquals("张三", MMKVHelper.userName());
        assertEquals("zhangsan", MMKVHelper.aliasName());
        // The push alias is bound to the account name, read back through the push SDK.
        assertEquals("zhangsan", PushManager.getInstance().getAlias());
        assertEquals(PORTAL, nextStarted().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        type(R.id.login_input_user_id, "zhangsan");
        type(R.id.login_input_pwd, "654321");
        view(R.id.login_confirm).performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // A single toast shows the refusal is reported once, not by both a local and a server
        // handler.
        assertEquals("one toast for one refusal", 1, ShadowToast.shownToastCount());
        assertFalse(MMKVHelper.isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void anEmptyFieldSendsNothing() throws Exception {
        type(R.id.login_input_user_id, "zhangsan");
        // With the password empty the button is not selected, and the tap below must not reach the
        // server.
        assertFalse(view(R.id.login_confirm).isSelected());
        view(R.id.login_confirm).performClick();
        // The real sleep plus idle gives any request that was wrongly sent time to come back and
        // raise a toast.
        Thread.sleep(300);
        idle(0);

        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(MMKVHelper.isLogin());
    }

    @Test
    public void smsLoginAcceptsTheIssuedCodeAfterTheCountdownStarts() throws Exception {
        view(R.id.login_with_sms_code).performClick();
        type(R.id.login_input_phone, "13800000002");
        view(R.id.login_verify_code).performClick();
        // The code button being disabled is the sign that the request went out and the countdown
        // started.
        idleUntil(() -> !view(R.id.login_verify_code).isEnabled());

        String code = server.issuedCode("13800000002");
        assertEquals("60秒后重试", ((TextView) view(R.id.login_verify_code)).getText().toString());
        // One second of idle clock moves the countdown from 60 to 59.
        idle(1000);
        assertEquals("59秒后重试", ((TextView) view(R.id.login_verify_code)).getText().toString());

        type(R.id.login_input_sms_code, code);
        view(R.id.login_confirm).performClick();
        idleUntil(login::isFinishing);
        // Phone 13800000002 belongs to user 2, lisi, whose alias is bound after the SMS login.
        assertEquals("2", MMKVHelper.userId());
        assertEquals("lisi", PushManager.getInstance().getAlias());
    }

    @Test
    public void smsLoginRefusesAnotherCode() throws Exception {
        view(R.id.login_with_sms_code).performClick();
        type(R.id.login_input_phone, "13800000002");
        view(R.id.login_verify_code).performClick();
        idleUntil(() -> server.issuedCode("13800000002") != null);
        // Picks a six-digit code that differs from the issued one whatever it is: 000000, or
        // 111111 if 000000 was issued.
        String wrong = server.issuedCode("13800000002").equals("000000") ? "111111" : "000000";

        type(R.id.login_input_sms_code, wrong);
        view(R.id.login_confirm).performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(MMKVHelper.isLogin());
    }

    @Test
    public void aStoredUserGoesStraightToThePortal() {
        // Storing a login before the activity is built makes the stored-user check at creation
        // send it on.
        MMKVHelper.login("1", "张三", "zhangsan", "10", "公司");
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertTrue(again.isFinishing());
        assertEquals(PORTAL, nextStarted().getComponent().getClassName());
        // Exactly one start: the portal, with nothing started after it.
        assertNull(nextStarted());
    }
}
