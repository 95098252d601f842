/*
 * Shows a paged, filterable list of goods: on every resume it loads category names into the left
 * dropdown tab, rebuilds the two-tab filter bar and requests page 1. Tab selections,
 * pull-to-refresh and load-more each change the shared query fields (category, sort column, sort
 * direction, page) and then call getData. getData posts those fields and appends the returned
 * items to mlist, which the inner adapter renders. The slide field records which gesture started a
 * request, so the request can clear the list and the response can stop the matching list
 * animation. Rows open a detail screen, or add one unit to the cart when a member id is stored and
 * open login otherwise; server failures go to one shared alert dialog.
 */
package shop;

import ExpandTab.ExpandTabView;
import ExpandTab.ViewLeft;
import ExpandTab.ViewRight;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.socks.zlistview.adapter.BaseSwipeAdapter;
import com.socks.zlistview.enums.ShowMode;
import com.socks.zlistview.listener.SimpleSwipeListener;
import com.socks.zlistview.widget.ZListView;
import com.socks.zlistview.widget.ZSwipeItem;
import com.drarenor.utils.GsonUtils;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.UILUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;

import galrevia.GalreviaActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mine.SPDetailsActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import shuju.Datum;
import shuju.Json;

import toolutils.HttpCallBack;
import toolutils.LoginDB;
import toolutils.User;

public class MessagerFragment extends Fragment {
	private View view;
	/**
	 * Category filter sent as i_CategoryID. It starts at the value getCategory pairs with its
	 * fixed first entry, and is replaced by the id string the left tab selects, parsed as an int.
	 */
	private int i_CategoryID = 999999;
	private String i_orderBy = "YunTaoId";
	private String i_orderType = "Desc";
	/**
	 * Page size sent with each request; it is static and never changed here.
	 */
	private static int i_pageSize = 10;
	/**
	 * One-based page number: reset to 1 by refresh, resume and every tab selection, and
	 * incremented only by load-more.
	 */
	private int i_pageIndex = 1;
	private ZListView mlistview;
	private AlertDialog dialog;

	private LinearLayout search;
	private GoodsListAdapter goodsAdapter;
	/**
	 * Backing data for GoodsListAdapter. getData clears it on a fresh load and appends each
	 * successful page, so adapter positions index straight into it.
	 */
	ArrayList<Datum> mlist = new ArrayList<Datum>();
	private ExpandTabView expandTabView;
	private ViewLeft viewLeft;
	private ViewRight viewRight;
	private ArrayList<View> mViewArray = new ArrayList<View>();
	private User user;
	/**
	 * Parallel arrays of left-tab labels and ids, with index 0 always the fixed entry. getCategory
	 * replaces both together, so they stay the same length.
	 */
	private String[] items = { "所有商品" };
	private String[] itemsVaule = { "999999" };
	/**
	 * Set to "onRefresh" or "onLoadMore" by the list gestures and to "onRefresh" by onResume. Each
	 * response resets it to null, so a request made while it is null (usually a tab selection) is
	 * treated by getData as a fresh load but stops no list animation.
	 */
	private String slide = null;

