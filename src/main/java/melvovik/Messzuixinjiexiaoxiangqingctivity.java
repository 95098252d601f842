/*
 * Shows the detail screen for the item whose YunTaoId comes from the launching Intent. getdata
 * fetches that item and hands the list to the handler, which fills the header's price, name and
 * quantity fields from its first entry; getDataxing makes a second request and sends its parsed
 * list to the same handler. The header also links to the graphic detail, shared orders and past
 * results screens, while the list body shows five fixed rows. A banner ViewPager loops over
 * bannerImages and advances itself on a timer unless the user is dragging. onDestroy clears the
 * handler so the timer stops.
 */
package melvovik;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.drarenor.bannder.BannerItemFragment;
import com.drarenor.utils.GsonUtils;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;

import find.SdfxMinefActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import shujutwo.Datum;
import shujutwo.Texttwo;

import shujuxingqing.Xianfqing;

import view.MyFragmentActivity;

import selrero.yunxin;

public class Messzuixinjiexiaoxiangqingctivity extends MyFragmentActivity {
	private TextView priceView, nameView, quantityTotalView, quantityNeedView,
			quantityView;
	private ImageView backImage;
	private ListView listView;
	private View foot;
	private ViewPager bannerPager;
	/**
	 * Taken from the Intent's YunTaoId extra, or 0 when the extra is absent; it is appended to the
	 * product request URL.
	 */
	private int yunTaoId;
	/**
	 * Set by the page-scroll listener while the user drags, and read by the banner timer to skip a
	 * step.
	 */
	private boolean isDrag;
	private yunxin bannerIndicator;
	ArrayList<Datum> productData = new ArrayList<Datum>();

	ArrayList<Datum> detailData = new ArrayList<Datum>();

	/**
	 * The banner sources; pager positions map onto them by modulo, so their count of four sets the
	 * cycle length.
	 */
	private String[] bannerImages = {
			"http://i6.qhimg.com/t011a480595b0bf6382.jpg",
			"http://i6.qhimg.com/t011a480595b0bf6382.jpg",
			"http://i6.qhimg.com/t011a480595b0bf6382.jpg",
			"http://i6.qhimg.com/t011a480595b0bf6382.jpg" };

