/*
 * Shows a paged list of withdrawal records for the logged-in member, filtered by two radio buttons
 * that map to i_Otype "Y" (left) or "X" (right). Several fields are shared across calls: slide
 * marks whether the pending request is a refresh or a load-more, i_pageIndex is the page to fetch,
 * and mlist holds the accumulated rows behind DepositLogAdapter. Refresh, a radio change and
 * onResume reset to page 1 and mark a refresh, while load-more advances the page. getdata clears
 * the list on refresh, posts the query, and appends returned rows on status 1. httpcall then stops
 * the matching list animation and clears slide; on failure it also shows a reused error dialog.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

import shuju.deposit.Deposit;
import shuju.deposit.DepositJson;

import toolutils.HttpCallBack;
import toolutils.User;

import view.MyActivity;

public class DepositLogActivity extends MyActivity {
	private LinearLayout back;
	private TextView title_tv;
	private RelativeLayout title_layout;
	private ZListView zlist_view;
	private ArrayList<Deposit> mlist; 
	private User user;
	/**
	 * Either null, "onRefresh" or "onLoadMore". It is set before each getdata call and reset to
	 * null by httpcall once the list animation is handled.
	 */
	private String slide=null;
	private DepositLogAdapter depositLogAdapter;
	private AlertDialog dialog;
	private RadioGroup radiogroup;
	private RadioButton radioleft;
	/**
	 * Page numbers start at 1. Both values are sent as decimal strings, for example "1" and "10".
	 */
	private int i_pageIndex=1,i_pageSize=10;
	/**
	 * "Y" corresponds to the left radio button and "X" to the right one.
	 */
	private String i_Otype="Y";
	private ProgressDialog progressDialog;
	
	@Override
	protected void onStop() {
		super.onStop();
		HTTPUtils.cancelAll(this);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature (Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_deposit);
		user=(User)getIntent().getSerializableExtra("user");
		// Setup exceptions are only logged, so the activity stays open even if view lookup fails.
		try {
			iniView();
			IniDate();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void iniView() {
		title_layout=(RelativeLayout)findViewById(R.id.title_layout);
		title_layout.setVisibility(View.VISIBLE);
		back=(LinearLayout) findViewById(R.id.back);
		back.setOnClickListener(listener);
		title_tv=(TextView) findViewById(R.id.title_tv);
		title_tv.setText("提现记录");
		mlist=new ArrayList<>();
		depositLogAdapter=new DepositLogAdapter();
		zlist_view=(ZListView) findViewById(R.id.zlist_view);
		zlist_view.setXListViewListener(ixListView);
		zlist_view.setAdapter(depositLogAdapter);
		zlist_view.setScroll(false);
		zlist_view.setPullLoadEnable(true);
		
		radioleft=(RadioButton) findViewById(R.id.radioleft);
		// Checked before the change listener is attached, so this does not trigger a fetch. The
		// first fetch comes from onResume.
		radioleft.setChecked(true);
		radiogroup=(RadioGroup)findViewById(R.id.radiogroup);
		radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				slide="onRefresh";
				i_pageIndex=1;
				
				// Any other checked id leaves i_Otype unchanged.
				if(checkedId==R.id.radiorigth){
					i_Otype="X";
				}
				if(checkedId==R.id.radioleft){
					i_Otype="Y";
				}
				getdata();
				}
		});
		
		progressDialog=new ProgressDialog(this);
		progressDialog.setMessage("正在加载.....");
		progressDialog.setCanceledOnTouchOutside(false);  //设置点击屏幕不能取消加载框
		progressDialog.setCancelable(true);  //设置点击返回键能够取消加载框
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);  //设置样式
	}

	private void IniDate() {
	}
	@Override
	protected void onResume() {
		super.onResume();
		slide="onRefresh";
		i_pageIndex=1;
		// Each resume returns to the "Y" filter and page 1.
		i_Otype="Y";
		if(depositLogAdapter==null){
			depositLogAdapter=new DepositLogAdapter();
		}
		zlist_view.setAdapter(depositLogAdapter);
		// If the left button is already checked, fetch directly. Otherwise, checking it fires
		// onCheckedChanged, which resets the state and fetches. Either way exactly one request is
		// sent; for example, returning after the right button was chosen goes through the
		// listener.
		if(radioleft.isChecked()){
			getdata();
		}else {
			radioleft.setChecked(true);
		}
	}
	private ZListView.IXListViewListener ixListView=new ZListView.IXListViewListener() {
		@Override
		public void onRefresh() {
			slide="onRefresh";
			i_pageIndex=1;
			getdata();
		}
		@Override
		public void onLoadMore() {
			slide="onLoadMore";
			// Advances before the request, so after the first page of 10 the next load asks for
			// page 2.
			i_pageIndex++;
			getdata();
		}
	};
	private View.OnClickListener listener=new View.OnClickListener() {
		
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
	private HttpCallBack httpcall=new HttpCallBack() {
		
		@Override
		public void Succeed(int result, Object obj) {
			// The animation stopped matches the gesture that started the request. Clearing slide
			// afterwards marks the request as handled.
			if (slide != null) {
				if (slide.equals("onRefresh")) {
					zlist_view.stopRefresh();
				}else {
					zlist_view.stopLoadMore();
				}
				slide = null;
				}
			}
		@Override
		public void Fail(VolleyError error, String msg) {
			if (slide != null) {
				// On failure the animation stops after a 1000 ms delay posted to this Handler,
				// while slide is cleared immediately.
				Handler handler=new Handler();
				if (slide.equals("onRefresh")) {
					handler.postDelayed(new Runnable() {
						
						@Override
						public void run() {
							zlist_view.stopRefresh();
						}
					}, 1000);
					
				}else {
					handler.postDelayed(new Runnable() {
						
						@Override
						public void run() {
							zlist_view.stopLoadMore();
						}
					}, 1000);
					
				}
				slide = null;
				}
			// The dialog is built only on the first failure. Later failures reuse it and, when it
			// is not already showing, replace its message after show.
			if(dialog==null){
				dialog=new AlertDialog.Builder(DepositLogActivity.this)
						.setTitle(R.string.System_notity)
						.setMessage(msg)
						.setPositiveButton(R.string.OK, new android.content.DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialogInterface, int which) {
								
							}
						}).create();
						}
					if(!dialog.isShowing()){
						dialog.show();
						dialog.setMessage(msg);
					}
		}
	};
	private void getdata(){
		if(progressDialog!=null&&!progressDialog.isShowing()){
			progressDialog.show();
		}
		// On refresh, the rows are cleared before the request so page 1 replaces the old contents
		// instead of being appended. notifyDataSetChanged empties the visible list while loading.
		if(slide!=null&&slide.equals("onRefresh")){
			mlist.clear();
			depositLogAdapter.notifyDataSetChanged();
		}
		HashMap<String, String> map=new HashMap<>();
		map.put("i_LoginID", user.getMemberId());
		map.put("i_Otype", i_Otype);
		map.put("i_pageSize", i_pageSize+"");
		map.put("i_pageIndex", i_pageIndex+"");
		HTTPUtils.post(this,
				"https://app.shop.example/Api/Brokeragelog2ToMoneyToBalance.ashx", map,
				new VolleyListener() {
					
					@Override
					public void onResponse(String response) {
						if(progressDialog!=null){
							progressDialog.dismiss();
						}
						try {
							DepositJson parseJSON = GsonUtils.parseJSON(response, DepositJson.class);
							if(parseJSON.getStatus()==1){
								List<Deposit> data = parseJSON.getData();
								// Rows are appended. After a refresh this leaves only page 1;
								// after a load-more, page n follows the rows already shown.
								mlist.addAll(data);
								depositLogAdapter.notifyDataSetChanged();
								httpcall.Succeed(1, parseJSON.getMsg());
							   }else {
								httpcall.Fail(null, parseJSON.getMsg());
							   }
						} catch (Exception e) {
							if(progressDialog!=null){
								progressDialog.dismiss();
							}
							e.printStackTrace();
						}
						
					}
					@Override
					public void onErrorResponse(VolleyError error) {
						if(progressDialog!=null){
							progressDialog.dismiss();
						}
						try {
							// Network-level errors go to Fail with a fixed connection-failure
							// message.
							httpcall.Fail(error, "连接服务器失败！");
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
				
	}
	/**
	 * Reads mlist directly, so any change to the list needs notifyDataSetChanged before the view
	 * reflects it. Item ids are just positions.
	 */
	class DepositLogAdapter extends BaseSwipeAdapter{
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
		public View generateView(int position, ViewGroup parent) {
			// Inflated without a parent, so each row view is created detached and added by the
			// list.
			return getLayoutInflater().inflate(R.layout.deposit_list_item, null);
		}

		@Override
		public void fillValues(int position, View convertView) {
			// When the tag is null a new ViewCache is made. It is not stored back with setTag
			// here, so the three text views are looked up on every call.
			ViewCache viewCache = (ViewCache)convertView.getTag();
			final ZSwipeItem swipeItem = (ZSwipeItem) convertView.findViewById(R.id.swipe_item);
			LinearLayout del=(LinearLayout)convertView.findViewById(R.id.del);
			try {
				if(viewCache==null){
					viewCache=new ViewCache();
				}
				
				viewCache.add_time=(TextView) convertView.findViewById(R.id.add_time);  //时间
				// The field name brokerage refers to the view with id friend_grade, and remark to
				// enp_stata. The inline comments describe their content.
				viewCache.brokerage=(TextView) convertView.findViewById(R.id.friend_grade);  //提现额度
				viewCache.remark=(TextView) convertView.findViewById(R.id.enp_stata);  //提现状态
				// Guards against filling a row while mlist is empty, for example right after a
				// refresh cleared it.
				if(mlist.size()>0){
					viewCache.add_time.setText(mlist.get(position).getDt());
					viewCache.brokerage.setText(mlist.get(position).getBrokerage()+"");
					viewCache.remark.setText(mlist.get(position).getRemark());
				}
				
				// Even positions get LayDown and odd positions get PullOut: position 5 gives 1
				// (PullOut), and 6 gives 2 (LayDown). Every case drags from the right edge.
				switch (position%4) {
				case 1:
					swipeItem.setShowMode(ShowMode.PullOut);
					swipeItem.setDragEdge(DragEdge.Right);
					break;
				case 2:
					swipeItem.setShowMode(ShowMode.LayDown);
					swipeItem.setDragEdge(DragEdge.Right);
					break;
				case 3:
					swipeItem.setShowMode(ShowMode.PullOut);
					swipeItem.setDragEdge(DragEdge.Right);
					break;
				case 0:
					swipeItem.setShowMode(ShowMode.LayDown);
					swipeItem.setDragEdge(DragEdge.Right);
					break;
				}
				
				// Swiping is turned off for every row regardless of the mode chosen above.
				swipeItem.setSwipeEnabled(false);
				// The callbacks are empty and a new listener is added on each fillValues call.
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
					public void onHandRelease(ZSwipeItem layout, float xvel, float yvel) {
					}
					@Override
					public void onUpdate(ZSwipeItem layout, int leftOffset, int topOffset) {
					}
				});
				del.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Tapping del only closes the swipe item. It does not remove the record
						// from mlist.
						swipeItem.close();
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
		/**
		 * Holds the three text views of one row: time, withdrawal amount and status.
		 */
		class ViewCache {
			private TextView add_time, brokerage, remark;

		}
	}
}
