/*
 * Shows a ranking screen with two lists, chosen by radio buttons: getData loads the TopRich
 * ranking and loadTopDuoBao loads the TopDuoBao ranking. Each response whose status is "1"
 * replaces rankData, numbers the entries from 1, notifies RankAdapter and fills the three top
 * slots through updateTopThree. Both fetches send network errors to httpCallBack.Fail, which shows
 * a single alert dialog. Pending requests are cancelled in onStop.
 */
package lordator;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.UILUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import toolutils.HttpCallBack;
import toolutils.Ranklist;

import view.CircleImageView;
import view.MyActivity;

public class PhbAivity extends MyActivity {
	private ImageView backImage;
	private TextView nameView1,nameView2,nameView3;
	private CircleImageView avatarView1,avatarView2,avatarView3;
	private RadioButton radioButton1,radioButton2;
	private ListView rankList;
	private RankAdapter rankAdapter;
	private AlertDialog dialog;
	
	/**
	 * Backing list shared by RankAdapter and updateTopThree; each fetch callback replaces its
	 * contents, so it holds whichever ranking was parsed last.
	 */
	ArrayList<Ranklist> rankData = new ArrayList<Ranklist>();
	ArrayList<Ranklist> tempList = new ArrayList<Ranklist>();

	/**
	 * Fetches start only in onCreate and in the radio clicks, so a screen resumed after onStop is
	 * not refetched automatically.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		// 清除掉所有请求
		HTTPUtils.cancelAll(this);
	}
	
	
	/**
	 * Shared by both fetches; Succeed does nothing, and Fail turns a Volley error into a modal
	 * alert that shows the given message.
	 */
	private HttpCallBack httpCallBack = new HttpCallBack() {
		
		@Override
		public void Succeed(int result, Object obj) {
			
			
		}
		
		@Override
		public void Fail(VolleyError error, String content) {
			
			// Dismissing any open dialog first keeps repeated failures, such as both lists failing
			// in turn, from stacking alerts; dialog then refers to the newest one.
			if (dialog != null && dialog.isShowing()) dialog.dismiss();
			
			dialog = new AlertDialog.Builder(PhbAivity.this)
						.setTitle(R.string.System_notity)
						.setMessage(content)
						.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
							
							// Left empty because a positive button already closes the dialog when
							// tapped.
							@Override
							public void onClick(DialogInterface dialog, int which) {							
							}
						})
						.create();
		
