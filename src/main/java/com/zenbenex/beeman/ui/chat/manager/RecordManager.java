/*
 * Keeps at most one RecordTask playing: play stops and forgets the current task before starting
 * the new one, and stop releases it.
 */
package com.zenbenex.beeman.ui.chat.manager;

/**
 * 语音播放管理: one voice message plays at a time; playing another stops the current one.
 */
public class RecordManager {
    private static RecordManager instance;
    private RecordTask currentTask;

    public static synchronized RecordManager getInstance() {
        if (instance == null) {
            instance = new RecordManager();
        }
        return instance;
    }

    public boolean isTaskRunning() {
        // A task counts as running while its player exists, which ends on completion, on stop or
        // on a failed start.
        return currentTask != null && currentTask.isPlaying();
    }

    public void stop() {
        if (currentTask != null) {
            currentTask.stop();
            currentTask = null;
        }
    }

    public void play(RecordTask task) {
        // Stopping first means the old task's listener gets onStop before the new task starts.
        stop();
        currentTask = task;
        task.start();
    }
}
