package galrevia;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;

import java.util.HashMap;

import org.json.JSONObject;

import view.MyActivity;

/**
 * 找回密码：手机号收验证码，凭验证码设置新密码
 */
public class ZhaohuimimaActivity extends MyActivity {
	private EditText phone, code, pwd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_zhaohuimima);
		((TextView) findViewById(R.id.title_tv)).setText(R.string.ui_find_pwd_title);
		phone = (EditText) findViewById(R.id.zh_phone);
		code = (EditText) findViewById(R.id.zh_code);
		pwd = (EditText) findViewById(R.id.zh_pwd);
		findViewById(R.id.back).setOnClickListener(listener);
		findViewById(R.id.zh_send).setOnClickListener(listener);
		findViewById(R.id.zh_submit).setOnClickListener(listener);
	}

	@Override
	protected void onStop() {
		super.onStop();
		HTTPUtils.cancelAll(this);
	}

	private View.OnClickListener listener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("i_Mobile", phone.getText().toString().trim());
			if (v.getId() == R.id.back) {
				finish();
			} else if (map.get("i_Mobile").length() == 0) {
				Toast.makeText(ZhaohuimimaActivity.this, R.string.ui_phone_empty, Toast.LENGTH_LONG).show();
			} else if (v.getId() == R.id.zh_send) {
				post("http://app.shop.example/Api/UserSendCode.ashx", map, false);
			} else {
				map.put("i_Code", code.getText().toString().trim());
				map.put("i_PassWordNew", pwd.getText().toString().trim());
				if (map.get("i_Code").length() == 0 || map.get("i_PassWordNew").length() == 0) {
					Toast.makeText(ZhaohuimimaActivity.this, R.string.ui_code_pwd_empty, Toast.LENGTH_LONG).show();
				} else {
					post("http://app.shop.example/Api/UserFindPassword.ashx", map, true);
				}
			}
		}
	};

	private void post(String url, HashMap<String, String> map, final boolean finishOnOk) {
		HTTPUtils.post(this, url, map, new VolleyListener() {
			@Override
			public void onResponse(String json) {
				try {
					JSONObject obj = new JSONObject(json);
					if (obj.getString("status").equals("1")) {
						Toast.makeText(ZhaohuimimaActivity.this, obj.getString("msg"), Toast.LENGTH_LONG).show();
						if (finishOnOk) {
							finish();
						}
					} else {
						fail(obj.getString("msg"));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onErrorResponse(VolleyError error) {
				fail("连接服务器失败！");
			}
		});
	}

	private void fail(String msg) {
		new AlertDialog.Builder(this).setTitle(R.string.System_notity).setMessage(msg)
				.setPositiveButton(R.string.OK, null).create().show();
	}
}
