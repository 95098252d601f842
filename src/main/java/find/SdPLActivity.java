/*
 * Shows one shared-order post, passed in as the serialized "sdfx" extra, in a header above a paged
 * comment list that supports pull-to-refresh, with a like button and a comment box. onCreate reads
 * the post and the logged-in user, builds the views, fills the header and requests the first page
 * of comments. Comment and like responses report through httpcall, which ends the list's refresh
 * or load-more animation according to slide and shows one shared alert dialog on failure. A like
 * tap first asks the server whether the user already liked the post (isDianZan) and only then
 * posts the like (dianZan), whose success reaches the UI through the handler hand.
 */
package find;

import adapter.SDPLAdapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.socks.zlistview.widget.ZListView;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.UILUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;

import galrevia.GalreviaActivity;

import java.util.HashMap;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

import toolutils.HttpCallBack;
import toolutils.LoginDB;
import toolutils.SDFX;
import toolutils.SDPLList;
import toolutils.User;

import view.CircleImageView;
import view.MyActivity;

public class SdPLActivity extends MyActivity {

	private TextView user_name, time_tv, title_tv, goodsNameText, renci_tv, jie_time_tv, win_code_tv, qry_connt;

	private EditText pinglun_edit;

	private LinearLayout dian_zan_layout, back;

	private CircleImageView user_photo;

	private ZListView pinglun_list;

	/**
	 * This list is also held by sdplAdapter: a refresh clears it, a load-more appends to it, and a
	 * posted comment is inserted at its front.
	 */
	private LinkedList<SDPLList> list;

	private TextView post_pinglun, pinglun_connt;

	private SDPLAdapter sdplAdapter;

	private ImageView picImage, praiseIcon;

	/**
	 * Stays null for the first load from onCreate; otherwise it is "onRefresh" or "onLoadMore"
	 * until httpcall stops the matching animation and resets it.
	 */
	private String slide = null;// 判断上拉下拉

	/**
	 * Set back to 1 by onRefresh and raised by one on each onLoadMore before getComments builds
	 * the query.
	 */
	private int i_pageIndex = 1;// 页码

	private SDFX sdfx;

	private User user;// 当前用户

	private View heandView;// 头部view

	private RelativeLayout title_layout;

