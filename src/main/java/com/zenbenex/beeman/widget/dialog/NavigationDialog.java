/*
 * Shows a bottom sheet of navigation-map choices, one row per map app, and hides each row whose
 * app package is not installed. A tap on a visible row passes that row's fixed position (0, 1 or
 * 2) to the listener given at construction, then closes the dialog.
 */
package com.zenbenex.beeman.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbenex.beeman.R;
import com.zenbenex.beeman.utils.CommonUtil;

/**
 *选择导航地图的底部对话框
 *
 */
public class NavigationDialog extends Dialog {
	
	/**
	 * Used both to reach the window manager and to check installed packages, so it must be an
	 * Activity.
	 */
	private Context context;
	/**
	 * Each row tap calls this without a null check, so it must be non-null.
	 */
	private OnDialogClickListener onDialogClick;

	public NavigationDialog(Context context,OnDialogClickListener onDialogClick){
		super(context, R.style.bottom_dialog_style);
		this.context = context;
		this.onDialogClick = onDialogClick;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().setGravity(Gravity.BOTTOM);
		setContentView(R.layout.dialog_navigation);
		// The cast throws ClassCastException for a non-Activity context; the display width makes
		// the sheet span the full screen.
		Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams params = this.getWindow().getAttributes();
		params.width = display.getWidth();
		this.setCanceledOnTouchOutside(true);
		// The width change only takes effect once the attributes are written back here.
		this.getWindow().setAttributes(params);
		// Runs after setContentView because findViewById needs the inflated layout.
		initview();
	}

	private void initview() {
		//隐藏未安装的地图应用
		if(!CommonUtil.isInstallApp(context,"com.autonavi.minimap")){
			TextView iv_gaode = findViewById(R.id.iv_gaode);
			LinearLayout lv_gaode = findViewById(R.id.lv_gaode);
			lv_gaode.setVisibility(View.GONE);
			iv_gaode.setText("");
		}
		if (!CommonUtil.isInstallApp(context,"com.baidu.BaiduMap")){
			TextView iv_baidu = findViewById(R.id.iv_baidu);
			LinearLayout lv_baidu = findViewById(R.id.lv_baidu);
			lv_baidu.setVisibility(View.GONE);
			iv_baidu.setText("");
		}
		if(!CommonUtil.isInstallApp(context,"com.tencent.map")){
			TextView iv_tengxun = findViewById(R.id.iv_tengxun);
			LinearLayout lv_tengxun = findViewById(R.id.lv_tengxun);
			lv_tengxun.setVisibility(View.GONE);
			iv_tengxun.setText("");
		}

		// Positions are fixed per row, not per visible index; if the first app is missing, tapping
		// the second row still reports 1.
		findViewById(R.id.lv_gaode).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener runs before dismiss, while the dialog is still showing.
				onDialogClick.onclick(0);
				dismiss();
			}
		});

		findViewById(R.id.lv_baidu).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onDialogClick.onclick(1);
				dismiss();
			}
		});

		findViewById(R.id.lv_tengxun).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onDialogClick.onclick(2);
				dismiss();
			}
		});
	}

}
