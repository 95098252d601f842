/*
 * Shows the calculation details for one item period, with the period object and type read from the
 * launching intent. getResult fetches the result record and keeps its first entry, then chains
 * getDetail to load the entries shown in the ListView. On success the shared HttpCallBack fills
 * the header from the first entry and the three footer lines from the result record. Non-1
 * statuses and network errors go to one reused alert dialog.
 */
package shop;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.drarenor.utils.GsonUtils;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;

import java.util.ArrayList;
import java.util.HashMap;

import shuju.JsonUtil;
import shuju.jisuan.JiSuan;
import shuju.jisuan.JiSuanJson;

import toolutils.HttpCallBack;
import toolutils.ShangQiUser;

/**
 * 计算详情页面
 */
public class JiSuanActivity extends Activity{

    /**云淘信息*/
    private ShangQiUser shangQiUser;
    /**夺宝类型*/
    private int i_DuobaoType = 1;
    /**标题栏*/
    private RelativeLayout title_layout;
    /**返回按钮*/
    private LinearLayout back;
    /**标题*/
    private TextView title_tv,head_tv,ji_suan_one,ji_suan_two,ji_suan_three;
    /**
     * List of detail entries; its footer holds the three calculation lines.
     */
    private ListView js_zlist;
    /**List*/
    private ArrayList<JiSuan> mlist;
    /**适配器*/
    private JiSuanAdapter jiSuanAdapter;
    /**进度框*/
    private ProgressDialog progressDialog;
    /**提示框*/
    private AlertDialog dialog;
    /**底部布局*/
    private View footView;
    /**
     * First entry of the result response; it stays null until getResult succeeds, and iniDate
     * skips the footer text while it is null.
     */
    private JiSuan jiSuan;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ji_saun_details);
        // The intent must carry a ShangQiUser under "shangQiUser", since both requests read its
        // YunTaoId; a missing i_DuobaoType falls back to 1.
        shangQiUser = (ShangQiUser) getIntent().getSerializableExtra("shangQiUser");
        i_DuobaoType = getIntent().getIntExtra("i_DuobaoType", 1);
        // Inflated before iniView, which looks up the three calculation TextViews inside this
        // footer rather than in the activity layout.
        footView = getLayoutInflater().inflate(R.layout.ji_suan_details_boot, null);
        iniView();
        // Starts the request chain; getDetail runs only after getResult gets status 1.
        getResult();
    }

    private void iniView(){
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在加载.....");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        title_layout = (RelativeLayout) findViewById(R.id.title_layout);
        title_layout.setVisibility(View.VISIBLE);
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(listener);
        title_tv = (TextView) findViewById(R.id.title_tv);
        title_tv.setText("计算详情");
        mlist = new ArrayList<JiSuan>();
        jiSuanAdapter = new JiSuanAdapter();
        js_zlist = (ListView) findViewById(R.id.js_zlist);
        // The footer is added before setAdapter, which older Android versions require for footers
        // to appear.
        js_zlist.addFooterView(footView);
        js_zlist.setAdapter(jiSuanAdapter);
        head_tv = (TextView) findViewById(R.id.head_tv);
        ji_suan_one = (TextView) footView.findViewById(R.id.ji_suan_one);
        ji_suan_two = (TextView) footView.findViewById(R.id.ji_suan_two);
        ji_suan_three = (TextView) footView.findViewById(R.id.ji_suan_three);
    }
    /**
     * Runs from httpcall.Succeed after the detail list loads. The header needs a non-empty list
     * and the footer a non-null jiSuan; each part is skipped otherwise.
     */
    private void iniDate(){
        if(mlist.size()>0){
            head_tv.setText(String.format(getString(R.string.head_tv), mlist.get(0).getOrderDate()));
        }
        if(jiSuan != null){
            ji_suan_one.setText(String.format(getString(R.string.ji_suan_one), jiSuan.getZongShu()));
            // ji_suan_two takes ZongShu, FenShu and YuShu in that order, and ji_suan_three takes
            // ZongShu, CanShu and JiangShu, so the string resources need matching placeholders.
            ji_suan_two.setText(String.format(getString(R.string.ji_suan_two), jiSuan.getZongShu(), jiSuan.getFenShu(), jiSuan.getYuShu()));
            ji_suan_three.setText(String.format(getString(R.string.ji_suan_three), jiSuan.getZongShu(), jiSuan.getCanShu(), jiSuan.getJiangShu()));
        }
    }
    private void getResult(){
        // Shown only if not already visible, so the chained getDetail call keeps the same spinner
        // up.
        if(progressDialog != null && !progressDialog.isShowing()){
            progressDialog.show();
        }
        HashMap<String, String> map = new HashMap<String, String>();
        //"i_YunTaoId":商品期数标识,"i_DuobaoType":夺宝类型
        map.put("i_YunTaoId", "" + shangQiUser.getYunTaoId());
        map.put("i_DuobaoType", i_DuobaoType + "");
        HTTPUtils.post(JiSuanActivity.this, "https://app.shop.example/Api/KaiJiangResult.ashx", map, new VolleyListener() {
            @Override
            public void onResponse(String response) {
                try {
                    JsonUtil jsonUtil = GsonUtils.parseJSON(response, JsonUtil.class);
                    // On status 1 only the first data entry is kept and getDetail is chained;
                    // other statuses go to httpcall.Fail with the server's message.
                    if(jsonUtil.getStatus() == 1){
                        JiSuanJson jiSuanJson = GsonUtils.parseJSON(response, JiSuanJson.class);
                        jiSuan = jiSuanJson.getData().get(0);
                        getDetail();
                    }else {
                        httpcall.Fail(null, jsonUtil.getMsg());
                    }
                }catch (Exception e){
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network failures dismiss the spinner here before httpcall.Fail shows the fixed
                // message.
                if(progressDialog != null){
                    progressDialog.dismiss();
                }
                try {
                    httpcall.Fail(volleyError, "连接服务器失败！");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
    private void getDetail(){
        if(progressDialog != null && !progressDialog.isShowing()){
            progressDialog.show();
        }
        HashMap<String, String> map = new HashMap<String, String>();
        //"i_YunTaoId":商品期数标识,"i_DuobaoType":夺宝类型
        map.put("i_YunTaoId", "" + shangQiUser.getYunTaoId());
        map.put("i_DuobaoType", i_DuobaoType + "");
        HTTPUtils.post(JiSuanActivity.this, "https://app.shop.example/Api/KaiJiangDetail.ashx", map, new VolleyListener() {
            @Override
            public void onResponse(String response) {
                if(progressDialog != null){
                    progressDialog.dismiss();
                }
                try {
                    JsonUtil jsonUtil = GsonUtils.parseJSON(response, JsonUtil.class);
                    if(jsonUtil.getStatus() == 1){
                        JiSuanJson jiSuanJson = GsonUtils.parseJSON(response, JiSuanJson.class);
                        // Replaces the list object rather than filling it; the adapter reads the
                        // mlist field on every call, so notifyDataSetChanged sees the new list.
                        mlist = jiSuanJson.getData();
                        jiSuanAdapter.notifyDataSetChanged();
                        // httpcall.Succeed ignores both arguments and only calls iniDate.
                        httpcall.Succeed(1, jsonUtil.getMsg());
                    }else {
                        httpcall.Fail(null, jsonUtil.getMsg());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if(progressDialog != null){
                    progressDialog.dismiss();
                }
                try {
                    httpcall.Fail(volleyError, "连接服务器失败！");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
    class JiSuanAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return mlist.size();
        }

        @Override
        public Object getItem(int i) {
            return mlist.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewCache cache;
            // Recycled rows carry their ViewCache in the tag set at the end of getView, so the
            // lookups run only for newly inflated rows.
            if(view != null){
                cache = (ViewCache) view.getTag();
            }else {
                view = getLayoutInflater().inflate(R.layout.ji_suan_list, null);
                cache = new ViewCache();
                cache.name_tv = (TextView) view.findViewById(R.id.name_tv);
                cache.num_tv = (TextView) view.findViewById(R.id.num_tv);
                cache.time_tv = (TextView) view.findViewById(R.id.time_tv);

            }
            if(mlist.size()>0){
                cache.name_tv.setText(mlist.get(i).getNickName());
                cache.time_tv.setText(mlist.get(i).getOrderDate());
                // Appending an empty string turns the number into text, since setText with an int
                // is taken as a resource id.
                cache.num_tv.setText(mlist.get(i).getOrderDateNum()+"");
            }
            view.setTag(cache);
            return view;
        }

        class ViewCache{
            private TextView name_tv,time_tv,num_tv;
        }
    }
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.back:
                    finish();
                    break;
            }
        }
    };
    /**
     * Shared by both requests: Succeed refreshes the header and footer, and Fail dismisses the
     * spinner and shows an alert.
     */
    private HttpCallBack httpcall = new HttpCallBack() {
        @Override
        public void Succeed(int i, Object o) {
            iniDate();
        }

        @Override
        public void Fail(VolleyError volleyError, String s) {
            if(progressDialog != null){
                progressDialog.dismiss();
            }
            // The alert is built once with the first failure's message and reused afterwards.
            if(dialog == null){
                dialog = new AlertDialog.Builder(JiSuanActivity.this).setTitle(R.string.System_notity).setMessage(s).setPositiveButton(R.string.OK, new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                }).create();
            }
            // A message arriving while the alert is visible is dropped; otherwise the alert is
            // shown and its text set to the latest message, so a second failure replaces the first
            // one's text.
            if(!dialog.isShowing()){
                dialog.show();
                dialog.setMessage(s);
            }
        }
    };
}
