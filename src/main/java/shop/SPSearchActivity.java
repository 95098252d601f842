/*
 * Searches goods by keyword and shows the results in a paged pull-to-refresh list, with a link to
 * a details screen and an add-to-cart button on each row. The search button stores the keyword and
 * goes back to page 1, pull-to-refresh does the same, and load-more moves to the next page. All
 * three go through getData, which posts the query and appends the parsed Datum rows to mlist, the
 * list the adapter reads from. The slide field records which gesture started a request, so the
 * response or error handler can stop the matching list animation and then clear it. Cart failures
 * and server messages go through httpcall, which reuses one dialog.
 */
package shop;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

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

import org.json.JSONObject;

import shuju.Datum;
import shuju.Json;

import toolutils.HttpCallBack;
import toolutils.User;

import view.MyActivity;

public class SPSearchActivity extends MyActivity {
	private ZListView mlistview;
	private SearchAdapter searchAdapter;
	private LinearLayout back;
	private LinearLayout rigth_img;
	/**
	 * Backs the adapter; getData clears or extends it and then notifies the adapter.
	 */
	private ArrayList<Datum> mlist = new ArrayList<Datum>();
	private User user;
	private EditText title_edit;
	/**
	 * Null for a search started from the button, "onRefresh" or "onLoadMore" for list gestures;
	 * getData uses it to decide whether to clear mlist, and the callbacks reset it to null.
	 */
	private String slide = null;
	private ArrayList<View> mViewArray = new ArrayList<View>();
	/**
	 * These query fields are static, so every instance of this activity shares the keyword and
	 * current page; i_pageIndex starts at 1 and grows by one per load-more.
	 */
	private static String i_Keyword;
	private static String i_orderBy = "YunTaoId";
	private static int i_pageSize = 10;
	private static int i_pageIndex = 1;
	private AlertDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.sp_search);
		// The extra may be absent; the cart button then opens the login screen instead of posting.
		user = (User) getIntent().getSerializableExtra("user");
		iniView();
		intDate();
	}

	private void iniView() {

		mlistview = (ZListView) findViewById(R.id.listView1);
		searchAdapter = new SearchAdapter();
		mlistview.setXListViewListener(ixListView); // 设置 事件
		mlistview.setScroll(false);
		mlistview.setPullLoadEnable(true);
		mlistview.setAdapter(searchAdapter);
		mlistview.setOnItemClickListener(itemListener);
		back = (LinearLayout) findViewById(R.id.back);
		back.setOnClickListener(listener);
		title_edit = (EditText) findViewById(R.id.title_edit);
		rigth_img = (LinearLayout) findViewById(R.id.rigth_img);
		rigth_img.setOnClickListener(listener);
	}

	private void intDate() {

	}

	/**
	 * Reads mlist directly, so it shows whatever getData last stored there once
	 * notifyDataSetChanged is called.
	 */
	class SearchAdapter extends BaseSwipeAdapter {
		private TextView zhuti;
		private TextView sy;
		private TextView jiazhi;
		private TextView yicanyu;
		private TextView zongxurc;
		private ProgressBar progressBar;

		private ImageView zuobiantupian;
		private ImageView cartImage;
		private Datum datum;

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
		public int getSwipeLayoutResourceId(int i) {
			return R.id.swipe_item;
		}

		@Override
		public View generateView(int i, ViewGroup viewgroup) {
			// Inflates a fresh row layout each time the library asks for one; fillValues then
			// binds data into it.
			return getLayoutInflater().inflate(R.layout.messlistview, null);
		}

		@SuppressWarnings("deprecation")
		@Override
		public void fillValues(final int position, View convertView) {
			ZSwipeItem swipeItem = (ZSwipeItem) convertView
					.findViewById(R.id.swipe_item);
			// Swiping is switched off for every row.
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
				// With an empty list nothing is bound; only the show mode and swipe listener are
				// set.
				if (mlist.size() > 0) {
					datum = mlist.get(position);
					// the click handlers below must use this row's item, not the shared field
					final Datum item = datum;
					zhuti.setText(datum.getName());
					zuobiantupian.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Intent intent = new Intent();
							intent.setClass(SPSearchActivity.this,
									SPDetailsActivity.class);
							intent.putExtra("i_YunTaoId", item.getYunTaoId());
							intent.putExtra("i_GoodsId", item.getGoodsId());
							intent.putExtra("pic", item.getPic());
							startActivity(intent);
						}

					});
					UILUtils.displayImageNoAnim(SPSearchActivity.this,
							datum.getPic(), zuobiantupian);

					// The boxed counts are truncated to int and then held as doubles so the
					// progress ratio below is not integer division.
					double Quantity = datum.getQuantity().intValue();// 已经参与的人数
					double QuantityTotal = datum.getQuantityTotal().intValue();// 总需人次数智
					sy.setText(datum.getQuantityNeed() + "");
					jiazhi.setText(datum.getPrice() + "");
					yicanyu.setText((int) Quantity + "");
					zongxurc.setText((int) QuantityTotal + "");
					cartImage.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// A user must exist with a member id that, once trimmed, is neither
							// empty nor "0"; failing any of these three checks opens the login
							// screen.
							if (user != null) {
								if (user.getMemberId() != null) {
									if (user.getMemberId().trim().length() > 0
											&& !user.getMemberId().trim()
													.equals("0")) {
										HashMap<String, String> map = new HashMap<String, String>();
										map.put("i_YunTaoId", item.getYunTaoId() + "");
										map.put("i_MemberId", user.getMemberId());
										// Each press adds exactly one unit of this row's item.
										map.put("i_Quantity", "1");
										HTTPUtils
										.post(SPSearchActivity.this,
												"https://app.shop.example/Api/CartAdd.ashx",
												map, new VolleyListener() {

													@Override
													public void onResponse(String response) {
														try {
															JSONObject jsonobject = new JSONObject(
																	response);
															String status = jsonobject
																	.getString("status");
															String msg = jsonobject
																	.getString("msg");
															// Status "1" means the item was added; any other
															// status passes the server's msg to httpcall.
															if (status.equals("1")) {
																new AlertDialog.Builder(
																		SPSearchActivity.this)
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
																				})
																		.create()
																		.show();
																// After a successful add, this action and extra are
																// broadcast so any receiver registered for the
																// action hears of it.
																Intent ceha = new Intent();
																ceha.setAction("com.sampleuser");
																ceha.putExtra(
																		"YunTaoIdnihao",
																		"com.sampleuser");
																sendBroadcast(ceha);

															} else {
																httpcall.Fail(null,
																		msg);
															}
														} catch (Exception e) {
															e.printStackTrace();
														}
													}

													@Override
													public void onErrorResponse(
															VolleyError arg0) {
														// A network or server error shows a fixed
														// connection-failure message through the same
														// dialog.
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
					// Whole percent of places taken: 30 joined of 120 gives 25. When both counts
					// are 0, 0.0/0.0 is NaN and the int cast gives 0.
					double percent = (Quantity / QuantityTotal) * 100;
					progressBar.setProgress((int) percent);
				}
				// Odd positions get PullOut and even ones LayDown: position 5 gives 5 % 4 == 1, so
				// PullOut; position 8 gives 0, so LayDown.
				if (position % 4 == 1) {
					swipeItem.setShowMode(ShowMode.PullOut);
				} else if (position % 4 == 2) {
					swipeItem.setShowMode(ShowMode.LayDown);
				} else if (position % 4 == 3) {
					swipeItem.setShowMode(ShowMode.PullOut);
				} else if (position % 4 == 0) {
					swipeItem.setShowMode(ShowMode.LayDown);
				}

				// Every callback here is empty.
				swipeItem.addSwipeListener(new SimpleSwipeListener() {
					@Override
					public void onOpen(ZSwipeItem layout) {

					}

					@Override
					public void onStartOpen(ZSwipeItem layout) {

					}

					@Override
					public void onStartClose(ZSwipeItem layout) {

					}

					@Override
					public void onClose(ZSwipeItem layout) {

					}

					@Override
					public void onUpdate(ZSwipeItem layout, int leftOffset,
							int topOffset) {

					}

					@Override
					public void onHandRelease(ZSwipeItem layout, float xvel,
							float yvel) {

					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Posts the current keyword, sort field, page size and page index, and on a status "1" reply
	 * appends the page's rows to mlist.
	 */
	private void getData() {
		// The list is cleared first only for a fresh search (slide null) or a refresh; load-more
		// keeps the rows already shown so the new page is appended.
		if (slide != null) {
			if (slide.equals("onRefresh")) {
				mlist.clear();
				searchAdapter.notifyDataSetChanged();
			}
		} else {
			mlist.clear();
			searchAdapter.notifyDataSetChanged();
		}
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("i_Keyword", i_Keyword);
		map.put("i_orderBy", i_orderBy);
		map.put("i_pageSize", i_pageSize + "");
		map.put("i_pageIndex", i_pageIndex + "");
		HTTPUtils.post(SPSearchActivity.this,
				"https://app.shop.example/Api/GoodsListSearch.ashx", map,
				new VolleyListener() {

					@Override
					public void onErrorResponse(VolleyError arg0) {
						// When slide is null (a button search) there is no list animation to stop.
						if (slide != null) {
							if (slide.equals("onRefresh")) {
								mlistview.stopRefresh();
							} else {
								mlistview.stopLoadMore();
							}
							slide = null;
						}

					}

					@Override
					public void onResponse(String json) {
						try {
							JSONObject jsonobject = new JSONObject(json);
							String status = jsonobject.getString("status");
							if (status.equals("1")) {
								Json jn = GsonUtils.parseJSON(json, Json.class);
								List<Datum> table = jn.getData();
								// Selects the old size, i.e. the first row of the new page: with
								// 10 rows shown it selects index 10 before the next 10 are added.
								mlistview.setSelection(mlist.size());
								mlist.addAll(table);
								searchAdapter.notifyDataSetChanged();
							}
							// Runs whatever the status, so a reply that is not "1" still ends the
							// refresh or load-more animation.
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
				});
	}

	private AdapterView.OnItemClickListener itemListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			// The row's Datum comes from the adapter by position; the same three extras as the
			// image click are passed to the details screen.
			Datum datum = (Datum) parent.getItemAtPosition(position);
			Intent intent = new Intent();
			intent.setClass(SPSearchActivity.this, SPDetailsActivity.class);
			intent.putExtra("i_YunTaoId", datum.getYunTaoId());
			intent.putExtra("i_GoodsId", datum.getGoodsId());
			intent.putExtra("pic", datum.getPic());
			startActivity(intent);
		}

	};
	private View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.back:
				finish();
				break;
			// The keyword must have at least two characters after trimming; " a " trims to "a",
			// length 1, so it is rejected with a toast and nothing is requested.
			case R.id.rigth_img:
				i_Keyword = title_edit.getText().toString();
				if (i_Keyword.trim().length() > 1) {
					// Goes back to the first page; slide is left as is, normally null, so getData
					// clears the list before the request.
					i_pageIndex = 1;
					getData();
				} else {
					Toast.makeText(SPSearchActivity.this, "关键字不能为空!",
							Toast.LENGTH_LONG).show();
				}

				break;
			default:
				break;
			}

		}

	};

	/**
	 * Opens the login screen with no extras.
	 */
	private void goLogin() {
		Intent dr = new Intent();
		dr.setClass(SPSearchActivity.this, GalreviaActivity.class);
		startActivity(dr);
	}

	private HttpCallBack httpcall = new HttpCallBack() {

		@Override
		public void Succeed(int arg0, Object arg1) {

		}

		// The dialog is built once with the first message; later calls reuse it, and setMessage
		// after show replaces the text. While it is already showing, a new message is dropped.
		@Override
		public void Fail(VolleyError error, final String msg) {
			if (dialog == null) {
				dialog = new AlertDialog.Builder(SPSearchActivity.this)
						.setTitle(R.string.System_notity)
						.setMessage(msg)
						.setPositiveButton(R.string.OK,
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(
											DialogInterface dialog, int which) {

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
			// Reloads page 1 and marks the request so getData clears the list and the callback
			// calls stopRefresh.
			slide = "onRefresh";
			i_pageIndex = 1;
			getData();
		}

		@Override
		public void onLoadMore() {
			// Requests the next page, for example going from 1 to 2, and appends it. The index is
			// incremented before the request is sent.
			slide = "onLoadMore";
			i_pageIndex = i_pageIndex + 1;
			getData();
		}

	};

}
