/*
 * Shows the signed-in user's total invites and commission, and lets them move the commission into
 * their balance. getDate runs once from onCreate and POSTs the member ID. A successful reply fills
 * yaoQingT, and every click branch that reads yaoQingT checks it for null first. Both the summary
 * fetch and the transfer report through httpcall, which hides the spinner, copies the totals from
 * yaoQingT into the two counters, and shows a single reused alert for every outcome except a plain
 * fetch. The share button reuses or builds a QR image file named after the member ID and opens the
 * share sheet with it.
 */
package mine;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import java.io.File;
import java.util.HashMap;
import java.util.List;

import sharesdk.Share;
import sharesdk.ShowShare;

import shuju.brokerage.BtoB;
import shuju.brokerage.BtoBJson;
import shuju.yaoqing.YaoQingT;
import shuju.yaoqing.YaoQingTJson;

import toolutils.HttpCallBack;
import toolutils.Tools;
import toolutils.User;

import view.MyActivity;

import zxing.CreateQRImage;

public class MakemoneyActivity extends MyActivity {
	private RelativeLayout title_layout;
	private TextView title_tv;
	private LinearLayout back, shangwhezuo, tiqujilu, yaoqinghaoyou,
			yongjinmixi;
	private LinearLayout yaoqing_jilu;
	private Button button1, button3, button4;
	private TextView tuiguang_code, yaoqing_count, yongjin_total;
	/**
	 * Built on the first message that needs it and reused afterwards; while it is already showing,
	 * a newer message is not shown.
	 */
	private AlertDialog dialog;
	private ProgressDialog progressDialog;
	private User user;
	/**
	 * Stays null until the summary request succeeds. The invite-record, commission-tips,
	 * invite-friends and transfer branches check it before use.
	 */
	private YaoQingT yaoQingT;

	/** 停止应用取消volly网络请求 */
	@Override
	protected void onStop() {
		super.onStop();
		// getDate is called only from onCreate, so a fetch cancelled here is not sent again when
		// the screen returns; the counters keep whatever yaoQingT held.
		HTTPUtils.cancelAll(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_makemoney);
		// The caller must pass a User; iniView and getDate both read it right away.
		user = (User) getIntent().getSerializableExtra("user");
		iniView();
		// iniView comes first because getDate shows the spinner it creates, and the response later
		// fills the counters it looks up.
		getDate();
	}

	private void iniView() {
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("正在加载.....");
		progressDialog.setCanceledOnTouchOutside(false);
		// Back can close the spinner but a touch outside cannot; closing it only hides the spinner
		// and does not stop the request.
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		title_layout = (RelativeLayout) findViewById(R.id.title_layout);
		title_layout.setVisibility(View.VISIBLE);
		back = (LinearLayout) findViewById(R.id.back);
		back.setOnClickListener(listener);
		title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText("赚钱功能");

		shangwhezuo = (LinearLayout) findViewById(R.id.shangwhezuo); // 申请商户加盟
		shangwhezuo.setOnClickListener(listener);
		tiqujilu = (LinearLayout) findViewById(R.id.tiqujilu); // 提取记录
		tiqujilu.setOnClickListener(listener);
		yaoqinghaoyou = (LinearLayout) findViewById(R.id.yaoqinghaoyou); // 邀请好友
		yaoqinghaoyou.setOnClickListener(listener);
		yongjinmixi = (LinearLayout) findViewById(R.id.yongjinmixi); // 佣金秘籍
		yongjinmixi.setOnClickListener(listener);
		yaoqing_jilu = (LinearLayout) findViewById(R.id.linearLayout1); // 邀请记录
		yaoqing_jilu.setOnClickListener(listener);
		button1 = (Button) findViewById(R.id.button1); // 分享
		button1.setOnClickListener(listener);
		button3 = (Button) findViewById(R.id.button3); // 转入余额
		button3.setOnClickListener(listener);
		button4 = (Button) findViewById(R.id.button4); // 提取现金
		button4.setOnClickListener(listener);

		yaoqing_count = (TextView) findViewById(R.id.paiming); // 累计邀请
		yongjin_total = (TextView) findViewById(R.id.qry_connt); // 累计佣金
		tuiguang_code = (TextView) findViewById(R.id.nicname);
		// The string resource is a format pattern whose placeholder is filled with the user's
		// promotion code.
		tuiguang_code.setText(String.format(getString(R.string.liji_makemoney),
				user.getTuiGuangCode()));
	}

