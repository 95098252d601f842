/*
 * Shows the invite-friends screen: a reward summary, the top three reward earners, help links and
 * a QR share button. onCreate reads the summary and user from the intent, and the user is required
 * because both requests read its member id. If no summary was passed, getYQHY fetches one; getDate
 * always loads the first page of reward records. Both requests share one progress dialog and
 * report failures through httpcall. Responses write into the fields yaoQingT and mList, and
 * iniDate and iniRanking copy those fields onto the views.
 */
package mine;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.drarenor.utils.GsonUtils;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;
import com.milarix.meituan.WebViewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sharesdk.Share;
import sharesdk.ShowShare;

import shuju.brokerage.Brokerage;
import shuju.brokerage.BrokerageJson;
import shuju.yaoqing.YaoQingT;
import shuju.yaoqing.YaoQingTJson;

import toolutils.HttpCallBack;
import toolutils.Tools;
import toolutils.User;

import view.MyActivity;

import zxing.CreateQRImage;

//邀请好友界面
public class MmkeYqhyActivity extends MyActivity {
    private User user;
    private RelativeLayout title_layout;
    private LinearLayout back;
    private TextView title_tv;
    private LinearLayout fanli_help;
    private LinearLayout rhyqgdhy;
    private TextView jiangli_mingxi;//奖励记录
    private TextView fanli_one;
    private TextView fanli_three;
    private TextView count_three;
    private TextView fanli_two;
    private TextView count_two;
    private TextView count_one;
    private TextView fanli_total;//累计奖励
    private TextView id_one;//第一名ID
    private TextView name_one;//第一名昵称
    private TextView money_one;//第一名奖励
    private TextView id_two;//第二名ID
    private TextView name_two;//第二名昵称
    private TextView money_two;//第二名奖励
    private TextView id_three, name_three, money_three;//第三名
    private LinearLayout jiangli_one, jiangli_two, jiangli_three;
    private Button button1;
    private ProgressDialog progressDialog;
    private AlertDialog dialog;
    /**
     * Holds the reward records behind the ranking rows. getDate clears it and refills it from each
     * successful response.
     */
    private ArrayList<Brokerage> mList;
    /**
     * Invite summary. It comes from the intent extra or from getYQHY, and stays null if neither
     * supplies one.
     */
    private YaoQingT yaoQingT;

    @Override
    protected void onStop() {
        super.onStop();
        // Passes this activity, the same object each HTTPUtils.post below receives, so requests
        // still in flight are dropped when the screen stops.
        HTTPUtils.cancelAll(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_mmke_yqhy);
        yaoQingT = (YaoQingT) getIntent().getSerializableExtra("yaoQingT");
        user = (User) getIntent().getSerializableExtra("user");
        // Views and the progress dialog must exist before either request runs, because both
        // requests show the dialog and their callbacks write to these views.
        iniView();
        // Created before getDate, whose success callback appends to this list.
        mList = new ArrayList<>();
        if (yaoQingT == null) {
            getYQHY();
        } else {
            iniDate();
        }
        getDate();
    }

    private void iniView() {
        // Cancelable by the back key but not by touches outside, so the user can leave a slow load
        // without an accidental tap closing it.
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
        title_tv.setText("邀请好友");
        fanli_total = (TextView) findViewById(R.id.textView32);
        fanli_one = (TextView) findViewById(R.id.paiming);
        fanli_two = (TextView) findViewById(R.id.textView9);
        fanli_three = (TextView) findViewById(R.id.low_price);
        id_one = (TextView) findViewById(R.id.textView22);
        id_two = (TextView) findViewById(R.id.textView25);
        name_one = (TextView) findViewById(R.id.textView23);
        name_two = (TextView) findViewById(R.id.textView26);
        money_one = (TextView) findViewById(R.id.textView24);
        money_two = (TextView) findViewById(R.id.textView27);
        fanli_help = (LinearLayout) findViewById(R.id.linearLayout3);
        fanli_help.setOnClickListener(listener);
        rhyqgdhy = (LinearLayout) findViewById(R.id.rhyqgdhy);
        rhyqgdhy.setOnClickListener(listener);
        jiangli_mingxi = (TextView) findViewById(R.id.textView17);
        jiangli_mingxi.setOnClickListener(listener);
        count_one = (TextView) findViewById(R.id.from_add);
        count_two = (TextView) findViewById(R.id.winCode);
        count_three = (TextView) findViewById(R.id.high_price);
        jiangli_one = (LinearLayout) findViewById(R.id.jiangli_one);
        jiangli_two = (LinearLayout) findViewById(R.id.jiangli_two);
        jiangli_three = (LinearLayout) findViewById(R.id.jiangli_three);
        id_three = (TextView) findViewById(R.id.id_three);
        name_three = (TextView) findViewById(R.id.name_three);
        money_three = (TextView) findViewById(R.id.money_three);
        button1 = (Button) findViewById(R.id.button1);
        button1.setOnClickListener(listener);
    }

