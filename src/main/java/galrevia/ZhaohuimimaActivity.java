/*
 * Sets a new password for a mobile number. The request is sent only when the number and the new
 * password are non-empty and the new password matches its repeat. It then posts i_Mobile and
 * i_PassWordNew to UserFindPassword through the inherited submit.
 */
package galrevia;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.milarix.meituan.R;

import java.util.HashMap;

import view.UiActivity;

/**
 * 找回密码：已注册的手机号设置新密码（两次输入）
 */
public class ZhaohuimimaActivity extends UiActivity {
	private EditText phone, pwd, pwd2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.activity_zhaohuimima, R.string.ui_find_pwd_title);
		phone = (EditText) findViewById(R.id.zh_phone);
		pwd = (EditText) findViewById(R.id.zh_pwd);
		pwd2 = (EditText) findViewById(R.id.zh_pwd2);
		findViewById(R.id.zh_submit).setOnClickListener(listener);
	}

	private View.OnClickListener listener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			String mobile = phone.getText().toString().trim();
			String p = pwd.getText().toString().trim();
			// Both values are trimmed before the check, so input made only of spaces counts as
			// empty and shows the empty-field message.
			if (mobile.length() == 0 || p.length() == 0) {
				Toast.makeText(ZhaohuimimaActivity.this, R.string.phone_new_pwd_empty, Toast.LENGTH_LONG).show();
			} else if (!p.equals(pwd2.getText().toString().trim())) {
				Toast.makeText(ZhaohuimimaActivity.this, R.string.pwd_differ, Toast.LENGTH_LONG).show();
			} else {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("i_Mobile", mobile);
				map.put("i_PassWordNew", p);
				submit("https://app.shop.example/Api/UserFindPassword.ashx", map);
			}
		}
	};
}