			dialog.show();
			
			
		}
	};
	
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_phb_aivity);
        
        
        nameView1 = (TextView) findViewById(R.id.name_uesr_1);
        avatarView1 = (CircleImageView) findViewById(R.id.imageView5);
        
        nameView2 = (TextView) findViewById(R.id.name_uesr_2);
        avatarView2 = (CircleImageView) findViewById(R.id.imageView4);
        
        nameView3 = (TextView) findViewById(R.id.name_uesr_3);
        avatarView3 = (CircleImageView) findViewById(R.id.img_3);
        
        radioButton1 = (RadioButton) findViewById(R.id.radioButton1);
        radioButton1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Clearing and notifying before the request empties the list at once, so the old
				// ranking is not shown while the new one loads.
				rankData.clear();
				rankAdapter.notifyDataSetChanged();
				getData();
			}
		});
        // setChecked does not fire the click listener, so getData is called directly to load the
        // default ranking.
        radioButton1.setChecked(true);
        getData();
        
        radioButton2 = (RadioButton) findViewById(R.id.radioButton2);
        radioButton2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				rankData.clear();
				rankAdapter.notifyDataSetChanged();
				loadTopDuoBao();
				
			}
		});
        
        rankList = (ListView) findViewById(R.id.listVceha);
        rankAdapter = new RankAdapter();
        rankList.setAdapter(rankAdapter);
		
        
        backImage=(ImageView) findViewById(R.id.sahgnqi_img);
		backImage.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
	         finish();
				
			}
		});
		
	}
	
	/**
	 * Fills the top three slots from rankData indexes 0 to 2, but only as far as entries exist;
	 * with two entries, slot three keeps whatever it showed before, since nothing is cleared here.
	 */
	private void updateTopThree(){
		if (rankData.size() > 0) {
			nameView1.setText(rankData.get(0).getNickname());
			UILUtils.displayImage(getApplicationContext(), rankData.get(0).getUserPhoto(), avatarView1);
			
			if (rankData.size() > 1) {
				nameView2.setText(rankData.get(1).getNickname());
				UILUtils.displayImage(getApplicationContext(), rankData.get(1).getUserPhoto(), avatarView2);
				
			}
			
			if (rankData.size() > 2) {
				nameView3.setText(rankData.get(2).getNickname());
				UILUtils.displayImage(getApplicationContext(), rankData.get(2).getUserPhoto(), avatarView3);
			}
			
		}
	}
	
    
      // 加载夺宝排行榜
	protected void loadTopDuoBao() {
		// Parses like getData, but it reads TotalDuoBao and stores it through setTotalMoney, so
		// the adapter's amount column shows it with no other change.
		HTTPUtils.get(this, "https://app.shopserver.example/Api/TopDuoBao.ashx", new VolleyListener() {
			
			@Override
			public void onResponse(String json) {
				try {
					JSONObject jsonObject = new JSONObject(json);
					String status = jsonObject.getString("status");
					// The msg value is discarded, but getString throws JSONException when the key
					// is missing, so such a response is skipped and the list stays as it was.
					jsonObject.getString("msg");
					
					// Status is compared as a string, so any value other than "1" leaves rankData
					// untouched.
					if (status.equals("1")) {
						
						// 清空现有列表
						if (rankData.size() > 0) rankData.clear();
						
						JSONArray jsonArray = jsonObject.getJSONArray("data");
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject item = jsonArray.getJSONObject(i);
							Ranklist rank = new Ranklist();
							int MemberId = item.getInt("MemberId");
							String Mobile = item.getString("Mobile").trim();
							String Nickname = item.getString("Nickname");
							// The double is narrowed to float, which keeps only about seven
							// significant digits.
							float TotalMoney = (float) item.getDouble("TotalDuoBao");
							String UserPhoto = item.getString("UserPhoto").trim();
					
							
							rank.setMemberId(MemberId);
							rank.setMobile(Mobile);
							rank.setNickname(Nickname);
							// Rank is the 1-based position in the array, e.g. the item at i = 2
							// gets rank 3, so server order is taken as ranking order.
							rank.setTop(i+1);
							rank.setTotalMoney(TotalMoney);
							rank.setUserPhoto(UserPhoto);
							
							// If a later item lacks a key, the items added before it stay in
							// rankData, but the exception skips the notify and the top-three
							// update below.
							rankData.add(rank);
						}
						
					    rankAdapter.notifyDataSetChanged();
					    
					    updateTopThree();
					    
					} 
					
				} catch (JSONException e) {
					
					e.printStackTrace();
				}
				
			}
			
			@Override
			public void onErrorResponse(VolleyError error) {
				// 连接服务器失败
				httpCallBack.Fail(error, "连接服务器失败！");
				
			}
		});
		
	}
    
	
	private void getData(){
		 // Loads the wealth ranking, with TotalMoney as the amount; the rest of the handling
		 // matches loadTopDuoBao.
		 HTTPUtils.get(this, "https://app.shopserver.example/Api/TopRich.ashx",new VolleyListener() {
			
			@Override
			public void onResponse(String json) {
				try {
					JSONObject jsonObject = new JSONObject(json);
					String status = jsonObject.getString("status");
					jsonObject.getString("msg");
					
					if (status.equals("1")) {
						
						// 清空现有列表
						if (rankData.size() > 0) rankData.clear();
						
						JSONArray jsonArray = jsonObject.getJSONArray("data");
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject item = jsonArray.getJSONObject(i);
							Ranklist rank = new Ranklist();
							int MemberId = item.getInt("MemberId");
							// trim removes surrounding whitespace from the phone number and the
							// photo URL; the nickname is kept as sent.
							String Mobile = item.getString("Mobile").trim();
							String Nickname = item.getString("Nickname");
							float TotalMoney = (float) item.getDouble("TotalMoney");
							String UserPhoto = item.getString("UserPhoto").trim();
							
							
							rank.setMemberId(MemberId);
							rank.setMobile(Mobile);
							rank.setNickname(Nickname);
							rank.setTop(i+1);
							rank.setTotalMoney(TotalMoney);
							rank.setUserPhoto(UserPhoto);
							
							rankData.add(rank);
						}
						
					    rankAdapter.notifyDataSetChanged();
					    
					    updateTopThree();
					
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
				
			}
			
			@Override
			public void onErrorResponse(VolleyError error) {
				// 连接服务器失败
				httpCallBack.Fail(error, "连接服务器失败！");	
			}
		});
		
	}
	
	//	adapter
	class RankAdapter extends BaseAdapter{
		/**
		 * These fields hold the views of the most recently built row only, because getView
		 * reassigns them on every call.
		 */
		private TextView nicknameView,moneyView,rankView;
		private CircleImageView avatarView;

	
		@Override
		public int getCount() {
			
			// The count follows rankData directly, so any change to the list needs
			// notifyDataSetChanged before the ListView redraws.
			return rankData.size();
		}

		@Override
		public Object getItem(int arg0) {
			
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			
			return 0;
		}

		@Override
		public View getView(int arg0, View arg1, ViewGroup arg2) {
			// The recycled view arg1 is ignored, and every call inflates a fresh row layout.
			View view=getLayoutInflater().inflate(R.layout.celistview, null);
			nicknameView=(TextView) view.findViewById(R.id.dym);
			avatarView=(CircleImageView) view.findViewById(R.id.sahgnqi_img);
		    moneyView=(TextView) view.findViewById(R.id.huojia);
		    rankView=(TextView) view.findViewById(R.id.paiming);
			
		    if (rankData.size() > 0) {
				Ranklist rank = rankData.get(arg0);
				
				// String concatenation turns each value into text, e.g. a total of 12.5f shows as
				// 12.5 and a null nickname shows as null.
				nicknameView.setText(""+rank.getNickname());
				moneyView.setText(""+rank.getTotalMoney());
				rankView.setText(""+rank.getTop());
				UILUtils.displayImageNoAnim(getApplicationContext(), rank.getUserPhoto(), avatarView);
			
			}
			
			return view;
		}
	}
   
}