    private void iniDate() {
        // Guard for getYQHY, which calls this even when the server list was empty and yaoQingT is
        // still null.
        if (yaoQingT != null) {
            fanli_total.setText(String.format(getString(R.string.lei_jifanli), yaoQingT.getBrokerageTotal()));
            count_one.setText(String.format(getString(R.string.one_fri), yaoQingT.getCount1()));
            count_two.setText(String.format(getString(R.string.two_fri), yaoQingT.getCount2()));
            count_three.setText(String.format(getString(R.string.three_fri), yaoQingT.getCount3()));
            // Appending an empty string turns the numeric brokerage values into text, so setText
            // shows the number and does not treat it as a resource id.
            fanli_one.setText(yaoQingT.getBrokerage1() + "");
            fanli_two.setText(yaoQingT.getBrokerage2() + "");
            fanli_three.setText(yaoQingT.getBrokerage3() + "");
        }

    }

    private void iniRanking() {
        // Row visibility follows the record count. For example, with 2 records rows one and two
        // are shown, row three is gone, and only the first two rows get text below.
        if (mList != null) {
            if (mList.size() > 0) {
                // Only the first three records are shown. With more than three, the rest are
                // ignored here.
                if (mList.size() >= 3) {
                    jiangli_one.setVisibility(View.VISIBLE);
                    jiangli_two.setVisibility(View.VISIBLE);
                    jiangli_three.setVisibility(View.VISIBLE);
                } else if (mList.size() == 2) {
                    jiangli_one.setVisibility(View.VISIBLE);
                    jiangli_two.setVisibility(View.VISIBLE);
                    jiangli_three.setVisibility(View.GONE);
                } else if (mList.size() == 1) {
                    jiangli_one.setVisibility(View.VISIBLE);
                    jiangli_two.setVisibility(View.GONE);
                    jiangli_three.setVisibility(View.GONE);
                }

                id_one.setText(mList.get(0).getInviterId() + "");
                name_one.setText(mList.get(0).getNickname());
                // The reward uses the same format string as the total reward on the summary line.
                money_one.setText(String.format(getString(R.string.lei_jifanli), mList.get(0).getReward()));
                if (mList.size() > 1) {
                    id_two.setText(mList.get(1).getInviterId() + "");
                    name_two.setText(mList.get(1).getNickname());
                    money_two.setText(String.format(getString(R.string.lei_jifanli), mList.get(1).getReward()));
                }
                if (mList.size() > 2) {
                    id_three.setText(mList.get(2).getInviterId() + "");
                    name_three.setText(mList.get(2).getNickname());
                    money_three.setText(String.format(getString(R.string.lei_jifanli), mList.get(2).getReward()));
                }
            } else {
                jiangli_one.setVisibility(View.GONE);
                jiangli_two.setVisibility(View.GONE);
                jiangli_three.setVisibility(View.GONE);

            }
        }
    }

