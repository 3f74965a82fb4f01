/*
 * Animates a ViewGroup's height from collapse to expand over 500 ms by writing each animated int
 * into the view's layout params. Passing an expand smaller than collapse shrinks the view instead.
 */
package com.zenbenex.beeman.utils;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public class AnimUtils {

    public static void toggleBottom(final ViewGroup view, int collapse, int expand){

        ValueAnimator animator = ValueAnimator.ofInt(collapse, expand);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                //得到每一次变化后的数值
                int value = (int) animation.getAnimatedValue();
                //设置View控件的高度
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                // Reassigning the params makes the view lay out again at the new height.
                view.setLayoutParams(layoutParams);
            }
        });
        //设置动画执行的时间
        animator.setDuration(500);
        animator.start();

    }
}
