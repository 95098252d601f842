/*
 * Full-screen, top-aligned dialog that inflates the win_prompt layout and exposes its close image
 * and three text views as public fields for the caller to fill and wire up. The constructor builds
 * the content and sizes the window from the activity's screen size, and touching outside does not
 * cancel it. The public setContentView overloads do nothing, so the layout set in setCustomDialog
 * stays the only content; onKey dismisses on Back.
 */
package view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.milarix.meituan.R;

import toolutils.DensityUtils;

public class WinDialog extends Dialog implements
android.content.DialogInterface.OnKeyListener {
	public ImageView close_img;
	public TextView qiNum_tv;
	public TextView goods_name_tv;
	public TextView go_tv;
	private RadioGroup radiogroup;
	private Activity activity;

	public WinDialog(Activity activity) {
		super(activity, R.style.Theme_audioDialog);
		this.activity = activity;
		setCanceledOnTouchOutside(false);
		setCustomDialog();
	}

	private void setCustomDialog() {
		View mView = LayoutInflater.from(getContext()).inflate(R.layout.win_prompt, null);
		close_img = (ImageView) mView.findViewById(R.id.close_img);
		qiNum_tv = (TextView) mView.findViewById(R.id.qiNum_tv);
		goods_name_tv = (TextView) mView.findViewById(R.id.goods_name_tv);
		go_tv = (TextView) mView.findViewById(R.id.go_tv);
		// Calls super because this class's own setContentView overloads are empty and would drop
		// the view.
		super.setContentView(mView);
		initValues();
	}

	private void initValues() {
		Window window = getWindow();
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		// Index 0 of getScreenSize is used as the width and index 1 as the height.
		layoutParams.width = DensityUtils.getScreenSize(activity)[0];// 设置宽度
		layoutParams.height = DensityUtils.getScreenSize(activity)[1];
		layoutParams.gravity = Gravity.TOP;// 设置向上
		window.setAttributes(layoutParams);// 设置属性
	}

	@Override
	public void setContentView(int layoutResID) {
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
	}

	@Override
	public void setContentView(View view) {
	}

	@Override
	public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
		// Only Back is consumed, after dismissing; every other key returns false so default
		// handling goes on.
		boolean isConsume = false;
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				dismiss();
				isConsume = true;
				break;
			default:

				break;
		}
		return isConsume;

	}

}
