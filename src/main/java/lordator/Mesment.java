/*
 * Builds a home screen fragment: a pull-to-refresh goods list whose header holds a banner pager, a
 * short strip of revealed goods, sort tabs and shortcut buttons. Three requests feed it: getBanner
 * fills list and, through httpcall.Succeed, banner_iamges and the pager; intDate fills the static
 * goodslist shown by ZuiXinAdapter; getData pages goods into goodsData for GoodsListAdapter. The
 * slide field records whether the pending list request is a refresh or a load-more, so getData
 * knows whether to clear goodsData and which list indicator to stop. Cart, buy, recharge and
 * message actions first require a logged-in member, otherwise goLogin runs.
 */
package lordator;

import adapter.ZuiXinAdapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.socks.zlistview.adapter.SwipeBaseAdapter;
import com.socks.zlistview.enums.DragEdge;
import com.socks.zlistview.enums.ShowMode;
import com.socks.zlistview.listener.SimpleSwipeListener;
import com.socks.zlistview.widget.ZListView;
import com.socks.zlistview.widget.ZSwipeItem;
import com.drarenor.bannder.BannerFragment;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.UILUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;

import galrevia.GalreviaActivity;

import find.LingyuanduobaoMfrActivity;
import find.SdfxMinefActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

import mine.SPDetailsActivity;
import mine.XiaoxiMainActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import shop.TobeActivity;

import shouyeshuju.Datum;

import toolutils.Banner;
import toolutils.Goods;
import toolutils.HttpCallBack;
import toolutils.LoginDB;
import toolutils.MyApplication;
import toolutils.Parameter;
import toolutils.TimeOutListener;
import toolutils.Tools;
import toolutils.User;

import selrero.ScrollViewEx;
import selrero.yunxin;

/**
 * Fragment whose goodslist, pageIndex, pageSize and isTime are static and so shared by every
 * instance; the other fields belong to one instance and outlive a recreated view for as long as
 * that instance lives.
 */
public class Mesment extends Fragment {
	private View headview;
	private ZListView mlistview;
	private ScrollViewEx scrollview;
	private yunxin myuanxin;
	private RadioGroup radiogroup;
	private RadioButton hottest, fastest, newest, high_price, low_price;
	private GridView mgraview;
	private ListView4ScrollView lv;
	private ImageView sdfx, zeroDrawButton, shareButton, comingSoonButton, rechargeButton;
	private ImageView zuixinjiexiao;
	private LinearLayout ceimage;
	private GridView zuixin_grid;
	/**
	 * Page number sent as i_pageIndex; each tab change, refresh and rejected cart call resets it
	 * to 1, and each load-more raises it by one.
	 */
	private static int pageIndex = 1; // 默认1
	/**
	 * Fixed page size that every tab branch copies into param; getData sends it as i_pageSize.
	 */
	private static int pageSize = 10;
	private User user;
	private GoodsListAdapter goodsAdapter;
	private View zujiex;
	/**
	 * Set true whenever a view is created and false in onDestroy; this class only writes it.
	 */
	public static boolean isTime = true;
	/**
	 * Revealed-goods list created once in onCreateView, emptied by onResume and by intDate, and
	 * handed both to ZuiXinAdapter and to MyApplication.set.
	 */
	public static LinkedList<Goods> goodslist;
	/**
	 * Banners parsed by getBanner; BannderAdapter takes its count and items straight from it, and
	 * banner_iamges is derived from it.
	 */
	private LinkedList<Banner> list;
	private ZuiXinAdapter zuixinA;
	/**
	 * Query state reused for every goods-list request: tabs set sort, category and page size,
	 * while refresh and load-more only change the page index, so a load-more keeps the last chosen
	 * sort.
	 */
	private Parameter param;
	/**
	 * One alert shared by revealCallBack and httpcall; it is built on the first failure and then
	 * reused, so at most one error is visible at a time.
	 */
	private AlertDialog dialog;
	/**
	 * Request body for cart and buy clicks; each click clears it before putting the three fields.
	 */
	private HashMap<String, String> map = new HashMap<String, String>();
	/**
	 * Rows of the main list; getData clears it on a refresh and appends on a load-more, and
	 * GoodsListAdapter reads it by position.
	 */
	private ArrayList<Datum> goodsData = new ArrayList<Datum>();
	private ViewPager shviewpager;
	/**
	 * Trimmed picture names rebuilt from list in httpcall.Succeed; its length drives the
	 * auto-scroll wrap, the indicator count and the modulo in BannderAdapter.
	 */
	private String[] banner_iamges;
	private LinearLayout messageButton;

