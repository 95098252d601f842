/*
 * Screen that shows one Duobao item from the intent with a quantity sum, fetches the user's
 * current balances, and lets the user place an order paid in XingYunBi. onCreate reads the extras,
 * binds views, fills the item details and calls query, which posts to the balance endpoint,
 * updates the User and the stored login record, and shows whether XingYunBi covers sum. Tapping
 * pay repeats that check before getOrder posts the order, and the response goes through httpcall,
 * which shows a dialog and sets resultCode. Back and the success dialog both finish with
 * setResult(resultCode).
 */
package zero;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.UILUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;

import org.json.JSONArray;
import org.json.JSONObject;

import shuju.duobao.Duobao;

import toolutils.HttpCallBack;
import toolutils.LoginDB;
import toolutils.User;

import view.MyActivity;

public class ZorePayActivity extends MyActivity {
	private Duobao duobao = null;
	private User user = null;
	/**
	 * Quantity as a decimal string; onCreate replaces this default with the sum extra, and every
	 * balance check parses it with Integer.parseInt.
	 */
	private String sum = "1";
	private LinearLayout back;
	private RelativeLayout title_layout;
	private ImageView goodsImage;
	private TextView goodsNameText;
	private TextView priceText;
	private TextView countText;
	private TextView tvGongXu;
	private TextView tvKeYong;
	private TextView tvPay;
	private TextView title_tv;

