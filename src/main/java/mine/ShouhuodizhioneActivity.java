/*
 * Adds a receiving address. The recipient, phone, city plus street, postal code and a default flag
 * are URL-encoded into a query string and posted, with the logged-in member id, to the address-add
 * endpoint. The activity is its own click listener for both the back area and the save button.
 * saveAddress parses the JSON reply and routes it to httpcall: success shows the server message
 * and closes the screen on OK, while failure shows the message and keeps the form.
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

import java.net.URLEncoder;

import org.json.JSONObject;

import toolutils.HttpCallBack;
import toolutils.LoginDB;
import toolutils.User;

import view.MyActivity;

public class ShouhuodizhioneActivity extends MyActivity implements OnClickListener {
	private LinearLayout hfimage;
	private User user;
	private EditText recipients,recipients_tel,
	address_edit,city_edit,edit_postno;
	private Button save_set;
	private CheckBox default_check_addre;
	@Override
	protected void onStop() {
		super.onStop();
		HTTPUtils.cancelAll(this);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_shouhuodizhione);
		LoginDB login=new LoginDB(this);
		user=login.getLogin();
		hfimage=(LinearLayout) findViewById(R.id.hfimageVie);
		hfimage.setOnClickListener(this);
		intllView();
	}
	private void intllView(){
		recipients=(EditText) findViewById(R.id.recipients);
		recipients_tel=(EditText) findViewById(R.id.recipients_tel);
		city_edit=(EditText) findViewById(R.id.city_edit);
		address_edit=(EditText) findViewById(R.id.address_edit);
		edit_postno=(EditText) findViewById(R.id.edit_postno);
		default_check_addre=(CheckBox) findViewById(R.id.default_check_addre);
		save_set=(Button) findViewById(R.id.save_set);
		save_set.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hfimageVie:
			finish();
			break;
		case R.id.save_set:
			String i_receiver=recipients.getText().toString().trim();
			// City and street are joined with no separator, so "CityA" and "12 Road" become
			// "CityA12 Road".
			String i_address=city_edit.getText().toString().trim()+
					address_edit.getText().toString().trim();
			String i_tel=recipients_tel.getText().toString().trim();
			String i_postno=edit_postno.getText().toString().trim();
			// URLEncoder turns spaces into '+' and non-ASCII characters into %XX bytes, so "12
			// Road" becomes "12+Road".
			try {
				// every value goes into the query string, so each one is encoded
				i_receiver=URLEncoder.encode(i_receiver,"UTF-8");
				i_address=URLEncoder.encode(i_address,"UTF-8");
				i_tel=URLEncoder.encode(i_tel,"UTF-8");
				i_postno=URLEncoder.encode(i_postno,"UTF-8");
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Sent as the number 1 when the box is checked, otherwise 0.
			int firstselect=0;
			if (default_check_addre.isChecked()) {
				firstselect=1;
			}
			// The check runs on encoded text, which is empty only when the input was empty. The
			// postal code may stay empty and is still sent as an empty parameter.
			if (i_receiver.length()>0&i_address.length()>0&i_tel.length()>0) {
				// The member id must parse as an int, or parseInt throws inside the click handler.
				String query = "?i_LoginID="+
						Integer.parseInt(user.getMemberId())+
						"&i_receiver="+i_receiver+
						"&i_address="+i_address+
						"&i_tel="+i_tel+
						"&i_postno="+i_postno+
						"&i_firstselect="+firstselect;
				
						saveAddress(query);
			}else {
				Toast.makeText(this, "收件人、联系电话、地址不能为空!", Toast.LENGTH_LONG).show();
			}
			break;
		}
	}
	private void saveAddress(String query){
		// Every value travels in the URL, so the POST parameter map is null.
		HTTPUtils.post(this, "https://app.shop.example/Api/UserAddressAdd.ashx" + query, null, new VolleyListener(){
			@Override
			public void onResponse(String response) {
				try{
					JSONObject jsonobject=new JSONObject(response);
					String status = jsonobject.getString("status");
					String msg = jsonobject.getString("msg");
					if(status.equals("1")){
						httpcall.Succeed(1,msg);
					}else{
						httpcall.Fail(null, msg);
						}
				} catch (Exception e) {
						// A reply that is not JSON, or that lacks status or msg, is only logged
						// and the form stays as it was.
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
			new AlertDialog.Builder(ShouhuodizhioneActivity.this)
			.setTitle(R.string.System_notity)
			.setMessage((String)obj)
			.setPositiveButton(R.string.OK,
					new android.content.DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,int which) {
							// finish runs only after OK, which returns to the screen that opened
							// this one.
							finish();
						}
				}).create().show();
		}
		
		@Override
		public void Fail(VolleyError error, String msg) {
			new AlertDialog.Builder(ShouhuodizhioneActivity.this)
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
