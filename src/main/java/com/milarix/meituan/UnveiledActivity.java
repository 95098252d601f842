/*
 * Shows the details of one goods round, starting from a Goods object passed in the launching
 * Intent and then refreshing it from the server. onCreate binds the views and calls getDetails.
 * getDetails then calls getShangQi when ShangQiYunTaoId is set, and getPhoto in every successful
 * case. getPhoto hands off to the httpcall callback, which splits the photo list into banner
 * images and redraws the screen through intllDate, and getRecord loads Record pages into a
 * pull-to-refresh list. A background thread posts a tick to the handler every 10 ms while isTime
 * is true, and the shared isTime flag also keeps the banner auto-scroll going, so clearing it on
 * back or destroy stops both loops.
 */
package com.milarix.meituan;

import adapter.RecordAdapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.socks.zlistview.widget.ZListView;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.UILUtils;
import com.drarenor.utils.VolleyListener;

import galrevia.GalreviaActivity;

import find.SdfxMinefActivity;

import fragment.JiJiangItemFragment;

import java.util.HashMap;
import java.util.LinkedList;

import mine.SPDetailsActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import shop.JiSuanActivity;

import toolutils.Goods;
import toolutils.HttpCallBack;
import toolutils.LoginDB;
import toolutils.MyApplication;
import toolutils.Record;
import toolutils.ShangQiUser;
import toolutils.Tools;
import toolutils.User;

import view.CircleImageView;
import view.MyFragmentActivity;

import selrero.yunxin;

/**
 * Its fields hold the round's data, its views and the state shared by the countdown, banner and
 * list callbacks, all of which run on the main thread through handler, Handler posts and the HTTP
 * listeners.
 */
public class UnveiledActivity extends MyFragmentActivity {
	// Counts the countdown down once per tick and reloads the details when it reaches zero
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				int time = goods.getCountDown();
				// getDetails multiplies the server CountDown by 100 and a tick comes about every
				// 10 ms, so a server value of 5 gives 500 ticks, roughly five seconds, before this
				// branch runs.
				if (time <= 0) {
					if (!isTime) {
						break; // already reloading: once per countdown
					}
					// Clearing isTime ends the tick thread's while loop, and nulling thread lets
					// intllDate start a new one if the reload brings back a positive countdown.
					isTime = false;
					thread = null;
					goods.setCountDown(0);
					sqjx_layout.setVisibility(View.VISIBLE);
					jishi.setVisibility(View.GONE);
					getDetails();
				} else {
					time -= 1;
					goods.setCountDown(time);
					jishi_time.setText(Tools.secToTime(time));
				}
				break;

