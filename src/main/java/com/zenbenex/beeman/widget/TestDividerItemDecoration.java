package com.zenbenex.beeman.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing around the cells of a grid: space (dp) on every side of each item.
 */
public class TestDividerItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public TestDividerItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int px = (int) (space * view.getResources().getDisplayMetrics().density + 0.5f);
        outRect.set(px, px, px, px);
    }
}
