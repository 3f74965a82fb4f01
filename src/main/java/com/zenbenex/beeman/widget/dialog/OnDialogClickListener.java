/*
 * Callback that reports which navigation-map row was tapped, by position.
 */
package com.zenbenex.beeman.widget.dialog;

/**
 *导航地图选项的点击回调接口
 *
 */
public interface OnDialogClickListener {
	void onclick(int position);
}