	/**
	 * Message 0 means the like was accepted, so the icon switches and the count goes up by one;
	 * message 1 means the user had already liked, so only the icon changes.
	 */
	private Handler hand = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:// 点赞成功
				praiseIcon.setImageResource(R.drawable.dianzan2);
				// The count is parsed back from the label that initData filled from
				// sdfx.getPraise(), so "12" becomes 13, is shown, and is stored on sdfx.
				String s = qry_connt.getText().toString().trim();
				int i = Integer.parseInt(s);
				i = i + 1;
				qry_connt.setText(i + "");
				sdfx.setPraise(i);
				break;
			case 1:// 已经点赞过
				praiseIcon.setImageResource(R.drawable.dianzan2);
				break;
			default:
				break;
			}
		}
	};

	/**
	 * One listener serves the like area, the back button and the post button, and picks the action
	 * by view id.
	 */
	private View.OnClickListener listener = new View.OnClickListener() {
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.dian_zan_layout: // 点击点赞触发
				isDianZan(0);
				break;
			case R.id.back: // 返回上个页面
				finish();
				break;
			case R.id.post_pinglun: // 提交评论
				postComment();
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Every request outcome in this screen passes through here; Succeed ignores its arguments and
	 * only ends the pull animation.
	 */
	private HttpCallBack httpcall = new HttpCallBack() {

		@Override
		public void Succeed(int result, Object obj) {
			// Only a load started by a pull gesture has an animation to stop, so the initial load
			// from onCreate skips this.
			if (slide != null) {
				if (slide.equals("onRefresh")) {
					pinglun_list.stopRefresh();
				} else {
					pinglun_list.stopLoadMore();
				}
				slide = null;
			}
		}

		@Override
		public void Fail(VolleyError error, String msg) {
			if (slide != null) {
				if (slide.equals("onRefresh")) {
					pinglun_list.stopRefresh();
				} else {
					pinglun_list.stopLoadMore();
				}
				slide = null;
			}
			// The dialog is built once, on the first failure, and then reused by every later
			// failure.
			if (dialog == null) {
				dialog = new AlertDialog.Builder(SdPLActivity.this).setTitle(R.string.System_notity).setMessage(msg)
						.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
							}
						}).create();
			}
			// If the dialog is already visible, the new message is not shown; otherwise it is
			// shown and its text is replaced with the current message.
			if (!dialog.isShowing()) {
				dialog.show();
				dialog.setMessage(msg);
			}
		}
	};

	private AlertDialog dialog;

	private ZListView.IXListViewListener ixListView = new ZListView.IXListViewListener() {

		// The state is set before getComments runs, because getComments decides from slide whether
		// to clear the list.
		public void onRefresh() {
			slide = "onRefresh";
			i_pageIndex = 1;
			getComments();
		}

		public void onLoadMore() {
			slide = "onLoadMore";
			i_pageIndex = i_pageIndex + 1;
			getComments();
		}
	};

	/**
	 * Order matters: sdfx and user must be set before initData, which calls isDianZan(1), and
	 * initUI must run first because initData writes into its views.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.sd_pinglun);
		// 获取传递过来的晒单内容
		sdfx = (SDFX) getIntent().getSerializableExtra("sdfx");
		// 获取当前用户
		LoginDB login = new LoginDB(SdPLActivity.this);
		user = login.getLogin();
		initUI();
		initData();
		getComments();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// 取消本页面的所有请求
		HTTPUtils.cancelAll(this);
	}

	/**
	 * Header views are looked up in heandView, while the other views come from the activity
	 * layout; the header is added before setAdapter.
	 */
	private void initUI() {
		list = new LinkedList<SDPLList>();
		sdplAdapter = new SDPLAdapter(this, list);

		heandView = getLayoutInflater().inflate(R.layout.pinglun_heand, null);
		picImage = (ImageView) heandView.findViewById(R.id.pl_img);

		pinglun_list = (ZListView) findViewById(R.id.pinglun_list);
		pinglun_list.addHeaderView(heandView);// 添加头部
		pinglun_list.setXListViewListener(ixListView);// 添加上下啦刷新
		pinglun_list.setPullLoadEnable(true);// 开启上拉加载
		pinglun_list.setAdapter(sdplAdapter);

		pinglun_edit = (EditText) findViewById(R.id.pinglun_edit); // 评论内容
		post_pinglun = (TextView) findViewById(R.id.post_pinglun); // 评论完成
		post_pinglun.setOnClickListener(listener);

		praiseIcon = (ImageView) findViewById(R.id.imageView2);
		dian_zan_layout = (LinearLayout) findViewById(R.id.dian_zan_layout);
		dian_zan_layout.setOnClickListener(listener); // 点赞按钮
		qry_connt = (TextView) findViewById(R.id.qry_connt); // 点赞总数
		pinglun_connt = (TextView) heandView.findViewById(R.id.pinglun_connt); // 晒单内容

		win_code_tv = (TextView) heandView.findViewById(R.id.win_code_tv);
		jie_time_tv = (TextView) heandView.findViewById(R.id.jie_time_tv);
		renci_tv = (TextView) heandView.findViewById(R.id.renci_tv);
		goodsNameText = (TextView) heandView.findViewById(R.id.textView);

		user_photo = (CircleImageView) findViewById(R.id.user_photo);

		title_layout = (RelativeLayout) findViewById(R.id.title_layout);
		title_layout.setVisibility(View.VISIBLE);
		back = (LinearLayout) findViewById(R.id.back);
		back.setOnClickListener(listener);

		title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText("晒单评论");

		user_name = (TextView) findViewById(R.id.user_name);
		time_tv = (TextView) findViewById(R.id.time_tv);
	}

	/**
	 * isDianZan(1) is the silent check: it only switches the icon when the user already liked, and
	 * it never opens the login screen.
	 */
	private void initData() {
		if (sdfx != null) {
			isDianZan(1);
			qry_connt.setText(sdfx.getPraise() + "");
			UILUtils.displayImage(this, sdfx.getUserPhoto(), user_photo);
			// Pictures arrive as one comma-separated string and only the first is shown, so
			// "a.jpg,b.jpg" displays "a.jpg".
			String[] img = sdfx.getPics().split(",");
			UILUtils.displayImage(this, img[0], picImage);
			user_name.setText(sdfx.getNickname());
			time_tv.setText(sdfx.getAddDt());

			String goods_name = getString(R.string.goods_name);
			// The resource strings are format templates; this one takes the post number and then
			// the goods name.
			goodsNameText.setText(String.format(goods_name, sdfx.getNumber(), sdfx.getGoodName()));
			renci_tv.setText(sdfx.getQuantity() + "");
			String jie_time = getString(R.string.jiexiao_time);
			jie_time_tv.setText(String.format(jie_time, sdfx.getAnnouncedTime()));
			String win = getString(R.string.wincode);
			win_code_tv.setText(String.format(win, sdfx.getWinning()));
			pinglun_connt.setText(sdfx.getCont());
		}
	}

	// 获取评论
	private void getComments() {
		// Only a refresh starts from an empty list; it is cleared at once, before the reply
		// arrives, while a load-more keeps the rows and appends.
		if (slide != null && slide.equals("onRefresh") && list.size() > 0) {
			list.clear();
		}
		// For post id 5 on page 2 this gives
		// "?i_Sid=5&i_orderType=desc&i_pageSize=10&i_pageIndex=2".
		String query = "?i_Sid=" + sdfx.getId() + "&i_orderType=desc" + "&i_pageSize=10" + "&i_pageIndex=" + i_pageIndex;
		HTTPUtils.get(this, "https://app.shop.example/Api/ShareCommentListPage.ashx" + query, new VolleyListener() {

			public void onResponse(String response) {
				try {
					JSONObject jsonObject = new JSONObject(response);
					// Replies carry status, msg and data; only status "1" is treated as success,
					// and any other status passes msg to the failure dialog.
					String status = jsonObject.getString("status");
					String msg = jsonObject.getString("msg");
					// status等于1，请求成功
					if (status.equals("1")) {
						JSONArray jsonArray = jsonObject.getJSONArray("data");
						// Each element of data becomes one SDPLList appended at the end, so pages
						// build up in server order.
						for (int i = 0; i < jsonArray.length(); i++) {
							SDPLList sdplList = new SDPLList();
							JSONObject jaon = jsonArray.getJSONObject(i);
							int Id = jaon.getInt("Id");
							int Sid = jaon.getInt("Sid");
							int Uid = jaon.getInt("Uid");
							String Nickname = jaon.getString("Nickname");
							String Cont = jaon.getString("Cont");
							String UserPhoto = jaon.getString("UserPhoto");
							String Dt = jaon.getString("Dt");

							sdplList.setDt(Dt);
							sdplList.setCont(Cont);
							sdplList.setId(Id);
							sdplList.setNickname(Nickname);
							sdplList.setSid(Sid);
							sdplList.setUid(Uid);
							sdplList.setUserPhoto(UserPhoto);
							list.add(sdplList);
						}
						// The adapter is given the same list object again after each page.
						sdplAdapter.intDate(SdPLActivity.this, list);
						httpcall.Succeed(1, msg);
					} else {
						// status不等于1，请求失败
						httpcall.Fail(null, msg);
					}
				} catch (Exception e) {
					// A reply that cannot be parsed, or that lacks a field, is reported as a
					// generic connection failure.
					httpcall.Fail(null, "连接服务器失败！");
				}
			}

			public void onErrorResponse(VolleyError arg0) {
				httpcall.Fail(arg0, "连接服务器失败！");
			}
		});
	}

	// 提交评论
	private void postComment() {
		// The text must have more than one character after trimming, so "a" is rejected while "ab"
		// is accepted; the untrimmed text is what gets sent.
		String i_Cont = pinglun_edit.getText().toString();
		// 判断评论是否输入
		if (i_Cont.trim().length() > 1) {
			// 判断当前用户是否登录
			if (user != null) {
				if (user.getMemberId() != null) {
					// A member id counts as logged in only when it is non-blank and not "0"; every
					// other case opens the login screen, the same rule isDianZan uses.
					if (user.getMemberId().trim().length() > 0 && !user.getMemberId().trim().equals("0")) {
						HashMap<String, String> map = new HashMap<>();
						map.put("i_Sid", sdfx.getId() + "");
						map.put("i_MemberId", user.getMemberId());
						map.put("i_Cont", i_Cont);
						// Post id, member id and text are sent as form fields in the request body.
						HTTPUtils.post(this, "https://app.shop.example/Api/ShareCommentAdd.ashx", map, new VolleyListener() {

							public void onResponse(String response) {
								try {
									JSONObject jsonObject = new JSONObject(response);
									String status = jsonObject.getString("status");
									String msg = jsonObject.getString("msg");
									if (status.equals("1")) {
										// The input box is cleared only once the server accepts
										// the comment.
										pinglun_edit.setText("");
										JSONArray jsonArray = jsonObject.getJSONArray("data");
										for (int i = 0; i < jsonArray.length(); i++) {
											SDPLList sdplList = new SDPLList();
											JSONObject jaon = jsonArray.getJSONObject(i);
											int Id = jaon.getInt("Id");
											int Sid = jaon.getInt("Sid");
											int Uid = jaon.getInt("Uid");
											String Nickname = jaon.getString("Nickname");
											String Cont = jaon.getString("Cont");
											String UserPhoto = jaon.getString("UserPhoto");
											String Dt = jaon.getString("Dt");

											sdplList.setDt(Dt);
											sdplList.setCont(Cont);
											sdplList.setId(Id);
											sdplList.setNickname(Nickname);
											sdplList.setSid(Sid);
											sdplList.setUid(Uid);
											sdplList.setUserPhoto(UserPhoto);
											// Each returned comment is pushed to the top, so two
											// returned items A then B end up with B above A.
											list.addFirst(sdplList);
										}
										sdplAdapter.intDate(SdPLActivity.this, list);
									} else {
										// status不等于1，请求失败
										httpcall.Fail(null, msg);
									}
								} catch (Exception e) {
								}
							}

							public void onErrorResponse(VolleyError arg0) {
								httpcall.Fail(arg0, "连接服务器失败！");
							}
						});
					} else {
						goLogin();
					}
				} else {
					goLogin();
				}
			} else {
				goLogin();
			}
		} else {
			Toast.makeText(SdPLActivity.this, "评论内容不能为空！", Toast.LENGTH_LONG).show();
		}
	}

	// 点赞
	private void dianZan(String MemberId) {
		// Post id and member id travel in the query string, and the body is null.
		String query = "?i_Id=" + sdfx.getId() + "&i_MemberId=" + MemberId;
		HTTPUtils.post(this, "https://app.shop.example/Api/SharePraise.ashx" + query, null, new VolleyListener() {

			public void onResponse(String json) {
				try {
					JSONObject jsonObject = new JSONObject(json);
					String status = jsonObject.getString("status");
					String msg = jsonObject.getString("msg");
					if (status.equals("1")) {
						Message mssg = Message.obtain();
						mssg.what = 0;
						hand.sendMessage(mssg);
					} else {
						httpcall.Fail(null, msg);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			public void onErrorResponse(VolleyError arg0) {
				httpcall.Fail(arg0, "连接服务器失败！");
			}
		});
	}

	// 判断当前用户是否点赞
	private void isDianZan(final int mode) {
		// 判断当前用户信息
		if (user != null) {
			// 判断用户ID
			if (user.getMemberId() != null) {
				// Mode 0 comes from a tap and may like or redirect to login; mode 1 comes from
				// initData and only updates the icon.
				if (user.getMemberId().trim().length() > 0 && !user.getMemberId().trim().equals("0")) {
					String query = "?i_Id=" + sdfx.getId() + "&i_MemberId=" + user.getMemberId();
					HTTPUtils.post(this, "https://app.shop.example/Api/SharePraiseIs.ashx" + query, null, new VolleyListener() {

						public void onResponse(String json) {
							try {
								JSONObject jsonObject = new JSONObject(json);
								String status = jsonObject.getString("status");
								String msg = jsonObject.getString("msg");
								if (status.equals("1")) {
									JSONArray jsonArray = jsonObject.getJSONArray("data");
									for (int i = 0; i < jsonArray.length(); i++) {
										// MyPraise 0 means not yet liked, which leads to dianZan
										// for a tap; any other value shows the already-liked
										// message for a tap or sends message 1 for the silent
										// check.
										int MyPraise = jsonArray.getJSONObject(i).getInt("MyPraise");
										if (MyPraise == 0) {
											if (mode == 0) {
												dianZan(user.getMemberId());
											}
										} else {
											if (mode == 0) {
												msg = "您已经点赞过,不能重复点赞！";
												httpcall.Fail(null, msg);
											} else {
												Message mssg = Message.obtain();
												mssg.what = 1;
												hand.sendMessage(mssg);
											}
										}
									}
								} else {
									httpcall.Fail(null, msg);
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

						public void onErrorResponse(VolleyError arg0) {
							httpcall.Fail(arg0, "连接服务器失败！");
						}
					});
				} else {
					// 用户未登录，跳转到登录页面
					if (mode == 0) {
						// Only a tap opens the login screen; the silent check stays quiet for
						// guests.
						goLogin();
					}
				}
			} else {
				// 用户未登录，跳转到登录页面
				if (mode == 0) {
					goLogin();
				}
			}
		} else {
			// 用户未登录，跳转到登录页面
			if (mode == 0) {
				goLogin();
			}
		}
	}

	private void goLogin() {
		// This activity is not finished, so pressing back from the login screen returns here.
		Intent dr = new Intent();
		dr.setClass(SdPLActivity.this, GalreviaActivity.class);
		startActivity(dr);
	}
}
