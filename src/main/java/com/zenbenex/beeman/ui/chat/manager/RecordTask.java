/*
 * Plays one audio file with a MediaPlayer that exists only while playing; whether it exists is
 * what isPlaying reports. start prepares synchronously and calls onStart once playback begins.
 * stop, reached on completion or through RecordManager, releases the player and calls onStop. A
 * failed start releases the player, logs, shows a toast and calls neither listener method.
 */
package com.zenbenex.beeman.ui.chat.manager;

import android.media.MediaPlayer;

import com.zenbenex.beeman.utils.LogUtils;
import com.zenbenex.beeman.utils.toast.RxToast;

/**
 * 语音播放任务: plays one voice file; the listener hears when playing starts and stops (at the end
 * of the file or when stopped).
 */
public class RecordTask {
    private String filePath;
    private MediaPlayer mediaPlayer;
    private OnPlayListener listener;

    public interface OnPlayListener {
        void onStart();

        void onStop();
    }

    public RecordTask(String filePath) {
        this.filePath = filePath;
    }

    public void setListener(OnPlayListener listener) {
        this.listener = listener;
    }

    void start() {
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Completion goes through stop, so the player is released and the listener
                    // hears onStop just as when stopped by hand.
                    stop();
                }
            });
            // prepare blocks until the file is ready, so start holds the caller's thread until
            // then.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            LogUtils.e("voice play failed: " + e.getMessage());
            mediaPlayer.release();
            mediaPlayer = null;
            RxToast.error("语音播放失败");
            return;
        }
        if (listener != null) {
            listener.onStart();
        }
    }

    void stop() {
        if (mediaPlayer == null) {
            // Returning here means a second stop, e.g. one after completion, calls onStop only
            // once.
            return;
        }
        mediaPlayer.release();
        mediaPlayer = null;
        if (listener != null) {
            listener.onStop();
        }
    }

    boolean isPlaying() {
        return mediaPlayer != null;
    }
}
