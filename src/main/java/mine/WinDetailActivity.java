/*
 * Shows the details of one won prize for the user passed in the Intent, using the regular
 * endpoints when the "type" extra is 0 and the _0Yuan endpoints otherwise. onResume fetches the
 * detail record, then iniDate fills the header views, decides which action button to show from the
 * status and ShareStatus, and fetches the order-flow entries into mlist, which OrderFlowAdapter
 * renders. Confirming receipt posts to the server and updates the buttons in place. The share
 * button opens ShareOrderActivity for a result, and result code 2 marks the prize as shared. Every
 * network callback ends in httpcall, which dismisses the spinner, stops whichever pull indicator
 * is active and, on failure, shows an alert.
 */
package mine;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import baskshare.activity.ShareOrderActivity;

import com.android.volley.VolleyError;
import com.socks.zlistview.adapter.BaseSwipeAdapter;
import com.socks.zlistview.enums.ShowMode;
import com.socks.zlistview.listener.SimpleSwipeListener;
import com.socks.zlistview.widget.ZListView;
import com.socks.zlistview.widget.ZListView.IXListViewListener;
import com.socks.zlistview.widget.ZSwipeItem;
import com.drarenor.utils.GsonUtils;
import com.drarenor.utils.UILUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import shuju.orderflow.OrderFlow;
import shuju.orderflow.OrderFlowJson;
import shuju.win.JsonAnalysis;
import shuju.win.WinDetail;

import toolutils.HttpCallBack;
import toolutils.User;

import view.MyActivity;

