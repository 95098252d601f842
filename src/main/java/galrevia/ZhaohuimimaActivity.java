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
 * 找回密码：已注册的手机号设置新密码（两次输入）
 */
public class ZhaohuimimaActivity extends MyActivity {
	private EditText phone, pwd, pwd2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_zhaohuimima);
		((TextView) findViewById(R.id.title_tv)).setText(R.string.ui_find_pwd_title);
		phone = (EditText) findViewById(R.id.zh_phone);
		pwd = (EditText) findViewById(R.id.zh_pwd);
		pwd2 = (EditText) findViewById(R.id.zh_pwd2);
		findViewById(R.id.back).setOnClickListener(listener);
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
			String mobile = phone.getText().toString().trim();
			String p = pwd.getText().toString().trim();
			if (v.getId() == R.id.back) {
				finish();
			} else if (mobile.length() == 0 || p.length() == 0) {
				Toast.makeText(ZhaohuimimaActivity.this, R.string.j5_phone_pwd_empty, Toast.LENGTH_LONG).show();
			} else if (!p.equals(pwd2.getText().toString().trim())) {
				Toast.makeText(ZhaohuimimaActivity.this, R.string.j5_pwd_differ, Toast.LENGTH_LONG).show();
			} else {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("i_Mobile", mobile);
				map.put("i_PassWordNew", p);
				post(map);
			}
		}
	};

	private void post(HashMap<String, String> map) {
		HTTPUtils.post(this, "http://app.shop.example/Api/UserFindPassword.ashx", map, new VolleyListener() {
			@Override
			public void onResponse(String json) {
				try {
					JSONObject obj = new JSONObject(json);
					if (obj.getString("status").equals("1")) {
						Toast.makeText(ZhaohuimimaActivity.this, obj.getString("msg"), Toast.LENGTH_LONG).show();
						finish();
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
