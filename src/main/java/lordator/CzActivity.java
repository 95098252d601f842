/*
 * Recharge screen: it shows the account passed in the "user" extra, lets the user pick a payment
 * channel and an amount, and checks that choice when the confirm button is pressed. One click
 * listener serves every control. It records the channel as the chosen RadioButton's view id in
 * payType and the amount as a decimal string in i_Integral, and the confirm branch reads both
 * back. getOrder posts the login id, amount and channel, and when the status is 1 it hands the
 * first returned Order to AliPay, with payResultListening as the result callback. Its failure
 * paths go through httpcall.Fail, which closes the spinner and shows one reused alert dialog.
 */
package lordator;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.drarenor.utils.GsonUtils;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.UILUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;

import java.util.HashMap;
import java.util.Map;

import mine.BalanceLogActivity;

import pay.AliPay;
import pay.PayResultListening;

import shuju.JsonMsg;
import shuju.JsonUtil;
import shuju.pay.Order;
import shuju.pay.OrderJson;

import toolutils.HttpCallBack;
import toolutils.User;

import view.CircleImageView;
import view.MyActivity;

/**
 * 充值界面
 */
public class CzActivity extends MyActivity {
    private LinearLayout back;//返回
    private RelativeLayout title_layout;//标题布局
    private TextView rigth_tv, title_tv;//导航栏右按钮
    /**
     * Spinner that getOrder shows; every response path dismisses it again.
     */
    private ProgressDialog progressDialog;//圈圈
    /**
     * Built lazily by httpcall.Fail and reused for each later failure.
     */
    private AlertDialog dialog;//纯文本提示
    private RadioButton weixin, zhifubao, yinlian;
    private Button mbutton;
    /**
     * Holds the view id of the selected channel RadioButton, not a code of its own. iniView seeds
     * it with the Alipay button's id, and the confirm branch compares it with each button's
     * getId(). Because it is static, every instance of this screen shares the value.
     */
    private static int payType = 0;
    /**
     * Selected amount as a string, parsed with Double.parseDouble at confirm time, where "0" means
     * nothing was chosen. Like payType it is static, so a choice made on one visit is still held
     * the next time the screen opens.
     */
    private static String i_Integral = "0";
    private Button btn_one, btn_two, btn_three, btn_four, btn_five;
    private EditText other_money;
    /**
     * Supplied by the caller through the "user" extra. iniDate and the balance detail page both
     * read it, so onCreate must set it before iniDate runs.
     */
    private User user;
    private TextView nicknameView, inviteCodeView, balanceView, integralView, luckyCoinView;
    private CircleImageView avatarView;

