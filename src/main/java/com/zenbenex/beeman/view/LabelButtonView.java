/*
 * Draws its outline and text in code, so every instance looks the same whatever the layout sets
 * for background, text colour, size or padding.
 */
package com.zenbenex.beeman.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 身份标签: a small rounded, outlined label (e.g. 商家 / 用户).
 */
public class LabelButtonView extends AppCompatTextView {
    private static final int LABEL_COLOR = 0xFF03A444;

    public LabelButtonView(Context context) {
        this(context, null);
    }

    public LabelButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are scaled by screen density: at 3.0 the corner radius is 9 px, the stroke 3 px
        // and the padding 12 px across and 3 px down; the stroke never drops below 1 px.
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(3 * density);
        background.setStroke(Math.max(1, (int) density), LABEL_COLOR);
        setBackground(background);
        setTextColor(LABEL_COLOR);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        int horizontalPadding = (int) (4 * density);
        int verticalPadding = (int) (1 * density);
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    public void setLabelText(String text) {
        setText(text);
    }
}
