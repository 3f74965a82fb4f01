package com.zenbenex.beeman.ui.regist.bdface.manager;

import android.content.Context;

import com.zenbenex.beeman.ui.regist.bdface.model.ConsoleConfig;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Holds the console's verification plan for the process. The plan is read once from the assets file
 * CONFIG_ASSET (the console's JSON export) when the app ships one, and otherwise is ConsoleConfig's defaults.
 */
public class ConsoleConfigManager {

    public static final String CONFIG_ASSET = "face_console_config.json";

    private static ConsoleConfigManager instance;

    private final Context context;
    private ConsoleConfig config;

    private ConsoleConfigManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ConsoleConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsoleConfigManager(context);
        }
        return instance;
    }

    public synchronized ConsoleConfig getConfig() {
        if (config == null) {
            config = load();
        }
        return config;
    }

    private ConsoleConfig load() {
        try (InputStream in = context.getAssets().open(CONFIG_ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return ConsoleConfig.fromJson(new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8)));
        } catch (Exception e) {
            // no export shipped, or an unreadable one: the defaults
            return new ConsoleConfig();
        }
    }
}
