// Stand-in for CheckVersionLib's DownloadBuilder (version-update library, not served): shows the update dialog;
// "立即更新" downloads the file at the given URL over HTTP into the app's files directory and hands it to the
// installer; "取消" (or Back) calls the force-update listener and the cancel listener that are set.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadBuilder {
    private final UIData uiData;
    private ForceUpdateListener forceUpdateListener;
    private OnCancelListener onCancelListener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    public DownloadBuilder setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    /**
     * Unlike CheckVersionLib, which shows its update dialog in its own activity and downloads in a
     * service with a progress notification, this stub builds a plain AlertDialog on the given
     * context, shows progress only in the dialog message and downloads on a bare thread.
     */
    public void executeMission(final Context context) {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(uiData.getTitle())
                .setMessage(uiData.getContent())
                .setPositiveButton("立即更新", null)
                .setNegativeButton("取消", null)
                .create();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (forceUpdateListener != null) {
                    forceUpdateListener.onShouldForceUpdate();
                }
                if (onCancelListener != null) {
                    onCancelListener.onCancel();
                }
            }
        });
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setEnabled(false);
                dialog.setMessage("正在下载…");
                download(context, dialog);
            }
        });
    }

    private void download(final Context context, final AlertDialog dialog) {
        final File dir = context.getApplicationContext().getFilesDir();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File file = fetch(uiData.getDownloadUrl(), dir, dialog);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            install(context, file);
                        }
                    });
                } catch (IOException e) {
                    Log.e("VersionChecker", "download failed: " + e);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            dialog.setMessage("下载失败，请重试");
                            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
                        }
                    });
                }
            }
        }, "version-download").start();
    }

    private File fetch(String url, File dir, final AlertDialog dialog) throws IOException {
        String name = Uri.parse(url).getLastPathSegment();
        File file = new File(dir, TextUtils.isEmpty(name) ? "update.apk" : name);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            long total = connection.getContentLength();
            long done = 0;
            int shown = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    final int percent = total > 0 ? (int) (done * 100 / total) : -1;
                    if (percent >= 0 && percent != shown) {
                        shown = percent;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                dialog.setMessage("正在下载… " + percent + "%");
                            }
                        });
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
        return file;
    }

    private static void install(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("VersionChecker", "no installer for " + file);
        }
    }
}
