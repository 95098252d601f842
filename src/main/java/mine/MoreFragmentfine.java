/*
 * Shows the member's profile page and sends each menu tap to another screen. On each resume it
 * reads the stored login from LoginDB and fills the views through intDate. For a real member id it
 * then posts that id to the user-info service. A good reply updates user, rewrites the stored
 * login and redraws the page; a bad reply or network error shows a dialog. A broadcast with the
 * login action posts message 0 to hand, which reloads the stored login and redraws. intDate writes
 * to the views with no checks, so intView must have run first, which onCreateView does.
 */
package mine;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.drarenor.utils.GsonUtils;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.UILUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;

import galrevia.GalreviaActivity;
import com.milarix.meituan.ZhuCeActivity;

import find.SdfxMinefActivity;
import find.XiMainActivity;

import java.io.File;
import java.text.DecimalFormat;
import java.util.HashMap;

import setting.SettingActivity;

import sharesdk.Share;
import sharesdk.ShowShare;

import shuju.JsonUtil;
import shuju.user.UserInfo;
import shuju.user.UserInfoJson;

import toolutils.BitmapTool;
import toolutils.HttpCallBack;
import toolutils.LoginDB;
import toolutils.Tools;
import toolutils.User;

import lordator.CzActivity;

import view.CircleImageView;

public class MoreFragmentfine extends Fragment {

	private View view;
	private TextView nickname_tv, zhuce_time_tv, tuiguang_code_tv, balance_tv, mingc,
			integral_tv, xingyunbi_tv, mtextsiviewq, hotline_tv;
	/**
	 * Copy of the stored login, replaced on each resume and on each login broadcast; getUser
	 * changes its fields in place, so the member-id checks in the click cases always read the
	 * newest object held here.
	 */
	private User user;
	private CircleImageView head_img;
	private RelativeLayout user_layout;
	private View logged_out_layout;
	private Button login_btn, register_btn;
	private AlertDialog dialog;
	private LinearLayout make_money, duo_bi, chong_zhi, hotline_layout,xiaoxi_layout,
			task_layout, duobao_jilu_layout, zhon, shouhuodizhi, zhongjiangjilu, xinyunbi, setting,rechargeLog_layout;
	/**
	 * Path of the image handed to the share sheet; set only in the share tap.
	 */
	private String filePath;

