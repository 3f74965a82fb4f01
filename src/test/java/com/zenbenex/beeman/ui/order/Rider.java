package com.zenbenex.beeman.ui.order;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.zenbenex.beeman.TestBackend;
import com.zenbenex.beeman.bean.HandleOrderRequestBean;
import com.zenbenex.beeman.network.Api;
import com.zenbenex.beeman.utils.SPUtils;

import org.robolectric.RuntimeEnvironment;

import android.os.Looper;

import com.zenbenex.beeman.ui.SplashActivityTest;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Test support: a seed rider logged in as LoginActivity stores it, location granted, and the admin's dispatch. */
public final class Rider {
    private Rider() {
    }

    /** Seed rider n (1 is verified), logged in, with both location permissions and a stored position. */
    public static Application login(int n) {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.start();
        SplashActivityTest.consentStored(app);
        SPUtils.put(app, "isFirstLogin", false);
        SPUtils.put(app, "login_token", "seed-token-rider-" + n);
        SPUtils.put(app, "login_id", n);
        SPUtils.put(app, "login_account", "1380000000" + n);
        SPUtils.put(app, "login_info", "{\"user_id\":" + n + ",\"phone\":\"1380000000" + n + "\",\"token\":\"seed-token-rider-" + n + "\"}");
        SPUtils.put(app, "key_latitude", "30.2770");
        SPUtils.put(app, "key_longitude", "120.1290");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        return app;
    }

    /** Runs the main looper, its clock too (the refresh layout animates before it loads), until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The platform assigns a hall order to rider n (status 待确认); answers its id. */
    public static int dispatch(int n) {
        for (int id = 101; id <= 107; id++) {
            if (admin("dispatch", "{\"rider_id\":" + n + ",\"order_id\":" + id + "}").contains("\"ok\":true")) return id;
        }
        throw new IllegalStateException("no order left in the hall");
    }

    /** Rider n accepts order id as the app does (tongyi): status 待送货. */
    public static void accept(int n, int id) {
        if (Api.getInstance().apiService().agree(bean(n, id)).toBlocking().first().getCode() != 200) throw new IllegalStateException("tongyi");
    }

    /** Rider n refuses order id if it still waits for confirmation: it goes back to the hall. */
    public static void giveBack(int n, int id) {
        Api.getInstance().apiService().refuse(bean(n, id)).toBlocking().first();
    }

    private static HandleOrderRequestBean bean(int n, int id) {
        HandleOrderRequestBean b = new HandleOrderRequestBean();
        b.setToken("seed-token-rider-" + n);
        b.setOrder_id(id);
        return b;
    }

    static String admin(String action, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + System.getProperty("test.backend.port") + "/admin/" + action).openConnection();
            c.setDoOutput(true);
            c.setRequestMethod("POST");
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            if (c.getResponseCode() != 200) return "";
            try (InputStream in = c.getInputStream()) {
                return new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next().replace(" ", "");
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
