/*
 * Displays the activity_yurzhifu layout with no title bar and an options menu inflated from
 * R.menu.yurzhifu, and passes itself to HTTPUtils.cancelAll when it stops.
 */
package com.milarix.meituan;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import com.drarenor.utils.HTTPUtils;

import view.MyActivity;

public class YurzhifuActivity extends MyActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);	
		setContentView(R.layout.activity_yurzhifu);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.yurzhifu, menu);
		return true;
	}

	@Override
	protected void onStop() {
		super.onStop();
		HTTPUtils.cancelAll(YurzhifuActivity.this);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			// The settings item is consumed without any action, and every other item falls through
			// to the default handling.
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
