// Stand-in for the ZListView library's com.socks.zlistview.adapter.BaseSwipeAdapter (not served by any registry).
// A row is made once by generateView and bound by fillValues each time it is shown; a reused row's swipe item
// (found by getSwipeLayoutResourceId) is closed first.
package com.socks.zlistview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.socks.zlistview.widget.ZSwipeItem;

public abstract class BaseSwipeAdapter extends BaseAdapter {

	public abstract int getSwipeLayoutResourceId(int position);

	public abstract View generateView(int position, ViewGroup parent);

	public abstract void fillValues(int position, View convertView);

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			v = generateView(position, parent);
		} else {
			View item = v.findViewById(getSwipeLayoutResourceId(position));
			if (item instanceof ZSwipeItem) {
				((ZSwipeItem) item).close();
			}
		}
		fillValues(position, v);
		return v;
	}
}
