/*
 * Shows Goods rows with a countdown, an image and a click that opens UnveiledActivity with that
 * Goods item. The constructor and intllDate both call start, which creates the countdown thread
 * only on its first call. Later calls just replace mdate, activity and timeOut, which the running
 * thread reads through the fields on each pass. getView formats each item's countdown with
 * Tools.secToTime, and the thread's passes lower or remove items and then notify the list.
 */
package adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.drarenor.utils.UILUtils;
import com.milarix.meituan.R;
import com.milarix.meituan.UnveiledActivity;

import java.util.LinkedList;

import toolutils.Goods;
import toolutils.MyApplication;
import toolutils.TimeOutListener;
import toolutils.Tools;

import lordator.Mesment;

import view.TimeView;

/**
 * Adapter for Goods rows with countdowns. While Mesment.isTime stays true, a background thread has
 * the UI thread lower the countdown values every 10 ms.
 */
public class ZuiXinAdapter extends BaseAdapter {
	private LinkedList<Goods> mdate;
	private Activity activity;
	/**
	 * A single field reused by every getView call and reassigned at the start of each one.
	 */
	private ViewHolder holder;
	private TimeOutListener timeOut;
	/**
	 * Stays null until the first start call and is never reset, so each adapter creates at most
	 * one thread.
	 */
	private Thread thread;
	public ZuiXinAdapter(Activity activity, LinkedList<Goods> mdate, TimeOutListener timeOut) {
		this.mdate = mdate;
		this.activity = activity;
		this.timeOut = timeOut;
		start();
		notifyDataSetChanged();
	}

	public void intllDate(Activity activity, LinkedList<Goods> mdate, TimeOutListener timeOut) {
		this.mdate = mdate;
		this.activity = activity;
		this.timeOut = timeOut;
		start();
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
	public void notifyDataSetChanged() {
		// Only calls the base class, which makes the list rebind against the current mdate.
		super.notifyDataSetChanged();
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {

			holder = null;
			if (convertView != null) {
				holder = (ViewHolder) convertView.getTag();
			} else {
				holder = new ViewHolder();
				// Inflated with no parent, so the root's layout params from the XML are not
				// applied.
				convertView = activity.getLayoutInflater().inflate(R.layout.zuixin_list_item, null);
				holder.lyandb = (LinearLayout) convertView.findViewById(R.id.lyandb);
				holder.jixiao_time = (TimeView) convertView.findViewById(R.id.jixiao_time);
				holder.linyuanduobao = (ImageView) convertView.findViewById(R.id.linyuanduobao);
				convertView.setTag(holder);
			}
			if (mdate.size()>=position) {
				int countDown = mdate.get(position).getCountDown();
				// Tools.secToTime formats the stored countdown; setPosition passes the row index
				// to the TimeView.
				holder.jixiao_time.setText(Tools.secToTime(countDown));
				holder.jixiao_time.setPosition(position);
				UILUtils.displayImageNoAnim(activity, mdate.get(position).getPhoto(), holder.linyuanduobao);
				// A new listener is bound on each call and holds the Goods at this position, so a
				// recycled view opens the item it currently shows.
				holder.lyandb.setOnClickListener(new ItemOnclick(mdate.get(position)));
			}
		} catch (Exception e) {
			// Any exception while binding is printed, and convertView is returned unchanged.
			e.printStackTrace();
		}
		return convertView;
	}
	
	private void  start(){
		if(thread==null){
			thread = new Thread(){
				@Override
				public void run() {
					// The condition is checked on every pass. Once Mesment.isTime is false the
					// loop ends, and because thread stays non-null, start will not launch another.
					while(Mesment.isTime){
						try {
							// Each pass sleeps 10 ms, then lowers every positive countdown by 1 on the UI thread,
							// which reads mdate. A value of 500 reaches 0 after about 500 passes, a little over 5 s.
							sleep(10);
							// The update is posted to the UI thread because getView reads mdate
							// there and notifyDataSetChanged must run there.
							activity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									int countDown = 0;
									try {
										if(mdate!=null){
											if(MyApplication.goodsNum>0){
												// The loop bound is MyApplication.goodsNum rather
												// than mdate.size(), so the two must agree; an
												// out-of-range get throws, and the exception is
												// caught and printed below.
												for (int i = 0; i < MyApplication.goodsNum; i++) {
													countDown = mdate.get(i).getCountDown();
													if(countDown>0){
														mdate.get(i).setCountDown(countDown-1);
														// The same index in Mesment.goodslist gets the same
														// value, so the two lists are expected to line up by
														// position.
														Mesment.goodslist.get(i).setCountDown(countDown-1);
													}else{
														// An item at zero is removed from mdate, from goodslist
														// when that is another list, and from MyApplication, the
														// list is told, the count drops by one, and timeOut is called.
														mdate.get(i).setCountDown(0);
														mdate.remove(i);
														// A reference comparison: when goodslist is the very
														// list mdate, the remove above has already taken the
														// item out, and removing again would drop a second
														// item.
														if(Mesment.goodslist != mdate && Mesment.goodslist.size()>0){
															Mesment.goodslist.remove(i);
														}
														MyApplication.remove(i);
														// Shrinking goodsNum keeps the loop bound in step
														// with the now shorter list.
														MyApplication.goodsNum--;
														notifyDataSetChanged();
														// timeOut is called once for each item that reaches
														// zero in a pass.
														timeOut.TimeOut();
													}
												}
									
											}
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							});
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					
				}
			};
			thread.start();
		}
	}
	private class ViewHolder {
		private LinearLayout lyandb;
		private TimeView jixiao_time;
		private ImageView linyuanduobao;

	}

	/**
	 * Holds the Goods it was created with, so each click opens that item rather than whatever sits
	 * at the position later.
	 */
	private class ItemOnclick implements View.OnClickListener {
		private Goods goods;
		public ItemOnclick(Goods goods) {
			this.goods = goods;
		}
		@Override
		public void onClick(View v) {
			Intent ceha = new Intent();
			ceha.setClass(activity, UnveiledActivity.class);
			Bundle bun = new Bundle();
			// The Goods is passed as a Serializable extra under the key "goods" for
			// UnveiledActivity.
			bun.putSerializable("goods", goods);
			ceha.putExtras(bun);
			activity.startActivity(ceha);
		}

	}

}
