/*
 * Shows the signed-in user's winning records as a paged, pull-to-refresh list fetched from one of
 * two server endpoints, chosen by a radio group (type 0 or 1). Resume, tab changes and list
 * gestures set the shared slide flag and page index, then call getDate or getZoreDate. These post
 * the query, append the parsed records to the shared wins list and hand off to httpcall, which
 * closes the spinner and stops the pull indicator. WinAdapter draws each row by its status. Row
 * clicks open address, detail or share screens, or confirm receipt, after which a Handler updates
 * that row in place.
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
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import baskshare.activity.ShareOrderActivity;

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
import com.milarix.meituan.R;

import java.util.ArrayList;

import org.json.JSONObject;

import shuju.win.WinDetail;

import toolutils.HttpCallBack;
import toolutils.User;
import toolutils.WinList;

import view.MyActivity;

import luckydraw.model.Zj;

public class Zhongjictivity extends MyActivity {
	/**
	 * Single backing list for WinAdapter: a refresh clears it before fetching, and every
	 * successful response appends to it.
	 */
	ArrayList<WinList> wins = new ArrayList<>();
	private ZListView zhlistview;
	private AlertDialog dialog;
	private RadioGroup radiogroup;
	private RelativeLayout title_layout;
	private LinearLayout back;
	private TextView title_tv;
	private WinAdapter winAdapter;
	private RadioButton radioButton1;
	/**
	 * Sent unchanged with every list request as i_pageSize.
	 */
	private int i_pageSize=10;
	/**
	 * Starts at 1 and is reset to 1 on resume, tab change and refresh. Each load-more adds one, so
	 * a refresh followed by two load-mores requests pages 1, 2 and 3.
	 */
	private int i_pageIndex=1;
	/**
	 * Records which request is in flight: "onRefresh" clears wins before the fetch and later stops
	 * the refresh indicator. Any other non-null value stops the load-more indicator. httpcall sets
	 * it back to null after stopping one.
	 */
	private String slide =  null;
	/**
	 * 0 selects the UserWinList endpoint and the receive-confirm call; 1 selects the DuoBaoWinList
	 * endpoint and the _0Yuan confirm call, and hides the share button. Being static it is shared
	 * by all instances, but iniView sets it back to 0 on each creation.
	 */
	private static int type = 0;
	/**
	 * Read from the launching intent in onCreate, defaulting to 0 when the extra is absent.
	 */
	private static int inte = 0;
	/**
	 * Registered for the SHARE_ORDER action in onCreate and unregistered in onDestroy. The two
	 * calls must stay paired, since unregisterReceiver throws for a receiver that is not
	 * registered.
	 */
	private BroadcastReceiver broadCastRece = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context arg0, Intent arg1) {
			if(arg1.getAction().equals("com.duobao.SHARE_ORDER")){
			}
		}
	};
	private ProgressDialog progressDialog;
	private User user;
	private View.OnClickListener listener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.back:
				Zhongjictivity.this.finish();
				break;

			default:
				break;
			}
		}
	};
	@Override
	protected void onStop() {
		super.onStop();
		// Asks HTTPUtils to cancel requests posted with this activity as their context. onResume
		// starts a fresh page-1 load when the screen returns.
		HTTPUtils.cancelAll(this);
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(broadCastRece);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView; Android rejects window features requested after content
		// is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// The User extra is required: every request builds its query from user.getMemberId().
		user = (User) getIntent().getSerializableExtra("user");
		inte = getIntent().getIntExtra("inte",0);
		setContentView(R.layout.activity_zhongjictivity);
		progressDialog = new ProgressDialog(Zhongjictivity.this);
		progressDialog.setMessage("正在加载.....");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		IntentFilter intFilter = new IntentFilter();
		intFilter.setPriority(2477956);
		intFilter.addAction("com.duobao.SHARE_ORDER");
		registerReceiver(broadCastRece, intFilter);
		// Must follow setContentView, because iniView looks up views from that layout.
		iniView();
	}
	private void iniView() {
		zhlistview = (ZListView) findViewById(R.id.zhjlistw);
		// Pull-down and scroll-to-end gestures on the list go to ixListView, which drives paging.
		zhlistview.setXListViewListener(ixListView );
		zhlistview.setPullLoadEnable(true);
		winAdapter = new WinAdapter();
		zhlistview.setAdapter(winAdapter);
		zhlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
			}
		});
		title_layout = (RelativeLayout)findViewById(R.id.title_layout);
		title_layout.setVisibility(View.VISIBLE);
		back = (LinearLayout)findViewById(R.id.back);
		back.setOnClickListener(listener);
		title_tv = (TextView)findViewById(R.id.title_tv);
		title_tv.setText("中奖记录");
		radioButton1 = (RadioButton)findViewById(R.id.radioButton1);
		// The button is checked before the change listener is attached, so no fetch fires here.
		// The first load comes from onResume, which runs after onCreate.
		radioButton1.setChecked(true);
		type=0;
		radiogroup = (RadioGroup)findViewById(R.id.radiogroup);
		radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// A tab switch behaves like a refresh: page 1 of the newly chosen endpoint
				// replaces the current rows.
				slide =  "onRefresh";
				i_pageIndex = 1;
				if(checkedId==R.id.radioButto){
					type = 1;
					getZoreDate();
				}
				if(checkedId==R.id.radioButton1){
					type = 0;
					getDate();
				}
			}
		});
	}
	private ZListView.IXListViewListener ixListView = new ZListView.IXListViewListener() {
		
		@Override
		public void onRefresh() {
				slide =  "onRefresh";
				i_pageIndex=1;
				// Pull-to-refresh reloads page 1 from whichever endpoint the current type selects.
				if(type==0){
					getDate();
				}else{
					getZoreDate();
				}
		}
		
		@Override
		public void onLoadMore() {
			slide =  "onLoadMore";
			// The index is advanced before the request, so the query built in getDate or
			// getZoreDate already carries the next page.
			i_pageIndex++;
			if(type==0){
				getDate();
			}else{
				getZoreDate();
			}
		}
	};
	private void getDate() {
		if(progressDialog!=null){
			if (!progressDialog.isShowing()) {
				progressDialog.show();
			}
		}
		// Rows are cleared only for a refresh, never for load-more. The adapter is notified at
		// once so stale rows are not drawn while the new page loads.
		if(slide!=null&&slide.equals("onRefresh")&&wins.size()>0){
			wins.clear();
			winAdapter.notifyDataSetChanged();
		}
		// For example, the second page for member 7 gives
		// "?i_MemberId=7&i_pageSize=10&i_pageIndex=2".
		String query = "?i_MemberId="+user.getMemberId()
				+"&i_pageSize="+i_pageSize
				+"&i_pageIndex="+i_pageIndex ;
		HTTPUtils.post(this, "https://app.shop.example/Api/UserWinList.ashx" +query, null,new VolleyListener() {
			@Override
			public void onResponse(String json) {
				Zj parse = GsonUtils.parseJSON(json, Zj.class);
				// Status 1 means the page's records are appended and reported as success; any
				// other status passes the server's message to Fail for display.
				if (parse.getStatus()==1) {
					wins.addAll(parse.getData());
					winAdapter.notifyDataSetChanged();
					httpcall.Succeed(1,parse.getMsg());
				} else {
					httpcall.Fail(null, parse.getMsg());
				}
			}
			@Override
			public void onErrorResponse(VolleyError arg0) {
				httpcall.Fail(arg0, "连接服务器失败！");
			}
		});
		
	}
	/**
	 * Same flow as getDate against the DuoBaoWinList endpoint; here the list is cleared before the
	 * spinner is shown rather than after.
	 */
	private void getZoreDate() {
		if(slide!=null&&slide.equals("onRefresh")&&wins.size()>0){
			wins.clear();
			winAdapter.notifyDataSetChanged();
		}
		if(progressDialog!=null){
			if (!progressDialog.isShowing()) {
				progressDialog.show();
			}
		}
		String query = "?i_MemberId="+user.getMemberId()
				+"&i_pageSize="+i_pageSize
				+"&i_pageIndex="+i_pageIndex ;
		HTTPUtils.post(this, "https://app.shop.example/Api/DuoBaoWinList.ashx" +query, null,new VolleyListener() {
					@Override
					public void onResponse(String json) {
						Zj parse = GsonUtils.parseJSON(json, Zj.class);
						if (parse.getStatus()==1) {
							wins.addAll(parse.getData());
							winAdapter.notifyDataSetChanged();
							httpcall.Succeed(1,parse.getMsg());
						} else {
							httpcall.Fail(null, parse.getMsg());
						}
					}
					@Override
					public void onErrorResponse(VolleyError arg0) {
						httpcall.Fail(arg0, "连接服务器失败！");
					}
				});
	}
	/**
	 * Common completion path for both list loads and for failed receive confirmations: it
	 * dismisses the spinner and stops the gesture indicator that slide names.
	 */
	private HttpCallBack httpcall = new HttpCallBack() {
		
		@Override
		public void Succeed(int result, Object obj) {
			if(progressDialog!=null){
				progressDialog.dismiss();
			}
			// A null slide means no pull indicator is active, so only the spinner is closed.
			if(slide!=null){
				if(slide.equals("onRefresh")){
					zhlistview.stopRefresh();
				}else{
					zhlistview.stopLoadMore();
				}
				slide = null;
			}
		}
		@Override
		public void Fail(VolleyError error, String msg) {
			if(progressDialog!=null){
				progressDialog.dismiss();
			}
			if(slide!=null){
				if(slide.equals("onRefresh")){
					zhlistview.stopRefresh();
				}else{
					zhlistview.stopLoadMore();
				}
				slide = null;
			}
			// One AlertDialog is built lazily and reused for every failure; its positive button
			// only closes it.
			if (dialog == null) {
				dialog = new AlertDialog.Builder(Zhongjictivity.this)
						.setTitle(R.string.System_notity).setMessage(msg)
						.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int whichButton) {
									}
								}).create();
			}
			// While the dialog is already open, a later failure leaves the earlier message on
			// screen.
			if (!dialog.isShowing()) {
				dialog.show();
				dialog.setMessage(msg);
			}
		}
		
	};
	/**
	 * Binds wins to swipe rows through BaseSwipeAdapter's generateView and fillValues. The view
	 * fields keep whichever row was filled last and are overwritten on each fillValues call.
	 */
	class WinAdapter extends BaseSwipeAdapter{
		private TextView neiron;
		private TextView xinyunhao;
		private TextView time;
		private TextView shuziid;
		private TextView renci;
		private TextView get_address;
		private TextView notity;
		private TextView queren_over;
		private TextView go_sd;
		private ImageView tupian;
		private View view;
		private RelativeLayout item_relat;
		private TextView tv_price;
		@Override
		public int getCount() {
			return wins.size();
		}

		@Override
		public Object getItem(int position) {
			return wins.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public int getSwipeLayoutResourceId(int position) {
			return R.id.swipe_item;
		}

		@Override
		public View generateView(int position, ViewGroup parent) {
			// Inflated with a null parent, so layout parameters come from the list when the row is
			// attached.
			return getLayoutInflater().inflate(R.layout.zhjlistvie, null);
		}

		@Override
		public void fillValues(int position, View convertView) {
			final ZSwipeItem swipeItem = (ZSwipeItem) convertView.findViewById(R.id.swipe_item);
			LinearLayout del = (LinearLayout) convertView.findViewById(R.id.del);
			neiron = (TextView) convertView.findViewById(R.id.nicname);
			xinyunhao = (TextView) convertView.findViewById(R.id.xinyunh);
			time = (TextView) convertView.findViewById(R.id.timetext);
			tupian = (ImageView) convertView.findViewById(R.id.imageVi);
			shuziid = (TextView) convertView.findViewById(R.id.shuziid);
			renci = (TextView) convertView.findViewById(R.id.rencishu);
			get_address = (TextView) convertView.findViewById(R.id.get_address);
			notity = (TextView) convertView.findViewById(R.id.notity);
			queren_over = (TextView) convertView.findViewById(R.id.queren_over);
			go_sd = (TextView) convertView.findViewById(R.id.go_sd);
			item_relat = (RelativeLayout) convertView.findViewById(R.id.item_relat);
			tv_price = (TextView) convertView.findViewById(R.id.tv_price);
				// Rows are filled only when data exists; the swipe setup below runs either way.
				if(wins.size()>0){
					WinList data = wins.get(position);
					UILUtils.displayImageNoAnim(getApplicationContext(), data.getPic(), tupian);
					neiron.setText("" + data.getName());
					xinyunhao.setText("" + data.getWinning());
					shuziid.setText("" + data.getNumber());
					renci.setText("" + data.getQuantityTotal());
					time.setText(""+data.getAnnouncedTime());
					// Each clickable gets its own listener carrying this position and row view.
					// Constructing one also overwrites the adapter's shared rowPosition and view
					// fields.
					item_relat.setOnClickListener(new MyOnClickListener(position, convertView));
					queren_over.setOnClickListener(new MyOnClickListener(position, convertView));
					go_sd.setOnClickListener(new MyOnClickListener(position, convertView));
					get_address.setOnClickListener(new MyOnClickListener(position, convertView));
					tv_price.setText(String.format(getString(R.string.jia_zhi), data.getPrice()));
					// Status 1 shows only the address button, 3 shows "waiting for shipment", 4
					// adds the confirm-receipt button, and 5 shows completed with the share
					// button. Other status values change no visibility here.
					if(data.getStatus()==1){//获取地址...
						get_address.setVisibility(View.VISIBLE);
						notity.setVisibility(View.GONE);
						queren_over.setVisibility(View.GONE);
						go_sd.setVisibility(View.GONE);
					}
					if(data.getStatus()==3){//等待发货
						get_address.setVisibility(View.GONE);
						queren_over.setVisibility(View.GONE);
						go_sd.setVisibility(View.GONE);
						notity.setVisibility(View.VISIBLE);
						notity.setText("等待发货");
					}
					if(data.getStatus()==4){//已经发货
						get_address.setVisibility(View.GONE);
						queren_over.setVisibility(View.VISIBLE);
						go_sd.setVisibility(View.GONE);
						notity.setVisibility(View.VISIBLE);
						notity.setText("已发货");
					}
					if(data.getStatus()==5){//订单已完成
						get_address.setVisibility(View.GONE);
						queren_over.setVisibility(View.GONE);
						go_sd.setVisibility(View.VISIBLE);
						notity.setVisibility(View.VISIBLE);
						notity.setText("订单已完成");
						// The share button stays clickable only while ShareStatus equals the
						// literal "未晒单". Otherwise it is restyled and its listener is removed.
						if(data.getShareStatus().equals("未晒单")){//未晒单
							go_sd.setText("去晒单");
							go_sd.setBackgroundResource(R.drawable.button1);
							go_sd.setOnClickListener(new MyOnClickListener(position, convertView));
						}else {//已晒单
							go_sd.setText("已晒单");
							go_sd.setBackgroundResource(R.drawable.button2);
							go_sd.setOnClickListener(null);
						}
					}
				// For type 1 the share button is hidden whatever the status, matching the
				// handler's rule for confirmed rows.
				if(type==1){
					go_sd.setVisibility(View.GONE);
				}
			}
		// Show mode alternates by position mod 4: remainders 1 and 3 give PullOut, 0 and 2 give
		// LayDown. For example, position 6 gives 6 % 4 = 2, so LayDown.
		if(position%4==1) {
			swipeItem.setShowMode(ShowMode.PullOut);
		} else if(position%4==2) {
			swipeItem.setShowMode(ShowMode.LayDown);
		} else if(position%4==3) {
			swipeItem.setShowMode(ShowMode.PullOut);
		} else if(position%4==0) {
			swipeItem.setShowMode(ShowMode.LayDown);
		}
			// Swiping is turned off for every row; the listener methods below have empty bodies.
			swipeItem.setSwipeEnabled(false);
			swipeItem.addSwipeListener(new SimpleSwipeListener() {
			@Override
			public void onOpen(ZSwipeItem layout) {
			}
			@Override
			public void onClose(ZSwipeItem layout) {
			}
			@Override
			public void onUpdate(ZSwipeItem layout, int leftOffset, int topOffset) {
			}
			@Override
			public void onStartOpen(ZSwipeItem layout) {
			}
			@Override
			public void onStartClose(ZSwipeItem layout) {
			}
			@Override
			public void onHandRelease(ZSwipeItem layout, float xvel, float yvel) {
			}
		});

		// The delete area only closes the swipe item; it does not remove anything from wins.
		del.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				swipeItem.close();
			}
		});
		}
			// Marks the confirmed row (position in arg1, row view in obj) as completed
			private Handler hand = new Handler(){
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					switch (msg.what) {
					// Only what 0 is handled; both confirm calls send it with the row position in
					// arg1 and the row view in obj.
					case 0:
						rowPosition = msg.arg1;
						view = (View) msg.obj;
						if(progressDialog!=null){
							progressDialog.dismiss();
						}
						// The confirmed row's view is edited directly instead of reloading the
						// page, so the rest of the list stays as it is.
						TextView get_address = (TextView) view.findViewById(R.id.get_address);
						get_address.setVisibility(View.GONE);
						TextView notity = (TextView) view.findViewById(R.id.notity);
						notity.setVisibility(View.VISIBLE);
						notity.setText("已完成");
						TextView queren_over = (TextView) view.findViewById(R.id.queren_over);
						queren_over.setVisibility(View.GONE);
						TextView go_sd = (TextView) view.findViewById(R.id.go_sd);
						// The share button follows the same type rule as fillValues: visible for
						// type 0, hidden for type 1.
						go_sd.setVisibility(type==0 ? View.VISIBLE : View.GONE);
						go_sd.setText("去晒单");
						go_sd.setBackgroundResource(R.drawable.button1);
						go_sd.setOnClickListener(new MyOnClickListener(rowPosition, view));
						// Setting status 5 in wins keeps the row in the completed state when
						// fillValues redraws it later.
						wins.get(rowPosition).setStatus(5);
						break;
					default:
						break;
					}
				}
			};
			/**
			 * Shared by every MyOnClickListener constructor and by the handler, so it holds only
			 * the most recently touched position.
			 */
			private int rowPosition=0;
			/**
			 * One click handler per bound view, dispatching on the clicked view's id. It captures
			 * the WinList and row view at bind time.
			 */
			private class MyOnClickListener implements View.OnClickListener{
				private WinList winList;
				private int itemPosition;
				private View itemView;
				Intent intent;
				public MyOnClickListener(int position,View v){
					rowPosition = position;
					winList = wins.get(position);
					view = v;
					itemPosition = position;
					itemView = v;
				}
				@Override
				public void onClick(View v) {
					switch (v.getId()) {
					case R.id.item_relat:{
						// A row whose status is still 1 opens address selection, like the address
						// button; any other status opens the win detail screen with its share
						// status.
						if(winList.getStatus()==1){
							intent = new Intent();
							intent.setClass(Zhongjictivity.this,SelectAddressListActivity.class);
							intent.putExtra("i_YunTaoId", winList.getDuobaoId());
							intent.putExtra("type", type);
							intent.putExtra("user", user);
							startActivity(intent);
							return;
						}
						intent = new Intent();
						intent.setClass(Zhongjictivity.this,WinDetailActivity.class);
						intent.putExtra("i_YunTaoId", winList.getDuobaoId());
						intent.putExtra("type", type);
						intent.putExtra("user", user);
						intent.putExtra("ShareStatus", winList.getShareStatus());
						startActivity(intent);
					}
						break;
					case R.id.queren_over:{
						// The current type picks the confirm endpoint, matching the list endpoint
						// the row came from.
						if(type==0){
							affirmReceive(winList);
						}else{
							zoreAffirmReceive(winList);
						}
					}
						break;
					case R.id.go_sd:{
						// A WinDetail is assembled from the row's fields and passed to
						// ShareOrderActivity as the "winDetail" extra.
						WinDetail wd = new WinDetail();
						wd.setYunTaoId(winList.getYunTaoId());
						wd.setAnnouncedTime(winList.getAnnouncedTime());
						wd.setName(winList.getName());
						wd.setWinCode(winList.getWinCode());
						wd.setPeriods(winList.getPeriods());
						wd.setGoodsId(winList.getGoodsId());
						wd.setMemberId(winList.getMemberId());
						wd.setPic(winList.getPic());
						intent = new Intent();
						intent.setClass(Zhongjictivity.this,ShareOrderActivity.class);
						intent.putExtra("winDetail", wd);
						intent.putExtra("user", user);
						startActivity(intent);
					}
						break;
					case R.id.get_address:{
						intent = new Intent();
						intent.setClass(Zhongjictivity.this,SelectAddressListActivity.class);
						intent.putExtra("i_YunTaoId", winList.getDuobaoId());
						intent.putExtra("type", type);
						intent.putExtra("user", user);
						startActivity(intent);
					}
						break;

					default:
						break;
					}
				}
				/**
				 * Posts a receipt confirmation for this row's DuobaoId. A string status "1" queues
				 * the row update on hand; other statuses show the server's message through
				 * httpcall.Fail.
				 */
				private void affirmReceive(WinList winList){
					if(progressDialog!=null){
						if (!progressDialog.isShowing()) {
							progressDialog.show();
						}
					}
					String query = "?i_MemberId="+user.getMemberId()
					+"&i_YunTaoId="+winList.getDuobaoId();
					Log.i("WF", "affirmAddress=https://app.shop.example/Api/UserConfirmReceive.ashx"+query);
					HTTPUtils.post(Zhongjictivity.this, "https://app.shop.example/Api/UserConfirmReceive.ashx"+query, null, new VolleyListener() {
						
						@Override
						public void onResponse(String response) {
							try {
								// A response missing "status" or "msg" makes JSONObject throw. The
								// catch then dismisses the spinner without showing any dialog.
								JSONObject jsonobject = new JSONObject(response);
								String status = jsonobject.getString("status");
								String msg = jsonobject.getString("msg");
								if(status.equals("1")){
									// Message.obtain takes a pooled Message; arg1 and obj carry
									// the row to the handler.
									Message mess = Message.obtain();
									mess.what = 0;
									mess.arg1 = itemPosition;
									mess.obj = itemView;
									hand.sendMessage(mess);
								}else{
									httpcall.Fail(null, msg);
								}
							} catch (Exception e) {
								if(progressDialog!=null){
									progressDialog.dismiss();
								}
								e.printStackTrace();
							}
						}
						
						@Override
						public void onErrorResponse(VolleyError arg0) {
							httpcall.Fail(arg0, "连接服务器失败！");
						}
					});
				}
				/**
				 * Same flow as affirmReceive, posting to the UserConfirmReceive_0Yuan endpoint;
				 * chosen when type is 1.
				 */
				private void zoreAffirmReceive(WinList winList){
					if(progressDialog!=null){
						if (!progressDialog.isShowing()) {
							progressDialog.show();
						}
					}
					String query = "?i_MemberId="+user.getMemberId()
					+"&i_YunTaoId="+winList.getDuobaoId();
					Log.i("WF", "affirmAddress=https://app.shop.example/Api/UserConfirmReceive_0Yuan.ashx"+query);
					HTTPUtils.post(Zhongjictivity.this, "https://app.shop.example/Api/UserConfirmReceive_0Yuan.ashx"+query, null, new VolleyListener() {
						@Override
						public void onResponse(String response) {
							try {
								JSONObject jsonobject = new JSONObject(response);
								String status = jsonobject.getString("status");
								String msg = jsonobject.getString("msg");
								if(status.equals("1")){
									Message mess = Message.obtain();
									mess.what = 0;
									mess.arg1 = itemPosition;
									mess.obj = itemView;
									hand.sendMessage(mess);
								}else{
									httpcall.Fail(null, msg);
								}
							} catch (Exception e) {
								if(progressDialog!=null){
									progressDialog.dismiss();
								}
								e.printStackTrace();
							}
						}
						@Override
						public void onErrorResponse(VolleyError arg0) {
							httpcall.Fail(arg0, "连接服务器失败！");
						}
					});
				}
			}
		}
	/**
	 * Reloads page 1 of the current type on every resume, including the first one after onCreate,
	 * so the list is refilled after returning from the address, detail or share screens.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		slide =  "onRefresh";
		i_pageIndex = 1;
		// iniView has already created the adapter, so this creates one only if it is missing; the
		// adapter is reattached to the list each time.
		if(winAdapter==null){
			winAdapter = new WinAdapter();
		}
		zhlistview.setAdapter(winAdapter);
		if(type==0){
			getDate();
		}else{
			getZoreDate();
		}
	}
}
