/*
 * Shows one round of a goods draw, lets the signed-in member put it in the cart or buy it now, and
 * lists who has joined the round. onCreate reads the round id from the Intent and calls
 * getDetails. Its callback fills the shared goods object, then starts getRecord and, when a
 * previous round exists, getShangQi, which then calls getPhoto; otherwise getPhoto runs directly.
 * getPhoto ends in httpcall.Succeed, which splits the photo list into banner_iamges and redraws
 * the page through intlDate, bannder and autoScroll. Server and network failures go to
 * httpcall.Fail, which reuses one alert dialog.
 */
package mine;

import adapter.RecordAdapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.milarix.meituan.MainActivity;
import com.milarix.meituan.R;
import com.milarix.meituan.WQJXActivity;
import com.milarix.meituan.WebViewActivity;

import galrevia.GalreviaActivity;

import find.SdfxMinefActivity;

import fragment.JiJiangItemFragment;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

import shop.JiSuanActivity;

import toolutils.Goods;
import toolutils.HttpCallBack;
import toolutils.LoginDB;
import toolutils.MyApplication;
import toolutils.Record;
import toolutils.ShangQiUser;
import toolutils.User;

import view.CircleImageView;
import view.MyFragmentActivity;

import selrero.yunxin;

public class SPDetailsActivity extends MyFragmentActivity {
	/**
	 * Shared model for the current round: onCreate creates it with only the photo from the Intent,
	 * and the getDetails callback fills in the rest.
	 */
	private Goods goods;
	private TextView name_tv;
	private TextView price_tv;
	private TextView percent_tv;
	private TextView total_tv;

	private TextView need_tv;

