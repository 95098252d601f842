/*
 * Supplies one list row per GouWuCar entry in mdate, showing its picture, name, price and
 * quantity. getView inflates goods_list_item only when the list offers no recycled view, and keeps
 * the four child views in a ViewHold stored as the view's tag so that later recycled rows skip the
 * lookups. IntlDate swaps in a new list and context and asks the list to redraw.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarenor.utils.UILUtils;
import com.milarix.meituan.R;

import java.util.LinkedList;

import shuju.gouwucar.GouWuCar;

public class GoodsAdapter extends BaseAdapter {
	private LinkedList<GouWuCar> mdate;
	private Activity context;
	private class ViewHold {
        private ImageView imageView1;
        private TextView textView1;
        private TextView textView2;
        private TextView textView3;
    }
	/**
	 * The list is kept by reference, so getCount and getView always read its current contents.
	 */
	public GoodsAdapter(Activity context, LinkedList<GouWuCar> mdate) {
		this.context = context;
		this.mdate = mdate;
	}
	
	//重新赋值数据并刷新列表
	public void IntlDate(Activity context, LinkedList<GouWuCar> mdate) {
		this.context = context;
		this.mdate = mdate;
		// Makes the list call getCount again and rebind its visible rows against the new mdate.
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
		if (convertView != null) {
			/**如果convertView不为空，即是说该View是可从之前数据源中获取**/
			viewHold = (ViewHold) convertView.getTag();
		} else {
			/**如果convertView为空，即是说该View是为重新new出来**/
			viewHold = new ViewHold();
			convertView = context.getLayoutInflater().inflate(R.layout.goods_list_item, parent,false);
			//绑定控件
			viewHold.imageView1 = (ImageView) convertView.findViewById(com.milarix.lib.R.id.imageView1);
			viewHold.textView1 = (TextView) convertView.findViewById(R.id.textView1);
			viewHold.textView2 = (TextView) convertView.findViewById(R.id.textView2);
			viewHold.textView3 = (TextView) convertView.findViewById(R.id.textView3);
		}
		// Filling is skipped only when the list is empty; otherwise position, which stays below
		// getCount, indexes mdate directly.
		if(mdate.size()>0){
			UILUtils.displayImage(context,
					mdate.get(position).getPic(), viewHold.imageView1);
			viewHold.textView1.setText(mdate.get(position).getName());
			// The price is followed by the yuan string resource, and the quantity is preceded by
			// the shul resource.
			viewHold.textView2.setText(mdate.get(position).getPrice()+context.getString(R.string.yuan));
			viewHold.textView3.setText(context.getString(R.string.shul)+mdate.get(position).getQuantity());
		}
		// For a freshly inflated view, this is what attaches the holder that later recycled calls
		// read back through getTag.
		convertView.setTag(viewHold);
		return convertView;
	}
	
	
}
