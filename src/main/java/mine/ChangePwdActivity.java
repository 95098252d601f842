/*
 * Changes the logged-in user's password by posting the old password, plus a new one entered twice,
 * with the user's mobile number to a password-change endpoint. Clicking post calls getData, which
 * shows a spinner, validates the input, and either sends the request or shows a toast. The reply
 * is parsed into JsonUtil: status 1 goes to httpcall.Succeed, whose OK button finishes the
 * activity, while other statuses and network errors go to Fail, whose dialog leaves the screen
 * open. Each callback builds a fresh dialog, and pending requests are cancelled in onDestroy.
 */
package mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.drarenor.utils.GsonUtils;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;

import java.util.HashMap;

import shuju.JsonUtil;

import toolutils.HttpCallBack;
import toolutils.User;

public class ChangePwdActivity extends Activity {
	private RelativeLayout title_layout;
	private LinearLayout back;
	private TextView title_tv;
	private TextView post;
	private EditText old_pwd,New_pwd,agNew_pwd;
	private User user;
	/**
	 * Built once in iniView and shown at the start of each getData call.
	 */
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature (Window.FEATURE_NO_TITLE);
		setContentView(R.layout.changepwd);
		// Must be non-null before posting, because its mobile number identifies the account.
		user=(User) getIntent().getSerializableExtra("user");
		iniView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels requests posted with this activity as their first argument, so no dialog is
		// built for a destroyed activity.
		HTTPUtils.cancelAll(this);
	}

	private void iniView() {
		title_layout=(RelativeLayout)findViewById(R.id.title_layout);
		title_layout.setVisibility(View.VISIBLE);
		back=(LinearLayout) findViewById(R.id.back);
		back.setOnClickListener(listener);
		title_tv=(TextView) findViewById(R.id.title_tv);
		title_tv.setText("修改密码");
			
		progressDialog=new ProgressDialog(this);
		progressDialog.setMessage("正在加载.....");
		progressDialog.setCanceledOnTouchOutside(false);  //设置点击屏幕不能取消加载框
		progressDialog.setCancelable(true);  //设置点击返回键能够取消加载框
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);  //设置样式
		
		old_pwd=(EditText)findViewById(R.id.old_pwd);
		New_pwd=(EditText)findViewById(R.id.New_pwd);
		agNew_pwd=(EditText)findViewById(R.id.agNew_pwd);
		
		post=(TextView) findViewById(R.id.post);
		post.setOnClickListener(listener);
		
	}

	private void iniDate() {
	}

	private View.OnClickListener listener=new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.post:
				// Validation happens inside getData, so any tap on post at least flashes the
				// spinner.
				getData();
				break;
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
					// A new dialog is built on every success. Confirming it closes the screen
					// because the password change is done.
					new AlertDialog.Builder(ChangePwdActivity.this)
					.setTitle(R.string.System_notity)
					.setMessage((String) obj)
					.setPositiveButton(R.string.OK, new android.content.DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialogInterface, int which) {
							finish();
						}
					}).create().show();
		}
		
		@Override
		public void Fail(VolleyError error, String msg) {
				// Its OK button does nothing extra, so the user stays on the form to retry.
				new AlertDialog.Builder(ChangePwdActivity.this)
						.setTitle(R.string.System_notity)
						.setMessage(msg)
						.setPositiveButton(R.string.OK, new android.content.DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialogInterface, int which) {
								
							}
						}).create().show();
		}
	};
	private void getData(){
		// The spinner is shown before validation. The rejection branches below dismiss it right
		// away, and the response callbacks dismiss it otherwise.
		if(progressDialog!=null&&!progressDialog.isShowing()){
			progressDialog.show();
		}
		String i_PassWordOld=old_pwd.getText().toString().trim();
		
		String new_pwd=New_pwd.getText().toString().trim();
		// This is the confirmation field, and it is the value that gets sent. The equality check
		// below makes it the same as new_pwd.
		String i_PassWordNew=agNew_pwd.getText().toString().trim();
		// Only the old and first new password are checked for emptiness. An empty confirmation
		// fails the equality test instead: old "a", new "b", confirm "" leads to the mismatch
		// toast.
		if(i_PassWordOld.length()>0&&new_pwd.length()>0){
		   if(i_PassWordNew.equals(new_pwd)){
			   HashMap<String, String> map=new HashMap<>();
			   // The account is identified by mobile number, not by member id.
			   map.put("i_Mobile", user.getMobile());
			   map.put("i_PassWordOld", i_PassWordOld);
			   map.put("i_PassWordNew", i_PassWordNew);
			   
			   
			   HTTPUtils.post(this,
						"https://app.shop.example/Api/UserModifyPassword.ashx", map,
						new VolleyListener() {
							
							@Override
							public void onResponse(String json) {
								// Dismissed before parsing, so the spinner closes even if the
								// reply cannot be parsed.
								if(progressDialog!=null){
									progressDialog.dismiss();
								}
								JsonUtil jsonUtil = GsonUtils.parseJSON(json, JsonUtil.class);
								// Status 1 is success. Any other status passes the server's
								// message to Fail with a null error.
								if(jsonUtil.getStatus()==1){
									httpcall.Succeed(1, jsonUtil.getMsg());
								}else {
									httpcall.Fail(null, jsonUtil.getMsg());
								}
							}
							
							@Override
							public void onErrorResponse(VolleyError error) {
								if(progressDialog!=null){
									progressDialog.dismiss();
								}
								// Network-level errors get a fixed connection-failure message.
								httpcall.Fail(error, "连接服务器失败！");
							}
						});
		     }else {
				Toast.makeText(ChangePwdActivity.this, "两次密码输入不一致！", Toast.LENGTH_LONG).show();
				if(progressDialog!=null){
					progressDialog.dismiss();
				}
		      }
		}else {
			Toast.makeText(ChangePwdActivity.this, "密码不能为空！", Toast.LENGTH_LONG).show();
			if(progressDialog!=null){
				progressDialog.dismiss();
			}
		}
				
	 }
	}
