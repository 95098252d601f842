/*
 * Shows the user's records as a paged, pull-to-refresh ZListView. The static type flag, set by the
 * left or right tab, picks one of two server endpoints, and a second tab group sets the i_Type
 * filter. Tab changes, pull-to-refresh and load-more all lead to getDate or getZoreDate. These
 * clear records on a refresh, post the request and append the parsed Duojilu data. Both loaders
 * report to the shared httpcall, which hides the spinner and ends the pull gesture recorded in
 * slide. Tapping a row opens DuoBaoCodeActivity.
 */
package mine;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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

import duobaojilushuju.Duojilu;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import shuju.duobao.DuoBaoJiLu;

import toolutils.HttpCallBack;
import toolutils.Tools;
import toolutils.User;

import view.MyActivity;

/**
 * 类说明：夺宝记录
 */
public class DuobaojiluActivity extends MyActivity {

	//type=0用getDate加载,type=1用getZoreDate加载
	private static int type =0;
	private LinearLayout back;
	private RelativeLayout title_layout;
	private ZListView duoblist;
	private TextView title_tv;
	private AlertDialog dialog;

	/**
	 * Read from the "user" intent extra; every request reads user.getMemberId(), so a missing
	 * extra makes both loaders throw NullPointerException.
	 */
	private User user;
	private RecordsAdapter recordsAdapter;
	private RadioGroup radiogroup;
	private RadioButton radioleft;
	private RadioGroup radioGroup1;
	private RadioButton radioButton1;
	private ProgressDialog progressDialog;
	/**
	 * Single backing list for RecordsAdapter: a refresh clears it before requesting, and each
	 * successful response is appended, so it only grows between refreshes.
	 */
	private ArrayList<DuoBaoJiLu> records = new ArrayList<DuoBaoJiLu>();

	/**
	 * Filter sent with every request; one of "all", "now" or "past", set by radioGroup1.
	 */
	private String i_Type = "all";
	private int i_pageSize = 10;
	/**
	 * Reset to 1 by any refresh or tab change and incremented by load-more, so after a refresh two
	 * load-mores request pages 2 and then 3, each of i_pageSize rows.
	 */
	private int i_pageIndex = 1;

