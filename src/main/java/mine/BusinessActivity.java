/*
 * Collects a business-cooperation application from five text fields and posts it, together with
 * the logged-in member's id, to a server endpoint. The User comes from the launching intent's
 * "user" extra. The click listener validates the fields and builds the parameter map, and getdata
 * sends it. The JSON reply is parsed into JsonUtil and routed to httpcall's Succeed or Fail. Both
 * paths show the server's message in one shared AlertDialog field, and only the success dialog's
 * OK button closes the screen.
 */
package mine;

import android.app.AlertDialog;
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

import view.MyActivity;

public class BusinessActivity extends MyActivity {
	private RelativeLayout title_layout;
	private LinearLayout back;
	private TextView title_tv;
	private EditText bess_name_ed,address_ed,name_ed,wechat_ed,phone_ed;
	private TextView go_apply;
	/**
	 * Must be non-null by the time the apply button is pressed, because its member id is read into
	 * i_LoginID.
	 */
	private User user;
	/**
	 * Shared by the success and failure callbacks, so a reply arriving while a dialog is already
	 * up does not open a second one.
	 */
	private AlertDialog dialog;
	@Override
	protected void onStop() {
		super.onStop();
		// Cancels requests posted with this activity as their first argument, so replies that
		// arrive after the screen stops do not reach httpcall.
		HTTPUtils.cancelAll(this);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this order is required.
		requestWindowFeature (Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_business);
		
		// getSerializableExtra returns null when the intent carried no "user" extra.
		user=(User) getIntent().getSerializableExtra("user");
		iniView();
	}

	private void iniView() {
		title_layout=(RelativeLayout)findViewById(R.id.title_layout);
		title_layout.setVisibility(View.VISIBLE);
		back=(LinearLayout) findViewById(R.id.back);
		// Back and apply share one listener, which dispatches on the clicked view's id.
		back.setOnClickListener(listener);
		title_tv=(TextView) findViewById(R.id.title_tv);
		title_tv.setText("商务合作");
		
		
		bess_name_ed=(EditText)findViewById(R.id.bess_name_ed);
		address_ed=(EditText)findViewById(R.id.address_ed);
		name_ed=(EditText)findViewById(R.id.name_ed);
		wechat_ed=(EditText)findViewById(R.id.wechat_ed);
		phone_ed=(EditText)findViewById(R.id.phone_ed);
		
		go_apply=(TextView) findViewById(R.id.go_apply);
		go_apply.setOnClickListener(listener);
		
	}

	private void IniDate() {
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private View.OnClickListener listener=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.back:
				finish();
				break;
            case R.id.go_apply:
            	String i_BusinessName=bess_name_ed.getText().toString();
            	String i_address=address_ed.getText().toString();
            	String i_UserName=name_ed.getText().toString();
            	String i_WeChat=wechat_ed.getText().toString();
            	// Only the mobile number is trimmed before sending. The other four fields are
            	// trimmed only for the emptiness check, so " Shop " passes and is sent with its
            	// spaces.
            	String i_Mobile=phone_ed.getText().toString().trim();
                // All five fields need at least one non-space character. A field holding only
                // spaces fails and shows the toast instead of sending.
                if(i_Mobile.length()>0&&i_BusinessName.trim().length()>0&&i_WeChat.trim().length()>0&&i_address.trim().length()>0&&i_UserName.trim().length()>0){
                HashMap<String, String> map=new HashMap<>();
                map.put("i_LoginID", user.getMemberId());
                map.put("i_BusinessName", i_BusinessName);
                map.put("i_address", i_address);
                map.put("i_UserName", i_UserName);
                map.put("i_WeChat", i_WeChat);
                map.put("i_Mobile", i_Mobile);
                getdata(map);
                }else {
					Toast.makeText(BusinessActivity.this, "电话号码、姓名、地址、微信号、商户名称不能为空！", Toast.LENGTH_LONG).show();
				}
				break;
			default:
				break;
			}
		}
	};
	
	private HttpCallBack httpcall=new HttpCallBack() {
		
		@Override
		public void Succeed(int result, Object obj) {
			// A dialog is built only when none exists or the previous one was dismissed. If one is
			// still showing, this call neither rebuilds nor shows anything, so the new message is
			// not displayed.
			if(dialog==null||!dialog.isShowing()){
			dialog=new AlertDialog.Builder(BusinessActivity.this)
					.setTitle(R.string.System_notity)
					.setMessage((String) obj)
					.setPositiveButton(R.string.OK, new android.content.DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialogInterface, int which) {
							// Confirming the success message closes the activity.
							finish();
						}
					}).create();
					}
				if(!dialog.isShowing()){
					dialog.show();
					// Sets the message again after show so the dialog displays this reply's text.
					dialog.setMessage((String) obj);
				}
		}
		
		@Override
		public void Fail(VolleyError error, String msg) {
			// Same reuse rule as Succeed, but confirming a failure leaves the form open for
			// another attempt.
			if(dialog==null||!dialog.isShowing()){
				dialog=new AlertDialog.Builder(BusinessActivity.this)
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
	private void getdata(HashMap<String, String> map){
		HTTPUtils.post(BusinessActivity.this,
				"https://app.shop.example/Api/BusinessAdd.ashx", map,
				new VolleyListener() {
					
					@Override
					public void onResponse(String response) {
						
						try {
							// Status 1 means the application was accepted. Any other status
							// forwards the server's message to Fail with a null VolleyError.
							JsonUtil parseJSON = GsonUtils.parseJSON(response, JsonUtil.class);
							if(parseJSON.getStatus()==1){
									httpcall.Succeed(1, parseJSON.getMsg());
							   }else {
								httpcall.Fail(null, parseJSON.getMsg());
							   }
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					
					@Override
					public void onErrorResponse(VolleyError error) {
						// Network-level errors show a fixed connection-failure message instead of
						// a server message.
						httpcall.Fail(error, "连接服务器失败！");
					}
				});
				
	}
	}
