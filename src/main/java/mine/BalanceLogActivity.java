/*
 * Shows the signed-in user's balance history as a paged pull-to-refresh list, with a balance total
 * at the top. onCreate reads the User from the intent and wires the views. Every onResume resets
 * to page 1 and fires two requests: getBalance for the total and getdata for one page of log
 * entries. Both send their errors to httpcall, which uses the slide field to end the list's
 * refresh or load-more animation and shows one reusable alert. onRefresh and onLoadMore set slide
 * and the page index before calling getdata, and onStop cancels requests.
 */
package mine;

import android.app.AlertDialog;
import android.app.ProgressDialog;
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

import shuju.JsonUtil;
import shuju.balance.Balance;
import shuju.balance.BalanceJson;
import shuju.balance.BalanceLog;
import shuju.balance.BalanceLogJson;

import toolutils.HttpCallBack;
import toolutils.User;

import view.MyActivity;

/**
 * 余额明细
 */
public class BalanceLogActivity extends MyActivity {

	/**
	 * Built on the first failure and then reused, so repeated errors never stack several alerts.
	 */
	private AlertDialog dialog;
	/**
	 * Spinner that getdata shows while a page request is in flight; both of that request's
	 * callbacks dismiss it.
	 */
	private ProgressDialog progressDialog;
	// 标题栏
	private RelativeLayout title_layout;
	private LinearLayout back;
	private TextView title_tv;
	private User user;
	private TextView brokerage_money;
	private ZListView zlist_view;
	/**
	 * Rows behind BalanceAdapter; a refresh empties it before the request and each successful page
	 * appends to it.
	 */
	private ArrayList<BalanceLog> mlist;
	private BalanceAdapter balanceAdapter;
	/**
	 * Records which list gesture started the pending request: "onRefresh", "onLoadMore", or null
	 * when none is pending. httpcall reads it to pick stopRefresh or stopLoadMore and then resets
	 * it to null, so only the first callback after a gesture ends the animation.
	 */
	private String slide = null;
	/**
	 * 1-based page number sent as i_pageIndex; refresh and resume reset it to 1.
	 */
	private int i_pageIndex = 1;
	private int i_pageSize = 10;
	/**
	 * Sent as i_OpeType to both the total and the page endpoints; nothing here changes it from 1.
	 */
	private int i_OpeType = 1;
	private Balance balance;

	private View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			// 返回
			case R.id.back:
				BalanceLogActivity.this.finish();
				break;

