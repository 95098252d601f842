/*
 * Shows a fixed layout without a title bar; it starts no requests itself, and onStop cancels any
 * request tagged with this activity.
 */
package melvovik;

import android.os.Bundle;
import android.view.Window;

import com.drarenor.utils.HTTPUtils;
import com.milarix.meituan.R;

import view.MyActivity;

public class TuwenActivity extends MyActivity {

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tuwen);
		
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// 清除掉所有请求
		HTTPUtils.cancelAll(this);
	}
	

}
