/*
 * Fills each ItemAdapter row from one ReceiverAddress with the image hidden. The title is made of
 * receiver and phone, plus a default mark. The info line's content depends on the isV flag.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.milarix.meituan.R;

import java.util.List;

import toolutils.ReceiverAddress;

import view.ItemAdapter;

/**
 * 收货地址列表：实物地址(isV "A")显示收货人、电话、地址、邮编，虚拟地址(isV "V")显示姓名、手机、QQ、支付宝
 */
public class AddressAdapter extends ItemAdapter<ReceiverAddress> {

	public AddressAdapter(Activity activity, List<ReceiverAddress> list) {
		super(activity, list);
	}

	/**
	 * Replaces both the activity and the list, then refreshes the rows.
	 */
	public void intDate(Activity activity, List<ReceiverAddress> list) {
		this.activity = activity;
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	protected void bind(ReceiverAddress a, View row) {
		row.findViewById(R.id.ui_item_img).setVisibility(View.GONE);
		String title = activity.getString(R.string.ui_address_title, a.getReceiver(), a.getPhone());
		if (a.isFirstselect()) {
			// The default mark is appended only for the address flagged isFirstselect.
			title = title + activity.getString(R.string.ui_address_default);
		}
		((TextView) row.findViewById(R.id.ui_item_title)).setText(title);
		String info;
		// Only "V" picks the virtual format; any other value, null included, uses address and
		// postcode.
		if ("V".equals(a.getIsV())) {
			info = activity.getString(R.string.ui_address_virtual, a.getQq(), a.getAlipay());
		} else {
			info = activity.getString(R.string.ui_address_real, a.getAddress(), a.getPostno());
		}
		((TextView) row.findViewById(R.id.ui_item_info)).setText(info);
	}
}