			default:
				break;
			}
		}
	};
	private HttpCallBack httpcall = new HttpCallBack() {
		// Both arguments are ignored; on success this only closes the animation that the pending
		// gesture started, and with slide null it does nothing.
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
					// Undoes the increment made in onLoadMore, so the next load-more asks for the
					// same page again: page 2, load-more asks for 3, 3 fails, the index goes back
					// to 2.
					i_pageIndex--;
					mHandler.postDelayed(new Runnable() {
						public void run() {
							zlist_view.stopLoadMore();
						}
					}, 1000);
				}
				slide = null;
			}
			// The dialog is built with the message of the first failure that reaches here.
			if (dialog == null) {
				dialog = new AlertDialog.Builder(BalanceLogActivity.this)
						.setTitle(R.string.System_notity).setMessage(msg)
						.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						}).create();
			}
			// An error that arrives while the alert is already up is not shown; otherwise the
			// message is set after show so a reused dialog shows this failure's text.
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
			// Going back to page 1 with slide "onRefresh" makes getdata drop the old rows before
			// it asks.
			slide = "onRefresh";
			i_pageIndex = 1;
			getdata();
		}

		// 加载更多
		@Override
		public void onLoadMore() {
			slide = "onLoadMore";
			// Advances the page before the request is sent; Fail rolls it back if the request
			// fails.
			i_pageIndex = i_pageIndex + 1;
			getdata();
		}
	};

	@Override
	protected void onStop() {
		super.onStop();
		// Both requests pass this activity to HTTPUtils.post, and the same object is given to
		// cancelAll when the activity stops.
		HTTPUtils.cancelAll(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 去掉标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.balancelog);
		// The "user" extra is required: getBalance and getdata both call getMemberId on it for
		// every request.
		user = (User) getIntent().getSerializableExtra("user");
		iniView();
	}

	// 初始化控件
	private void iniView() {
		// 创建ProgressDialog对象
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("正在加载.....");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		// 标题栏
		title_layout = (RelativeLayout) findViewById(R.id.title_layout);
		title_layout.setVisibility(View.VISIBLE);
		back = (LinearLayout) findViewById(R.id.back);
		back.setOnClickListener(listener);

		title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText("余额明细");

		brokerage_money = (TextView) findViewById(R.id.brokerage_money);

		mlist = new ArrayList<BalanceLog>();
		zlist_view = (ZListView) findViewById(R.id.zlist_view);
		zlist_view.setXListViewListener(ixListView);
		balanceAdapter = new BalanceAdapter();
		zlist_view.setAdapter(balanceAdapter);
		// 禁用右部滑动
		zlist_view.setScroll(false);
		// Enables the pull-up gesture that calls onLoadMore.
		zlist_view.setPullLoadEnable(true);
	}

	private void iniDate() {
		// balance stays null until getBalance gets its first successful response, so until then
		// the header keeps whatever text the layout gives it.
		if (balance != null) {
			brokerage_money.setText(String.format(
					getString(R.string.brokerage_money),
					balance.getMoneyTotal()));
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Every resume counts as a refresh: page 1 is requested, and getdata clears the old rows
		// because slide is "onRefresh".
		slide = "onRefresh";
		i_pageIndex = 1;
		if (balanceAdapter == null) {
			balanceAdapter = new BalanceAdapter();
		}
		zlist_view.setAdapter(balanceAdapter);
		// getBalance and getdata run at the same time and share httpcall. An error from the total
		// request therefore also ends the refresh animation and resets slide.
		getBalance();
		getdata();
	}

	// 查询余额总和
	private void getBalance() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("i_LoginID", user.getMemberId());
		map.put("i_OpeType", i_OpeType + "");
		HTTPUtils.post(BalanceLogActivity.this,
				"https://app.shop.example/Api/UserBalanceLogTotal.ashx", map,
				new VolleyListener() {
					@Override
					public void onResponse(String response) {
						try {
							JsonUtil parseJSON = GsonUtils.parseJSON(response,
									JsonUtil.class);
							// 成功获取数据
							if (parseJSON.getStatus() == 1) {
								BalanceJson balanceJson = GsonUtils.parseJSON(
										response, BalanceJson.class);
								// Only the first element of data is used as the total; an empty
								// list throws, and the catch below just prints it.
								balance = balanceJson.getData().get(0);
								iniDate();
							} else {
								httpcall.Fail(null, parseJSON.getMsg());
							}

						} catch (Exception e) {
							e.printStackTrace();
						}

					}

					@Override
					public void onErrorResponse(VolleyError arg0) {
						httpcall.Fail(arg0, "连接服务器失败！");

					}
				});
	}

	// 获取数据
	private void getdata() {
		// The isShowing check keeps an overlapping resume or refresh from calling show a second
		// time.
		if (progressDialog != null && !progressDialog.isShowing()) {
			progressDialog.show();
		}
		// Clearing before the request empties the list as soon as a refresh starts; load-more
		// keeps the current rows and appends after them.
		if (slide != null && slide.equals("onRefresh")) {
			mlist.clear();
			balanceAdapter.notifyDataSetChanged();
		}
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("i_LoginID", user.getMemberId());
		map.put("i_pageSize", i_pageSize + "");
		map.put("i_pageIndex", i_pageIndex + "");
		map.put("i_OpeType", i_OpeType + "");

		HTTPUtils.post(BalanceLogActivity.this,
				"https://app.shop.example/Api/BalanceLogPage.ashx", map,
				new VolleyListener() {
					@Override
					public void onResponse(String response) {
						if (progressDialog != null) {
							progressDialog.dismiss();
						}
						try {
							JsonUtil parseJSON = GsonUtils.parseJSON(response,
									JsonUtil.class);
							// 成功获取数据
							if (parseJSON.getStatus() == 1) {
								BalanceLogJson balanceLogJson = GsonUtils
										.parseJSON(response, BalanceLogJson.class);
								// The returned entries go after the rows already shown, so page 3
								// lands below pages 1 and 2.
								mlist.addAll(balanceLogJson.getData());
								balanceAdapter.notifyDataSetChanged();
								httpcall.Succeed(1, parseJSON.getMsg());
							} else {
								httpcall.Fail(null, parseJSON.getMsg());
							}

						} catch (Exception e) {
							e.printStackTrace();
						}

					}

					@Override
					public void onErrorResponse(VolleyError arg0) {
						if (progressDialog != null) {
							progressDialog.dismiss();
						}
						httpcall.Fail(arg0, "连接服务器失败！");

					}
				});

	}

	/**
	 * Adapter over mlist: BaseSwipeAdapter gets a new row view from generateView and binds the row
	 * at a position through fillValues.
	 */
	class BalanceAdapter extends BaseSwipeAdapter {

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
			return getLayoutInflater().inflate(R.layout.balance_item, null);
		}

		@SuppressWarnings({ "deprecation" })
		@Override
		public void fillValues(final int position, final View convertView) {
			// The tag is only read here and never set, so a new ViewCache is made and its three
			// views are looked up on every bind.
			ViewCache viewCache = (ViewCache) convertView.getTag();
			final ZSwipeItem swipeItem = (ZSwipeItem) convertView
					.findViewById(R.id.swipe_item);
			LinearLayout del = (LinearLayout) convertView.findViewById(R.id.del);

			try {
				if (viewCache == null) {
					viewCache = new ViewCache();
				}

				viewCache.add_time = (TextView) convertView
						.findViewById(R.id.add_time);
				viewCache.remark = (TextView) convertView
						.findViewById(R.id.friend_grade);
				viewCache.money = (TextView) convertView
						.findViewById(R.id.enp_stata);

				// Skips binding while mlist is empty, for example right after a refresh has
				// cleared it.
				if (mlist.size() > 0) {
					viewCache.add_time.setText(mlist.get(position).getDt());
					viewCache.remark
							.setText(mlist.get(position).getRemark());
					viewCache.money.setText(mlist.get(position).getMoney()
							+ "");
				}

				// Odd positions use PullOut and even positions use LayDown; all of them drag from
				// the right. For example, position 5 gives 5 % 4 = 1, so PullOut.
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
				// Swiping is turned off on every row after the mode is picked, and every callback
				// of the listener below is empty.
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
		 * Holds the three text views of one row: time, remark and amount.
		 */
		class ViewCache {
			private TextView add_time;
			private TextView remark;
			private TextView money;

		}
	}
}
