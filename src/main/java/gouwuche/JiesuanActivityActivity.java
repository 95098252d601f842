/*
 * Runs the checkout screen for cart items passed in through the intent, along with the user and
 * the order total. onCreate fills the item list and total, asks the server for the member's
 * current balance, and wires four payment radio buttons that act as one exclusive group through
 * payMethodId. The pay button checks that a member is logged in; for balance payment it compares
 * the balance with the total and then posts an order built from every cart id. Order and payment
 * results all go through httpcall, which shows a dialog; a success dialog's OK button closes the
 * screen.
 */
package gouwuche;

import adapter.GoodsAdapter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.socks.zlistview.widget.ZListView;
import com.drarenor.utils.GsonUtils;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import pay.AliPay;
import pay.PayResultListening;

import shuju.JsonUtil;
import shuju.gouwucar.GouWuCar;
import shuju.pay.Order;
import shuju.pay.OrderJson;

import toolutils.HttpCallBack;
import toolutils.LoginDB;
import toolutils.SharePreferenceUtil;
import toolutils.Tools;
import toolutils.User;

import view.MyActivity;

public class JiesuanActivityActivity extends MyActivity{
    private View yuer;
    private ScrollView ScrollView1;
    private ZListView goods_list;
    private TextView heji;
    private ImageView huimage;
    private TextView Balance_tv;
    private GoodsAdapter goodAdapter;
    /**
     * Static, so it outlives one instance; onCreate replaces it with a fresh list, and onDestroy
     * clears it and sets it to null.
     */
    private static LinkedList<GouWuCar> list = null;
    /**
     * Order total from the "sum" extra; it is shown in the total label and compared with the
     * parsed balance before a balance payment.
     */
    private int sum=0;
    private RadioButton weixinzhifu,zhifubaozhifu,yuerzhifu;
    private RadioButton yinglianzhifu;
    private Button mbuton;
    /**
     * View id of the chosen payment button; the pay button branches on it. It starts as the
     * balance button's id.
     */
    private int payMethodId;
    private ProgressDialog progressDialog;
    /**
     * Member from the "user" extra; query() overwrites its balance and other account figures with
     * the server's values.
     */
    private User user=null;

