package com.zenbenex.beeman;

import com.zenbenex.beeman.utils.SPUtils;

import backend.Backend;

/** Starts the backend stand-in once a JVM (chat websocket on the app's port 7272) and points the app's settings at it. */
public final class TestBackend {
    private static final String PORT = "test.backend.port";
    private static Backend backend;

    public static Backend backend() {
        start();
        return backend;
    }

    public static void start() {
        // Robolectric may load this class in more than one sandbox: the stand-in started by the first serves them all.
        if (System.getProperty(PORT) == null) {
            backend = Backend.start(0, 7272);
            System.setProperty(PORT, String.valueOf(backend.httpPort()));
        }
        SPUtils.put(MyApplication.getInstance(), "serviceip", "127.0.0.1");
        SPUtils.put(MyApplication.getInstance(), "serviceport", System.getProperty(PORT));
    }
}