	/**
	 * Pending gesture, "onRefresh" or "onLoadMore". The loaders clear records only for
	 * "onRefresh", and httpcall uses it to stop the matching list animation and then sets it back
	 * to null.
	 */
	private String slide= null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		user = (User) getIntent().getSerializableExtra("user");
		requestWindowFeature(Window.FEATURE_NO_TITLE);//关闭头部标签
		setContentView(R.layout.activity_duobaojilu);
		iniView();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Marks the next load as a refresh, so it clears the list instead of appending to it.
		slide = "onRefresh";
		// Reuses the adapter made in iniView and only reattaches it.
		if(recordsAdapter==null){
			recordsAdapter= new RecordsAdapter();
		}
		duoblist.setAdapter(recordsAdapter);
		if(type==0){
		}
	}

	private void iniView() {
		duoblist= (ZListView) findViewById(R.id.listVduon);
		recordsAdapter= new RecordsAdapter();
		duoblist.setAdapter(recordsAdapter);
		duoblist.setXListViewListener(ixListView);
		duoblist.setPullLoadEnable(true);
		duoblist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				DuoBaoJiLu dujilu= (DuoBaoJiLu) parent.getItemAtPosition(position);
				Intent intent = new Intent();
				intent.setClass(DuobaojiluActivity.this,DuoBaoCodeActivity.class);
				intent.putExtra("Id",dujilu.getDuobaoId());
				// Passes the static type, so the opened screen gets whichever tab was active.
				intent.putExtra("type",type);
				intent.putExtra("user", user);
				startActivity(intent);
			}
		});

		//标题
		title_layout = (RelativeLayout) findViewById(R.id.title_layout);
		title_layout.setVisibility(View.VISIBLE);

		back = (LinearLayout) findViewById(R.id.back);
		back.setOnClickListener(listener);
		title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText("夺宝记录");

		radioleft = (RadioButton) findViewById(R.id.radioleft);
		// Checked before radiogroup gets its listener, so this does not trigger a load. type is
		// reset because a static value can survive from an earlier instance of this screen.
		radioleft.setChecked(true);
		type = 0;
		radiogroup = (RadioGroup) findViewById(R.id.radiogroup);
		radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				slide = "onRefresh";
				// Switching tabs always restarts from the first page, so the new endpoint's data
				// replaces the old rows.
				i_pageIndex=1;
				if(checkedId==R.id.radiorigth){
					type=1;
					getZoreDate();
				}
				if(checkedId==R.id.radioleft){
					type=0;
					getDate();
				}
			}
		});

		//类型切换
		radioGroup1 = (RadioGroup) findViewById(R.id.radioGroup1);
		radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if(checkedId==R.id.radioButton1){
					i_Type="all";
					Tools.setTabSelected(DuobaojiluActivity.this, (RadioButton) findViewById(R.id.radioButton1), radioGroup1);
				}
				if(checkedId==R.id.radioButton2){
					i_Type="now";
					Tools.setTabSelected(DuobaojiluActivity.this, (RadioButton) findViewById(R.id.radioButton2), radioGroup1);
				}
				if(checkedId==R.id.radioButto){
					i_Type="past";
					Tools.setTabSelected(DuobaojiluActivity.this, (RadioButton) findViewById(R.id.radioButto), radioGroup1);
				}
				// A filter change is a refresh of whichever endpoint type selects.
				slide = "onRefresh";
				i_pageIndex=1;
				if(type==0){
					getDate();
				}else{
					getZoreDate();
				}
			}
		});
		radioButton1 = (RadioButton) findViewById(R.id.radioButton1);
		// The radioGroup1 listener is already attached. If this call changes the checked state,
		// the listener fires and calls getDate with type 0, which is the first load. If the button
		// is already checked, nothing loads here.
		radioButton1.setChecked(true);
		i_Type="all";
		Tools.setTabSelected(this, (RadioButton) findViewById(R.id.radioButton1), radioGroup1);


		// Created after the possible first load above, which is why the loaders check
		// progressDialog for null before showing it.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("正在加载.....");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	}


	private View.OnClickListener listener = new View.OnClickListener() {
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

	private ZListView.IXListViewListener ixListView = new ZListView.IXListViewListener() {
		@Override
		public void onRefresh() {
			slide = "onRefresh";
			i_pageIndex=1;
			if(type==0){
				getDate();
			}else{
				getZoreDate();
			}
		}

		@Override
		public void onLoadMore() {
			slide = "onLoadMore";
			i_pageIndex++;
			if(type==0){
				getDate();
			}else{
				getZoreDate();
			}
		}
	};

	private void getDate(){
		if(progressDialog!=null) {
			if(!progressDialog.isShowing()) {
				progressDialog.show();
			}
		}
		// Clears and redraws immediately, so old rows vanish while the refresh request is pending.
		if(slide!=null&&slide.equals("onRefresh")){
			if(records.size()>0){
				records.clear();
				recordsAdapter.notifyDataSetChanged();
			}
		}
		// Parameters go in the URL query string with a null body, for example
		// ?i_MemberId=<id>&i_Type=all&i_pageSize=10&i_pageIndex=1.
		String query ="?i_MemberId="+user.getMemberId()+"&i_Type="+i_Type+"&i_pageSize="+i_pageSize+"&i_pageIndex="+i_pageIndex;
		HTTPUtils.post(this, "https://app.lottery-shop.example/Api/UserOrderListPage.ashx"+query, null, new VolleyListener() {
			@Override
			public void onResponse(String json) {
				try {
					JSONObject jsonObject = new JSONObject(json);
					String status = jsonObject.getString("status");
					String msg = jsonObject.getString("msg");
					// Only status "1" counts as success. Any other value goes to Fail, which shows
					// the server's msg.
					if(status.equals("1")){
						Duojilu reply = GsonUtils.parseJSON(json, Duojilu.class);
						records.addAll(reply.getData());
						recordsAdapter.notifyDataSetChanged();

						httpcall.Succeed(1,msg);

					}else{
						httpcall.Fail(null,msg);
					}

				} catch (Exception e) {
					// On a parse or other exception only the spinner is dismissed. slide keeps its
					// value and the list gesture is not stopped.
					if(progressDialog!=null)
					progressDialog.dismiss();
					e.printStackTrace();
				}
			}
			@Override
			public void onErrorResponse(VolleyError error) {
				httpcall.Fail(error, "连接服务器失败！");
			}
		});
	}


	private void getZoreDate(){
		if(progressDialog!=null) {
			if(!progressDialog.isShowing()) {
				progressDialog.show();
			}
		}
		if(slide!=null&&slide.equals("onRefresh")){
			if(records.size()>0){
				records.clear();
				recordsAdapter.notifyDataSetChanged();
			}
		}
		// Same four parameters as getDate, but sent as a form map to a different endpoint.
		HashMap<String, String> map = new HashMap<>();
		map.put("i_MemberId",user.getMemberId());
		map.put("i_Type",i_Type);
		map.put("i_pageSize",i_pageSize+"");
		map.put("i_pageIndex",i_pageIndex+"");

		HTTPUtils.post(this, "https://app.lottery-shop.example/Api/DuoBaoOrderList.ashx",map,  new VolleyListener() {
			@Override
			public void onResponse(String json) {
				try {
					JSONObject jsonObject = new JSONObject(json);
					String status = jsonObject.getString("status");
					String msg = jsonObject.getString("msg");
					if(status.equals("1")){
						Duojilu reply = GsonUtils.parseJSON(json, Duojilu.class);
						records.addAll(reply.getData());
						recordsAdapter.notifyDataSetChanged();

						httpcall.Succeed(1,msg);

					}else{
						httpcall.Fail(null,msg);
					}

				} catch (Exception e) {
					if(progressDialog!=null)
						progressDialog.dismiss();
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
	 * Shared completion handler for both loaders. Succeed and Fail both dismiss the spinner and
	 * stop the refresh or load-more animation that slide names.
	 */
	private HttpCallBack httpcall = new HttpCallBack() {
		@Override
		public void Succeed(int result,Object obj) {
			if(progressDialog!=null) {
				progressDialog.dismiss();
			}

			if(slide!=null){
				if(slide.equals("onRefresh")){
					duoblist.stopRefresh();
				}else{
					duoblist.stopLoadMore();
				}
				// Cleared so the next callback does not stop a gesture a second time.
				slide=null;
			}

		}
		@Override
		public void Fail(VolleyError error,String msg) {

			if(progressDialog!=null) {
				progressDialog.dismiss();
			}
			if(slide!=null){
				if(slide.equals("onRefresh")){
					duoblist.stopRefresh();
				}else{
					duoblist.stopLoadMore();
				}
				slide=null;
			}

			// Built once and reused for later failures; its OK button only closes it.
			if(dialog==null){
				 dialog = new AlertDialog.Builder(DuobaojiluActivity.this)
				.setTitle(R.string.System_notity).setMessage(msg)
				.setPositiveButton(R.string.OK,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
												int which) {
							}
						}).create();
			}

			// The new message is applied only when the dialog is not already visible, so a failure
			// arriving while it shows keeps the earlier text.
			if (!dialog.isShowing()) {
				dialog.show();
				dialog.setMessage(msg);
			}

		}
	};



	  //适配器
	  class RecordsAdapter extends BaseSwipeAdapter{
        /**
         * Overwritten on every fillValues call, so they only hold the views of the row filled most
         * recently.
         */
        private TextView periods;
        private TextView neirong;
        private TextView time;
        private TextView winner;
        private ImageView tupian;
        private TextView tv_price;
        @Override
        public int getCount() {
            return records.size();
        }
        @Override
        public Object getItem(int position) {
            return records.get(position);
        }
        @Override
        public long getItemId(int position) {
            // Row id is the list position, not the record's own id.
            return position;
        }

        @Override
        public int getSwipeLayoutResourceId(int position) {
            return R.id.swipe_item;
        }

        @Override
        public View generateView(int position, ViewGroup parent) {

            return getLayoutInflater().inflate(R.layout.duobaojlistvie, parent, false);
        }

        @Override
        public void fillValues(int position, View convertView) {

            final ZSwipeItem swipeItem = (ZSwipeItem) convertView.findViewById(R.id.swipe_item);
            LinearLayout del = (LinearLayout) convertView.findViewById(R.id.del);

              tupian = (ImageView) convertView.findViewById(R.id.imageVi);
             time = (TextView) convertView.findViewById(R.id.xinyunh);
			  winner = (TextView) convertView.findViewById(R.id.from_add);
			  periods = (TextView) convertView.findViewById(R.id.shuziid);
			  neirong = (TextView) convertView.findViewById(R.id.te);
			  tv_price = (TextView) convertView.findViewById(R.id.tv_price);

			  // Guards the lookup when records has just been cleared.
			  if(records.size()>0){
				  DuoBaoJiLu datum = records.get(position);
				  periods.setText(""+datum.getPeriods());
				  // State "2" shows the end time and winner nickname; any other state puts the
				  // status text in both views.
				  if(datum.getState().equals("2")){
					  time.setText(datum.getEndDt());//结束时间
					  winner.setText(datum.getWinNickname());//获奖者
				  }else{
					  time.setText(datum.getStatus());//状态
					  winner.setText(datum.getStatus());//状态
				  }

				  UILUtils.displayImage(DuobaojiluActivity.this.getApplicationContext(),datum.getPic(), tupian);
				neirong.setText(datum.getName());
			      // The price string is parsed with Float.valueOf and formatted with the jia_zhi
			      // resource; a non-numeric price throws NumberFormatException.
			      tv_price.setText(String.format(getString(R.string.jia_zhi),Float.valueOf(datum.getPrice())));
			  }

            // Alternates reveal styles by position: remainders 1 and 3 give PullOut, and 0 and 2
            // give LayDown. For example, position 5 gives 5 % 4 = 1, so PullOut.
            if (position % 4 == 1) {
                swipeItem.setShowMode(ShowMode.PullOut);
            } else if (position % 4 == 2) {
                swipeItem.setShowMode(ShowMode.LayDown);
            } else if (position % 4 == 3) {
                swipeItem.setShowMode(ShowMode.PullOut);
            }else if (position % 4 == 0) {
                swipeItem.setShowMode(ShowMode.LayDown);
            }

			// Swiping is turned off for every row, so del is reachable only if the item is opened
			// some other way; clicking it just closes the item.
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
                public void onHandRelease(ZSwipeItem layout, float xvel, float yvel) {

                }

                @Override
                public void onUpdate(ZSwipeItem layout, int leftOffset, int topOffset) {

                }
            });

            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    swipeItem.close();
                }
            });
        }
    }

}
