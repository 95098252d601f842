package view;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;

import java.util.HashMap;

import org.json.JSONObject;

/** Base of the screens on the title bar layout (title_tv, back): a fail dialog and a form post; requests end with the screen. */
public class UiActivity extends MyActivity {

	/** Shows the layout without a window title, the title in the title bar; back closes the screen. */
	protected void setContent(int layout, int title) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(layout);
		((TextView) findViewById(R.id.title_tv)).setText(title);
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void onStop() {
		super.onStop();
		HTTPUtils.cancelAll(this);
	}

	protected void fail(String msg) {
		new AlertDialog.Builder(this).setTitle(R.string.System_notity).setMessage(msg)
				.setPositiveButton(R.string.OK, null).create().show();
	}

	/** Posts the form: status "1" toasts msg and calls done(), otherwise msg shows in the fail dialog. */
	protected void submit(String url, HashMap<String, String> map) {
		HTTPUtils.post(this, url, map, new VolleyListener() {
			@Override
			public void onResponse(String json) {
				try {
					JSONObject obj = new JSONObject(json);
					if (obj.getString("status").equals("1")) {
						Toast.makeText(UiActivity.this, obj.getString("msg"), Toast.LENGTH_LONG).show();
						done();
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

	/** After a successful submit: closes the screen. */
	protected void done() {
		finish();
	}
}
