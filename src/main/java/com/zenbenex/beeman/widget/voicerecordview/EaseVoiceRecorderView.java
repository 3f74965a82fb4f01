package com.zenbenex.beeman.widget.voicerecordview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbenex.beeman.utils.LogUtils;
import com.zenbenex.beeman.utils.PathUtil;

import java.io.File;

/**
 * 按住说话: records a voice message while the talk button is held. It shows itself as a hint panel
 * during the recording; sliding up out of the button and releasing cancels. A finished recording of
 * at least one second goes to the callback with its file and length in seconds.
 */
public class EaseVoiceRecorderView extends LinearLayout {
    private TextView hintText;
    private MediaRecorder recorder;
    private File voiceFile;
    private long startTime;

    public interface EaseVoiceRecorderCallback {
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }

    public EaseVoiceRecorderView(Context context) {
        this(context, null);
    }

    public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x99000000);
        background.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        setBackground(background);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        hintText = new TextView(context);
        hintText.setTextColor(Color.WHITE);
        hintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(hintText);
        setVisibility(INVISIBLE);
    }

    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, EaseVoiceRecorderCallback recorderCallback) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                hintText.setText(event.getY() < 0 ? "松开手指，取消发送" : "手指上滑，取消发送");
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                if (event.getY() < 0) {
                    discardRecording();
                } else {
                    int length = stopRecording();
                    if (length > 0) {
                        recorderCallback.onVoiceRecordComplete(voiceFile.getAbsolutePath(), length);
                    } else if (length == 0) {
                        Toast.makeText(getContext(), "录音时间太短", Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                v.setPressed(false);
                discardRecording();
                return false;
            default:
                return false;
        }
    }

    private void startRecording() {
        discardRecording();
        voiceFile = new File(PathUtil.getInstance().getVoicePath(), System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(voiceFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            LogUtils.e("voice record failed: " + e.getMessage());
            recorder.release();
            recorder = null;
            Toast.makeText(getContext(), "录音失败，请重试", Toast.LENGTH_SHORT).show();
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        hintText.setText("手指上滑，取消发送");
        setVisibility(VISIBLE);
    }

    /**
     * @return the length in seconds, 0 when shorter than a second, -1 when nothing was recorded
     */
    private int stopRecording() {
        setVisibility(INVISIBLE);
        if (recorder == null) {
            return -1;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop right after start throws: nothing usable was recorded
            startTime = SystemClock.elapsedRealtime();
        }
        recorder.release();
        recorder = null;
        int length = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        if (length < 1) {
            voiceFile.delete();
            return 0;
        }
        return length;
    }

    private void discardRecording() {
        setVisibility(INVISIBLE);
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            LogUtils.e("voice record discarded early");
        }
        recorder.release();
        recorder = null;
        voiceFile.delete();
    }
}
