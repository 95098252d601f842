/*
 * Shows a paged list of news items fetched from a server for the user passed in the starting
 * intent, with a two-option type filter plus pull-to-refresh and load-more. getDate posts the
 * login id, type, page size and page index; the response is parsed once for status and message,
 * then again for the item list. That list replaces mList on page 1 and is appended to it on later
 * pages. The outcome goes to httpcall, which stops the list indicator named by slide, hides the
 * spinner and either redraws the adapter or shows one reused alert. Tapping an item opens a web
 * view for that item's id.
 */
package mine;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.socks.zlistview.adapter.BaseSwipeAdapter;
import com.socks.zlistview.enums.ShowMode;
import com.socks.zlistview.listener.SimpleSwipeListener;
import com.socks.zlistview.widget.ZListView;
import com.socks.zlistview.widget.ZSwipeItem;
import com.drarenor.utils.GsonUtils;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;
import com.milarix.meituan.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;

import shuju.JsonUtil;
import shuju.message.News;
import shuju.message.NewsJson;

import toolutils.HttpCallBack;
import toolutils.User;

import view.MyActivity;

public class XiaoxiMainActivity extends MyActivity {
	/**
	 * Sent unchanged as i_pageSize with every request.
	 */
	private int i_pageSize = 10; // records per page
	/**
	 * Starts at 1; refresh and filter changes reset it to 1, load-more increments it, and a page-1
	 * response clears mList before adding.
	 */
	private int i_pageIndex = 1; // page number
	private ProgressDialog progressDialog;
	private User user;
	private LinearLayout back;
	private RelativeLayout title_layout;
	private TextView title_tv;
	private AlertDialog dialog;
	private ZListView news_list;
	private NewsAdapter newsAdapter;
	/**
	 * Which gesture started the pending request: "onRefresh", "onLoadMore", or null for a plain
	 * load; httpcall reads it to stop the matching indicator, then sets it back to null.
	 */
	private String slide = null;
	/**
	 * Backing data for NewsAdapter, written by the response handler and read by the adapter, so
	 * each change is followed by notifyDataSetChanged in Succeed.
	 */
	private ArrayList<News> mList = new ArrayList<News>();
	private RadioButton radioleft;
	private RadioGroup radioGroup1;
	/**
	 * Sent as i_NType: 0 when the left radio button is checked, 1 for radiorigth.
	 */
	private int i_NType = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_xiaoxi_main);
		// getDate reads user.getMemberId(), so the starting intent must carry a User under "user".
		user = (User) this.getIntent().getSerializableExtra("user");

		// Must run before getDate, because the request and its callbacks use progressDialog,
		// news_list and newsAdapter.
		iniView();

		iniDate();
		getDate();
	}

	private void iniView() {
		title_layout = (RelativeLayout) findViewById(R.id.title_layout);
		title_layout.setVisibility(View.VISIBLE);
		back = (LinearLayout) findViewById(R.id.back);
		back.setOnClickListener(listener);
		title_tv = (TextView) findViewById(R.id.title_tv);
		title_tv.setText("\u6d88\u606f\u4e2d\u5fc3");

		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("\u6b63\u5728\u52a0\u8f7d.....");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		news_list = (ZListView) findViewById(R.id.news_list);
		newsAdapter = new NewsAdapter();
		news_list.setAdapter(newsAdapter);
		news_list.setXListViewListener(ixListView);
		news_list.setPullLoadEnable(true);
		news_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				News news = (News) parent.getItemAtPosition(position);
				Intent intent = new Intent();
				intent.setClass(XiaoxiMainActivity.this, WebViewActivity.class);
				// The title and the item's id go to WebViewActivity; the id is appended as the
				// query value of the detail page address.
				intent.putExtra("title", news.getTitle());
				intent.putExtra("URL", "http://my.shop.example/AdminNew/NewsHelpDetail.aspx?id=" + news.getId());
				startActivity(intent);
			}
		});

		radioleft = (RadioButton) findViewById(R.id.radioleft);
		// Checked before the group listener is attached, so this does not fire a request; the
		// first load comes from getDate in onCreate.
		radioleft.setChecked(true);
		i_NType = 0;
		radioGroup1 = (RadioGroup) findViewById(R.id.radioGroup1);
		radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Treated as a refresh so the callbacks stop the refresh indicator, and the page
				// resets so the new type's first page replaces the old rows.
				slide="onRefresh";
				i_pageIndex = 1;
				if (checkedId == radioleft.getId())
					i_NType = 0;
				if (checkedId == R.id.radiorigth)
					i_NType = 1;
				getDate();

			}
		});
	}

	private void iniDate() {

	}

	@Override
	protected void onStop() {
		super.onStop();
		// Hands this activity to HTTPUtils.cancelAll when the screen stops.
		HTTPUtils.cancelAll(this);
	}

	private void getDate() {
		// Only shown if not already visible, so overlapping loads share one spinner.
		if (progressDialog != null && !progressDialog.isShowing())
			progressDialog.show();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("i_LoginID", user.getMemberId());
		map.put("i_NType", i_NType + "");
		map.put("i_pageSize", i_pageSize + "");
		map.put("i_pageIndex", i_pageIndex + "");
		HTTPUtils.post(this, "https://app.shop.example/Api/UserNews.ashx", map, new VolleyListener() {
			@Override
			public void onResponse(String response) {
				try {
					// The first parse reads only status and message; status 1 leads to the item
					// parse, any other value goes to Fail with the server's message.
					JsonUtil parseJSON = GsonUtils.parseJSON(response, JsonUtil.class);

					if (parseJSON.getStatus() == 1) {
						NewsJson newsJson = GsonUtils.parseJSON(response, NewsJson.class);
						// Page 1 replaces the list and later pages append; for example, a refresh
						// after pages 1 to 3 were loaded leaves only the new page 1.
						if (i_pageIndex == 1) mList.clear();
						mList.addAll(newsJson.getData());
						httpcall.Succeed(1, parseJSON.getMsg());
					} else {
						httpcall.Fail(null, parseJSON.getMsg());

					}
				} catch (Exception e) {
					// A parse exception only hides the spinner; slide, the list indicator and the
					// adapter are left as they were and no alert is shown.
					if (progressDialog != null)
						progressDialog.dismiss();
					e.printStackTrace();
				}
			}

			@Override
			public void onErrorResponse(VolleyError error) {
				try {
					// Network errors go through the same Fail path as a non-1 status, with a fixed
					// message.
					httpcall.Fail(error, "\u8fde\u63a5\u670d\u52a1\u5668\u5931\u8d25\uff01");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		});

	}

	private View.OnClickListener listener = new View.OnClickListener() {
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.back:
				finish();
				break;
			}
		}
	};

	/**
	 * Callback for the news request.
	 */
	private HttpCallBack httpcall = new HttpCallBack() {
		@Override
		public void Succeed(int result, Object obj) {
			// Stops the indicator that matches the gesture, then clears slide so a later plain
			// load touches neither indicator.
			if (slide != null) {
				if (slide.equals("onRefresh"))
					news_list.stopRefresh();
				else
					news_list.stopLoadMore();
				slide = null;
			}
			if (progressDialog != null)
				progressDialog.dismiss();

			newsAdapter.notifyDataSetChanged();

		}

		@Override
		public void Fail(VolleyError error, String msg) {
			if (progressDialog != null)
				progressDialog.dismiss();
			if (slide != null) {
				if (slide.equals("onRefresh"))
					news_list.stopRefresh();
				else
					news_list.stopLoadMore();
				slide = null;
			}

			// The alert is built once with the first message and reused on later failures.
			if (dialog == null) {
				dialog = new AlertDialog.Builder(XiaoxiMainActivity.this).setTitle(R.string.System_notity).setMessage(msg)
						.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						}).create();
			}
			// The message is set again after show so a reused dialog displays the current text; if
			// the alert is already open, the new message is not applied.
			if (!dialog.isShowing()) {
				dialog.show();
				dialog.setMessage(msg);
			}

		}
	};

	/**
	 * Pull to refresh and load more.
	 */
	private ZListView.IXListViewListener ixListView = new ZListView.IXListViewListener() {

		@Override
		public void onRefresh() {
			slide = "onRefresh";
			i_pageIndex = 1;
			getDate();
		}

		@Override
		public void onLoadMore() {
			slide = "onLoadMore";
			// The next page is requested; the response is appended because the index is above 1.
			i_pageIndex++;
			getDate();
		}

	};

	/**
	 * Reads mList directly; generateView inflates each row and fillValues binds its texts and
	 * swipe settings.
	 */
	class NewsAdapter extends BaseSwipeAdapter {

		private TextView news_title;
		private TextView add_time;
		private TextView content_tv;

		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public Object getItem(int position) {
			return mList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public int getSwipeLayoutResourceId(int position) {
			// Same id that fillValues looks up as the row's ZSwipeItem.
			return R.id.swipe_item;
		}

		@Override
		public View generateView(final int position, ViewGroup parent) {
			return getLayoutInflater().inflate(R.layout.news_list_item, parent, false);
		}

		@Override
		public void fillValues(final int position, View convertView) {
			final ZSwipeItem swipeItem = (ZSwipeItem) convertView.findViewById(R.id.swipe_item);
			LinearLayout del = (LinearLayout) convertView.findViewById(R.id.del);
			news_title = (TextView) convertView.findViewById(R.id.news_title);
			add_time = (TextView) convertView.findViewById(R.id.add_time);
			content_tv = (TextView) convertView.findViewById(R.id.content_tv);

			// Avoids calling get(position) when the list is empty.
			if (mList.size() > 0) {
				News news = mList.get(position);
				news_title.setText(String.format(getString(R.string.news_title), news.getTitle()));
				add_time.setText(String.format(getString(R.string.news_time), news.getDt()));
				content_tv.setText(news.getCont());
			}

			// Modes alternate by parity: positions 0 and 2 lay down, positions 1 and 3 pull out,
			// and the pattern then repeats.
			if (position % 4 == 1) {
				swipeItem.setShowMode(ShowMode.PullOut);
			} else if (position % 4 == 2) {
				swipeItem.setShowMode(ShowMode.LayDown);
			} else if (position % 4 == 3) {
				swipeItem.setShowMode(ShowMode.PullOut);
			} else if (position % 4 == 0) {
				swipeItem.setShowMode(ShowMode.LayDown);
			}

			// Swiping is turned off for every row after its show mode is set.
			swipeItem.setSwipeEnabled(false);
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
				public void onHandRelease(ZSwipeItem layout, float xvel, float yvel) {
				}

				@Override
				public void onUpdate(ZSwipeItem layout, int leftOffset, int topOffset) {

				}

			});

			del.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Only closes the swipe item; mList and the server data are left unchanged.
					swipeItem.close();
				}
			});
		}
	}
}