	private AlertDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.zore_pay);

		// getExtras() must be non-null and hold duobao, user and sum entries; the casts rely on
		// those Serializable types.
		duobao = (Duobao) getIntent().getExtras().getSerializable("duobao");
		user = (User) getIntent().getExtras().getSerializable("user");
		sum = getIntent().getExtras().getString("sum");
		// resultCode is static, so it is reset to 0 (no order placed) each time this screen is
		// created.
		resultCode = 0;

		intlView();
		intlDate();
		query();
	}

	private void intlView() {
		title_layout = (RelativeLayout) findViewById(R.id.title_layout);
		title_layout.setVisibility(View.VISIBLE);

		back = (LinearLayout) findViewById(R.id.back);
		back.setOnClickListener(clickListener);

		title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText(R.string.zore_duo);

		// imageView1 is looked up through the library's R class, not the app's.
		goodsImage = (ImageView) findViewById(com.milarix.lib.R.id.imageView1);
		goodsNameText = (TextView) findViewById(R.id.textView1);
		priceText = (TextView) findViewById(R.id.textView2);
		countText = (TextView) findViewById(R.id.textView3);
		tvGongXu = (TextView) findViewById(R.id.tvGongXu);
		tvKeYong = (TextView) findViewById(R.id.tvKeYong);
		tvPay = (TextView) findViewById(R.id.tvPay);
		tvPay.setOnClickListener(clickListener);
	}

	private void intlDate() {
		// 中间数据
		if (duobao != null) {
			UILUtils.displayImageNoAnim(getApplicationContext(), duobao.getPic(), goodsImage);
			goodsNameText.setText(duobao.getName());
			priceText.setText(duobao.getPrice() + getString(R.string.yuan));
			countText.setText("" + sum);
			// gong_xu is a format string that takes sum as its argument.
			tvGongXu.setText(String.format(getString(R.string.gong_xu), sum));
		}

	}

	/**
	 * Only a non-blank member id other than "0" counts as logged in; a null user, null id, blank
	 * id or "0" shows the login toast and sends nothing.
	 */
	private void query() {
		if (null != user) {
			if (user.getMemberId() != null) {
				if (user.getMemberId().trim().length() > 0
						&& !user.getMemberId().trim().equals("0")) {
					// The member id goes as the i_MemberId query parameter; the request body is
					// null.
					String act = "?i_MemberId=" + user.getMemberId();
					HTTPUtils.post(ZorePayActivity.this, "https://app.shop.example/Api/UserBalance.ashx" + act,
							null,
							new VolleyListener() {
								@Override
								public void onResponse(String json) {
									try {
										JSONObject jsonObject = new JSONObject(json);
										String status = jsonObject.getString("status");
										jsonObject.getString("msg");
										// A status other than "1" leaves tvKeYong unchanged.
										if (status.equals("1")) {
											JSONArray jsonArray = jsonObject
													.getJSONArray("data");
											// For each data entry the User takes the four balance
											// fields, and the saved login is deleted and re-added
											// so the stored record matches the fresh balances.
											for (int i = 0; i < jsonArray.length(); i++) {
												JSONObject jsonob = jsonArray
														.getJSONObject(i);
												jsonob.getString("MemberId");
												jsonob.getString("Mobile");
												String Balance = jsonob.getString("Balance");
												String XingYunBi = jsonob.getString("XingYunBi");
												String Integral = jsonob.getString("Integral");
												String TotalUseBrokerage = jsonob
														.getString("TotalUseBrokerage");
												user.setBalance(Balance);
												user.setXingYunBi(XingYunBi);
												user.setIntegral(Integral);
												user.setTotalUseBrokerage(TotalUseBrokerage);

												LoginDB login = new LoginDB(getApplicationContext());
												login.delLogin();
												login.addLogin(user);

												// XingYunBi is parsed as a double and compared with
												// sum as an int: 3.5 >= 2 shows only the available
												// amount, while 1.5 < 2 also appends the
												// xing_yun_bi_not message.
												if (Double.parseDouble(user.getXingYunBi()) >= Integer
														.parseInt(sum)) {
													tvKeYong.setText(String.format(
															getString(R.string.ke_y_xingyun_bi),
															XingYunBi));
												} else {
													tvKeYong
															.setText(String
																	.format(getString(R.string.ke_y_xingyun_bi),
																			user.getXingYunBi())
																	+ "," + getString(R.string.xing_yun_bi_not));
												}
											}
											// The text is set again from the User after the loop,
											// so the last entry decides it; with an empty data
											// array it shows the XingYunBi the User arrived with.
											if (Double.parseDouble(user.getXingYunBi()) >= Integer
													.parseInt(sum)) {
												tvKeYong.setText(String.format(
														getString(R.string.ke_y_xingyun_bi),
														user.getXingYunBi()));
											} else {
												tvKeYong.setText(String.format(
														getString(R.string.ke_y_xingyun_bi),
														user.getXingYunBi())
														+ "," + getString(R.string.xing_yun_bi_not));
											}
										}

									} catch (Exception e) {
										// On a parse error or missing key the text falls back to
										// the User's current XingYunBi, which may already be
										// updated if the failure came mid-loop.
										e.printStackTrace();
										if (Double.parseDouble(user.getXingYunBi()) >= Integer
												.parseInt(sum)) {
											tvKeYong.setText(String.format(
													getString(R.string.ke_y_xingyun_bi),
													user.getXingYunBi()));
										} else {
											tvKeYong.setText(String.format(
													getString(R.string.ke_y_xingyun_bi),
													user.getXingYunBi())
													+ "," + getString(R.string.xing_yun_bi_not));
										}
									}
								}

								@Override
								public void onErrorResponse(VolleyError error) {
									// A network error shows the same message from the User as it
									// was passed in.
									if (Double.parseDouble(user.getXingYunBi()) >= Integer
											.parseInt(sum)) {
										tvKeYong.setText(String.format(
												getString(R.string.ke_y_xingyun_bi),
												user.getXingYunBi()));
									} else {
										tvKeYong.setText(String.format(
												getString(R.string.ke_y_xingyun_bi),
												user.getXingYunBi())
												+ "," + getString(R.string.xing_yun_bi_not));
									}
								}
							});

				} else {
					Toast.makeText(this, R.string.please_login, Toast.LENGTH_LONG)
							.show();
				}
			} else {
				Toast.makeText(this, R.string.please_login, Toast.LENGTH_LONG)
						.show();
			}

		} else {
			Toast.makeText(this, R.string.please_login, Toast.LENGTH_LONG).show();
		}
	}

	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.back:
					// Returns resultCode, which is 1 only when the latest order response reached
					// Succeed.
					setResult(resultCode, getIntent());
					ZorePayActivity.this.finish();
					break;
				case R.id.tvPay:
					// Re-checks the balance held in user, which query may have refreshed, before
					// posting; user must be non-null here.
					if (Double.parseDouble(user.getXingYunBi()) >= Integer.parseInt(sum)) {
						getOrder();
					} else {
						Toast.makeText(ZorePayActivity.this, R.string.xing_yun_bi_not,
								Toast.LENGTH_LONG).show();
					}
					break;

			}
		}
	};

	private void getOrder() {
		// Member id, item id and quantity are all sent as query parameters, with a null body.
		String act = "?i_MemberId=" + user.getMemberId() + "&i_DuoBaoId="
				+ duobao.getId() + "&i_Quantity=" + sum;
		HTTPUtils.post(ZorePayActivity.this, "https://app.shop.example/Api/OrderAddDuoBao.ashx" + act,
				null,
				new VolleyListener() {
					@Override
					public void onResponse(String json) {
						try {

							JSONObject jsonObject = new JSONObject(json);
							String status = jsonObject.getString("status");
							String msg = jsonObject.getString("msg");
							// Any status except "-2" counts as success. Each data entry calls
							// Succeed with msg and that entry's result joined by a comma, and each
							// call replaces the previous dialog, so the last one stays; an empty
							// array shows no dialog.
							if (!status.equals("-2")) {
								JSONArray jsonArray = jsonObject
										.getJSONArray("data");
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject jsonob = jsonArray
											.getJSONObject(i);
									jsonob.getString("stat");
									String result = jsonob.getString("result");

									httpcall.Succeed(0, msg + "," + result);
								}
							} else {
								httpcall.Fail(null, msg);
							}
						} catch (Exception e) {
							e.printStackTrace();
							// A parse error or missing key shows the exception text through Fail.
							httpcall.Fail(null, e.toString());
						}
					}

					@Override
					public void onErrorResponse(VolleyError error) {
						httpcall.Fail(null, "连接服务器失败！");
					}
				});
	}

	/**
	 * Static, so the value is shared by every instance of this activity: 1 marks a successful
	 * order and 0 failure or no order.
	 */
	private static int resultCode = 0;
	private HttpCallBack httpcall = new HttpCallBack() {

		@Override
		public void Succeed(int result, Object obj) {
			// Dismisses any dialog still showing so only one result dialog is on screen.
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			resultCode = 1;
			dialog = new AlertDialog.Builder(ZorePayActivity.this)
					.setTitle(R.string.System_notity)
					.setMessage((String) obj)
					.setPositiveButton(R.string.OK,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// OK on success returns resultCode 1 and closes the screen.
									setResult(resultCode, getIntent());
									ZorePayActivity.this.finish();
								}
							}).create();
			dialog.show();
		}

		@Override
		public void Fail(VolleyError errorinfo, String info) {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			// Failure sets 0, and its OK button only closes the dialog, leaving the user here to
			// retry or go back.
			resultCode = 0;
			dialog = new AlertDialog.Builder(ZorePayActivity.this)
					.setTitle(R.string.System_notity)
					.setMessage(info)
					.setPositiveButton(R.string.OK,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {

								}
							}).create();
			dialog.show();
		}
	};

}
