/*
 * Runs one app-wide 60-second countdown that ticks each second and relays start, tick and finish
 * events to every registered listener. startTimer refuses with a toast while a run is active. The
 * timer object is built once and restarted on later calls. isStart is set after starting and
 * cleared in onFinish. The listener list is shared and read afresh on each callback, so listeners
 * added mid-run still receive ticks.
 */
package com.zenbenex.beeman.utils;

import android.os.CountDownTimer;

import com.zenbenex.beeman.utils.toast.RxToast;

import java.util.ArrayList;
import java.util.List;

public class CountDownTimerManager {
    /**
     * Created lazily by getInstance.
     */
    private static CountDownTimerManager mManager;
    private CountDownTimer mTimer;
    private boolean isStart;
    private List<CountDownTimerListener> countDownTimerListeners = new ArrayList<>();

    private CountDownTimerManager() {

    }

    /**
     * Checks, then locks and checks again, so concurrent first callers build only one instance.
     */
    public static CountDownTimerManager getInstance() {
        if (mManager == null) {
            synchronized (CountDownTimerManager.class) {
                if (mManager == null) {
                    mManager = new CountDownTimerManager();
                }
            }
        }
        return mManager;
    }


    public void startTimer() {
        // A second start during a run only warns; the current countdown is left untouched.
        if (isStart == true) {
            RxToast.warning("请稍候");
            return;
        }
        // Reused across runs, so its callbacks always read the current listener list.
        if (mTimer == null) {
            // 60000 ms total at 1000 ms steps gives about 60 onTick calls, with
            // millisUntilFinished falling toward zero.
            mTimer = new CountDownTimer(60000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    if (countDownTimerListeners.size() > 0) {
                        for (int i = 0; i < countDownTimerListeners.size(); i++) {
                            countDownTimerListeners.get(i).onTimerProgress(millisUntilFinished);
                        }
                    }
                }

                @Override
                public void onFinish() {
                    // Cleared before notifying, so a listener may call startTimer again from
                    // onTimerFinish.
                    isStart = false;
                    if (countDownTimerListeners.size() > 0) {
                        for (int i = 0; i < countDownTimerListeners.size(); i++) {
                            countDownTimerListeners.get(i).onTimerFinish();
                        }
                    }
                }
            };
        }
        mTimer.start();
        // Set after start(), and onTimerStart fires only once the timer is running.
        isStart = true;
        if (countDownTimerListeners.size() > 0) {
            for (int i = 0; i < countDownTimerListeners.size(); i++) {
                countDownTimerListeners.get(i).onTimerStart();
            }
        }
    }

    public boolean isStart() {
        return isStart;
    }

    /**
     * Returns the live list; changes made through it alter who gets notified.
     */
    public List<CountDownTimerListener> getCountDownTimerListeners() {
        return countDownTimerListeners;
    }

    /**
     * Duplicates are kept, so a listener added twice is called twice per event; remove drops only
     * one occurrence.
     */
    public void add(CountDownTimerListener countDownTimerListener) {
        countDownTimerListeners.add(countDownTimerListener);
    }

    public void remove(CountDownTimerListener countDownTimerListener) {
        countDownTimerListeners.remove(countDownTimerListener);
    }


    public interface CountDownTimerListener {

        void onTimerProgress(long millisUntilFinished);

        void onTimerFinish();

        void onTimerStart();

    }

}
