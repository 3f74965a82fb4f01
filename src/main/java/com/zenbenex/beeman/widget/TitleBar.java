/*
 * Inflates a fixed title bar layout into itself and keeps references to its left image, title text
 * and right image. The title and the right icon can come from the layout's TitleBar attributes and
 * can be changed later with the setters; setLeftFinish makes the left image close an activity.
 */
package com.zenbenex.beeman.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenbenex.beeman.R;

/**
 * 标题栏: back icon on the left, title in the middle, an optional icon on the right
 * (app:titleText and app:rightIcon in the layout, or the setters).
 */
public class TitleBar extends RelativeLayout {
    public ImageView ivLeft;
    public ImageView ivRight;
    private TextView tvTitle;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this, true);
        ivLeft = findViewById(R.id.iv_left);
        ivRight = findViewById(R.id.iv_right);
        tvTitle = findViewById(R.id.tv_bar_title);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        tvTitle.setText(a.getString(R.styleable.TitleBar_titleText));
        // An id of 0 means no rightIcon attribute was given, and the right image is then left as
        // the layout declares it; otherwise it gets the icon and is made visible.
        int rightIcon = a.getResourceId(R.styleable.TitleBar_rightIcon, 0);
        // The TypedArray must be recycled once read, so both values are taken before this.
        a.recycle();
        if (rightIcon != 0) {
            setRightIcon(rightIcon);
        }
    }

    public void setLeftFinish(final Activity activity) {
        ivLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Makes the right image visible and clickable; a click handler must still be set on ivRight.
     */
    public void setRightClick() {
        ivRight.setVisibility(VISIBLE);
        ivRight.setClickable(true);
    }

    public void setRightIcon(int resId) {
        ivRight.setImageResource(resId);
        ivRight.setVisibility(VISIBLE);
    }
}
