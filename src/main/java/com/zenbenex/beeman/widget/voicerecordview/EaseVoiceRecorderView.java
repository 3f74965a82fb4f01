/*
 * Records the microphone while a button is held; the owner passes that button's touch events to
 * onPressToSpeakBtnTouch. Down shows this view and starts an AMR file under the app's files, up
 * stops it and either reports the file with its length in whole seconds or deletes it, and any
 * other action besides move stops and deletes. recorder is non-null only from a successful start
 * until stop or a failure releases it.
 */
package com.zenbenex.beeman.widget.voicerecordview;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.io.File;

/**
 * 按住说话: while the talk button is held, this view shows over the chat and the microphone records
 * into an AMR file under the app's files; letting go hands the file to the callback, letting go
 * above the button (finger slid up) throws it away.
 */
public class EaseVoiceRecorderView extends TextView {

    public interface EaseVoiceRecorderCallback {
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }

    private MediaRecorder recorder;
    private File file;
    private long startTime;

    public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, EaseVoiceRecorderCallback callback) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                start();
                return true;
            case MotionEvent.ACTION_MOVE:
                // y is relative to the button, so a negative value means the finger is above its
                // top edge.
                setText(event.getY() < 0 ? "松开手指，取消发送" : "手指上滑，取消发送");
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                int seconds = stop();
                // Reports only when released at or below the top edge, with a file and at least
                // one whole second; a 0.8 s press counts as 0 and its file is deleted.
                if (event.getY() >= 0 && file != null && seconds > 0) {
                    callback.onVoiceRecordComplete(file.getAbsolutePath(), seconds);
                } else if (file != null) {
                    file.delete();
                }
                return true;
            default:
                v.setPressed(false);
                stop();
                if (file != null) {
                    file.delete();
                }
                return false;
        }
    }

    private void start() {
        setText("手指上滑，取消发送");
        setVisibility(VISIBLE);
        File dir = new File(getContext().getFilesDir(), "voice");
        dir.mkdirs();
        file = new File(dir, "voice_" + System.currentTimeMillis() + ".amr");
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            startTime = SystemClock.elapsedRealtime();
        } catch (Exception e) {
            // A failed start releases the recorder and clears file, so the following stop returns
            // 0 and nothing is reported or deleted.
            release();
            file = null;
            setText("录音失败");
        }
    }

    /** Ends the recording and gives its length in seconds (0 when nothing was recorded). */
    private int stop() {
        setVisibility(GONE);
        if (recorder == null) {
            return 0;
        }
        // Truncated to whole seconds: 2.9 s gives 2.
        int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            seconds = 0;
        }
        release();
        return seconds;
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