	private AdapterView.OnItemClickListener itemListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Reads the tapped Datum through the list and forwards its two ids and its picture to
			// the detail screen.
			Datum datum = (Datum) parent.getItemAtPosition(position);
			Intent intent = new Intent();
			intent.setClass(getActivity(), SPDetailsActivity.class);
			intent.putExtra("i_YunTaoId", datum.getYunTaoId());
			intent.putExtra("i_GoodsId", datum.getGoodsId());
			intent.putExtra("pic", datum.getPic());
			startActivity(intent);
		}
	};

	private HttpCallBack httpcall = new HttpCallBack() {

		@Override
		public void Succeed(int result, Object obj) {

		}

		@Override
		public void Fail(VolleyError error, String msg) {

			// One dialog is built lazily and reused for every failure. While it is visible, later
			// messages are not shown.
			if (dialog == null) {
				dialog = new AlertDialog.Builder(getActivity())
						.setTitle(R.string.System_notity)
						.setMessage(msg)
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
	private ZListView.IXListViewListener ixListView = new ZListView.IXListViewListener() {
		@Override
		public void onRefresh() {
			slide = "onRefresh";
			i_pageIndex = 1;
			getData();
		}

		@Override
		public void onLoadMore() {
			// Keeps the current rows; getData appends the next page after them.
			slide = "onLoadMore";
			i_pageIndex++;
			getData();
		}
	};

	@Override
	public void onResume() {

		super.onResume();
		// Every resume restarts from page 1 and reloads categories, tabs and listeners. initValue
		// clears the tab bar first, so repeated resumes do not stack duplicate tabs.
		slide = "onRefresh";
		i_pageIndex = 1;
		// The stored login is re-read on each resume, so the cart button sees a login made on
		// another screen.
		LoginDB login = new LoginDB(getActivity());
		user = login.getLogin();
		getCategory();
		initValue();
		initListener();
		getData();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Only views are built here; the tab contents and data wait for onResume, which runs after
		// this method.
		view = inflater.inflate(R.layout.fragment_mine, null);
		LoginDB login = new LoginDB(getActivity());
		user = login.getLogin();
		intlView();
		search = (LinearLayout) view.findViewById(R.id.search);

		search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(getActivity(), SPSearchActivity.class);
				intent.putExtra("user", user);
				startActivity(intent);

			}
		});
		mlistview = (ZListView) view.findViewById(R.id.listView1);
		goodsAdapter = new GoodsListAdapter();
		mlistview.setXListViewListener(ixListView);
		mlistview.setScroll(false);
		mlistview.setPullLoadEnable(true);
		mlistview.setAdapter(goodsAdapter);
		mlistview.setOnItemClickListener(itemListener);

		return view;
	}

	private void getCategory() {
		HTTPUtils.get(getActivity(),
				"https://api.store.example/Api/GoodsCategoryBig.ashx",
				new VolleyListener() {

					@Override
					public void onResponse(String response) {
						try {
							JSONObject jsonObject = new JSONObject(response);
							String status = jsonObject.getString("status");
							String msg = jsonObject.getString("msg");
							if (status.equals("1")) {
								JSONArray jsonArray = jsonObject
										.getJSONArray("data");
								// Both arrays are one longer than the server list because slot 0
								// holds the fixed entry. With 3 categories the tab shows 4 items,
								// and response entry i lands at index i+1.
								String[] CategoryName = new String[jsonArray
										.length() + 1];
								String[] id = new String[jsonArray.length() + 1];
								CategoryName[0] = "所有商品";
								id[0] = "999999";
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject json = jsonArray.getJSONObject(i);
									CategoryName[i + 1] = json
											.getString("CategoryName");
									id[i + 1] = json.getString("id");
								}
								items = CategoryName;
								itemsVaule = id;
								// Both arrays reach the left tab only after every entry has
								// parsed. A parse exception leaves the previous items in place.
								viewLeft.setItem(items, itemsVaule);
							} else {
								// A status other than "1" shows the server's msg in the shared
								// dialog.
								httpcall.Fail(null, msg);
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
	 * Creates the two dropdown panels once per view; initValue later attaches them to the tab bar.
	 */
	private void intlView() {
		expandTabView = (ExpandTabView) view.findViewById(R.id.expandtab_view);

		viewLeft = new ViewLeft(getActivity());
		viewRight = new ViewRight(getActivity());
	}

	private void initValue() {
		expandTabView.clear();
		mViewArray.clear();

		mViewArray.add(viewLeft);
		mViewArray.add(viewRight);
		ArrayList<String> mTextArray = new ArrayList<String>();
		mTextArray.add("所有商品");
		mTextArray.add("最新揭晓");
		// The order of mViewArray fixes each panel's tab position (left is 0, right is 1), and
		// getPosition relies on that order.
		expandTabView.setValue(mTextArray, mViewArray);
	}

	private void initListener() {

		viewLeft.setOnSelectListener(new ViewLeft.OnSelectListener() {

			@Override
			public void getValue(String value, String showText) {
				// Closes the dropdown and retitles the tab before reloading. slide is not touched,
				// so when no gesture is pending getData clears the list.
				onRefresh(viewLeft, showText);
				i_pageIndex = 1;
				// The selected value must be a numeric string. Values come from the server's id
				// field, and a non-numeric one throws here.
				i_CategoryID = Integer.parseInt(value);
				getData();
			}
		});
		viewRight.setOnSelectListener(new ViewRight.OnSelectListener() {

			@Override
			public void getValue(String value, String showText) {
				onRefresh(viewRight, showText);
				i_pageIndex = 1;
				// "Asc"/"Desc" mean sorting by price in that direction
				if (value.equals("Asc") || value.equals("Desc")) {
					i_orderBy = "Price";
					i_orderType = value;
				} else {
					// Any other value names the sort column directly and always sorts descending.
					i_orderBy = value;
					i_orderType = "Desc";
				}
				getData();
			}
		});
	}

	/**
	 * Collapses the open dropdown, then sets the tab title only if it changed. A view not in
	 * mViewArray gets position -1, and no title is changed.
	 */
	private void onRefresh(View view, String showText) {
		expandTabView.onPressBack();
		int position = getPosition(view);
		if (position >= 0 && !expandTabView.getTitle(position).equals(showText))

		{
			expandTabView.setTitle(showText, position);
		}

	}

	private int getPosition(View tView) {
		for (int i = 0; i < mViewArray.size(); i++) {
			// Compares by reference, because the panels are the same objects added in initValue.
			if (mViewArray.get(i) == tView) {
				return i;
			}
		}
		return -1;
	}

	// 刷新数据
	private void getData() {
		// Decides whether the request replaces or extends the list. "onRefresh" or a null slide
		// clears mlist and redraws at once; load-more keeps the rows.
		if (slide != null) {
			if (slide.equals("onRefresh")) {
				if (mlist != null && mlist.size() > 0) {
					mlist.clear();
					goodsAdapter.notifyDataSetChanged();
				}
			}
		} else {
			if (mlist != null && mlist.size() > 0) {
				mlist.clear();
				goodsAdapter.notifyDataSetChanged();
			}
		}
		// All query values are sent as strings, and the five keys mirror the fields the listeners
		// change.
		HashMap<String,String> map=new HashMap<String, String>();
		map.put("i_CategoryID", i_CategoryID+"");
		map.put("i_orderBy", i_orderBy);
		map.put("i_orderType", i_orderType);
		map.put("i_pageSize", i_pageSize+"");
		map.put("i_pageIndex", i_pageIndex+"");
		HTTPUtils.post(getActivity(),
				"https://api.store.example/Api/GoodsListPage.ashx", map,
				new VolleyListener() {

					@Override
					public void onResponse(String json) {
						try {
							JSONObject jsonObject = new JSONObject(json);
							String status = jsonObject.getString("status");

							// Only status "1" appends rows. Any other status adds nothing but
							// still stops the list animation below.
							if (status.equals("1")) {
								Json parseJSON = GsonUtils.parseJSON(json,
										Json.class);
								List<Datum> data = parseJSON.getData();
								// Selects the old size before appending, so the first new row
								// stays in view. With 10 rows loaded it selects index 10, the
								// first row of page 2.
								mlistview.setSelection(mlist.size());
								mlist.addAll(data);
								goodsAdapter.notifyDataSetChanged();
							}
							// Stops whichever animation started the request and clears slide, so
							// the next non-gesture request is treated as a fresh load.
							if (slide != null) {
								if (slide.equals("onRefresh")) {
									mlistview.stopRefresh();
								} else {
									mlistview.stopLoadMore();
								}
								slide = null;
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onErrorResponse(VolleyError arg0) {
						// On a network failure no rows change and no dialog is shown; only the
						// pending animation is stopped.
						if (slide != null) {
							if (slide.equals("onRefresh")) {
								mlistview.stopRefresh();
							} else {
								mlistview.stopLoadMore();
							}
							slide = null;
						}
					}
				});

	}

	// 进入登录页面
	private void goLogin() {
		// Opens the login screen. The cart button calls this when no usable member id is stored.
		Intent dr = new Intent();
		dr.setClass(getActivity(), GalreviaActivity.class);
		startActivity(dr);
	}

	/**
	 * Renders mlist rows, using the list index as both the position and the item id.
	 */
	class GoodsListAdapter extends BaseSwipeAdapter {

		@Override
		public int getCount() {
			return mlist.size();
		}

		@Override
		public Object getItem(int position) {
			return mlist.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public int getSwipeLayoutResourceId(int position) {
			return R.id.swipe_item;

		}

		@Override
		public View generateView(int position, ViewGroup parent) {
			return getActivity().getLayoutInflater().inflate(
					R.layout.messlistview, null);
		}

		/**
		 * These row widgets are adapter fields that each fillValues call reassigns, so they refer
		 * only to the row being filled. The click handlers capture the final position instead.
		 */
		private TextView zhuti, sy, jiazhi, yicanyu, zongxurc;
		private ProgressBar progressBar;
		private ImageView zuobiantupian, cartImage;

		@Override
		public void fillValues(final int position, View convertView) {

			final ZSwipeItem swipeItem = (ZSwipeItem) convertView
					.findViewById(R.id.swipe_item);
			// Swiping is turned off for every row.
			swipeItem.setSwipeEnabled(false);
			LinearLayout layout1 = (LinearLayout) convertView
					.findViewById(R.id.del);

			try {
				zhuti = (TextView) convertView.findViewById(R.id.t11);
				progressBar = (ProgressBar) convertView.findViewById(R.id.progressBar4);
				zuobiantupian = (ImageView) convertView
						.findViewById(R.id.sahgnqi_img);
				cartImage = (ImageView) convertView.findViewById(R.id.imageView2);
				jiazhi = (TextView) convertView.findViewById(R.id.from_add);
				yicanyu = (TextView) convertView.findViewById(R.id.paiming);
				zongxurc = (TextView) convertView.findViewById(R.id.qry_connt);
				sy = (TextView) convertView.findViewById(R.id.winCode);
				// Guards against an empty mlist; in that case only the show mode and the listener
				// below are applied.
				if (mlist.size() > 0) {
					zhuti.setText(String.format(getString(R.string.qi_connt),
							mlist.get(position).getNumber(), mlist
									.get(position).getName()));
					zuobiantupian.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Intent intent = new Intent();
							intent.setClass(getActivity(),
									SPDetailsActivity.class);
							intent.putExtra("i_YunTaoId",
									mlist.get(position).getYunTaoId());
							intent.putExtra("i_GoodsId",
									mlist.get(position).getGoodsId());
							intent.putExtra("pic", mlist.get(position)
									.getPic());
							startActivity(intent);

						}
					});
					UILUtils.displayImageNoAnim(getActivity(), mlist
							.get(position).getPic(), zuobiantupian);
					// The counts are held as doubles so the ratio below is not cut to zero by
					// integer division. For 30 of 120 it gives 25.0, while int division would give
					// 0.
					double Quantity = mlist.get(position).getQuantity()
							.intValue();
					double QuantityTotal = mlist.get(position)
							.getQuantityTotal().intValue();
                    sy.setText(""+mlist.get(position)
                    .getQuantityNeed());
					jiazhi.setText("" + mlist.get(position).getPrice());
					yicanyu.setText("" + (int) Quantity);
					zongxurc.setText("" + (int) QuantityTotal);
					cartImage.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							// The cart call needs a member id that is non-null, not blank after
							// trimming and not "0". Each failed check opens the login screen
							// instead.
							if (user != null) {
								if (user.getMemberId() != null) {
									if (user.getMemberId().trim().length() > 0
											&& !user.getMemberId().trim()
													.equals("0")) {

										HashMap<String, String> map = new HashMap<String, String>();
										map.put("i_YunTaoId",
												""
														+ mlist.get(position)
																.getYunTaoId());
										map.put("i_MemberId",
												user.getMemberId());
										// Always adds one unit of the tapped item.
										map.put("i_Quantity", "1");
										HTTPUtils.post(
												getActivity(),
												"https://api.store.example/Api/CartAdd.ashx",
												map, new VolleyListener() {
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
																// On success the cart change is sent as a broadcast,
																// so receivers registered for this action can react.
																intent.setAction("com.duobao.ADD_GOUWUCAR");
																getActivity()
																		.sendBroadcast(
																				intent);
															} else {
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
															VolleyError arg0) {
														httpcall.Fail(null,
																"连接服务器失败！");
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
					// Percent sold for the progress bar, truncated to an int: 37 of 120 gives
					// 30.83, shown as 30.
					double percent = Quantity / QuantityTotal * 100;
					progressBar.setProgress((int) percent);

				}

				// Odd positions use PullOut and even positions use LayDown; for example, position
				// 5 leaves remainder 1 and gets PullOut.
				if (position % 4 == 1) {
					swipeItem.setShowMode(ShowMode.PullOut);
				} else if (position % 4 == 2) {
					swipeItem.setShowMode(ShowMode.LayDown);
				} else if (position % 4 == 3) {
					swipeItem.setShowMode(ShowMode.PullOut);
				} else if (position % 4 == 0) {
					swipeItem.setShowMode(ShowMode.LayDown);
				}

				// A new listener is added on every fill, and all of its callbacks are empty.
				swipeItem.addSwipeListener(new SimpleSwipeListener() {

					@Override
					public void onClose(ZSwipeItem layout) {
					}

					@Override
					public void onStartOpen(ZSwipeItem layout) {

					}

					@Override
					public void onOpen(ZSwipeItem layout) {

					}

					@Override
					public void onStartClose(ZSwipeItem layout) {

					}

					@Override
					public void onHandRelease(ZSwipeItem layout, float xvel,
							float yvel) {

					}

					@Override
					public void onUpdate(ZSwipeItem layout, int leftOffset,
							int topOffset) {

					}
				});

			} catch (Exception e) {
				e.printStackTrace();
			}

		}

	}
}