    //获取邀请好友消息
    private void getYQHY() {
        // Shows the shared dialog only if it is not already up, since getDate may have shown it
        // first.
        if (progressDialog != null && !progressDialog.isShowing()) progressDialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("i_LoginID", user.getMemberId());
        HTTPUtils.post(this, "https://app.shop.example/Api/UserInviterTotal.ashx", map, new VolleyListener() {
            @Override
            public void onResponse(String response) {
                YaoQingTJson yaoQingTJson = GsonUtils.parseJSON(response, YaoQingTJson.class);
                // Status 1 means success. Any other status shows the server's message in the
                // failure dialog.
                if (yaoQingTJson.getStatus() == 1) {
                    List<YaoQingT> list = yaoQingTJson.getData();
                    // Only the first summary entry is used. With an empty list yaoQingT keeps its
                    // value, and iniDate then shows nothing new.
                    if (list.size() > 0) yaoQingT = list.get(0);
                    // Dismissed here directly because this path does not go through
                    // httpcall.Succeed.
                    if (progressDialog != null) progressDialog.dismiss();
                    iniDate();
                } else {
                    httpcall.Fail(null, yaoQingTJson.getMsg());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                httpcall.Fail(error, "连接服务器失败！");
            }
        });
    }


    //获取用户奖励信息
    private void getDate() {
        if (progressDialog != null && !progressDialog.isShowing()) progressDialog.show();
        // Cleared before the request so a repeated call does not append a second copy of the
        // records.
        if (mList != null) mList.clear();
        HashMap<String, String> map = new HashMap<>();
        map.put("i_LoginID", "" + user.getMemberId());
        // Asks for page 1 with 10 records. The ranking only reads the first three.
        map.put("i_pageSize", "10");
        map.put("i_pageIndex", "1");
        HTTPUtils.post(this, "https://app.shop.example/Api/Brokeragelog.ashx", map, new VolleyListener() {
            @Override
            public void onResponse(String response) {
                BrokerageJson brokerageJson = GsonUtils.parseJSON(response, BrokerageJson.class);
                if (brokerageJson.getStatus() == 1) {
                    // The records are added in server order, and iniRanking treats that order as
                    // the ranking.
                    mList.addAll(brokerageJson.getData());
                    iniRanking();
                    // Only used to close the progress dialog. The result code and message are not
                    // read.
                    httpcall.Succeed(1, brokerageJson.getMsg());
                } else {
                    httpcall.Fail(null, brokerageJson.getMsg());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                httpcall.Fail(error, "连接服务器失败！");
            }
        });
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        // One Intent field is reused by each branch that opens another screen, and each branch
        // creates a fresh Intent before filling it.
        Intent intent;

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.linearLayout3:
                    //什么是好友返利
                    intent = new Intent();
                    intent.setClass(MmkeYqhyActivity.this, WebViewActivity.class);
                    intent.putExtra("title", "什么是好友返利");
                    intent.putExtra("URL", "http://my.shop.example/AdminNew/NewsHelpDetail.aspx?id=19");
                    startActivity(intent);
                    break;
                case R.id.button1:
                    // The QR image is cached per member as memberId.jpg under the app file root,
                    // so it is generated once and reused later.
                    final String filePath = Tools.getFileRoot(MmkeYqhyActivity.this) + File.separator + user.getMemberId() + ".jpg";
                    // Decoding is only a check that the cached file exists and is readable. A null
                    // result triggers generation.
                    Bitmap qr = BitmapFactory.decodeFile(filePath);
                    if (qr == null) {
                        try {
                            // QR generation and file writing run off the UI thread. The share
                            // sheet is then opened from this worker thread once the image file is
                            // written.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // Encodes the user's promotion code into the image at
                                    // filePath. If creation fails, no share is shown.
                                    boolean success = CreateQRImage.createQRImage(MmkeYqhyActivity.this, user.getTuiGuangCode(), null, null, filePath);
                                    if (success) {
                                        Share share = new Share();
                                        share.setImagePath(filePath);
                                        ShowShare.showShare(MmkeYqhyActivity.this, share, true);
                                    }
                                }
                            }).start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Share share = new Share();
                        share.setImagePath(filePath);
                        ShowShare.showShare(MmkeYqhyActivity.this, share, true);
                    }
                    // The bitmap was only needed for the existence check, so its pixel memory is
                    // released right away. Sharing uses the file path, not this bitmap.
                    if (qr != null) qr.recycle();
                    break;
                case R.id.textView17:
                    //邀请好友奖励
                    if (yaoQingT == null) break;
                    intent = new Intent();
                    intent.setClass(MmkeYqhyActivity.this, BrokerageLogActivity.class);
                    intent.putExtra("user", user);
                    intent.putExtra("yaoQingT", yaoQingT);
                    startActivity(intent);
                    break;
                case R.id.rhyqgdhy:
                    //如何添加好友
                    intent = new Intent();
                    intent.setClass(MmkeYqhyActivity.this, WebViewActivity.class);
                    intent.putExtra("title", "如何添加好友");
                    intent.putExtra("URL", "http://my.shop.example/AdminNew/NewsHelpDetail.aspx?id=20");
                    startActivity(intent);
                    break;

            }
        }
    };
    private HttpCallBack httpcall = new HttpCallBack() {
        @Override
        public void Succeed(int result, Object obj) {
            // Only closes the dialog. The result and message arguments are ignored.
            if (progressDialog != null) progressDialog.dismiss();
        }

        @Override
        public void Fail(VolleyError volleyError, String msg) {
            if (progressDialog != null) progressDialog.dismiss();
            // The alert is built once on the first failure and reused. Its button only closes it.
            if (dialog == null)
                dialog = new AlertDialog.Builder(MmkeYqhyActivity.this).setTitle(R.string.System_notity)
                        .setMessage(msg).setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create();
            // The message is set after show so a reused dialog shows the latest failure. While it
            // is already showing, a later failure's message is not applied.
            if (!dialog.isShowing()) {
                dialog.show();
                dialog.setMessage(msg);
            }
        }
    };
}
