/*
 * Lists the user's saved addresses of two kinds and lets the user pick one to carry on to
 * AffirmAddressActivity. getData fetches the "A" entries and replaces the list with them, then
 * chains getVData, which appends "V" entries built from name, mobile, QQ and Alipay fields. Only
 * after both succeed does httpcall.Succeed hand the list to the adapter. The slide field records
 * whether a pull gesture started the load, so the callback stops the right indicator. onRestart
 * reloads, so entries added on the two add screens appear on return, and type and i_YunTaoId pass
 * unchanged to the next screen.
 */
package mine;

import adapter.AddressAdapter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.android.volley.VolleyError;
import com.socks.zlistview.widget.ZListView;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import toolutils.HttpCallBack;
import toolutils.ReceiverAddress;
import toolutils.User;

import view.MyActivity;

/**
 * 选择收货地址
 *
 */
public class SelectAddressListActivity extends MyActivity {
    private LinearLayout hfimager;
    private ProgressDialog progressDialog;
    private List<ReceiverAddress> list;
    private ZListView address_list;
    /**
     * Null when the load came from onCreate or onRestart, and "onRefresh" or "onLoadMore" when it
     * came from a pull gesture. Both callbacks reset it to null.
     */
    private String slide = null;
    private AddressAdapter adapter;
    private Button add_xuni_btn, button2, zjshdz;
    private User user;
    /**
     * type and i_YunTaoId are not used here; they are forwarded to AffirmAddressActivity when an
     * item is picked.
     */
    private int type = 0;
    private int i_YunTaoId = 0;

