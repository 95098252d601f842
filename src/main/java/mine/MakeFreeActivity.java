/*
 * Shows the member's point totals and links to related screens. onCreate reads the User extra,
 * wires the rows to one click listener, and starts two POST requests: inviter totals and point
 * totals. Both requests share one progress spinner. Their replies go through httpcall, which fills
 * the text views on success or shows one reused alert dialog on failure. onCreate also makes sure
 * an icon image exists on disk for the share action, and onStop passes this activity to
 * HTTPUtils.cancelAll.
 */
package mine;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.drarenor.utils.GsonUtils;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;
import com.milarix.meituan.WebViewActivity;

import find.QdylMinframenActivity;
import find.XiMainActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import sharesdk.Share;
import sharesdk.ShowShare;

import shuju.integral.Integral;
import shuju.integral.IntegralJson;
import shuju.yaoqing.YaoQingT;
import shuju.yaoqing.YaoQingTJson;

import toolutils.BitmapTool;
import toolutils.HttpCallBack;
import toolutils.LoginDB;
import toolutils.Tools;
import toolutils.User;

import view.MyActivity;

/**
 * 赚积分
 */
public class MakeFreeActivity extends MyActivity{
	/**
	 * One listener serves every clickable row. Each case reuses the field i for a new Intent and
	 * passes the same user, so the target screen knows which member is signed in.
	 */
	private View.OnClickListener listener = new View.OnClickListener() {
		Intent i;
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.back:
				finish();
				break;
				
			case R.id.mt:
				/**签到有礼**/
				i =new Intent();
				i.setClass(MakeFreeActivity.this, QdylMinframenActivity.class);
				i.putExtra("user", user);
				startActivity(i);
				break;
				
			case R.id.xinyunbi:
				// filePath is set in onCreate, which finishes before any click can arrive, so the
				// share always gets a path.
				Share share=new Share();
				share.setImagePath(filePath);
				ShowShare.showShare(MakeFreeActivity.this,share, true);
				break;
			case R.id.jfsh:
				/**积分兑换**/
				i =new Intent();
				i.setClass(MakeFreeActivity.this, MakejfdhActivity.class);
				i.putExtra("user", user);
				// integral is still null until getIntegral's reply succeeds, so an early tap sends
				// a null extra.
				i.putExtra("integral", integral);
				startActivity(i);
				break;
				
		
			case R.id.linearLayout1:
				i=new Intent();
				i.setClass(MakeFreeActivity.this, XiMainActivity.class);
				i.putExtra("user", user);
				startActivity(i);
				break;
			
			case R.id.yqhy:
				// yaoQingT is only set by a successful getDate reply; until then a toast is shown
				// instead of opening the invite screen.
				if (yaoQingT!=null) {   
					i=new Intent();
					i.setClass(MakeFreeActivity.this, MmkeYqhyActivity.class);
					i.putExtra("yaoQingT", yaoQingT);
					i.putExtra("user", user);
					startActivity(i);
				}else{
					Toast.makeText(MakeFreeActivity.this, "未获取到数据！请稍后再试！", Toast.LENGTH_LONG).show();
				}
				break;
			case R.id.jfmingxi:
				/**积分明细**/
				i =new Intent();
				i.setClass(MakeFreeActivity.this, JifenmingxiActivity.class);
				i.putExtra("user", user);
				startActivity(i);
				break;
			
			case R.id.banzzx:
				/**帮助中心**/
			i =new Intent();
			i.setClass(MakeFreeActivity.this, WebViewActivity.class);
			i.putExtra("title", "帮助中心");
			i.putExtra("URL",	"http://my.example/AdminNew/NewsHelpDetail.aspx?id=18");
			startActivity(i);
				break;

			default:
				break;
			}
		}
	};
	
	/**
	 * iniDate fills these three views. Their view ids (from_add, user_id, textView7) do not match
	 * the field names.
	 */
	private TextView title_tv,today_integral,my_integral,total_integral;
	/**
	 * Built on the first failure and reused afterwards, so at most one alert exists.
	 */
	private AlertDialog dialog;
	private User user;
	private RelativeLayout title_layout;
	private LinearLayout xinyunbi,jfsh,mt,yqhy,renwu,banzzx,jfmingxi,back;
	private ProgressDialog progressDialog;
	/**
	 * Holds the first element of the point-totals reply; null until that arrives.
	 */
	private Integral integral;
	private YaoQingT yaoQingT;
	/**
	 * Path of icon.jpg under Tools.getFileRoot, used as the share image.
	 */
	private String filePath;
	@Override
	protected void onStop() {
		super.onStop();
		// Same context both posts are made with.
		HTTPUtils.cancelAll(this);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_make_free);
		// user must be present: getDate and getIntegral call user.getMemberId() right away, so a
		// missing extra throws a NullPointerException.
		user=(User) getIntent().getSerializableExtra("user");
		// Must run before the requests, because they check and show the progressDialog created
		// here.
		iniView();
		getDate();
		getIntegral();
		filePath=Tools.getFileRoot(this)+File.separator+"icon.jpg";
	    // Decoding only tests whether a readable icon file already exists.
	    Bitmap bitmap=BitmapFactory.decodeFile(filePath);
	    // A null bitmap means the file is missing or undecodable. The bundled drawable is then
	    // saved under the same name, so sharing still finds a file.
	    if (bitmap==null) {
			Bitmap bitmap1=BitmapFactory.decodeResource(getResources(), R.drawable.icon);
			BitmapTool.saveBitmap(MakeFreeActivity.this, bitmap1,"icon.jpg");
			filePath=Tools.getFileRoot(this)+File.separator+"icon.jpg";
		}
		if (bitmap!=null) {
			// The bitmap was only a probe, so it is freed at once.
			bitmap.recycle();
		}
	}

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
		title_tv.setText("免费夺币");
		xinyunbi=(LinearLayout) findViewById(R.id.xinyunbi);
		xinyunbi.setOnClickListener(listener);
		jfsh=(LinearLayout) findViewById(R.id.jfsh);
		jfsh.setOnClickListener(listener);
		mt=(LinearLayout) findViewById(R.id.mt);
		mt.setOnClickListener(listener);
		yqhy=(LinearLayout) findViewById(R.id.yqhy);
		yqhy.setOnClickListener(listener);
		renwu=(LinearLayout) findViewById(R.id.linearLayout1);
		renwu.setOnClickListener(listener);
		banzzx=(LinearLayout) findViewById(R.id.banzzx);
		banzzx.setOnClickListener(listener);
		jfmingxi=(LinearLayout) findViewById(R.id.jfmingxi);
		jfmingxi.setOnClickListener(listener);
		
		my_integral=(TextView) findViewById(R.id.from_add);
		today_integral=(TextView) findViewById(R.id.user_id);
		total_integral=(TextView) findViewById(R.id.textView7);
	}
	
	private void iniDate() {
		// Does nothing until a point-totals reply has set integral.
		if (integral!=null) {
			my_integral.setText(""+integral.getIntegral());
			today_integral.setText(""+integral.getIntegralToday());
			total_integral.setText(""+integral.getIntegralBK());
			LoginDB loginDB = new LoginDB(getApplicationContext());	
			// Caches the current point total as a string in LoginDB.
			loginDB.setIntegral(integral.getIntegral()+"");
		}
	}

	/**
	 * Succeed with result 1 refreshes the views. Any other result treats obj as the message string
	 * and falls back to the alert.
	 */
	private HttpCallBack httpcall=new HttpCallBack() {
		@Override
		public void Succeed(int result, Object obj) {
			if (progressDialog!=null) {
				progressDialog.dismiss();
			}
			if (result==1) {
				iniDate();
			}else {
				if (dialog==null) {
					dialog = new AlertDialog.Builder(MakeFreeActivity.this)
					.setTitle(R.string.System_notity)// 设置对话框标题
					.setMessage((String) obj)// 设置显示的内容
					.setPositiveButton(R.string.OK,	new DialogInterface.OnClickListener() {// 添加按钮
								@Override
								public void onClick(DialogInterface dialog,	int which) {// 确定按钮的响应事件
									
								}
							}).create();// 创建
				}
				// Shows the dialog only if it is not already open. The message is set after show,
				// so a reused dialog displays the latest text rather than the one it was built
				// with.
				if (!dialog.isShowing()) {
					dialog.show();
					dialog.setMessage((String) obj);
				}
			}
		}
		@Override
		public void Fail(VolleyError error,String msg) {
			if (progressDialog!=null) {
				progressDialog.dismiss();
			}
			if (dialog==null) {
				dialog = new AlertDialog.Builder(MakeFreeActivity.this)
				.setTitle(R.string.System_notity)// 设置对话框标题
				.setMessage(msg)// 设置显示的内容
				.setPositiveButton(R.string.OK,	new DialogInterface.OnClickListener() {// 添加按钮
							@Override
							public void onClick(DialogInterface dialog,	int which) {// 确定按钮的响应事件

							}
						}).create();// 创建
			}
			if (!dialog.isShowing()) {
				dialog.show();
				dialog.setMessage(msg);
			}
		}
	};

	/**请求赚到币数据**/
	private void getDate() {
		// Both requests call this, so the second call finds the spinner already showing and leaves
		// it alone.
		if (progressDialog!=null && !progressDialog.isShowing()) {
			progressDialog.show();
		}
		HashMap<String, String> map=new HashMap<String, String>();
		map.put("i_LoginID", user.getMemberId());
		
		HTTPUtils.post(MakeFreeActivity.this, "https://app.example/Api/UserInviterTotal.ashx", map, new VolleyListener() {
			@Override
			public void onResponse(String s) {
				YaoQingTJson json = GsonUtils.parseJSON(s, YaoQingTJson.class);
				// Status 1 means success. list.get(0) assumes the data list has at least one
				// entry.
				if (json.getStatus()==1) {
					List<YaoQingT> list=json.getData();
					yaoQingT=list.get(0);
					if (progressDialog!=null) {
						// Dismisses the spinner directly instead of going through
						// httpcall.Succeed, so no views are refreshed. It may close the spinner
						// while the point request is still pending.
						progressDialog.dismiss();
					}
				}else {
					// Passes a null VolleyError; Fail only uses the message.
					httpcall.Fail(null,json.getMsg());
				}
			}
			@Override
			public void onErrorResponse(VolleyError error) {
				// A network or HTTP error shows a fixed connection-failure message.
				httpcall.Fail(error,"连接服务器失败！");
			}
		});
	}
	
	/**请求积分**/
	private void getIntegral() {
		if (progressDialog!=null && !progressDialog.isShowing()) {
			progressDialog.show();
		}
		HashMap<String, String> map=new HashMap<String, String>();
		map.put("i_LoginID", user.getMemberId());
		HTTPUtils.post(MakeFreeActivity.this, "https://app.example/Api/IntegralTotal.ashx", map, new VolleyListener() {
			@Override
			public void onResponse(String s) {
				IntegralJson json = GsonUtils.parseJSON(s, IntegralJson.class);
				if (json.getStatus()==1) {
					List<Integral> list=json.getData();
					integral=list.get(0);
					// Result 1 makes httpcall run iniDate, which copies integral into the three
					// views.
					httpcall.Succeed(1,json.getMsg());
				}else {
					httpcall.Fail(null,json.getMsg());
				}
			}
			@Override
			public void onErrorResponse(VolleyError error) {
				// Same fixed message as the inviter request, so the user cannot tell which request
				// failed.
				httpcall.Fail(error,"连接服务器失败！");
			}
		});
	}

}
