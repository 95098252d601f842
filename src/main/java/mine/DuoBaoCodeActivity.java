/*
 * Shows the prize codes a member holds for one item. onCreate reads user, Id and type from the
 * intent, and type picks one of two fetch methods. Each fetch clears mlist, posts a request,
 * parses the JSON reply, appends the returned entries to mlist and reports through httpcall.
 * httpcall's Succeed runs iniDate, which fills the header from the first entry, sums quantities
 * and refreshes the list. Each CodeAdapter row shows an entry's time and a grid of its codes, and
 * Fail shows one reused alert dialog.
 */
package mine;

import adapter.DuoBaoCodeAdapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.drarenor.utils.GsonUtils;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.UILUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;

import java.util.ArrayList;
import java.util.List;

import shuju.duobao.DuoBaoDetails;
import shuju.duobao.JsonAnalysis;

import toolutils.HttpCallBack;
import toolutils.User;

import view.MyActivity;
import view.MyGridView;

/**
 * 我的夺宝码
 */
public class DuoBaoCodeActivity extends MyActivity{
    private RelativeLayout    title_layout;
    private LinearLayout back;
    private TextView     title_tv;
    private CodeAdapter  codeAdapter;

    private ListView   code_lv;
    private ImageView  goods_pic;
    private TextView   goods_name,can_yu;
    /**
     * Sent as i_YunTaoId when type is 0, otherwise as i_DuoBaoId; it is 0 when the intent lacks
     * "Id".
     */
    private int Id;//商品Id
    private User  user;
    /**
     * Backing data shared by CodeAdapter and the header; each fetch clears it before appending, so
     * repeated fetches do not duplicate rows.
     */
    private ArrayList<DuoBaoDetails> mlist=new ArrayList<>();
    /**
     * 0 selects getDate; any other value selects getZoreDate.
     */
    private int  type=0;
    /**
     * Total of all entries' quantities, reset before each fetch and recomputed in iniDate.
     */
    private int canyu=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.my_duobao_code);

        // Both fetch methods call user.getMemberId(), so the intent must carry a "user" extra.
        user= (User) getIntent().getSerializableExtra("user");
        Id=getIntent().getIntExtra("Id", 0);
        type=getIntent().getIntExtra("type",0);
        // Views and the adapter must exist before fetching, because the response path ends in
        // iniDate, which writes to them.
        iniView();
        if(type==0){
            getDate();
        }else{
            getZoreDate();
        }
    }

    private void iniView(){
        title_layout= (RelativeLayout) findViewById(R.id.title_layout);
        title_layout.setVisibility(View.VISIBLE);
        back= (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(listener);
        title_tv= (TextView) findViewById(R.id.title_tv);
        title_tv.setText("我的夺宝码");

        goods_pic= (ImageView) findViewById(R.id.goods_pic);
        goods_name= (TextView) findViewById(R.id.goods_name);

        can_yu= (TextView) findViewById(R.id.can_yu);

        codeAdapter=new CodeAdapter();
        code_lv= (ListView) findViewById(R.id.code_lv);
        code_lv.setAdapter(codeAdapter);
    }

    private void iniDate(){
        // With an empty result the header is left untouched, but the list is still refreshed
        // below.
        if(mlist.size()>0){
            canyu=0;
            // Example: entries with quantities 3 and 5 give canyu 8, which is formatted into
            // R.string.can_yu.
            for (int i=0;i<mlist.size();i++){
                canyu=canyu+mlist.get(i).getQuantity();
            }
            // Picture and name come only from the first entry.
            DuoBaoDetails goods=mlist.get(0);
            UILUtils.displayImage(DuoBaoCodeActivity.this,goods.getPic(),goods_pic);
            goods_name.setText(goods.getName());
            can_yu.setText(String.format(getString(R.string.can_yu),canyu));
        }
        codeAdapter.notifyDataSetChanged();
    }


    /**
     * 中奖码列表适配器
     */
    class CodeAdapter extends BaseAdapter {
        /**
         * Overwritten on every getView call, so it holds only the codes of the row bound most
         * recently.
         */
        private String[]  code;
        @Override
        public int getCount() {
            return mlist.size();
        }

        @Override
        public Object getItem(int position) {
            return mlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHold mHold;
            // A recycled row already carries its holder, because the tag is set at the end of each
            // call.
            if(convertView!=null){
                mHold= (ViewHold) convertView.getTag();
            }else{
                mHold=new ViewHold();
                convertView=getLayoutInflater().inflate(R.layout.duobaocode_list_item,null);
            }
            // Views are looked up again on every call, including for recycled rows.
            mHold.time_tv= (TextView) convertView.findViewById(R.id.time_tv);
            mHold.code_gv= (MyGridView) convertView.findViewById(R.id.code_gv);
            mHold.code_gv.setScrollView(true);
            if(mlist.size()>0){
                mHold.time_tv.setText(mlist.get(position).getDt());

                // 中奖码以空格分隔，跳过第一段
                String str=mlist.get(position).getWinCode();
                // Example: "A 12 34" splits into [A, 12, 34], and the copy keeps [12, 34]; a
                // single token gives an empty grid.
                String[]  parts=str.split(" ");
                code=new String[parts.length-1];
                System.arraycopy(parts, 1, code, 0, code.length);

                // A fresh grid adapter is built for every bind.
                DuoBaoCodeAdapter gridAdapter=new DuoBaoCodeAdapter(DuoBaoCodeActivity.this,code);
                mHold.code_gv.setAdapter(gridAdapter);
            }

            convertView.setTag(mHold);
            return convertView;
        }

        private class ViewHold{
               private TextView  time_tv;
               private MyGridView code_gv;
        }
    }


    private View.OnClickListener listener=new View.OnClickListener() {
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
     * Created once on the first failure and reused afterwards.
     */
    private AlertDialog   dialog;
    private HttpCallBack httpcall=new HttpCallBack() {

        @Override
        public void Succeed(int result, Object obj) {
            iniDate();
        }

        @Override
        public void Fail(VolleyError error, String msg) {
            if(dialog==null){
                dialog=new AlertDialog.Builder(DuoBaoCodeActivity.this)
                        .setTitle(R.string.System_notity)
                        .setMessage(msg)
                        .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                            }
                        }).create();
            }
            // When the dialog is already visible, a later message is dropped; otherwise the dialog
            // shows with the current message.
            if(!dialog.isShowing()){
                dialog.show();
                dialog.setMessage(msg);
            }
        }
    };

    /**
     * 获取商品夺宝的中奖码
     */
    private void getZoreDate() {
        // Clearing before the request keeps old rows from mixing with the new response.
        if(mlist.size()>0){
            mlist.clear();
        }
        canyu=0;
        // Parameters travel in the query string; the POST body is null.
        String s="?i_DuoBaoId="+Id+"&i_MemberId="+user.getMemberId();
        HTTPUtils.post(this, "https://app.shop.example/Api/DuoBaoOrderListWinCode.ashx"+s, null, new VolleyListener() {
            @Override
            public void onResponse(String json) {
                try{

                    // Status 1 means success; any other status goes to Fail with the server's
                    // message. Exceptions thrown while parsing are only printed.
                    JsonAnalysis analy= GsonUtils.parseJSON(json, JsonAnalysis.class);
                    int result=analy.getStatus();
                    String msg=analy.getMsg();
                    if(result==1){
                        List<DuoBaoDetails> results=analy.getData();
                        // The entries are appended to the cleared list, and Succeed then runs
                        // iniDate.
                        mlist.addAll(results);
                        httpcall.Succeed(1,msg);
                    }else{
                        httpcall.Fail(null, msg);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors use a fixed "failed to connect to server" message.
                httpcall.Fail(error,"连接服务器失败！");
            }
        });
    }

    /**
     * 获取会员中奖码
     */
    private void getDate() {
        // Works like getZoreDate but uses a different endpoint and sends Id as i_YunTaoId.
        if(mlist.size()>0){
            mlist.clear();
        }
        canyu=0;
        String s="?i_YunTaoId="+Id+"&i_MemberId="+user.getMemberId();
        HTTPUtils.post(this, "https://app.shop.example/Api/OrderListWinCode.ashx"+s, null, new VolleyListener() {
            @Override
            public void onResponse(String json) {
                try{

                    JsonAnalysis analy=GsonUtils.parseJSON(json, JsonAnalysis.class);
                    int result=analy.getStatus();
                    String msg=analy.getMsg();
                    if(result==1){
                        List<DuoBaoDetails> results=analy.getData();
                        mlist.addAll(results);
                        httpcall.Succeed(1,msg);
                    }else{
                        httpcall.Fail(null, msg);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onErrorResponse(VolleyError error) {
                httpcall.Fail(error,"连接服务器失败！");
            }
        });
    }

}
