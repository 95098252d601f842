package mine;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputType;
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
 * 修改一项个人资料：Bundle "UPDATE" 中 context 为"1"改昵称，"2"绑定手机；content 为当前值，userId 为会员ID
 */
public class UpdateUserActivity extends MyActivity {
	private HashMap<String, String> update;
	private EditText edit;

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_update_user);
		update = (HashMap<String, String>) getIntent().getExtras().getSerializable("UPDATE");
		boolean mobile = "2".equals(update.get("context"));
		((TextView) findViewById(R.id.title_tv)).setText(mobile ? R.string.ui_bind_mobile : R.string.ui_change_nickname);
		edit = (EditText) findViewById(R.id.update_edit);
		edit.setText(update.get("content"));
		if (mobile) {
			edit.setInputType(InputType.TYPE_CLASS_PHONE);
		}
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.update_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				save();
			}
		});
	}

	@Override
	protected void onStop() {
		super.onStop();
		HTTPUtils.cancelAll(this);
	}

	private void save() {
		String content = edit.getText().toString().trim();
		if (content.length() == 0) {
			Toast.makeText(this, R.string.ui_content_empty, Toast.LENGTH_LONG).show();
			return;
		}
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("i_LoginID", update.get("userId"));
		map.put("i_Type", "2".equals(update.get("context")) ? "Mobile" : "Nickname");
		map.put("i_Content", content);
		HTTPUtils.post(this, "http://app.shop-api.example/Api/UserModifyInfo.ashx", map, new VolleyListener() {
			@Override
			public void onResponse(String json) {
				try {
					JSONObject obj = new JSONObject(json);
					if (obj.getString("status").equals("1")) {
						Toast.makeText(UpdateUserActivity.this, obj.getString("msg"), Toast.LENGTH_LONG).show();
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
