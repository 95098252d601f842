/*
 * Shows Record entries in swipe rows from the zlistview library. generateView inflates record_item
 * and tags it with an empty ViewHolder. fillValues then looks up the child views on every bind,
 * fills in the nickname, IP city, quantity, time and user photo, and sets up the row's ZSwipeItem.
 * Swiping is turned off on every row, and the del button only closes that row's swipe item.
 * intDate replaces the list and context and refreshes.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.socks.zlistview.adapter.BaseSwipeAdapter;
import com.socks.zlistview.enums.ShowMode;
import com.socks.zlistview.listener.SimpleSwipeListener;
import com.socks.zlistview.widget.ZSwipeItem;
import com.drarenor.utils.UILUtils;
import com.milarix.meituan.R;

import java.util.LinkedList;

import toolutils.Record;

import view.CircleImageView;

public class RecordAdapter extends BaseSwipeAdapter {

	/**
	 * Held by reference; intDate replaces it, and getCount and fillValues read it on each call.
	 */
	private LinkedList<Record> mdate;
	private Activity context;

	public RecordAdapter(Activity context, LinkedList<Record> mdate) {
		this.mdate = mdate;
		this.context = context;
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
	public int getSwipeLayoutResourceId(int position) {
		// The same child id for every position tells the base adapter which view in each row is
		// the swipe layout.
		return R.id.swipe_item;
	}

	@Override
	public View generateView(int position, ViewGroup parent) {
		// Inflated against parent for layout params but not attached, because the list adds the
		// returned row itself.
		View v = context.getLayoutInflater().inflate(R.layout.record_item,
				parent, false);
		ViewHolder cViewHolder = new ViewHolder();
		v.setTag(cViewHolder);
		return v;
	}

	@Override
	public void fillValues(int position, final View convertView) {
		final ZSwipeItem swipeItem = ((ZSwipeItem) convertView
				.findViewById(R.id.swipe_item));
		// The holder is created empty in generateView; its fields are assigned here on each bind
		// rather than once at creation.
		ViewHolder holder = (ViewHolder) convertView.getTag();
		LinearLayout del = (LinearLayout) convertView.findViewById(R.id.del);
		holder.name_ttv = (TextView) convertView.findViewById(R.id.name_ttv);
		holder.time_ttv = (TextView) convertView.findViewById(R.id.time_ttv);
		holder.ip_city = (TextView) convertView.findViewById(R.id.ip_city);
		holder.ren_ci = (TextView) convertView.findViewById(R.id.ren_ci);
		holder.use_photo = (CircleImageView) convertView
				.findViewById(R.id.use_photo);
		if(mdate.size()>0){
			holder.name_ttv.setText(mdate.get(position).getNickname());
			// The city is wrapped in parentheses, so "Beijing" shows as "(Beijing)".
			holder.ip_city.setText("("+mdate.get(position).getIPCity()+")");
			holder.ren_ci.setText(mdate.get(position).getQuantity());
			holder.time_ttv.setText(mdate.get(position).getDt());
			// Surrounding whitespace is trimmed from the photo URL before the image loader
			// receives it.
			UILUtils.displayImageNoAnim(context, mdate.get(position).getUserPhoto().trim(),
					holder.use_photo);
			convertView.setTag(holder);
		}
		// Show mode alternates by parity. Odd positions get PullOut and even positions get
		// LayDown; for example, position 6 gives 6 % 4 == 2, so it uses LayDown.
		if (position % 4 == 1) {
			swipeItem.setShowMode(ShowMode.PullOut);
		} else if (position % 4 == 2) {
			swipeItem.setShowMode(ShowMode.LayDown);
		} else if (position % 4 == 3) {
			swipeItem.setShowMode(ShowMode.PullOut);
		} else if (position % 4 == 0) {
			swipeItem.setShowMode(ShowMode.LayDown);
		}

		// The user cannot drag the row open, but the show mode chosen above stays set on the item.
		swipeItem.setSwipeEnabled(false);
		// Every callback is empty, so this listener reacts to no swipe event.
		swipeItem.addSwipeListener(new SimpleSwipeListener() {
			@Override
			public void onOpen(ZSwipeItem layout) {
			}

			@Override
			public void onStartOpen(ZSwipeItem layout) {
			}

			@Override
			public void onStartClose(ZSwipeItem layout) {
			}

			@Override
			public void onClose(ZSwipeItem layout) {
			}

			@Override
			public void onUpdate(ZSwipeItem layout, int leftOffset, int topOffset) {
			}

			@Override
			public void onHandRelease(ZSwipeItem layout, float xvel, float yvel) {
			}
		});

		del.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only this row's swipe item is closed; nothing is removed from mdate.
				swipeItem.close();
			}
		});
	}

	/**
	 * Replaces both references and then calls notifyDataSetChanged, so the list re-reads getCount
	 * and rebinds its visible rows.
	 */
	public void intDate(Activity context, LinkedList<Record> mdate) {
		this.context = context;
		this.mdate = mdate;
		notifyDataSetChanged();
	}

	/**
	 * Static, so it holds no adapter reference; its fields are public because fillValues assigns
	 * them.
	 */
	private static class ViewHolder {
		public TextView name_ttv;
		public TextView time_ttv;
		public TextView ip_city;
		public TextView ren_ci;
		public CircleImageView use_photo;
	}

}
