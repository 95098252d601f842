/*
 * Adapter over a list the caller owns. Counts and items come straight from that list, rows are
 * reused or inflated from ui_list_item, and the subclass's bind() fills each one.
 */
package view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.milarix.meituan.R;

import java.util.List;

/** Rows of a list on the layout ui_list_item (ui_item_img, ui_item_title, ui_item_info); bind() fills a row. */
public abstract class ItemAdapter<T> extends BaseAdapter {
	protected Activity activity;
	protected List<T> list;

	public ItemAdapter(Activity activity, List<T> list) {
		this.activity = activity;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when rows are added or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Passing parent with attachToRoot false applies the row layout's params without
			// adding the row to the list itself.
			convertView = activity.getLayoutInflater().inflate(R.layout.ui_list_item, parent, false);
		}
		bind(list.get(position), convertView);
		return convertView;
	}

	protected abstract void bind(T item, View row);
}