    /**
     * Passes this activity to HTTPUtils.cancelAll when the screen stops; it is the same object
     * that getOrder hands to HTTPUtils.post.
     */
    @Override
    protected void onStop() {
        super.onStop();
        HTTPUtils.cancelAll(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView. user is then read before
        // iniDate, which dereferences it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_cz);
        user = (User) getIntent().getSerializableExtra("user");
        iniView();
        iniDate();
    }

    /**
     * Finds every control and attaches the shared listener. It also checks the Alipay radio button
     * and copies its id into payType, so the confirm branch has a channel even if the user never
     * taps one. The progress dialog can be dismissed with Back but not by tapping outside it.
     */
    private void iniView() {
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
        title_tv.setText("充值");
        rigth_tv = (TextView) findViewById(R.id.rigth_tv);
        rigth_tv.setVisibility(View.VISIBLE);
        rigth_tv.setText("明细");
        rigth_tv.setOnClickListener(listener);
        weixin = (RadioButton) findViewById(R.id.weixinweixinweixin);
        zhifubao = (RadioButton) findViewById(R.id.xinfubaora);
        zhifubao.setChecked(true);
        payType = zhifubao.getId();
        yinlian = (RadioButton) findViewById(R.id.yinlianfukuan);
        weixin.setOnClickListener(listener);
        zhifubao.setOnClickListener(listener);
        yinlian.setOnClickListener(listener);
        mbutton = (Button) findViewById(R.id.button7);
        mbutton.setOnClickListener(listener);
        btn_one = (Button) findViewById(R.id.btn_one);
        btn_one.setOnClickListener(listener);
        btn_two = (Button) findViewById(R.id.btn_two);
        btn_two.setOnClickListener(listener);
        btn_three = (Button) findViewById(R.id.btn_three);
        btn_three.setOnClickListener(listener);
        btn_four = (Button) findViewById(R.id.btn_four);
        btn_four.setOnClickListener(listener);
        btn_five = (Button) findViewById(R.id.btn_five);
        btn_five.setOnClickListener(listener);
        other_money = (EditText) findViewById(R.id.other_money);
        other_money.setOnClickListener(listener);
        nicknameView = (TextView) findViewById(R.id.nicname);
        inviteCodeView = (TextView) findViewById(R.id.user_id);
        balanceView = (TextView) findViewById(R.id.textView7);//余额
        avatarView = (CircleImageView) findViewById(R.id.imageView3);
        integralView = (TextView) findViewById(R.id.textView9);//积分
        luckyCoinView = (TextView) findViewById(R.id.newest);//幸运币
    }

    /**
     * Copies the account fields into the header views. The avatar loads only when the trimmed
     * photo string is longer than one character, so an empty value leaves the layout's default
     * image in place.
     */
    private void iniDate() {
        nicknameView.setText(user.getNickname());
        inviteCodeView.setText(user.getTuiGuangCode());
        balanceView.setText(user.getBalance());
        integralView.setText(user.getIntegral());
        luckyCoinView.setText(user.getXingYunBi());
        if (user.getUserPhoto().trim().length() > 1) {
            UILUtils.displayImageNoAnim(this, user.getUserPhoto().trim(), avatarView);
        }

    }

    /**
     * Single handler for every clickable view, dispatching on the view id. The Intent field is
     * reused by the detail-page branch.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        Intent intent;

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.rigth_tv:
                    intent = new Intent();
                    intent.setClass(getApplicationContext(), BalanceLogActivity.class);
                    intent.putExtra("user",user);
                    startActivity(intent);
                    break;
                //下面是微信 支付宝 银联选择
                case R.id.weixinweixinweixin:
                    // Each channel branch checks its own button and unchecks the other two by
                    // hand, so exactly one of the three stays checked after any tap.
                    payType = weixin.getId();
                    weixin.setChecked(true);
                    zhifubao.setChecked(false);
                    yinlian.setChecked(false);
                    break;
                case R.id.xinfubaora:
                    payType = zhifubao.getId();
                    zhifubao.setChecked(true);
                    weixin.setChecked(false);
                    yinlian.setChecked(false);
                    break;
                case R.id.yinlianfukuan:
                    payType = yinlian.getId();
                    yinlian.setChecked(true);
                    weixin.setChecked(false);
                    zhifubao.setChecked(false);
                    break;
                case R.id.button7:
                    // A typed amount wins over a preset button: if the field holds a positive
                    // number it replaces i_Integral, otherwise the preset value stays. For
                    // example, tapping the 100 button and typing 20 confirms 20, while leaving the
                    // field empty confirms 100. With no preset tapped and no text, i_Integral
                    // stays "0" and the else branch asks the user to choose an amount.
                    String money = other_money.getText().toString().trim();
                    if (money.length() > 0) {
                        if (Double.parseDouble(money) > 0) {
                            i_Integral = money;
                        }
                    }
                    // Only a positive amount reaches the channel checks. Choosing WeChat or Alipay
                    // shows a toast saying the beta build does not yet support that channel.
                    if (Double.parseDouble(i_Integral) > 0) {
                        if (payType == weixin.getId()) {
                            Toast.makeText(CzActivity.this, "内测版暂不支持微信支付！", Toast.LENGTH_LONG).show();
                        }
                        if (payType == zhifubao.getId()) {
                            Toast.makeText(CzActivity.this, "内测版暂不支持支付宝支付！", Toast.LENGTH_LONG).show();
                        }
                        if (payType == yinlian.getId()) {
                        }
                    } else {
                        Toast.makeText(CzActivity.this, "请先选择充值金额!", Toast.LENGTH_LONG).show();
                    }

                    break;
                //下面是充值金额按钮点击
                case R.id.btn_one:
                    // Each preset branch gives its own button the img_pass background and white
                    // text, resets the other four to img_no and red text, and stores its amount:
                    // 50, 100, 300, 500 or 1000.
                    btn_one.setBackground(getResources().getDrawable(R.drawable.img_pass));
                    btn_two.setBackground(getResources().getDrawable(R.drawable.img_no));
                    btn_three.setBackground(getResources().getDrawable(R.drawable.img_no));
                    btn_four.setBackground(getResources().getDrawable(R.drawable.img_no));
                    btn_five.setBackground(getResources().getDrawable(R.drawable.img_no));
                    btn_one.setTextColor(getResources().getColor(R.color.white));
                    btn_two.setTextColor(getResources().getColor(R.color.text_red));
                    btn_three.setTextColor(getResources().getColor(R.color.text_red));
                    btn_four.setTextColor(getResources().getColor(R.color.text_red));
                    btn_five.setTextColor(getResources().getColor(R.color.text_red));
                    i_Integral = "50";
                    break;
                case R.id.btn_two:
                    btn_one.setBackground(getResources().getDrawable(R.drawable.img_no));
                    btn_two.setBackground(getResources().getDrawable(R.drawable.img_pass));
                    btn_three.setBackground(getResources().getDrawable(R.drawable.img_no));
                    btn_four.setBackground(getResources().getDrawable(R.drawable.img_no));
                    btn_five.setBackground(getResources().getDrawable(R.drawable.img_no));
                    btn_one.setTextColor(getResources().getColor(R.color.text_red));
                    btn_two.setTextColor(getResources().getColor(R.color.white));
                    btn_three.setTextColor(getResources().getColor(R.color.text_red));
                    btn_four.setTextColor(getResources().getColor(R.color.text_red));
                    btn_five.setTextColor(getResources().getColor(R.color.text_red));
                    i_Integral = "100";
                    break;
                case R.id.btn_three:
                    btn_one.setBackground(getResources().getDrawable(R.drawable.img_no));
                    btn_two.setBackground(getResources().getDrawable(R.drawable.img_no));
                    btn_three.setBackground(getResources().getDrawable(R.drawable.img_pass));
                    btn_four.setBackground(getResources().getDrawable(R.drawable.img_no));
                    btn_five.setBackground(getResources().getDrawable(R.drawable.img_no));
                    btn_one.setTextColor(getResources().getColor(R.color.text_red));
                    btn_two.setTextColor(getResources().getColor(R.color.text_red));
                    btn_three.setTextColor(getResources().getColor(R.color.white));
                    btn_four.setTextColor(getResources().getColor(R.color.text_red));
                    btn_five.setTextColor(getResources().getColor(R.color.text_red));
                    i_Integral = "300";
                    break;
                case R.id.btn_four:
                    btn_one.setBackground(getResources().getDrawable(R.drawable.img_no));
                    btn_two.setBackground(getResources().getDrawable(R.drawable.img_no));
                    btn_three.setBackground(getResources().getDrawable(R.drawable.img_no));
                    btn_four.setBackground(getResources().getDrawable(R.drawable.img_pass));
                    btn_five.setBackground(getResources().getDrawable(R.drawable.img_no));
                    btn_one.setTextColor(getResources().getColor(R.color.text_red));
                    btn_two.setTextColor(getResources().getColor(R.color.text_red));
                    btn_three.setTextColor(getResources().getColor(R.color.text_red));
                    btn_four.setTextColor(getResources().getColor(R.color.white));
                    btn_five.setTextColor(getResources().getColor(R.color.text_red));
                    i_Integral = "500";
                    break;
                case R.id.btn_five:
                    btn_one.setBackground(getResources().getDrawable(R.drawable.img_no));
                    btn_two.setBackground(getResources().getDrawable(R.drawable.img_no));
                    btn_three.setBackground(getResources().getDrawable(R.drawable.img_no));
                    btn_four.setBackground(getResources().getDrawable(R.drawable.img_no));
                    btn_five.setBackground(getResources().getDrawable(R.drawable.img_pass));
                    btn_one.setTextColor(getResources().getColor(R.color.text_red));
                    btn_two.setTextColor(getResources().getColor(R.color.text_red));
                    btn_three.setTextColor(getResources().getColor(R.color.text_red));
                    btn_four.setTextColor(getResources().getColor(R.color.text_red));
                    btn_five.setTextColor(getResources().getColor(R.color.white));
                    i_Integral = "1000";
                    break;
                case R.id.other_money:
                    // Tapping the custom-amount field clears all preset highlights but leaves
                    // i_Integral unchanged. The typed text only takes effect when confirm reads
                    // it.
                    btn_one.setBackground(getResources().getDrawable(R.drawable.img_no));
                    btn_two.setBackground(getResources().getDrawable(R.drawable.img_no));
                    btn_three.setBackground(getResources().getDrawable(R.drawable.img_no));
                    btn_four.setBackground(getResources().getDrawable(R.drawable.img_no));
                    btn_five.setBackground(getResources().getDrawable(R.drawable.img_no));
                    btn_one.setTextColor(getResources().getColor(R.color.text_red));
                    btn_two.setTextColor(getResources().getColor(R.color.text_red));
                    btn_three.setTextColor(getResources().getColor(R.color.text_red));
                    btn_four.setTextColor(getResources().getColor(R.color.text_red));
                    btn_five.setTextColor(getResources().getColor(R.color.text_red));

                    break;
            }
        }
    };
    /**
     * Receives the outcome AliPay reports for a recharge and shows the code and message as a long
     * toast.
     */
    private PayResultListening payResultListening = new PayResultListening() {
        @Override
        public void onResult(int code, String messg) {
            Toast.makeText(CzActivity.this, "状态码：" + code + " 结果=" + messg, Toast.LENGTH_LONG).show();
        }
    };


    /**
     * Shared end point for request results. Both methods close the spinner, and Fail also reports
     * msg in the alert dialog.
     */
    private HttpCallBack httpcall = new HttpCallBack() {
        @Override
        public void Succeed(int result, Object obj) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

        @Override
        public void Fail(VolleyError error, String msg) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // The dialog is built once, with the first message, and then reused. Its button
            // listener is empty because an AlertDialog button dismisses the dialog by default.
            if (dialog == null) {
                dialog = new AlertDialog.Builder(CzActivity.this).setTitle(R.string.System_notity).setMessage(msg).setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                }).create();
            }
            // A dialog that is already on screen keeps its current text. Otherwise it is shown and
            // then given the new message, which replaces the earlier message a reused dialog still
            // holds.
            if (!dialog.isShowing()) {
                dialog.show();
                dialog.setMessage(msg);
            }
        }

    };

    //获取充值订单并调起支付宝支付
    private void getOrder(String i_LoginID, String i_Quantity, String i_Paytype) {
        // Shows the spinner unless it is already up, then posts i_LoginID, i_Quantity and
        // i_Paytype as string form fields.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        Map<String, String> volleyPostMap = new HashMap<String, String>();
        volleyPostMap.put("i_LoginID", i_LoginID);
        volleyPostMap.put("i_Quantity", i_Quantity);
        volleyPostMap.put("i_Paytype", i_Paytype);
        VolleyListener listener = new VolleyListener() {
            @Override
            public void onResponse(String response) {
                try {

                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // The body is parsed twice: first as JsonUtil, only to read the status, and
                    // then as the type that matches that status.
                    JsonUtil jsonUtil = GsonUtils.parseJSON(response, JsonUtil.class);
                    if (jsonUtil.getStatus() == 1) {
                        OrderJson info = GsonUtils.parseJSON(response, OrderJson.class);
                        // Only the first element of the data list is used. An empty list makes
                        // get(0) throw; that exception, like any parse error, goes to the catch
                        // below and is printed, so no dialog appears.
                        Order order = (Order) info.getData().get(0);
                        if (order != null) {
                            // The product name and notify address are set on the order here before
                            // it goes to AliPay.aliRecharge, whose result comes back through
                            // payResultListening.
                            order.setSpName("充值");
                            order.setNotify_url("http://app.shop.example/Notify_Url.aspx");
                            AliPay.getAliPay().aliRecharge(CzActivity.this, order, payResultListening);
                        } else {
                            httpcall.Fail(null, "获取订单异常");
                        }
                    } else {
                        // Any status other than 1 is read as a JsonMsg, and its data string
                        // becomes the dialog message.
                        JsonMsg jsonMsg = GsonUtils.parseJSON(response, JsonMsg.class);
                        httpcall.Fail(null, jsonMsg.getData());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                try {
                    // Network and HTTP errors show a fixed connection-failed message. volleyError
                    // is passed along, but Fail uses only msg.
                    httpcall.Fail(volleyError, "连接服务器失败！");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        HTTPUtils.post(this, "https://app.shop.example/Api/UserBalanceAdd.ashx", volleyPostMap, listener);
    }

}
