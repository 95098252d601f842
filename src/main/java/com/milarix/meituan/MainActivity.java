/*
 * Runs the four bottom tabs, numbered 1 to 4 by their child position in the RadioGroup. Checking a
 * button runs select, which records current and replaces main_frame with a new fragment for that
 * tab. Broadcasts only check a button through showTab, so they reach select through the same
 * listener. The receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.milarix.meituan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import gouwuche.MoreFragment;
import lordator.Mesment;
import mine.MoreFragmentfine;
import shop.MessagerFragment;

/**
 * 主界面：底部四个标签 1首页 2所有商品 3购物车 4我的。
 * 广播"com.duobao.FRAMEMTRECEIVE"(int "FRAMEMTRECEIVE")切换标签，
 * 广播"com.duobao.ADD_GOUWUCAR"在购物车标签上标记有新加入的商品。
 */
public class MainActivity extends FragmentActivity {
	private RadioGroup tabs;
	private RadioButton cartTab;
	private int current;

	private BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if ("com.duobao.FRAMEMTRECEIVE".equals(intent.getAction())) {
				// A missing extra gives tab 1; values outside 1..4 are ignored by showTab.
				showTab(intent.getIntExtra("FRAMEMTRECEIVE", 1));
			} else if ("com.duobao.ADD_GOUWUCAR".equals(intent.getAction()) && current != 3) {
				cartTab.setText(R.string.ui_tab_cart_new);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		tabs = (RadioGroup) findViewById(R.id.main_tabs);
		cartTab = (RadioButton) findViewById(R.id.main_tab3);
		tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// indexOfChild gives -1 for a view that is not found, so tab becomes 0 and is
				// skipped; the third child gives 3.
				int tab = group.indexOfChild(group.findViewById(checkedId)) + 1;
				if (tab > 0 && tab != current) {
					select(tab);
				}
			}
		});
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.duobao.FRAMEMTRECEIVE");
		filter.addAction("com.duobao.ADD_GOUWUCAR");
		// From API 33 the receiver is registered as not exported, so other apps' broadcasts are
		// not delivered to it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(receiver, filter);
		}
		// current starts at 0, so checking tab 1 passes the listener's guard and loads the first
		// fragment.
		showTab(1);
	}

	/** 选中第tab个标签(1..4) */
	private void showTab(int tab) {
		if (tab >= 1 && tab <= 4) {
			((RadioButton) tabs.getChildAt(tab - 1)).setChecked(true);
		}
	}

	private void select(int tab) {
		current = tab;
		Fragment fragment;
		if (tab == 1) {
			fragment = new Mesment();
		} else if (tab == 2) {
			fragment = new MessagerFragment();
		} else if (tab == 3) {
			fragment = new MoreFragment();
			// Opening the cart puts back its normal label.
			cartTab.setText(R.string.ui_tab_cart);
		} else {
			// Every value other than 1, 2 and 3 lands here; only 4 passes the checks.
			fragment = new MoreFragmentfine();
		}
		// A fresh fragment is made on each switch; commitAllowingStateLoss does not throw when a
		// broadcast switches tabs after the state was saved.
		getSupportFragmentManager().beginTransaction().replace(R.id.main_frame, fragment)
				.commitAllowingStateLoss();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(receiver);
		super.onDestroy();
	}
}
