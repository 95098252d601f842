/*
 * Activity screen where a logged-in user picks one of six fixed point amounts, confirms it, and
 * posts an exchange request. On success it refreshes the shown point counts and rewrites the
 * stored login record. The user and the starting point snapshot arrive as serializable Intent
 * extras. The click listener stores the chosen amount in i_Integral; button3 turns it into a
 * confirmation dialog whose OK button calls getIntegral. The network reply from getIntegral is
 * routed to httpcall, which dismisses the spinner and then either calls iniDate or shows a shared
 * alert dialog.
 */
package mine;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.drarenor.utils.GsonUtils;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;

import java.util.HashMap;
import java.util.List;

import shuju.JsonMsg;
import shuju.JsonUtil;
import shuju.integral.Integral;
import shuju.integral.IntegralJson;

import toolutils.HttpCallBack;
import toolutils.LoginDB;
import toolutils.User;

import view.MyActivity;

/**
 * 积分兑换
 * 
 */
public class MakejfdhActivity extends MyActivity {

	private RelativeLayout title_layout;
	private LinearLayout back;
	private TextView title_tv;
	private ProgressDialog progressDialog;
	/**
	 * Point snapshot shown on screen; it starts as the Intent extra, which may be null, and is
	 * replaced by the first element of the server's data list after a successful exchange.
	 */
	private Integral integral;
	private TextView my_integral, today_integral, total_integral;
	/**
	 * getIntegral reads this without a null check, so the launching Intent must carry a "user"
	 * extra before the exchange can run.
	 */
	private User user;
	/**
	 * Shared message dialog, built on first use by either Succeed or Fail and then reused for
	 * later messages.
	 */
	private AlertDialog dialog;
	/**
	 * Selected amount in points: 0 means nothing is picked yet, and the six buttons set it to 100,
	 * 200, 300, 500, 800 or 1000.
	 */
	private int i_Integral = 0;

	private Button btn_one, btn_two, btn_three, btn_four, btn_five, btn_six,
			button3;