	private OnClickListener listener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			default:
				return;
			}
		}
	};

	/**
	 * Wires the sort tabs. Each branch resets to page 1, fixes the category value and picks an
	 * order: hottest Quantity Desc, fastest QuantityNeed Asc, newest YunTaoId Desc, high_price
	 * Price Desc, low_price Price Asc. getData then runs for any checked id, so an id that matches
	 * no branch reloads with the previous param.
	 */
	private void intView() {
		radiogroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup arg0, int arg1) {
				if (arg1 == R.id.hottest) {
					// Marking a refresh makes getData clear goodsData, so rows in the new order
					// replace the old ones instead of being appended.
					slide = "onRefresh";
					pageIndex = 1;
					param.setI_CategoryID(999999);
					param.setI_orderBy("Quantity");
					param.setI_orderType("Desc");
					param.setI_pageSize(pageSize);
					param.setI_pageIndex(pageIndex);

					Tools.setTabSelected(getActivity(), hottest, radiogroup);
				}
				if (arg1 == R.id.fastest) {
					slide = "onRefresh";
					pageIndex = 1;
					param.setI_CategoryID(999999);
					param.setI_orderBy("QuantityNeed");
					param.setI_orderType("Asc");
					param.setI_pageSize(pageSize);
					param.setI_pageIndex(pageIndex);
					Tools.setTabSelected(getActivity(), fastest, radiogroup);
				}
				if (arg1 == R.id.newest) {
					slide = "onRefresh";
					pageIndex = 1;
					param.setI_CategoryID(999999);
					param.setI_orderBy("YunTaoId");
					param.setI_orderType("Desc");
					param.setI_pageSize(pageSize);
					param.setI_pageIndex(pageIndex);
					Tools.setTabSelected(getActivity(), newest, radiogroup);
				}
				if (arg1 == R.id.high_price) {
					slide = "onRefresh";
					pageIndex = 1;
					param.setI_CategoryID(999999);
					param.setI_orderBy("Price");
					param.setI_orderType("Desc");
					param.setI_pageSize(pageSize);
					param.setI_pageIndex(pageIndex);
					Tools.setTabSelected(getActivity(), high_price, radiogroup);
				}
				if (arg1 == R.id.low_price) {
					slide = "onRefresh";
					pageIndex = 1;
					param.setI_CategoryID(999999);
					param.setI_orderBy("Price");
					param.setI_orderType("Asc");
					param.setI_pageSize(pageSize);
					param.setI_pageIndex(pageIndex);
					Tools.setTabSelected(getActivity(), low_price, radiogroup);
				}
				getData(param);
			}
		});
		// Checking hottest fires the listener when its state changes, which sends the first goods
		// request; that is why param must already exist when intView is called. The following
		// setTabSelected applies the tab styling even if no change event fires.
		hottest.setChecked(true);
		Tools.setTabSelected(getActivity(), hottest, radiogroup);
	}

	// 最新揭晓
	private void intDate() {
		// Fetches the revealed-goods strip. At most the first three entries are parsed; the grid
		// is hidden when goodslist ends up empty, and the list then goes to MyApplication.set and
		// to zuixinA together with timeOut, whose TimeOut runs this method again.
		HTTPUtils.get(getActivity(), "https://app.shop-server.example/Api/RevealAtOnce.ashx",
				new VolleyListener() {
					@Override
					public void onResponse(String response) {
						// goodsNum holds how many entries of the previous response had a positive
						// countdown. Only when it was zero are goodslist and MyApplication's store
						// emptied here; otherwise old entries stay and new ones are appended while
						// the size check below allows.
						if (MyApplication.goodsNum == 0) {
							goodslist.clear();
							MyApplication.removeAll();
						}
						// Recounted from zero for this response.
						MyApplication.goodsNum = 0;
						try {
							JSONObject jsonObject = new JSONObject(
									response);

							String status = jsonObject
									.getString("status");
							String msg = jsonObject
									.getString("msg");
							if (status.equals("1")) {

								JSONArray jsonArray = jsonObject
										.getJSONArray("data");

								// The bound of 3 caps parsing at three entries; a shorter array
								// ends the loop early.
								for (int i = 0; i < 3
										&& i < jsonArray
										.length(); i++) {
									JSONObject json = jsonArray
											.getJSONObject(i);

									String YunTaoId = json
											.getString("YunTaoId");
									String GoodsId = json
											.getString("GoodsId");
									String GoodName = json
											.getString("GoodName");
									String Number = json
											.getString("Number");
									String price = json
											.getString("price");
									String Nickname = json
											.getString("Nickname");
									String AnnouncedTime = json
											.getString("AnnouncedTime");
									String photo = json
											.getString("Pic");
									int countDown = json
											.getInt("CountDown");
									Goods good = new Goods();
									// The server countdown is multiplied by 100 before it is
									// stored, e.g. 7 becomes 700; only values above zero raise
									// goodsNum.
									countDown = countDown * 100;
									if (countDown > 0) {
										MyApplication.goodsNum++;
									}
									// An entry is stored only while goodslist holds three or fewer
									// items; entries past that still count toward goodsNum but are
									// not stored.
									if (goodslist.size() <= 3) {
										good.setCountDown(countDown);
										good.setGoodName(GoodName);
										good.setGoodsId(GoodsId);
										good.setPhoto(photo);
										good.setPrice(price);
										good.setYunTaoId(YunTaoId);
										good.setYunTaonum(Number);
										good.setNickname(Nickname);
										good.setAnnouncedTime(Tools
												.reTimeT(AnnouncedTime));
										goodslist.add(good);
									}

								}
								if (goodslist.size() <= 0) {
									zuixin_grid
											.setVisibility(View.GONE);
								} else {
									zuixin_grid
											.setVisibility(View.VISIBLE);
								}
								// MyApplication receives the same list reference that the adapter
								// is given next.
								MyApplication.set(goodslist);
								zuixinA.intllDate(getActivity(),
										goodslist, timeOut);

							} else {
								// A status other than "1" shows msg through revealCallBack; a
								// parse error is only printed.
								revealCallBack.Fail(null,
										msg);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

					}

					@Override
					public void onErrorResponse(
							VolleyError error) {
						revealCallBack.Fail(null, "连接服务器失败！");
					}
				});

	}

	/**
	 * Reloads banners and the revealed strip on every resume and rereads the stored login, so the
	 * click handlers see a login made on another screen. goodslist is emptied before intDate so
	 * the strip is rebuilt rather than extended; the main goods list is not requested here.
	 */
	@Override
	public void onResume() {
		super.onResume();
		getBanner();
		slide = "onRefresh";
		if (goodslist != null)
			goodslist.clear();
		MyApplication.removeAll();
		intDate();

		LoginDB login = new LoginDB(getActivity());
		user = login.getLogin();
	}

	/**
	 * Handed to ZuiXinAdapter; when its callback runs, the revealed strip is fetched again through
	 * intDate.
	 */
	private TimeOutListener timeOut = new TimeOutListener() {
		// 请求超时
		@Override
		public void TimeOut() {
			intDate();
		}
	};

	/**
	 * Inflates the list and its header, binds header views and shortcut buttons, and starts the
	 * banner request. Order matters: goodslist and zuixinA exist before the grid gets its adapter,
	 * and param exists before intView, because checking the first tab calls getData(param) at
	 * once.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		LoginDB login = new LoginDB(getActivity());
		user = login.getLogin();

		View shopview = inflater.inflate(
				R.layout.fragment_my_blank, null);

		mlistview = (ZListView) shopview
				.findViewById(R.id.listView1);
		headview = getActivity().getLayoutInflater()
				.inflate(R.layout.duobaotou, null);

		zuixin_grid = (GridView) headview
				.findViewById(R.id.zuixin_grid);

		isTime = true;
		// goodslist is static, so it is created only once; zuixinA is per instance and kept when
		// this instance builds a new view.
		if (goodslist == null)
			goodslist = new LinkedList<Goods>();
		if (zuixinA == null)
			zuixinA = new ZuiXinAdapter(getActivity(),
					goodslist, timeOut);
		zuixin_grid.setAdapter(zuixinA);
		radiogroup = (RadioGroup) headview
				.findViewById(R.id.radiogroup);
		hottest = (RadioButton) headview
				.findViewById(R.id.hottest);
		fastest = (RadioButton) headview
				.findViewById(R.id.fastest);
		newest = (RadioButton) headview
				.findViewById(R.id.newest);
		high_price = (RadioButton) headview
				.findViewById(R.id.high_price);
		low_price = (RadioButton) headview
				.findViewById(R.id.low_price);

		list = new LinkedList<Banner>();
		param = new Parameter();
		getBanner();
		
		intView();

		slide = "onRefresh";
		goodsAdapter = new GoodsListAdapter();
		mlistview.addHeaderView(headview);
		mlistview.setAdapter(goodsAdapter);
		mlistview.setXListViewListener(ixListView);

		mlistview.setScroll(false);
		mlistview.setPullLoadEnable(true);

		headview.findViewById(R.id.include1);
		zeroDrawButton = (ImageView) headview
				.findViewById(R.id.imageView7);
		zeroDrawButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent tobe = new Intent();
				tobe.setClass(getActivity(),
						LingyuanduobaoMfrActivity.class);
				startActivity(tobe);
			}
		});
		shareButton = (ImageView) headview
				.findViewById(R.id.imageView8);
		shareButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Passes the current user and type 0 to the share screen without any login check.
				Intent sdfx = new Intent();
				sdfx.setClass(getActivity(),
						SdfxMinefActivity.class);
				sdfx.putExtra("user", user);
				sdfx.putExtra("type", 0);
				startActivity(sdfx);
			}
		});
		comingSoonButton = (ImageView) headview
				.findViewById(R.id.imageView9);
		comingSoonButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only shows a long toast; no screen is opened.
				Toast.makeText(getActivity(),
						"此功能即将开放，敬请期待！",
						Toast.LENGTH_LONG).show();

			}
		});
		rechargeButton = (ImageView) headview
				.findViewById(R.id.imageView10);
		rechargeButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// A member counts as logged in only when the id is non-null, non-blank after
				// trimming and not "0"; every other case goes to goLogin. The same three-step
				// check guards the message, cart and buy buttons.
				if (user != null) {
					if (user.getMemberId() != null) {
						if (user.getMemberId().trim()
								.length() > 0
								&& !(user.getMemberId()
										.trim().equals(
												"0"))) {
							Intent sdfx2 = new Intent();
							sdfx2.setClass(getActivity(),
									CzActivity.class);
							sdfx2.putExtra("user", user);
							// 跳入充值的Activity
							startActivity(sdfx2);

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
		});
		zujiex = headview
				.findViewById(R.id.more_zuixn);
		zujiex.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent ceha = new Intent();
				ceha.setClass(getActivity(),
						TobeActivity.class);
				startActivity(ceha);
			}
		});
		ceimage = (LinearLayout) shopview
				.findViewById(R.id.ceimager);
		ceimage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent ceha = new Intent();
				ceha.setClass(getActivity(),
						PhbAivity.class);
				ceha.putExtra("user", user);
				startActivity(ceha);
			}
		});
		// banner_iamges survives a recreated view on the same instance, so the pager is rebuilt at
		// once from the previous banner response; auto-scroll starts only with more than one
		// picture.
		if (banner_iamges != null) {
			huadong();
			if (banner_iamges.length > 1) {
				autoScroll();
			}
		}
		messageButton = (LinearLayout) shopview
				.findViewById(R.id.imageView2);
		messageButton
				.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						if (user != null) {
							if (user.getMemberId() != null) {
								if (user.getMemberId()
										.trim().length() > 0
										&& !user.getMemberId()
												.trim()
												.equals("0")) {
									Intent intent = new Intent();
									intent.setClass(
											getActivity(),
											XiaoxiMainActivity.class);
									intent.putExtra("user",
											user);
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
					}
				});
		return shopview;
	}

	/**
	 * True while the user drags the banner; set in onPageScrollStateChanged and read by the
	 * auto-scroll task to skip a step.
	 */
	private boolean isDrag;
	/**
	 * A non-null value marks the scroll loop as already running, so later autoScroll calls do
	 * nothing.
	 */
	private Handler handl;

	/**
	 * Starts one loop that reposts the same runnable every 2000 ms; while isDrag is true the step
	 * is skipped but the repost still happens, so scrolling resumes after the drag.
	 */
	private void autoScroll() {
		if (handl == null) {
			handl = new Handler();
			handl.postDelayed(new Runnable() {

				@Override
				public void run() {
					if (!isDrag) {

						// Wraps to the first picture after the last, e.g. with three pictures item
						// 2 advances to 3, which becomes 0.
						int position = shviewpager.getCurrentItem() + 1;
						if (position >= banner_iamges.length) {
							position = 0;
						}
						shviewpager.setCurrentItem(position);
					}
					handl.postDelayed(this, 1000 * 2);
				}
			}, 1000 * 2);
		}

	}

	/**
	 * Error sink for intDate; Succeed does nothing. Fail builds the shared dialog on first use and
	 * shows it only when not already showing, setting msg after show so a reused dialog carries
	 * the latest text.
	 */
	private HttpCallBack revealCallBack = new HttpCallBack() {

		@Override
		public void Succeed(int result, final Object obj) {

		}

		@Override
		public void Fail(VolleyError error, String msg) {

			if (dialog == null) {
				dialog = new AlertDialog.Builder(getActivity())
						.setTitle(R.string.System_notity)
						.setMessage(msg)
						.setPositiveButton(R.string.OK,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog,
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
	 * Marks the pending goods-list request as "onRefresh", "onLoadMore" or null once handled.
	 * getData clears rows on "onRefresh"; its response or httpcall.Fail stops the matching
	 * indicator and resets this to null, so each request stops one indicator at most.
	 */
	private String slide = null;
	/**
	 * Pull-down reloads page 1 with the current sort; load-more raises the page, e.g. two
	 * load-mores after page 1 request page 3, and getData appends those rows.
	 */
	private ZListView.IXListViewListener ixListView = new ZListView.IXListViewListener() {
		@Override
		public void onRefresh() {
			slide = "onRefresh";
			pageIndex = 1;
			param.setI_pageIndex(pageIndex);
			getData(param);
		}

		@Override
		public void onLoadMore() {
			slide = "onLoadMore";
			pageIndex++;
			param.setI_pageIndex(pageIndex);
			getData(param);

		}
	};

	/**
	 * Feeds goodsData to the swipe list. generateView builds a row and stores its views in a
	 * ViewHold tag; fillValues reads that tag back to bind a position, so it needs a view made by
	 * generateView.
	 */
	class GoodsListAdapter extends SwipeBaseAdapter {

		@Override
		public int getCount() {
			return goodsData.size();
		}

		@Override
		public Object getItem(int position) {
			return goodsData.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public int getSwipeLayoutResourceId(
				int position) {
			return R.id.swipe_item;
		}

		/**
		 * Holds a row's views so fillValues can bind them without looking each one up again.
		 */
		private class ViewHold {

			private LinearLayout linearLayout2,
					linearLayout1, picLayout;
			private ImageView sp_pic_one,
					addCartButton, oneimage,
					twoimage, threeimage, fourimage;
			private TextView priceView, mingcheng,
					zongxu, yichanyu, shengyu;
			private ProgressBar progressBar4;
			private Button buyButton;
		}

		@Override
		public View generateView(int position,
				ViewGroup parent) {
			// If inflation or a lookup throws, the exception is printed and the view, possibly
			// null or without a tag, is still returned.
			View inflate = null;
			try {
				inflate = getActivity()
						.getLayoutInflater().inflate(
								R.layout.fengxianggrid,
								null);
				ViewHold viewhold = new ViewHold();
				viewhold.linearLayout2 = (LinearLayout) inflate
						.findViewById(R.id.linearLayout2);
				viewhold.linearLayout1 = (LinearLayout) inflate
						.findViewById(R.id.linearLayout1);
				viewhold.sp_pic_one = (ImageView) inflate
						.findViewById(R.id.sp_pic_one);
				viewhold.addCartButton = (ImageView) inflate
						.findViewById(R.id.imageButton1);
				viewhold.buyButton = (Button) inflate
						.findViewById(R.id.button1);
			

				viewhold.mingcheng = (TextView) inflate
						.findViewById(R.id.t11);
				viewhold.zongxu = (TextView) inflate
						.findViewById(R.id.user_id);
				viewhold.yichanyu = (TextView) inflate
						.findViewById(R.id.qry_connt);
				viewhold.shengyu = (TextView) inflate
						.findViewById(R.id.textView7);
				
				
				
				viewhold.oneimage = (ImageView) inflate
						.findViewById(R.id.sahgnqi_img);
				viewhold.twoimage = (ImageView) inflate
						.findViewById(R.id.imageView2);
				viewhold.threeimage = (ImageView) inflate
						.findViewById(R.id.imageView3);
				viewhold.fourimage = (ImageView) inflate
						.findViewById(R.id.imageView4);
				viewhold.priceView = (TextView) inflate
						.findViewById(R.id.from_add);

				viewhold.picLayout = (LinearLayout) inflate
						.findViewById(R.id.sp_pic_layout);
				viewhold.progressBar4 = (ProgressBar) inflate
						.findViewById(R.id.progressBar4);
				inflate.setTag(viewhold);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return inflate;
		}

		@Override
		public void fillValues(
				final int position, View convertView) {
			final ViewHold viewhold = (ViewHold) convertView
					.getTag();
			final ZSwipeItem swipeItem = (ZSwipeItem) convertView
					.findViewById(R.id.swipe_item);
			LinearLayout del = (LinearLayout) convertView
					.findViewById(R.id.del);
			try {
				if (goodsData.size() > 0) {
					// The click handlers capture the position, not the item, so a click reads
					// whatever goodsData holds at that index when it happens.
					viewhold.addCartButton
							.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(
										View v) {
									// Adds one unit of this row's item to the cart for the
									// logged-in member; success sends the ADD_GOUWUCAR broadcast.
									map.clear();
									if (user != null) {
										if (user.getMemberId() != null) {
											if (user.getMemberId()
													.trim()
													.length() > 0
													&& !(user
															.getMemberId()
															.trim()
															.equals("0"))) {
												
									

												map.put("i_YunTaoId",
														""
																+ goodsData
																		.get(position)
																		.getYunTaoId());
											

												map.put("i_MemberId",
														user.getMemberId());
												map.put("i_Quantity",
														"1");
												HTTPUtils
														.post(getActivity(),
																"https://app.shop-server.example/Api/CartAdd.ashx",
																map,
																new VolleyListener() {
																	@Override
																	public void onResponse(
																			String response) {

																		try {
																			JSONObject jsonobject = new JSONObject(
																					response);

																			String status = jsonobject
																					.getString("status");
																			String msg = jsonobject
																					.getString("msg");
																			if (status
																					.equals("1")) {
																				Intent intent = new Intent();
																				intent.setAction("com.duobao.ADD_GOUWUCAR");
																				getActivity()
																						.sendBroadcast(
																								intent);
																			} else {
																				// A rejected add reloads page 1 and then shows msg.
																				// Because httpcall.Fail runs while slide is still
																				// "onRefresh", it schedules stopRefresh after 1000
																				// ms and clears slide, so the reload's own response
																				// stops no indicator.
																				slide = "onRefresh";
																				pageIndex = 1;
																				param.setI_pageIndex(pageIndex);
																				getData(param);
																				httpcall.Fail(
																						null,
																						msg);
																			}
																		} catch (Exception e) {
																			e.printStackTrace();
																		}
																	}

																	@Override
																	public void onErrorResponse(
																			VolleyError error) {
																		httpcall.Fail(
																				null,
																				"连接服务器失败！3");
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
							});
					viewhold.buyButton
							.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(
										View v) {
									// Sends the same cart request as the cart button; only the
									// success broadcast differs, carrying the FRAMEMTRECEIVE extra
									// with value 3.
									map.clear();
									if (user != null) {
										if (user.getMemberId() != null) {
											if (user.getMemberId()
													.trim()
													.length() > 0
													&& !(user
															.getMemberId()
															.trim()
															.equals("0"))) {

											

												map.put("i_YunTaoId",
														""
																+ goodsData
																		.get(position)
																		.getYunTaoId());
											

												map.put("i_MemberId",
														user.getMemberId());
												map.put("i_Quantity",
														"1");
												HTTPUtils
														.post(getActivity(),
																"https://app.shop-server.example/Api/CartAdd.ashx",
																map,
																new VolleyListener() {
																	@Override
																	public void onResponse(
																			String response) {

																		try {
																			JSONObject jsonobject = new JSONObject(
																					response);

																			String status = jsonobject
																					.getString("status");
																			String msg = jsonobject
																					.getString("msg");
																			if (status
																					.equals("1")) {
																				Intent intent = new Intent();
																				intent.setAction("com.duobao.FRAMEMTRECEIVE");
																				intent.putExtra(
																						"FRAMEMTRECEIVE",
																						3);
																				getActivity()
																						.sendBroadcast(
																								intent);
																			} else {
																				slide = "onRefresh";
																				pageIndex = 1;
																				param.setI_pageIndex(pageIndex);
																				getData(param);
																				httpcall.Fail(
																						null,
																						msg);
																			}
																		} catch (Exception e) {
																			e.printStackTrace();
																		}
																	}

																	@Override
																	public void onErrorResponse(
																			VolleyError error) {
																		httpcall.Fail(
																				null,
																				"连接服务器失败！4");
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
							});
					viewhold.picLayout
							.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(
										View arg0) {
									// Opens the detail screen with the row's YunTaoId, GoodsId and
									// its comma-separated picture string.
									Intent intent = new Intent();
									intent.setClass(
											getActivity(),
											SPDetailsActivity.class);
									intent.putExtra("i_YunTaoId",
											goodsData.get(
													position)
													.getYunTaoId());
									intent.putExtra("i_GoodsId",
											goodsData.get(
													position)
													.getGoodsId());

									intent.putExtra(
											"pic",
											goodsData.get(
													position)
													.getPics());

									startActivity(intent);
								}
							});

					// pics is split on commas. One or two pictures hide the second row, e.g. "a,b"
					// fills oneimage and twoimage; three or more show both rows and fill three
					// slots, the fourth only when at least four exist. Pictures past the fourth
					// are not shown.
					String[] picArray = goodsData
							.get(position).getPics()
							.split(",");
					if (picArray.length <= 2) {
						viewhold.linearLayout2
								.setVisibility(View.GONE);
						viewhold.linearLayout1
								.setVisibility(View.VISIBLE);
						if (picArray.length == 2) {
							UILUtils.displayImageNoAnim(
									getActivity(),
									picArray[0],
									viewhold.oneimage);
							UILUtils.displayImageNoAnim(
									getActivity(),
									picArray[1],
									viewhold.twoimage);

						} else {
							UILUtils.displayImageNoAnim(
									getActivity(),
									picArray[0],
									viewhold.oneimage);
						}
					} else {
						viewhold.linearLayout1
								.setVisibility(View.VISIBLE);
						viewhold.linearLayout2
								.setVisibility(View.VISIBLE);
						UILUtils.displayImageNoAnim(
								getActivity(),
								picArray[0],
								viewhold.oneimage);
						UILUtils.displayImageNoAnim(
								getActivity(),
								picArray[1],
								viewhold.twoimage);
						UILUtils.displayImageNoAnim(
								getActivity(),
								picArray[2],
								viewhold.threeimage);
						if (picArray.length >= 4) {
							UILUtils.displayImageNoAnim(
									getActivity(),
									picArray[3],
									viewhold.fourimage);

						}
					}
					viewhold.priceView
							.setText(""
									+ goodsData
											.get(position)
											.getPrice());
					viewhold.mingcheng.setText(String.format(
							getString(R.string.qi_connt),
							goodsData.get(position)
									.getNumber(),
							goodsData.get(position)
									.getName()));
					viewhold.zongxu.setText(""
							+ goodsData.get(position)
									.getQuantityTotal());
					viewhold.yichanyu.setText(""
							+ goodsData.get(position)
									.getQuantity());
					viewhold.shengyu.setText(""
							+ goodsData.get(position)
									.getQuantityNeed());
					
					// The fill ratio is Quantity over QuantityTotal in floating point, e.g. 30 of
					// 120 gives 0.25 and progress 25. A QuantityTotal of 0 does not throw: the int
					// cast yields 0 for 0/0 and Integer.MAX_VALUE for a positive quantity.
					double pro = (goodsData.get(
							position).getQuantity() * 1.0 / goodsData
							.get(position)
							.getQuantityTotal());
					viewhold.progressBar4
							.setProgress((int) (pro * 100));
				}
				// Rows alternate show modes by position modulo 4: 1 and 3 pull out, 0 and 2 lay
				// down, all from the right edge. Swiping is then disabled for every row, and the
				// listener added below has empty callbacks.
				if (position % 4 == 1) {
					swipeItem.setShowMode(ShowMode.PullOut);
					swipeItem.setDragEdge(DragEdge.Right);
				} else if (position % 4 == 2) {
					swipeItem.setShowMode(ShowMode.LayDown);
					swipeItem.setDragEdge(DragEdge.Right);
				} else if (position % 4 == 3) {

					swipeItem.setShowMode(ShowMode.PullOut);
					swipeItem.setDragEdge(DragEdge.Right);

				} else if (position % 4 == 0) {
					swipeItem.setShowMode(ShowMode.LayDown);
					swipeItem.setDragEdge(DragEdge.Right);
				}
				swipeItem.setSwipeEnabled(false);
				swipeItem
						.addSwipeListener(new SimpleSwipeListener() {

							@Override
							public void onOpen(
									ZSwipeItem layout) {
							}

							@Override
							public void onClose(
									ZSwipeItem layout) {
							}

							@Override
							public void onStartOpen(
									ZSwipeItem layout) {
							}

							@Override
							public void onStartClose(
									ZSwipeItem layout) {
							}

							@Override
							public void onHandRelease(
									ZSwipeItem layout,
									float xvel,
									float yvel) {
							}

							@Override
							public void onUpdate(
									ZSwipeItem layout,
									int leftOffset,
									int topOffset) {
							}

						});
				// The del view only closes this row's swipe item; any error from close is printed.
				del.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						try {
							swipeItem.close();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
			} catch (Exception e) {
				// Any exception while binding is printed and leaves the row partly filled.
				e.printStackTrace();
			}
		}
	}

	/**
	 * Requests one page of goods with the current param. The slide check runs before the request,
	 * so a refresh empties the list at once. On response each entry of data becomes a Datum
	 * appended to goodsData and the adapter is notified; a status other than "1" adds and shows
	 * nothing, and a network error goes to httpcall.Fail.
	 */
	private void getData(Parameter param) {
		if (slide != null) {
			if (slide.equals("onRefresh")) {
				goodsData.clear();
			}
		}

		HashMap<String, String> map = new HashMap<String, String>();
		map.put("i_CategoryID", ""
				+ param.getI_CategoryID());
		map.put("i_orderBy", param.getI_orderBy());
		map.put("i_orderType", param.getI_orderType());
		map.put("i_pageSize", ""
				+ param.getI_pageSize());
		map.put("i_pageIndex", ""
				+ param.getI_pageIndex());

		HTTPUtils.post(getActivity(), "https://app.shop-server.example/Api/GoodsList4PicsPage.ashx",
				map, new VolleyListener() {
					@Override
					public void onResponse(String response) {
						// The indicator is stopped before parsing, so it stops even when the body
						// fails to parse.
						if (slide != null) {
							if (slide.equals("onRefresh")) {
								mlistview.stopRefresh();
							} else {
								mlistview.stopLoadMore();
							}
							slide = null;
						}
						try {
							JSONObject jsonObject = new JSONObject(
									response);

							String status = jsonObject
									.getString("status");
							// The value is discarded, but getString throws when msg is missing, so
							// such a response is dropped in the catch.
							jsonObject.getString("msg");
							if (status.equals("1")) {

								JSONArray jsonArray = jsonObject
										.getJSONArray("data");

								for (int i = 0; i < jsonArray
										.length(); i++) {
									JSONObject json = jsonArray
											.getJSONObject(i);
									Datum datum = new Datum();

									int YunTaoId = json
											.getInt("YunTaoId");
									int GoodsId = json
											.getInt("GoodsId");
									int CategoryId = json
											.getInt("CategoryId");
									String Name = json
											.getString("Name");
									int Number = json
											.getInt("Number");
									String pics = json
											.getString("pics");
									double price = json
											.getDouble("price");
									int QuantityTotal = json
											.getInt("QuantityTotal");
									int Quantity = json
											.getInt("Quantity");
									int QuantityNeed = json
											.getInt("QuantityNeed");
									// The result is unused, but a missing DuoBaoPercent throws,
									// ending the loop and skipping notifyDataSetChanged even for
									// rows already appended.
									json.getString("DuoBaoPercent");
									datum.setCategoryId(CategoryId);
									datum.setGoodsId(GoodsId);
									datum.setName(Name);
									datum.setNumber(Number);

									datum.setPics(pics);
									datum.setPrice(price);
									datum.setQuantity(Quantity);
									datum.setQuantityNeed(QuantityNeed);
									datum.setQuantityTotal(QuantityTotal);
									datum.setYunTaoId(YunTaoId);
								
									goodsData.add(datum);

								}

								goodsAdapter
										.notifyDataSetChanged();

							}
						} catch (Exception e) {
							e.printStackTrace();
						}

					}

					@Override
					public void onErrorResponse(
							VolleyError error) {
						httpcall.Fail(error, "连接服务器失败！1");
					}
				});
	}

	/**
	 * Variant of getData against another endpoint: it reads pictures from Pic, never clears
	 * goodsData or touches slide, and reports a status other than "1" through httpcall.Fail.
	 */
	private void getDataOne(Parameter param) {
		HashMap<String, String> map = new HashMap<String, String>();

		map.put("i_CategoryID", ""
				+ param.getI_CategoryID());
		// Example: the hottest tab's Quantity order is sent as YunTaoId; every other order passes
		// through unchanged.
		if (!param.getI_orderBy().equals("Quantity")) {

			map.put("i_orderBy", param.getI_orderBy());
		} else {
			map.put("i_orderBy", "YunTaoId");

		}
		map.put("i_orderType", param.getI_orderType());
		map.put("i_pageSize", ""
				+ param.getI_pageSize());
		map.put("i_pageIndex", ""
				+ param.getI_pageIndex());

		HTTPUtils.post(getActivity(), "https://app.shop-server.example/Api/GoodsListPage.ashx", map,
				new VolleyListener() {
					@Override
					public void onResponse(String response) {

						try {
							JSONObject jsonObject = new JSONObject(
									response);
							String status = jsonObject
									.getString("status");
							String msg = jsonObject
									.getString("msg");
							if (status.equals("1")) {
								JSONArray jsonArray = jsonObject
										.getJSONArray("data");
								for (int i = 0; i < jsonArray
										.length(); i++) {
									JSONObject json = jsonArray
											.getJSONObject(i);
									Datum datum = new Datum();
									int YunTaoId = json
											.getInt("YunTaoId");
									int GoodsId = json
											.getInt("GoodsId");
									int CategoryId = json
											.getInt("CategoryId");
									String Name = json
											.getString("Name");
									int Number = json
											.getInt("Number");

									String pics = json
											.getString("Pic");

									double price = json
											.getDouble("price");
									int QuantityTotal = json
											.getInt("QuantityTotal");
									int Quantity = json
											.getInt("Quantity");
									int QuantityNeed = json
											.getInt("QuantityNeed");
									json.getString("DuoBaoPercent");
									datum.setCategoryId(CategoryId);
									datum.setGoodsId(GoodsId);
									datum.setName(Name);
									datum.setNumber(Number);
									datum.setPics(pics);
									datum.setPrice(price);
									datum.setQuantity(Quantity);
									datum.setQuantityNeed(QuantityNeed);
									datum.setQuantityTotal(QuantityTotal);
									datum.setYunTaoId(YunTaoId);
									
									goodsData.add(datum);
									
								}

								goodsAdapter
										.notifyDataSetChanged();

							} else {
								httpcall.Fail(null, msg);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

					}

					@Override
					public void onErrorResponse(
							VolleyError error) {
						httpcall.Fail(error, "连接服务器失败！");
					}
				});

	}

	/**
	 * Shared callback for the goods-list, cart and banner requests. Succeed is reached only from
	 * getBanner: it copies each banner name into banner_iamges, rebuilds the pager and starts
	 * auto-scroll when there are at least two pictures.
	 */
	private HttpCallBack httpcall = new HttpCallBack() {

		@Override
		public void Succeed(int result, final Object obj) {
			String[] pics = new String[list.size()];
			for (int i = 0; i < list.size(); i++) {
				pics[i] = list.get(i).getName().trim();
			}
			banner_iamges = pics;
			if (banner_iamges != null) {
				huadong();
				if (banner_iamges.length > 1) {
					autoScroll();
				}
			}
		}

		@Override
		public void Fail(VolleyError error, String msg) {
			// Stops the indicator the pending request showed after a 1000 ms delay, and clears
			// slide at once so a later getData response does not stop it again.
			if (slide != null) {
				Handler handler = new Handler();
				if (slide.equals("onRefresh")) {
					handler.postDelayed(
							new Runnable() {
								@Override
								public void run() {
									mlistview.stopRefresh();
								}
							},
							1000);
				} else {
					handler.postDelayed(
							new Runnable() {
								@Override
								public void run() {
									mlistview.stopLoadMore();
								}
							},
							1000);
				}
				slide = null;
			}
			// Shares the dialog with revealCallBack: whichever fails first builds it, and while it
			// is showing further messages are dropped.
			if (dialog == null) {
				dialog = new AlertDialog.Builder(getActivity())
						.setTitle(R.string.System_notity)
						.setMessage(msg)
						.setPositiveButton(R.string.OK,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog,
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
	 * Posts with no parameters and, on status "1", refills list with one Banner per entry,
	 * trimming GoodId, Pics, YunTaoId and Sort into id, name, valeu and sort. httpcall.Succeed
	 * then turns the names into banner_iamges. A missing key aborts parsing and Succeed is
	 * skipped.
	 */
	private void getBanner() {

		HTTPUtils.post(getActivity(), "https://my.shop-server.example/Api/BannernNew.ashx",
				null, new VolleyListener() {
					@Override
					public void onResponse(String response) {

						try {
							JSONObject jsonobject = new JSONObject(
									response);
							String status = jsonobject
									.getString("status");
							String msg = jsonobject
									.getString("msg");
							if (status.equals("1")) {
								// list is cleared only on a successful status, so a failed request
								// keeps the previous banners.
								if (list != null)
									list.clear();
								JSONArray jsonArray = jsonobject
										.getJSONArray("data");
								for (int i = 0; i < jsonArray
										.length(); i++) {
									Banner banner = new Banner();
									JSONObject json = jsonArray
											.getJSONObject(i);
									String Id = json
											.getString("GoodId")
											.trim();
									String Name = json
											.getString("Pics")
											.trim();
									String Valeu = json
											.getString("YunTaoId")
											.trim();
									String Sort = json
											.getString("Sort")
											.trim();

									banner.setId(Id);
									banner.setName(Name);
									banner.setValeu(Valeu);
									banner.setSort(Sort);
									list.add(banner);

								}
								httpcall.Succeed(1, msg);
							} else {
								httpcall.Fail(null, msg);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onErrorResponse(
							VolleyError error) {
						httpcall.Fail(error, "连接服务器失败！2");
					}
				});

	}

	/**
	 * Builds a fresh BannderAdapter on the child fragment manager on each call and sizes the
	 * yunxin indicator to banner_iamges. Scroll progress moves the indicator, and the scroll state
	 * sets isDrag for autoScroll.
	 */
	private void huadong() {
		shviewpager = (ViewPager) headview
				.findViewById(R.id.view_pagershop);
		final FragmentManager fm = getChildFragmentManager();
		BannderAdapter bannerAdapter = new BannderAdapter(
				fm);
		shviewpager.setAdapter(bannerAdapter);
		myuanxin = (yunxin) headview
				.findViewById(R.id.yunxin1);

		myuanxin.setPosition(banner_iamges.length);
		shviewpager
				.setOnPageChangeListener(new OnPageChangeListener() {

					@Override
					public void onPageSelected(int arg0) {

					}

					@Override
					public void onPageScrolled(int position,
							float percent,
							int positionOffsetPixels) {
						// The length guard avoids a modulo by zero; with three pictures, position
						// 4 maps to indicator index 1.
						if (banner_iamges.length > 0) {
							int i = position
									% banner_iamges.length;
							myuanxin.move(percent, i);
						}
					}

					@Override
					public void onPageScrollStateChanged(
							int state) {
						switch (state) {
						case ViewPager.SCROLL_STATE_IDLE:
							Log.e("state--",
									"SCROLL_STATE_IDLE");
							// Settling also clears isDrag, so the auto-scroll can advance while a
							// flung page is still settling.
							isDrag = false;
							break;
						case ViewPager.SCROLL_STATE_DRAGGING:
							Log.e("state--",
									"SCROLL_STATE_DRAGGING");
							isDrag = true;
							break;
						case ViewPager.SCROLL_STATE_SETTLING:
							Log.e("state--",
									"SCROLL_STATE_SETTLING");
							isDrag = false;
							break;
						}
					}
				});
	}

	/**
	 * Page count equals list.size(); getItem gives each page a new BannerFragment holding the
	 * banner at position modulo the picture count, or no image when list is empty. The fragment
	 * field keeps only the most recently created page.
	 */
	class BannderAdapter extends
			FragmentPagerAdapter {
		private BannerFragment fragment;

		public BannderAdapter(
				FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			fragment = new BannerFragment();
			if (list.size() > 0) {

				int i = position % banner_iamges.length;
				fragment.setImageRes(list.get(i));

			}
			return fragment;
		}

		@Override
		public int getCount() {
			return list.size();
		}

	}

	// 未登录跳转
	private void goLogin() {
		// Opens GalreviaActivity; every failed member check in this class ends here.
		Intent dr = new Intent();
		dr.setClass(getActivity(),
				GalreviaActivity.class);
		startActivity(dr);
	}

	@Override
	public void onDestroy() {
		// isTime is cleared before super.onDestroy runs.
		isTime = false;
		super.onDestroy();
	}
}
