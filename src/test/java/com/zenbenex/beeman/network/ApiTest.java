/*
 * Runs the app's network API end to end against the local test backend. Each test fills request
 * beans, calls the ApiService held by the Api singleton, blocks for the first emitted result and
 * checks its code and data. The first test writes an account and then reads it back, so the write
 * has to succeed before the read. The second test covers the upload token, the version check and a
 * refused login.
 */
package com.zenbenex.beeman.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.zenbenex.beeman.TestBackend;
import com.zenbenex.beeman.base.RequestBean;
import com.zenbenex.beeman.base.ResultBean;
import com.zenbenex.beeman.bean.LoginRequestBean;
import com.zenbenex.beeman.bean.LoginResultBean;
import com.zenbenex.beeman.bean.ModifyAccountRequestBean;
import com.zenbenex.beeman.bean.MoneyAccountResultBean;
import com.zenbenex.beeman.bean.TokenBean;
import com.zenbenex.beeman.bean.VersionBean;
import com.zenbenex.beeman.constant.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** network/Api, pointed at the backend stand-in by the app's settings: the RSA envelope both ways and the answers. */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    /**
     * Session token of seeded rider 1. Both account calls use it, so the read sees what the write
     * stored.
     */
    private static final String TOKEN = "seed-token-rider-1";

    @Before
    public void pointAtBackend() {
        TestBackend.start();
    }

    private static ApiService api() {
        return Api.getInstance().apiService();
    }

    @Test
    public void requestAndAnswerLongerThanOneRsaBlockPassBothWays() {
        StringBuilder name = new StringBuilder();
        // Twenty repetitions of a multi-byte name, each with its index, make a body longer than
        // one RSA block. The request and the reply must each be split across blocks and joined
        // again to come through unchanged.
        for (int i = 0; i < 20; i++) name.append("支付宝账户名称").append(i);
        ModifyAccountRequestBean modify = new ModifyAccountRequestBean();
        modify.setToken(TOKEN);
        modify.setName(name.toString());
        modify.setZfbaccount("rider@example.org");
        assertEquals(Constant.RESPONSE_RESULT_OK, api().modifyAccount(modify).toBlocking().first().getCode());

        RequestBean request = new RequestBean();
        request.setToken(TOKEN);
        ResultBean<MoneyAccountResultBean> account = api().getMyMoneyAccount(request).toBlocking().first();
        assertEquals(name.toString(), account.getData().getName());
        assertEquals("rider@example.org", account.getData().getZfbaccount());
    }

    @Test
    public void uploadTokenVersionAndRefusedLogin() {
        RequestBean request = new RequestBean();
        ResultBean<TokenBean> token = api().getQiniuToken(request).toBlocking().first();
        assertEquals(Constant.RESPONSE_RESULT_OK, token.getCode());
        // The upload token is checked only for its shape: exactly three colon-separated parts.
        assertTrue(token.getData().getToken().split(":").length == 3);

        ResultBean<VersionBean> version = api().getVersion(request).toBlocking().first();
        assertEquals(Constant.RESPONSE_RESULT_OK, version.getCode());
        assertEquals("v1.0.0", version.getData().getVersion());

        LoginRequestBean login = new LoginRequestBean();
        login.setPhone("13800000001");
        login.setPassword("wrong-password");
        // A seeded phone with a wrong password must come back as an ordinary answer, with a non-OK
        // code and the backend's refusal message, not as a stream error.
        ResultBean<LoginResultBean> refused = api().login(login).toBlocking().first();
        assertNotEquals(Constant.RESPONSE_RESULT_OK, refused.getCode());
        assertEquals("密码错误", refused.getMsg());
    }
}
