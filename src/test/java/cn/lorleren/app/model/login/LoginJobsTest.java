/*
 * Drives login, sign-up, password reset and change, phone change and WeChat sign-in through the
 * real activities, each test relying on JobTest's per-test reset of StubServer and of the app's
 * static caches. Every test fills fields with type, presses buttons with click or tap, then waits
 * for a toast, a started activity or a finishing screen, because replies reach the main looper
 * later. SMS codes are read back with StubServer.lastSms after the screen's own send button asked
 * for them, so the request the app sends is the one under test. Tests that need a session call
 * login() first.
 */
package cn.lorleren.app.model.login;

import static cn.lorleren.app.TestSupport.backend;
import static cn.lorleren.app.TestSupport.tap;
import static cn.lorleren.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import cn.lorleren.app.model.main.MainActivity;
import cn.lorleren.app.model.mine.activity.ModifyPasswordActivity;
import cn.lorleren.app.model.mine.activity.ModifyPasswordByOldActivity;
import cn.lorleren.app.model.mine.activity.ModifyPhoneActivity;
import cn.lorleren.app.model.register.RegisterActivity;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.valrimex.city.R;
import com.valrimex.city.activity.BindPhoneAct;
import com.valrimex.city.activity.ChangePhoneAct;
import com.valrimex.city.entity.response.ResWXUserInfo;
import com.valrimex.city.utils.PreferenceUtil;
import com.valrimex.city.utils.UserUtils;
import com.valrimex.city.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Login, registration, passwords and phone numbers, through the real screens against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LoginJobsTest extends JobTest {

    @Test
    public void passwordLoginStoresTheUserAndOpensMain() throws Exception {
        LoginActivity a = start(LoginActivity.class);
        type(a, R.id.phoneNum, PHONE);
        type(a, R.id.psdNum, PASSWORD);
        click(a, R.id.loginBtn);
        // waitForStarted polls the login screen's shadow until it has started something; checking
        // the class name proves that MainActivity follows a good password and no other screen
        // does.
        assertEquals(MainActivity.class.getName(), waitForStarted(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
        // the stored user outlives the in-memory copy (a restart reads it back)
        set(UserUtils.class, "mUserInfo", null);
        // With mUserInfo cleared, getUserInfo has to read the stored user back, so the id
        // StubServer gives this phone showing up here proves the login was persisted and not just
        // held in memory.
        assertEquals("1001", UserUtils.getUserInfo().getUser_id());
        assertTrue(UserUtils.isLogin());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity a = start(LoginActivity.class);
        type(a, R.id.phoneNum, PHONE);
        // Any password other than PASSWORD is refused by the server; the toast carries the
        // server's message, and afterwards the screen must stay open and the user must stay logged
        // out.
        type(a, R.id.psdNum, "654321");
        click(a, R.id.loginBtn);
        waitForToast("账号或密码错误");
        assertFalse(a.isFinishing());
        assertFalse(UserUtils.isLogin());
    }

    @Test
    public void emptyPhoneIsRefusedOnTheSpot() {
        LoginActivity a = start(LoginActivity.class);
        // An empty phone is refused before any request is made, so the toast can be read straight
        // after click, with no wait.
        type(a, R.id.phoneNum, "");
        type(a, R.id.psdNum, PASSWORD);
        click(a, R.id.loginBtn);
        assertEquals("请输入手机号", toast());
    }

    @Test
    public void smsLoginWithTheCodeTheServerSent() {
        LoginActivity a = start(LoginActivity.class);
        // Switches the screen to its SMS-code form, so psdNum is not typed in this test.
        click(a, R.id.btn_change_login_type1);
        type(a, R.id.phoneNum, PHONE);
        String code = smsCode(a, R.id.sendCode, PHONE);
        // Chooses a code that surely differs from the real one: if the server sent 000000 it types
        // 111111, otherwise 000000, so the first attempt must fail with the expired-or-wrong
        // toast.
        type(a, R.id.confirmCode, code.equals("000000") ? "111111" : "000000");
        click(a, R.id.loginBtn);
        waitForToast("验证码错误或已过期");
        // The failed attempt leaves the form usable; retyping the real code on the same screen
        // then logs in as the same user, id 1001.
        type(a, R.id.confirmCode, code);
        click(a, R.id.loginBtn);
        assertEquals(MainActivity.class.getName(), waitForStarted(a).getComponent().getClassName());
        assertEquals("1001", UserUtils.getUserInfo().getUser_id());
    }

    @Test
    public void smsSignUpWithoutPasswordIsAskedToSetOne() {
        LoginActivity a = start(LoginActivity.class);
        click(a, R.id.btn_change_login_type1);
        // A phone with no account yet: an SMS login creates the account without a password.
        String phone = "13900000006";
        type(a, R.id.phoneNum, phone);
        type(a, R.id.confirmCode, smsCode(a, R.id.sendCode, phone));
        click(a, R.id.loginBtn);
        // MainActivity is built from the very intent the login screen sent, so its startup sees
        // the new password-less account.
        MainActivity main = start(MainActivity.class, waitForStarted(a));
        // Scans every dialog shown so far for one that is still showing, has a tv_sure button and
        // shows the set-a-password text, since other dialogs may be up at the same time; get()
        // fails the test if none matches.
        android.app.Dialog prompt = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.tv_sure) != null
                && "为了您的账号安全请先设置密码".equals(((TextView) d.findViewById(R.id.tv_content)).getText().toString())).findFirst().get();
        assertEquals("去设置", ((TextView) prompt.findViewById(R.id.tv_sure)).getText().toString());
        prompt.findViewById(R.id.tv_sure).performClick();
        // The confirm button starts the password screen for a result, so the for-result record is
        // read here, not the plain next-started one.
        assertEquals(ModifyPasswordActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void registerANewPhone() {
        RegisterActivity a = start(RegisterActivity.class);
        String phone = "13900000009";
        type(a, R.id.phoneNum, phone);
        String code = smsCode(a, R.id.sendCode, phone);
        type(a, R.id.confirmCode, code);
        // Three characters break the 6–12 length rule locally, so the toast is there as soon as
        // click returns; the second attempt with six characters goes to the server.
        type(a, R.id.et_pwd, "123");
        click(a, R.id.btn_zhuce);
        assertEquals("请设置6-12位密码", toast());
        type(a, R.id.et_pwd, "abc123");
        click(a, R.id.btn_zhuce);
        // Registration succeeds only with the code StubServer sent for this phone, and the screen
        // then closes itself.
        waitForToast("注册成功！");
        assertTrue(a.isFinishing());
    }

    @Test
    public void titleBackIconClosesRegister() {
        RegisterActivity a = start(RegisterActivity.class);
        // The back icon in the title bar is touched through TestSupport.tap rather than
        // performClick.
        tap(a, a.findViewById(R.id.left_icon));
        assertTrue(a.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetThenLogsIn() {
        FindPasswordActivity a = start(FindPasswordActivity.class);
        type(a, R.id.phoneNum, PHONE);
        type(a, R.id.et_auth_code, smsCode(a, R.id.sendCode, PHONE));
        type(a, R.id.et_password, "abc123");
        click(a, R.id.btn_submit);
        // The reset screen sends the user on to LoginActivity; logging in there with abc123 shows
        // that the server stored the new password.
        Intent login = waitForStarted(a);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        LoginActivity l = start(LoginActivity.class, login);
        type(l, R.id.phoneNum, PHONE);
        type(l, R.id.psdNum, "abc123");
        click(l, R.id.loginBtn);
        assertEquals(MainActivity.class.getName(), waitForStarted(l).getComponent().getClassName());
    }

    @Test
    public void passwordChangedWithSmsCodeForcesANewLogin() {
        // login() leaves a session and a finished login screen, so ModifyPasswordActivity starts
        // as a logged-in user.
        login();
        ModifyPasswordActivity a = start(ModifyPasswordActivity.class);
        type(a, R.id.inputPwd, "abc123");
        type(a, R.id.confirmCode, smsCode(a, R.id.sendCode, PHONE));
        click(a, R.id.commitBtn);
        waitForToast("修改密码成功");
        // Changing the password by SMS code ends the session: LoginActivity is started and isLogin
        // turns false.
        assertEquals(LoginActivity.class.getName(), waitForStarted(a).getComponent().getClassName());
        assertFalse(UserUtils.isLogin());
    }

    @Test
    public void passwordChangedWithTheOldOne() {
        login();
        ModifyPasswordByOldActivity a = start(ModifyPasswordByOldActivity.class);
        // 000000 is not the current password, so the first save gets the server's
        // wrong-old-password toast; retyping PASSWORD on the same screen then succeeds.
        type(a, R.id.et_old_pwd, "000000");
        type(a, R.id.et_new_pwd, "abc123");
        type(a, R.id.et_confirm_pwd, "abc123");
        click(a, R.id.tv_save);
        waitForToast("原密码错误");
        type(a, R.id.et_old_pwd, PASSWORD);
        click(a, R.id.tv_save);
        waitForToast("修改密码成功");
        assertEquals(LoginActivity.class.getName(), waitForStarted(a).getComponent().getClassName());
    }

    @Test
    public void phoneChangeLogsOut() {
        login();
        ModifyPhoneActivity a = start(ModifyPhoneActivity.class);
        String phone = "13900000008";
        type(a, R.id.et_new_phone, phone);
        // The code is requested for the new number, and smsCode reads back the one StubServer
        // recorded for that number.
        type(a, R.id.et_new_verification_code, smsCode(a, R.id.text_getcode, phone));
        click(a, R.id.text_submit);
        Intent login = waitForStarted(a);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent carries the loginout extra; the test pins its value, 1011, without
        // looking at how the login screen uses it.
        assertEquals("1011", login.getStringExtra("loginout"));
        assertFalse(UserUtils.isLogin());
    }

    @Test
    public void oldPhoneChangeScreen() {
        login();
        // ChangePhoneAct takes the current number from the phone extra.
        ChangePhoneAct a = start(ChangePhoneAct.class, new Intent().putExtra("phone", PHONE));
        String phone = "13900000007";
        type(a, R.id.phoneNum, phone);
        type(a, R.id.confirmCode, smsCode(a, R.id.sendCode, phone));
        click(a, R.id.btn_zhuce);
        // Only the screen finishing is checked; neither its toast nor a next activity is asserted.
        waitFor(a::isFinishing);
    }

    /** WeChat's answer to the app's authorisation request (SendAuth), as it reaches the callback screen. */
    private static WXEntryActivity weChatAnswers(int errCode, String code) {
        // Builds the SDK's auth response with the given error code and code, and toBundle writes
        // its fields into the bundle that the callback screen reads.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle b = new Bundle();
        resp.toBundle(b);
        // Besides the response fields, the intent carries the command type SENDAUTH and sender
        // extras naming the WeChat package and SDK version 1, so the callback screen takes it as
        // an auth answer.
        Intent i = new Intent().putExtras(b).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", 1).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(null, 1, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH);
        // Only create() runs, so the callback screen handles the intent without being started or
        // resumed; the tests read the result from the login screen or from this instance.
        return Robolectric.buildActivity(WXEntryActivity.class, i).create().get();
    }

    @Test
    public void weChatAccountWithoutPhoneIsBoundThenLoggedIn() throws Exception {
        LoginActivity l = start(LoginActivity.class);
        // A first sign-in with this WeChat code finds no account bound to it, so the open login
        // screen sends the user on to BindPhoneAct.
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-code-42");
        Intent bind = waitForStarted(l);
        assertEquals(BindPhoneAct.class.getName(), bind.getComponent().getClassName());
        BindPhoneAct a = start(BindPhoneAct.class, bind);
        // by finger on the default screen, below the WeChat picture and avatar
        tap(a, a.findViewById(R.id.phoneNum));
        type(a, R.id.phoneNum, PHONE);
        tap(a, a.findViewById(R.id.sendCode));
        // The send button is tapped rather than clicked through smsCode, so the wait is on
        // StubServer holding a code instead of on a toast.
        waitFor(() -> StubServer.lastSms(PHONE) != null);
        tap(a, a.findViewById(R.id.confirmCode));
        type(a, R.id.confirmCode, StubServer.lastSms(PHONE));
        tap(a, a.findViewById(R.id.loginBtn));
        assertEquals(MainActivity.class.getName(), waitForStarted(a).getComponent().getClassName());
        assertEquals("1001", UserUtils.getUserInfo().getUser_id());
        // The WeChat profile saved under key_wx_user_info must carry the same unionid as the first
        // user row in the backend, which shows that binding wrote it onto the account.
        String unionid = new Gson().fromJson(PreferenceUtil.getObject(a, "key_wx_user_info", "").toString(), ResWXUserInfo.class).getUnionid();
        assertEquals(unionid, backend("users").getJSONObject(0).getString("unionid"));
        pause(500); // the community fetch of this login, before the next login renews the token
        // the same WeChat user signs in again: the bound account is found
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-code-42");
        // The login screen l is still open, and this time it goes straight to MainActivity with no
        // bind step.
        assertEquals(MainActivity.class.getName(), waitForStarted(l).getComponent().getClassName());
    }

    @Test
    public void weChatLoginFindsNoWeChatAppAndItsCallbackIsHandled() {
        LoginActivity l = start(LoginActivity.class);
        // The WeChat button is pressed with no WeChat app present.
        click(l, R.id.iv_weixin);
        // WeChat is not installed: the SDK sends nothing and the login screen stays
        assertNull(shadowOf(l).getNextStartedActivity());
        assertFalse(l.isFinishing());
        // an authorisation the user cancelled
        WXEntryActivity w = weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        // A cancelled answer finishes the callback screen and starts nothing.
        assertTrue(w.isFinishing());
        assertNull(shadowOf(w).getNextStartedActivity());
    }

    @Test
    public void aCodeWeChatRefusesShowsItsMessageAndTheLoginScreenStays() {
        LoginActivity l = start(LoginActivity.class);
        weChatAnswers(BaseResp.ErrCode.ERR_OK, ""); // WeChat answers errcode 40029 on the callback thread
        // The toast shows WeChat's own error message, and the login screen neither closes nor
        // starts another screen.
        waitForToast("invalid code");
        assertFalse(l.isFinishing());
        assertNull(shadowOf(l).getNextStartedActivity());
    }
}
