/*
 * Shows a newcomer task screen for the member passed in the "user" extra. On each resume it posts
 * the member id to an invite-total endpoint and a task-status endpoint; task status then sets each
 * task image to done or not done. One click listener handles back, purchase, recharge, invite,
 * learn-the-rules and claim-coins taps. Responses go through httpcall, which hides the shared
 * spinner and then either redraws the task images or shows one reused alert. Pending requests are
 * dropped in onStop.
 */
package find;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.drarenor.utils.GsonUtils;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;
import com.milarix.meituan.WebViewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mine.MmkeYqhyActivity;

import shuju.newtask.NewTask;
import shuju.newtask.NewTaskJson;
import shuju.taskaward.TaskAward;
import shuju.taskaward.TaskAwardJson;
import shuju.yaoqing.YaoQingT;
import shuju.yaoqing.YaoQingTJson;

import toolutils.HttpCallBack;
import toolutils.User;

import lordator.CzActivity;

import view.MyActivity;

public class XiMainActivity extends MyActivity {
	private LinearLayout backLayout;// 返回
	private ImageView hdhy, cggm, ljsll; // 活动回馈,成功购买，了解
	private ImageView recharge_one; // 首次充值
	private User user;
	/**
	 * Latest task status from the server. It stays null until a status request succeeds, and
	 * iniDate draws nothing while it is null.
	 */
	private NewTask newTask;
	/**
	 * Invite totals for the invite screen. It is null until getYaoQingT succeeds, so the invite
	 * click checks it first.
	 */
	private YaoQingT yaoQingT;
	/**
	 * A single alert reused for success and failure messages. It is built on first use and then
	 * kept.
	 */
	private AlertDialog dialog;
	private Button awardButton;
	/**
	 * One spinner shared by every request. The first response to arrive dismisses it, even if
	 * another request is still pending.
	 */
	private ProgressDialog progressDialog;// 加载框

