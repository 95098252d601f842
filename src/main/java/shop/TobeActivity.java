/*
 * Lists periods that are being revealed or were just revealed, ten per page, fetched with a GET to
 * RevealAtOnce for UiListActivity's current page index. Each JSON item is copied by hand into a
 * Goods. Each row shows either a counting notice or the winner. A tap passes the Goods as
 * serializable "goods" to UnveiledActivity.
 */
package shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.UILUtils;
import com.milarix.meituan.R;
import com.milarix.meituan.UnveiledActivity;

import org.json.JSONObject;

import toolutils.Goods;
import toolutils.Tools;

import view.UiListActivity;

/**
 * 最新揭晓：正在揭晓和刚揭晓的全部商品，点击进入揭晓详情
 */
public class TobeActivity extends UiListActivity<Goods> {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showList(R.string.ui_tobe_title);
	}

	@Override
	protected void getData() {
		HTTPUtils.get(this, "https://app.shop-server.example/Api/RevealAtOnce.ashx?i_pageSize=10&i_pageIndex=" + i_pageIndex,
				pageListener(i_pageIndex));
	}

	@Override
	protected Goods parse(JSONObject json) throws Exception {
		Goods good = new Goods();
		// Multiplying by 100 gives the hundredths of a second that Goods keeps in CountDown; for
		// example 5 becomes 500.
		good.setCountDown(json.getInt("CountDown") * 100);
		good.setGoodName(json.getString("GoodName"));
		good.setGoodsId(json.getString("GoodsId"));
		good.setPhoto(json.getString("Pic"));
		good.setPrice(json.getString("price"));
		good.setYunTaoId(json.getString("YunTaoId"));
		good.setYunTaonum(json.getString("Number"));
		good.setNickname(json.getString("Nickname"));
		// The time goes through Tools.reTimeT here, and Goods.getAnnouncedTime applies reTimeT
		// again when it is read.
		good.setAnnouncedTime(Tools.reTimeT(json.getString("AnnouncedTime")));
		return good;
	}

	@Override
	protected void open(Goods goods) {
		Intent intent = new Intent();
		intent.setClass(this, UnveiledActivity.class);
		Bundle bun = new Bundle();
		bun.putSerializable("goods", goods);
		intent.putExtras(bun);
		startActivity(intent);
	}

	@Override
	protected void bind(Goods g, View row) {
		UILUtils.displayImageNoAnim(this, g.getPhoto(), (ImageView) row.findViewById(R.id.ui_item_img));
		((TextView) row.findViewById(R.id.ui_item_title)).setText(
				getString(R.string.ui_period_name, g.getYunTaonum(), g.getGoodName()));
		// A positive countdown means the draw is still running; zero or less shows the winner's
		// nickname and the reveal time.
		String info = g.getCountDown() > 0 ? getString(R.string.ui_tobe_counting)
				: getString(R.string.ui_tobe_winner, g.getNickname(), g.getAnnouncedTime());
		((TextView) row.findViewById(R.id.ui_item_info)).setText(info);
	}
}
