package find;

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
import com.drarenor.utils.GsonUtils;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.UILUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;
import com.socks.zlistview.widget.ZListView;

import java.util.ArrayList;

import lorbenia.Datum;

import org.json.JSONArray;
import org.json.JSONObject;

import view.MyActivity;

/**
 * 零元夺宝列表，点击进入零元夺宝详情
 */
public class LingyuanduobaoMfrActivity extends MyActivity {
	private ZListView listView;
	private ArrayList<Datum> list = new ArrayList<Datum>();
	private DatumAdapter adapter = new DatumAdapter();
	private int i_pageSize = 10;
	private int i_pageIndex = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ui_list);
		((TextView) findViewById(R.id.title_tv)).setText(R.string.ui_zero_title);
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
				Object datum = parent.getItemAtPosition(position);
				if (datum instanceof Datum) {
					Intent intent = new Intent();
					intent.setClass(LingyuanduobaoMfrActivity.this, LyxiqActivity.class);
					intent.putExtra("datum", (Datum) datum);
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
		final int index = i_pageIndex;
		String ss = "?i_pageSize=" + i_pageSize + "&i_pageIndex=" + index;
		HTTPUtils.post(this, "http://app.shop.example/Api/DuoBaoListPage.ashx" + ss, null, new VolleyListener() {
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
					if (index == 1) {
						list.clear();
					}
					JSONArray jsonArray = jsonObject.getJSONArray("data");
					if (index > 1 && jsonArray.length() == 0) {
						i_pageIndex--;
					}
					for (int i = 0; i < jsonArray.length(); i++) {
						list.add(GsonUtils.parseJSON(jsonArray.getJSONObject(i).toString(), Datum.class));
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
				if (index > 1) {
					i_pageIndex--;
				}
				fail("连接服务器失败！");
			}
		});
	}

	private void fail(String msg) {
		new AlertDialog.Builder(this).setTitle(R.string.System_notity).setMessage(msg)
				.setPositiveButton(R.string.OK, null).create().show();
	}

	private class DatumAdapter extends BaseAdapter {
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
			Datum d = list.get(position);
			String pic = d.getPic() == null ? "" : d.getPic().split(",")[0].trim();
			UILUtils.displayImageNoAnim(LingyuanduobaoMfrActivity.this, pic,
					(ImageView) convertView.findViewById(R.id.ui_item_img));
			((TextView) convertView.findViewById(R.id.ui_item_title)).setText(
					getString(R.string.ui_period_name, "" + d.getPeriods(), d.getName()));
			((TextView) convertView.findViewById(R.id.ui_item_info)).setText(
					getString(R.string.ui_zero_info, "" + d.getQuantity(), "" + d.getTotalQuantity()));
			return convertView;
		}
	}
}
