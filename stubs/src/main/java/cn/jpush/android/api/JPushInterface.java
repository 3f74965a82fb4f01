// Stand-in for JPush's JPushInterface (push service, not served): no push channel; it keeps the alias
// that the app sets and deletes, and starts only once collection is authorized.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import cn.jiguang.api.utils.JCollectionAuth;

public class JPushInterface {
    private static boolean debug;
    private static boolean started;
    private static String alias;

    public static void setDebugMode(boolean enable) {
        debug = enable;
    }

    public static void init(Context context) {
        started = JCollectionAuth.getAuth(context);
        if (debug) Log.d("JPush", "init, started=" + started);
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }
}
