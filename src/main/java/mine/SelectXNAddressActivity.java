/*
 * Collects a name, mobile number, QQ and Alipay account from a form and posts them, with the
 * logged-in user's member id, to the virtual-address endpoint. onCreate loads the user from
 * LoginDB, then binds the back area and the views, and both clicks go to one shared listener. A
 * valid submit sends the map through saveVAddress, which turns the JSON reply into
 * httpcall.Succeed or httpcall.Fail. Success shows a dialog whose OK button closes the screen;
 * failure shows a dialog and leaves the form open for another try. Requests queued under this
 * activity are cancelled in onStop.
 */
package mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;

import java.util.HashMap;

import org.json.JSONObject;

import toolutils.HttpCallBack;
import toolutils.LoginDB;
import toolutils.User;

import view.MyActivity;

public class SelectXNAddressActivity extends MyActivity {

	private EditText  tel_ed,qq_ed,alipay_ed,name_ed;
	private Button button1;
	private LinearLayout fhimage;
	private User user;
	private CheckBox default_check_address;
	/**
	 * Shared by the submit button and the back area; the clicked view's id picks the branch.
	 */
	private OnClickListener listener=new OnClickListener(){

		@Override
		public void onClick(View v) {
			switch(v.getId()){
			case R.id.button1:
				String tel=tel_ed.getText().toString().trim();
				String qq=qq_ed.getText().toString().trim();
				String alipay=alipay_ed.getText().toString().trim();
				// Unlike the other fields, the name is not trimmed, so a name made only of spaces
				// passes the length check below.
				String name=name_ed.getText().toString();
				// The default flag reaches the server as the string "1" when the box is checked
				// and "0" otherwise.
				String firstselect="0";
				if(default_check_address.isChecked()){
					firstselect="1";
				}
				// The single & evaluates every length check. All four fields must be non-empty
				// before anything is sent; otherwise only a toast appears and no request is made.
				if(tel.length()>0 & qq.length()>0 & alipay.length()>0 & name.length()>0){
					HashMap<String, String> map=new HashMap<String, String>();
					map.put("i_LoginID", user.getMemberId());
					map.put("i_TrueName", name);
					map.put("i_Mobil", tel);
					map.put("i_QQ", qq);
					map.put("i_AliPay", alipay);
					map.put("i_firstselect", firstselect);
					saveVAddress(map);
				}else{
					Toast.makeText(SelectXNAddressActivity.this, "qq、手机、支付宝不能为空!", Toast.LENGTH_LONG).show();
				}
				break;
			case R.id.hfimageVie:
				finish();			
				break;
			}
			
		}
		
	};
	@Override
	protected void onStop() {
		super.onStop();
		// Cancels the requests that HTTPUtils.post queued with this activity as their context.
		HTTPUtils.cancelAll(this);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_shouhuodizhitwoquni);
		LoginDB login = new LoginDB(getApplicationContext());
		// user is read later by the click handler for its member id, so it has to be set before
		// any submit can happen.
		user = login.getLogin();
		
		fhimage=(LinearLayout) findViewById(R.id.hfimageVie);
		fhimage.setOnClickListener(listener);
		intllView();
		intllDate();
	}
	private void intllView(){
		tel_ed= (EditText) findViewById(R.id.editText_tel);
		qq_ed= (EditText) findViewById(R.id.editText_qq);
		alipay_ed= (EditText) findViewById(R.id.editText_alipay);
		name_ed= (EditText) findViewById(R.id.name_ed);
		button1= (Button) findViewById(R.id.button1);
		default_check_address=(CheckBox) findViewById(R.id.default_check_address);
		button1.setOnClickListener(listener);
	}
	private void intllDate(){
	}
	/**
	 * The map is sent as POST parameters. A status of "1" in the JSON reply counts as success, and
	 * msg becomes the dialog text in both cases.
	 */
	private void saveVAddress(HashMap<String, String> maps){
		HTTPUtils.post(this, "https://app.shop.example/Api/UserVirtualAdd.ashx", maps, new VolleyListener(){
			@Override
			public void onResponse(String response) {
				try {
					JSONObject jsonobject=new JSONObject(response);
					String status = jsonobject.getString("status");
					String msg = jsonobject.getString("msg");
					if(status.equals("1")){
						httpcall.Succeed(1,msg);
					}else{
						httpcall.Fail(null, msg);
						}
				} catch (Exception e) {
					// A reply that is not JSON, or that lacks status or msg, ends here and no
					// dialog is shown.
					e.printStackTrace();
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
		public void Succeed(int result,Object obj) {
			new AlertDialog.Builder(SelectXNAddressActivity.this)
			.setTitle(R.string.System_notity)
			.setMessage((String)obj)
			.setPositiveButton(R.string.OK,
					new android.content.DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,int which) {
							// The screen closes only after the user confirms the success message.
							finish();
						}
			}).create().show();
			
		}
		
		@Override
		public void Fail(VolleyError error, String msg) {
			new AlertDialog.Builder(SelectXNAddressActivity.this)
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
}
