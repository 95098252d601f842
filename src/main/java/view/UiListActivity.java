package view;

import android.view.View;
import android.widget.AdapterView;

import com.android.volley.VolleyError;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;
import com.socks.zlistview.widget.ZListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A paged list screen (layout ui_list): pull down reloads page 1, pull up loads the next page, a tap opens a row.
 * Subclasses request a page in getData() with pageListener(), parse a row of the reply's data array, bind and open rows.
 */
public abstract class UiListActivity<T> extends UiActivity {
	protected ZListView listView;
	protected ArrayList<T> list = new ArrayList<T>();
	protected int i_pageIndex = 1;
	private ItemAdapter<T> adapter = new ItemAdapter<T>(this, list) {
		@Override
		protected void bind(T item, View row) {
			UiListActivity.this.bind(item, row);
		}
	};

	/** Shows the list under the title and loads page 1. */
	protected void showList(int title) {
		setContent(R.layout.ui_list, title);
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
			@SuppressWarnings("unchecked")
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Object item = parent.getItemAtPosition(position);
				if (item != null) { // header and footer carry no item
					open((T) item);
				}
			}
		});
		getData();
	}

	/**
	 * Reads the reply for page index: status "1" puts the data rows in the list (page 1 replaces it), otherwise msg shows
	 * in the fail dialog. An empty further page or a failed request steps the page index back.
	 */
	protected VolleyListener pageListener(final int index) {
		return new VolleyListener() {
			@Override
			public void onResponse(String response) {
				listView.stopRefresh();
				listView.stopLoadMore();
				try {
					JSONObject jsonObject = new JSONObject(response);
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
						list.add(parse(jsonArray.getJSONObject(i)));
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
		};
	}

	protected abstract void getData();

	protected abstract T parse(JSONObject json) throws Exception;

	protected abstract void bind(T item, View row);

	protected abstract void open(T item);
}
