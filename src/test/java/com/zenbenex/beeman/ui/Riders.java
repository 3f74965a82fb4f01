package com.zenbenex.beeman.ui;

import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.TestBackend;
import com.zenbenex.beeman.bean.LoginRequestBean;
import com.zenbenex.beeman.bean.RegistRequestBean;
import com.zenbenex.beeman.bean.TypeRequestBean;
import com.zenbenex.beeman.network.Api;
import com.zenbenex.beeman.utils.SPUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Random;

/** Fresh riders of one's own (registered through the app's API), so tests that change a rider leave the seed alone. */
public final class Riders {
    public static String newPhone() {
        return "139" + String.format("%08d", new Random().nextInt(100000000));
    }

    /** Registers a new rider (password 123456), stores its session as the app would, returns its phone. */
    public static String registerAndLogIn() {
        TestBackend.start();
        String phone = newPhone();
        TypeRequestBean sms = new TypeRequestBean();
        sms.setPhone(phone);
        sms.setType("1");
        Api.getInstance().apiService().getMsgCode(sms).toBlocking().first();
        RegistRequestBean reg = new RegistRequestBean();
        reg.setUsername("测试骑手");
        reg.setPhone(phone);
        reg.setSms_code(TestBackend.backend().lastSmsCode(phone));
        reg.setPassword("123456");
        reg.setConfirm_password("123456");
        String token = Api.getInstance().apiService().regist(reg).toBlocking().first().getData().getToken();
        SPUtils.put(MyApplication.getInstance(), "login_token", token);
        SPUtils.put(MyApplication.getInstance(), "login_account", phone);
        return phone;
    }

    /** The backend's answer (its message) to a password login. */
    public static String loginAnswer(String phone, String password) {
        LoginRequestBean bean = new LoginRequestBean();
        bean.setPhone(phone);
        bean.setPassword(password);
        bean.setSms_code("");
        return Api.getInstance().apiService().login(bean).toBlocking().first().getMsg();
    }

    /** A new rider whose verification (step 1) waits for review; its session stored. */
    public static String pendingReview() {
        String phone = registerAndLogIn();
        RegistRequestBean info = new RegistRequestBean();
        info.setToken((String) SPUtils.get(MyApplication.getInstance(), "login_token", ""));
        info.setType(1);
        info.setName("王五");
        info.setId_no("330102199001011234");
        info.setZfbaccount(phone);
        info.setIdcard_main("front.jpg");
        info.setIdcard_back("back.jpg");
        Api.getInstance().apiService().registStepOne(info).toBlocking().first();
        return phone;
    }

    /** The platform's review of a pending verification, through the stand-in's admin entry. */
    public static void review(String phone, boolean pass, String reason) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + TestBackend.backend().httpPort() + "/admin/review").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"phone\":\"" + phone + "\",\"pass\":" + pass + ",\"reason\":\"" + reason + "\"}").getBytes(StandardCharsets.UTF_8));
        if (c.getResponseCode() != 200) throw new IOException("review refused: " + c.getResponseCode());
    }
}
