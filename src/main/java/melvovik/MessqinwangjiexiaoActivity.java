/*
 * Shows a list of past results fetched from the GoodsYunTaoOther endpoint. getData parses the
 * response with Gson into Wan, appends its Datum entries to dataList and notifies ItemAdapter.
 * ItemAdapter binds the winning value, announce time, quantity, number, member id, nickname and
 * photo of each entry to a row. Failed requests are ignored, and requests still pending are
 * cancelled in onStop.
 */
package melvovik;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.drarenor.utils.GsonUtils;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.UILUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;

import java.util.ArrayList;
import java.util.List;

import qianwangjiexiaoshuju.Datum;
import qianwangjiexiaoshuju.Wan;

import view.MyActivity;

public class MessqinwangjiexiaoActivity extends MyActivity {
	private ImageView backImage;
	private ListView listView;
	private ItemAdapter listAdapter;
	 /**
	  * Only ever appended to and never cleared, so each successful response adds its entries after
	  * the existing ones.
	  */
	 ArrayList<Datum> dataList = new ArrayList<Datum>();

	
	@Override
	protected void onStop() {
		super.onStop();
		// 清除掉所有请求
		HTTPUtils.cancelAll(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_messqinwangjiexiao);
		
		listView = (ListView) findViewById(R.id.wqjxi);
		
		getData();
		
		listAdapter = new ItemAdapter();
		listView.setAdapter(listAdapter);
		
		 backImage=(ImageView) findViewById(R.id.ceimager);
		backImage.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		
	}
	
	
	private void getData() {
		HTTPUtils.get(this, "https://app.shopserver.example/Api/GoodsYunTaoOther.ashx", new VolleyListener() {
			
			@Override
			public void onResponse(String json) {
			
				// No status field is checked; the entries parsed into Wan are appended as they
				// are.
				Wan wan = GsonUtils.parseJSON(json, Wan.class);
				List<Datum>data=wan.getData();
				dataList.addAll(data);
				listAdapter.notifyDataSetChanged();
				
			}
			
			// An error leaves the list as it was, and no message is shown to the user.
			@Override
			public void onErrorResponse(VolleyError arg0) {
				
				
			}
		});
		
	}
	class ItemAdapter extends BaseAdapter {
		private TextView winningView,timeView,quantityView,numberView,memberIdView,nicknameView;
		private ImageView avatarView;

		@Override
		public int getCount() {

			return dataList.size();
		}

		@Override
		public Object getItem(int index) {

			return null;
		}

		@Override
		public long getItemId(int index) {

			return 0;
		}

		@Override
		public View getView(int index, View view, ViewGroup arg2) {
			// The passed-in view is replaced by a new inflation on every call, so rows are not
			// recycled.
			view = getLayoutInflater().inflate(R.layout.wijxiistview, null);

			winningView = (TextView) view.findViewById(R.id.xinyunhao);
			numberView = (TextView) view.findViewById(R.id.t11);
			avatarView = (ImageView) view.findViewById(R.id.imtouxiang);
			timeView = (TextView) view.findViewById(R.id.shijian);
			quantityView = (TextView) view.findViewById(R.id.renci);
			nicknameView = (TextView) view.findViewById(R.id.daiyongming);
			memberIdView = (TextView) view.findViewById(R.id.ididididiid);
			// index stays in bounds because getCount returns dataList.size().
			Datum item = dataList.get(index);
			
			UILUtils.displayImageNoAnim(getApplicationContext(),
					item.getUserPhoto(), avatarView);
			// Concatenating with "" turns each field into text, so a null value shows as null.
			winningView.setText("" + item.getWinning());
			timeView.setText("" + item.getAnnouncedTime());
			quantityView.setText(""+item.getQuantity());
			numberView.setText(""+item.getNumber());
			memberIdView.setText(""+item.getMemberId());
			nicknameView.setText(""+item.getNickname());
			return view;
		}
	}

}
