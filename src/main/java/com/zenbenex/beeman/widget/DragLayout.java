/*
 * A vertical panel the user drags up and down through its translationY, kept between 0 and the
 * height below its first child, so at its lowest only the first child stays within the panel's
 * laid-out area. onInterceptTouchEvent claims a gesture once it passes the touch slop, and
 * smoothToTop animates the offset back to 0.
 */
package com.zenbenex.beeman.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 认证提示面板: a vertical panel the rider can drag down, out of the way, so that only its first
 * row still shows; smoothToTop() slides it back up in full.
 */
public class DragLayout extends LinearLayout {
    private final int touchSlop;
    private float downY;
    private float downTranslation;
    private boolean dragging;

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void smoothToTop() {
        animate().translationY(0).setDuration(300).start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            start(ev);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getRawY() - downY) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                // The lowest offset is the panel height minus the first child's bottom: a panel
                // 600 tall whose first child ends at 120 can go down 480.
                float lowest = getChildCount() > 0 ? getHeight() - getChildAt(0).getBottom() : 0;
                setTranslationY(Math.max(0, Math.min(lowest, downTranslation + ev.getRawY() - downY)));
                return true;
            default:
                dragging = false;
                return true;
        }
    }

    private void start(MotionEvent ev) {
        // Cancels a running smoothToTop so the drag continues from the current offset.
        animate().cancel();
        downY = ev.getRawY();
        downTranslation = getTranslationY();
        dragging = false;
    }
}
