/*
 * Builds a split code or password entry: a hidden, number-only EditText fills the view and takes
 * the typing, and a row of equal-width boxes laid over it shows one character each. initStyle must
 * run first, since it creates both layers and the boxes array. Every text change is copied into
 * the boxes and, when the text reaches the box count, the whole text goes to the listener set with
 * setOnTextFinishListener.
 */
package com.zenbenex.beeman.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 分格输入框（验证码 / 密码）: one box per character over a hidden EditText; once all boxes are
 * filled the listener gets the whole text.
 */
public class PayPwdEditText extends RelativeLayout {

    private EditText editText;
    private TextView[] boxes;
    private OnTextFinishListener onTextFinishListener;

    public PayPwdEditText(Context context) {
        super(context);
    }

    public PayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param bgRes          背景（外框）
     * @param length         格数
     * @param borderWidth    分隔线宽度（px）
     * @param borderColorRes 分隔线颜色
     * @param textColorRes   文字颜色
     * @param textSize       文字大小（sp）
     */
    public void initStyle(int bgRes, final int length, float borderWidth, int borderColorRes, int textColorRes, int textSize) {
        // Clears the layers from any earlier initStyle call, so a second call replaces them
        // instead of stacking new ones on top.
        removeAllViews();
        Context context = getContext();
        editText = new EditText(context);
        editText.setBackgroundResource(bgRes);
        editText.setCursorVisible(false);
        // Transparent text and no cursor keep the typed characters hidden beneath the boxes; the
        // length filter below stops the text from growing past the box count.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        // Added before the row, so the row is drawn above it.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout row = new LinearLayout(context);
        int borderColor = getResources().getColor(borderColorRes);
        int textColor = getResources().getColor(textColorRes);
        boxes = new TextView[length];
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                View line = new View(context);
                line.setBackgroundColor(borderColor);
                // A divider precedes every box but the first, so n boxes get n-1 dividers; its
                // width is borderWidth cut to an int but at least 1 px, e.g. 0.5f gives 1 and 2.7f
                // gives 2.
                row.addView(line, new LinearLayout.LayoutParams(Math.max(1, (int) borderWidth), LinearLayout.LayoutParams.MATCH_PARENT));
            }
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(textColor);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            // Zero width with weight 1 shares the width left after the dividers evenly among the
            // boxes.
            row.addView(box, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < boxes.length; i++) {
                    // Box i shows character i or is cleared, so deleting characters empties the
                    // trailing boxes.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // Fires only at exactly the box count; without a listener a full entry changes
                // nothing beyond the boxes.
                if (s.length() == length && onTextFinishListener != null) {
                    onTextFinishListener.onFinish(s.toString());
                }
            }
        });
    }

    public void setOnTextFinishListener(OnTextFinishListener onTextFinishListener) {
        this.onTextFinishListener = onTextFinishListener;
    }

    public interface OnTextFinishListener {
        void onFinish(String text);
    }
}
