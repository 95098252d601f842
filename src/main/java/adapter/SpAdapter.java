/*
 * Adapts a list of Category objects to spinner_item rows that show each category's name. getView
 * inflates the layout only when no recycled view is passed in, and keeps the child views in a
 * ViewHold tag for reuse. intlDate swaps the list and activity and refreshes.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.milarix.meituan.R;

import java.util.LinkedList;

import zxing.Category;

public class SpAdapter extends BaseAdapter{
	private LinkedList<Category> mdate;
	private Activity activity;
	private class ViewHold {
        private ImageView imageView1;
        private TextView textView1;
    }
	public SpAdapter(Activity activity, LinkedList<Category> mdate) {
		this.mdate = mdate;
		this.activity = activity;
	}
	
	/**
	 * After swapping the references, notifyDataSetChanged makes the spinner re-read getCount and
	 * rebind its rows.
	 */
	public void intlDate(Activity activity, LinkedList<Category> mdate) {
		this.mdate = mdate;
		this.activity = activity;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return mdate.size();
	}

	@Override
	public Object getItem(int position) {
		return mdate.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHold viewHold;
		// A recycled view already carries the ViewHold that was set as its tag below.
		if(convertView!=null){
			viewHold = (ViewHold) convertView.getTag();
		}else{
			viewHold = new ViewHold();
			convertView = activity.getLayoutInflater().inflate(R.layout.spinner_item, parent, false);
			viewHold.textView1 = (TextView) convertView.findViewById(R.id.textView1);
			viewHold.imageView1 = (ImageView) convertView.findViewById(com.milarix.lib.R.id.imageView1);
		}
		// The name is set only when the list is non-empty; position stays below getCount.
		if(mdate.size()>0){
			viewHold.textView1.setText(mdate.get(position).getCategoryName());
		}
		// For a new view, this attaches the holder that recycled calls later read back.
		convertView.setTag(viewHold);
		return convertView;
	}

}
