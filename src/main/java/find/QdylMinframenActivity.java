/*
 * Shows a seven-day sign-in screen for the member passed in the "user" intent extra. On creation
 * it fetches the member's points totals and sign-in record from two endpoints, and a tap on the
 * sign-in area posts a sign-in worth 10 points. Each response is parsed twice with GsonUtils:
 * first into JsonUtil to read the status, then into the payload type. Parsed data lands in the
 * integral and signIn fields, which showIntegral and showSignIn draw. The sign-in fetch, the
 * sign-in post and every failure report through the shared httpcall callback, which owns the
 * spinner and a single reused alert dialog.
 */
package find;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.drarenor.utils.GsonUtils;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;

import java.util.HashMap;
import java.util.List;

import mine.MmkeYqhyActivity;

import shuju.JsonMsg;
import shuju.JsonUtil;
import shuju.integral.Integral;
import shuju.integral.IntegralJson;
import shuju.integral.IntegralLogJson;
import shuju.signin.SignIn;
import shuju.signin.SignInJson;

import toolutils.HttpCallBack;
import toolutils.User;

import view.MyActivity;

public class QdylMinframenActivity extends MyActivity{
	private RelativeLayout title_layout;
	private LinearLayout back;
	private TextView title_tv;
	private ProgressDialog progressDialog;
	private User user;
	private RelativeLayout signInLayout;
	private ImageView dayone_img,daytwo_img,daythree_img,dayfour_img,dayfive_img,daysix_img,dayseven_img;
	private TextView integralText,todayIntegralText,rewardIntegralText;
	private RelativeLayout newTaskLayout,inviteLayout,integralHelpLayout;
	private Integral integral;
	private SignIn signIn;
	private AlertDialog dialog;
	/**
	 * Holds the day image whose sign-in value was exactly 1 at the last showSignIn call. httpcall
	 * reads it after a non-refresh result and then clears it.
	 */
	private ImageView todayImage;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.activity_qdyl_minframen);
		// Every request reads the member id from this user, so a launch without the extra fails at
		// the first request.
		user=(User) getIntent().getSerializableExtra("user");
		iniView();
		// Both requests are in flight at once and share one spinner. getIntegral dismisses it on
		// its own response, so whichever request answers first hides it while the other may still
		// be pending.
		getIntegral();
		getSignIn();
	}
	/**
	 * The intent field is reused across clicks; each case builds a new Intent before use. Views
	 * with no case here, such as rela13, fall through to default and do nothing.
	 */
	private OnClickListener listener = new OnClickListener() {
		Intent intent;
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.back:
				finish();
				break;
			case R.id.rela1:
				intent=new Intent();
				intent.setClass(QdylMinframenActivity.this, MmkeYqhyActivity.class);
				intent.putExtra("user", user);
				startActivity(intent);
				break;
			case R.id.rela:
				intent=new Intent();
				intent.setClass(QdylMinframenActivity.this, XiMainActivity.class);
				intent.putExtra("user", user);
				startActivity(intent);
				break;
			case R.id.relative:
				postSignIn();
				break;
			default:
				break;
			}
		}
	};
	private void iniView() {
		progressDialog=new ProgressDialog(this);
		progressDialog.setMessage("正在加载.....");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		title_layout=(RelativeLayout) findViewById(R.id.title_layout);
		title_layout.setVisibility(View.VISIBLE);
		back=(LinearLayout) findViewById(R.id.back);
		back.setOnClickListener(listener);
		title_tv=(TextView) findViewById(R.id.title_tv);
		title_tv.setText("签到有礼");
		dayone_img=(ImageView) findViewById(R.id.dayone_img);
		daytwo_img=(ImageView) findViewById(R.id.daytwo_img);
		daythree_img=(ImageView) findViewById(R.id.daythree_img);
		dayfour_img=(ImageView) findViewById(R.id.dayfour_img);
		dayfive_img=(ImageView) findViewById(R.id.dayfive_img);
		daysix_img=(ImageView) findViewById(R.id.daysix_img);
		dayseven_img=(ImageView) findViewById(R.id.dayseven_img);
		signInLayout=(RelativeLayout) findViewById(R.id.relative);
		signInLayout.setOnClickListener(listener);
		integralText=(TextView) findViewById(R.id.from_add); 
		todayIntegralText=(TextView) findViewById(R.id.user_id); 
		rewardIntegralText=(TextView) findViewById(R.id.textView7); 
		newTaskLayout=(RelativeLayout) findViewById(R.id.rela);  
		newTaskLayout.setOnClickListener(listener);
		inviteLayout=(RelativeLayout) findViewById(R.id.rela1);
		inviteLayout.setOnClickListener(listener);
		integralHelpLayout=(RelativeLayout) findViewById(R.id.rela13);
		integralHelpLayout.setOnClickListener(listener);  
	}
	
	/**
	 * Does nothing until getIntegral has stored a record. The "" + prefix turns the numeric
	 * getters into strings for setText.
	 */
	private void showIntegral() {
		if(integral!=null){
			 integralText.setText(""+integral.getIntegral());
			 todayIntegralText.setText(""+integral.getIntegralToday());
			 rewardIntegralText.setText(""+integral.getIntegralBK());
		}
	}
	/**
	 * Decodes the two bitmaps on every call. A day value of 0 gets xinzhan and any other value
	 * gets xinzhangtwo. A value of exactly 1 also records that day's image. Days are checked 1 to
	 * 7, so if days 3 and 5 both hold 1, todayImage ends as daysix_img's neighbour daysix? No: it
	 * ends as dayfive_img, the later one.
	 */
	private void showSignIn(){
		todayImage=null;
		if(signIn!=null){   
			Bitmap bitmaps =BitmapFactory.decodeResource(getResources(),R.drawable.xinzhan);
			Bitmap bitmaps1 =BitmapFactory.decodeResource(getResources(),R.drawable.xinzhangtwo);
			 if(signIn.getDay1()==0){
				 dayone_img.setImageBitmap(bitmaps);
			 }else{
				 if (signIn.getDay1()==1) {
					 todayImage=dayone_img;
				 }
				 dayone_img.setImageBitmap(bitmaps1);
			 }
			 if(signIn.getDay2()==0){
				 daytwo_img.setImageBitmap(bitmaps);
			 }else{
				 if (signIn.getDay2()==1) {
					 todayImage=daytwo_img;
				 }
				 daytwo_img.setImageBitmap(bitmaps1);
			 }
			 if(signIn.getDay3()==0){
				 daythree_img.setImageBitmap(bitmaps);
			 }else{
				 if (signIn.getDay3()==1) {
					 todayImage=daythree_img;
				 }
				 daythree_img.setImageBitmap(bitmaps1);
			 }
			 if(signIn.getDay4()==0){
				 dayfour_img.setImageBitmap(bitmaps);
			 }else{
				 if (signIn.getDay4()==1) {
					 todayImage=dayfour_img;
				 }
				 dayfour_img.setImageBitmap(bitmaps1);
			 }
			 if(signIn.getDay5()==0){
				 dayfive_img.setImageBitmap(bitmaps);
			 }else{
				 if (signIn.getDay5()==1) {
					 todayImage=dayfive_img;
				 }
				 dayfive_img.setImageBitmap(bitmaps1);
			 }
			 if(signIn.getDay6()==0){
				 daysix_img.setImageBitmap(bitmaps);
			 }else{
				 if (signIn.getDay6()==1) {
					 todayImage=daysix_img;
				 }
				 daysix_img.setImageBitmap(bitmaps1);	
			 }
			 if(signIn.getDay7()==0){
				 dayseven_img.setImageBitmap(bitmaps);
			 }else{
				 if (signIn.getDay7()==1) {
					 todayImage=dayseven_img;
					 
				}
				 dayseven_img.setImageBitmap(bitmaps1);
			 }	
		}
	}
	/**
	 * Callback shared by all three requests. It always dismisses the spinner first, so the dialog
	 * never appears under it.
	 */
	private HttpCallBack httpcall = new HttpCallBack() {
		
		@Override
		public void Succeed(int result, Object obj) {
			if(progressDialog!=null){
				progressDialog.dismiss();
			}
			// getSignIn passes 1, which redraws the seven days from signIn. postSignIn passes 2,
			// which takes the else branch with "签到成功！" as the message.
			if(result==1){
				showSignIn();
			}
			else {
				// Sets the day recorded by the last showSignIn back to the xinzhan image and
				// clears the reference, so a second call finds null and changes nothing.
				if (todayImage!=null) {
					todayImage.setImageResource(R.drawable.xinzhan); 
					todayImage=null;
				}
				// The dialog is built once and shared with Fail. Later calls reuse it, which is
				// why setMessage runs again after show.
				if (dialog == null) {
					dialog = new android.app.AlertDialog.Builder(QdylMinframenActivity.this)
					.setTitle(R.string.System_notity)
					.setMessage(((String) obj))
					.setPositiveButton(R.string.OK,new android.content.DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int which) {
						}
					}).create();
				}
				// If the dialog is already open, the new message is dropped rather than replacing
				// the one on screen.
				if (!dialog.isShowing()) {
					dialog.show();
					dialog.setMessage(((String) obj));
				}
			}
		}
		@Override
		public void Fail(VolleyError error, String msg) {
			if(progressDialog!=null){
				progressDialog.dismiss();
			}
			if (dialog == null) {
				dialog = new android.app.AlertDialog.Builder(QdylMinframenActivity.this)
				.setTitle(R.string.System_notity)
				.setMessage(msg)
				.setPositiveButton(R.string.OK,
						new android.content.DialogInterface.OnClickListener() {
							@Override
							public void onClick(
									DialogInterface dialog,
									int which) {
							}
						}).create();
			}
			if (!dialog.isShowing()) {
				dialog.show();
				dialog.setMessage(msg); 
			}
		}
	};
	
	
	//获取积分
	private void getIntegral() {
		if(progressDialog!=null&&!progressDialog.isShowing()){
			progressDialog.show();
		}
		HashMap<String, String> map = new HashMap<String, String>();
		// The member id is sent as i_LoginID; the other two requests use the same key with a "" +
		// prefix.
		map.put("i_LoginID", user.getMemberId());
		HTTPUtils.post(this, "https://app.shop.example/Api/IntegralTotal.ashx", map,
				new VolleyListener() {
					@Override
					public void onResponse(String response) {
						// Dismisses the spinner before parsing, so a parse failure still leaves
						// the spinner hidden.
						if(progressDialog!=null){
							progressDialog.dismiss();
						} 
						JsonUtil jsonUtil=GsonUtils.parseJSON(response, JsonUtil.class);
						if(jsonUtil.getStatus()==1){  
							IntegralJson integralJson=GsonUtils.parseJSON(response, IntegralJson.class);
							List<Integral> integrals=integralJson.getData();
							// Only the first element of data is kept; an empty list makes get(0)
							// throw.
							integral=integrals.get(0); 
							showIntegral();
						}else{
							// On a non-1 status, the data field of the JsonMsg is used as the
							// message text and is shown through Fail.
							JsonMsg jsonMsg=GsonUtils.parseJSON(response, JsonMsg.class);
							httpcall.Fail(null, jsonMsg.getData());
						}
					}

					@Override
					public void onErrorResponse(VolleyError arg0) {
						httpcall.Fail(arg0, "连接服务器失败！");
					}
				});
	}
	//获取签到记录
	private void getSignIn(){
		if(progressDialog!=null&&!progressDialog.isShowing()){
			progressDialog.show();
		}
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("i_LoginID",""+ user.getMemberId());
		HTTPUtils.post(this, "https://app.shop.example/Api/IntegralBookInArray.ashx", map, new VolleyListener() {
			@Override
			public void onResponse(String response) {
				// Unlike getIntegral, this handler leaves the spinner to httpcall, which dismisses
				// it inside Succeed or Fail.
				JsonUtil jsonUtil=GsonUtils.parseJSON(response, JsonUtil.class);
				if(jsonUtil.getStatus()==1){
					SignInJson signInJson=GsonUtils.parseJSON(response, SignInJson.class);  
					List<SignIn> signIns=signInJson.getData();
					// Stores the first record before calling Succeed(1), because showSignIn reads
					// this field and skips everything while it is null.
					signIn=signIns.get(0);
					httpcall.Succeed(1, jsonUtil.getMsg());
				}else {
					JsonMsg jsonMsg=GsonUtils.parseJSON(response, JsonMsg.class);
					httpcall.Fail(null, jsonMsg.getData());
				}
			}
			@Override 
			public void onErrorResponse(VolleyError arg0) {
				httpcall.Fail(arg0, "连接服务器失败！");
			}
		}); 
	} 
	
	//点击签到
	private void postSignIn(){
		if(progressDialog!=null&&!progressDialog.isShowing()){
			progressDialog.show();
		}
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("i_LoginID",""+ user.getMemberId());
		// Every sign-in requests a fixed 10 points.
		map.put("i_Integral","10");
		HTTPUtils.post(this, "https://app.shop.example/Api/IntegralBookIn.ashx", map, new VolleyListener() {
			@Override
			public void onResponse(String response) {
				JsonUtil jsonUtil=GsonUtils.parseJSON(response, JsonUtil.class);
				if(jsonUtil.getStatus()==1){
					IntegralLogJson json=GsonUtils.parseJSON(response, IntegralLogJson.class);
					// The parsed log is not read further. The result code 2 sends httpcall down
					// its message branch instead of redrawing the days.
					httpcall.Succeed(2, "签到成功！");
				}else {
					JsonMsg jsonMsg=GsonUtils.parseJSON(response, JsonMsg.class);
					httpcall.Fail(null, jsonMsg.getData());
				}
			}
			@Override 
			public void onErrorResponse(VolleyError arg0) {
				httpcall.Fail(arg0, "连接服务器失败！");
			}
		}); 
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// Asks HTTPUtils to cancel requests posted with this activity, the same first argument
		// that every post call here passes.
		HTTPUtils.cancelAll(this);
	}
}
