/*
 * Shows each code string in its own centered TextView, with the position as the item id.
 */
package adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * 夺宝码网格：每格一个号码
 */
public class DuoBaoCodeAdapter extends BaseAdapter {
	private Activity activity;
	private String[] codes;

	public DuoBaoCodeAdapter(Activity activity, String[] codes) {
		this.activity = activity;
		this.codes = codes;
	}

	@Override
	public int getCount() {
		return codes.length;
	}

	@Override
	public Object getItem(int position) {
		return codes[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view is reused as a TextView made here, so only its text is reset.
		TextView text = (TextView) convertView;
		if (text == null) {
			text = new TextView(activity);
			text.setGravity(Gravity.CENTER);
			// Padding values are raw pixels, not density-scaled.
			text.setPadding(4, 8, 4, 8);
		}
		text.setText(codes[position]);
		return text;
	}
}
