// Stand-in for the ZListView library's com.socks.zlistview.listener.SimpleSwipeListener (not served by any registry):
// swipe callbacks of a ZSwipeItem, all empty here.
package com.socks.zlistview.listener;

import com.socks.zlistview.widget.ZSwipeItem;

public class SimpleSwipeListener {

	public void onStartOpen(ZSwipeItem layout) {
	}

	public void onOpen(ZSwipeItem layout) {
	}

	public void onStartClose(ZSwipeItem layout) {
	}

	public void onClose(ZSwipeItem layout) {
	}

	public void onUpdate(ZSwipeItem layout, int leftOffset, int topOffset) {
	}

	public void onHandRelease(ZSwipeItem layout, float xvel, float yvel) {
	}
}
