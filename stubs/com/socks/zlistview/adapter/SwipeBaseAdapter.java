// Stand-in for the app copy of the ZListView library's com.socks.zlistview.adapter.SwipeBaseAdapter (not served by
// any registry): the same contract as BaseSwipeAdapter.
package com.socks.zlistview.adapter;

public abstract class SwipeBaseAdapter extends BaseSwipeAdapter {
}