	/**
	 * Adapter over list; getRecord adds to list and then hands it to the adapter again through
	 * intDate.
	 */
	private RecordAdapter recordAdapter;
	private ProgressBar progressBar4;
	private LinkedList<Record> list;
	private yunxin indicator;
	private TextView winner_tv;
	private TextView winner_quantity_tv;
	private TextView announced_tv;
	private TextView winning_tv;
	private CircleImageView winner_img;
	private Button liji_duobao;
	private ImageButton add_gouwucar;
	/**
	 * Static flag, set to false in onDestroy.
	 */
	private static boolean isTime = true;
	/**
	 * 1-based page number for the join-record requests; onRefresh sets it back to 1 and onLoadMore
	 * increases it.
	 */
	private int index = 1;
	/**
	 * Number of join records asked for per page.
	 */
	private static int pageSize = 10;
	private ZListView lishi_list;
	/**
	 * Marks a pending list action: "onRefresh", "onLoadMore" or null. getRecord reads it to clear
	 * the list first and to know which ZListView indicator to stop, then sets it back to null.
	 */
	private String slide = null;
	private LinearLayout detail_layout;
	private RelativeLayout title_layout;
	private ScrollView scrollView;
	private LinearLayout back;
	private TextView title_tv;
	private ViewPager mviewpager;
	private TextView tvbegin_time;
	private LinearLayout wangqijixiao;
	private LinearLayout tuwen_layout;
	private RelativeLayout foot_layout;
	private LinearLayout jishi_layout;
	/**
	 * Winner of the previous round, or a placeholder while that draw runs; stays null when the
	 * goods has no previous-round id.
	 */
	private ShangQiUser shangQiUser;
	private RelativeLayout sqjx_layout;
	/**
	 * Round id from the "i_YunTaoId" extra, 0 when the extra is missing; getDetails sends it to
	 * the server.
	 */
	private int yuID;
	private String pic;
	private int goodsId;
	/**
	 * Banner image URLs, assigned only in httpcall.Succeed by splitting the goods photo string on
	 * commas.
	 */
	private String[] banner_iamges;
	/**
	 * Signed-in member read from LoginDB; addGouWU sends the user to the login screen when it is
	 * null or has no member id.
	 */
	private User user;
	private TextView jisuan_tv;
	/**
	 * Single alert dialog kept by httpcall.Fail so that repeated failures do not stack dialogs.
	 */
	private AlertDialog dialog;
private LinearLayout sdfx;
	/**
	 * Setup runs in this order: login, Intent extras, views, network request, first fill of the
	 * views. The request is asynchronous, so at that first fill goods holds only the photo and
	 * banner_iamges is still null; the banner is built later from httpcall.Succeed.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.jiiang_xiangqing);
		LoginDB login = new LoginDB(MyApplication.getMyApp());
		user=login.getLogin();
		Intent in = getIntent();
		yuID = in.getIntExtra("i_YunTaoId", 0);
		goodsId = in.getIntExtra("i_GoodsId", 0);
		pic = in.getStringExtra("pic");
		goods = new Goods();
		goods.setPhoto(pic);
		intlView();
		getDetails();
		intlDate();

		if (banner_iamges != null) {
			bannder();
			if (banner_iamges.length > 1) {
				autoScroll();
			}
		}
	}
	/*
	 * 绑定控件
	 */
	private void intlView() {
		// Finds every view this screen uses and hooks most clickable ones to the shared listener;
		// the previous-winner block and the timing block start hidden.
		foot_layout = (RelativeLayout) findViewById(R.id.foot_layout);
		foot_layout.setVisibility(View.VISIBLE);
		liji_duobao = (Button) findViewById(R.id.liji_duobao);
		liji_duobao.setOnClickListener(listener);
		add_gouwucar = (ImageButton) findViewById(R.id.add_gouwucar);
		add_gouwucar.setOnClickListener(listener);
		tvbegin_time = (TextView) findViewById(R.id.tvbegin_time);
		wangqijixiao = (LinearLayout) findViewById(R.id.wangqijixiao);
		wangqijixiao.setOnClickListener(listener);
		jishi_layout = (LinearLayout) findViewById(R.id.jishi_layout);
		jishi_layout.setVisibility(View.GONE);
		
		tuwen_layout= (LinearLayout) findViewById(R.id.linearLayout2);
		sdfx= (LinearLayout) findViewById(R.id.sdfx);
		title_layout = (RelativeLayout) findViewById(R.id.title_layout);
		title_layout.setVisibility(View.VISIBLE);
		back = (LinearLayout) findViewById(R.id.back);

		title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText(R.string.details);
		name_tv = (TextView) findViewById(R.id.t11);
		price_tv = (TextView) findViewById(R.id.from_add);
		percent_tv = (TextView) findViewById(R.id.user_id);

		progressBar4 = (ProgressBar) findViewById(R.id.progressBar4);
		total_tv = (TextView) findViewById(R.id.textView7);

		need_tv = (TextView) findViewById(R.id.hottest);
		back.setOnClickListener(listener);
		sdfx.setOnClickListener(listener);
		tuwen_layout.setOnClickListener(listener);
		mviewpager = (ViewPager) findViewById(R.id.view_pagershop);
		indicator = (yunxin) findViewById(R.id.yunxin1);
		winner_tv = (TextView) findViewById(R.id.textView20);
		winner_quantity_tv = (TextView) findViewById(R.id.textView27);
		announced_tv = (TextView) findViewById(R.id.textView30);
		winning_tv = (TextView) findViewById(R.id.xingyun);
		winner_img = (CircleImageView) findViewById(R.id.sahgnqi_img);
		lishi_list = (ZListView) findViewById(R.id.lishi_list);
		scrollView = (ScrollView) findViewById(R.id.scrollView);

		list = new LinkedList<Record>();
		recordAdapter = new RecordAdapter(this, list);
		jisuan_tv = (TextView) findViewById(R.id.jisuan_tv);
		jisuan_tv.setOnClickListener(listener);
		sqjx_layout = (RelativeLayout) findViewById(R.id.sqjx_layout);
		sqjx_layout.setVisibility(View.GONE);
		detail_layout=(LinearLayout) findViewById(R.id.detail_layout);
	}

