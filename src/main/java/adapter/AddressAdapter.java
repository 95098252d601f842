package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.milarix.meituan.R;

import java.util.List;

import toolutils.ReceiverAddress;

/**
 * 收货地址列表：实物地址(isV "A")显示收货人、电话、地址、邮编，虚拟地址(isV "V")显示姓名、手机、QQ、支付宝
 */
public class AddressAdapter extends BaseAdapter {
	private Activity activity;
	private List<ReceiverAddress> list;

	public AddressAdapter(Activity activity, List<ReceiverAddress> list) {
		this.activity = activity;
		this.list = list;
	}

	public void intDate(Activity activity, List<ReceiverAddress> list) {
		this.activity = activity;
		this.list = list;
		notifyDataSetChanged();
	}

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
			convertView = activity.getLayoutInflater().inflate(R.layout.ui_list_item, parent, false);
			convertView.findViewById(R.id.ui_item_img).setVisibility(View.GONE);
		}
		ReceiverAddress a = list.get(position);
		String title = activity.getString(R.string.ui_address_title, a.getReceiver(), a.getPhone());
		if (a.isFirstselect()) {
			title = title + activity.getString(R.string.ui_address_default);
		}
		((TextView) convertView.findViewById(R.id.ui_item_title)).setText(title);
		String info;
		if ("V".equals(a.getIsV())) {
			info = activity.getString(R.string.ui_address_virtual, a.getQq(), a.getAlipay());
		} else {
			info = activity.getString(R.string.ui_address_real, a.getAddress(), a.getPostno());
		}
		((TextView) convertView.findViewById(R.id.ui_item_info)).setText(info);
		return convertView;
	}
}