	/**
	 * Reacts only to the login action and passes the work to hand as message 0 instead of
	 * redrawing here.
	 */
	private BroadcastReceiver broadcast = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Message msg = Message.obtain();
			if (intent.getAction().equals("com.duobao.LOGINRRECEIVE")) {
				msg.what = 0;
				hand.sendMessage(msg);
			}
		}
	};

	/**
	 * Message 0 reloads the login from LoginDB before calling intDate, so the page shows the
	 * account that just logged in; any other code is ignored.
	 */
	private Handler hand = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				user = new LoginDB(getActivity()).getLogin();
				intDate();
				break;
			default:
				break;
			}
		}
	};

	@Override
	public void onActivityCreated(android.os.Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.duobao.LOGINRRECEIVE");
		// The highest priority puts this receiver first among those registered for the same action
		// when the broadcast is ordered.
		filter.setPriority(Integer.MAX_VALUE);
		getActivity().registerReceiver(broadcast, filter);
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with a null root, so layout params from the container are not applied to the
		// root view.
		view = inflater.inflate(R.layout.fragment_groupon, null);
		intView();
		return view;
	}

	/**
	 * Binds each view and gives the clickable ones the single shared listener, which tells them
	 * apart by view id; each id must exist in fragment_groupon because the found view is used
	 * without a null check.
	 */
	private void intView() {
		nickname_tv = (TextView) view.findViewById(R.id.nicname);
		zhuce_time_tv = (TextView) view.findViewById(R.id.from_add);
		tuiguang_code_tv = (TextView) view.findViewById(R.id.user_id);
		balance_tv = (TextView) view.findViewById(R.id.textView7);
		head_img = (CircleImageView) view.findViewById(R.id.imageView3);
		integral_tv = (TextView) view.findViewById(R.id.textView9);
		xingyunbi_tv = (TextView) view.findViewById(R.id.newest);
		mingc = (TextView) view.findViewById(R.id.user_id);
		logged_out_layout = view.findViewById(R.id.relativeLayout111);
		user_layout = (RelativeLayout) view.findViewById(R.id.relativeLayout1);
		user_layout.setOnClickListener(listener);
		mtextsiviewq = (TextView) view.findViewById(R.id.user_id);
		login_btn = (Button) view.findViewById(R.id.button2);
		login_btn.setOnClickListener(listener);
		register_btn = (Button) view.findViewById(R.id.button1);
		register_btn.setOnClickListener(listener);
		chong_zhi = (LinearLayout) view.findViewById(R.id.chong_zhi);
		chong_zhi.setOnClickListener(listener);
		duo_bi = (LinearLayout) view.findViewById(R.id.duo_bi);
		duo_bi.setOnClickListener(listener);
		make_money = (LinearLayout) view.findViewById(R.id.make_money);
		make_money.setOnClickListener(listener);
		hotline_layout = (LinearLayout) view.findViewById(R.id.linearLayout4);
		hotline_layout.setOnClickListener(listener);
		xiaoxi_layout = (LinearLayout) view.findViewById(R.id.linearLayout21);
		xiaoxi_layout.setOnClickListener(listener);
		xinyunbi = (LinearLayout) view.findViewById(R.id.xinyunbi);
		xinyunbi.setOnClickListener(listener);
		shouhuodizhi = (LinearLayout) view.findViewById(R.id.shouhuodizhi);
		shouhuodizhi.setOnClickListener(listener);
		zhon = (LinearLayout) view.findViewById(R.id.zhon);
		zhon.setOnClickListener(listener);
		zhongjiangjilu = (LinearLayout) view.findViewById(R.id.zhongjiangjilu);
		zhongjiangjilu.setOnClickListener(listener);
		rechargeLog_layout = (LinearLayout) view.findViewById(R.id.rechargeLog_layout);
		rechargeLog_layout.setOnClickListener(listener);
		task_layout = (LinearLayout) view.findViewById(R.id.linearLayout2);
		task_layout.setOnClickListener(listener);
		duobao_jilu_layout = (LinearLayout) view.findViewById(R.id.linearLayout3);
		duobao_jilu_layout.setOnClickListener(listener);

		setting = (LinearLayout) view.findViewById(R.id.imageView2);
		setting.setOnClickListener(listener);
		hotline_tv = (TextView) view.findViewById(R.id.textView2141);
		// Same number that the hotline dialog dials.
		hotline_tv.setText("0000-0000000");
	}

	// A member id of "0" or blank means nobody is logged in
	private void intDate() {
		// Three nested tests all end in the same logged-out branch: a null user, a null id, or an
		// id that is blank or "0" after trimming. For example, " 0 " trims to "0", so the page
		// hides the profile and shows the login and register buttons.
		if (user != null) {
			if (user.getMemberId() != null) {
				if (user.getMemberId().trim().length() > 0
						&& !user.getMemberId().trim().equals("0")) {
					logged_out_layout.setVisibility(View.GONE);
					user_layout.setVisibility(View.VISIBLE);
					nickname_tv.setText(user.getNickname());
					zhuce_time_tv.setText(getString(R.string.zhu_ce_time) + "("
							+ user.getDt() + ")");
					tuiguang_code_tv.setText(user.getTuiGuangCode());
					balance_tv.setText(user.getBalance());
					integral_tv.setText(user.getIntegral());
					xingyunbi_tv.setText(user.getXingYunBi());
					// The photo loads only when the trimmed path is longer than one character; an
					// empty or one-character value keeps whatever head image is already shown.
					if (user.getUserPhoto().trim().length() > 1) {
						UILUtils.displayImageNoAnim(getActivity(), user
								.getUserPhoto().trim(), head_img);
					}
				} else {
					logged_out_layout.setVisibility(View.VISIBLE);
					user_layout.setVisibility(View.GONE);
				}
			} else {
				logged_out_layout.setVisibility(View.VISIBLE);
				user_layout.setVisibility(View.GONE);
			}
		} else {
			logged_out_layout.setVisibility(View.VISIBLE);
			user_layout.setVisibility(View.GONE);
		}
	}

	/**
	 * One listener serves every bound view, and the intent field is reused from tap to tap. Most
	 * cases repeat intDate's member-id test and call goLogin instead of opening their screen when
	 * no member is logged in.
	 */
	private View.OnClickListener listener = new View.OnClickListener() {
		Intent intent;

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.relativeLayout1:
				//个人中心
				if (user != null) {
					if (user.getMemberId() != null) {
						if (user.getMemberId().trim().length() > 0
								&& !user.getMemberId().trim().equals("0")) {
							intent = new Intent();
							intent.setClass(getActivity(),
									PersonActivity.class);
							// Sends user under the key "user" inside a Bundle; the other cases use
							// putExtra with the same key.
							Bundle bun = new Bundle();
							bun.putSerializable("user", user);
							intent.putExtras(bun);
							startActivity(intent);
						} else {
							goLogin();
						}
					} else {
						goLogin();
					}
				} else {
					goLogin();
				}
				break;
			case R.id.imageView2:
				//设置
				intent = new Intent();
				intent.setClass(getActivity(), SettingActivity.class);
				startActivity(intent);
				break;
			case R.id.textView15:
			// Both ids lead to the make-money screen through the same branch.
			case R.id.make_money:
				//赚钱
				if (user != null) {
					if (user.getMemberId() != null) {
						if (user.getMemberId().trim().length() > 0
								&& !user.getMemberId().trim().equals("0")) {
							intent = new Intent();
							intent.setClass(getActivity(),
									MakemoneyActivity.class);
							intent.putExtra("user", user);
							startActivity(intent);
						} else {
							goLogin();
						}
					} else {
						goLogin();
					}
				} else {
					goLogin();
				}
				break;
			case R.id.linearLayout2:
				if (user != null) {
					if (user.getMemberId() != null) {
						if (user.getMemberId().trim().length() > 0
								&& !user.getMemberId().trim().equals("0")) {
							intent = new Intent();
							intent.setClass(getActivity(),
									XiMainActivity.class);
							intent.putExtra("user", user);
							startActivity(intent);
						} else {
							goLogin();
						}
					} else {
						goLogin();
					}
				} else {
					goLogin();
				}
				break;
			case R.id.linearLayout3:
				//夺宝记录
				if (user != null) {
					if (user.getMemberId() != null) {
						if (user.getMemberId().trim().length() > 0
								&& !user.getMemberId().trim().equals("0")) {
							intent = new Intent();
							intent.setClass(getActivity(),
									DuobaojiluActivity.class);
							intent.putExtra("user", user);
							startActivity(intent);
						} else {
							goLogin();
						}
					} else {
						goLogin();
					}
				} else {
					goLogin();
				}
				break;
			// The call is placed only after the user confirms. ACTION_CALL dials at once rather
			// than opening the dialer, and Android grants it only with the call-phone permission.
			case R.id.linearLayout4:
				//客服热线
				new AlertDialog.Builder(getActivity()).setTitle(R.string.System_notity).setMessage("立即拨打客服热线:0000-0000000")
						.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								String data = "0000-0000000";
								Intent intent = new Intent();
								intent.setAction(Intent.ACTION_CALL);
								intent.addCategory(Intent.CATEGORY_DEFAULT);
								intent.setData(Uri.parse("tel:" + data));
								startActivity(intent);
							}
						}).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								
							}
						}).create().show();
				
				break;
			case R.id.button1:
				//注册
				intent = new Intent();
				intent.setClass(getActivity(), ZhuCeActivity.class);
				startActivity(intent);
				break;
			case R.id.xinyunbi:
				//分享
				if (user != null) {
					if (user.getMemberId() != null) {
						if (user.getMemberId().trim().length() > 0 && !user.getMemberId().trim().equals("0")) {
							// Looks for icon.jpg under the app's file root. If it cannot be
							// decoded, the bundled icon is saved under that same name and filePath
							// is rebuilt to point there.
							filePath = Tools.getFileRoot(getActivity()) + File.separator + "icon.jpg";
							Bitmap bitmap = BitmapFactory.decodeFile(filePath);
							if (bitmap == null) {
								Bitmap icon=BitmapFactory.decodeResource(getResources(),
										R.drawable.icon);
								BitmapTool.saveBitmap(getActivity(), icon, "icon.jpg");
								filePath = Tools.getFileRoot(getActivity()) + File.separator + "icon.jpg";
								
							}
							// The decoded bitmap serves only as an existence test, so it is
							// recycled at once to free its memory before sharing.
							if (bitmap != null) {
								bitmap.recycle();
							}
							Share share = new Share();
							share.setImagePath(filePath);
							ShowShare.showShare(getActivity(), share, true);
						} else {
							goLogin();
						}
					} else {
						goLogin();
					}
				} else {
					goLogin();
				}
			
				break;
			case R.id.shouhuodizhi:
				//收货地址
				if (user != null) {
					if (user.getMemberId() != null) {
						if (user.getMemberId().trim().length() > 0
								&& !user.getMemberId().trim().equals("0")) {
							intent = new Intent();
							intent.setClass(getActivity(),
									ShouhuodizhiActivity.class);
							startActivity(intent);
						} else {
							goLogin();
						}
					} else {
						goLogin();
					}
				} else {
					goLogin();
				}
				break;
			case R.id.button2:
				// The login button goes straight to the login screen with no member check.
				goLogin();
				break;
			case R.id.zhongjiangjilu:
				//中奖记录
				if (user != null) {
					if (user.getMemberId() != null) {
						if (user.getMemberId().trim().length() > 0
								&& !user.getMemberId().trim().equals("0")) {
							intent = new Intent();
							intent.setClass(getActivity(),
									Zhongjictivity.class);
							intent.putExtra("user", user);
							startActivity(intent);
						} else {
							goLogin();
						}
					} else {
						goLogin();
					}
				} else {
					goLogin();
				}
				break;
			case R.id.zhon:
				//我的晒单
				if (user != null) {
					if (user.getMemberId() != null) {
						if (user.getMemberId().trim().length() > 0
								&& !user.getMemberId().trim().equals("0")) {
							intent = new Intent();
							intent.setClass(getActivity(),
									SdfxMinefActivity.class);
							intent.putExtra("user", user);
							intent.putExtra("type", 1);
							startActivity(intent);
						} else {
							goLogin();
						}
					} else {
						goLogin();
					}
				} else {
					goLogin();
				}
				break;
			case R.id.linearLayout21:
				if (user != null) {
					if (user.getMemberId() != null) {
						if (user.getMemberId().trim().length() > 0
								&& !user.getMemberId().trim().equals("0")) {
							intent = new Intent();
							intent.setClass(getActivity(),
									XiaoxiMainActivity.class);
							intent.putExtra("user", user);
							startActivity(intent);
						} else {
							goLogin();
						}
					} else {
						goLogin();
					}
				} else {
					goLogin();
				}
				break;
			case R.id.duo_bi:
				if (user != null) {
					if (user.getMemberId() != null) {
						if (user.getMemberId().trim().length() > 0
								&& !user.getMemberId().trim().equals("0")) {
							intent = new Intent();
							intent.setClass(getActivity(),
									MakeFreeActivity.class);
							intent.putExtra("user", user);
							startActivity(intent);
						} else {
							goLogin();
						}
					} else {
						goLogin();
					}
				} else {
					goLogin();
				}
				break;
			case R.id.chong_zhi:
				//充值
				if (user != null) {
					if (user.getMemberId() != null) {
						if (user.getMemberId().trim().length() > 0
								&& !user.getMemberId().trim().equals("0")) {
							intent = new Intent();
							intent.setClass(getActivity(),
									CzActivity.class);
							intent.putExtra("user", user);
							startActivity(intent);
						} else {
							goLogin();
						}
					} else {
						goLogin();
					}
				} else {
					goLogin();
				}
				break;
			case R.id.rechargeLog_layout:
				//余额明细记录
				if (user != null) {
					if (user.getMemberId() != null) {
						if (user.getMemberId().trim().length() > 0
								&& !user.getMemberId().trim().equals("0")) {
							intent = new Intent();
							intent.setClass(getActivity(),
									BalanceLogActivity.class);
							intent.putExtra("user", user);
							startActivity(intent);
						} else {
							goLogin();
						}
					} else {
						goLogin();
					}
				} else {
					goLogin();
				}
				break;

			default:
				break;
			}
		}
	};

	@Override
	public void onDestroy() {
		// Unregisters the receiver registered in onActivityCreated from the same activity.
		getActivity().unregisterReceiver(broadcast);
		super.onDestroy();
	}

	@Override
	public void onResume() {
		// Redraws from stored data first so the page fills at once. It asks the server for fresh
		// figures only for a real member id, and the reply redraws the page again.
		super.onResume();
		LoginDB login = new LoginDB(getActivity());
		user = login.getLogin();
		intDate();
		if (user != null && user.getMemberId() != null
				&& user.getMemberId().trim().length() > 0
				&& !user.getMemberId().trim().equals("0")) {
			getUser();
		}
	}

	private void goLogin() {
		Intent dr = new Intent();
		dr.setClass(getActivity(), GalreviaActivity.class);
		startActivity(dr);
	}

	/**
	 * Callback that getUser calls directly. Succeed ignores its arguments and redraws from user,
	 * which getUser has already updated.
	 */
	private HttpCallBack httpcall = new HttpCallBack() {

		@Override
		public void Succeed(int result, Object obj) {
			intDate();
		}

		@Override
		public void Fail(VolleyError error, String msg) {
			// Closes any dialog still open from an earlier failure, so repeated failures leave
			// only one dialog on screen.
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			dialog = new AlertDialog.Builder(getActivity())
					.setTitle(R.string.System_notity).setMessage(msg)
					.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {

						}
					}).create();
			dialog.show();
		}
	};

	/**
	 * Posts the member id as i_LoginID. user must be non-null, which onResume checks before it
	 * calls here.
	 */
	private void getUser() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("i_LoginID", user.getMemberId());
		HTTPUtils.post(getActivity(), "https://app.example/Api/UserInfo.ashx", map,
				new VolleyListener() {

					@Override
					public void onResponse(String json) {
						// The reply can arrive after the fragment has left its activity.
						// getActivity then returns null, and both LoginDB and the dialog need it,
						// so the reply is dropped.
						if (getActivity() == null) {
							return;
						}
						try {
							// The same JSON is parsed twice: first as JsonUtil for status and msg,
							// then as UserInfoJson for the data list. Status 1 means success; any
							// other value shows msg.
							JsonUtil jsonUtil = GsonUtils.parseJSON(json,
									JsonUtil.class);
							if (jsonUtil.getStatus() == 1) {
								// This pattern keeps at least one integer digit and exactly two
								// decimals. For example, 12.5 becomes "12.50" and 0.456 becomes
								// "0.46" under DecimalFormat's default half-even rounding.
								DecimalFormat df = new DecimalFormat("#####0.00");
								UserInfoJson userInfoJson = GsonUtils
										.parseJSON(json, UserInfoJson.class);
								// Only the first element of data is read. An empty list throws,
								// and the catch below reports that as a connection failure.
								UserInfo userInfo = userInfoJson.getData().get(
										0);
								// Integral becomes text as it is, without the two-decimal format
								// used for the money fields.
								user.setIntegral(userInfo.getIntegral() + "");
								user.setBalance(df.format(userInfo.getBalance()));
								user.setEmail(userInfo.getEmail());
								user.setMobile(userInfo.getMobile());
								user.setQQ(userInfo.getQQ());
								user.setNickname(userInfo.getNickname());
								user.setTotalUseBrokerage(df.format(userInfo.getTotalUseBrokerage()));
								user.setTuiGuangCode(userInfo.getTuiGuangCode());
								user.setUserPhoto(userInfo.getUserPhoto());
								user.setWeibo(userInfo.getSinaweibo());
								user.setWeiXin(userInfo.getWeiXin());
								user.setXingYunBi(df.format(userInfo.getXingYunBi()));
								user.setYaoQingCode(userInfo.getYaoQingCode());
								// The old stored login is removed before the updated user is
								// written, so later reads through LoginDB, such as the broadcast
								// handler's, get the new figures.
								LoginDB loginDB = new LoginDB(getActivity());
								loginDB.delLogin();
								loginDB.addLogin(user);
								// Called with status 1 and the server message, but only the redraw
								// matters because Succeed ignores both.
								httpcall.Succeed(1, jsonUtil.getMsg());
							} else {
								httpcall.Fail(null, jsonUtil.getMsg());
							}

						} catch (Exception e) {
							e.printStackTrace();
							httpcall.Fail(null, "连接服务器失败！");
						}
					}

					@Override
					public void onErrorResponse(VolleyError arg0) {
						if (getActivity() == null) {
							return;
						}
						httpcall.Fail(null, "连接服务器失败！");
					}
				});
	}
}