public class WinDetailActivity extends MyActivity {
	/**
	 * Records which list gesture started the pending order-flow request ("onRefresh" or
	 * "onLoadMore"), or null when the request came from loading the screen; httpcall reads it to
	 * stop the matching indicator and then resets it.
	 */
	private String slide = null;
	private RelativeLayout title_layout;
	private LinearLayout back;
	private TextView title_tv,go_sd;
	// 加载数据提示框;
	private ProgressDialog progressDialog;
	// 确认收货
	private TextView affirm_over;
	private User user;
	private WinDetail winDetail;
	private ZListView flow_list;
	private OrderFlowAdapter flowAdapter;
	/**
	 * Backing list for OrderFlowAdapter; it is emptied before each order-flow request and refilled
	 * from the response.
	 */
	private ArrayList<OrderFlow> mlist = new ArrayList<OrderFlow>();
	private TextView address_tv, qi_connt, win_code, jie_time;
	private ImageView goods_pic;
	/**
	 * Failure alert, built on the first Fail call and reused by every later one.
	 */
	private AlertDialog dialog;
	/**
	 * Id taken from the Intent and appended to the detail and confirm-receipt queries; it is 0
	 * when the extra is absent.
	 */
	private int i_YunTaoId = 0;
	private LinearLayout button_layout;
	/**
	 * 0 selects the regular endpoints and any other value selects the _0Yuan endpoints, in every
	 * place that branches on it.
	 */
	private int type = 0;
	/**
	 * Compared with "未晒单" in iniDate. It is overwritten from the Intent in onCreate and set to
	 * "已晒单" when the share screen returns result code 2.
	 */
	private String ShareStatus = "未晒单";

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in onCreate.
		unregisterReceiver(broadCastRece);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Loading here rather than in onCreate refetches the detail each time the screen comes
		// back to the foreground, for example after the share screen closes, so the buttons
		// reflect the current ShareStatus.
		if (type == 0) {
			winDetail();
		} else {
			zoreWinDetail();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.win_detail);
		user = (User) getIntent().getSerializableExtra("user");
		i_YunTaoId = getIntent().getIntExtra("i_YunTaoId", 0);
		type = getIntent().getIntExtra("type", 0);
		// Callers must supply this extra. getStringExtra returns null when it is missing, and
		// iniDate calls equals on this value when the status is 5.
		ShareStatus = getIntent().getStringExtra("ShareStatus");
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("正在加载.....");
		progressDialog.setCanceledOnTouchOutside(false);
		// Back dismisses the spinner only; the request keeps running and its callback still
		// updates the views.
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		IntentFilter intFilter = new IntentFilter();
		intFilter.setPriority(2477956);
		intFilter.addAction("com.duobao.SHARE_ORDER");
		// 注册广播
		registerReceiver(broadCastRece, intFilter);
		iniView();
	}

	// 定义广播接收器
	private BroadcastReceiver broadCastRece = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("com.duobao.SHARE_ORDER")) {
			}
		};
	};
	/**
	 * Looks up the views and wires the click and list listeners. It runs in onCreate, before
	 * onResume starts any request whose callback touches these fields.
	 */
	private void iniView() {
		title_layout = (RelativeLayout) findViewById(R.id.title_layout);
		title_layout.setVisibility(View.VISIBLE);
		back = (LinearLayout) findViewById(R.id.back);
		back.setOnClickListener(listener);
		title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText("中奖详情");

		flow_list = (ZListView) findViewById(R.id.flow_list);
		flow_list.setXListViewListener(ixListView);
		// Both pull-to-refresh and load-more reload the whole flow list rather than paging.
		flow_list.setPullLoadEnable(true);
		flowAdapter = new OrderFlowAdapter();
		flow_list.setAdapter(flowAdapter);
		address_tv = (TextView) findViewById(R.id.address_tv);
		goods_pic = (ImageView) findViewById(R.id.goods_pic);
		qi_connt = (TextView) findViewById(R.id.qi_connt);
		win_code = (TextView) findViewById(R.id.win_code);
		jie_time = (TextView) findViewById(R.id.jie_time);

		button_layout = (LinearLayout) findViewById(R.id.button_layout);

		affirm_over = (TextView) findViewById(R.id.affirm_over);
		affirm_over.setOnClickListener(listener);
		
		go_sd = (TextView) findViewById(R.id.go_sd);
		go_sd.setOnClickListener(listener);
		// go_sd starts hidden; only iniDate or a successful regular confirm-receipt makes it
		// visible.
		go_sd.setVisibility(View.GONE);
	}

	/**
	 * Does nothing while winDetail is null, so the order flow is requested only after a detail has
	 * loaded.
	 */
	private void iniDate() {
		if (winDetail != null) {
			address_tv.setText(winDetail.getAddress());
			UILUtils.displayImage(WinDetailActivity.this, winDetail.getPic(),
					goods_pic);
			qi_connt.setText(String.format(getString(R.string.qi_connt),
					winDetail.getPeriods(), winDetail.getName()));
			win_code.setText(String.format(getString(R.string.win_code),
					winDetail.getWinCode()));
			jie_time.setText(String.format(getString(R.string.jiexiao_time),
					winDetail.getAnnouncedTime()));
			
			// 状态为5且未晒单时显示晒单
			if(winDetail.getStatus()==5){
				affirm_over.setVisibility(View.GONE);
				if(ShareStatus.equals("未晒单")){
					if (type == 0) {
						go_sd.setVisibility(View.VISIBLE);
					}
				}else{
					go_sd.setVisibility(View.GONE);
				}
			}else{
				go_sd.setVisibility(View.GONE);
				// 状态不为1时显示确认收货
				if (!(winDetail.getStatus() == 1 )) {
					affirm_over.setVisibility(View.VISIBLE);
				}
			}
			
			
			// Runs after every detail load, so the flow list is also refreshed on each onResume.
			if (type == 0) {
				orderFlow();
			} else {
				zoreOrderFlow();
			}
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		 // The requestCode is not checked. onResume follows this callback and reloads the detail,
		 // so iniDate then hides the share button.
		 if(resultCode==2){
			 ShareStatus="已晒单";
		 }
	}

	/**
	 * 个人中奖详情
	 */
	private void winDetail() {
		// The spinner is shown only if it is not already up, so overlapping requests share one
		// spinner.
		if (progressDialog != null) {
			if (!progressDialog.isShowing()) {
				progressDialog.show();
			}
		}
		// The id goes in the query string, and the post body is null.
		String query = "?i_YunTaoId=" + i_YunTaoId;
		String url = "https://app.prizeshop.example/Api/UserWinDetail.ashx" + query;
		com.drarenor.utils.HTTPUtils.post(this, url, null, new VolleyListener() {
			@Override
			public void onResponse(String response) {
				try {
					JsonAnalysis jsonAnalysis = GsonUtils
							.parseJSON(response, JsonAnalysis.class);
					if (jsonAnalysis.getStatus() == 1) {
						List<WinDetail> list = jsonAnalysis.getData();
						// Only the first entry is used. An empty list throws here and lands in the
						// catch, which dismisses the spinner and logs the error without showing an
						// alert.
						winDetail = list.get(0);
						iniDate();
						// This dismisses the spinner while the order-flow request that iniDate
						// started is still pending.
						httpcall.Succeed(1,
								jsonAnalysis.getMsg());
					} else {
						httpcall.Fail(null, jsonAnalysis.getMsg());
					}
				} catch (Exception e) {
					if (progressDialog != null) {
						progressDialog.dismiss();
					}
					e.printStackTrace();
				}
			}

			@Override
			public void onErrorResponse(VolleyError error) {
				httpcall.Fail(error, "连接服务器失败！");
			}
		});
	}

	/**
	 * 中奖0元购的订单详情
	 */
	private void zoreWinDetail() {
		if (progressDialog != null) {
			if (!progressDialog.isShowing()) {
				progressDialog.show();
			}
		}
		String query = "?i_YunTaoId=" + i_YunTaoId;
		String url = "https://app.prizeshop.example/Api/UserWinDetail_0Yuan.ashx" + query;
		com.drarenor.utils.HTTPUtils.post(this, url, null, new VolleyListener() {
			@Override
			public void onResponse(String response) {
				try {
					JsonAnalysis jsonAnalysis = GsonUtils
							.parseJSON(response, JsonAnalysis.class);
					if (jsonAnalysis.getStatus() == 1) {
						List<WinDetail> list = jsonAnalysis.getData();
						winDetail = list.get(0);
						iniDate();
						httpcall.Succeed(1,
								jsonAnalysis.getMsg());
					} else {
						httpcall.Fail(null, jsonAnalysis.getMsg());
					}
				} catch (Exception e) {
					if (progressDialog != null) {
						progressDialog.dismiss();
					}
					e.printStackTrace();
				}
			}

			@Override
			public void onErrorResponse(VolleyError error) {
				httpcall.Fail(error, "连接服务器失败！");
			}
		});
	}

	// 点击确认收货；
	private void affirmReceive() {
		if (progressDialog != null) {
			if (!progressDialog.isShowing()) {
				progressDialog.show();
			}
		}
		String query = "?i_MemberId=" + user.getMemberId() + "&i_YunTaoId="
				+ i_YunTaoId;
		String url = "https://app.prizeshop.example/Api/UserConfirmReceive.ashx" + query;
		com.drarenor.utils.HTTPUtils.post(this, url, null, new VolleyListener() {
			@Override
			public void onResponse(String response) {
				try {
					// status is read as a string, so the server's value must stringify to "1" to
					// count as success. A missing key throws and lands in the catch.
					JSONObject jsonobject = new JSONObject(response);
					String status = jsonobject.getString("status");
					String msg = jsonobject.getString("msg");
					if (status.equals("1")) {
						// On success the buttons are switched in place without reloading the
						// detail. The spinner is dismissed directly rather than through httpcall,
						// so slide is left untouched.
						affirm_over.setVisibility(View.GONE);
						go_sd.setVisibility(View.VISIBLE);
						if (progressDialog != null) {
							progressDialog.dismiss();
						}
					} else {
						httpcall.Fail(null, msg);
					}
				} catch (Exception e) {
					if (progressDialog != null) {
						progressDialog.dismiss();
					}
					e.printStackTrace();
				}

			}

			@Override
			public void onErrorResponse(VolleyError error) {
				httpcall.Fail(error, "连接服务器失败！");
			}
		});
	}

	// 中奖0元购点击确认收货；
	private void zoreAffirmReceive() {
		if (progressDialog != null) {
			if (!progressDialog.isShowing()) {
				progressDialog.show();
			}
		}
		String query = "?i_MemberId=" + user.getMemberId() + "&i_YunTaoId="
				+ i_YunTaoId;
		String url = "https://app.prizeshop.example/Api/UserConfirmReceive_0Yuan.ashx" + query;
		com.drarenor.utils.HTTPUtils.post(this, url, null, new VolleyListener() {
			@Override
			public void onResponse(String response) {
				try {
					JSONObject jsonobject = new JSONObject(response);
					String status = jsonobject.getString("status");
					String msg = jsonobject.getString("msg");
					if (status.equals("1")) {
						affirm_over.setVisibility(View.GONE);
						// Both buttons are hidden here, matching iniDate, which never shows the
						// share button when type is not 0.
						go_sd.setVisibility(View.GONE);
						if (progressDialog != null) {
							progressDialog.dismiss();
						}
					} else {
						httpcall.Fail(null, msg);
					}
				} catch (Exception e) {
					if (progressDialog != null) {
						progressDialog.dismiss();
					}
					e.printStackTrace();
				}

			}

			@Override
			public void onErrorResponse(VolleyError error) {
				httpcall.Fail(error, "连接服务器失败！");
			}
		});
	}

	/**
	 * 订单流程
	 */
	private void orderFlow() {
		// The list is emptied when the request is sent and refilled in the callback, so a reload
		// replaces the entries instead of appending to them.
		if (mlist.size() > 0) {
			mlist.clear();
		}
		// Uses the order id of the most recently loaded detail.
		String query = "?i_OId=" + winDetail.getOId();
		String url = "https://app.prizeshop.example/Api/UserOrderFlow.ashx" + query;
		com.drarenor.utils.HTTPUtils.post(this, url, null, new VolleyListener() {
			@Override
			public void onResponse(String response) {
				try {
					OrderFlowJson jsonAnalysis = GsonUtils
							.parseJSON(response, OrderFlowJson.class);
					if (jsonAnalysis.getStatus() == 1) {
						List<OrderFlow> list = jsonAnalysis.getData();
						mlist.addAll(list);
						flowAdapter.notifyDataSetChanged();
					}
					// Succeed is called whether or not the status is 1, so the spinner and pull
					// indicators stop either way; a non-1 status shows no alert.
					httpcall.Succeed(1,
							jsonAnalysis.getMsg());
				} catch (Exception e) {
					if (progressDialog != null) {
						progressDialog.dismiss();
					}
					e.printStackTrace();
				}
			}

			@Override
			public void onErrorResponse(VolleyError error) {
				httpcall.Fail(error, "连接服务器失败！");
			}
		});
	}

	/**
	 * 中奖0元购订单流程
	 */
	private void zoreOrderFlow() {
		if (mlist.size() > 0) {
			mlist.clear();
		}
		String query = "?i_OId=" + winDetail.getOId();
		String url = "https://app.prizeshop.example/Api/UserOrderFlow_0Yuan.ashx" + query;
		com.drarenor.utils.HTTPUtils.post(this, url, null, new VolleyListener() {
			@Override
			public void onResponse(String response) {
				try {
					OrderFlowJson jsonAnalysis = GsonUtils
							.parseJSON(response, OrderFlowJson.class);
					if (jsonAnalysis.getStatus() == 1) {
						List<OrderFlow> list = jsonAnalysis.getData();
						mlist.addAll(list);
						flowAdapter.notifyDataSetChanged();
					}
					httpcall.Succeed(1,
							jsonAnalysis.getMsg());
				} catch (Exception e) {
					if (progressDialog != null) {
						progressDialog.dismiss();
					}
					e.printStackTrace();
				}
			}

			@Override
			public void onErrorResponse(VolleyError error) {
				httpcall.Fail(error, "连接服务器失败！");
			}
		});
	}

	/**
	 * Reads mlist from the activity directly, so getCount and getItem always match the current
	 * list contents.
	 */
	class OrderFlowAdapter extends BaseSwipeAdapter {
		/**
		 * Reassigned for each row in fillValues and used only within that call.
		 */
		private TextView user_make, flow_cont, time;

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
			// The row position doubles as its id.
			return position;
		}

		@Override
		public int getSwipeLayoutResourceId(int position) {
			return R.id.swipe_item;
		}

		@Override
		public View generateView(int position, ViewGroup parent) {

			return getLayoutInflater().inflate(R.layout.win_flow_item,
					null);
		}

		@Override
		public void fillValues(int position, View convertView) {
			final ZSwipeItem swipeItem = (ZSwipeItem) convertView
					.findViewById(R.id.swipe_item);
			LinearLayout del = (LinearLayout) convertView
					.findViewById(R.id.del);
			user_make = (TextView) convertView.findViewById(R.id.user_make);
			flow_cont = (TextView) convertView.findViewById(R.id.flow_cont);
			time = (TextView) convertView.findViewById(R.id.time);

			// Guards mlist.get against an empty list.
			if (mlist.size() > 0) {
				OrderFlow datum = mlist.get(position);
				flow_cont.setText(datum.getMsg());
				user_make.setText(String.format(getString(R.string.user_make),
						datum.getOperaUser()));
				time.setText(datum.getDt());
			}

			// The show mode alternates by position: 0 gives LayDown, 1 PullOut, 2 LayDown, 3
			// PullOut, and the pattern repeats every four rows.
			if (position % 4 == 1) {
				swipeItem.setShowMode(ShowMode.PullOut);
			} else if (position % 4 == 2) {
				swipeItem.setShowMode(ShowMode.LayDown);
			} else if (position % 4 == 3) {
				swipeItem.setShowMode(ShowMode.PullOut);
			} else if (position % 4 == 0) {
				swipeItem.setShowMode(ShowMode.LayDown);
			}

			// Swiping is turned off for every row.
			swipeItem.setSwipeEnabled(false);
			// Every callback of this listener is empty.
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
				public void onHandRelease(ZSwipeItem layout, float xvel,
						float yvel) {
				}

				@Override
				public void onUpdate(ZSwipeItem layout, int leftOffset,
						int topOffset) {

				}
			});

			del.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Closes the row's swipe item only; no entry is removed from mlist.
					swipeItem.close();
				}
			});
		}
	}

	/**
	 * Shared by back, affirm_over and go_sd, and dispatched on the clicked view's id.
	 */
	private OnClickListener listener = new OnClickListener() {
		Intent intent;

		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.back:
					WinDetailActivity.this.finish();
					break;
				case R.id.affirm_over:
					// 确认收货
					if (type == 0) {
						affirmReceive();
					} else {
						zoreAffirmReceive();
					}
					break;
				case R.id.go_sd:
					intent = new Intent();
					intent.setClass(WinDetailActivity.this, ShareOrderActivity.class);
					intent.putExtra("user", user);
					intent.putExtra("winDetail", winDetail);
					// Request code 1; onActivityResult checks only the result code.
					startActivityForResult(intent, 1);
					break;
				default:
					break;
			}
		}
	};

	/**
	 * Both gestures run the same reload. slide records which one started it, so httpcall stops the
	 * right indicator.
	 */
	private IXListViewListener ixListView = new IXListViewListener() {
		@Override
		public void onRefresh() {
			slide = "onRefresh";
			if (type == 0) {
				orderFlow();
			} else {
				zoreOrderFlow();
			}
		}

		@Override
		public void onLoadMore() {
			slide = "onLoadMore";
			if (type == 0) {
				orderFlow();
			} else {
				zoreOrderFlow();
			}
		}
	};

	/**
	 * The common end point for every request's outcome.
	 */
	private HttpCallBack httpcall = new HttpCallBack() {
		@Override
		public void Succeed(int result, Object obj) {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			// slide is non-null only for a gesture-started request, and any value other than
			// "onRefresh" stops load-more. Resetting it keeps later screen-load requests from
			// touching the indicators.
			if (slide != null) {
				if (slide.equals("onRefresh")) {
					flow_list.stopRefresh();
				} else {
					flow_list.stopLoadMore();
				}
				slide = null;
			}
		}

		@Override
		public void Fail(VolleyError error, String msg) {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			if (slide != null) {
				if (slide.equals("onRefresh")) {
					flow_list.stopRefresh();
				} else {
					flow_list.stopLoadMore();
				}
				slide = null;
			}
			// The dialog is built once with the first failure message and then reused.
			if (dialog == null) {
				dialog = new AlertDialog.Builder(WinDetailActivity.this)
						.setTitle(R.string.System_notity)
						.setMessage(msg)
						.setPositiveButton(R.string.OK,
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialogInterface,
											int which) {

									}
								}).create();
			}
			// While the dialog is already showing, a new message is not applied. Otherwise it is
			// shown and given the current msg, so a reused dialog displays the latest text.
			if (!dialog.isShowing()) {
				dialog.show();
				dialog.setMessage(msg);
			}
		}
	};
}
