/*
 * Shows the detail page for one draw item, which arrives as a serialized Datum extra. onCreate
 * builds a header view of widgets, then getBanner posts a detail request whose JSON fills a
 * Duobao. That request then starts the previous-period request (only when its id is non-zero),
 * loads the first page of purchase records and calls intlDate, which fills the header, the banner
 * pager and the record list. The ListView's own adapter has zero rows, so all visible content
 * lives in the header view. Fields such as duobao, shangQiUser, index, slide and isDrag carry
 * state between these asynchronous callbacks.
 */
package find;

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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.milarix.meituan.R;
import com.milarix.meituan.WQJXActivity;
import com.milarix.meituan.WebViewActivity;

import fragment.JiJiangItemFragment;

import java.text.DecimalFormat;
import java.util.LinkedList;

import lorbenia.Datum;

import org.json.JSONArray;
import org.json.JSONObject;

import shop.JiSuanActivity;

import shuju.duobao.Duobao;

import toolutils.HttpCallBack;
import toolutils.LoginDB;
import toolutils.Record;
import toolutils.ShangQiUser;
import toolutils.User;

import view.CircleImageView;
import view.MyEditText;
import view.MyFragmentActivity;

import selrero.yunxin;

import zero.ZorePayActivity;

public class LyxiqActivity   extends MyFragmentActivity{
	private   Button zengjiabutton, zengjia;
	private RelativeLayout title_layout;
	private LinearLayout back; private TextView title_tv;
	private MyEditText goodsNumEdit;
	private Button decreaseButton, joinButton;
	private  TextView jisuan_tv;
	private RecordAdapter  recordAdapter;
	private TextView jindu, totalCountText, shenyu;
	/**
	 * One-based page number sent as i_pageIndex. Refresh resets it to 1 and load-more increments
	 * it before getRecord runs.
	 */
	private int index = 1;
	private User user;
	/**
	 * Number of purchase records asked for per page.
	 */
	private static int pageSize = 10;
	private CircleImageView winnerPhoto;
	private TextView  winnerNameText, winnerQuantityText, announcedTimeText,  winningCodeText;