	/**
	 * Copies goods and shangQiUser into the views and connects the join-record list. It runs again
	 * from httpcall.Succeed once all requests are done.
	 */
	private void intlDate() {
		if (goods != null) {
			liji_duobao.setText("立即夺宝");
			name_tv.setText(String.format(getString(R.string.qi_connt),
					Integer.parseInt(goods.getYunTaonum()),
					goods.getGoodName()));
			price_tv.setText(goods.getPrice());
			percent_tv.setText(goods.getDuoBaoPercent());
			total_tv.setText(goods.getQuantityTotal());
			// The percent text is made in getDetails, for example "25.00%"; splitting on "%"
			// leaves "25.00", which is cut to progress 25.
			if (goods.getDuoBaoPercent() != null) {
				String[] str = (goods.getDuoBaoPercent().trim()).split("[%]");
				progressBar4.setProgress((int) Double.parseDouble(str[0]));
			}

			need_tv.setText(goods.getQuantityNeed());
			tvbegin_time.setText(goods.getAddDt());
		}
		if (banner_iamges != null) {
			// The indicator gets one dot per banner image, and at least one.
			if (banner_iamges.length > 1) {
				indicator.setPosition(banner_iamges.length);
			} else {
				indicator.setPosition(1);
			}
		}
		if (shangQiUser != null) {
			sqjx_layout.setVisibility(View.VISIBLE);
			winner_tv.setText(String.format(
					getString(R.string.winner_name),
					shangQiUser.getNickname(), shangQiUser.getIP()));
			winner_quantity_tv.setText(shangQiUser.getQuantity());
			announced_tv.setText(shangQiUser.getAnnouncedTime());
			winning_tv.setText(shangQiUser.getWinning());
			// The avatar is loaded only when the trimmed URL is longer than one character, so an
			// empty value does not trigger a load.
			if (shangQiUser.getUserPhoto().trim().length() > 1) {
				UILUtils.displayImageNoAnim(getApplicationContext(),
						shangQiUser.getUserPhoto().trim(), winner_img);
			}
			// State "1" turns off the click on the calculation text. The placeholder winner made
			// while the draw runs has this state.
			if (shangQiUser.getState().equals("1")) {
				jisuan_tv.setOnClickListener(null);
			}
		}

		
		// Scrolls back to the top, since filling the views can move the ScrollView.
		scrollView.smoothScrollTo(0, 0);
		lishi_list.setScroll(true);
		lishi_list.setXListViewListener(ixListView);
		lishi_list.setPullLoadEnable(true);
		lishi_list.setAdapter(recordAdapter);
	}

