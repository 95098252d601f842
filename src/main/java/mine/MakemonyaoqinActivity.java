/*
 * Lists the friends the user has invited in a pull-to-refresh list and shows their total count
 * from the summary passed in by the caller. onResume and both list gestures call getdata, which
 * POSTs the member ID and replaces mlist with the returned entries before notifying the adapter.
 * slide records which gesture started a request, so httpcall stops the matching indicator and then
 * resets slide to null. A failure also shows one reused alert.
 */
package mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.socks.zlistview.adapter.BaseSwipeAdapter;
import com.socks.zlistview.enums.DragEdge;
import com.socks.zlistview.enums.ShowMode;
import com.socks.zlistview.listener.SimpleSwipeListener;
import com.socks.zlistview.widget.ZListView;
import com.socks.zlistview.widget.ZSwipeItem;
import com.drarenor.utils.GsonUtils;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shuju.yaoqing.YaoQing;
import shuju.yaoqing.YaoQingJson;
import shuju.yaoqing.YaoQingT;

import toolutils.HttpCallBack;
import toolutils.User;

import view.MyActivity;

public class MakemonyaoqinActivity extends MyActivity {
	private RelativeLayout title_layout;
	private TextView title_tv;
	private LinearLayout back;
	private User user;
	private TextView peple_num; // 累计邀请;
	private YaoQingT yaoQingT;
	private ArrayList<YaoQing> mlist;
	private YaoQingJiLu yaoQingJiLu;
	private ZListView zlist_view;
	/**
	 * null for requests started from onResume, "onRefresh" or "onLoadMore" for requests started by
	 * a gesture; httpcall resets it to null once the indicator is stopped.
	 */
	private String slide = null;
	private AlertDialog dialog;

	/** 停止应用取消volly网络请求 */
	@Override
	protected void onStop() {
		super.onStop();
		HTTPUtils.cancelAll(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_makemonyaoqin);
		user = (User) getIntent().getSerializableExtra("user");
		// The caller must pass the summary, because IniDate reads it at once; MakemoneyActivity
		// opens this screen only when its summary is non-null.
		yaoQingT = (YaoQingT) getIntent().getSerializableExtra("yaoQingT");
		iniView();
		IniDate();
	}

	private void iniView() {
		title_layout = (RelativeLayout) findViewById(R.id.title_layout);
		title_layout.setVisibility(View.VISIBLE);
		back = (LinearLayout) findViewById(R.id.back);
		back.setOnClickListener(listener);
		title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText("邀请记录");
		peple_num = (TextView) findViewById(R.id.peple_num);
		mlist = new ArrayList<YaoQing>();
		yaoQingJiLu = new YaoQingJiLu();

		zlist_view = (ZListView) findViewById(R.id.zlist_view);

		// 设置监听器
		// 将adapter设置为setAdapter
		zlist_view.setXListViewListener(ixListView);
		zlist_view.setAdapter(yaoQingJiLu);
		zlist_view.setScroll(false);
		// Load-more also calls getdata, which sends no page value, so both gestures end with mlist
		// holding the whole returned list.
		zlist_view.setPullLoadEnable(true);
	}

	private void IniDate() {
		peple_num.setText(yaoQingT.getCountTotal() + "");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Fetching in onResume reloads the list every time the screen comes back, including after
		// onStop cancelled an earlier request.
		getdata();
	}

