/*
 * Shows a paged list of past draw results fetched from the address in the "URL" intent extra, with
 * pull-to-refresh and load-more on a ZListView. onCreate builds the views, then getData posts a
 * request for page i_pageIndex. The JSON reply is appended to wqjxList, and httpcall then either
 * stops the list's refresh or load-more indicator and redraws, or rolls back a failed load-more.
 * The fields slide and i_pageIndex are state shared by the list gestures, the request and the
 * callbacks: a gesture sets them and the callback clears slide. WQJXAdapter binds each WQJX in
 * wqjxList to a row whose swipe gesture is switched off.
 */
package com.milarix.meituan;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.socks.zlistview.adapter.BaseSwipeAdapter;
import com.socks.zlistview.enums.ShowMode;
import com.socks.zlistview.listener.SimpleSwipeListener;
import com.socks.zlistview.widget.ZListView;
import com.socks.zlistview.widget.ZSwipeItem;
import com.drarenor.utils.GsonUtils;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.UILUtils;
import com.drarenor.utils.VolleyListener;

import java.util.LinkedList;

import shuju.JsonUtil;
import shuju.wqjx.WQJX;
import shuju.wqjx.WQJXJson;

import toolutils.HttpCallBack;

import view.CircleImageView;
import view.MyActivity;

/**
 * 往期揭晓
 * 
 * */
