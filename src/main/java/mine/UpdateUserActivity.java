/*
 * Edits one profile value chosen by the UPDATE map in the intent. The map picks the title and
 * input type, and its current value prefills the field. save posts the trimmed new value with the
 * member id to UserModifyInfo through the inherited submit.
 */
package mine;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.milarix.meituan.R;

import java.util.HashMap;

import view.UiActivity;

/**
 * 修改一项个人资料：Bundle "UPDATE" 中 context 为"1"改昵称，"2"绑定手机；content 为当前值，userId 为会员ID
 */
public class UpdateUserActivity extends UiActivity {
	private HashMap<String, String> update;
	private EditText edit;

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The intent must carry extras with a HashMap under "UPDATE"; otherwise getExtras() or the
		// map lookups below throw.
		update = (HashMap<String, String>) getIntent().getExtras().getSerializable("UPDATE");
		boolean mobile = "2".equals(update.get("context"));
		setContent(R.layout.activity_update_user, mobile ? R.string.ui_bind_mobile : R.string.ui_change_nickname);
		edit = (EditText) findViewById(R.id.update_edit);
		edit.setText(update.get("content"));
		if (mobile) {
			edit.setInputType(InputType.TYPE_CLASS_PHONE);
		}
		findViewById(R.id.update_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				save();
			}
		});
	}

	private void save() {
		String content = edit.getText().toString().trim();
		if (content.length() == 0) {
			Toast.makeText(this, R.string.ui_content_empty, Toast.LENGTH_LONG).show();
			return;
		}
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("i_LoginID", update.get("userId"));
		// The same "2" test as in onCreate picks i_Type: "Mobile" for "2", and "Nickname" for any
		// other or missing value.
		map.put("i_Type", "2".equals(update.get("context")) ? "Mobile" : "Nickname");
		map.put("i_Content", content);
		submit("https://app.shop-api.example/Api/UserModifyInfo.ashx", map);
	}
}