	private View.OnClickListener listener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.back:
				finish();
				break;
			}
		}
	};

	/***
	 * 
	 * @description 适配器
	 */
	class YaoQingJiLu extends BaseSwipeAdapter {

		@Override
		public int getCount() {
			// Row count follows mlist, so an empty or cleared list shows no rows.
			return mlist.size();
		}

		@Override
		public Object getItem(int position) {
			return mlist.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * 通知数据改变
		 */
		@Override
		public void notifyDataSetChanged() {
			super.notifyDataSetChanged();
		}

		@Override
		public int getSwipeLayoutResourceId(int position) {
			// Id of the swipe container inside each row layout, which fillValues looks up again.
			return R.id.swipe_item;
		}

		@Override
		public View generateView(int position, ViewGroup parent) {
			return getLayoutInflater().inflate(R.layout.yao_qing_list_item,
					null);
		}

		@Override
		public void fillValues(int position, View convertView) {
			// The tag is read, but the four text views are looked up again on every call whether
			// or not a cache came back.
			ViewCache viewCache = (ViewCache) convertView.getTag();
			final ZSwipeItem swipeItem = (ZSwipeItem) convertView
					.findViewById(R.id.swipe_item);
			LinearLayout del = (LinearLayout) convertView.findViewById(R.id.del);
			try {
				if (viewCache == null) {
					viewCache = new ViewCache();
				}
				viewCache.nicname = (TextView) convertView
						.findViewById(R.id.nicname);
				viewCache.add_time = (TextView) convertView
						.findViewById(R.id.add_time);
				viewCache.friend_grade = (TextView) convertView
						.findViewById(R.id.friend_grade);
				viewCache.enp_stata = (TextView) convertView
						.findViewById(R.id.enp_stata);

				// Rows are filled only while mlist has entries.
				if (mlist.size() > 0) {
					viewCache.nicname.setText(mlist.get(position)
							.getNickname());
					viewCache.add_time.setText(mlist.get(position).getDt());
					viewCache.friend_grade.setText(String.format(
							getString(R.string.friend_grade), mlist
									.get(position).getUserRank()));
					// Shows the "not spent" text unless isGouMai is true.
					String state = "未消费";
					if (mlist.get(position).isGouMai()) {
						state = "已消费";
					}
					viewCache.enp_stata.setText(state);
				}

				// position % 4 picks the show mode: 1 and 3 get PullOut, 0 and 2 get LayDown, and
				// every row drags from the right. For example, position 6 gives 6 % 4 = 2, so
				// LayDown.
				if (position % 4 == 1) {
					swipeItem.setShowMode(ShowMode.PullOut);
					swipeItem.setDragEdge(DragEdge.Right);
				} else if (position % 4 == 2) {
					swipeItem.setShowMode(ShowMode.LayDown);
					swipeItem.setDragEdge(DragEdge.Right);
				} else if (position % 4 == 3) {
					swipeItem.setShowMode(ShowMode.PullOut);
					swipeItem.setDragEdge(DragEdge.Right);
				} else if (position % 4 == 0) {
					swipeItem.setShowMode(ShowMode.LayDown);
					swipeItem.setDragEdge(DragEdge.Right);
				}
				// Swiping is turned off for every row, so the mode, edge and listener above matter
				// only if swiping is turned back on.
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
				// Tapping the row's delete area only closes the swipe item; mlist is not changed.
				del.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						swipeItem.close();
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		class ViewCache {
			private TextView nicname, add_time, friend_grade, enp_stata;

		}
	}

	private void getdata() {
		// For a gesture, the list is emptied and redrawn before the request goes out; a fetch from
		// onResume keeps the old rows until the reply replaces them.
		if (slide != null) {
			if (slide.equals("onRefresh")) {
				mlist.clear();
			}
			mlist.clear();
			yaoQingJiLu.notifyDataSetChanged();
		}
		/** Volly POST 请求 JSON格式 begin */
		// 封装 POST请求参数
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("i_LoginID", user.getMemberId());
		HTTPUtils.post(this, "https://app.shop.example/Api/UserInviterLog.ashx", // 提交的地址
				map, new VolleyListener() {
					@Override
					public void onResponse(String json) {
						try {
							YaoQingJson bean = GsonUtils.parseJSON(json,
									YaoQingJson.class);
							if (bean.getStatus() == 1) {
								List<YaoQing> list = bean.getData();
								// The reply replaces the list rather than being appended to it.
								mlist.clear();
								mlist.addAll(list);
								yaoQingJiLu.notifyDataSetChanged();
								httpcall.Succeed(1, bean.getMsg());

							} else {
								httpcall.Fail(null, bean.getMsg());
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onErrorResponse(VolleyError error) {
						httpcall.Fail(error, "连接服务器失败！");

					}
				});
	}

	private HttpCallBack httpcall = new HttpCallBack() {
		@Override
		public void Succeed(int result, Object obj) {
			// Only gesture-started requests have an indicator to stop; a fetch from onResume
			// leaves slide null and does nothing here.
			if (slide != null) {
				if (slide.equals("onRefresh")) {
					zlist_view.stopRefresh();
				} else {
					zlist_view.stopLoadMore();
				}
				slide = null;
			}

		}

		@Override
		public void Fail(VolleyError error, String msg) {
			if (slide != null) {
				// On failure the matching indicator is stopped after 1000 ms on a new Handler,
				// while slide is cleared at once.
				Handler handler = new Handler();
				if (slide.equals("onRefresh")) {
					handler.postDelayed(new Runnable() {

						@Override
						public void run() {
							zlist_view.stopRefresh();
						}
					}, 1000);
				} else {
					handler.postDelayed(new Runnable() {

						@Override
						public void run() {
							zlist_view.stopLoadMore();
						}
					}, 1000);
				}
				slide = null;
			}
			if (dialog == null) {
				dialog = new AlertDialog.Builder(MakemonyaoqinActivity.this)
						.setTitle(R.string.System_notity).setMessage(msg)
						.setPositiveButton(R.string.OK,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
									}
								}).create();
			}
			// The message is set again after show because a reused dialog still holds the text it
			// was built with.
			if (!dialog.isShowing()) {
				dialog.show();
				dialog.setMessage(msg);
			}

		}
	};
	/**
	 * Both gestures set slide before calling getdata, so httpcall knows which indicator to stop.
	 */
	private ZListView.IXListViewListener ixListView = new ZListView.IXListViewListener() {
		@Override
		public void onRefresh() {
			// 做刷新时需要做的东西
			slide = "onRefresh";
			getdata();
		}

		@Override
		public void onLoadMore() {
			slide = "onLoadMore";
			getdata();
		}
	};

}
