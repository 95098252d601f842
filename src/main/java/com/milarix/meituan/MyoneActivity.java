package com.milarix.meituan;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import view.MyActivity;

/**
 * 轮播图点开的页面：只有标题栏和返回
 */
public class MyoneActivity extends MyActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_myone);
		((TextView) findViewById(R.id.title_tv)).setText(R.string.app_name);
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
