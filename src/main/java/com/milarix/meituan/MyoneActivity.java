/*
 * Fills the screen with the activity_myone layout under the app name as title, and adds no
 * behaviour of its own.
 */
package com.milarix.meituan;

import android.os.Bundle;

import view.UiActivity;

/**
 * 轮播图点开的页面：只有标题栏和返回
 */
public class MyoneActivity extends UiActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.activity_myone, R.string.app_name);
	}
}
