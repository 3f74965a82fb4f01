package com.zenbenex.beeman.view;

/**
 * Click on a title of a pager indicator; position is the title's index.
 */
public interface OnIndicatoreItemClickListener {
    void onItemClick(int position);
}
