package com.zenbenex.beeman.widget;

import com.zenbenex.beeman.bean.ImageBean;

/**
 * Told about each file of a batch upload: count_add when one is uploaded, failure when one fails.
 */
public interface CalcualateListener {
    void count_add(ImageBean imageBean);

    void failure();

    void count_reduce(ImageBean imageBean);
}
