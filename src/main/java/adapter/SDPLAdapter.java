/*
 * Shows SDPLList entries, which carry a nickname, content text, time and user photo, in swipe rows
 * from the zlistview library. generateView inflates pl_list_item with an empty ViewHolder as its
 * tag. fillValues finds the child views on each bind, fills them from mdate, and sets up the row's
 * ZSwipeItem with swiping disabled. The del button closes the swipe item, and intDate swaps the
 * list and context before refreshing.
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

import toolutils.SDPLList;

import view.CircleImageView;

public class SDPLAdapter extends BaseSwipeAdapter {

	/**
	 * Kept by reference; getCount and fillValues read it directly, and intDate can replace it.
	 */
	private LinkedList<SDPLList> mdate;
	private Activity context;

	public SDPLAdapter(Activity context, LinkedList<SDPLList> mdate) {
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
		// Each row's swipe layout is the child with id swipe_item, whatever the position.
		return R.id.swipe_item;
	}

	@Override
	public View generateView(int position, ViewGroup parent) {
		// Not attached to parent here, because the list view adds the returned row itself.
		View v = context.getLayoutInflater().inflate(R.layout.pl_list_item, parent,
				false);
		ViewHolder cViewHolder = new ViewHolder();
		v.setTag(cViewHolder);
		return v;
	}

	@Override
	public void fillValues(int position, final View convertView) {
		final ZSwipeItem swipeItem = ((ZSwipeItem) convertView
				.findViewById(R.id.swipe_item));
		// The holder was created empty in generateView; the lookups below refill it on every bind.
		ViewHolder holder = (ViewHolder) convertView.getTag();
		LinearLayout del = (LinearLayout) convertView.findViewById(R.id.del);
		holder.name_ttv = (TextView) convertView.findViewById(R.id.name_ttv);
		holder.ping_lun = (TextView) convertView.findViewById(R.id.ping_lun);
		holder.use_photo = (CircleImageView) convertView
				.findViewById(R.id.use_photo);
		holder.time_ttv = (TextView) convertView.findViewById(R.id.time_ttv);
		// When mdate is empty the text and photo are left unfilled, but the swipe setup below
		// still runs.
		if(mdate.size()>0){
			holder.time_ttv.setText(mdate.get(position).getDt());
			holder.name_ttv.setText(mdate.get(position).getNickname());
			holder.ping_lun.setText(mdate.get(position).getCont());
			// The photo URL is trimmed before loading, and the image is shown without an
			// animation.
			UILUtils.displayImageNoAnim(context, mdate.get(position).getUserPhoto().trim(),
					holder.use_photo);
			convertView.setTag(holder);
		}
		// Odd positions get PullOut and even positions LayDown; for example, position 5 gives 5 %
		// 4 == 1, so it uses PullOut.
		if (position % 4 == 1) {
			swipeItem.setShowMode(ShowMode.PullOut);
		} else if (position % 4 == 2) {
			swipeItem.setShowMode(ShowMode.LayDown);
		} else if (position % 4 == 3) {
			swipeItem.setShowMode(ShowMode.PullOut);
		} else if (position % 4 == 0) {
			swipeItem.setShowMode(ShowMode.LayDown);
		}

		// Swiping is disabled for the row, and the show mode set above is left in place.
		swipeItem.setSwipeEnabled(false);
		// All callbacks are empty; no swipe event changes the row or the data.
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
				// Closes only this row's swipe item and leaves mdate unchanged.
				swipeItem.close();
			}
		});
	}

	/**
	 * Replaces the list and context, then notifies so visible rows rebind from the new list.
	 */
	public void intDate(Activity context, LinkedList<SDPLList> mdate) {
		this.context = context;
		this.mdate = mdate;
		notifyDataSetChanged();
	}

	/**
	 * Static so it holds no adapter reference; fillValues assigns each of its fields.
	 */
	private static class ViewHolder {
		public TextView name_ttv;
		public TextView ping_lun;
		public CircleImageView use_photo;
		private TextView time_ttv;
	}

}