    @Override
    protected void onStop() {
        super.onStop();
        // Asks HTTPUtils to cancel the requests made with this activity once the screen stops.
        HTTPUtils.cancelAll(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(list!=null){
            list.clear();
            list=null;
        }
    }

    private SharePreferenceUtil util;
    @Override
    protected void onResume() {
        super.onResume();
        // yuePay reads the stored IP from this, and the pay button can only be tapped after
        // onResume has run.
        util = new SharePreferenceUtil(this, "360DuoBao");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_jiesuan_activity);
        // A list left behind by an earlier instance is dropped before the new one is made.
        if(list!=null){
            list.clear();
            list=null;
        }
        list = new LinkedList<GouWuCar>();
        if(list.size()>0)
            list.clear();
        @SuppressWarnings("unchecked")
        List<GouWuCar> li = (List<GouWuCar>) this.getIntent().getExtras().getSerializable("goods");
        user = (User) this.getIntent().getExtras().getSerializable("user");
        sum=this.getIntent().getExtras().getInt("sum");
        list.addAll(li);

        // Views must be found before query() and intlDate() write to them, and query() needs the
        // user read above.
        intView();
        query();//查询自己余额
        intlDate();
        weixinzhifu = (RadioButton) findViewById(R.id.radioButton1);
        yuer = findViewById(R.id.yuerzhifu);
        weixinzhifu.setChecked(false);
        // Each payment button records its own id in payMethodId and unchecks the other three by
        // hand. The other buttons are assigned further down, but all of them are set before
        // onCreate returns, and clicks only arrive after that.
        weixinzhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payMethodId=R.id.radioButton1;
                weixinzhifu.setChecked(true);
                zhifubaozhifu.setChecked(false);
                yinglianzhifu.setChecked(false);
                yuerzhifu.setChecked(false);
            }
        });
        zhifubaozhifu = (RadioButton) findViewById(R.id.radioButton11);
        zhifubaozhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payMethodId=R.id.radioButton11;
                zhifubaozhifu.setChecked(true);
                weixinzhifu.setChecked(false);
                yinglianzhifu.setChecked(false);
                yuerzhifu.setChecked(false);
            }
        });
        yinglianzhifu = (RadioButton) findViewById(R.id.radioButton111);
        yinglianzhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payMethodId=R.id.radioButton111;
                //银联支付
                weixinzhifu.setChecked(false);
                zhifubaozhifu.setChecked(false);
                yuerzhifu.setChecked(false);
                yinglianzhifu.setChecked(true);
            }
        });
        yuerzhifu = (RadioButton) findViewById(R.id.radioButton1111);
        yuerzhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payMethodId=R.id.radioButton1111;
                yuerzhifu.setChecked(true);
                zhifubaozhifu.setChecked(false);
                yinglianzhifu.setChecked(false);
                weixinzhifu.setChecked(false);
            }
        });
        // Balance payment is the default choice, so payMethodId is set to match.
        yuerzhifu.setChecked(true);
        payMethodId=R.id.radioButton1111;
        mbuton = (Button) findViewById(R.id.button1);
        mbuton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same login rule as query(): the member id must be non-null, not blank once
                // trimmed and not "0"; every other case shows the please-login toast.
                if(user!=null){
                    if( user.getMemberId()!=null){
                        if(user.getMemberId().trim().length()>0&&!user.getMemberId().trim().equals("0")){
                            //微信支付
                            if(payMethodId==R.id.radioButton1){
                                Toast.makeText(JiesuanActivityActivity.this, "内测版暂不支持微信支付！", 1).show();
                            }
                            //支付宝支付
                            if(payMethodId==R.id.radioButton11){
                                Toast.makeText(JiesuanActivityActivity.this, "内测版暂不支持支付宝支付！", 1).show();
                            }
                            //银联支付
                            if(payMethodId==R.id.radioButton111){

                            }
                            //余额支付
                            if(payMethodId==R.id.radioButton1111){
                                // The balance string is parsed as a double and compared with the
                                // whole-number total. For example, a balance of "99.5" against a
                                // sum of 100 shows the insufficient-balance toast, while "100.00"
                                // goes on to yuePay. A non-numeric balance throws here.
                                if(Double.parseDouble(user.getBalance())>=sum)
                                    yuePay();
                                else
                                    Toast.makeText(JiesuanActivityActivity.this, "您的余额不足！", 1).show();
                            }
                        }else
                            Toast.makeText(JiesuanActivityActivity.this, R.string.please_login, 1).show();
                    }else{
                        Toast.makeText(JiesuanActivityActivity.this, R.string.please_login, 1).show();
                    }
                }else
                    Toast.makeText(JiesuanActivityActivity.this, R.string.please_login, 1).show();
            }
        });

        huimage = (ImageView) findViewById(R.id.haihui);
        huimage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Built at the end of onCreate. Back can cancel it, but a touch outside cannot.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在加载.....");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

    }

    private void intView() {
        ScrollView1 = (ScrollView) findViewById(R.id.ScrollView1);
        goods_list = (ZListView) findViewById(R.id.goods_list);
        heji = (TextView) findViewById(R.id.heji);
        Balance_tv = (TextView) findViewById(R.id.Balance_tv);
    }

    private void intlDate() {
        // Writes the total into the heji format string, scrolls to the top and binds the shared
        // static list to the goods list with pull refresh and pull load turned off.
        heji.setText(String.format(getString(R.string.heji),sum));
        ScrollView1.smoothScrollTo(0, 0);
        goods_list.setScroll(true);
        goods_list.setPullLoadEnable(false);
        goods_list.setPullRefreshEnable(false);
        goodAdapter = new GoodsAdapter(this, list);
        goods_list.setAdapter(goodAdapter);
    }
    private AlertDialog dialog;
    /**
     * Shared handler for every order and payment result. Any dialog already showing is dismissed
     * first. Succeed then shows the message with an OK button that finishes the activity, while
     * Fail shows it with an OK button that only closes the dialog.
     */
    private HttpCallBack httpcall = new HttpCallBack() {
        @Override
        public void Succeed(int rualt, Object obj) {
            if(dialog!=null&&dialog.isShowing())
                dialog.dismiss();
            // The message object is cast to String; every caller in this class passes a string.
            dialog = new AlertDialog.Builder(  JiesuanActivityActivity.this).setTitle(R.string.System_notity).setMessage((String)obj)
                    .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            JiesuanActivityActivity.this.finish();
                        }
                    }).create();
            dialog.show();
        }

        @Override
        public void Fail(VolleyError error, String msg) {
            if(dialog!=null&&dialog.isShowing())
                dialog.dismiss();
            dialog = new AlertDialog.Builder(JiesuanActivityActivity.this).setTitle(R.string.System_notity).setMessage(msg)
                    .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                        }
                    }).create();
            dialog.show();
        }
    };

    /**
     * Fetches the member's Balance, XingYunBi, Integral and TotalUseBrokerage from the balance
     * endpoint, with the member id as a query parameter. It then copies them into user and the
     * local login store and shows the balance in Balance_tv.
     */
    private void query() {
        if (user != null) {
            if(user.getMemberId()!=null){
                if(user.getMemberId().trim().length()>0&&!user.getMemberId().trim().equals("0")){
                    if(progressDialog!=null&&!progressDialog.isShowing())
                        progressDialog.show();
                    String ss = "?i_MemberId=" + user.getMemberId();

                    HTTPUtils.post(this, "https://app.shop.example/Api/UserBalance.ashx" + ss, null, new VolleyListener() {
                        @Override
                        public void onResponse(String json) {
                            if (progressDialog != null)
                                progressDialog.dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                String status = jsonObject.getString("status");
                                jsonObject.getString("msg");
                                // Status "1" means success. Any other status leaves the balance
                                // label as the layout set it.
                                if (status.equals("1")) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonob = jsonArray.getJSONObject(i);
                                        jsonob.getString("MemberId");
                                        jsonob.getString("Mobile");
                                        String Balance = jsonob.getString("Balance");
                                        String XingYunBi = jsonob.getString("XingYunBi");
                                        String Integral = jsonob.getString("Integral");
                                        String TotalUseBrokerage = jsonob.getString("TotalUseBrokerage");
                                        user.setBalance(Balance);
                                        user.setXingYunBi(XingYunBi);
                                        user.setIntegral(Integral);
                                        user.setTotalUseBrokerage(TotalUseBrokerage);
                                        // For each data row the stored login is replaced by
                                        // calling delLogin before addLogin with the updated user.
                                        LoginDB login = new LoginDB(getApplicationContext());
                                        login.delLogin();
                                        login.addLogin(user);
                                        String sss=getResources().getString(R.string.Balance);
                                        Balance_tv.setText(String.format(sss, Balance));
                                    }
                                    // Shown again after the loop, so an empty data array still
                                    // shows the balance that came with the intent extra.
                                    String sss=getResources().getString(R.string.Balance);
                                    Balance_tv.setText(String.format(sss, user.getBalance()));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // On a parse error, and in onErrorResponse below, the label falls
                                // back to the balance user already holds.
                                String sss=getResources().getString(R.string.Balance);
                                Balance_tv.setText(String.format(sss, user.getBalance()));
                            }

                        }

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            if (progressDialog != null)
                                progressDialog.dismiss();
                            String sss=getResources().getString(R.string.Balance);
                            Balance_tv.setText(String.format(sss, user.getBalance()));
                        }
                    });
                }else
                    Toast.makeText(this, R.string.please_login, 1).show();
            }else
                Toast.makeText(this, R.string.please_login, 1).show();
        }else
            Toast.makeText(this, R.string.please_login, 1).show();

    }


    /**
     * Turns the Alipay callback into a dialog through httpcall: code 1 goes to Succeed, and any
     * other code goes to Fail with the message.
     */
    private PayResultListening payResultListening = new PayResultListening() {
        @Override
        public void onResult(int code, String messg) {
            if (code == 1) {
                httpcall.Succeed(1, messg);
            } else {
                httpcall.Fail(null, messg);
            }

        }
    };

    private void getOrder(){
    }

    /**
     * Places an order for every cart item, to be paid from the balance. The spinner is shown first
     * and dismissed by either response callback.
     */
    private void yuePay(){
        if(progressDialog!=null&&!progressDialog.isShowing())
            progressDialog.show();
        if(list!=null){
            String carid="";
            // Joins the cart ids with commas and no trailing comma; for example, ids 12, 15 and 20
            // become "12,15,20".
            for(int i=0;i<list.size();i++){
                if(i>0&&i<list.size()){
                    carid+=",";
                }
                carid+=list.get(i).getCartId();
            }
            HashMap<String,String> map = new HashMap<String,String>();
            map.put("i_MemberId", user.getMemberId());
            map.put("i_CartId", carid);
            // The IP comes from the SharePreferenceUtil created in onResume.
            map.put("i_IP", util.getIP());
            HTTPUtils.post(this, "https://app.shop.example/Api/OrderAddFromCart.ashx", map, new VolleyListener() {
                @Override
                public void onResponse(String json) {
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        String status = jsonObject.getString("status");
                        String msg = jsonObject.getString("msg");
                        // Every status except "-2" is handled as success. Each data row calls
                        // Succeed with "msg,remark,", so with several rows each new dialog
                        // replaces the one before. Status "-2" goes to Fail with the server
                        // message.
                        if(!status.equals("-2")){
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonob = jsonArray.getJSONObject(i);
                                jsonob.getString("Icount");
                                String remark = jsonob.getString("remark");
                                httpcall.Succeed(0,msg+","+remark+",");
                            }
                        }else
                            httpcall.Fail(null, msg);
                    } catch (Exception e) {
                        // Parse errors are only logged. The spinner is already gone by then, so
                        // the user sees no dialog.
                        e.printStackTrace();
                    }
                }
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    httpcall.Fail(null, "连接服务器失败！");
                }
            });

        }

    }

    /**
     * Prepares an order for an external payment type. It first gets the network IP through
     * Tools.getNetIp, then posts the member id, joined cart ids, pay type and IP to the prepare
     * endpoint. A returned order with status 1 is handed to AliPay, with payResultListening
     * receiving the result.
     */
    private void getOrder(final String i_Paytype) {
        if(progressDialog!=null&&!progressDialog.isShowing())
            progressDialog.show();
        Tools.getNetIp("I",new Tools.GetIPAsyncTaskBack() {
            @Override
            public void GetIP(String IP) {
                // Same comma join as in yuePay; it runs inside the IP callback, so it reads the
                // list as it is at that moment.
                String carid="";
                for(int i=0;i<list.size();i++){
                    if(i>0&&i<list.size()){
                        carid+=",";
                    }
                    carid+=list.get(i).getCartId();
                }
                HashMap<String,String> map = new HashMap<String,String>();
                map.put("i_MemberId", user.getMemberId());
                map.put("i_CartId", carid);
                map.put("i_PayType", i_Paytype);
                map.put("i_IP", IP);
                HTTPUtils.post(JiesuanActivityActivity.this, "https://app.shop.example/Api/OrderAddFromCartPrepare.ashx", map, new VolleyListener() {
                    @Override
                    public void onResponse(String son) {
                        try {
                            if (progressDialog != null)
                                progressDialog.dismiss();
                            // The response is parsed twice: first as JsonUtil for the top-level
                            // status, then as OrderJson for the order rows. Only the first row is
                            // used.
                            JsonUtil parseJSON = GsonUtils.parseJSON(son, JsonUtil.class);
                            if (parseJSON.getStatus() == 1) {
                                OrderJson payJson = GsonUtils.parseJSON(son, OrderJson.class);
                                Order order = payJson.getData().get(0);
                                if (order != null) {
                                    if (order.getStatus() == 1) {
                                        // A display name and the server notify address are set on
                                        // the order before it is handed to AliPay.
                                        order.setSpName("订单支付");
                                        order.setNotify_url("http://app.shop.example/NotifyUrlForConfirmOrder.aspx");
                                        AliPay.getAliPay().aliRecharge(JiesuanActivityActivity.this, order, payResultListening);
                                    } else {
                                        httpcall.Fail(null, order.getRemark());
                                    }
                                } else {
                                    httpcall.Fail(null, "获取订单异常");
                                }
                            } else {
                                // For a failed status the first row's remark is shown through
                                // Fail. An empty data array throws instead, and the catch below
                                // only logs it.
                                OrderJson payJson = GsonUtils.parseJSON(son, OrderJson.class);
                                Order order = payJson.getData().get(0);
                                httpcall.Fail(null, order.getRemark());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (progressDialog != null)
                            progressDialog.dismiss();
                        try {
                            // The VolleyError is passed along with a fixed connection-failure
                            // message, which the Fail handler shows.
                            httpcall.Fail(error, "连接服务器失败！");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

}
