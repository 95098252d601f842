/*
 * Takes the user and the won prize from intent extras, shows the prize's period and name with its
 * first picture, and sends the typed text through submit together with the member id, prize ids
 * and full picture list. The done override broadcasts the share event, sets result code 2 and
 * finishes the screen.
 */
package baskshare.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.drarenor.utils.UILUtils;
import com.milarix.meituan.R;

import java.util.HashMap;

import shuju.win.WinDetail;

import toolutils.User;

import view.UiActivity;

/**
 * 晒单：为中奖商品发表晒单，成功后广播"com.duobao.SHARE_ORDER"并返回结果码2
 */
public class ShareOrderActivity extends UiActivity {
	private User user;
	private WinDetail winDetail;
	private EditText cont;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.activity_share_order, R.string.ui_share_title);
		user = (User) getIntent().getSerializableExtra("user");
		winDetail = (WinDetail) getIntent().getSerializableExtra("winDetail");
		((TextView) findViewById(R.id.share_goods)).setText(
				getString(R.string.ui_period_name, "" + winDetail.getPeriods(), winDetail.getName()));
		// A null picture list becomes "" so split works; only the first comma-separated entry is
		// shown, e.g. "a.jpg, b.jpg" shows "a.jpg".
		String pic = winDetail.getPic() == null ? "" : winDetail.getPic();
		UILUtils.displayImageNoAnim(this, pic.split(",")[0].trim(), (ImageView) findViewById(R.id.share_img));
		cont = (EditText) findViewById(R.id.share_cont);
		findViewById(R.id.share_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				send();
			}
		});
	}

	private void send() {
		String text = cont.getText().toString().trim();
		// Trimmed text that is empty shows a toast and nothing is sent.
		if (text.length() == 0) {
			Toast.makeText(this, R.string.ui_content_empty, Toast.LENGTH_LONG).show();
			return;
		}
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("i_LoginID", user.getMemberId());
		map.put("i_YunTaoId", "" + winDetail.getYunTaoId());
		map.put("i_GoodsId", "" + winDetail.getGoodsId());
		map.put("i_Cont", text);
		// The whole comma-separated picture list is sent unchanged, with null sent as "".
		map.put("i_Pics", winDetail.getPic() == null ? "" : winDetail.getPic());
		submit("https://app.shop.example/Api/ShareAdd.ashx", map);
	}

	@Override
	protected void done() {
		sendBroadcast(new Intent("com.duobao.SHARE_ORDER"));
		setResult(2);
		finish();
	}
}
