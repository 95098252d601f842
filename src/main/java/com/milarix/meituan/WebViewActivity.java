/*
 * Shows a web page in a WebView under a title bar, taking the page address from the "URL" intent
 * extra and the title from the "title" extra. onCreate reads both, intllView binds the title and
 * the back button, and intDate then configures the WebView and loads the address. The back button
 * finishes the activity.
 */
package com.milarix.meituan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarenor.utils.HTTPUtils;

public class WebViewActivity extends Activity {
	private RelativeLayout title_layout;
	private LinearLayout back;
	private WebView graphic_web;
	private TextView title_tv;
	private String title;
	private String path;

	@Override
	@SuppressLint("SdCardPath")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.graphic);
		title = getString(R.string.graphic);
		path = getIntent().getStringExtra("URL");
		// The "title" extra replaces the resource string read on the line above, and
		// getStringExtra yields null when that extra is absent.
		title = getIntent().getStringExtra("title");
		// intllView must come before intDate, because intDate uses the graphic_web view that
		// intllView looks up.
		intllView();
		intDate();
	}

	@Override
	protected void onStop() {
		super.onStop();
		HTTPUtils.cancelAll(WebViewActivity.this);
	}

	private void intllView() {
		title_layout = (RelativeLayout) findViewById(R.id.title_layout);
		title_layout.setVisibility(View.VISIBLE);
		title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText(title);
		back = (LinearLayout) findViewById(R.id.back);
		graphic_web = (WebView) findViewById(R.id.graphic_web);
		back.setOnClickListener(listener);
	}

	private void intDate() {
		WebSettings webSettings = graphic_web.getSettings();
		// 允许webview执行javascript代码
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setJavaScriptEnabled(true);
		/* 设置可以访问文件 */
		webSettings.setAllowFileAccess(true);
		// File access is on for the WebView, but pages loaded from file URLs may not read other
		// files or reach other origins.
		webSettings.setAllowFileAccessFromFileURLs(false);
		webSettings.setAllowUniversalAccessFromFileURLs(false);
		webSettings.setSupportZoom(true);
		// SINGLE_COLUMN lays the content out to fit the view width.
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		// 载入网页路径
		graphic_web.loadUrl(path);
	}

	private View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.back:
				finish();
				break;
			default:
				break;
			}

		}
	};
}
