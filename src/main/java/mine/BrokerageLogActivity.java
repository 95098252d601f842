/*
 * Shows the user's commission history as a paged pull-to-refresh list under two header figures.
 * onCreate reads a User and a YaoQingT from the intent, wires the views and fills the headers once
 * from YaoQingT. Each onResume resets to page 1 and calls getdata, which posts the member id and
 * paging values and appends the returned Brokerage rows. Refresh and load-more gestures set slide
 * and the page index before getdata runs. httpcall then uses slide to end the matching list
 * animation and shows one reusable alert on errors.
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

import shuju.brokerage.Brokerage;
import shuju.brokerage.BrokerageJson;
import shuju.yaoqing.YaoQingT;

import toolutils.HttpCallBack;
import toolutils.User;

import view.MyActivity;

/**
 * 佣金明细
 */
public class BrokerageLogActivity extends MyActivity {

	/**
	 * Built on the first failure and then reused, so repeated errors never stack alerts.
	 */
	private AlertDialog dialog;
	// 标题栏
	private RelativeLayout title_layout;
	private LinearLayout back;
	private TextView title_tv;
	private User user;
	/**
	 * The two header figures come only from this extra; no request here updates them.
	 */
	private YaoQingT yaoQingT;
	private TextView brokerage_money;
	private TextView lei_ji_shou_ru;
	private ZListView zlist_view;
	private ArrayList<Brokerage> mlist;
	private BrokerageAdapter brokerageAdapter;
	/**
	 * Names the gesture behind the pending request ("onRefresh", "onLoadMore" or null). httpcall
	 * picks stopRefresh or stopLoadMore from it and then resets it, so only the first callback
	 * after a gesture ends the animation.
	 */
	private String slide = null;
	/**
	 * 1-based page number; refresh and resume reset it to 1.
	 */
	private int i_pageIndex = 1;
	private int i_pageSize = 10;
	private View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			// 返回
			case R.id.back:
				BrokerageLogActivity.this.finish();
				break;
			default:
				break;
			}
		}
	};
	private HttpCallBack httpcall = new HttpCallBack() {
		// Both arguments are ignored; on success this only ends the animation for the pending
		// gesture.
		@Override
		public void Succeed(int result, Object obj) {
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
				Handler mHandler = new Handler();
				if (slide.equals("onRefresh")) {
					mHandler.postDelayed(new Runnable() {
						public void run() {
							zlist_view.stopRefresh();
						}
					}, 1000);
				} else {
					// Rolls back onLoadMore's increment so the failed page is asked for again: a
					// load-more from 2 to 3 that fails leaves the index at 2.
					i_pageIndex--;
					mHandler.postDelayed(new Runnable() {
						public void run() {
							zlist_view.stopLoadMore();
						}
					}, 1000);
				}
				slide = null;
			}
			if (dialog == null) {
				dialog = new AlertDialog.Builder(BrokerageLogActivity.this)
						.setTitle(R.string.System_notity).setMessage(msg)
						.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						}).create();
			}
			// An error that arrives while the alert is showing is dropped; otherwise the reused
			// dialog gets this failure's message after show.
			if (!dialog.isShowing()) {
				dialog.show();
				dialog.setMessage(msg);
			}
		}
	};
	private ZListView.IXListViewListener ixListView = new ZListView.IXListViewListener() {
		// 刷新
		@Override
		public void onRefresh() {
			slide = "onRefresh";
			// Going back to page 1 with slide "onRefresh" makes getdata clear the list before it
			// asks.
			i_pageIndex = 1;
			getdata();
		}

		// 加载更多
		@Override
		public void onLoadMore() {
			slide = "onLoadMore";
			// Advances the page before the request; Fail rolls it back if the request fails.
			i_pageIndex = i_pageIndex + 1;
			getdata();
		}
	};

	@Override
	protected void onStop() {
		super.onStop();
		// Each request passes this activity to HTTPUtils.post, and the same object goes to
		// cancelAll when the activity stops.
		HTTPUtils.cancelAll(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 去掉标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_brokerage);
		user = (User) getIntent().getSerializableExtra("user");
		// Both extras are required: IniDate reads yaoQingT right after iniView, and getdata reads
		// user on every request.
		yaoQingT = (YaoQingT) getIntent().getSerializableExtra("yaoQingT");
		iniView();
		// Runs only in onCreate, so the headers keep their first values across resumes.
		IniDate();
	}

	// 初始化控件
	private void iniView() {
		// 标题栏
		title_layout = (RelativeLayout) findViewById(R.id.title_layout);
		title_layout.setVisibility(View.VISIBLE);
		back = (LinearLayout) findViewById(R.id.back);
		back.setOnClickListener(listener);

		title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText("佣金明细");

		brokerage_money = (TextView) findViewById(R.id.brokerage_money);
		lei_ji_shou_ru = (TextView) findViewById(R.id.lei_ji_shou_ru);
		mlist = new ArrayList<Brokerage>();
		zlist_view = (ZListView) findViewById(R.id.zlist_view);
		zlist_view.setXListViewListener(ixListView);
		brokerageAdapter = new BrokerageAdapter();
		zlist_view.setAdapter(brokerageAdapter);
		// 禁用右部滑动
		zlist_view.setScroll(false);
		// Enables the pull-up gesture that calls onLoadMore.
		zlist_view.setPullLoadEnable(true);
	}

	private void IniDate() {
		// Each header fills its string resource's format with one YaoQingT value: the commission
		// balance and the total used commission.
		brokerage_money.setText(String.format(
				getString(R.string.brokerage_money), yaoQingT
						.getBrokerageMoney()));
		lei_ji_shou_ru.setText(String.format(
				getString(R.string.lei_ji_shou_ru), yaoQingT
						.getTotalUseBrokerage()));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Every resume counts as a refresh: page 1 is requested and the old rows are cleared
		// first.
		slide = "onRefresh";
		i_pageIndex = 1;
		if (brokerageAdapter == null) {
			brokerageAdapter = new BrokerageAdapter();
		}
		zlist_view.setAdapter(brokerageAdapter);
		getdata();
	}

	// 获取数据
	private void getdata() {
		// A refresh empties the list before the request is sent; load-more keeps the current rows
		// and appends after them.
		if (slide != null && slide.equals("onRefresh")) {
			mlist.clear();
			brokerageAdapter.notifyDataSetChanged();
		}
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("i_LoginID", user.getMemberId());
		map.put("i_pageSize", i_pageSize + "");
		map.put("i_pageIndex", i_pageIndex + "");

		HTTPUtils.post(BrokerageLogActivity.this,
				"https://app.shop.example/Api/Brokeragelog.ashx", map,
				new VolleyListener() {
					@Override
					public void onResponse(String response) {
						try {
							// One parse into BrokerageJson gives the status, the message and the
							// rows together.
							BrokerageJson parseJSON = GsonUtils.parseJSON(response,
									BrokerageJson.class);
							// 成功获取数据
							if (parseJSON.getStatus() == 1) {
								List<Brokerage> mBrokerageList = parseJSON
										.getData();
								// New rows go after the existing ones, so page 2 lands below page
								// 1.
								mlist.addAll(mBrokerageList);
								brokerageAdapter.notifyDataSetChanged();
								httpcall.Succeed(1, parseJSON.getMsg());
							} else {
								httpcall.Fail(null, parseJSON.getMsg());
							}
						} catch (Exception e) {
							// A parse or handling error is reported through httpcall like a
							// network failure, so slide is reset, the animation ends and the alert
							// appears.
							e.printStackTrace();
							httpcall.Fail(null, "连接服务器失败！");
						}

					}

					@Override
					public void onErrorResponse(VolleyError arg0) {

						httpcall.Fail(arg0, "连接服务器失败！");

					}
				});

	}

	/**
	 * Adapter over mlist: BaseSwipeAdapter gets a new row view from generateView and binds the row
	 * at a position through fillValues.
	 */
	class BrokerageAdapter extends BaseSwipeAdapter {

		@Override
		public int getCount() {
			return mlist.size();
		}

		@Override
		public Object getItem(int position) {
			return mlist.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row id is simply the list position.
			return position;
		}

		@Override
		public void notifyDataSetChanged() {
			super.notifyDataSetChanged();
		}

		@Override
		public int getSwipeLayoutResourceId(int position) {

			return R.id.swipe_item;
		}

		@Override
		public View generateView(final int position, final ViewGroup parent) {
			return getLayoutInflater().inflate(R.layout.brokerage_list_item,
					null);
		}

		@SuppressWarnings({ "deprecation" })
		@Override
		public void fillValues(final int position, final View convertView) {
			// The tag is only read and never set here, so a new ViewCache is made and the four
			// views are looked up on every bind.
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
				viewCache.quantity = (TextView) convertView
						.findViewById(R.id.friend_grade);
				viewCache.reward = (TextView) convertView
						.findViewById(R.id.enp_stata);

				// Skips binding while mlist is empty, for example right after a refresh has
				// cleared it.
				if (mlist.size() > 0) {
					viewCache.nicname.setText(mlist.get(position)
							.getNickname());
					viewCache.add_time.setText(mlist.get(position).getDt());
					viewCache.quantity.setText(mlist.get(position)
							.getQuantity() + "");
					viewCache.reward.setText(mlist.get(position).getReward()
							+ "");
				}

				// Odd positions use PullOut and even positions use LayDown, all dragging from the
				// right; for example, position 6 gives 6 % 4 = 2, so LayDown.
				if ((position) % 4 == 1) {
					swipeItem.setShowMode(ShowMode.PullOut);
					swipeItem.setDragEdge(DragEdge.Right);
				} else if ((position) % 4 == 2) {
					swipeItem.setShowMode(ShowMode.LayDown);
					swipeItem.setDragEdge(DragEdge.Right);
				} else if ((position) % 4 == 3) {
					swipeItem.setShowMode(ShowMode.PullOut);
					swipeItem.setDragEdge(DragEdge.Right);
				} else if ((position) % 4 == 0) {
					swipeItem.setShowMode(ShowMode.LayDown);
					swipeItem.setDragEdge(DragEdge.Right);
				}
				// Swiping is disabled on every row after the mode is set, and every callback of
				// the listener below is empty.
				swipeItem.setSwipeEnabled(false);
				swipeItem.addSwipeListener(new SimpleSwipeListener() {

					@Override
					public void onClose(ZSwipeItem layout) {
					}

					@Override
					public void onHandRelease(ZSwipeItem layout, float xvel,
							float yvel) {
					}

					@Override
					public void onOpen(ZSwipeItem layout) {
					}

					@Override
					public void onStartClose(ZSwipeItem layout) {
					}

					@Override
					public void onStartOpen(ZSwipeItem layout) {
					}

					@Override
					public void onUpdate(ZSwipeItem layout, int leftOffset,
							int topOffset) {
					}

				});
				// Tapping the row's del view closes its swipe item.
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

		/**
		 * Holds one row's four text views: nickname, time, quantity and reward.
		 */
		class ViewCache {
			private TextView nicname;
			private TextView add_time;
			private TextView quantity;
			private TextView reward;

		}
	}
}