			default:
				break;
			}
		}
	};
	/**
	 * Read from the "goods" extra in onCreate and then overwritten field by field by getDetails;
	 * many methods use it without a null check, so the extra is expected to be present.
	 */
	private Goods goods;
	/**
	 * Null until getShangQi runs; once set, intllDate fills the sqjx_layout section from it and
	 * the jisuan_tv click passes it on.
	 */
	private ShangQiUser shangQiUser;
	private LinearLayout linearLayout2, wangqijixiao, sdfx, jishi;
	private RelativeLayout title_layout, sqjx_layout;
	private LinearLayout back;
	private TextView title_tv, goodsNameView, priceView, percentView, quantityTotalView,
			quantityNeedView, jishi_time;
	private ProgressBar progressBar4;
	private ViewPager mviewpager;
	private yunxin myuanxin;
	private TextView winnerView, winnerQuantityView, announcedTimeView, luckyNumberView;
	private CircleImageView winnerPhotoView;
	private Button liji_duobao;
	private ImageButton add_gouwucar, imageButton1;
	private RelativeLayout foot_layout;
	private LinearLayout foot_layout1;
	private TextView jisuan_tv, tvbegin_time;

	/**
	 * Holds "onRefresh" or "onLoadMore" while a list request from ixListView is pending, and null
	 * otherwise; getRecord uses it to decide whether to clear the list first and which loading
	 * indicator to stop.
	 */
	private String slide = null;

	/**
	 * Set by the page scroll state listener in bannder; autoScroll neither advances nor reposts
	 * itself while it is true.
	 */
	private boolean isDrag;
	private ScrollView scrollView;
	private ZListView lishi_list;
	private LinkedList<Record> list;
	private RecordAdapter recordAdapter;
	private User user;
	private AlertDialog dialog;
	/**
	 * Keeps the tick thread looping and lets autoScroll repost itself; the handler, back,
	 * onBackPressed and onDestroy clear it, and getDetails sets it again whenever the server
	 * countdown is positive.
	 */
	private boolean isTime = true;
	/**
	 * Non-null while a tick thread has been started; intllDate starts a thread only when this is
	 * null, which keeps one thread per countdown.
	 */
	private Thread thread;
	/**
	 * index is the 1-based record page to ask for: onRefresh resets it to 1 and onLoadMore adds
	 * one before each request.
	 */
	private int index = 1, pageSize = 10;
	/**
	 * Filled only in httpcall.Succeed by splitting goods.getPhoto() on commas; null until the
	 * first photo request succeeds.
	 */
	private String[] banner_iamges;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The layout must be set before intllView looks up views in it.
		setContentView(R.layout.jiiang_xiangqing);
		isTime = true;
		goods = (Goods) getIntent().getExtras().getSerializable("goods");
		// intllView must come before intllDate, which writes to the views it assigns.
		intllView();
		// The request is asynchronous, so intllDate below first renders the data from the Intent,
		// and the server data is rendered later through httpcall.Succeed.
		getDetails();
		intllDate();
		// banner_iamges is assigned only inside httpcall.Succeed, so here it is normally still
		// null and the banner is built after the photo request instead.
		if (banner_iamges != null) {
			bannder();
			if (banner_iamges.length > 1) {
				autoScroll();
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The login is read again on every resume, so a login made in GalreviaActivity is seen
		// when the user comes back.
		LoginDB login = new LoginDB(MyApplication.getMyApp());
		user = login.getLogin();
	}

	@Override
	protected void onStop() {
		super.onStop();

	}

	/**
	 * Each clickable view gets the one shared listener, which switches on the view id.
	 */
	private void intllView() {
		wangqijixiao = (LinearLayout) findViewById(R.id.wangqijixiao);
		wangqijixiao.setOnClickListener(listener);
		foot_layout1 = (LinearLayout) findViewById(R.id.foot_layout1);
		foot_layout1.setVisibility(View.VISIBLE);
		foot_layout = (RelativeLayout) findViewById(R.id.foot_layout);
		foot_layout.setVisibility(View.VISIBLE);
		liji_duobao = (Button) findViewById(R.id.liji_duobao);
		liji_duobao.setOnClickListener(listener);
		add_gouwucar = (ImageButton) findViewById(R.id.add_gouwucar);
		add_gouwucar.setOnClickListener(listener);
		tvbegin_time = (TextView) findViewById(R.id.tvbegin_time);
		linearLayout2 = (LinearLayout) findViewById(R.id.linearLayout2);
		sdfx = (LinearLayout) findViewById(R.id.sdfx);
		jishi = (LinearLayout) findViewById(R.id.jishi_layout);
		title_layout = (RelativeLayout) findViewById(R.id.title_layout);
		title_layout.setVisibility(View.VISIBLE);
		back = (LinearLayout) findViewById(R.id.back);

		back.setOnClickListener(listener);
		title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText(R.string.details);

		goodsNameView = (TextView) findViewById(R.id.t11);
		priceView = (TextView) findViewById(R.id.from_add);
		percentView = (TextView) findViewById(R.id.user_id);
		progressBar4 = (ProgressBar) findViewById(R.id.progressBar4);
		quantityTotalView = (TextView) findViewById(R.id.textView7);
		quantityNeedView = (TextView) findViewById(R.id.hottest);
		jishi_time = (TextView) findViewById(R.id.jishi_time);

		sdfx.setOnClickListener(listener);
		linearLayout2.setOnClickListener(listener);

		mviewpager = (ViewPager) findViewById(R.id.view_pagershop);
		myuanxin = (yunxin) findViewById(R.id.yunxin1);
		winnerView = (TextView) findViewById(R.id.textView20);
		winnerQuantityView = (TextView) findViewById(R.id.textView27);
		announcedTimeView = (TextView) findViewById(R.id.textView30);
		luckyNumberView = (TextView) findViewById(R.id.xingyun);
		winnerPhotoView = (CircleImageView) findViewById(R.id.sahgnqi_img);
		lishi_list = (ZListView) findViewById(R.id.lishi_list);
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		// The adapter is given this same LinkedList, so records that getRecord appends to list are
		// the ones it shows.
		list = new LinkedList<Record>();
		recordAdapter = new RecordAdapter(this, list);
		jisuan_tv = (TextView) findViewById(R.id.jisuan_tv);
		jisuan_tv.setOnClickListener(listener);
		sqjx_layout = (RelativeLayout) findViewById(R.id.sqjx_layout);
		sqjx_layout.setVisibility(View.GONE);
		imageButton1 = (ImageButton) findViewById(R.id.imageButton1);
		imageButton1.setImageResource(R.drawable.now_jiexiao);
	}

	/**
	 * Runs once from onCreate with the Intent data and again after each successful photo request,
	 * so every step here must be safe to repeat.
	 */
	private void intllDate() {

		if (goods != null) {
			// getYunTaonum must hold a decimal integer, or parseInt throws NumberFormatException
			// here.
			goodsNameView.setText(String.format(
					getString(R.string.qi_connt),
					Integer.parseInt(goods.getYunTaonum()), goods.getGoodName()));
			priceView.setText(goods.getPrice());
			percentView.setText(goods.getDuoBaoPercent());
			quantityTotalView.setText(goods.getQuantityTotal());

			if (goods.getDuoBaoPercent() != null) {
				// The percent text is cut at the percent sign: "45.5%" gives "45.5", which parses
				// to 45.5 and sets the progress bar to 45.
				String[] str = goods.getDuoBaoPercent().trim().split("[%]");

				double percent = Double.parseDouble(str[0]);
				progressBar4.setProgress((int) percent);
			}

			quantityNeedView.setText(goods.getQuantityNeed());
			// A positive countdown starts the tick thread unless one is already running; when no
			// countdown is left, the footer is shown only if CurrentYunTaoId is set and is not
			// "0".
			if (goods.getCountDown() > 0) {
				if (thread == null) {
					thread = new Thread(new Runnable() {
						public void run() {
							while (isTime) {
								try {
									handler.sendEmptyMessage(1);
									// Sleeping 10 ms between messages matches the scale of 100
									// ticks per server unit applied in getDetails.
									Thread.sleep(10);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}
					});
					thread.start();
				}
			} else {
				if (goods.getCurrentYunTaoId() != null
						&& !goods.getCurrentYunTaoId().trim().equals("0")) {
					foot_layout1.setVisibility(View.VISIBLE);
					foot_layout.setVisibility(View.VISIBLE);
				}
			}

			tvbegin_time.setText(goods.getAddDt());
		}

		// myuanxin is given the image count, and 1 when there is a single image.
		if (banner_iamges != null) {
			if (banner_iamges.length > 1) {
				myuanxin.setPosition(banner_iamges.length);
			} else {
				myuanxin.setPosition(1);
			}
		}
		if (shangQiUser != null) {
			sqjx_layout.setVisibility(View.VISIBLE);
			if (goods != null) {
				// The winner details are filled only once the countdown has run out; until then,
				// fixed placeholder text is shown and jisuan_tv gets no click handler.
				if (goods.getCountDown() <= 0) {
					winnerView.setText(String.format(
							getString(R.string.winner_name),
							shangQiUser.getNickname(), shangQiUser.getIP()));
					winnerQuantityView.setText(shangQiUser.getQuantity());
					announcedTimeView.setText(shangQiUser.getAnnouncedTime());
					luckyNumberView.setText(shangQiUser.getWinning());
					if (shangQiUser.getUserPhoto().trim().length() > 1) {
						UILUtils.displayImageNoAnim(getApplicationContext(),
								shangQiUser.getUserPhoto().trim(), winnerPhotoView);
					}

					// The listener is set first and then removed again when State is "1", so only
					// other states open JiSuanActivity.
					jisuan_tv.setOnClickListener(listener);
					if (shangQiUser.getState().equals("1")) {
						jisuan_tv.setOnClickListener(null);
					}
				} else {
					winnerView.setText("正在揭晓...");
					winnerQuantityView.setText("0");
					announcedTimeView.setText("正在揭晓...");
					luckyNumberView.setText("正在揭晓...");
					jisuan_tv.setOnClickListener(null);
				}
			}
		}
		// Brings the scroll view back to the top after the content above it has changed.
		scrollView.smoothScrollTo(0, 0);

		// Listener and adapter are set again on every call; the list then loads its pages through
		// ixListView.
		lishi_list.setScroll(true);
		lishi_list.setXListViewListener(ixListView);
		lishi_list.setPullLoadEnable(true);
		lishi_list.setAdapter(recordAdapter);

	}

	private View.OnClickListener listener = new View.OnClickListener() {
		// One Intent field is reused and replaced on each click that starts an activity.
		Intent intent;

		@Override
		public void onClick(View view) {
			switch (view.getId()) {
			case R.id.back:
				// Clearing isTime stops the tick thread and the banner auto-scroll before the
				// activity finishes.
				isTime = false;
				thread = null;
				finish();
				break;
			case R.id.jisuan_tv:
				if (shangQiUser != null) {
					intent = new Intent();
					intent.setClass(getApplicationContext(), JiSuanActivity.class);
					// JiSuanActivity gets the current ShangQiUser and a type value of 1.
					intent.putExtra("shangQiUser", shangQiUser);
					intent.putExtra("i_DuobaoType", 1);
					startActivity(intent);
				} else {
					Toast.makeText(UnveiledActivity.this, "本商品还未开奖哦",
							Toast.LENGTH_LONG).show();
				}
				break;
			case R.id.sdfx:
				intent = new Intent();
				intent.setClass(UnveiledActivity.this, SdfxMinefActivity.class);
				startActivity(intent);
				break;
			case R.id.add_gouwucar:
				// This button only shows a toast here and adds nothing to the cart.
				if (goods != null) {
					Toast.makeText(UnveiledActivity.this, "本期已结束！",
							Toast.LENGTH_LONG).show();
				}
				break;
			case R.id.liji_duobao:
				// Only a set, non-"0" CurrentYunTaoId opens SPDetailsActivity; both ids are parsed
				// as ints, so non-numeric values would throw NumberFormatException.
				if (goods != null && goods.getCurrentYunTaoId() != null
						&& !goods.getCurrentYunTaoId().trim().equals("0")) {
					intent = new Intent();
					intent.setClass(UnveiledActivity.this,
							SPDetailsActivity.class);
					intent.putExtra("i_YunTaoId",
							Integer.parseInt(goods.getCurrentYunTaoId()));
					intent.putExtra("i_GoodsId",
							Integer.parseInt(goods.getGoodsId()));
					intent.putExtra("pic", goods.getPhoto());
					startActivity(intent);
				}
				break;
			case R.id.linearLayout2:
				intent = new Intent();
				intent.setClass(UnveiledActivity.this, WebViewActivity.class);
				// Opens WebViewActivity with the goods Detail string as its URL.
				intent.putExtra("URL", goods.getDetail());
				intent.putExtra("title", getString(R.string.graphic));
				startActivity(intent);
				break;
			case R.id.wangqijixiao:
				intent = new Intent();
				intent.setClass(UnveiledActivity.this, WQJXActivity.class);
				// The goods id is fixed into the query, and the URL ends with "i_pageIndex=" with
				// no value before it is passed as "URL".
				String url = "https://api.shop-server.example/Api/GoodsYunTaoOtherPage.ashx?"
						+ "i_orderBy=Id&i_orderType=desc" + "&i_GoodsId="
						+ goods.getGoodsId() + "&i_pageSize=10&i_pageIndex=";
				intent.putExtra("URL", url);
				startActivity(intent);
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Posts one unit of the current round to the cart. type 1 broadcasts an ADD_GOUWUCAR action
	 * and shows a dialog, while any other type finishes this screen and broadcasts FRAMEMTRECEIVE
	 * with 3.
	 */
	private void addGouWU(final int type) {
		// A missing user, a null member id, an empty id or "0" all lead to goLogin and not to a
		// request.
		if (user != null) {
			if (user.getMemberId() != null) {
				if (user.getMemberId().trim().length() > 0
						&& !user.getMemberId().trim().equals("0")) {
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("i_YunTaoId", "" + goods.getCurrentYunTaoId());
					map.put("i_MemberId", user.getMemberId());
					map.put("i_Quantity", "1");

					HTTPUtils.post(this, "https://api.shop-server.example/Api/CartAdd.ashx", map,
							new VolleyListener() {
								@Override
								public void onResponse(String response) {
									try {
										JSONObject jsonobject = new JSONObject(response);
										String status = jsonobject.getString("status");
										String msg = jsonobject.getString("msg");
										if (status.equals("1")) {
											if (type == 1) {
												Intent intent = new Intent();
												intent.setAction("com.duobao.ADD_GOUWUCAR");
												sendBroadcast(intent);
												new AlertDialog.Builder(UnveiledActivity.this)
														.setTitle(R.string.System_notity)
														.setMessage(R.string.add_gouwuche)
														.setPositiveButton(
																R.string.OK,
																new DialogInterface.OnClickListener() {

																	@Override
																	public void onClick(
																			DialogInterface dialog,
																			int which) {
																	}
																}).create().show();
											} else {
												finish();
												Intent intent = new Intent();
												intent.setAction("com.duobao.FRAMEMTRECEIVE");
												intent.putExtra("FRAMEMTRECEIVE", 3);
												sendBroadcast(intent);
											}
											// This broadcast is sent after both type branches,
											// whenever the server status is "1".
											Intent ceha = new Intent();
											ceha.setAction("com.xiazdong");
											ceha.putExtra("YunTaoIdnihao", "com.xiazdong");
											sendBroadcast(ceha);
										} else {
											// Any other status shows the server's msg through the
											// shared failure dialog.
											httpcall.Fail(null, msg);
										}

									} catch (Exception e) {
										e.printStackTrace();
									}
								}

								@Override
								public void onErrorResponse(VolleyError error) {
									httpcall.Fail(null, "连接服务器失败！");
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
	}

	/**
	 * Opens GalreviaActivity for login; addGouWU calls it when no usable member id is found.
	 */
	private void goLogin() {
		Intent dr = new Intent();
		dr.setClass(this, GalreviaActivity.class);
		startActivity(dr);
	}

	/**
	 * Fetches the current state of the round and writes it into goods, then chains to getShangQi
	 * or getPhoto. It runs from onCreate and again when the handler's countdown reaches zero.
	 */
	private void getDetails() {

		HashMap<String, String> map = new HashMap<String, String>();
		if (goods != null) {
			map.put("i_YunTaoId", goods.getYunTaoId());
			map.put("i_GoodsId", goods.getGoodsId());
		}
		HTTPUtils.post(this, "https://api.shop-server.example/Api/RevealAtOnceDetail.ashx",
				map, new VolleyListener() {

					@Override
					public void onResponse(String response) {
						try {
							JSONObject jsonobject = new JSONObject(response);
							String status = jsonobject.getString("status");
							jsonobject.getString("msg");
							if (status.equals("1")) {
								JSONArray jsonArray = jsonobject
										.getJSONArray("data");
								// Every entry overwrites the same goods object, so when data has
								// several entries the last one wins.
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject json = jsonArray.getJSONObject(i);
									String YunTaoId = json.getString("YunTaoId")
											.trim();
									String GoodsId = json.getString("GoodsId")
											.trim();
									String GoodName = json.getString("GoodName")
											.trim();
									String Number = json.getString("Number")
											.trim();
									String Pic = json.getString("Pic").trim();
									String price = json.getString("price")
											.trim();
									String QuantityTotal = json.getString(
											"QuantityTotal").trim();
									String Quantity = json.getString("Quantity")
											.trim();
									String QuantityNeed = json.getString(
											"QuantityNeed").trim();
									String DuoBaoPercent = json.getString(
											"DuoBaoPercent").trim();
									String ShangQiYunTaoId = json.getString(
											"ShangQiYunTaoId").trim();
									String CurrentYunTaoId = json.getString(
											"CurrentYunTaoId").trim();
									String Detail = json.getString("Detail");
									// The server value is multiplied by 100 to match the handler's
									// 10 ms ticks: 30 becomes 3000 ticks.
									int CountDown = json.getInt("CountDown") * 100;

									goods.setCountDown(CountDown);
									goods.setGoodName(GoodName);
									goods.setGoodsId(GoodsId);
									goods.setPhoto(Pic);
									goods.setPrice(price);
									goods.setYunTaoId(YunTaoId);
									goods.setYunTaonum(Number);
									goods.setDetail(Detail);
									goods.setCurrentYunTaoId(CurrentYunTaoId);
									goods.setDuoBaoPercent(DuoBaoPercent);
									goods.setQuantity(Quantity);
									goods.setQuantityNeed(QuantityNeed);
									goods.setQuantityTotal(QuantityTotal);
									goods.setShangQiYunTaoId(ShangQiYunTaoId);
									// This only sets isTime and the timer layout; the tick thread
									// itself is started later in intllDate, after the photo
									// request succeeds.
									if (CountDown > 0) {
										jishi.setVisibility(View.VISIBLE);
										goods.setAddDt("");
										isTime = true;
									} else {
										isTime = false;
										goods.setAddDt("");

										jishi.setVisibility(View.GONE);
									}
								}
								// A JSON null read through getString arrives as the text "null",
								// so that string counts as having no id; in that case the winner
								// lookup is skipped.
								if (!goods.getShangQiYunTaoId().equals("null")
										&& goods.getShangQiYunTaoId().trim()
												.length() > 0) {
									getShangQi();
								} else {
									getPhoto();
								}

							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onErrorResponse(VolleyError error) {
						httpcall.Fail(error, "连接服务器失败！");
					}
				});

	}

	/**
	 * Fetches the winner data for goods' YunTaoId into a new ShangQiUser, then calls getPhoto
	 * whether or not the status is "1".
	 */
	private void getShangQi() {
		shangQiUser = new ShangQiUser();

		HashMap<String, String> map = new HashMap<String, String>();
		if (goods != null) {
			map.put("i_YunTaoId", goods.getYunTaoId());
		}
		HTTPUtils.post(this, "https://api.shop-server.example/Api/GoodsYunTaoShangqQi.ashx",
				map, new VolleyListener() {

					@Override
					public void onResponse(String response) {
						try {
							JSONObject jsonobject = new JSONObject(response);
							String status = jsonobject.getString("status");
							jsonobject.getString("msg");
							if (status.equals("1")) {
								JSONArray jsonArray = jsonobject
										.getJSONArray("data");
								// As in getDetails, each data entry overwrites the same object, so
								// the last one is kept.
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject json = jsonArray.getJSONObject(i);
									String YunTaoId = json.getString("YunTaoId")
											.trim();
									String GoodsId = json.getString("GoodsId")
											.trim();
									String Number = json.getString("Number")
											.trim();
									String AnnouncedTime = json.getString(
											"AnnouncedTime").trim();
									String Winning = json.getString("Winning")
											.trim();
									String State = json.getString("State").trim();
									String MemberId = json.getString("MemberId")
											.trim();
									String Nickname = json.getString("Nickname")
											.trim();
									String IP = json.getString("IP").trim();
									String UserPhoto = json.getString("UserPhoto")
											.trim();
									String Quantity = json.getString("Quantity")
											.trim();
									shangQiUser.setYunTaoId(YunTaoId);
									shangQiUser.setWinning(Winning);
									shangQiUser.setUserPhoto(UserPhoto);
									shangQiUser.setState(State);
									shangQiUser.setQuantity(Quantity);
									shangQiUser.setNumber(Number);
									shangQiUser.setNickname(Nickname);
									shangQiUser.setMemberId(MemberId);
									shangQiUser.setIP(IP);
									shangQiUser.setGoodsId(GoodsId);
									shangQiUser.setAnnouncedTime(AnnouncedTime);
								}
							} else {
								// On a non-"1" status a placeholder user is built; its State "1"
								// makes intllDate remove the jisuan_tv click handler.
								shangQiUser = new ShangQiUser();

								shangQiUser.setYunTaoId(goods
										.getShangQiYunTaoId());
								shangQiUser.setWinning("0");
								shangQiUser.setUserPhoto("");
								shangQiUser.setState("1");
								shangQiUser.setQuantity("0");
								shangQiUser.setNumber(goods.getNumber());
								shangQiUser.setNickname("正在开奖。。。");
								shangQiUser.setMemberId("0");
								shangQiUser.setIP("0");
								shangQiUser.setGoodsId(goods.getGoodsId());
								shangQiUser.setAnnouncedTime("0000-00-00 00:00:00");

							}
							// getPhoto is skipped only if parsing throws or the request itself
							// fails.
							getPhoto();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onErrorResponse(VolleyError error) {
						httpcall.Fail(error, "连接服务器失败！");
					}
				});

	}

	/**
	 * Fetches the round's pictures, joins them into a comma-separated goods photo string and
	 * triggers the redraw through httpcall.Succeed.
	 */
	private void getPhoto() {
		HashMap<String, String> map = new HashMap<String, String>();
		if (goods != null) {
			map.put("i_GoodsId", goods.getGoodsId());
		}
		HTTPUtils.post(this, "https://api.shop-server.example/Api/GoodsYunTaoPics.ashx", map,
				new VolleyListener() {

					@Override
					public void onResponse(String response) {
						try {
							JSONObject jsonobject = new JSONObject(response);
							String status = jsonobject.getString("status");
							String msg = jsonobject.getString("msg");
							if (status.equals("1")) {
								JSONArray jsonArray = jsonobject
										.getJSONArray("data");
								String pic = "";
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject json = jsonArray.getJSONObject(i);
									// Each picture gets a trailing comma: pictures "a" and "b"
									// give "a,b,", and the later split in Succeed drops the empty
									// trailing part, giving two images.
									pic += json.getString("pic").trim() + ",";

								}
								// With no pictures returned, the photo set earlier from the Intent
								// or from getDetails is kept.
								if (pic.length() > 0) {
									goods.setPhoto(pic);
								}
								httpcall.Succeed(1, msg);
							}
							// The records are loaded even when this response's status is not "1".
							if (list.isEmpty()) {
								getRecord(); // a reload after the countdown keeps the records shown
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onErrorResponse(VolleyError error) {
						httpcall.Fail(error, "连接服务器失败！");
					}
				});
	}

	/**
	 * Requests one page of Record entries for goods' YunTaoId, with index and pageSize sent in the
	 * query string, and appends them to list.
	 */
	private void getRecord() {

		String query = "0";
		if (goods != null) {
			// For example, index 2 gives "?i_YunTaoId=<id>&i_pageSize=10&i_pageIndex=2"; without
			// goods the suffix is just "0".
			query = "?i_YunTaoId=" + goods.getYunTaoId() + "&i_pageSize="
					+ pageSize + "&i_pageIndex=" + index;
		}
		// A refresh empties the list before the request is sent, so page 1 replaces the old rows
		// and is not added after them.
		if (slide != null && slide.equals("onRefresh")) {
			list.clear();
		}

		HTTPUtils.post(this, "https://api.shop-server.example/Api/GoodsYunTaoRecordPage.ashx" + query,
				null, new VolleyListener() {
					@Override
					public void onResponse(String response) {
						try {
							JSONObject jsonobject = new JSONObject(response);
							String status = jsonobject.getString("status");
							jsonobject.getString("msg");
							if (status.equals("1")) {
								JSONArray jsonArray = jsonobject
										.getJSONArray("data");

								for (int i = 0; i < jsonArray.length(); i++) {
									Record record = new Record();
									JSONObject json = jsonArray.getJSONObject(i);
									String Id = json.getString("Id");
									String YunTaoId = json.getString("YunTaoId");
									String MemberId = json.getString("MemberId");
									String Nickname = json.getString("Nickname");
									String Mobile = json.getString("Mobile");
									String UserPhoto = json.getString("UserPhoto");
									String IP = json.getString("IP");
									String IPCity = json.getString("IPCity");
									String quantity = json.getString("quantity");
									String Dt = json.getString("Dt");
									String WinCode = json.getString("WinCode");
									record.setYunTaoId(YunTaoId);
									record.setWinCode(WinCode);
									record.setUserPhoto(UserPhoto);
									record.setQuantity(quantity);
									record.setNickname(Nickname);
									record.setMobile(Mobile);
									record.setMemberId(MemberId);
									record.setIPCity(IPCity);
									record.setIP(IP);
									record.setId(Id);
									record.setDt(Dt);
									list.add(record);

								}
								// The pull indicator that started this request is stopped and
								// slide is cleared; loads from getPhoto have a null slide and stop
								// nothing.
								if (slide != null) {
									if (slide.equals("onRefresh")) {
										lishi_list.stopRefresh();
									} else {
										lishi_list.stopLoadMore();
									}
									slide = null;
								}
								// The adapter is handed the list again after each successful page.
								recordAdapter.intDate(UnveiledActivity.this, list);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onErrorResponse(VolleyError error) {
						httpcall.Fail(error, "连接服务器失败！");
					}
				});

	}

	/**
	 * 自动轮询
	 */
	private void autoScroll() {
		// Moves the pager one page forward every 2 seconds. A run that finds isDrag true, or
		// isTime false after moving, does not post again, and every call starts its own chain.
		final Handler hand = new Handler();
		hand.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (!isDrag) {
					int positon = mviewpager.getCurrentItem();
					positon += 1;
					mviewpager.setCurrentItem(positon);
					if (isTime) {
						hand.postDelayed(this, 2000);
					}
				}
			}
		}, 2000);
	}

	/**
	 * Pull-down reloads from page 1, and pull-up asks for the next page; slide tells getRecord
	 * which of the two is running.
	 */
	private ZListView.IXListViewListener ixListView = new ZListView.IXListViewListener() {

		@Override
		public void onRefresh() {
			slide = "onRefresh";
			index = 1;
			getRecord();
		}

		@Override
		public void onLoadMore() {
			slide = "onLoadMore";
			index++;
			getRecord();
		}
	};

	/**
	 * 图片插入
	 */
	private void bannder() {
		// Sets a new BannerAdapter each time it is called, which happens after each successful
		// photo request.
		FragmentManager fm = getSupportFragmentManager();
		BannerAdapter bannerAdapter = new BannerAdapter(fm);
		mviewpager.setAdapter(bannerAdapter);
		mviewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
			}

			@Override
			public void onPageScrolled(int position, float percent,
					int offsetPixels) {
				// The pager reports positions up to 1000, so the modulo maps them back to an image
				// index: with 3 images, position 7 gives 1.
				int realPosition = position % banner_iamges.length;
				myuanxin.move(percent, realPosition);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				switch (state) {
				// Only DRAGGING sets isDrag; IDLE and SETTLING both clear it.
				case ViewPager.SCROLL_STATE_IDLE:
					Log.e("state--", "SCROLL_STATE_IDLE");
					isDrag = false;
					break;
				case ViewPager.SCROLL_STATE_DRAGGING:
					Log.e("state--", "SCROLL_STATE_DRAGGING");
					isDrag = true;
					break;
				case ViewPager.SCROLL_STATE_SETTLING:
					Log.e("state--", "SCROLL_STATE_SETTLING");
					isDrag = false;
					break;
				default:
					break;
				}
			}
		});
	}

	/**
	 * Reports 1000 pages and fills each one with the image at position modulo the image count, so
	 * the banner keeps moving forward through the images in a loop.
	 */
	class BannerAdapter extends FragmentPagerAdapter {

		public BannerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			JiJiangItemFragment fragment = new JiJiangItemFragment();
			int i = 1;
			// When the image array is empty, no image is set and the fragment is given position 1.
			if (banner_iamges.length > 0) {
				i = position % banner_iamges.length;
				fragment.setImageRes(banner_iamges[i]);
			}
			fragment.setPositon(i);
			return fragment;
		}

		@Override
		public int getCount() {
			return 1000;
		}

	}

	private HttpCallBack httpcall = new HttpCallBack() {

		@Override
		public void Succeed(int result, Object obj) {
			// Splits the joined photo string into banner images, then redraws the screen, rebuilds
			// the banner and restarts auto-scroll when there is more than one image.
			banner_iamges = goods.getPhoto().trim().split("[,]");
			intllDate();
			if (banner_iamges != null) {
				bannder();
				if (banner_iamges.length > 1) {
					autoScroll();
				}
			}
		}

		@Override
		public void Fail(VolleyError error, String msg) {
			// The dialog is built once, with the first message, and then reused by every failure.
			if (dialog == null) {
				dialog = new AlertDialog.Builder(UnveiledActivity.this)
						.setTitle(R.string.System_notity).setMessage(msg)
						.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						}).create();
			}
			if (!dialog.isShowing()) {

				// The message is replaced after show, so a reused dialog shows the current msg;
				// while it is already showing, later failures are not shown.
				dialog.show();
				dialog.setMessage(msg);
			}

		}
	};

	@Override
	public void onBackPressed() {
		// Stops the tick thread and auto-scroll before the default back handling finishes the
		// activity.
		isTime = false;
		thread = null;
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Ends both isTime loops, then passes this activity, the same object given to every
		// HTTPUtils.post call here, to HTTPUtils.cancelAll.
		isTime = false;
		HTTPUtils.cancelAll(this);
		super.onDestroy();
	}

}