public class WQJXActivity extends MyActivity {
	private RelativeLayout title_layout;
	private LinearLayout back;
	private TextView title_tv;
	private ZListView wqjx_list;
	private LinkedList<WQJX> wqjxList;
	private WQJXAdapter wqjxAdapter;
	private String url;
	/**
	 * Records which gesture started the pending request: null for the first load, "onRefresh" or
	 * "onLoadMore". getData and httpcall branch on it, and httpcall sets it back to null once the
	 * reply is handled.
	 */
	private String slide = null;
	/**
	 * Page number concatenated straight onto url, so page 3 requests url + "3". It starts at 1,
	 * refresh resets it to 1, load-more raises it, and a failed load-more lowers it again.
	 */
	private int i_pageIndex = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.wang_qi_jie_xiao);
		url = getIntent().getStringExtra("URL");
		// intView must run before getData because it creates wqjxList and the adapter that getData
		// and its response handler use.
		intView();
		getData();
		intDate();
	}

	private void intView() {
		title_layout = (RelativeLayout) findViewById(R.id.title_layout);
		title_layout.setVisibility(View.VISIBLE);
		back = (LinearLayout) findViewById(R.id.back);
		back.setOnClickListener(clicklistener);
		title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText("往期揭晓");
		wqjx_list = (ZListView) findViewById(R.id.wqjx_list);
		wqjx_list.setXListViewListener(ixListView);
		// Turns on pull-up loading, which reaches ixListView.onLoadMore.
		wqjx_list.setPullLoadEnable(true);
		wqjx_list.setOnItemClickListener(itemClick);
		wqjxList = new LinkedList<WQJX>();
		wqjxAdapter = new WQJXAdapter();
		wqjx_list.setAdapter(wqjxAdapter);
	}

	private void intDate() {

	}

	private void getData() {
		// On a refresh the old rows are dropped and the view is told at once, so stale entries
		// disappear before page 1 arrives. The first load and load-more keep the list and append
		// to it.
		if (slide != null && slide.equals("onRefresh")) {
			wqjxList.clear();
			wqjxAdapter.notifyDataSetChanged();
		}
		// onResponse and onErrorResponse both report through httpcall, so indicator handling lives
		// in one place.
		HTTPUtils.post(WQJXActivity.this, url + i_pageIndex, null,
				new VolleyListener() {
					@Override
					public void onResponse(String response) {
						try {
							// The reply is parsed first into the generic JsonUtil envelope only to
							// read status and message. When status is 1, the same text is parsed
							// again as WQJXJson to get the row data.
							JsonUtil jsonUtil = GsonUtils.parseJSON(response,
									JsonUtil.class);
							if (jsonUtil.getStatus() == 1) {
								WQJXJson wqjxJson = GsonUtils.parseJSON(response,
										WQJXJson.class);
								// Appends rather than replaces, because a refresh has already
								// emptied the list in getData.
								wqjxList.addAll(wqjxJson.getData());
								httpcall.Succeed(1, null);
							} else {
								httpcall.Fail(null, jsonUtil.getMsg());
							}
						} catch (Exception e) {
							e.printStackTrace();
							httpcall.Fail(null, e.getMessage());
						}
					}

					@Override
					public void onErrorResponse(VolleyError error) {
						httpcall.Fail(error, "连接服务器失败！");
					}
				});
	}

	/**
	 * Outcome handler shared by every path of getData; neither method reads result, obj or error.
	 */
	private HttpCallBack httpcall = new HttpCallBack() {

		@Override
		public void Succeed(int result, Object obj) {
			// When slide is null (the first load) no indicator is running, so only the adapter
			// refresh below applies.
			if (slide != null) {
				if (slide.equals("onRefresh")) {
					wqjx_list.stopRefresh();
				} else {
					wqjx_list.stopLoadMore();
				}
				slide = null;
			}
			// Redraws the list after rows were appended on the response path.
			wqjxAdapter.notifyDataSetChanged();
		}

		@Override
		public void Fail(VolleyError error, String msg) {
			// A failed first load changes nothing, and the list stays as it was.
			if (slide != null) {
				// The handler binds to the calling thread's looper, and the indicators are stopped
				// after 1000 ms rather than at once.
				Handler handler = new Handler();
				if (slide.equals("onRefresh")) {
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							wqjx_list.stopRefresh();
						}
					}, 1000);
				} else {
					// Undoes the increment from onLoadMore so the next pull asks for the same page
					// again: a failed page 3 drops the index to 2, and the next load-more requests
					// 3 once more.
					i_pageIndex--;
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							wqjx_list.stopLoadMore();
						}
					}, 1000);
				}
				// Cleared right away even though the indicator stops a second later.
				slide = null;
			}
		}
	};
	private View.OnClickListener clicklistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.back:
				finish();
				break;
			default:
				break;
			}
		}
	};

	private AdapterView.OnItemClickListener itemClick = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			ListView listView = (ListView) parent;
			WQJX itemAtPosition = (WQJX) listView
					.getItemAtPosition(position);
		}
	};
	private ZListView.IXListViewListener ixListView = new ZListView.IXListViewListener() {

		@Override
		public void onRefresh() {
			// slide must be set before getData so that getData clears the list and httpcall stops
			// the refresh indicator.
			slide = "onRefresh";
			i_pageIndex = 1;
			getData();
		}

		@Override
		public void onLoadMore() {
			// The page is raised before the request, and Fail lowers it back if the request fails.
			++i_pageIndex;
			slide = "onLoadMore";
			getData();
		}
	};

	/********************* 适配器 ****************************/
	public class WQJXAdapter extends BaseSwipeAdapter {
		/**
		 * Row count follows wqjxList directly, so any change to the list needs
		 * notifyDataSetChanged before the list view shows it.
		 */
		@Override
		public int getCount() {
			return wqjxList.size();
		}

		@Override
		public Object getItem(int position) {
			return wqjxList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Positions double as ids, so an id keeps pointing at the same row only until the list
			// is cleared or reordered.
			return position;
		}

		@Override
		public int getSwipeLayoutResourceId(int position) {
			return R.id.swipe_item;
		}

		@Override
		public View generateView(int position, ViewGroup parent) {
			// Inflated with attachToRoot false, so the list view adds the row itself while the
			// layout params from parent still apply.
			return getLayoutInflater().inflate(R.layout.wqjx_list_item,
					parent, false);
		}

		/**
		 * These fields are reassigned on every fillValues call, so they point only at the views of
		 * the most recently bound row.
		 */
		private TextView qiconnt;
		private TextView jx_time;
		private CircleImageView user_photo;
		private TextView nicname;
		private TextView from_add;
		private TextView user_id;
		private TextView qry_connt;
		private TextView winCode;

		@Override
		public void fillValues(final int position, View convertView) {
			final ZSwipeItem swipeItem = (ZSwipeItem) convertView
					.findViewById(R.id.swipe_item);
			LinearLayout del = (LinearLayout) convertView.findViewById(R.id.del);
			qiconnt = (TextView) convertView.findViewById(R.id.qiconnt);
			jx_time = (TextView) convertView.findViewById(R.id.jx_time);
			user_photo = (CircleImageView) convertView
					.findViewById(R.id.user_photo);
			nicname = (TextView) convertView.findViewById(R.id.nicname);
			from_add = (TextView) convertView.findViewById(R.id.from_add);
			user_id = (TextView) convertView.findViewById(R.id.user_id);
			qry_connt = (TextView) convertView.findViewById(R.id.qry_connt);
			winCode = (TextView) convertView.findViewById(R.id.winCode);
			// Skips binding when the list is empty, for example right after a refresh has cleared
			// it.
			if (wqjxList.size() > 0) {
				// Numbers are turned into strings with + "" because setText(int) would treat them
				// as string resource ids.
				qiconnt.setText(wqjxList.get(position).getPeriods() + "");
				jx_time.setText(wqjxList.get(position).getEndDt());
				UILUtils.displayImage(WQJXActivity.this, wqjxList
						.get(position).getUserPhoto(), user_photo);
				nicname.setText(wqjxList.get(position).getNickname());
				from_add.setText("");
				user_id.setText(wqjxList.get(position).getMemberID() + "");
				winCode.setText(wqjxList.get(position).getWinning());
				// The can_yu string is a format pattern that is filled with the row's member
				// quantity.
				String countFormat = getResources().getString(R.string.can_yu);
				String countText = String.format(countFormat, wqjxList
						.get(position).getMemberQuantity());
				qry_connt.setText(countText);
			}

			// Odd positions get PullOut and even positions get LayDown, so positions 0, 1, 2 and 3
			// map to LayDown, PullOut, LayDown and PullOut.
			if (position % 4 == 1) {
				swipeItem.setShowMode(ShowMode.PullOut);
			} else if (position % 4 == 2) {
				swipeItem.setShowMode(ShowMode.LayDown);
			} else if (position % 4 == 3) {
				swipeItem.setShowMode(ShowMode.PullOut);
			} else if (position % 4 == 0) {
				swipeItem.setShowMode(ShowMode.LayDown);
			}
			// Swiping is switched off, so the row is never opened by a gesture.
			swipeItem.setSwipeEnabled(false);
			swipeItem.addSwipeListener(new SimpleSwipeListener() {
				@Override
				public void onOpen(ZSwipeItem layout) {
				}

				@Override
				public void onClose(ZSwipeItem layout) {
				}

				@Override
				public void onStartOpen(ZSwipeItem layout) {
				}

				@Override
				public void onStartClose(ZSwipeItem layout) {
				}

				@Override
				public void onHandRelease(ZSwipeItem layout, float xvel,
						float yvel) {
				}

				@Override
				public void onUpdate(ZSwipeItem layout, int leftOffset,
						int topOffset) {
				}
			});
			// The del view only closes this row's swipe item and does not remove anything from
			// wqjxList.
			del.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					swipeItem.close();
				}
			});

		}

	}

	@Override
	protected void onStop() {
		super.onStop();
		// Passes the same activity object that getData gives to HTTPUtils.post.
		HTTPUtils.cancelAll(WQJXActivity.this);
	}

}