	private TextView price_tv;
	private LinkedList<Record> list;
	/**
	 * Holds "onRefresh", "onLoadMore" or null. getRecord uses it to decide whether to clear the
	 * list first and which ZListView stop call to make, and sets it back to null after a
	 * successful page.
	 */
	private String slide = null;
	private ProgressBar progress;
	private View headView;
	private TextView tvbegin_time;
	private ViewPager mviewpager;
	private yunxin myuanxin;
	private Datum datum;
	private Duobao duobao;
	private LinearLayout graphicDetailLayout, shareLayout;
	/**
	 * True while the user is dragging the banner pager, as set by onPageScrollStateChanged; each
	 * autoScroll tick checks it.
	 */
	private boolean isDrag;
	private Handler handler = new Handler();
	/**
	 * Picture paths split from duobao.getPic(); stays null until intlDate runs with a loaded
	 * duobao.
	 */
	private String[] banner_iamges;
	private ListView mlist;
	private TextView neirong;
	private ScrollView scrollView;
	private  ShangQiUser shangQiUser;
	private RelativeLayout sqjx_layout;
	private ZListView lishi_list;
	private LinearLayout pastResultsLayout;
	private ListView meslistview;
	/**
	 * Quantity string handed to the payment screen; starts at "1" and is rewritten by the text
	 * watcher.
	 */
	private String sum="1";
	private  EmptyListAdapter listAdapter;
	 private AlertDialog dialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_lyxiq);

		// The logged-in user read from local storage; it may be null, which the join branch checks
		// before use.
		LoginDB login = new LoginDB( getApplicationContext());
		user = login.getLogin();
		// The datum extra must be present, because getBanner reads datum.getId() straight away.
		datum=(Datum) getIntent().getSerializableExtra("datum");
		 // Inflated before initHeadView because most view lookups there go through headView.
		 headView = getLayoutInflater().inflate(R.layout.meslitifoot, null);	
		 initHeadView();
		 initShareView();
		 getBanner();
	     meslistview = (ListView) findViewById(R.id.meslixt);
	
	     
	   listAdapter = new EmptyListAdapter();
		// The header is added before setAdapter, an order that older ListView versions require.
		meslistview.addHeaderView(headView);
		meslistview.setAdapter(listAdapter);
	}

    private void initShareView() {
	}

	/**
	 * Title bar, buttons and quantity box are looked up in the activity layout, everything else in
	 * headView; every clickable view shares the one listener.
	 */
	private void initHeadView() {
		title_layout=(RelativeLayout) findViewById(R.id.title_layout);
		title_layout.setVisibility(View.VISIBLE);
		back=(LinearLayout) findViewById(R.id.back);
		title_tv=(TextView) findViewById(R.id.title_tv);
		title_tv.setText(R.string.details);
		back.setOnClickListener(listener);
		
		  
		tvbegin_time = (TextView) headView.findViewById(R.id.tvbegin_time);
		joinButton = (Button) findViewById(R.id.button1);
		joinButton.setOnClickListener(listener);

		decreaseButton = (Button) findViewById(R.id.jianshaojia);
		decreaseButton.setOnClickListener(listener);

		zengjia = (Button) findViewById(R.id.zengjia);
		zengjia.setOnClickListener(listener);

		goodsNumEdit = (MyEditText) findViewById(R.id.goods_num);
		goodsNumEdit.setText("1");

		 

		 progress = (ProgressBar) headView.findViewById(R.id.progressBar4);
 
		totalCountText = (TextView) headView.findViewById(R.id.gongxu_ren_tv);
		shenyu = (TextView) headView.findViewById(R.id.shengyu_ren_tv);
		jindu = (TextView) headView.findViewById(R.id.jindu_tv);
		neirong = (TextView) headView.findViewById(R.id.name_tv);
		price_tv = (TextView) headView.findViewById(R.id.price_tv);
		shareLayout = (LinearLayout) headView.findViewById(R.id.sdfx);
		shareLayout.setOnClickListener(listener);
		mviewpager = (ViewPager) headView.findViewById(R.id.view_pagershop);
		myuanxin = (yunxin) headView.findViewById(R.id.yunxin1);
		graphicDetailLayout = (LinearLayout) headView.findViewById(R.id.linearLayout2);
		graphicDetailLayout.setOnClickListener(listener);
		winnerNameText = (TextView) headView.findViewById(R.id.textView20);
		winnerQuantityText = (TextView) headView.findViewById(R.id.textView27);
		announcedTimeText = (TextView) headView.findViewById(R.id.textView30);
		winningCodeText = (TextView) headView.findViewById(R.id.xingyun);
		winnerPhoto = (CircleImageView) headView.findViewById(R.id.sahgnqi_img);
		lishi_list = (ZListView) headView.findViewById(R.id.lishi_list);
		pastResultsLayout = (LinearLayout) headView.findViewById(R.id.wangqijixiao);
		pastResultsLayout.setOnClickListener(listener);
		scrollView = (ScrollView) headView.findViewById(R.id.scrollView);

		// The same LinkedList instance is given to recordAdapter and later appended to by
		// getRecord.
		list = new LinkedList<Record>();
		recordAdapter = new RecordAdapter(this, list);
		goodsNumEdit.addTextChangedListener(textWatcher);
		goodsNumEdit.setOnTouchListener(onTouchListener);
		jisuan_tv = (TextView) headView.findViewById(R.id.jisuan_tv);
		jisuan_tv.setOnClickListener(listener);
		sqjx_layout = (RelativeLayout) headView.findViewById(R.id.sqjx_layout);
		 // Hidden until iniShangQi has previous-period data to show.
		 sqjx_layout.setVisibility(View.GONE);
	}

	/**
	 * Touching the quantity box focuses it, selects all of its text and opens the keyboard.
	 * Returning true consumes the touch, so the default handling does not move the cursor and undo
	 * the selection.
	 */
	private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			boolean result = false;
			if (v.getId() == R.id.goods_num) {
				goodsNumEdit.requestFocus();
				goodsNumEdit.selectAll();
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.showSoftInput(v, 0);
				result = true;
			}
			return result;
		}
	};

	/**
	 * Succeed ignores its arguments and rebuilds the header from duobao. Fail dismisses any dialog
	 * still showing before making a new one, so failures from several requests leave only one
	 * message dialog on screen.
	 */
	private HttpCallBack httpcall = new HttpCallBack() {

		public void Succeed(int result, Object obj) {
			intlDate();

		}

		public void Fail(VolleyError error, String msg) {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			dialog = new AlertDialog.Builder(LyxiqActivity.this).setTitle(R.string.System_notity)
					.setMessage(msg).setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							
						}
					}).create();
			dialog.show();

		}
	};

	private TextWatcher textWatcher = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			sum = s.toString();
			if (sum.trim().length() < 1) {
				sum = "1";
				goodsNumEdit.setText("1");
			}

			if (duobao != null && Integer.parseInt(sum) > duobao.getQuantityNeed()) {
				sum = String.valueOf(duobao.getQuantityNeed());
				goodsNumEdit.setText("" + duobao.getQuantityNeed());
			}
		}
	};
	private View.OnClickListener listener = new View.OnClickListener() {
		// Shared across clicks; each branch assigns a fresh Intent before using it.
		Intent intent;

		@Override
		public void onClick(View v) {             
			switch (v.getId()) {
			case R.id.linearLayout2:
				// Branches that need the item detail do nothing until getBanner has filled duobao.
				if (duobao == null) {
					break;
				}
				intent = new Intent();
				intent.setClass(LyxiqActivity. this,   WebViewActivity. class); //  其他商品图文详情
				intent.putExtra("URL", duobao.getCont());
				intent.putExtra("title", getString(R.string.graphic));
				startActivity(intent);
				break;
			case R.id.button1://立即参与            
				if (duobao == null) {
					break;
				}
				// Joining requires a user whose trimmed member id is non-empty and not "0"; each
				// failing check shows the same login prompt.
				if (user != null) {
					if (user.getMemberId() != null) {
						if (user.getMemberId().trim().length() > 0 && !user.getMemberId().trim().equals("0")) {

							intent = new Intent();
							intent.setClass(getApplicationContext(), ZorePayActivity. class);
							Bundle bun = new Bundle();
							bun.putSerializable("duobao", duobao);
							bun.putSerializable("user", user);
							bun.putString("sum", sum);
							intent.putExtras(bun);
							// Request code 1. onActivityResult closes this screen when the payment
							// screen returns result code 1.
							startActivityForResult(intent, 1); 
						} else {
							Toast.makeText(LyxiqActivity. this, R.string.please_login, Toast.LENGTH_LONG).show();
						}
					} else {
						Toast.makeText(LyxiqActivity. this, R.string.please_login, Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(LyxiqActivity. this, R.string.please_login, Toast.LENGTH_LONG).show();
				}
				break;
			case R.id.zengjia:
				// Plus button: raises the count by one while it is below the remaining quantity,
				// so with 5 remaining a box showing 5 stays at 5. Before duobao loads, the number
				// is written back unchanged.
				String num1 = goodsNumEdit.getText().toString().trim();
				int gg1 = Integer.parseInt(num1);
				if (duobao != null && gg1 < duobao.getQuantityNeed()) {
					gg1++;
				}
				goodsNumEdit.setText("" + gg1);
				break;
			case R.id.jianshaojia:
				// Minus button: lowers the count by one but never below 1.
				String num = goodsNumEdit.getText().toString().trim();
				int gg = Integer.parseInt(num);
				if (gg > 1) {
					gg--;
				}
				goodsNumEdit.setText("" + gg);
				break;
			case R.id.sdfx:
				intent = new Intent();
				intent.setClass(LyxiqActivity. this, SdfxMinefActivity. class);
				startActivity(intent);
				break;
			case R.id.wangqijixiao:
				if (duobao == null) {
					break;
				}
				intent = new Intent();
				intent.setClass(LyxiqActivity. this,WQJXActivity. class);
				// The page index is left open at the end of the query, and the page size and sort
				// order are fixed in the string.
				String  url = "https://app.shop.example/Api/DuoBaoJieXiaoListPage.ashx?i_orderBy=Id&i_orderType=desc&i_GoodsId=" + duobao.getDuobaoGoodId() + "&i_pageSize=10&i_pageIndex=";
				intent.putExtra("URL", url);
				startActivity(intent);
				break;
			case R.id.jisuan_tv:
				// The calculation screen needs previous-period data; without it a toast is shown
				// instead.
				if (shangQiUser != null) {
					intent = new Intent();
					intent.setClass(getApplicationContext(), JiSuanActivity. class);
					intent.putExtra("shangQiUser",   shangQiUser);
					intent.putExtra("i_DuobaoType", 0);
					startActivity(intent);
				} else {
					Toast.makeText(LyxiqActivity. this, "本商品还未开奖哦", Toast.LENGTH_LONG).show();
				}
				break;
			case R.id.back:
				 finish();
				break;	
		 
			}
		}
	};
	
	/**
	 * Pull-to-refresh goes back to page 1, and load-more asks for the next page; both record their
	 * mode in slide for getRecord.
	 */
	private ZListView.IXListViewListener ixListView = new ZListView. IXListViewListener() {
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
	 * 初始化数据
	 */
	private void intlDate() {

		// Everything that reads duobao is guarded, so a call before the detail loads only wires up
		// the record list.
		if (duobao != null) {
			neirong.setText(String.format(getString(R.string.qi_connt), duobao.getPeriods(), duobao.getName()));
			price_tv.setText("" + duobao.getPrice());
			// Progress is sold over total as a percentage, for example 30 of 120 gives 25.0, shown
			// as "25.00" with the bar set to 25.
			double WinPercent = ((double) duobao.getQuantity() / duobao.getQuantityTotal()) * 100;
			DecimalFormat dc = new DecimalFormat("####0.00");
			jindu.setText(dc.format(WinPercent));
			progress.setProgress((int) WinPercent);
			totalCountText.setText("" + duobao.getQuantityTotal());
			shenyu.setText("" + duobao.getQuantityNeed());
			tvbegin_time.setText(duobao.getStartDt());
			// Pictures are comma-separated, so "a.jpg,b.jpg" gives two banner pages.
			banner_iamges = duobao.getPic().trim().split("[,]");
		}
		if (banner_iamges != null) {
			if (banner_iamges.length > 1) {
				// The indicator is told the number of pictures, with a minimum of 1.
				myuanxin.setPosition(banner_iamges.length);
			} else {
				myuanxin.setPosition(1);
			}
		} 
		if (banner_iamges != null) {
			bannder();
			if (banner_iamges.length > 1) {
				// Auto-scrolling starts only when there is more than one picture to cycle through.
				autoScroll();
			}
		}
		// Scrolls the header back to the top after its content changes size.
		scrollView.smoothScrollTo(0, 0);
		lishi_list.setScroll(true);
		// Attaches the refresh and load-more listener and the record adapter to the
		// purchase-history list.
		lishi_list.setXListViewListener(ixListView);
		lishi_list.setPullLoadEnable(true);
		lishi_list.setAdapter(recordAdapter);
	}

	/**
	 * 初始化上期数据
	 */
	private void iniShangQi() {
		// Shows the previous-period section only when shangQiUser exists. The winner photo loads
		// only when its trimmed path is longer than one character, and state "1" removes the click
		// handler from the calculation link.
		if (shangQiUser != null) {
			sqjx_layout.setVisibility(View.VISIBLE);
			winnerNameText.setText(String.format(getString(R.string.winner_name), shangQiUser.getNickname(), shangQiUser.getIP()));
			winnerQuantityText.setText("" + shangQiUser.getQuantity());
			announcedTimeText.setText(shangQiUser.getAnnouncedTime());
			winningCodeText.setText(shangQiUser.getWinning());
			if (shangQiUser.getUserPhoto().trim().length() > 1) {
				UILUtils.displayImageNoAnim(getApplicationContext(), shangQiUser.getUserPhoto().trim(), winnerPhoto);
			}
			if (shangQiUser.getState().equals("1")) {
				jisuan_tv.setOnClickListener(null);

			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any child activity that finishes with result code 1 closes this screen as well.
		if (resultCode == 1) {
			finish();
		}
	}

	/**
	 * 商品详情数据
	 */
	private void getBanner() {
		// The detail query uses the id from the datum extra.
		String query = "?i_DuoBaoId=" + datum.getId();
		HTTPUtils.post(this, "https://app.shop.example/Api/DuoBaoDetail.ashx" + query, null, new VolleyListener() {

			@Override
			public void onResponse(String response) {
				try {                             /* 返回数据Json解析 */
					JSONObject jsonobject = new JSONObject(response);
					String status = jsonobject.getString("status");
					String msg = jsonobject.getString("msg");
					if (status.equals("1")) {
						duobao = new Duobao();
						JSONArray jsonArray = jsonobject.getJSONArray("data");
						// Every element of data is written into the same Duobao, so when there are
						// several, the last one's values remain.
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject json = jsonArray.getJSONObject(i);
							int DuoBaoId = json.getInt("Id");
							int GoodsId = json.getInt("DuobaoGoodId");
							int Periods = json.getInt("Periods");
							String Name = json.getString("Name");
							String SubName = json.getString("SubName");
							int Integral = json.getInt("Integral");
							int Quantity = json.getInt("Quantity");
							int NeedQuantity = json.getInt("NeedQuantity");
							int TotalQuantity = json.getInt("TotalQuantity");
							float price = (float) json.getDouble("price");
							String StartDt = json.getString("StartDt");

							String EndDt = json.getString("EndDt");
							String statu = json.getString("status");
							String WinCode = json.getString("WinCode");

							String MemberID = json.getString("MemberID");
							String Mobile = json.getString("Mobile");
							String Nickname = json.getString("Nickname");
							String pic = json.getString("pic");
							String Cont = json.getString("Cont");
							String ShangQiDuoBaoId = json.getString("ShangQiDuoBaoId");

							duobao.setId(DuoBaoId);
							duobao.setDuobaoGoodId(GoodsId);
							duobao.setName(Name);
							duobao.setSubName(SubName);
							duobao.setCont(Cont);
							duobao.setEndDt(EndDt);
							duobao.setIntegral(Integral);
							// A null or literal "null" member id becomes 0 so that parseInt
							// succeeds.
							if (MemberID == null || MemberID.equals("null")) {
								MemberID = "0";
							}
							duobao.setMemberID(Integer.parseInt(MemberID));
							duobao.setMobile(Mobile);

							duobao.setNickname(Nickname);

							duobao.setPeriods(Periods);
							duobao.setPic(pic);
							duobao.setPrice(price);
							duobao.setQuantity(Quantity);
							duobao.setQuantityNeed(NeedQuantity);
							duobao.setQuantityTotal(TotalQuantity);

							// The previous-period id is treated the same way; 0 then means there
							// is no previous period.
							if (ShangQiDuoBaoId == null || ShangQiDuoBaoId.equals("null")) {
								ShangQiDuoBaoId = "0";
							}
							duobao.setShangQiDuoBaoId(Integer.parseInt(ShangQiDuoBaoId));
							duobao.setStatus(statu);
							duobao.setWinCode(WinCode);
							duobao.setStartDt(StartDt);
						}
						// The previous-period request runs only for a non-zero id, and the record
						// request always runs. Both read duobao, so they must come after the loop.
						if (duobao.getShangQiDuoBaoId() != 0) {
							getShangQi();
						}
						getRecord();
						// Fills the header once duobao is complete.
						httpcall.Succeed(1, msg);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			@Override
			public void onErrorResponse(VolleyError arg0) {
				httpcall.Fail(arg0, "连接服务器失败！");
			}
		});
	}

	/**
	 * 上期数据
	 */
	private void getShangQi() {
		// The query always carries a built value here, because this is only called after duobao is
		// set.
		String query = "0";
		if (duobao != null) {
			query = "?i_DuoBaoId=" + duobao.getShangQiDuoBaoId();
		}

		HTTPUtils.post(this, "https://app.shop.example/Api/DuoBaoShangQi.ashx" + query, null, new VolleyListener() {

			@Override
			public void onResponse(String response) {
				try {
					JSONObject jsonobject = new JSONObject(response);
					String status = jsonobject.getString("status");
					jsonobject.getString("msg");
					if (status.equals("1")) {
						shangQiUser = new ShangQiUser();
						JSONArray jsonArray = jsonobject.getJSONArray("data");
						// As in the detail parse, the last element of data decides the fields of
						// shangQiUser.
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject json = jsonArray.getJSONObject(i);
							String DuoBaoId = json.getString("DuoBaoId").trim();
							String GoodsId = json.getString("GoodsId").trim();
							String Number = json.getString("Number").trim();
							String AnnouncedTime = json.getString("AnnouncedTime").trim();
							String Winning = json.getString("Winning").trim();
							String State = json.getString("State").trim();
							String MemberId = json.getString("MemberId").trim();
							String Nickname = json.getString("Nickname").trim();
							String UserPhoto = json.getString("UserPhoto").trim();
							String Quantity = json.getString("Quantity").trim();
							shangQiUser.setYunTaoId(DuoBaoId);
							shangQiUser.setWinning(Winning);
							shangQiUser.setUserPhoto(UserPhoto);
							shangQiUser.setState(State);
							shangQiUser.setQuantity(Quantity);
							shangQiUser.setNumber(Number);
							shangQiUser.setNickname(Nickname);
							shangQiUser.setMemberId(MemberId);
							shangQiUser.setIP("");
							shangQiUser.setGoodsId(GoodsId);
							shangQiUser.setAnnouncedTime(AnnouncedTime);
						}
						iniShangQi();
					} else {
						// For a status other than "1", a placeholder is built with state "1" and
						// zeroed fields, and iniShangQi is not called, so the section stays
						// hidden. Because shangQiUser is now non-null, the calculation link opens
						// its screen with this placeholder.
						shangQiUser = new ShangQiUser();
						shangQiUser.setYunTaoId("" + duobao.getShangQiDuoBaoId());
						shangQiUser.setWinning("0");
						shangQiUser.setUserPhoto("");
						shangQiUser.setState("1");
						shangQiUser.setQuantity("0");
						shangQiUser.setNumber("" + duobao.getPeriods());
						shangQiUser.setNickname("正在开奖。。。");
						shangQiUser.setMemberId("0");
						shangQiUser.setIP("0");
						shangQiUser.setGoodsId("" + duobao.getDuobaoGoodId());
						shangQiUser.setAnnouncedTime("0000-00-00 00:00:00");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			@Override
			public void onErrorResponse(VolleyError arg0) {
				httpcall.Fail(arg0, "连接服务器失败！");
			}
		});
	}

	/**
	 * 购买记录
	 */
	private void getRecord() {
		String query = "0";
		if (duobao != null) {
			query = "?i_DuoBaoId=" + duobao.getId() + "&i_pageSize=" + pageSize + "&i_pageIndex=" + index;
		}
		// On refresh the list is cleared and redrawn empty before the request is sent, so old rows
		// vanish even if the request fails.
		if (slide != null && slide.equals("onRefresh")) {
			list.clear();
			recordAdapter.notifyDataSetChanged();
		}
		HTTPUtils.post(this, "https://app.shop.example/Api/DuoBaoLogRecordPage.ashx" + query, null, new VolleyListener() {
			@Override
			public void onResponse(String response) {
				try {
					JSONObject jsonobject = new JSONObject(response);
					String status = jsonobject.getString("status");
					jsonobject.getString("msg");
					if (status.equals("1")) {
						JSONArray jsonArray = jsonobject.getJSONArray("data");
						// Each page's records are appended to the shared list, so load-more grows
						// it page by page.
						for (int i = 0; i < jsonArray.length(); i++) {
							Record record = new Record();
							JSONObject json = jsonArray.getJSONObject(i);
							String Id = json.getString("Id");
							String DuobaoId = json.getString("DuobaoId");
							String MemberId = json.getString("MemberId");
							String Nickname = json.getString("Nickname");
							String Mobile = json.getString("Mobile");
							String UserPhoto = json.getString("UserPhoto");
							String quantity = json.getString("quantity");
							String Dt = json.getString("Dt");
							String WinCode = json.getString("WinCode");
							record.setYunTaoId(DuobaoId);
							record.setWinCode(WinCode);
							record.setUserPhoto(UserPhoto);
							record.setQuantity(quantity);
							record.setNickname(Nickname);
							record.setMobile(Mobile);
							record.setMemberId(MemberId);
							record.setIPCity("");
							record.setIP("");
							record.setId(Id);
							record.setDt(Dt);
							list.add(record);
						}
						// Only a pull gesture needs its animation stopped; the first load made
						// from getBanner leaves slide null and skips this.
						if (slide != null) {
							if (slide.equals("onRefresh")) {
								lishi_list.stopRefresh();
							} else {
								lishi_list.stopLoadMore();
							}
							slide = null;
						}
						// Hands the grown list back to the adapter so the new rows are displayed.
						recordAdapter.intDate( LyxiqActivity. this, list);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			@Override
			public void onErrorResponse(VolleyError arg0) {
				httpcall.Fail(arg0, "连接服务器失败！");
			}
		});
	}
	/**
	 * Posts a Runnable that, every 2000 ms, moves the pager one page forward and posts itself
	 * again. A tick that finds isDrag true does not post again, so the cycle ends at that point.
	 */
	private void autoScroll() {
		// 每隔两秒让轮播图翻到下一页
		handler.postDelayed(new Runnable() {

			public void run() {
				// 如果isDrag为true
				// 则说明ViewPager正在被拖动，不进行页面翻转
				if (isDrag == false) {
					int position = mviewpager.getCurrentItem();
					// 滚动到下一页，且能无限滚动
					mviewpager.setCurrentItem(position + 1);
					// 每隔2秒发送一次
					handler.postDelayed(this, 2000);
				}

			}
		}, 2000);
	}

	/**
	 * Installs a fresh BannerAdapter and a page listener that keeps the indicator in step with the
	 * pager and keeps isDrag up to date.
	 */
	private void bannder() {
		FragmentManager fm = this.getSupportFragmentManager();
		BannerAdapter bannerAdapter = new BannerAdapter(fm);
		mviewpager.setAdapter(bannerAdapter);
		mviewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int arg0) {
			}

			@Override
			public void onPageScrolled(int position, float percent, int arg2) {
				if (banner_iamges.length > 0) {
					// The pager position wraps onto the picture list, for example position 7 with
					// 3 pictures gives picture 1.
					int i = position % banner_iamges.length;
					myuanxin.move(percent, i);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				switch (state) {
				case ViewPager.SCROLL_STATE_IDLE:
					// isDrag is true only in the dragging state; the idle and settling states both
					// clear it.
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
	 * Reports 1000 pages and maps each position onto a picture by remainder, so the pager seems to
	 * loop. With 3 pictures, position 4 shows picture 1. FragmentPagerAdapter calls getItem only
	 * when it has no cached fragment for that position.
	 */
	class BannerAdapter extends FragmentPagerAdapter {

		public BannerAdapter(FragmentManager fm) {
			super(fm);
		}

		public Fragment getItem(int position) {
			JiJiangItemFragment fragment = new JiJiangItemFragment();
			int i = position % (banner_iamges.length);
			fragment.setImageRes(banner_iamges[i]);
			fragment.setPositon(i);
			return fragment;
		}

		@Override
		public int getCount() {
			return 1000;
		}
	}

	@Override
	protected void onStop() {
		// Cancels pending requests issued with this activity as the context, so responses do not
		// arrive while the screen is stopped.
		super.onStop();
		HTTPUtils.cancelAll(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// When the detail request was cancelled or failed before filling duobao, it is sent again
		// on return to the screen.
		if (duobao == null) {
			getBanner();
		}
	}

	protected void onDestroy() {
		super.onDestroy();
		// Removes any pending auto-scroll Runnable, so it does not keep running after the activity
		// is destroyed.
		handler.removeCallbacksAndMessages(null);
	}
	
	
	/**
	 * Has zero rows, so the ListView shows only its header. getView is not reached while getCount
	 * returns 0.
	 */
	class EmptyListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return 0;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return getLayoutInflater().inflate(R.layout.jianpinxiaonglistview, null);
		}

	}

	 
}