	@Override
	protected void onStop() {
		super.onStop();
		// The key passed here is this activity, the same object that getIntegral passes as the
		// first argument of HTTPUtils.post.
		HTTPUtils.cancelAll(this);// 取消网络请求
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_makejfdh);
		// Both extras are read before iniView and iniDate, and iniView must run first because
		// iniDate writes into the views it looks up.
		user = (User) getIntent().getSerializableExtra("user");
		integral = (Integral) getIntent().getSerializableExtra("integral");
		iniView();
		iniDate();
	}

	private void iniView() {
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("正在加载.....");
		progressDialog.setCanceledOnTouchOutside(false);
		// The spinner closes with the back key but not on an outside touch; closing it does not
		// touch the request, and httpcall dismisses it again when a reply arrives.
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		title_layout = (RelativeLayout) findViewById(R.id.title_layout);
		title_layout.setVisibility(View.VISIBLE);

		back = (LinearLayout) findViewById(R.id.back);
		back.setOnClickListener(listener);

		title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText("积分兑换");

		btn_one = (Button) findViewById(R.id.btn_one);
		btn_one.setOnClickListener(listener);
		btn_two = (Button) findViewById(R.id.btn_two);
		btn_two.setOnClickListener(listener);
		btn_three = (Button) findViewById(R.id.btn_three);
		btn_three.setOnClickListener(listener);
		btn_four = (Button) findViewById(R.id.btn_four);
		btn_four.setOnClickListener(listener);
		btn_five = (Button) findViewById(R.id.btn_five);
		btn_five.setOnClickListener(listener);
		btn_six = (Button) findViewById(R.id.btn_six);
		btn_six.setOnClickListener(listener);

		// These view ids do not match the fields: from_add shows the current balance, user_id
		// shows today's points and textView7 shows the getIntegralBK value.
		my_integral = (TextView) findViewById(R.id.from_add);
		today_integral = (TextView) findViewById(R.id.user_id);
		total_integral = (TextView) findViewById(R.id.textView7);

		button3 = (Button) findViewById(R.id.button3);
		button3.setOnClickListener(listener);

	}

	private void iniDate() {
		// Without an integral extra the three views keep their layout text; the "" + prefix turns
		// each getter result into a string.
		if (integral != null) {
			my_integral.setText("" + integral.getIntegral());
			today_integral.setText("" + integral.getIntegralToday());
			total_integral.setText("" + integral.getIntegralBK());
		}
	}

	private View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.back:
				finish();
				break;
			// Every amount case follows one pattern: its own button gets img_pass and white text,
			// and the other five get img_no and text_red. This keeps a single button marked, and
			// only the value written to i_Integral differs between cases.
			case R.id.btn_one:
				btn_one.setBackground(getResources().getDrawable(
						R.drawable.img_pass));
				btn_two.setBackground(getResources().getDrawable(
						R.drawable.img_no));
				btn_three.setBackground(getResources().getDrawable(
						R.drawable.img_no));
				btn_four.setBackground(getResources().getDrawable(
						R.drawable.img_no));
				btn_five.setBackground(getResources().getDrawable(
						R.drawable.img_no));
				btn_six.setBackground(getResources().getDrawable(
						R.drawable.img_no));
				btn_one.setTextColor(getResources().getColor(R.color.white));
				btn_two.setTextColor(getResources().getColor(R.color.text_red));
				btn_three.setTextColor(getResources().getColor(
						R.color.text_red));
				btn_four.setTextColor(getResources().getColor(R.color.text_red));
				btn_five.setTextColor(getResources().getColor(R.color.text_red));
				btn_six.setTextColor(getResources().getColor(R.color.text_red));
				i_Integral = 100;
				break;
			case R.id.btn_two:
				btn_one.setBackground(getResources().getDrawable(
						R.drawable.img_no));
				btn_two.setBackground(getResources().getDrawable(
						R.drawable.img_pass));
				btn_three.setBackground(getResources().getDrawable(
						R.drawable.img_no));
				btn_four.setBackground(getResources().getDrawable(
						R.drawable.img_no));
				btn_five.setBackground(getResources().getDrawable(
						R.drawable.img_no));
				btn_six.setBackground(getResources().getDrawable(
						R.drawable.img_no));
				btn_one.setTextColor(getResources().getColor(R.color.text_red));
				btn_two.setTextColor(getResources().getColor(R.color.white));
				btn_three.setTextColor(getResources()
						.getColor(R.color.text_red));
				btn_four.setTextColor(getResources().getColor(R.color.text_red));
				btn_five.setTextColor(getResources().getColor(R.color.text_red));
				btn_six.setTextColor(getResources().getColor(R.color.text_red));
				i_Integral = 200;
				break;
			case R.id.btn_three:
				btn_one.setBackground(getResources().getDrawable(
						R.drawable.img_no));
				btn_two.setBackground(getResources().getDrawable(
						R.drawable.img_no));
				btn_three.setBackground(getResources().getDrawable(
						R.drawable.img_pass));
				btn_four.setBackground(getResources().getDrawable(
						R.drawable.img_no));
				btn_five.setBackground(getResources().getDrawable(
						R.drawable.img_no));
				btn_six.setBackground(getResources().getDrawable(
						R.drawable.img_no));
				btn_one.setTextColor(getResources().getColor(R.color.text_red));
				btn_two.setTextColor(getResources().getColor(R.color.text_red));
				btn_three.setTextColor(getResources().getColor(R.color.white));
				btn_four.setTextColor(getResources().getColor(R.color.text_red));
				btn_five.setTextColor(getResources().getColor(R.color.text_red));
				btn_six.setTextColor(getResources().getColor(R.color.text_red));
				i_Integral = 300;
				break;
			case R.id.btn_four:
				btn_one.setBackground(getResources().getDrawable(
						R.drawable.img_no));
				btn_two.setBackground(getResources().getDrawable(
						R.drawable.img_no));
				btn_three.setBackground(getResources().getDrawable(
						R.drawable.img_no));
				btn_four.setBackground(getResources().getDrawable(
						R.drawable.img_pass));
				btn_five.setBackground(getResources().getDrawable(
						R.drawable.img_no));
				btn_six.setBackground(getResources().getDrawable(
						R.drawable.img_no));
				btn_one.setTextColor(getResources().getColor(R.color.text_red));
				btn_two.setTextColor(getResources().getColor(R.color.text_red));
				btn_three.setTextColor(getResources()
						.getColor(R.color.text_red));
				btn_four.setTextColor(getResources().getColor(R.color.white));
				btn_five.setTextColor(getResources().getColor(R.color.text_red));
				btn_six.setTextColor(getResources().getColor(R.color.text_red));
				i_Integral = 500;
				break;
			case R.id.btn_five:
				btn_one.setBackground(getResources().getDrawable(
						R.drawable.img_no));
				btn_two.setBackground(getResources().getDrawable(
						R.drawable.img_no));
				btn_three.setBackground(getResources().getDrawable(
						R.drawable.img_no));
				btn_four.setBackground(getResources().getDrawable(
						R.drawable.img_no));
				btn_five.setBackground(getResources().getDrawable(
						R.drawable.img_pass));
				btn_six.setBackground(getResources().getDrawable(
						R.drawable.img_no));
				btn_one.setTextColor(getResources().getColor(R.color.text_red));
				btn_two.setTextColor(getResources().getColor(R.color.text_red));
				btn_three.setTextColor(getResources()
						.getColor(R.color.text_red));
				btn_four.setTextColor(getResources().getColor(R.color.text_red));
				btn_five.setTextColor(getResources().getColor(R.color.white));
				btn_six.setTextColor(getResources().getColor(R.color.text_red));
				i_Integral = 800;
				break;
			case R.id.btn_six:
				btn_one.setBackground(getResources().getDrawable(
						R.drawable.img_no));
				btn_two.setBackground(getResources().getDrawable(
						R.drawable.img_no));
				btn_three.setBackground(getResources().getDrawable(
						R.drawable.img_no));
				btn_four.setBackground(getResources().getDrawable(
						R.drawable.img_no));
				btn_five.setBackground(getResources().getDrawable(
						R.drawable.img_no));
				btn_six.setBackground(getResources().getDrawable(
						R.drawable.img_pass));
				btn_one.setTextColor(getResources().getColor(R.color.text_red));
				btn_two.setTextColor(getResources().getColor(R.color.text_red));
				btn_three.setTextColor(getResources()
						.getColor(R.color.text_red));
				btn_four.setTextColor(getResources().getColor(R.color.text_red));
				btn_five.setTextColor(getResources().getColor(R.color.text_red));
				btn_six.setTextColor(getResources().getColor(R.color.white));
				i_Integral = 1000;
				break;
			case R.id.button3:

				// Example: with i_Integral at 500 the message shows 500 and 500 / 100 = 5 coins.
				// Integer division would drop a remainder, but all six amounts are multiples of
				// 100.
				if (i_Integral != 0) {
					new AlertDialog.Builder(MakejfdhActivity.this)
							.setTitle(R.string.System_notity)
							.setMessage(
									"您要兑换的积分值为" + i_Integral + "兑换为夺宝币"
											+ (i_Integral / 100))
							.setPositiveButton(R.string.OK,
									new android.content.DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											// Only the positive button starts the request; the
											// negative button's empty handler just lets the dialog
											// close.
											getIntegral();
										}
									})
							.setNegativeButton(R.string.cancel,
									new android.content.DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
										}
									}).create().show();
				} else {
					Toast.makeText(MakejfdhActivity.this, "请选择兑换的积分值!",
							Toast.LENGTH_LONG).show();
				}
				break;

			default:
				break;
			}
		}
	};

	private void getIntegral() {
		// The isShowing check keeps show from being called on a spinner that is already visible.
		if (progressDialog != null && !progressDialog.isShowing()) {
			progressDialog.show();
		}
		HashMap<String, String> map = new HashMap<String, String>();
		// The request sends the member id and the chosen amount as a decimal string, for example
		// i_Integral=300.
		map.put("i_LoginID", user.getMemberId());
		map.put("i_Integral", "" + i_Integral);
		HTTPUtils.post(this, "https://app.shop.example/Api/IntegralExchange.ashx", map,
				new VolleyListener() {

					@Override
					public void onResponse(String jsonString) {
						// The reply is parsed first as JsonUtil only to read the status, then
						// again as IntegralJson or JsonMsg depending on it. A status of 1 is the
						// only success value.
						JsonUtil json_Flag = GsonUtils.parseJSON(jsonString,
								JsonUtil.class);
						if (json_Flag.getStatus() == 1) {
							IntegralJson json = GsonUtils.parseJSON(jsonString,
									IntegralJson.class);
							List<Integral> list = json.getData();

							// Takes the first element of the returned list as the new snapshot, so
							// a success reply must hold at least one entry.
							integral = list.get(0);

							// Copies the new balance into the user object as a string before that
							// user is saved again.
							user.setIntegral("" + integral.getIntegral());
							LoginDB logindb = new LoginDB(
									getApplicationContext());
							// Delete comes before add, so the rewritten record is the user
							// carrying the updated point value.
							logindb.delLogin();// 先删除数据库里面的登录数据
							logindb.addLogin(user);
							// Result code 1 makes Succeed redraw through iniDate instead of
							// showing the server message in the dialog.
							httpcall.Succeed(1, json.getMsg());
						} else {
							JsonMsg json_msg = GsonUtils.parseJSON(jsonString,
									JsonMsg.class);
							// For any status other than 1, the JsonMsg data field becomes the
							// message shown in the dialog.
							httpcall.Fail(null, json_msg.getData());
						}
					}

					@Override
					public void onErrorResponse(VolleyError error) {
						// A network failure passes the Volley error along with a fixed
						// connection-failure text.
						httpcall.Fail(error, "连接服务器失败！");
					}

				});
	}

	private HttpCallBack httpcall = new HttpCallBack() {

		@Override
		public void Succeed(int result, Object obj) {
			// The spinner is dismissed first in both callbacks, so it does not stay up behind the
			// result dialog.
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			// iniDate reads the field integral, which onResponse has just replaced, so the three
			// views show the post-exchange values.
			if (result == 1) {
				// 更新界面
				iniDate();

			} else {
				// The dialog is created only when the field is still null; the message passed to
				// the builder here is used only for that first build.
				if (dialog == null) {
					dialog = new AlertDialog.Builder(MakejfdhActivity.this)
							.setTitle(R.string.System_notity)
							.setMessage((String) obj)
							.setPositiveButton(R.string.OK,
									new android.content.DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {

										}
									}).create();
				}
				// If the dialog is already visible, the new message is dropped. Otherwise the
				// message is set after show so a reused dialog displays the current text, not the
				// one it was built with.
				if (!dialog.isShowing()) {
					dialog.show();
					dialog.setMessage((String) obj);
				}

			}
		}

		@Override
		public void Fail(VolleyError error, String msg) {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			// Fail shares the same dialog instance with Succeed, so whichever callback runs first
			// creates it for both.
			if (dialog == null) {
				dialog = new AlertDialog.Builder(MakejfdhActivity.this)
						.setTitle(R.string.System_notity)
						.setMessage(msg)
						.setPositiveButton(R.string.OK,
								new android.content.DialogInterface.OnClickListener() {

									@Override
									public void onClick(
											DialogInterface dialog, int which) {

									}
								}).create();
			}
			// Same rule as in Succeed: a dialog that is already showing keeps its old text, and a
			// hidden one is shown with msg.
			if (!dialog.isShowing()) {
				dialog.show();
				dialog.setMessage(msg);
			}

		}
	};

}