	/**
	 * One click listener for every clickable view, chosen by view id; the intent field is rebuilt
	 * for each click.
	 */
	private View.OnClickListener listener = new View.OnClickListener() {
		Intent intent;
		// linearLayout2 opens the goods detail page in a web view. liji_duobao and add_gouwucar
		// both call addGouWU, with 0 and 1. wangqijixiao opens the list of past rounds. jisuan_tv
		// opens the result calculation. back closes the screen.
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.linearLayout2:
				intent=new Intent();
				intent.setClass(SPDetailsActivity.this, WebViewActivity.class);
				intent.putExtra("URL", goods.getDetail());
				intent.putExtra("title", getString(R.string.graphic));
				startActivity(intent);
				break;
			case R.id.liji_duobao:
				
				if (goods != null) {
					addGouWU(0);
				
				}
				break;
			case R.id.add_gouwucar:
			
				if (goods != null) {
					addGouWU(1);
				}
			
				
				break;
				
			case R.id.sdfx:	
				intent=new Intent();
		    	intent.setClass(SPDetailsActivity.this, SdfxMinefActivity.class);
			    startActivity(intent);
				break;
			case R.id.wangqijixiao:
				intent = new Intent();
				intent.setClass(SPDetailsActivity.this, WQJXActivity.class);
				// The address ends at the page-index parameter with no value after it.
				String url="https://app.prize-shop.example/Api/GoodsYunTaoOtherPage.ashx?i_orderBy=Id&i_orderType=desc&i_GoodsId="+goods.getGoodsId()+"&i_pageSize=10&i_pageIndex=";
				intent.putExtra("URL", url);
				startActivity(intent);
				break;
			case R.id.jisuan_tv:
				// Before a previous round is known there is nothing to show, so only a toast
				// appears.
				if (shangQiUser != null) {
				
					intent = new Intent();
					intent.setClass(getApplicationContext(), JiSuanActivity.class);
					intent.putExtra("shangQiUser", shangQiUser);
					intent.putExtra("i_DuobaoType",1);
					startActivity(intent);

				} else {
					Toast.makeText(SPDetailsActivity.this, "本商品还未开奖哦",
							Toast.LENGTH_LONG).show();
				}

				break;
			case R.id.back:
				SPDetailsActivity.this.finish();
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Adds one unit of the current round to the member's cart. type 1 keeps the user here and
	 * shows a confirmation. type 0 closes this screen, opens MainActivity and broadcasts
	 * FRAMEMTRECEIVE with 3. A missing user, a null or blank member id, or the id "0" each lead to
	 * goLogin instead of a request.
	 */
	private void addGouWU(final int type) {
		if (user!=null) {
			if (user.getMemberId()!=null) {
				if (user.getMemberId().trim().length()>0&&!user.getMemberId().trim().equals("0")) {
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("i_YunTaoId", "" + goods.getYunTaoId());
					map.put("i_MemberId", user.getMemberId());
					map.put("i_Quantity", "1");
					HTTPUtils.post(SPDetailsActivity.this, "https://app.prize-shop.example/Api/CartAdd.ashx", map, new VolleyListener() {
						@Override
						public void onResponse(String response) {
							try {
								JSONObject jsonobject = new JSONObject(response);
								String status = jsonobject.getString("status");
								String msg = jsonobject.getString("msg");
								// On success both types also send the com.example.receiver
								// broadcast after their own handling. Any other status is reported
								// as the round having ended, and OK closes the screen.
								if (status.equals("1")) {
									if (type == 1) {
										Intent intent = new Intent();
										intent.setAction("com.duobao.ADD_GOUWUCAR");
										sendBroadcast(intent);
										new AlertDialog.Builder(SPDetailsActivity.this)
										.setTitle(
												R.string.System_notity)
												.setMessage(
														R.string.add_gouwuche)
														.setPositiveButton(
																R.string.OK,
																new DialogInterface.OnClickListener() {
																	@Override
																	public void onClick(
																			DialogInterface dialog,
																			int which) {
																	}
																}).create()
																.show();
									} else {
										SPDetailsActivity.this.finish();
										Intent inte=new Intent();
										inte.setClass(SPDetailsActivity.this, MainActivity.class);
										startActivity(inte);
										Intent intent=new Intent();
										intent.setAction("com.duobao.FRAMEMTRECEIVE");
										intent.putExtra("FRAMEMTRECEIVE", 3);
										sendBroadcast(intent);
									}
									Intent ceha=new Intent();
									ceha.setAction("com.example.receiver");
									ceha.putExtra("YunTaoIdnihao", "com.example.receiver");
									sendBroadcast(ceha);
								}else {
									new AlertDialog.Builder(SPDetailsActivity.this)
									.setTitle(
											R.string.System_notity)
											.setMessage(
													"本期已结束!")
													.setPositiveButton(
															R.string.OK,
															new DialogInterface.OnClickListener() {
																@Override
																public void onClick(
																		DialogInterface dialog,
																		int which) {
																	SPDetailsActivity.this.finish();
																}
															}).create()
															.show();
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						@Override
						public void onErrorResponse(VolleyError error) {
							// A network error goes through the shared failure dialog with no
							// VolleyError attached.
							httpcall.Fail(null, "连接服务器失败！");
						}
					});
				}else {
					goLogin();
				}
			}else {
				goLogin();
			}
		}else {
			goLogin();
		}
		
	}

	/**
	 * Opens the login screen and leaves this activity open beneath it.
	 */
	private void goLogin() {
		Intent dr=new Intent();
		dr.setClass(SPDetailsActivity.this, GalreviaActivity.class);
		startActivity(dr);
	}

	/**
	 * Joins the end of the request chain to the UI. getPhoto calls Succeed, and every request's
	 * error path calls Fail.
	 */
	private HttpCallBack httpcall = new HttpCallBack() {
		// Splits the comma-joined photo string into banner_iamges, then redraws. String.split
		// drops trailing empty strings, so "a.jpg,b.jpg," gives two images, and two or more start
		// auto-scrolling.
		@Override
		public void Succeed(int result, Object obj) {
			banner_iamges = goods.getPhoto()
					.trim().split("[,]");
			intlDate();
			if (banner_iamges != null) {
				bannder();
				if (banner_iamges.length > 1) {
					autoScroll();
				}
			}
		}

		// The dialog is built once with the first message. Later calls only reset the message, and
		// do so only when the dialog is not already showing, so one error that arrives while
		// another is shown is not displayed.
		@Override
		public void Fail(VolleyError error, String msg) {

			if (dialog == null) {
				dialog = new AlertDialog.Builder(SPDetailsActivity.this)
						.setTitle(R.string.System_notity).setMessage(msg)
						.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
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

	/**
	 * 获取商品详情信息
	 */
	private void getDetails() {
		// Asks for the round by yuID. Each element of "data" overwrites the same goods, so the
		// last element wins. The join percentage is Quantity over QuantityTotal, for example 30
		// and 120 give "25.00%".
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("i_YunTaoId", "" + yuID);
		HTTPUtils.post(SPDetailsActivity.this, "https://app.prize-shop.example/Api/GoodsYunTao.ashx", map, new VolleyListener() {

			@Override
			public void onResponse(String response) {
				try {
					JSONObject jsonobject = new JSONObject(response);
					String status = jsonobject.getString("status");
					String msg = jsonobject.getString("msg");
					if (status.equals("1")) {
						JSONArray jsonArray = jsonobject.getJSONArray("data");
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject json = jsonArray.getJSONObject(i);
							String YunTaoId = json.getString("YunTaoId");
							String GoodsId = json.getString("GoodsId");
							String Name = json.getString("Name");
							String SubName = json.getString("SubName");
							String Number = json.getString("Number");
							String price = json.getString("price");
							String QuantityTotal = json
									.getString("QuantityTotal");
							String Quantity = json.getString("Quantity");
							String QuantityNeed = json.getString("QuantityNeed");
							String State = json.getString("State");
							String WinPercent = json.getString("WinPercent");
							String AddDt = json.getString("AddDt");
							String AnnouncedTime = json
									.getString("AnnouncedTime");
							String KaiJiangCount = json
									.getString("KaiJiangCount");
							String MemberId = json.getString("MemberId");
							String Detail = json.getString("Detail");
							String ShangQiYunTaoId = json
									.getString("ShangQiYunTaoId");
							Double pa = Double.parseDouble(Quantity)
									/ Double.parseDouble(QuantityTotal);
							DecimalFormat dc = new DecimalFormat("####0.00");
							goods.setDuoBaoPercent(dc.format(pa * 100) + "%");
							goods.setYunTaoId(YunTaoId);
							goods.setGoodsId(GoodsId);
							goods.setGoodName(Name);
							goods.setAddDt(AddDt);
							goods.setPrice(price);
							goods.setAnnouncedTime(AnnouncedTime);
							goods.setYunTaonum(Number);
							goods.setWinPercent(WinPercent);
							goods.setState(State);
							goods.setQuantityTotal(QuantityTotal);
							goods.setQuantityNeed(QuantityNeed);
							goods.setQuantity(Quantity);
							goods.setMemberId(MemberId);
							goods.setSubName(SubName);
							goods.setKaiJiangCount(KaiJiangCount);
							goods.setDetail(Detail);
							goods.setShangQiYunTaoId(ShangQiYunTaoId);
						}
						// Join records load right away. Photos load only after the previous-round
						// request finishes, or at once when the server returns an empty id or the
						// text "null".
						getRecord();
						if (!goods.getShangQiYunTaoId().equals("null")&&goods.getShangQiYunTaoId().trim().length()>0) {
							
							getShangQi();
							
						} else {
							getPhoto();
						}
						detail_layout.setVisibility(View.VISIBLE);
					} else {
						detail_layout.setVisibility(View.GONE);
						// The message shown has "1" appended to the server's text.
						httpcall.Fail(null, msg + "" + 1);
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
	 * 获取上期信息
	 */
	private void getShangQi() {
		
		// The previous-round id goes in the query string with no body; if goods were null the bare
		// endpoint would be posted.
		String s = "";

		if (goods != null) {

			s = "?i_YunTaoId=" + goods.getShangQiYunTaoId();

		}
		HTTPUtils.post(SPDetailsActivity.this, "https://app.prize-shop.example/Api/GoodsYunTaoShangqQi.ashx" + s, null, new VolleyListener() {
			@Override
			public void onResponse(String response) {

				try {
					JSONObject jsonobject = new JSONObject(response);
					String status = jsonobject.getString("status");
					String msg = jsonobject.getString("msg");
					// shangQiUser is created before the loop, so an empty "data" array leaves a
					// winner with no fields set, and with several elements the last one wins.
					if (status.equals("1")) {
						shangQiUser = new ShangQiUser();
						JSONArray jsonArray = jsonobject.getJSONArray("data");
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject json = jsonArray.getJSONObject(i);
							String YunTaoId = json.getString("YunTaoId")
									.trim();
							String GoodsId = json.getString("GoodsId").trim();
							String Number = json.getString("Number").trim();
							String AnnouncedTime = json.getString(
									"AnnouncedTime").trim();
							String Winning = json.getString("Winning").trim();
							String State = json.getString("State").trim();
							String MemberId = json.getString("MemberId").trim();
							String Nickname = json.getString("Nickname").trim();
							String IP = json.getString("IP").trim();
							String UserPhoto = json.getString("UserPhoto")
									.trim();
							String Quantity = json.getString("Quantity").trim();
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
						// Any status other than "1" is treated as a draw still running: a
						// placeholder with state "1", zero quantities and the nickname "正在开奖。。。".
						shangQiUser = new ShangQiUser();
						shangQiUser.setYunTaoId(goods.getShangQiYunTaoId());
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
					// Called after both branches, so the banner is built only once the previous
					// round is known.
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
	 * 获取商品图片
	 */
	private void getPhoto() {
		// Requests the round's pictures by goods id and joins every "pic" value into one
		// comma-separated string with a trailing comma.
		HashMap<String, String> map = new HashMap<String, String>();
		if (goods != null) {
			map.put("i_GoodsId", goods.getGoodsId());
		}
		HTTPUtils.post(SPDetailsActivity.this, "https://app.prize-shop.example/Api/GoodsYunTaoPics.ashx", map, new VolleyListener() {
			@Override
			public void onResponse(String response) {
				try {
					JSONObject jsonobject = new JSONObject(response);
					String status = jsonobject.getString("status");
					String msg = jsonobject.getString("msg");
					if (status.equals("1")) {

						JSONArray jsonArray = jsonobject.getJSONArray("data");
						String pic="";
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject json = jsonArray.getJSONObject(i);
							pic+=json.getString("pic").trim()+",";
						}
						// With an empty array the photo from the Intent stays; Succeed still runs,
						// so the page is drawn either way.
						if (pic.length()>0) {
							goods.setPhoto(pic);
						}
						httpcall.Succeed(1, msg);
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
	 * 获取参与记录
	 */
	private void getRecord() {
		// Loads one page of join records. On refresh the list is cleared before the request is
		// sent. The query string holds the round id, pageSize and the current index, for example
		// page 3 after two load-mores.
		String query = "0";
		if (goods != null) {
			query = "?i_YunTaoId=" + goods.getYunTaoId() + "&i_pageSize="
					+ pageSize + "&i_pageIndex=" + index;
		}
		if (slide != null && slide.equals("onRefresh")) {
			list.clear();
		}
		HTTPUtils.post(SPDetailsActivity.this, "https://app.prize-shop.example/Api/GoodsYunTaoRecordPage.ashx" + query, null, new VolleyListener() {

			@Override
			public void onResponse(String response) {
				try {
					JSONObject jsonobject = new JSONObject(response);
					String status = jsonobject.getString("status");
					String msg = jsonobject.getString("msg");
					// New records are added to the end of the list. The refresh or load-more
					// indicator is stopped and slide is cleared only when the status is "1".
					if (status.equals("1")) {
						JSONArray jsonArray = jsonobject.getJSONArray("data");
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

						if (slide != null) {
							if (slide.equals("onRefresh")) {
								lishi_list.stopRefresh();
							} else {
								lishi_list.stopLoadMore();
							}
							slide = null;
						}

						recordAdapter.intDate(SPDetailsActivity.this, list);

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
	 * 参与记录的下拉刷新与上拉加载
	 */
	private ZListView.IXListViewListener ixListView = new ZListView.IXListViewListener() {

		// Pull-down starts again from page 1 and replaces the whole list.
		@Override
		public void onRefresh() {
			slide = "onRefresh";
			index = 1;
			getRecord();
		}

		// Pull-up asks for the next page and adds it to what is already shown.
		@Override
		public void onLoadMore() {
			slide = "onLoadMore";
			index++;
			getRecord();
		}
	};

	/**
	 * Set while the user drags the banner, so the auto-scroll skips its step during a drag.
	 */
	private boolean isDrag;
	private Handler handler = new Handler();

	/**
	 * Moves the banner one page forward every 2000 ms. The Runnable posts itself again each time,
	 * and only onDestroy stops it through removeCallbacksAndMessages.
	 */
	private void autoScroll() {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (!isDrag) {
					int position = mviewpager.getCurrentItem() + 1;
					mviewpager.setCurrentItem(position);
				}
				handler.postDelayed(this, 2000);
			}
		}, 2000);
	}

	/**
	 * Attaches a new banner adapter and a listener that moves the indicator and tracks dragging.
	 * Both depend on banner_iamges already being set.
	 */
	private void bannder() {
		FragmentManager fm = getSupportFragmentManager();// 实例化fragment管理者
		BannerAdapter bannerAdapter = new BannerAdapter(fm);
		mviewpager.setAdapter(bannerAdapter);
		mviewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int arg0) {
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				// The pager has many more pages than there are images, so the page number is taken
				// modulo the image count; with 3 images, page 7 moves the indicator to dot 1.
				if (banner_iamges.length > 0) {
					int i = arg0 % banner_iamges.length;
					indicator.move(arg1, i);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				switch (state) {
				case ViewPager.SCROLL_STATE_IDLE:
					Log.e("state--", "SCROLL_STATE_IDLE");
					// Settling and idle both clear isDrag, so auto-scroll resumes as soon as the
					// finger lifts.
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
	 * Pager adapter that repeats the banner images across a fixed number of pages, so the banner
	 * seems to loop while the user scrolls forward.
	 */
	class BannerAdapter extends FragmentPagerAdapter {
		public BannerAdapter(FragmentManager fm) {
			super(fm);
		}

		/**
		 * Picks the image by position modulo the image count; with 3 images, position 4 shows
		 * image 1. With no images, no image is set and the position passed on stays 1.
		 */
		@Override
		public Fragment getItem(int position) {
			JiJiangItemFragment fragment = new JiJiangItemFragment();
			int i = 1;
			if (banner_iamges.length > 0) {
				i = position % banner_iamges.length;
				fragment.setImageRes(banner_iamges[i]);
			}
			fragment.setPositon(i);
			return fragment;
		}

		/**
		 * Fixed page count, which lets auto-scroll run for 1000 pages before it reaches the end.
		 */
		@Override
		public int getCount() {
			return 1000;
		}

	}

	/**
	 * Removes the pending auto-scroll Runnable so it no longer touches the ViewPager after the
	 * activity is gone.
	 */
	@Override
	protected void onDestroy() {
		isTime = false;
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

}