    @Override
    protected void onStop() {
        super.onStop();
        HTTPUtils.cancelAll(SelectAddressListActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Both extras default to 0 when absent.
        type = getIntent().getIntExtra("type", 0);
        i_YunTaoId = getIntent().getIntExtra("i_YunTaoId", 0);
        // The user extra is required, because getData parses its member id.
        user = (User) getIntent().getSerializableExtra("user");
        setContentView(R.layout.activity_shouhuodizhi);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在加载.....");
        progressDialog.setCanceledOnTouchOutside(false);
        // The back key can cancel the spinner, but a touch outside it cannot.
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // button3 opens SelectXNAddressActivity and button1 opens SelectAddressActivity; when
        // either returns, onRestart reloads the list.
        add_xuni_btn = (Button) findViewById(R.id.button3);
        add_xuni_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent xuni = new Intent();
                xuni.setClass(SelectAddressListActivity.this,
                        SelectXNAddressActivity.class);
                startActivity(xuni);
            }
        });
        button2 = (Button) findViewById(R.id.button2);
        // button2 is hidden and gets no listener.
        button2.setVisibility(View.GONE);
        zjshdz = (Button) findViewById(R.id.button1);
        zjshdz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cz = new Intent();
                cz.setClass(SelectAddressListActivity.this,
                        SelectAddressActivity.class);
                startActivity(cz);
            }
        });
        hfimager = (LinearLayout) findViewById(R.id.hfimageVie);
        hfimager.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This list object is created once, shared with the adapter and refilled in place by both
        // requests.
        list = new ArrayList<ReceiverAddress>();
        adapter = new AddressAdapter(this, list);
        address_list = (ZListView) findViewById(R.id.address_list);
        address_list.setXListViewListener(ixListView);
        // Load-more does not page: its handler calls getData, which reloads both kinds from the
        // start, just as refresh does.
        address_list.setPullLoadEnable(true);
        address_list.setOnItemClickListener(onItem);
        address_list.setAdapter(adapter);
        getData();

    }

    private void getData() {
        // The dialog is shown only if it is not already up, since a refresh or onRestart can call
        // getData while it is visible.
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
        String query = "?i_LoginID=" + Integer.parseInt(user.getMemberId()) + "&i_Type=A";
        HTTPUtils.post(this, "https://api.shop.example/Api/UserAddressList.ashx" + query, null, new VolleyListener() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonobject = new JSONObject(response);
                    String status = jsonobject.getString("status");
                    String msg = jsonobject.getString("msg");
                    if (status.equals("1")) {
                        // The list is cleared only here, before the "A" entries. The "V" entries
                        // are appended afterwards, so 2 "A" and 1 "V" give a list of 3 with the
                        // "A" entries first.
                        if (list.size() > 0) {
                            list.clear();
                        }
                        JSONArray jsonarr = jsonobject.getJSONArray("data");
                        for (int i = 0; i < jsonarr.length(); i++) {
                            ReceiverAddress rAddress = new ReceiverAddress();
                            JSONObject jsonOb = jsonarr.getJSONObject(i);
                            rAddress.setId(jsonOb.getString("Id"));
                            rAddress.setUserID(jsonOb.getString("UserID"));
                            rAddress.setAddress(jsonOb.getString("address"));
                            rAddress.setReceiver(jsonOb.getString("receiver"));
                            rAddress.setPhone(jsonOb.getString("phone"));
                            rAddress.setPostno(jsonOb.getString("postno"));
                            // Each entry records which request it came from, "A" here and "V" in
                            // getVData.
                            rAddress.setIsV("A");
                            rAddress.setFirstselect(jsonOb
                                    .getBoolean("firstselect"));
                            list.add(rAddress);
                        }
                        // The "V" request starts only after the "A" request has succeeded, so an
                        // "A" failure never fetches the "V" entries.
                        getVData();
                    } else {
                        httpcall.Fail(null, msg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse error is shown as a connection failure; by then the list may already
                    // be cleared or partly filled.
                    httpcall.Fail(null, "连接服务器失败！");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                httpcall.Fail(error, "连接服务器失败！");
            }
        });
    }


    private void getVData() {
        String query = "?i_LoginID=" + Integer.parseInt(user.getMemberId()) + "&i_Type=V";
        HTTPUtils.post(this, "https://api.shop.example/Api/UserAddressList.ashx" + query, null, new VolleyListener() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonobject = new JSONObject(response);
                    String status = jsonobject.getString("status");
                    String msg = jsonobject.getString("msg");
                    if (status.equals("1")) {
                        // Nothing is cleared here; this relies on getData having cleared the list
                        // just before.
                        JSONArray jsonarr = jsonobject.getJSONArray("data");
                        for (int i = 0; i < jsonarr.length(); i++) {
                            ReceiverAddress rAddress = new ReceiverAddress();
                            JSONObject jsonOb = jsonarr.getJSONObject(i);
                            // "V" entries use other keys: TrueName becomes the receiver and Mobil
                            // the phone, while address and postno stay unset.
                            rAddress.setReceiver(jsonOb.getString("TrueName"));
                            rAddress.setId(jsonOb.getString("Id"));
                            rAddress.setUserID(jsonOb.getString("UserID"));
                            rAddress.setPhone(jsonOb.getString("Mobil"));
                            rAddress.setQq(jsonOb.getString("QQ"));
                            rAddress.setAlipay(jsonOb.getString("AliPay"));
                            rAddress.setIsV("V");
                            rAddress.setFirstselect(jsonOb
                                    .getBoolean("firstselect"));
                            list.add(rAddress);
                        }
                        // Success is reported only once both requests have filled the list, which
                        // keeps the spinner up until then.
                        httpcall.Succeed(1, null);
                    } else {
                        httpcall.Fail(null, msg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    httpcall.Fail(null, "连接服务器失败！");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                httpcall.Fail(error, "连接服务器失败！");
            }
        });
    }

    private HttpCallBack httpcall = new HttpCallBack() {

        @Override
        public void Succeed(int result, Object obj) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // The indicator that matches the gesture is stopped right away, and slide is cleared
            // so the next plain load does not stop an indicator.
            if (slide != null) {
                if (slide.equals("onRefresh")) {
                    address_list.stopRefresh();
                } else {
                    address_list.stopLoadMore();
                }
                slide = null;
            }
            adapter.intDate(SelectAddressListActivity.this, list);
        }

        @Override
        public void Fail(VolleyError error, String msg) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // On failure the adapter is refreshed with whatever the list holds at that point,
            // which may be cleared or partly filled.
            adapter.notifyDataSetChanged();
            if (slide != null) {
                // On failure the pull indicator is stopped after 1000 ms instead of at once, while
                // slide itself is cleared immediately.
                Handler handler = new Handler();
                if (slide.equals("onRefresh")) {
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            address_list.stopRefresh();
                        }
                    }, 1000);
                } else {
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            address_list.stopLoadMore();
                        }
                    }, 1000);
                }

                slide = null;
            }
            new AlertDialog.Builder(SelectAddressListActivity.this)
                    .setTitle(R.string.System_notity).setMessage(msg)
                    .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).create().show();
        }
    };

    private AdapterView.OnItemClickListener onItem = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {// ListView的点击事件
            // The picked entry is placed in a Bundle under "Address", together with i_YunTaoId,
            // type and user as separate extras.
            ReceiverAddress rAddress = (ReceiverAddress) parent.getItemAtPosition(position);
            // finish is called before startActivity, so this list is not left on the back stack
            // behind the confirmation screen.
            finish();
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), AffirmAddressActivity.class);
            Bundle bun = new Bundle();
            bun.putSerializable("Address", rAddress);
            intent.putExtra("i_YunTaoId", i_YunTaoId);
            intent.putExtra("type", type);
            intent.putExtra("user", user);
            intent.putExtras(bun);
            startActivity(intent);
        }
    };

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads whenever the activity comes back to the front, for example after adding an
        // address.
        getData();
    }

    private ZListView.IXListViewListener ixListView = new ZListView.IXListViewListener() {
        @Override
        public void onRefresh() {
            // slide is set before getData, so the callbacks know which indicator to stop.
            slide = "onRefresh";
            getData();
        }

        @Override
        public void onLoadMore() {
            slide = "onLoadMore";
            getData();
        }
    };
}
