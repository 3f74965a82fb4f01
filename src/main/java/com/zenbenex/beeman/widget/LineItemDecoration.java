/*
 * Reserves one pixel below each item of a vertical list and paints a line in that space, spanning
 * the list's width inside its padding.
 */
package com.zenbenex.beeman.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A 1px grey line below every item of a vertical list.
 */
public class LineItemDecoration extends RecyclerView.ItemDecoration {
    private static final int LINE_HEIGHT = 1;
    private final Paint paint;

    public LineItemDecoration() {
        paint = new Paint();
        paint.setColor(0xFFE5E5E5);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The 1 px bottom offset is the space onDraw fills; without it the line would lie inside
        // the next item's area.
        outRect.set(0, 0, 0, LINE_HEIGHT);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts below the child's bottom margin, which is where the reserved offset lies.
            int top = child.getBottom() + lp.bottomMargin;
            c.drawRect(left, top, right, top + LINE_HEIGHT, paint);
        }
    }
}
