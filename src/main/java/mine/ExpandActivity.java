/*
 * Lets the user enter a referral code, typed by hand or filled from a scanned QR result, and posts
 * it with their member id to the server. The submit button checks the trimmed text and calls
 * saveCode. saveCode sends status "1" responses to httpcall.Succeed and everything else to
 * httpcall.Fail. Both show a single dialog field, which is rebuilt when not visible so its OK
 * action matches the outcome: success closes the screen, failure just dismisses.
 */
package mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;

import java.util.HashMap;

import org.json.JSONObject;

import toolutils.HttpCallBack;
import toolutils.User;

import view.MyActivity;

import zxing.CaptureActivity;

/**
 * 填写邀请码
 */
public class ExpandActivity extends MyActivity {

	private LinearLayout back;
	private RelativeLayout title_layout;
	private TextView title_tv;
	private LinearLayout rigth_img;
	private ImageView rigth;
	private EditText edit_tuig;
	private TextView ti_jiao;
	private AlertDialog dialog;
	private User user;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);//关闭头部标签
		setContentView(R.layout.tianxie_yaoqing_code);
		// Serializable extra whose getMemberId() is sent as i_LoginID; a missing extra makes
		// submitting throw NullPointerException.
		user = (User) getIntent().getSerializableExtra("user");
		iniView();
	}

	private void iniView() {
		title_layout = (RelativeLayout) findViewById(R.id.title_layout);
		title_layout.setVisibility(View.VISIBLE);
		back = (LinearLayout) findViewById(R.id.back);
		back.setOnClickListener(listener);
		title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText("填写推广码");
		rigth_img = (LinearLayout) findViewById(R.id.rigth_img);
		rigth_img.setVisibility(View.VISIBLE);
		rigth_img.setOnClickListener(listener);

		edit_tuig = (EditText) findViewById(R.id.edit_tuig);
		ti_jiao = (TextView) findViewById(R.id.ti_jiao);
		ti_jiao.setOnClickListener(listener);
	}
	private void iniDate() {

	}
	/**
	 * The intent field is reassigned on each scan tap rather than kept.
	 */
	private View.OnClickListener listener = new View.OnClickListener() {
		Intent intent;
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.back:
					finish();
					break;
				case R.id.rigth_img:
					intent = new Intent();
					intent.setClass(ExpandActivity.this,CaptureActivity.class);
					// Opens the scanner for a result; onActivityResult copies its "result" extra
					// into the code field.
					startActivityForResult(intent,1);

					break;
				case R.id.ti_jiao:
					String code=edit_tuig.getText().toString().trim();
					// Text is trimmed first, so input made only of spaces counts as empty and
					// shows the toast instead of posting.
					if(code.length()>0){
						HashMap<String, String> map = new HashMap<>();
						map.put("i_LoginID",user.getMemberId());
						map.put("i_YaoQingCode",code);
						saveCode(map);
					}else{
						Toast.makeText(ExpandActivity.this,"推广码不能为空!",Toast.LENGTH_LONG).show();
					}
					break;

				default:
					break;
			}
		}
	};
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Checks only that data is non-null; requestCode and resultCode are not examined.
		if(data!=null){
			String result_value = data.getStringExtra("result");
			edit_tuig.setText(result_value);
		}

	}

	private void saveCode(HashMap<String, String> map){
		HTTPUtils.post(this,  "https://app.lottery-shop.example/Api/UserAddYaoQingCode.ashx",map, new VolleyListener() {
			@Override
			public void onResponse(String response) {
				try {
					JSONObject jsonobject = new JSONObject(response);
					String status =  jsonobject.getString("status");
					String msg =  jsonobject.getString("msg");
					// Status "1" means the code was accepted. The server's msg is passed on and
					// shown in either dialog.
					if(status.equals("1")){
						httpcall.Succeed(1,msg);
					}else{
						httpcall.Fail(null,msg);
					}

				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
			@Override
			public void onErrorResponse(VolleyError error) {
				httpcall.Fail(error, "连接服务器失败！");
			}
		});
	}
	/**
	 * Succeed receives the server msg as an Object and casts it back to String for the dialog
	 * text.
	 */
	private HttpCallBack httpcall = new HttpCallBack() {
		@Override
		public void Succeed(int result,Object obj) {
			// 重新创建，确保确定按钮会关闭页面
			if(dialog==null||!dialog.isShowing()){
				dialog = new AlertDialog.Builder(ExpandActivity.this)
					.setTitle(R.string.System_notity).setMessage( (String)obj)
					.setPositiveButton(R.string.OK,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
													int which) {
									finish();
								}
							}).create();
			}
			if (!dialog.isShowing()) {
				dialog.show();
				dialog.setMessage((String)obj);
			}
		}
		@Override
		public void Fail(VolleyError error,String msg) {
			// 重新创建，避免沿用成功对话框的关闭页面按钮
			if(dialog==null||!dialog.isShowing()){
				dialog = new AlertDialog.Builder(ExpandActivity.this)
					.setTitle(R.string.System_notity).setMessage(msg)
					.setPositiveButton(R.string.OK,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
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

}
