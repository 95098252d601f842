/*
 * Screen that lets the user review and save the address attached to a won listing and then confirm
 * it. onCreate reads the ReceiverAddress, listing id, type and user from the intent and fills one
 * of two forms: a postal form when getIsV() is "A", or a phone/QQ/Alipay form otherwise. On save,
 * the form is validated and posted to an edit endpoint. A status of "1" makes the shared httpcall
 * chain to a confirm request, with the endpoint picked by type and i_Type by form kind. A
 * confirmed address opens WinDetailActivity; failures show one reused alert, and leaving goes to
 * SelectAddressListActivity with the same extras.
 */
package mine;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

import toolutils.HttpCallBack;
import toolutils.ReceiverAddress;
import toolutils.User;

import view.MyActivity;

public class AffirmAddressActivity extends MyActivity implements
		View.OnClickListener {

	private LinearLayout hfimage;
	private Button save_set;
	private AlertDialog dialog;// 通用提示对话框
	private ProgressDialog progressDialog;
	private RelativeLayout A_layout,V_layout;
	private EditText recipients, recipients_tel, city_edit, address_edit,edit_postno,tel_edit,qq_edit,alipay_edit;
	private ReceiverAddress rAddress = null;
	/**
	 * Set from rAddress in intllDate and sent as i_firstselect only in the postal save query.
	 */
	private int firstselect=0;//增加是不是首选 0 :不是 1 :是
	/**
	 * Defaults to 0 when the extra is missing; forwarded on every navigation and sent in both
	 * confirm queries.
	 */
	private int i_YunTaoId=0;
	private  int type=0;//0 :普通商品地址确认 其他 :零元商品地址确认
	private User user;
	@Override
	protected void onStop() {
		super.onStop();
		HTTPUtils.cancelAll(this);
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent intent = new Intent();
		intent.setClass(AffirmAddressActivity.this, SelectAddressListActivity.class);
	    intent.putExtra("i_YunTaoId", i_YunTaoId);
	    intent.putExtra("type", type);
	    intent.putExtra("user", user);
		startActivity(intent);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 隐藏系统标题栏
		setContentView(R.layout.affirm_address);
		rAddress = (ReceiverAddress) getIntent().getExtras().getSerializable("Address");
		i_YunTaoId = this.getIntent().getIntExtra("i_YunTaoId", 0);
		type = this.getIntent().getIntExtra("type", 0);
		user = (User) getIntent().getSerializableExtra("user");
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("正在加载.....");
		// 是否能够点击外部取消对话框显示
		progressDialog.setCanceledOnTouchOutside(false);
		// 设置是否能够被cancel
		progressDialog.setCancelable(true);
		progressDialog
				.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		// intllView must run first, because intllDate writes into the views it looks up.
		intllView();
		intllDate();
	}

	/**
	 * Binds the fields of both forms up front; intllDate shows only one of them, but the save
	 * handler reads all of them.
	 */
	private void intllView() {
		A_layout=(RelativeLayout)findViewById(R.id.A_layout);
		tel_edit=(EditText)findViewById(R.id.tel_edit);
		qq_edit=(EditText)findViewById(R.id.qq_edit);
		alipay_edit=(EditText)findViewById(R.id.alipay_edit);
		V_layout=(RelativeLayout)findViewById(R.id.V_layout);
		
		// Tapping this header view acts like back: it finishes and reopens the address list.
		hfimage = (LinearLayout) findViewById(R.id.hfimageVie);
		recipients = (EditText) findViewById(R.id.recipients);
		recipients_tel = (EditText) findViewById(R.id.recipients_tel);
		city_edit = (EditText) findViewById(R.id.city_edit);
		address_edit = (EditText) findViewById(R.id.address_edit);
		edit_postno = (EditText) findViewById(R.id.edit_postno);

		save_set = (Button) findViewById(R.id.save_set);
		save_set.setOnClickListener(this);
		hfimage.setOnClickListener(this);

	}

	private void intllDate() {
		// Maps the boolean flag to the 1/0 value the save query expects.
		if(rAddress.isFirstselect()){
			firstselect=1;
		}else{
			firstselect=0;
		}
		// "A" selects the postal form; any other value shows the virtual form. city_edit is never
		// filled here, so it starts from the layout's text.
		if(rAddress.getIsV().equals("A")){
			V_layout.setVisibility(View.GONE);
			A_layout.setVisibility(View.VISIBLE);
			recipients.setText(rAddress.getReceiver());
			address_edit.setText(rAddress.getAddress());
			recipients_tel.setText(rAddress.getPhone());
			edit_postno.setText(rAddress.getPostno());
		}else{
			V_layout.setVisibility(View.VISIBLE);
			A_layout.setVisibility(View.GONE);
			
			tel_edit.setText(rAddress.getPhone());
			qq_edit.setText(rAddress.getQq());
			alipay_edit.setText(rAddress.getAlipay());
		}
		
		
	}

	/**
	 * Shared callback: Succeed runs only after an edit save returns status "1" and chains to
	 * confirmation; Fail is used by every request for server or network errors.
	 */
	private HttpCallBack httpcall = new HttpCallBack() {
		@Override
		public void Succeed(int result, Object obj) {

			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			
			// Example: type 0 with isV "A" calls affirmAddress("xian"); type 2 with isV "B" calls
			// affirmZoreAddress("xu").
			if(type==0){//普通商品地址确认
				if(rAddress.getIsV().equals("A")){
					affirmAddress("xian");
				}else{
					affirmAddress("xu");
				}
			}else{//零元商品地址确认
				if(rAddress.getIsV().equals("A")){
					affirmZoreAddress("xian");
				}else{
					affirmZoreAddress("xu");
				}
			}
		}

		@Override
		public void Fail(VolleyError error, String msg) {

			if (progressDialog != null) {
				progressDialog.dismiss();
			}

			// The alert is built once with the first message and reused; if it is already showing,
			// a newer message is not shown.
			if (dialog == null) {
				dialog = new AlertDialog.Builder(AffirmAddressActivity.this)
						.setTitle(R.string.System_notity).setMessage(msg)
						.setPositiveButton(R.string.OK,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface d,
											int whichBtn) {
									}
								}).create();
			}
			if (!dialog.isShowing()) {
				dialog.show();
				// Resets the text on each show, so a reused dialog displays the current failure
				// instead of the first one.
				dialog.setMessage(msg);
			}
		}
	};
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hfimageVie:
			this.finish();
			Intent intent = new Intent();
			intent.setClass(AffirmAddressActivity.this, SelectAddressListActivity.class);
		    intent.putExtra("i_YunTaoId", i_YunTaoId);
		    intent.putExtra("type", type);
		    intent.putExtra("user", user);
			startActivity(intent);
			break;
		case R.id.save_set:

		
			String i_receiver = recipients.getText().toString();
			// City and street are joined with no separator, for example "A市" and "B路1号" give
			// "A市B路1号"; an empty city leaves just the street.
			String i_address = city_edit.getText().toString()+ address_edit.getText().toString() ;
			String i_tel = recipients_tel.getText().toString().trim();
			String i_postno=edit_postno.getText().toString().trim();
			String tel = tel_edit.getText().toString().trim();
			String qq = qq_edit.getText().toString().trim();
			String alipay = alipay_edit.getText().toString().trim();
			// Percent-encodes the values so they can sit in the query string; on an encoding
			// exception the values already encoded keep their new form and the rest stay raw.
			try {
				i_receiver = URLEncoder.encode(i_receiver, "UTF-8");
				i_address = URLEncoder.encode(i_address, "UTF-8");
				i_tel = URLEncoder.encode(i_tel, "UTF-8");
				tel = URLEncoder.encode(tel, "UTF-8");
				qq = URLEncoder.encode(qq, "UTF-8");
				alipay = URLEncoder.encode(alipay, "UTF-8");
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(rAddress.getIsV().equals("A")){
				// Lengths are checked after encoding, which keeps empty strings empty; i_receiver
				// is not trimmed, so a spaces-only name encodes to "+" characters and passes.
				if (i_receiver.length() > 0 & i_address.length() > 0
						& i_tel.length() > 0) {
					// Both ids must be numeric strings: parseInt throws NumberFormatException
					// otherwise, and nothing in this handler catches it.
					String query ="?i_ID="+Integer.parseInt(rAddress.getId())+"&i_LoginID="+Integer.parseInt(rAddress.getUserID())+"&i_receiver="+i_receiver+"&i_address="+i_address+"&i_tel="+i_tel+"&i_postno="+i_postno+"&i_firstselect="+firstselect;
					saveAddress(query);
				}else {
					Toast toast = Toast.makeText(AffirmAddressActivity.this,
							"收件人、联系电话、地址不能为空!", Toast.LENGTH_LONG);
					toast.show();
				}
			}else{
				if (tel.length() > 0 & qq.length() > 0
						& alipay.length() > 0) {
					// The virtual form sends mobile, QQ and Alipay instead of postal fields, and
					// no first-select flag.
					String query ="?i_ID="+Integer.parseInt(rAddress.getId())+"&i_LoginID="+Integer.parseInt(rAddress.getUserID())+"&i_Mobil="+tel+"&i_QQ="+qq+"&i_AliPay="+alipay;
					saveVAddress(query);
				}else{
					Toast toast = Toast.makeText(AffirmAddressActivity.this,
							"手机、QQ号、支付宝不能为空!", Toast.LENGTH_LONG);
					toast.show();
				}
			}
			break;
		}

	}
	  /**
	 * @param query
	 * 保存到服务器
	 */
	private void saveAddress(String query){
	    	  // Shows the spinner only if it is not already up; Succeed, Fail or the catch below
	    	  // dismisses it.
	    	  if (progressDialog!=null&&!progressDialog.isShowing()) {
	    		  progressDialog.show();
	    	  }
	    	  // All parameters travel in the URL's query string, appended to the endpoint path.
	    	  HTTPUtils.post(AffirmAddressActivity.this,"https://api.shop.example/Api/UserAddressEdit.ashx"+query, null,
			new VolleyListener() {
				@Override
				public void onResponse(String response) {
					try {
						JSONObject jsonobject = new JSONObject(response);
						String status = jsonobject.getString("status");
						String msg = jsonobject.getString("msg");
						if (status.equals("1")) {

							JSONArray jsonarr = jsonobject
									.getJSONArray("data");
							// The values are discarded; the loop only forces a JSONException when
							// an entry lacks Id or UserID, which sends control to the catch
							// instead of Succeed.
							for (int i = 0; i < jsonarr.length(); i++) {
								JSONObject jsonOb = jsonarr.getJSONObject(i);
								jsonOb.getString("Id");
								jsonOb.getString("UserID");

							}
							httpcall.Succeed(1, msg);
						} else {
							httpcall.Fail(null, msg);
						}
					} catch (Exception e) {
						if (progressDialog != null) {
							progressDialog.dismiss();
						}
						e.printStackTrace();
					}
				}
				@Override
				public void onErrorResponse(VolleyError arg0) {
					// Network or HTTP failures reuse the common alert with a fixed "cannot
					// connect" text.
					httpcall.Fail(arg0, "连接服务器失败！");
				}
			});
	}
	/**
	 * @param query
	 * 保存到服务器
	 */
	private void saveVAddress(String query){
	    	  if (progressDialog!=null&&!progressDialog.isShowing()) {
	    		  progressDialog.show();
	    	  }
	    	  // Same flow as saveAddress, but it posts to the virtual-info endpoint and each data
	    	  // entry must have Id and Uid.
	    	  HTTPUtils.post(AffirmAddressActivity.this,"https://api.shop.example/Api/UserVirtualEdit.ashx"+query, null,
			new VolleyListener() {
				@Override
				public void onResponse(String response) {
					try {
						JSONObject jsonobject = new JSONObject(response);
						String status = jsonobject.getString("status");
						String msg = jsonobject.getString("msg");
						if (status.equals("1")) {

							JSONArray jsonarr = jsonobject
									.getJSONArray("data");
							for (int i = 0; i < jsonarr.length(); i++) {
								JSONObject jsonOb = jsonarr.getJSONObject(i);
								// As in saveAddress, these reads only check that the keys exist; a
								// missing one throws into the catch.
								jsonOb.getString("Id");
								jsonOb.getString("Uid");

							}
							httpcall.Succeed(1, msg);
						} else {
							httpcall.Fail(null, msg);
						}
					} catch (Exception e) {
						if (progressDialog != null) {
							progressDialog.dismiss();
						}
						e.printStackTrace();
					}
				}
				@Override
				public void onErrorResponse(VolleyError arg0) {
					httpcall.Fail(arg0, "连接服务器失败！");
				}
			});
	}
	/**
	 * 确认地址
	 * @param type
	 */
	private void affirmAddress(String type){
		// Succeed dismissed the spinner just before calling this, so it is shown again for the
		// confirm request.
		if (progressDialog != null && !progressDialog.isShowing()) {
			progressDialog.show();
		}
		// Unlike the save queries, the ids go in as the raw strings from rAddress, not parsed;
		// i_Type is "xian" or "xu".
		String query="?i_MemberId="+rAddress.getUserID()+"&i_YunTaoId="+i_YunTaoId+"&i_AId="+rAddress.getId()+"&i_Type="+type;
		HTTPUtils.post(AffirmAddressActivity.this,
				"https://api.shop.example/Api/UserConfirmAddress.ashx"+query, null,
				new VolleyListener() {

					@Override
					public void onResponse(String response) {
						try {
							// Hides the spinner first, so every outcome, including a parse error,
							// leaves it closed.
							if (progressDialog != null) {
								progressDialog.dismiss();
							}
							JSONObject jsonobject = new JSONObject(response);
							String status = jsonobject.getString("status");
							String msg = jsonobject.getString("msg");
							if (status.equals("1")) {
								Intent intent=new Intent();
								intent.setClass(AffirmAddressActivity.this, WinDetailActivity.class);
								intent.putExtra("i_YunTaoId", i_YunTaoId);
								// The parameter type shadows the field, so the field is reached
								// through the outer instance to forward the screen type.
								intent.putExtra("type", AffirmAddressActivity.this.type);
								intent.putExtra("user", user);
								intent.putExtra("ShareStatus", "未晒单");
								startActivity(intent);
								// Finishing here keeps this screen out of the back stack once the
								// address is confirmed.
								finish();
							} else {
								httpcall.Fail(null, msg);
							}
						} catch (Exception e) {
							if (progressDialog != null) {
								progressDialog.dismiss();
							}
							e.printStackTrace();
						}
					}

					@Override
					public void onErrorResponse(VolleyError arg0) {
						httpcall.Fail(arg0, "连接服务器失败！");
					}
				});
	}
	/**
	 * 确认零元商品地址
	 * @param type
	 */
	private void affirmZoreAddress(String type){
		// Same as affirmAddress, but it posts to the zero-price confirm endpoint.
		if (progressDialog != null && !progressDialog.isShowing()) {
			progressDialog.show();
		}
		String query="?i_MemberId="+rAddress.getUserID()+"&i_YunTaoId="+i_YunTaoId+"&i_AId="+rAddress.getId()+"&i_Type="+type;
		HTTPUtils.post(AffirmAddressActivity.this,
				"https://api.shop.example/Api/UserConfirmAddress_0Yuan.ashx"+query, null,
				new VolleyListener() {

					@Override
					public void onResponse(String response) {
						// Dismissed before parsing, outside the try, so the catch's dismiss is
						// only a repeat.
						if (progressDialog != null) {
							progressDialog.dismiss();
						}
						try {
							JSONObject jsonobject = new JSONObject(response);
							String status = jsonobject.getString("status");
							String msg = jsonobject.getString("msg");
							if (status.equals("1")) {
								Intent intent=new Intent();
								intent.setClass(AffirmAddressActivity.this, WinDetailActivity.class);
								intent.putExtra("i_YunTaoId", i_YunTaoId);
								intent.putExtra("type", AffirmAddressActivity.this.type);
								intent.putExtra("user", user);
								intent.putExtra("ShareStatus", "未晒单");
								startActivity(intent);
								finish();
							} else {
								httpcall.Fail(null, msg);
							}
						} catch (Exception e) {
							if (progressDialog != null) {
								progressDialog.dismiss();
							}
							e.printStackTrace();
						}
					}

					@Override
					public void onErrorResponse(VolleyError arg0) {
						httpcall.Fail(arg0, "连接服务器失败！");
					}
				});
	}
}
