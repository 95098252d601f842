/*
 * Shows a paged, pull-to-refresh list of IntegralLog records for the user passed in the launching
 * intent, switching between two record types with a radio group. Each load goes through getdata,
 * which posts the login ID, type, page size and page index, then appends the parsed records to
 * mlist and redraws the adapter. The slide field remembers whether the load came from a refresh, a
 * load-more or neither, so the shared httpcall callback knows which list indicator to stop and
 * whether to roll the page index back. mlist is shared between the response handler and
 * IntegralAdapter, which reads it directly.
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

import shuju.JsonMsg;
import shuju.JsonUtil;
import shuju.integral.IntegralLog;
import shuju.integral.IntegralLogJson;

import toolutils.HttpCallBack;
import toolutils.User;

import view.MyActivity;

public class JifenmingxiActivity extends MyActivity{

	private ProgressDialog progressDialog;
	private AlertDialog dialog;
	private User user;
	/**
	 * One-based page number: reset to 1 on refresh or tab change, raised by one on load-more,
	 * lowered by one again when a load-more fails.
	 */
	private int i_pageIndex=1;//页码
	private int i_pageSize=10;//每页条数
	/**
	 * Replaced with 0 in iniView before the first request, so the initial value is never sent.
	 */
	private int i_Type=1;
	
	/**
	 * Null for the first load, otherwise "onRefresh" or "onLoadMore"; getdata clears the list only
	 * for "onRefresh", and the callbacks set it back to null once they have stopped the matching
	 * indicator.
	 */
	private String slide=null;
	private ZListView zlist_view;
	private ArrayList<IntegralLog> mlist;
	private IntegralAdapter integralAdapter;

	private RelativeLayout title_layout;
	private LinearLayout back;
	private TextView title_tv;
	private RadioGroup radiogroup;
	private RadioButton radioleft;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_jifenmingxi);
		// getdata reads the member ID from this object, so without the extra the first request
		// throws and is only caught by the try below.
		user=(User)getIntent().getSerializableExtra("user");
		try {
			iniView();
			getdata();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private void iniView(){
		progressDialog =new ProgressDialog(this);
		progressDialog.setMessage("正在加载.....");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		
		title_layout=(RelativeLayout)findViewById(R.id.title_layout);
		title_layout.setVisibility(View.VISIBLE);
		back=(LinearLayout)findViewById(R.id.back);
		back.setOnClickListener(listener);
		title_tv=(TextView)findViewById(R.id.title_tv);
		title_tv.setText("积分明细");
		
		mlist=new ArrayList<IntegralLog>();
		integralAdapter=new IntegralAdapter();
		
		zlist_view=(ZListView)findViewById(R.id.zlist_view);
		zlist_view.setXListViewListener(ixListView);
		zlist_view.setAdapter(integralAdapter);
		// Pull-to-load-more is on; whether refresh is enabled depends on ZListView's defaults.
		zlist_view.setScroll(false);
		zlist_view.setPullLoadEnable(true);
		radioleft=(RadioButton)findViewById(R.id.radioleft);
		radioleft.setChecked(true);
		// The left button is checked before the listener is attached, so no change event fires;
		// the type is set by hand to match it.
		i_Type=0;
		radiogroup=(RadioGroup)findViewById(R.id.radiogroup);
		radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// A tab switch counts as a refresh, so the old type's rows are cleared and page 1
				// of the new type is fetched.
				slide="onRefresh";
				i_pageIndex=1;
				if (checkedId==R.id.radioleft) {
					i_Type=0;
				}
				if (checkedId==R.id.radiorigth) {
					i_Type=1;
				}
				getdata();
			}
		});
	}
	
	private void iniDate(){
		
	}
	private View.OnClickListener listener=new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.back:
				JifenmingxiActivity.this.finish();
				break;
			default:
				break;
			}
			
		}
	};
	private void getdata(){
		// Clearing happens before the request, so the list stays empty until the response arrives
		// or the request fails.
		if (slide!=null&&slide.equals("onRefresh")) {
			mlist.clear();
			integralAdapter.notifyDataSetChanged();
		}
		if (progressDialog!=null && !progressDialog.isShowing()) {
			progressDialog.show();
		}
		HashMap<String, String> map=new HashMap<String,String>();
		// All parameters travel as strings; the type is "0" for the left button and "1" for the
		// right one.
		map.put("i_LoginID",user.getMemberId());
		map.put("i_Type",""+i_Type);
		map.put("i_pageSize",""+i_pageSize);
		map.put("i_pageIndex",""+i_pageIndex);
		HTTPUtils.post(JifenmingxiActivity.this, "https://app.shop.example/Api/IntegralLog.ashx", map, new VolleyListener() {
				@Override
				public void onResponse(String response) {
					try {
						// The response is parsed first only for its status, then parsed again as
						// the shape that status implies: the record list on 1, a message object
						// otherwise.
						JsonUtil jsonUtil=GsonUtils.parseJSON(response, JsonUtil.class);
						if(jsonUtil.getStatus()==1){
							IntegralLogJson json=GsonUtils.parseJSON(response, IntegralLogJson.class);
							// New rows are appended, so load-more pages accumulate after earlier
							// ones.
							mlist.addAll(json.getData());
							integralAdapter.notifyDataSetChanged();
							httpcall.Succeed(1, jsonUtil.getMsg());
						}else{
							JsonMsg jsonMsg=GsonUtils.parseJSON(response, JsonMsg.class);
							httpcall.Fail(null, jsonMsg.getData());
						}
					} catch (Exception e) {
						// Only the spinner is dismissed here; httpcall is not called, so slide
						// keeps its value.
						if (progressDialog!=null) {
							progressDialog.dismiss();
						}
						e.printStackTrace();
					}
				}
				@Override
				public void onErrorResponse(VolleyError error) {
					try {
						httpcall.Fail(error,"连接服务器失败！");
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
	}
	private HttpCallBack httpcall=new HttpCallBack(){
		@Override
		public void Succeed(int result, Object data) {
			if (progressDialog!=null) {
				progressDialog.dismiss();
			}
			// A null slide means the first load, where no list indicator is running.
			if (slide!=null) {
				if (slide.equals("onRefresh")) {
					zlist_view.stopRefresh();
				}else{
					zlist_view.stopLoadMore();
				}
				slide=null;
			}
		}
		@Override
		public void Fail(VolleyError error, String msg) {
			if (progressDialog!=null) {
				progressDialog.dismiss();
			}
			if (slide!=null) {
				// The indicator is stopped after a 1000 ms delay instead of right away.
				Handler handler=new Handler();
				if (slide.equals("onRefresh")) {
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							zlist_view.stopRefresh();
						}
					}, 1000);
				}else{
					// Undoes the increment from onLoadMore, so the next load-more asks for the
					// same page again: page 2 fails, the index drops back to 1, the next pull
					// requests 2.
					i_pageIndex--;
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							zlist_view.stopLoadMore();
						}
					}, 1000);
				}
				slide=null;
			}
			// One alert is built and reused; the builder's message is only the first failure's
			// text.
			if (dialog==null) {
				dialog = new AlertDialog.Builder(JifenmingxiActivity.this).setTitle(R.string.System_notity)
				.setMessage(msg)
				.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}).create();
			}
			if (!dialog.isShowing()) {
				dialog.show();
				// Sets the text after show, so each new failure message replaces the one kept from
				// the builder.
				dialog.setMessage(msg);
			}
		}
	};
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
			i_pageIndex++;
			getdata();
		}
	};
	
	/**
	 * Holds no data of its own; count, items and row text all come from mlist.
	 */
	class IntegralAdapter extends BaseSwipeAdapter{ 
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
		public void notifyDataSetChanged(){
			super.notifyDataSetChanged();
		}
		@Override
		public int getSwipeLayoutResourceId(int position) {
			return R.id.swipe_item;
		}

		@Override
		public View generateView(int position, ViewGroup parent) {
			return getLayoutInflater().inflate(R.layout.integral_list_item, null);
		}

		@Override
		public void fillValues(final int position, final View convertView) {
			// No ViewCache is ever stored as the tag, so this is null each time and the views are
			// looked up again on every call.
			ViewCache viewCache=(ViewCache)convertView.getTag();
			final ZSwipeItem swipeItem = (ZSwipeItem) convertView.findViewById(R.id.swipe_item);
			LinearLayout del = (LinearLayout) convertView.findViewById(R.id.del);
			try {
				if (viewCache==null) {
					viewCache=new ViewCache();
				}
				viewCache.add_time=(TextView)convertView.findViewById(R.id.add_time);
				viewCache.remark=(TextView)convertView.findViewById(R.id.friend_grade);
				viewCache.value=(TextView)convertView.findViewById(R.id.enp_stata);
				
				// getCount already matches mlist's size, so this guard only avoids reading an
				// empty list.
				if (mlist.size()>0) {
					viewCache.add_time.setText(mlist.get(position).getDt());
					viewCache.remark.setText(mlist.get(position).getRemark());
					viewCache.value.setText(""+mlist.get(position).getValue());
				}
				// Every row drags from the right; odd positions use PullOut and even ones LayDown,
				// e.g. position 5 gives 5 % 4 = 1, PullOut.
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
				// Swiping is turned off for every row, so the delete panel cannot be dragged open
				// by the user.
				swipeItem.setSwipeEnabled(false);
				// Each call adds another listener to the row, and all of its methods do nothing.
				swipeItem.addSwipeListener(new SimpleSwipeListener() {
					@Override
					public void onStartOpen(ZSwipeItem layout) {
					}
					@Override
					public void onOpen(ZSwipeItem layout) {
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
						// Tapping the delete area only closes the row; nothing is removed from
						// mlist.
						swipeItem.close();
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
				}
			}
			class ViewCache{
				private TextView nicname,add_time,remark,value;
				
			}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Calls cancelAll with the same activity that getdata passes to HTTPUtils.post.
		HTTPUtils.cancelAll(JifenmingxiActivity.this);
	}
}
