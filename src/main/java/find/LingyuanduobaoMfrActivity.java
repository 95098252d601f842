/*
 * Lists zero-price draw periods one page at a time. getData posts a page request that uses
 * UiListActivity's current i_pageIndex, and parse turns each JSON item into a Datum with Gson.
 * bind fills a row's picture, title and count text. A tap hands the Datum to LyxiqActivity as
 * extra "datum".
 */
package find;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarenor.utils.GsonUtils;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.UILUtils;
import com.milarix.meituan.R;

import lorbenia.Datum;

import org.json.JSONObject;

import view.UiListActivity;

/**
 * 零元夺宝列表，点击进入零元夺宝详情
 */
public class LingyuanduobaoMfrActivity extends UiListActivity<Datum> {
	/**
	 * Number of items asked for per page; it is sent as i_pageSize with every request.
	 */
	private int i_pageSize = 10;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showList(R.string.ui_zero_title);
	}

	@Override
	protected void getData() {
		String query = "?i_pageSize=" + i_pageSize + "&i_pageIndex=" + i_pageIndex;
		HTTPUtils.post(this, "https://app.shop.example/Api/DuoBaoListPage.ashx" + query, null, pageListener(i_pageIndex));
	}

	@Override
	protected Datum parse(JSONObject json) {
		return GsonUtils.parseJSON(json.toString(), Datum.class);
	}

	@Override
	protected void open(Datum datum) {
		Intent intent = new Intent();
		intent.setClass(this, LyxiqActivity.class);
		intent.putExtra("datum", datum);
		startActivity(intent);
	}

	@Override
	protected void bind(Datum d, View row) {
		// Pic can hold several comma-separated URLs, and only the first is shown after trimming;
		// for example "a.jpg, b.jpg" gives "a.jpg". A null Pic gives an empty URL instead of
		// throwing.
		String pic = d.getPic() == null ? "" : d.getPic().split(",")[0].trim();
		UILUtils.displayImageNoAnim(this, pic, (ImageView) row.findViewById(R.id.ui_item_img));
		((TextView) row.findViewById(R.id.ui_item_title)).setText(
				getString(R.string.ui_period_name, "" + d.getPeriods(), d.getName()));
		((TextView) row.findViewById(R.id.ui_item_info)).setText(
				getString(R.string.ui_zero_info, "" + d.getQuantity(), "" + d.getTotalQuantity()));
	}
}
