package shop;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.UILUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;
import com.milarix.meituan.UnveiledActivity;
import com.socks.zlistview.widget.ZListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import toolutils.Goods;
import toolutils.Tools;

import view.MyActivity;

/**
 * 最新揭晓：正在揭晓和刚揭晓的全部商品，点击进入揭晓详情
 */
public class TobeActivity extends MyActivity {
	private ZListView listView;
	private ArrayList<Goods> list = new ArrayList<Goods>();
	private GoodsListAdapter adapter = new GoodsListAdapter();
	private int i_pageIndex = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ui_list);
		((TextView) findViewById(R.id.title_tv)).setText(R.string.ui_tobe_title);
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		listView = (ZListView) findViewById(R.id.ui_list);
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(new ZListView.IXListViewListener() {
			@Override
			public void onRefresh() {
				i_pageIndex = 1;
				getData();
			}

			@Override
			public void onLoadMore() {
				i_pageIndex++;
				getData();
			}
		});
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Object goods = parent.getItemAtPosition(position);
				if (goods instanceof Goods) {
					Intent intent = new Intent();
					intent.setClass(TobeActivity.this, UnveiledActivity.class);
					Bundle bun = new Bundle();
					bun.putSerializable("goods", (Goods) goods);
					intent.putExtras(bun);
					startActivity(intent);
				}
			}
		});
		getData();
	}

	@Override
	protected void onStop() {
		super.onStop();
		HTTPUtils.cancelAll(this);
	}

	private void getData() {
		HTTPUtils.get(this, "http://app.shop-server.example/Api/RevealAtOnce.ashx?i_pageSize=10&i_pageIndex=" + i_pageIndex,
				new VolleyListener() {
			@Override
			public void onResponse(String son) {
				listView.stopRefresh();
				listView.stopLoadMore();
				try {
					JSONObject jsonObject = new JSONObject(son);
					if (!jsonObject.getString("status").equals("1")) {
						fail(jsonObject.getString("msg"));
						return;
					}
					if (i_pageIndex == 1) {
						list.clear();
					}
					JSONArray jsonArray = jsonObject.getJSONArray("data");
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject json = jsonArray.getJSONObject(i);
						Goods good = new Goods();
						good.setCountDown(json.getInt("CountDown") * 100);
						good.setGoodName(json.getString("GoodName"));
						good.setGoodsId(json.getString("GoodsId"));
						good.setPhoto(json.getString("Pic"));
						good.setPrice(json.getString("price"));
						good.setYunTaoId(json.getString("YunTaoId"));
						good.setYunTaonum(json.getString("Number"));
						good.setNickname(json.getString("Nickname"));
						good.setAnnouncedTime(Tools.reTimeT(json.getString("AnnouncedTime")));
						list.add(good);
					}
					adapter.notifyDataSetChanged();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onErrorResponse(VolleyError error) {
				listView.stopRefresh();
				listView.stopLoadMore();
				fail("连接服务器失败！");
			}
		});
	}

	private void fail(String msg) {
		new AlertDialog.Builder(this).setTitle(R.string.System_notity).setMessage(msg)
				.setPositiveButton(R.string.OK, null).create().show();
	}

	private class GoodsListAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.ui_list_item, parent, false);
			}
			Goods g = list.get(position);
			UILUtils.displayImageNoAnim(TobeActivity.this, g.getPhoto(),
					(ImageView) convertView.findViewById(R.id.ui_item_img));
			((TextView) convertView.findViewById(R.id.ui_item_title)).setText(
					getString(R.string.ui_period_name, g.getYunTaonum(), g.getGoodName()));
			String info = g.getCountDown() > 0 ? getString(R.string.ui_tobe_counting)
					: getString(R.string.ui_tobe_winner, g.getNickname(), g.getAnnouncedTime());
			((TextView) convertView.findViewById(R.id.ui_item_info)).setText(info);
			return convertView;
		}
	}
}