	/**
	 * Created with no Looper argument, so it runs on the thread that built the activity and may
	 * update views; message 0 carries the product list.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				@SuppressWarnings("unchecked")
				List<Datum> list = (List<Datum>) msg.obj;
				// An empty list throws IndexOutOfBoundsException at get(0).
				Datum xq = list.get(0);

				priceView.setText("" + xq.getPrice());
				nameView.setText(xq.getName());
				quantityTotalView.setText("" + xq.getQuantityTotal());
				quantityNeedView.setText("" + xq.getQuantityNeed());
				quantityView.setText("" + xq.getQuantity());
				break;

			}
		}

	};

	@Override
	protected void onStop() {
		super.onStop();
		// 清除掉所有请求
		HTTPUtils.cancelAll(this);
	}

	@Override
	protected void onDestroy() {
		// Removing every pending callback and message stops the self-reposting banner timer, which
		// would otherwise keep running and keep a reference to the activity after it is destroyed.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_messzuixinjiexiaoxiangqingctivity);

		listView = (ListView) findViewById(R.id.meslixt);

		yunTaoId = getIntent().getIntExtra("YunTaoId", 0);
		getdata();
		getDataxing();
		backImage = (ImageView) findViewById(R.id.ceimager);
		backImage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				finish();
			}
		});
		LayoutInflater inflater = getLayoutInflater();
		inflater.inflate(R.layout.jianpinxiaonglistview, null);
		View foot = getLayoutInflater().inflate(R.layout.meslitifoot, null);
		View graphicLink = foot.findViewById(R.id.linearLayout2);
		// 跳转图文详情
		graphicLink.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent tuwen = new Intent();
				tuwen.setClass(Messzuixinjiexiaoxiangqingctivity.this,
						TuwenActivity.class);
				startActivity(tuwen);
			}
		});
		priceView = (TextView) foot.findViewById(R.id.from_add);
		nameView = (TextView) foot.findViewById(R.id.t11);
		quantityTotalView = (TextView) foot.findViewById(R.id.textView7);
		quantityNeedView = (TextView) foot.findViewById(R.id.hottest);
		quantityView = (TextView) foot.findViewById(R.id.textView27);
		// 晒单分享
		View sdf = foot.findViewById(R.id.sdfx);
		sdf.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent sdf = new Intent();
				sdf.setClass(Messzuixinjiexiaoxiangqingctivity.this,
						SdfxMinefActivity.class);
				startActivity(sdf);

			}
		});
		// 往期揭晓
		View qin = foot.findViewById(R.id.wangqijixiao);
		qin.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent qin = new Intent();
				qin.setClass(Messzuixinjiexiaoxiangqingctivity.this,
						MessqinwangjiexiaoActivity.class);
				startActivity(qin);

			}
		});
		View botview = getLayoutInflater().inflate(R.layout.foot, null);
		ProductAdapter listAdapter = new ProductAdapter();
		// Header and footer are added before setAdapter, which ListView requires on older Android
		// versions.
		listView.addHeaderView(foot);
		listView.addFooterView(botview);
		listView.setAdapter(listAdapter);
		bannerPager = (ViewPager) findViewById(R.id.view_pagershop);
		huadong();
		bannerIndicator = (yunxin) findViewById(R.id.yunxin1);
		// 启动定时器
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {

				// The Runnable first runs after 4000 ms and then reposts itself every 2000 ms;
				// while isDrag is true it skips the step but still reposts, so advancing resumes
				// once the drag ends.
				if (!isDrag) {
					// Moves to the next virtual page, e.g. from 7 to 8, which shows image 8 % 4 =
					// 0.
					int cur = bannerPager.getCurrentItem() + 1;
					bannerPager.setCurrentItem(cur);
				}
				handler.postDelayed(this, 2000);
			}

		}, 4000);

	}

	private void getDataxing() {
		HTTPUtils.get(this, "https://app.shopserver.example/Api/GoodsYunTaoOther.ashx",
				new VolleyListener() {

					@Override
					public void onResponse(String json) {
						// Only status "1" is parsed, and any exception from the JSON or Gson
						// parsing is caught and printed, so the screen carries on.
						try {
							JSONObject jsonObject = new JSONObject(json);
							String status = jsonObject.getString("status");

							if (status.equals("1")) {
								Xianfqing xiang = GsonUtils.parseJSON(json,
										Xianfqing.class);
								List<shuju.wqjx.WQJX> datalista = xiang
										.getData();

								Message msg = Message.obtain();
								msg.what = 1;
								msg.obj = datalista;
								handler.sendMessage(msg);
							}
						} catch (Exception e) {

							e.printStackTrace();
						}

					}

					@Override
					public void onErrorResponse(VolleyError arg0) {

					}
				});

	}

	private void getdata() {
		// For a yunTaoId of 12, the query becomes i_YunTaoId=12.
		HTTPUtils.get(this, "https://api.shopmirror.example/Api/GoodsYunTao.ashx?i_YunTaoId="
				+ yunTaoId, new VolleyListener() {

			@Override
			public void onResponse(String json) {
				Log.i("WF", "json=" + json);
				// No status check here; the response is parsed straight into Texttwo.
				Texttwo text = GsonUtils.parseJSON(json, Texttwo.class);
				List<Datum> list = text.getData();
				Message msg = Message.obtain();
				msg.what = 0;
				msg.obj = list;
				handler.sendMessage(msg);
				// The entries sent to the handler are also appended to productData.
				productData.addAll(list);
			}

			@Override
			public void onErrorResponse(VolleyError arg0) {

			}
		});
	}

	private void huadong() {
		FragmentManager fm = getSupportFragmentManager();
		BannderAdapter bannerAdapter = new BannderAdapter(fm);
		bannerPager.setAdapter(bannerAdapter);
		bannerPager.setOnPageChangeListener(new OnPageChangeListener() {

			@Override
			public void onPageScrolled(int offsetIndex, float offset,
					int offsetValue) {
				// offsetIndex is the left-hand page of the scroll and offset is the fraction moved
				// toward the next page; modulo maps the page to a banner slot, e.g. page 5 gives
				// slot 1.
				int realPosition = offsetIndex
						% bannerImages.length;

				bannerIndicator.move(offset, realPosition);
			}

			@Override
			public void onPageSelected(int arg0) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
				switch (arg0) {
					// Only dragging pauses the timer, because both idle and settling clear the
					// flag.
					case ViewPager.SCROLL_STATE_DRAGGING:
						Log.e("state--", "SCROLL_STATE_DRAGGING");
						isDrag = true;
						break;
	
					case ViewPager.SCROLL_STATE_IDLE:
						Log.e("state--", "SCROLL_STATE_IDLE");
						 isDrag = false;
						break;
	
					case ViewPager.SCROLL_STATE_SETTLING:
						Log.e("state--", "SCROLL_STATE_SETTLING");
						isDrag = false;
						break;
				}
			}
		});

	}

	class BannderAdapter extends FragmentPagerAdapter {

		public BannderAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int arg0) {
			BannerItemFragment bif = new BannerItemFragment();

			// Modulo repeats the image list across the virtual pages, so page 9 with four images
			// shows index 1.
			int realPosition = arg0 % bannerImages.length;
			bif.setImageRes(bannerImages[realPosition]);

			return bif;
		}

		@Override
		public int getCount() {
			// A large fixed count gives the pager a long run of pages, so the banner seems to
			// cycle without end.
			return 100000;
		}
	}

	class ProductAdapter extends BaseAdapter {

		@Override
		public int getCount() {

			// Fixed at five rows, each a freshly inflated layout with no data bound; productData
			// is not read.
			return 5;
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(int arg0, View arg1, ViewGroup arg2) {
			View view = getLayoutInflater().inflate(
					R.layout.jianpinxiaonglistview, null);
			return view;
		}

	}
}