	/**
	 * Runs after each successful request. After a transfer, BtoB has already set the commission to
	 * zero, so the commission counter shows zero without a new fetch.
	 */
	private void iniDate() {
		if (yaoQingT != null) {
			yaoqing_count.setText(yaoQingT.getCountTotal() + "");
			yongjin_total.setText(yaoQingT.getBrokerageMoney() + ""); // 累计佣金
		}
	}

	// 监听器
	private View.OnClickListener listener = new View.OnClickListener() {
		// One Intent field is shared by all branches and rebuilt on each click that navigates.
		Intent intent;

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.back:
				finish();
				break;
			case R.id.linearLayout1: // 邀请记录
				if (yaoQingT != null) {
					intent = new Intent(); // 邀请记录
					intent.setClass(MakemoneyActivity.this,
							MakemonyaoqinActivity.class);
					intent.putExtra("user", user);
					intent.putExtra("yaoQingT", yaoQingT);
					startActivity(intent);

				} else {
					Toast.makeText(MakemoneyActivity.this, "未获取到数据！请稍后再试！",
							Toast.LENGTH_LONG).show();
				}
				break;
			case R.id.shangwhezuo: // 申请商户加盟
				intent = new Intent();
				intent.setClass(MakemoneyActivity.this, BusinessActivity.class);
				intent.putExtra("user", user);
				startActivity(intent);
				break;
			case R.id.yongjinmixi: // 佣金秘籍
				if (yaoQingT != null) {
					intent = new Intent();
					intent.setClass(MakemoneyActivity.this,
							BrokerageLogActivity.class);
					intent.putExtra("user", user);
					intent.putExtra("yaoQingT", yaoQingT);
					startActivity(intent);
				} else {
					Toast.makeText(MakemoneyActivity.this, "未获取到数据！请稍后再试！",
							Toast.LENGTH_LONG).show();
				}
				break;
			case R.id.button3:

				// A transfer needs loaded data and a positive commission. A value of 0 or less
				// shows a toast and sends no request.
				if (yaoQingT != null) {
					if (yaoQingT.getBrokerageMoney() > 0) {
						BtoB(); // 转入余额
					} else {
						Toast.makeText(MakemoneyActivity.this,
								"您的佣金余额为零不能转入余额！", Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(MakemoneyActivity.this, "未获取到数据！请稍后再试！",
							Toast.LENGTH_LONG).show();
				}
				break;
			case R.id.yaoqinghaoyou: // 邀请好友
				if (yaoQingT != null) {
					intent = new Intent();
					intent.setClass(MakemoneyActivity.this,
							MmkeYqhyActivity.class);
					intent.putExtra("yaoQingT", yaoQingT);
					intent.putExtra("user", user);
					startActivity(intent);
				} else {
					Toast.makeText(MakemoneyActivity.this, "未获取到数据！请稍后再试！",
							Toast.LENGTH_LONG).show();
				}
				break;
			case R.id.tiqujilu: // 提现记录
				intent = new Intent();
				intent.setClass(MakemoneyActivity.this,
						DepositLogActivity.class);
				intent.putExtra("user", user);
				startActivity(intent);
				break;
			case R.id.button4:
				Toast.makeText(MakemoneyActivity.this, "此功能暂不支持！",
						Toast.LENGTH_LONG).show();
				break;
			case R.id.button1: // 分享
				/** 这里最好在MyApplication 应用启动时，创建二维码，然后分享时查看存不存在， */
				final String filePath = Tools.getFileRoot(MakemoneyActivity.this)
						+ File.separator + user.getMemberId() + ".jpg";
				// decodeFile yields null when the file is missing or cannot be decoded, and that
				// null is what triggers generation.
				Bitmap bitmap = BitmapFactory.decodeFile(filePath);
				if (bitmap == null) {
					try {
						// The QR code is generated on a worker thread. The share sheet opens only
						// if generation reports success; otherwise nothing is shown.
						new Thread(new Runnable() {
							public void run() {
								boolean success = CreateQRImage.createQRImage(
										MakemoneyActivity.this,
										user.getTuiGuangCode(), null, null,
										filePath);
								if (success) {
									Share share = new Share();
									share.setImagePath(filePath);
									ShowShare.showShare(MakemoneyActivity.this,
											share, true);
								}
							}
						}).start();
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					Share share = new Share();
					share.setImagePath(filePath);
					ShowShare.showShare(MakemoneyActivity.this, share, true);
				}
				// The bitmap was decoded only to test that the file exists; the share uses the
				// file path, so the bitmap can be freed at once.
				if (bitmap != null) {
					bitmap.recycle(); // 回收
				}
				break;
			default:
				break;
			}
		}
	};

	private void getDate() {
		// The spinner is shown only if it is not already up, so a second request started while one
		// is pending does not show it twice.
		if (progressDialog != null && !progressDialog.isShowing())
			progressDialog.show();
		/** Volly POST 请求 JSON格式 begin */
		// 封装 POST请求参数
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("i_LoginID", user.getMemberId());
		HTTPUtils.post(this, "https://app.shop.example/Api/UserInviterTotal.ashx", // 提交的地址
				map, new VolleyListener() {
					@Override
					public void onResponse(String json) {
						YaoQingTJson bean = GsonUtils.parseJSON(json,
								YaoQingTJson.class);
						// A status of 1 means success, and the first entry of data becomes the
						// summary, so a successful reply must carry at least one entry.
						if (bean.getStatus() == 1) {
							List<YaoQingT> list = bean.getData();
							yaoQingT = list.get(0);
							// Result code 1 tells Succeed to refresh the counters without opening
							// the alert.
							httpcall.Succeed(1, bean.getMsg());

						} else {
							httpcall.Fail(null, bean.getMsg());
						}
					}

					@Override
					public void onErrorResponse(VolleyError error) {
						// A network-level failure goes to the same Fail path, with a fixed
						// message.
						httpcall.Fail(error, "连接服务器失败！");

					}
				});

	}

	/** 佣金转余额 */
	private void BtoB() {
		// The spinner and the later alert follow the same pattern as getDate; the result comes
		// back through httpcall with code 2.
		if (progressDialog != null && !progressDialog.isShowing())
			progressDialog.show();
		/** Volly POST 请求 JSON格式 begin */
		// 封装 POST请求参数
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("i_LoginID", user.getMemberId());
		// The full commission is sent as text; for example, an amount of 25.5 is sent as "25.5".
		map.put("i_Brokerage", yaoQingT.getBrokerageMoney() + "");
		HTTPUtils.post(this, "https://app.shop.example/Api/BrokerageToBalance.ashx", // 提交的地址
				map, new VolleyListener() {
					@Override
					public void onResponse(String json) {
						BtoBJson bean = GsonUtils.parseJSON(json,
								BtoBJson.class);
						if (bean.getStatus() == 1) {
							// There are two success checks: bean status says whether the request
							// was handled, and btoB.getStat says whether the transfer itself went
							// through. The remark is shown in either case.
							BtoB btoB = bean.getData().get(0);
							if (btoB.getStat() == 1) {
								// The local commission is zeroed before Succeed runs, so iniDate
								// shows zero and button3 refuses a second transfer on this screen.
								yaoQingT.setBrokerageMoney(0f);
								httpcall.Succeed(2, btoB.getRemark());
							} else {
								httpcall.Fail(null, btoB.getRemark());
							}
						} else {
							httpcall.Fail(null, bean.getMsg());
						}
					}

					@Override
					public void onErrorResponse(VolleyError error) {
						httpcall.Fail(error, "连接服务器失败！");

					}
				});

	}

	/**
	 * Shared by both requests. Code 1 marks the summary fetch, which only refreshes the counters;
	 * any other code, such as the transfer's 2, also shows the message.
	 */
	private HttpCallBack httpcall = new HttpCallBack() {
		@Override
		public void Succeed(int result, Object obj) {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			iniDate();
			switch (result) {
			case 1: // 获取数据
				break;
			default:
				if (dialog == null) {
					dialog = new AlertDialog.Builder(MakemoneyActivity.this)
							.setTitle(R.string.System_notity)
							.setMessage((String) obj)
							.setPositiveButton(R.string.OK,
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
										}
									}).create();
				}
				// The message is set again after show because a reused dialog still holds the text
				// it was built with.
				if (!dialog.isShowing()) {
					dialog.show();
					dialog.setMessage((String) obj);
				}
				break;
			}

		}

		@Override
		public void Fail(VolleyError error, String msg) {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			// A failure dismisses the spinner but leaves the counters untouched, so they keep
			// their last values.
			if (dialog == null) {
				dialog = new AlertDialog.Builder(MakemoneyActivity.this)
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