	private View.OnClickListener listener = new View.OnClickListener() {
		// Shared across clicks. Each branch that uses it first assigns a new Intent.
		Intent intent;

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.huima:
				finish();
				break;
			// Closes this screen, then broadcasts the FRAMEMTRECEIVE action with extra value 1 for
			// any receiver registered for it.
			case R.id.cggm:// 成功购买
				finish();
				intent = new Intent();
				intent.setAction("com.duobao.FRAMEMTRECEIVE");
				intent.putExtra("FRAMEMTRECEIVE", 1);
				sendBroadcast(intent);
				break;
			case R.id.recharge_one:// 首次充值
				intent = new Intent();
				intent.setClass(XiMainActivity.this, CzActivity.class);
				intent.putExtra("user", user);
				startActivity(intent);
				break;
			case R.id.hdhyczoima:// 活动回馈
				// Null when the invite request has not finished or has failed. The user then gets
				// a toast instead of the invite screen.
				if (yaoQingT != null) {
					intent = new Intent();
					intent.setClass(XiMainActivity.this, MmkeYqhyActivity.class);
					intent.putExtra("yaoQingT", yaoQingT);
					intent.putExtra("user", user);
					startActivity(intent);
				}else {
					Toast.makeText(XiMainActivity.this, "未获取到数据！请稍后再试！", Toast.LENGTH_LONG).show();
				}
				break;
			// Runs a server call before the rules page opens, not a direct navigation.
			case R.id.button1:// 了解
				KnowDuobao();
				break;
			case R.id.button2:// 领取夺宝币
				getTaskAward();
				break;
			}
		}
	};

	@Override
	protected void onStop() {
		super.onStop();
		// Drops the HTTPUtils requests registered under this activity, so their callbacks do not
		// run after the screen stops.
		HTTPUtils.cancelAll(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_xi_main);
		// Every request reads user.getMemberId(). A missing "user" extra therefore fails with a
		// NullPointerException on the first request in onResume.
		user = (User) getIntent().getSerializableExtra("user");
		progressDialog = new ProgressDialog(XiMainActivity.this);
		progressDialog.setMessage("正在加载.....");
		progressDialog.setCanceledOnTouchOutside(false);
		// Back can cancel the spinner, but a touch outside it cannot.
		progressDialog.setCancelable(true);
		progressDialog
				.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置进度条的形式为圆形转动的进度条
		iniView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Both requests run on every resume, so coming back from the recharge, invite or rules
		// screens refreshes the task state.
		getYaoQingT();
		getDate();
	}

	// 注册控件
	private void iniView() {
		hdhy = (ImageView) findViewById(R.id.hdhyczoima);
		hdhy.setOnClickListener(listener);
		cggm = (ImageView) findViewById(R.id.cggm);
		cggm.setOnClickListener(listener);
		ljsll = (ImageView) findViewById(R.id.button1);
		ljsll.setOnClickListener(listener);
		backLayout = (LinearLayout) findViewById(R.id.huima);
		backLayout.setOnClickListener(listener);
		recharge_one = (ImageView) findViewById(R.id.recharge_one);
		recharge_one.setOnClickListener(listener);
		awardButton = (Button) findViewById(R.id.button2);
		awardButton.setOnClickListener(listener);
	}

	// 加载数据
	private void iniDate() {
		// For each task, a done flag shows wanchengxs and removes the click listener so it cannot
		// be tapped again. Otherwise wangcxitwo is shown. A removed listener is not put back if a
		// later status reports the task as not done.
		if (newTask != null) {
			if (newTask.isJob_FriendFanli()) {
				hdhy.setImageResource(R.drawable.wanchengxs);
				hdhy.setOnClickListener(null);
			} else {
				hdhy.setImageResource(R.drawable.wangcxitwo);
			}
			if (newTask.isJob_Chongzhi()) {
				recharge_one.setImageResource(R.drawable.wanchengxs);
				recharge_one.setOnClickListener(null);
			} else {
				recharge_one.setImageResource(R.drawable.wangcxitwo);
			}
			if (newTask.isJob_Goumai()) {
				cggm.setImageResource(R.drawable.wanchengxs);
				cggm.setOnClickListener(null);
			} else {
				cggm.setImageResource(R.drawable.wangcxitwo);
			}
			if (newTask.isJob_Liaojie()) {
				ljsll.setImageResource(R.drawable.wanchengxs);
				ljsll.setOnClickListener(null);
			} else {
				ljsll.setImageResource(R.drawable.wangcxitwo);
			}

		}
	}

	// 获取数据
	private void getDate() {
		if (progressDialog != null && !progressDialog.isShowing()) {
			progressDialog.show();
		}
		Map<String, String> map = new HashMap<String, String>();
		map.put("i_LoginID", user.getMemberId());
		HTTPUtils.post(this, "https://app.shop.example/Api/UserNewJob.ashx", map,
				new VolleyListener() {
					@Override
					public void onResponse(String response) {
						try {
							NewTaskJson newTaskJson = GsonUtils.parseJSON(response,
									NewTaskJson.class);
							if (newTaskJson.getStatus() == 1) {
								List<NewTask> lis = newTaskJson
										.getData();
								// Only the first data element is used. An empty or null list
								// throws inside the try, and the catch only hides the spinner.
								newTask = lis.get(0);
								// Result code 1 sends httpcall to iniDate to redraw the images.
								httpcall.Succeed(1, newTaskJson.getMsg());
							} else {
								httpcall.Fail(null, newTaskJson.getMsg());
							}
						} catch (Exception e) {
							// A parse failure hides the spinner and shows no message to the user.
							if (progressDialog != null) {
								progressDialog.dismiss();
							}
							e.printStackTrace();
						}
					}

					@Override
					public void onErrorResponse(VolleyError arg0) {
						httpcall.Fail(arg0, "连接服务器失败！");
					}
				});
	}

	// 了解新手规则
	private void KnowDuobao() {
		if (progressDialog != null && !progressDialog.isShowing()) {
			progressDialog.show();
		}
		Map<String, String> map = new HashMap<String, String>();
		map.put("i_LoginID", user.getMemberId());
		HTTPUtils.post(this, "https://app.shop.example/Api/UserNewJobKnow360.ashx", map,
				new VolleyListener() {
					@Override
					public void onResponse(String response) {
						try {
							NewTaskJson newTaskJson = GsonUtils.parseJSON(response,
									NewTaskJson.class);
							if (newTaskJson.getStatus() == 1) {
								if (progressDialog != null) {
									progressDialog.dismiss();
								}
								List<NewTask> lis = newTaskJson
										.getData();
								// Stores the new status without redrawing. The images update when
								// getDate runs again on the next resume, for example after the web
								// page closes.
								newTask = lis.get(0);
								Intent intent = new Intent();
								intent.setClass(XiMainActivity.this,
										WebViewActivity.class);
								intent.putExtra("title", "新手规则");
								intent.putExtra("URL", "http://my.shop.example/AdminNew/NewsHelpDetail.aspx?id=13");
								startActivity(intent);

							} else {
								httpcall.Fail(null, newTaskJson.getMsg());
							}
						} catch (Exception e) {
							if (progressDialog != null) {
								progressDialog.dismiss();
							}
							e.printStackTrace();
						}
					}

					@Override
					public void onErrorResponse(VolleyError arg0) {
						httpcall.Fail(arg0, "连接服务器失败！");
					}
				});
	}

	// 领取夺宝币
	private void getTaskAward() {
		if (progressDialog != null && !progressDialog.isShowing()) {
			progressDialog.show();
		}
		Map<String, String> map = new HashMap<String, String>();
		map.put("i_LoginID", user.getMemberId());
		HTTPUtils.post(this, "https://app.shop.example/Api/UserNewJob4CompleteGetDuobaobi.ashx", map,
				new VolleyListener() {
					@Override
					public void onResponse(String response) {
						try {
							TaskAwardJson taskAwardJson = GsonUtils.parseJSON(
									response, TaskAwardJson.class);
							if (taskAwardJson.getStatus() == 1) {
								TaskAward taskAward = taskAwardJson
										.getData().get(0);
								// Result code 2 makes httpcall show the award remark in the alert.
								httpcall.Succeed(2, taskAward.getRemark());
							} else {
								httpcall.Fail(null, taskAwardJson.getMsg());
							}
						} catch (Exception e) {
							if (progressDialog != null) {
								progressDialog.dismiss();
							}
							e.printStackTrace();
						}
					}

					@Override
					public void onErrorResponse(VolleyError arg0) {
						httpcall.Fail(arg0, "连接服务器失败！");
					}
				});
	}

	private HttpCallBack httpcall = new HttpCallBack() {
		@Override
		public void Succeed(int result, Object obj) {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			// Code 2 means a coin claim result and shows text; any other code, as 1 from getDate,
			// redraws the task images.
			if (result == 2) {
				if (dialog == null) {
					// Built only on the first call, with the message from that call. The OK button
					// just closes it.
					dialog = new AlertDialog.Builder(XiMainActivity.this)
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

				// If the alert is already showing, the new message is dropped. setMessage after
				// show replaces the stale text kept from when the dialog was built.
				if (!dialog.isShowing()) {
					dialog.show();
					dialog.setMessage((String) obj);
				}
			} else {
				iniDate();
			}
		}

		@Override
		public void Fail(VolleyError error, String erromessage) {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			// Shares the same dialog instance as Succeed, so whichever method runs first builds
			// it.
			if (dialog == null) {
				dialog = new AlertDialog.Builder(XiMainActivity.this)
						.setTitle(R.string.System_notity)
						.setMessage(erromessage)
						.setPositiveButton(R.string.OK,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
									}
								}).create();
			}

			// Same rule as in Succeed: a message that arrives while the alert is open is not
			// shown.
			if (!dialog.isShowing()) {
				dialog.show();
				dialog.setMessage(erromessage);
			}
		}
	};

	// 获取邀请状态
	private void getYaoQingT() {
		if (progressDialog != null && !progressDialog.isShowing()) {
			progressDialog.show();
		}
		Map<String, String> map = new HashMap<String, String>();
		map.put("i_LoginID", user.getMemberId());
		HTTPUtils.post(this, "https://app.shop.example/Api/UserInviterTotal.ashx", map,
				new VolleyListener() {
					@Override
					public void onResponse(String json) {
						try {
							YaoQingTJson parse = GsonUtils.parseJSON(json,
									YaoQingTJson.class);
							// On success the spinner is dismissed here directly, without httpcall,
							// so no images are redrawn.
							if (parse.getStatus() == 1) {
								List<YaoQingT> list = parse
										.getData();
								yaoQingT = list.get(0);
								if (progressDialog != null) {
									progressDialog.dismiss();
								}
							} else {
								httpcall.Fail(null, parse.getMsg());
							}
						} catch (Exception e) {
							// Unlike the other three requests, a parse failure here shows the
							// connection-failed alert instead of only hiding the spinner.
							httpcall.Fail(null, "连接服务器失败！");
						}
					}

					@Override
					public void onErrorResponse(VolleyError arg0) {
						httpcall.Fail(arg0, "连接服务器失败！");
					}
				});
	}
}
