/*
 * A login screen for mobile number and password, or for Weibo, WeChat or QQ authorization through
 * OtherLogin. Every path ends in Login(), which posts the credentials and the JPush registration
 * ID to the login endpoint. It stores the returned user in LoginDB and the member ID in shared
 * preferences, then reports the outcome through httpcall. On success, httpcall broadcasts a login
 * action and finishes the activity. For a QQ account the server marks as newly registered, it
 * first downloads the platform avatar on a worker thread, then passes the base64 text through hand
 * to setPhoto, which uploads it before finishing. The login state lives in static fields that the
 * click handlers set before Login runs.
 */
package galrevia;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;

import com.android.volley.VolleyError;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;
import com.milarix.meituan.ZhuCeActivity;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import sharesdk.OtherLogin;

import toolutils.BitmapTool;
import toolutils.HttpCallBack;
import toolutils.LoginDB;
import toolutils.MyApplication;
import toolutils.SharePreferenceUtil;
import toolutils.User;

import view.MyActivity;

/**
 * 登陆
 */
public class GalreviaActivity extends MyActivity {
    private Button denru;
    private EditText nameEdit;
    private EditText pasword;
    private LinearLayout back;
    private TextView title_tv;
    private RelativeLayout title_layout;
    private Button zhuce_btn;
    private ImageView imageweibo;
    private ImageView imageweiixn;
    private ImageView imaqq;
    /**
     * Set when a third-party authorization completes. Login and the avatar thread read it. It
     * stays null for a mobile-only login.
     */
    private PlatformDb platDB;
    private TextView zhaohuimima;
    private ProgressDialog progressDialog;
    private AlertDialog dialog;
    /**
     * Static, and overwritten by each record in the login response. hand reads it later when the
     * avatar is uploaded.
     */
    private static String MemberId;
    /**
     * Built in every onResume. The login response handler calls setLoginId on it.
     */
    private SharePreferenceUtil util;
    /**
     * The single place where every login and avatar request reports its outcome. Succeed ignores
     * its result and obj arguments and branches on the static i_Type and isRegister instead.
     */
    private HttpCallBack httpcall = new HttpCallBack() {
        @Override
        public void Succeed(int result, Object obj) {

            // Only a QQ login goes down the avatar path. Mobile, Sina and WeiXin logins broadcast
            // and finish at once, even when the server reports a new registration.
            if (!i_Type.equals("QQ")) {

                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Intent intent = new Intent();
                intent.setAction("com.duobao.LOGINRRECEIVE");
                getApplicationContext().sendBroadcast(intent);

                finish();
            } else {
                // isRegister comes from the last record of the login response.
                if (isRegister == 1) {

                    // The avatar download is network work, so it runs on a new thread. The result
                    // travels back through hand, whose handleMessage runs on the thread that
                    // created hand.
                    new Thread(new Runnable() {

                        @Override
                        public void run() {
                            Message msg = Message.obtain();
                            Bitmap bit = BitmapTool.getHttpBitmap(platDB
                                    .getUserIcon());
                            // The downloaded bitmap goes through BitmapTool.comp with 480 and 800
                            // before it is base64-encoded for upload.
                            Bitmap bitmap = BitmapTool.comp(bit, 480, 800);
                            String base64 = BitmapTool.bitmapToBase64(bitmap);
                            msg.obj = base64;
                            hand.sendMessage(msg);
                        }
                    }).start();

                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    Intent intent = new Intent();
                    intent.setAction("com.duobao.LOGINRRECEIVE");
                    getApplicationContext().sendBroadcast(intent);

                    finish();
                }
            }

        }

        @Override
        public void Fail(VolleyError error, String msg) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // The dialog is built once with the first failure message and then reused for later
            // failures.
            if (dialog == null) {

                dialog = new AlertDialog.Builder(GalreviaActivity.this)
                        .setTitle(R.string.System_notity).setMessage(msg)
                        .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {

                            }
                        }).create();
            }
            // If the dialog is already showing, a newer message is not shown. Otherwise setMessage
            // replaces the text fixed by the builder with the current msg.
            if (!dialog.isShowing()) {
                dialog.show();
                dialog.setMessage(msg);
            }

        }
    };

    public int status;

    private View.OnClickListener listener = new View.OnClickListener() {
        Intent intent;

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.button1:// 登陆按钮
                    // isRegister is static and may still hold 1 from an earlier social login.
                    // Resetting it keeps a mobile login from taking the avatar path.
                    isRegister = 0;
                    i_Type = "Mobile";
                    name = nameEdit.getText().toString().trim();
                    pass = pasword.getText().toString().trim();
                    Login();
                    break;
                case R.id.zhuce_btn:// 注册
                    intent = new Intent();
                    intent.setClass(GalreviaActivity.this, ZhuCeActivity.class);
                    startActivity(intent);
                    break;
                case R.id.zhaohuimima:// 找回密码
                    intent = new Intent();
                    intent.setClass(GalreviaActivity.this,
                            ZhaohuimimaActivity.class);
                    startActivity(intent);

                    break;
                case R.id.imageweibo:// 三方登陆weibo
                    if (progressDialog != null && !progressDialog.isShowing()) {
                        progressDialog.show();
                    }

                    // A placeholder password that passes Login's non-empty check. The account is
                    // identified by the platform user ID instead.
                    pass = "1";
                    i_Type = "Sina";
                    // The first argument selects the platform in OtherLogin: this Weibo button
                    // passes 1, WeChat passes 2, and QQ passes 0.
                    OtherLogin.getOtherLogin(GalreviaActivity.this).login(1,
                            paListener);

                    break;
                case R.id.imageweiixn:
                    if (progressDialog != null && !progressDialog.isShowing()) {
                        progressDialog.show();
                    }

                    pass = "1";
                    i_Type = "WeiXin";
                    OtherLogin
                            .getOtherLogin(GalreviaActivity.this)
                            .login(
                                    2,
                                    paListener);
                    break;
                case R.id.imaqq:
                    if (progressDialog != null && !progressDialog.isShowing()) {
                        progressDialog.show();
                    }

                    pass = "1";
                    i_Type = "QQ";
                    OtherLogin.getOtherLogin(GalreviaActivity.this).login(0,
                            paListener);
                    break;
                case R.id.back:
                    finish();
                    break;

            }
        }
    };
    /**
     * Receives the result of a third-party authorization. Only onComplete continues the login,
     * after saving the platform's stored account data. Errors and cancels just hide the spinner.
     */
    private PlatformActionListener paListener = new PlatformActionListener() {

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            // 错误提示
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toast.makeText(
                    getApplicationContext(),
                    "授权异常！请重试！", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete(Platform platform, int action,
                               HashMap<String, Object> hashMap) {
            platDB = platform.getDb();
            Login();
        }

        @Override
        public void onCancel(Platform platform, int action) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

        }
    };

    /**
     * Created when the activity is constructed, so handleMessage runs on that thread. It uploads
     * the avatar for the static MemberId.
     */
    private Handler hand = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            setPhoto(MemberId, (String) msg.obj);
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
        setContentView(R.layout.activity_galrevia);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在加载.....");
        progressDialog.setCanceledOnTouchOutside(false);
        // The spinner can be dismissed with Back but not by touching outside it.
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        title_layout = (RelativeLayout) findViewById(R.id.title_layout);
        title_layout.setVisibility(View.VISIBLE);
        title_tv = (TextView) findViewById(R.id.title_tv);
        title_tv.setText("登录");
        denru = (Button) findViewById(R.id.button1);
        nameEdit = (EditText) findViewById(R.id.editText1);
        pasword = (EditText) findViewById(R.id.editText2);
        denru.setOnClickListener(this.listener);
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(this.listener);
        zhuce_btn = (Button) findViewById(R.id.zhuce_btn);
        zhuce_btn.setOnClickListener(this.listener);
        imageweibo = (ImageView) findViewById(R.id.imageweibo);
        imageweibo.setOnClickListener(this.listener);
        imaqq = (ImageView) findViewById(R.id.imaqq);
        imaqq.setOnClickListener(this.listener);
        imageweiixn = (ImageView) findViewById(R.id.imageweiixn);
        imageweiixn.setOnClickListener(this.listener);
        zhaohuimima = (TextView) findViewById(R.id.zhaohuimima);
        zhaohuimima.setOnClickListener(this.listener);


    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels pending Volley requests tagged with this activity, so their callbacks do not run
        // after the screen stops.
        HTTPUtils.cancelAll(this);
    }

    @Override
    protected void onResume() {
        util=new SharePreferenceUtil(getApplicationContext(), "360DuoBao");
        super.onResume();

        if (progressDialog != null) {

            // Whatever is still running, the spinner is hidden five seconds after each resume,
            // which caps how long it can stay up.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
            }, 5000);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }

    /**
     * These login values are static, so they persist across instances and are set by the click
     * handlers just before Login runs.
     */
    private static String i_NickName;
    private static String i_Type = "Mobile";// 登录方式
    private static String name;
    private static String pass;
    private static int isRegister = 0;

    /**
     * 登陆联网
     */
    private void Login() {
        // For a mobile login, name comes from the text field and also serves as the nickname. For
        // social logins both come from platDB. If platDB is null, name keeps whatever value it
        // held before.
        if (i_Type.equals("Mobile")) {
            if (progressDialog != null && !progressDialog.isShowing()) {

                progressDialog.show();
            }
            i_NickName = name;
        } else {
            if (platDB != null) {

                // WeChat is keyed by its unionid entry. The other platforms use the platform user
                // ID.
                if (i_Type.equals("WeiXin")) {
                    name = platDB.get("unionid");
                } else {

                    // 获取该用户平台的用户账户ID

                    name = platDB.getUserId();
                }
                i_NickName = platDB.getUserName();

            }

        }
        HashMap<String, String> map = new HashMap<String, String>();
        // The device's JPush registration ID is sent with the login.
        String id = JPushInterface.getRegistrationID(MyApplication.getMyApp());
        // Both values must be non-empty. For example, an empty name field shows the name_pwd_null
        // toast and hides the spinner without any request.
        if (name.length() > 0 && pass.length() > 0) {
            map.put("i_Mobile", name);
            map.put("i_PassWord", pass);
            map.put("i_Type", i_Type);
            map.put("registration_id", id);
            map.put("i_NickName", i_NickName);

            HTTPUtils.post(
                    GalreviaActivity.this, "https://app.shop.example/Api/UserLogin.ashx", map,
                    new VolleyListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            httpcall.Fail(error,
                                    "连接服务器失败！");

                        }

                        @Override
                        public void onResponse(String response) {
                            try {

                                JSONObject jsonobject = new JSONObject(response);
                                String status = jsonobject.getString("status");

                                String msg = jsonobject.getString("msg");
                                // A status of "1" means success. In any other case, msg is shown
                                // in the failure dialog.
                                if (status.equals("1")) {

                                    JSONArray jsonArray = jsonobject
                                            .getJSONArray("data");

                                    // Every record in data overwrites MemberId, the saved login
                                    // ID, isRegister and the LoginDB row (delLogin before
                                    // addLogin), so the last record wins.
                                    for (int i = 0; i < jsonArray.length(); i++) {

                                        JSONObject json = jsonArray
                                                .getJSONObject(i);
                                        MemberId = json.getString("MemberId");
                                        util.setLoginId(MemberId);
                                        String Mobile = json
                                                .getString("Mobile");// 用户手机
                                        String UserPhoto = json
                                                .getString("UserPhoto");// 用户头像
                                        String Nickname = json
                                                .getString("Nickname");// 用户昵称
                                        double Balance = json
                                                .getDouble("Balance");// 用户余额
                                        String XingYunBi = json
                                                .getString("XingYunBi");// 用户幸运币
                                        String Integral = json
                                                .getString("Integral");// 用户积分
                                        String Dt = json.getString("Dt");// 用户时间
                                        String QQ = json.getString("QQ");// 用户QQ
                                        String WeiXin = json
                                                .getString("WeiXin");// 用户微信
                                        String Sinaweibo = json
                                                .getString("Sinaweibo");// 用户微博
                                        String Email = json.getString("Email");// 用户邮箱
                                        String TuiGuangCode = json
                                                .getString("TuiGuangCode");// 推广吗
                                        String YaoQingCode = json
                                                .getString("YaoQingCode");// 邀请吗
                                        isRegister = json.getInt("IsRegister");
                                        // Formats the balance with two decimals. For example, 12.5
                                        // becomes "12.50" and 3 becomes "3.00".
                                        DecimalFormat df = new DecimalFormat(
                                                "######0.00");
                                        User u = new User();

                                        u.setMemberId(MemberId);
                                        u.setMobile(Mobile);
                                        // For a new social registration, the platform's avatar and
                                        // nickname replace the values the server returned.
                                        if (!i_Type.equals("Mobile")
                                                && isRegister == 1) {
                                            UserPhoto = platDB.getUserIcon();
                                            Nickname = platDB.get("nickname");

                                        }

                                        u.setUserPhoto(UserPhoto);

                                        u.setNickname(Nickname);
                                        u.setCode(name);
                                        u.setPasswd(pass);
                                        u.setBalance(df.format(Balance));
                                        u.setXingYunBi(XingYunBi);
                                        u.setIntegral(Integral);
                                        // Replaces the 'T' in the server timestamp with a space
                                        // for display.
                                        u.setDt(Dt.replace("T", " "));
                                        u.setQQ(QQ);
                                        u.setWeiXin(WeiXin);
                                        u.setWeibo(Sinaweibo);
                                        u.setEmail(Email);
                                        u.setTuiGuangCode(TuiGuangCode);
                                        u.setYaoQingCode(YaoQingCode);

                                        LoginDB log = new LoginDB(
                                                getApplicationContext());
                                        log.delLogin();
                                        log.addLogin(u);

                                    }
                                    // Called once after the loop, even when data is empty.
                                    httpcall.Succeed(1, msg);
                                } else {
                                    httpcall.Fail(null, msg);
                                }

                            } catch (Exception e) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                e.printStackTrace();
                                httpcall.Fail(null, "连接服务器失败！");

                            }
                        }
                    });

        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toast.makeText(GalreviaActivity.this, R.string.name_pwd_null, Toast.LENGTH_LONG)
                    .show();

        }
    }

    /**
     * Uploads the base64 avatar for the given member. On success, httpcall.Succeed finishes the
     * login.
     */
    private void setPhoto(String memberid, String strBase64) {

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("i_MemberId", memberid);
        map.put("strBase64", strBase64);
        HTTPUtils.post(
                GalreviaActivity.this, "https://app.shop.example/Api/UserPhoto.ashx",
                map, new VolleyListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        httpcall.Fail(error,
                                "连接服务器失败！");

                    }

                    @Override
                    public void onResponse(String response) {
                        try {

                            JSONObject jsonobject = new JSONObject(response);
                            String status = jsonobject.getString("status");
                            String msg = jsonobject.getString("msg");
                            if (status.equals("1")) {

                                // Must run before Succeed. With i_Type still "QQ" and isRegister
                                // still 1, Succeed would start another avatar download and call
                                // setPhoto again.
                                i_Type = "Mobile";

                                httpcall.Succeed(1, msg);
                            } else {
                                httpcall.Fail(null, msg);
                            }

                        } catch (Exception e) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            e.printStackTrace();

                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a showing dialog from being leaked with the destroyed window.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
