/*
 * Edits an existing receiving address passed in as the serializable "Address" extra. If its getIsV
 * value is "A", the physical address fields are shown; any other value shows the virtual fields
 * (phone, QQ, Alipay). Save URL-encodes the fields into a query string and sends it to the
 * matching edit endpoint. For a virtual address with the default box ticked, a successful edit is
 * followed by a setDefault request using the Id and Uid from the reply. Every outcome is shown
 * through httpcall dialogs, none of which close the screen.
 */
package mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;

import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import toolutils.HttpCallBack;
import toolutils.ReceiverAddress;

import view.MyActivity;

public class UpDateAddressActivity extends MyActivity implements View.OnClickListener {

	private RelativeLayout A_layout, V_layout;
	private LinearLayout hfimage;
	private EditText recipients, city_edit, address_edit, recipients_tel,
			edit_postno, tel_edit, qq_edit, alipay_edit;
	private CheckBox default_check_addre;
	private Button save_set;
	/**
	 * Filled in onCreate before intllView and intllDate run. Both intllDate and onClick
	 * dereference it.
	 */
	private ReceiverAddress rAddress = null;

	private HttpCallBack httpcall = new HttpCallBack() {
		@Override
		public void Succeed(int result,Object obj) {
			new AlertDialog.Builder(UpDateAddressActivity.this)
			.setTitle(R.string.System_notity)
			.setMessage((String) obj)
			.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			}).create().show();
		}
		@Override
		public void Fail(VolleyError error,String msg) {
			new AlertDialog.Builder(UpDateAddressActivity.this)
			.setTitle(R.string.System_notity)
			.setMessage(msg)
			.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			}).create().show();
		}
	};
	@Override
	protected void onStop() {
		super.onStop();
		// Pending posts were made with this activity as their first argument, which is what
		// cancelAll receives here.
		HTTPUtils.cancelAll(this);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.update_address);
		// There is no null check here: the starting intent must carry extras holding a
		// ReceiverAddress under "Address".
		rAddress = (ReceiverAddress) this.getIntent().getExtras()
				.getSerializable("Address");
		intllView();
		// intllDate must follow intllView, because it writes into the views that intllView looks
		// up.
		intllDate();
	}

	private void intllView() {
		A_layout = (RelativeLayout) findViewById(R.id.A_layout);
		tel_edit = (EditText) findViewById(R.id.tel_edit);
		qq_edit = (EditText) findViewById(R.id.qq_edit);
		alipay_edit = (EditText) findViewById(R.id.alipay_edit);
		V_layout = (RelativeLayout) findViewById(R.id.V_layout);
		hfimage = (LinearLayout) this
				.findViewById(R.id.hfimageVie);
		recipients = (EditText) findViewById(R.id.recipients);
		recipients_tel = (EditText) findViewById(R.id.recipients_tel);
		city_edit = (EditText) findViewById(R.id.city_edit);
		address_edit = (EditText) findViewById(R.id.address_edit);
		edit_postno = (EditText) findViewById(R.id.edit_postno);
		default_check_addre = (CheckBox) this
				.findViewById(R.id.default_check_addre);
		save_set = (Button) this.findViewById(R.id.save_set);
		save_set.setOnClickListener(this);
		hfimage.setOnClickListener(this);
	}

	private void intllDate() {
		// The checkbox starts out matching the stored default flag.
		if (rAddress.isFirstselect()) {
			default_check_addre.setChecked(true);
		} else {
			default_check_addre.setChecked(false);
		}
		// Only one of the two layouts is visible, and only the fields in that layout are
		// pre-filled. city_edit is not filled here, so it starts with the layout's own text.
		if (rAddress.getIsV().equals("A")) {
			V_layout.setVisibility(View.GONE);
			A_layout.setVisibility(View.VISIBLE);
			recipients.setText(rAddress.getReceiver());
			address_edit.setText(rAddress.getAddress());
			recipients_tel.setText(rAddress.getPhone());
			edit_postno.setText(rAddress.getPostno());
		} else {
			V_layout.setVisibility(View.VISIBLE);
			A_layout.setVisibility(View.GONE);
			tel_edit.setText(rAddress.getPhone());
			qq_edit.setText(rAddress.getQq());
			alipay_edit.setText(rAddress.getAlipay());
		}
	}

	@Override
	public void onClick(View v) {
		String receiver = "";
		String address = "";
		switch (v.getId()) {
		case R.id.hfimageVie:
			UpDateAddressActivity.this.finish();
			break;
		case R.id.save_set:
			String receiver_edit = recipients.getText().toString();
			String subborder = city_edit.getText().toString();
			String address_ed = address_edit.getText().toString();
			// City and street are joined with no separator, so city "X" and address "Y12" are sent
			// as "XY12".
			address = subborder + address_ed;
			String tel1 = recipients_tel.getText().toString().trim();
			String postno = edit_postno.getText().toString().trim();
			String tel_edit_str = tel_edit.getText().toString().trim();
			String qq_edit_str = qq_edit.getText().toString().trim();
			String alipay_str = alipay_edit.getText().toString().trim();
			receiver = receiver_edit;
			try {
				// Each value is UTF-8 encoded so that spaces, '&' and non-ASCII text survive in
				// the query string. For example, "a b&c" becomes "a+b%26c". postno is appended as
				// typed.
				receiver = URLEncoder.encode(receiver_edit, "UTF-8");
				address = URLEncoder.encode(address, "UTF-8");
				tel1 = URLEncoder.encode(tel1, "UTF-8");
				tel_edit_str = URLEncoder.encode(tel_edit_str, "UTF-8");
				qq_edit_str = URLEncoder.encode(qq_edit_str, "UTF-8");
				alipay_str = URLEncoder.encode(alipay_str, "UTF-8");
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			String query = "";
			if (rAddress.getIsV().equals("A")) {
				// Checked after encoding. An empty string still encodes to an empty string, so the
				// check behaves the same as on the raw text.
				if (receiver.length() > 0 & address.length() > 0 & tel1.length() > 0) {
					int firstselect = 0;
					if(default_check_addre.isChecked()){
						firstselect = 1;
					}
					// The id and user id must be numeric strings, because Integer.parseInt throws
					// on anything else.
					query = "?i_ID=" + (Integer.parseInt(rAddress.getId()))
							+ "&i_LoginID="
							+ (Integer.parseInt(rAddress.getUserID()))
							+ "&i_receiver=" + receiver + "&i_address="
							+ address + "&i_tel=" + tel1 + "&i_postno="
							+ postno+"&i_firstselect="+firstselect;
					saveAddress(query);
				} else {
					Toast.makeText(UpDateAddressActivity.this,
							"收件人、联系电话、地址不能为空!", Toast.LENGTH_LONG).show();
				}
			} else {
				// The virtual query carries no firstselect flag. Making the address the default is
				// done afterwards by setDefault inside saveVAddress.
				if (tel_edit_str.length() > 0 & qq_edit_str.length() > 0 & alipay_str.length() > 0) {
					query = "?i_ID=" + (Integer.parseInt(rAddress.getId()))
							+ "&i_LoginID="
							+ (Integer.parseInt(rAddress.getUserID()))
							+ "&i_Mobil=" + tel_edit_str + "&i_QQ=" + qq_edit_str
							+ "&i_AliPay=" + alipay_str;
					saveVAddress(query);
				} else {
					Toast.makeText(UpDateAddressActivity.this,
							"手机、QQ号、支付宝不能为空!", Toast.LENGTH_LONG).show();
				}
			}
			break;
		}
	}
	/**
	 * 保存修改后的收货地址
	 * @param query
	 */
	private void saveAddress(String query) {
		// All parameters travel in the URL query, so the map argument is null.
		HTTPUtils.post(this,
				"https://app.shop.example/Api/UserAddressEdit.ashx"+query,
				null,
				new VolleyListener() {
					@Override
					public void onResponse(String response) {
						try {
							JSONObject jsonobject = new JSONObject(response);
							String status = jsonobject.getString("status");
							String msg = jsonobject.getString("msg");
							if (status.equals("1")) {
								JSONArray jsonarr = jsonobject.getJSONArray("data");
								// Each data entry must have Id and UserID strings. Otherwise
								// getString throws, the catch only prints, and no dialog is shown.
								for (int i=0;i<jsonarr.length();i++) {
									JSONObject jsonOb = jsonarr.getJSONObject(i);
									jsonOb.getString("Id");
									jsonOb.getString("UserID");
								}
								//成功
								httpcall.Succeed(1,msg);
							} else {
								httpcall.Fail(null,msg);
							}
						} catch (Exception e) {
							// A malformed reply is only logged here, unlike saveVAddress, which
							// reports it in a dialog.
							e.printStackTrace();
						}
					}
					@Override
					public void onErrorResponse(VolleyError error) {
						httpcall.Fail(error,"连接服务器失败！");
					}
				});
	}
	/**
	 * 保存虚拟地址
	 * @param query
	 */
	private void saveVAddress(String query) {
		HTTPUtils.post(this,
				"https://app.shop.example/Api/UserVirtualEdit.ashx"+query,
				null,
				new VolleyListener() {
					@Override
					public void onResponse(String response) {
						try {
							JSONObject jsonobject = new JSONObject(response);
							String status = jsonobject.getString("status");
							String msg = jsonobject.getString("msg");
							if (status.equals("1")) {
								String Id = "";
								String UserID = "";
								JSONArray jsonarr = jsonobject.getJSONArray("data");
								// After the loop, Id and UserID hold the last entry's values. An
								// empty array leaves both as empty strings; two entries leave the
								// second's values.
								for (int i=0;i<jsonarr.length();i++) {
									JSONObject jsonOb = jsonarr.getJSONObject(i);
									Id = jsonOb.getString("Id");
									UserID = jsonOb.getString("Uid");
								}
								// When the default box is ticked, the success dialog waits for
								// setDefault, which then shows this edit reply's message.
								if (default_check_addre.isChecked()) {
									HashMap<String, String> map = new HashMap<String, String>();
									map.put("i_ID", Id);
									map.put("i_LoginID", UserID);
									setDefault(map, msg);
								} else {
									//成功
									httpcall.Succeed(1,msg);
								}
							} else {
								//失败
								httpcall.Fail(null,msg);
							}
						} catch (Exception e) {
							e.printStackTrace();
							// Parse errors are shown to the user with the exception's message.
							httpcall.Fail(null,e.getMessage());
						}
					}
					@Override
					public void onErrorResponse(VolleyError error) {
						//失败
						httpcall.Fail(error,"连接服务器失败！");
					}
				});
	}
	
	/**
	 * 设置默认虚拟收货地址
	 * @param map
	 * @param mssg
	 */
	private void setDefault(final HashMap<String, String> map,final String mssg) {
		// Sends the Id and Uid from the edit reply. On status "1" it shows the edit's message
		// (mssg); any other status shows its own msg.
		HTTPUtils.post(this,
				"https://app.shop.example/Api/UserVirtualSet.ashx",
				map,
				new VolleyListener() {
					@Override
					public void onResponse(String response) {
						try {
							JSONObject jsonobject = new JSONObject(response);
							String status = jsonobject.getString("status");
							String msg = jsonobject.getString("msg");
							if (status.equals("1")) {
								//成功
								httpcall.Succeed(1,mssg);
							} else {
								//失败
								httpcall.Fail(null,msg);
							}
						} catch (Exception e) {
							//失败
							e.printStackTrace();
							// Reports a failure to parse this reply with the exception text.
							httpcall.Fail(null,e.toString());
						}
					}
					@Override
					public void onErrorResponse(VolleyError error) {
						//失败
						httpcall.Fail(error,"连接服务器失败！");
					}
				});
	}
}
