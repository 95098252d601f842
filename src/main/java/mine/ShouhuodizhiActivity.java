/*
 * Lists the user's receiving addresses in a pull-to-refresh list, merging two kinds fetched one
 * after the other from the same address-list endpoint. getData shows a progress dialog, requests
 * type A entries, refills the shared list and then calls getVData, which appends type V entries
 * carrying QQ and Alipay fields instead. Only after both replies succeed does httpcall.Succeed
 * hand the list to the adapter. The slide field remembers whether a pull gesture started the load,
 * so the callbacks can end the matching animation. Buttons open the two add screens, a row tap
 * opens UpDateAddressActivity with that entry, and onRestart reloads everything.
 */
package mine;

import adapter.AddressAdapter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.LinearLayout;

import com.android.volley.VolleyError;
import com.socks.zlistview.widget.ZListView;
import com.socks.zlistview.widget.ZListView.IXListViewListener;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import toolutils.HttpCallBack;
import toolutils.LoginDB;
import toolutils.ReceiverAddress;
import toolutils.User;

import view.MyActivity;

public class ShouhuodizhiActivity extends MyActivity {
	private ZListView address_list;
    private AddressAdapter adapter;
    private List<ReceiverAddress> list;
    private User user;
    private ProgressDialog progressDialog;
    private LinearLayout hfimager;
    private Button button2,add_xuni_btn,zjshdz;
    /**
     * Null when no gesture started the load; otherwise "onRefresh" or "onLoadMore". Whichever
     * callback ends the load clears it.
     */
    private String slide=null;
	@Override
	protected void onStop() {
		super.onStop();
		HTTPUtils.cancelAll(this);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LoginDB login = new LoginDB(getApplicationContext());
		user = login.getLogin();
		setContentView(R.layout.activity_shouhuodizhi);
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("正在加载.....");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		button2=(Button) findViewById(R.id.button2);
		// button2 is hidden and gets no listener.
		button2.setVisibility(View.GONE);
		add_xuni_btn=(Button) findViewById(R.id.button3);
		add_xuni_btn.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent xuni=new Intent();
                xuni.setClass(ShouhuodizhiActivity.this, ShouhuodizhitwoquniActivity.class);
                startActivity(xuni);
            }
        });
        zjshdz=(Button) findViewById(R.id.button1);
        zjshdz.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent cz=new Intent();
                cz.setClass(ShouhuodizhiActivity.this, ShouhuodizhioneActivity.class);
                startActivity(cz);
            }
        });
		hfimager=(LinearLayout) findViewById(R.id.hfimageVie);
		hfimager.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		list = new ArrayList<ReceiverAddress>();
		adapter=new AddressAdapter(this, list);
		address_list=(ZListView) findViewById(R.id.address_list);
		address_list.setXListViewListener(ixListView);
		// Load-more is enabled, but like refresh it reloads the whole list through getData rather
		// than fetching another page.
		address_list.setPullLoadEnable(true);
		address_list.setOnItemClickListener(onItem);
		adapter = new AddressAdapter(this, list);
		address_list.setAdapter(adapter);
		getData();
	}
	/**
	 * Single entry point for every load: onCreate, onRestart and both gestures call it.
	 */
	private void getData(){
		if (progressDialog!=null) {
			if (!progressDialog.isShowing()) {
				progressDialog.show();
			}
		}
		// The member id is parsed to an int, so it must be numeric. A non-numeric id throws here,
		// outside any try, before a request goes out.
		String query = "?i_LoginID="+
		Integer.parseInt(user.getMemberId())+
		"&i_Type=A";
		HTTPUtils.post(this, "https://app.shop.example/Api/UserAddressList.ashx" + query, null, new VolleyListener(){
			@Override
			public void onResponse(String response) {
				try {
					JSONObject jsonobject=new JSONObject(response);
					String status = jsonobject.getString("status");
					String msg = jsonobject.getString("msg");
					if(status.equals("1")){
						// The list is cleared only once type A data has arrived, so a failed
						// request keeps the previous rows.
						if (list.size()>0) {
							list.clear();
						}
						JSONArray jsonarr = jsonobject.getJSONArray("data");
						for(int i=0;i<jsonarr.length();i++){
							ReceiverAddress rAddress=new ReceiverAddress();
							JSONObject jsonOb = jsonarr.getJSONObject(i);
							rAddress.setId(jsonOb.getString("Id"));
							rAddress.setUserID(jsonOb.getString("UserID"));
							rAddress.setAddress(jsonOb.getString("address"));
							rAddress.setReceiver(jsonOb.getString("receiver"));
							rAddress.setPhone(jsonOb.getString("phone"));
							rAddress.setPostno(jsonOb.getString("postno"));
							// Entries from this request are tagged "A" and getVData tags its own
							// "V"; that tag is how the two kinds differ inside the merged list.
							rAddress.setIsV("A");
							rAddress.setFirstselect(jsonOb.getBoolean("firstselect"));					
							list.add(rAddress);
						}
						// Chaining the second request here keeps type A rows ahead of type V rows.
						// It also means the adapter is refreshed once, after both replies.
						getVData();
					}else{
						httpcall.Fail(null, msg);
					}
				} catch (Exception e) {
					e.printStackTrace();
					httpcall.Fail(null, "连接服务器失败！");
				}
			}
			@Override
			public void onErrorResponse(VolleyError error) {
				httpcall.Fail(error, "连接服务器失败！");
			}
		});
	}

	/**
	 * Does not clear the list; it relies on getData having just refilled it, so calling it on its
	 * own would append duplicate V entries.
	 */
	private void getVData(){
		String query = "?i_LoginID="+
		Integer.parseInt(user.getMemberId())+
		"&i_Type=V";
		HTTPUtils.post(this, "https://app.shop.example/Api/UserAddressList.ashx" + query, null, new VolleyListener(){
			@Override
			public void onResponse(String response) {
				try {
					JSONObject jsonobject=new JSONObject(response);
					String status = jsonobject.getString("status");
					String msg = jsonobject.getString("msg");
					if(status.equals("1")){
						JSONArray jsonarr = jsonobject.getJSONArray("data");
						for(int i=0;i<jsonarr.length();i++){
							ReceiverAddress rAddress=new ReceiverAddress();
							JSONObject jsonOb = jsonarr.getJSONObject(i);
							rAddress.setId(jsonOb.getString("Id"));
							rAddress.setReceiver(jsonOb.getString("TrueName"));
							rAddress.setUserID(jsonOb.getString("UserID"));
							rAddress.setPhone(jsonOb.getString("Mobil"));
							rAddress.setQq(jsonOb.getString("QQ"));
							rAddress.setAlipay(jsonOb.getString("AliPay"));
							rAddress.setIsV("V");
							rAddress.setFirstselect(jsonOb.getBoolean("firstselect"));	
							list.add(rAddress);
						}
						// obj is null because the result is the shared list itself, which Succeed
						// reads from the field.
						httpcall.Succeed(1, null);
					}else{
						httpcall.Fail(null, msg);
					}
				} catch (Exception e) {
					e.printStackTrace();
					httpcall.Fail(null, "连接服务器失败！");
				}
			}
			@Override
			public void onErrorResponse(VolleyError error) {
				httpcall.Fail(error, "连接服务器失败！");
			}
		});
	}
	
	private HttpCallBack httpcall=new HttpCallBack() {
		@Override
		public void Succeed(int result, Object obj) {
			if (progressDialog!=null) {
				progressDialog.dismiss();
			}
			// Stops the pull animation that matches the gesture; any value other than "onRefresh"
			// is treated as load-more.
			if (slide!=null) {
				if (slide.equals("onRefresh")) {
					address_list.stopRefresh();
				}else {
					address_list.stopLoadMore();
				}
				slide=null;
			}
			// Passes the same list object the adapter was built with, together with the activity
			// as context.
			adapter.intDate(ShouhuodizhiActivity.this, list);
		}
		
		@Override
		public void Fail(VolleyError error, String msg) {
			if (progressDialog!=null) {
				progressDialog.dismiss();
			}
			// Redraws whatever the list holds now. If only the second request failed, that is the
			// fresh type A rows alone.
			adapter.notifyDataSetChanged();
			if (slide!=null) {
				Handler handler=new Handler();
				if (slide.equals("onRefresh")) {
					// On failure the animation stops after 1000 ms rather than at once, while
					// slide is cleared immediately below.
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							address_list.stopRefresh();
						}
					}, 1000);
				}else {
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							address_list.stopLoadMore();
						}
					}, 1000);
				}
				slide=null;
				
			}
			new AlertDialog.Builder(ShouhuodizhiActivity.this)
			.setTitle(R.string.System_notity)
			.setMessage(msg)
			.setPositiveButton(R.string.OK,
					new android.content.DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,int which) {
						}
			}).create().show();
		}
	};
	private OnItemClickListener onItem=new OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,long arg3) {
			// The row object travels in the intent under the key "Address", so ReceiverAddress has
			// to be Serializable.
			ReceiverAddress rAddress=(ReceiverAddress) parent.getItemAtPosition(position);
			Intent intent=new Intent();
			intent.setClass(getApplicationContext(), UpDateAddressActivity.class);
			Bundle bun=new Bundle();
			bun.putSerializable("Address", rAddress);
			intent.putExtras(bun);
			startActivity(intent);
			
		}
	};
	private IXListViewListener ixListView=new IXListViewListener() {
		
		@Override
		public void onRefresh() {
			slide="onRefresh";
			getData();
		}
		
		@Override
		public void onLoadMore() {
			slide="onLoadMore";
			getData();
		}
	};
	/**
	 * Reloads both kinds whenever the user comes back, for example after adding or editing an
	 * address in a screen opened from here.
	 */
	@Override
	protected void onRestart(){
	    super.onRestart();
	    getData();
    }
}
