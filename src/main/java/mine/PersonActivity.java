/*
 * Shows the signed-in member's profile and lets the member change the avatar, nickname and phone,
 * and bind QQ, WeiXin or Sina accounts. The User passed in the launching intent seeds the screen.
 * Each onResume posts the member id to the user-info endpoint, copies the reply into that User,
 * rewrites the LoginDB record and calls intllDate to repaint the rows. An avatar change runs the
 * gallery or the camera, then a system crop, then a Base64 upload in setPhoto. Binding sets the
 * static i_Type, runs OtherLogin with paListener, and once that completes posts the platform user
 * id from userOtherLoginSet.
 */
package mine;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.percent.PercentLinearLayout;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;

import com.android.volley.VolleyError;
import com.drarenor.utils.GsonUtils;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.UILUtils;
import com.drarenor.utils.VolleyListener;
import com.milarix.meituan.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.HashMap;

import org.json.JSONObject;

import sharesdk.OtherLogin;

import shuju.JsonUtil;
import shuju.user.UserInfo;
import shuju.user.UserInfoJson;

import toolutils.BitmapTool;
import toolutils.HttpCallBack;
import toolutils.LoginDB;
import toolutils.Tools;
import toolutils.User;

import view.CircleImageView;
import view.MyActivity;

/**
 * 我的里面 个人中心Activity
 */
public class PersonActivity extends MyActivity {
    private CircleImageView head_img;//头像
    private RelativeLayout head_layout;//点头像
    private PercentLinearLayout nickname_layout;//用户昵称
    private PercentLinearLayout shouj;//手机
    private PercentLinearLayout qq;//QQ
    private PercentLinearLayout wode;//我的推广 二维码
    private PercentLinearLayout tuiguangererima;//推广二维码
    private PercentLinearLayout shouhuodizhi;//收货地址
    private PercentLinearLayout weixin;//微信号
    private PercentLinearLayout weiboo;//微博
    private PercentLinearLayout yaoqing_code;//体验码提示
    private TextView us_phone;//手机号
    private TextView phone_type_tv;//手机绑定状态
    private TextView qq_num;//qq号码
    private TextView qq_type_tv;//qq绑定状态
    private TextView tuiguang_code;//推广码

    private TextView re_address;//收货地址描述
    private TextView yaoqing_cod;//体验码
    private TextView wechat_tv;//微信号码
    private TextView wechat_type_tv;//微信绑定状态
    private TextView weibo_tv;//微博号码
    private TextView weibo_type_tv;//微博绑定状态
    private TextView tuiguang_er;//推广二维码
    private LinearLayout fhimager;//返回
    private TextView nickname_tv;//昵称
    private static final String IMAGE_FILE_NAME = "faceImage.jpg";//图片名称
    // 使用照相机拍照获取图片
    private static final int CAMERA_REQUEST_CODE = 1;
    // 使用相册中的图片
    private static final int IMAGE_REQUEST_CODE = 0;
    // 调用照相机返回图片文件
    private static final int RESULT_REQUEST_CODE = 2;
    /**
     * Labels for the avatar dialog. In showDialog, index 0 opens the gallery picker and index 1
     * opens the camera, so this order must match that switch.
     */
    private String[] items;
    /**
     * One dialog serves the user-info load, the avatar upload and every binding. Callers show it
     * only if it is not already showing, and each success, failure or cancel path dismisses it.
     */
    private ProgressDialog progressDialog;
    /**
     * Account store of the platform whose authorization last completed. userOtherLoginSet reads
     * its user id, so onComplete must set it before that call.
     */
    private PlatformDb platDB;
    /**
     * Profile read by intllDate. It starts as a new object that carries only the photo from user.
     * Each successful user-info reply replaces it with that reply's first data entry.
     */
    private UserInfo userInfo;
    /**
     * Member passed by the launcher under the extra "user". Its member id keys every request, and
     * getUserInfo overwrites its fields with the server's values.
     */
    private User user;
    /**
     * Platform label that userOtherLoginSet sends as i_Type. Each bind click sets it just before
     * authorization starts. Because it is static, all instances of this activity share it and it
     * outlives any one of them.
     */
    private static String i_Type="Mobile";

    @Override
    protected void onStop() {
        super.onStop();
        // Every post here passes this activity to HTTPUtils, and the same object goes to cancelAll
        // when the screen stops. onResume sends a fresh user-info request when the screen comes
        // back.
        HTTPUtils.cancelAll(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_person);
        // Requires the launching intent to carry extras holding a Serializable User under "user".
        // intllView reads it at once, so this line must run before intllView.
        user = (User) getIntent().getExtras().getSerializable("user");
        items = new String[]{getString(R.string.location), getString(R.string.photos)};

        // Configured once here and reused by every request; it is never recreated.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在加载.....");
        progressDialog.setCanceledOnTouchOutside(false);//设置点击进度对话框外的界面不可取消
        progressDialog.setCancelable(true);//设置进度条是否可以按退回键取消
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // intllView must run first, because intllDate writes to the views it looks up and reads
        // the UserInfo it creates.
        intllView();
        intllDate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the profile whenever the screen returns to the foreground, including after the
        // editor, address, QR and expand screens it opens close. The views are redrawn only when
        // the fetch succeeds.
        getUserInfo();
    }

    /**
     * 初始化view
     */
    private void intllView() {
        fhimager = (LinearLayout) findViewById(R.id.sahgnqi_img);
        head_img=(CircleImageView) findViewById(R.id.imageView3);
        head_layout=(RelativeLayout) findViewById(R.id.relativeLayout1);
        nickname_layout=(PercentLinearLayout) findViewById(R.id.linearLayout2);
        shouj=(PercentLinearLayout) findViewById(R.id.shouj);
        qq=(PercentLinearLayout) findViewById(R.id.qq);
        wode=(PercentLinearLayout) findViewById(R.id.wode);
        tuiguangererima= (PercentLinearLayout) findViewById(R.id.tuiguangererima);
        shouhuodizhi=(PercentLinearLayout) findViewById(R.id.shouhuodizhi);
        weixin=(PercentLinearLayout) findViewById(R.id.weixin);
        weiboo=(PercentLinearLayout) findViewById(R.id.weiboo);
        yaoqing_code= (PercentLinearLayout) findViewById(R.id.yaoqing_code);
        us_phone= (TextView) findViewById(R.id.us_phone);
        phone_type_tv= (TextView) findViewById(R.id.phone_type_tv);
        // Every binding label starts as not bound. intllDate switches a label to bound only for a
        // verified account and never switches it back.
        phone_type_tv.setText(R.string.not_bind);
        qq_num= (TextView) findViewById(R.id.qq_num);
        qq_type_tv= (TextView) findViewById(R.id.qq_type_tv);
        qq_type_tv.setText(R.string.not_bind);
        qq_type_tv.setVisibility(View.VISIBLE);
        tuiguang_code= (TextView) findViewById(R.id.tuiguang_code);
        re_address= (TextView) findViewById(R.id.re_address);
        yaoqing_cod= (TextView) findViewById(R.id.yaoqing_cod);
        wechat_tv= (TextView) findViewById(R.id.wechat_tv);
        wechat_type_tv= (TextView) findViewById(R.id.wechat_type_tv);
        wechat_type_tv.setText(R.string.not_bind);
        wechat_type_tv.setVisibility(View.VISIBLE);
        weibo_tv= (TextView) findViewById(R.id.weibo_tv);
        weibo_type_tv= (TextView) findViewById(R.id.weibo_type_tv);
        weibo_type_tv.setText(R.string.not_bind);
        weibo_type_tv.setVisibility(View.VISIBLE);
        tuiguang_er= (TextView) findViewById(R.id.tuiguang_er);
        // All tappable rows share one listener that dispatches on view id. intllDate later
        // detaches it from the rows whose account is already verified.
        yaoqing_code.setOnClickListener(listener);
        weiboo.setOnClickListener(listener);
        nickname_tv= (TextView) findViewById(R.id.textView7);
        weixin.setOnClickListener(listener);
        shouhuodizhi.setOnClickListener(listener);
        tuiguangererima.setOnClickListener(listener);
        wode.setOnClickListener(listener);
        qq.setOnClickListener(listener);
        shouj.setOnClickListener(listener);
        nickname_layout.setOnClickListener(listener);
        head_layout.setOnClickListener(listener);
        fhimager.setOnClickListener(listener);
        // Until getUserInfo succeeds, only the photo is known. The first intllDate pass therefore
        // shows the launching User's avatar and takes every other field from this new object.
        userInfo = new UserInfo();
        userInfo.setUserPhoto(user.getUserPhoto());
    }
    /**
     * 设置数据
     */
    private void intllDate() {
        UILUtils.displayImage(getApplicationContext(),userInfo.getUserPhoto(),head_img);
        nickname_tv.setText(userInfo.getNickname());
        tuiguang_code.setText(userInfo.getTuiGuangCode());
        tuiguang_er.setText("");
        // The promotion QR image is read from the app's file root as <memberId>.jpg. decodeFile
        // returns null when the file is absent, and then no icon is set.
        String filePath = Tools.getFileRoot(PersonActivity.this) + File.separator + user.getMemberId() + ".jpg";
        Bitmap qr = BitmapFactory.decodeFile(filePath);
        if (qr != null) {
            // The image is scaled to 50 by 50 and given explicit bounds, because
            // setCompoundDrawables draws a drawable only when its bounds are already set.
            Drawable drawable = BitmapTool.resizeImage(qr, 50, 50);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tuiguang_er.setCompoundDrawables(null, null, drawable, null);
        }
        re_address.setText("");
        yaoqing_cod.setText(userInfo.getYaoQingCode());
        //用户是否绑定手机
        if (userInfo.isMVerification()) {
            shouj.setOnClickListener(null);
            us_phone.setText(userInfo.getMobile());
            phone_type_tv.setText(R.string.binding);
        }
        //用户是否绑定QQ
        if (userInfo.isQQVerification()) {
            qq.setOnClickListener(null);
            qq_type_tv.setText(R.string.binding);
            // trim() is called on the QQ value directly, so getQQ must return a non-null string
            // whenever QQ verification is true. A blank value shows as empty text.
            if (userInfo.getQQ().trim().length() > 0) {
                qq_num.setText(userInfo.getQQ());
            } else {
                qq_num.setText("");
            }
        }
        //用户是否绑定微信
        if (userInfo.isWeiXinVerification()) {
            // Same pattern as QQ: the row is detached, marked bound, and shows the WeiXin id only
            // when it is non-blank after trimming.
            weixin.setOnClickListener(null);
            wechat_type_tv.setText(R.string.binding);
            if (userInfo.getWeiXin().trim().length() > 0) {
                wechat_tv.setText(userInfo.getWeiXin());
            } else {
                wechat_tv.setText("");
            }
        }
        //用户是否绑定微博
        if (userInfo.isSinaVerification()) {
            // Same pattern for Sina. getSinaweibo must be non-null whenever Sina verification is
            // true.
            weiboo.setOnClickListener(null);
            weibo_type_tv.setText(R.string.binding);
            if (userInfo.getSinaweibo().trim().length() > 0) {
                weibo_tv.setText(userInfo.getSinaweibo());
            } else {
                weibo_tv.setText("");
            }
        }
    }

    /**
     * 触发事件
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.relativeLayout1:
                    showDialog();
                    break;
                // Opens UpdateUserActivity with a map under "UPDATE". context "1" belongs to this
                // nickname row and "2" to the phone row; content carries the current trimmed text
                // and userId carries the member id.
                case R.id.linearLayout2:
                    String nickname = nickname_tv.getText().toString().trim();
                    HashMap<String, String> hmap = new HashMap<>();
                    hmap.put("context", "1");
                    hmap.put("content", nickname);
                    hmap.put("userId", user.getMemberId());
                    Intent intent = new Intent();
                    intent.setClass(PersonActivity.this, UpdateUserActivity.class);
                    Bundle bun = new Bundle();
                    bun.putSerializable("UPDATE", hmap);
                    intent.putExtras(bun);
                    startActivity(intent);
                    break;
                case R.id.sahgnqi_img:
                    finish();
                    break;
                case R.id.shouj:
                    // The editor opens only while the phone text is empty, so taps do nothing once
                    // a number is shown. For example, text "  " trims to "" and opens the editor
                    // with context "2" and empty content.
                    String phone = us_phone.getText().toString().trim();
                    if (!(phone.length() > 0)) {
                        HashMap<String, String> hmap_2 = new HashMap<>();
                        hmap_2.put("context", "2");
                        hmap_2.put("content", phone);
                        hmap_2.put("userId", user.getMemberId());
                        Intent intent_2 = new Intent();
                        intent_2.setClass(PersonActivity.this, UpdateUserActivity.class);
                        Bundle bun_2 = new Bundle();
                        bun_2.putSerializable("UPDATE", hmap_2);
                        intent_2.putExtras(bun_2);
                        startActivity(intent_2);
                    }
                    break;
                case R.id.tuiguangererima:
                    // 二维码
                    Intent intent_3 = new Intent();
                    intent_3.setClass(PersonActivity.this, QRImageActivity.class);
                    intent_3.putExtra("user", user);
                    startActivity(intent_3);
                    break;
                case R.id.shouhuodizhi:
                    Intent addressIntent = new Intent();
                    addressIntent.setClass(PersonActivity.this, ShouhuodizhiActivity.class);
                    startActivity(addressIntent);
                    break;
                case R.id.yaoqing_code:
                    // 邀请码
                    String yaoqing = yaoqing_cod.getText().toString().trim();
                    // A code that is non-empty and not the literal string "null" leaves the tap
                    // with no effect. An empty code or "null" opens ExpandActivity with the User.
                    if (yaoqing.length() > 0 && !yaoqing.equals("null")) {
                    } else {
                        Intent intent_4 = new Intent();
                        intent_4.setClass(PersonActivity.this, ExpandActivity.class);
                        intent_4.putExtra("user", user);
                        startActivity(intent_4);
                    }
                    break;
                case R.id.weixin:
                    // Progress appears before authorization starts. It is dismissed by
                    // paListener's error or cancel, or when the bind request finishes.
                    if (progressDialog != null && !progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                    // i_Type must be set before login, because userOtherLoginSet sends it after
                    // authorization completes. The integer passed to login pairs with it: 2 with
                    // WeiXin, 1 with Sina, 0 with QQ.
                    i_Type="WeiXin";
                    OtherLogin.getOtherLogin(PersonActivity.this).login(2, paListener);
                    break;
                case R.id.weiboo:
                    if (progressDialog != null && !progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                    i_Type="Sina";
                    OtherLogin.getOtherLogin(PersonActivity.this).login(1, paListener);
                    break;
                case R.id.qq:
                    if (progressDialog != null && !progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                    i_Type="QQ";
                    OtherLogin.getOtherLogin(PersonActivity.this).login(0, paListener);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * 回调监听对数据进行操作
     */
    private PlatformActionListener paListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            // Keeps the platform's account store so userOtherLoginSet can read its user id. The
            // progress dialog stays up until that request ends.
            platDB = platform.getDb();
            userOtherLoginSet();
        }
        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            // An authorization failure dismisses progress and shows a retry toast; nothing is sent
            // to the server.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toast.makeText(PersonActivity.this.getApplicationContext(), "授权异常！请重试！", Toast.LENGTH_SHORT).show();
        }
        @Override
        public void onCancel(Platform platform, int action) {
            // Cancelling authorization only dismisses progress and shows no message. i_Type keeps
            // the value set by the click.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    };
    /**
     * 提醒更换头像
     */
    private void showDialog() {
        // Built on each tap. The title, item labels and Cancel button all come from resources.
        new AlertDialog.Builder(this)
                .setTitle(R.string.set_phone)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                // 相册
                                Intent intentFromGallery = new Intent();
                                intentFromGallery.setType("image/*"); // 设置文件类型
                                intentFromGallery.setAction(Intent.ACTION_GET_CONTENT);
                                startActivityForResult(intentFromGallery,
                                        IMAGE_REQUEST_CODE);
                                break;
                            case 1:
                            {
                                // 照相
                                Intent intentFromCapture = new Intent(
                                        MediaStore.ACTION_IMAGE_CAPTURE);
                                // 判断存储卡是否可用，存储照片文件
                                if (Tools.hasSdcard()) {
                                    // With storage available, the camera writes to faceImage.jpg
                                    // at the external storage root. onActivityResult rebuilds that
                                    // same path, so both places must use IMAGE_FILE_NAME. Without
                                    // storage, no output file is requested.
                                    intentFromCapture.putExtra(
                                            MediaStore.EXTRA_OUTPUT,
                                            Uri.fromFile(new File(
                                                    Environment.getExternalStorageDirectory(),
                                                    IMAGE_FILE_NAME)));
                                }

                                startActivityForResult(intentFromCapture,
                                        CAMERA_REQUEST_CODE);
                            }
                            break;
                        }
                    }
                })
                .setNegativeButton(R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
    }

    /**
     * 处理相册、拍照及裁剪返回的结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks, captures and crops are ignored. super is called in every case.
        if (resultCode != RESULT_CANCELED) {

            switch (requestCode) {
                case IMAGE_REQUEST_CODE:
                    // The gallery result goes straight to cropping, using the Uri carried in data.
                    startPhotoZoom(data.getData());
                    break;
                case CAMERA_REQUEST_CODE:
                    // Reads back the capture file. If storage is unavailable now, a toast shows
                    // instead of cropping.
                    if (Tools.hasSdcard()) {
                        File tempFile = new File(
                                Environment.getExternalStorageDirectory(),
                                IMAGE_FILE_NAME);
                        startPhotoZoom(Uri.fromFile(tempFile));
                    } else {
                        Toast.makeText(PersonActivity.this, R.string.not_find_sd,
                                Toast.LENGTH_LONG).show();
                    }
                    break;
                case RESULT_REQUEST_CODE:
                    // The cropped bitmap comes back in the intent extras because startPhotoZoom
                    // asks for return-data.
                    if (data != null) {
                        getImageToView(data);
                    }
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 裁剪图片方法实现
     */
    public void startPhotoZoom(Uri uri) {
        // Sends a crop request for a 1:1 region scaled to 320 by 320 pixels. The reply arrives in
        // onActivityResult with RESULT_REQUEST_CODE.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");

        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 320);
        intent.putExtra("outputY", 320);
        // return-data asks for the cropped bitmap under the "data" extra that getImageToView
        // reads, instead of a file.
        intent.putExtra("return-data", true);
        startActivityForResult(intent, RESULT_REQUEST_CODE);
    }

    /**
     * Turns the crop result into Base64 for upload. The 320 by 320 crop is resized to 200 by 200,
     * converted back to a Bitmap and encoded. If the extras bundle is missing, the upload is
     * skipped without a message.
     */
    private void getImageToView(Intent data) {

        Bundle extras = data.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            Drawable drawable = BitmapTool.resizeImage(photo, 200, 200);
            Bitmap bit = BitmapTool.drawableToBitmap(drawable);
            String photo64 = BitmapTool.bitmapToBase64(bit);
            setPhoto(photo64);
        }
    }

    /**
     * 上传头像
     * @param photo64 头像的Base64字符串
     */
    private void setPhoto(final String photo64) {
        // Posts the member id and the Base64 image. The avatar view is replaced only on status
        // "1", by decoding the same Base64 string, so the picture is not fetched again.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("i_MemberId", user.getMemberId());
        map.put("strBase64", photo64);
        HTTPUtils.post(this, "https://app.shop-api.example/Api/UserPhoto.ashx", map, new VolleyListener() {

            @Override
            public void onResponse(String json) {
                try {

                    JSONObject jsonobject = new JSONObject(json);
                    // getString throws if status or msg is missing. The catch then only dismisses
                    // progress and shows no alert.
                    String status = jsonobject.getString("status");
                    String msg = jsonobject.getString("msg");
                    if (status.equals("1")) {
                        Drawable drawable = new BitmapDrawable(BitmapTool.base64ToBitmap(photo64));
                        head_img.setImageDrawable(drawable);
                        // httpcall shows the server's msg in an alert for both outcomes.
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

            @Override
            public void onErrorResponse(VolleyError error) {
                httpcall.Fail(error, "连接服务器失败！");
            }
        });
    }

    /**
     * 第三方绑定
     */
    private void userOtherLoginSet() {
        // Binding goes ahead only with a non-null, non-blank platform user id. Otherwise the
        // dialog is dismissed quietly and nothing is sent.
        if (platDB.getUserId() != null) {
            if (platDB.getUserId().trim().length() > 0) {

                HashMap<String, String> map = new HashMap<String, String>();
                map.put("i_LoginID", user.getMemberId());
                // i_Type comes from the static field set by the bind click, so the request names
                // the platform of the row last tapped.
                map.put("i_Type", i_Type);
                map.put("i_OtherID", platDB.getUserId());
                HTTPUtils.post(this, "https://app.shop-api.example/Api/UserOtherLoginSet.ashx", map, new VolleyListener() {
                    @Override
                    public void onResponse(String json) {
                        try {
                            JSONObject jsonobject = new JSONObject(json);
                            String status = jsonobject.getString("status");
                            String msg = jsonobject.getString("msg");
                            // The result has two levels. Status "1" means the call was accepted,
                            // and then the first data entry's stat decides: stat 1 shows remark as
                            // success, and any other stat shows remark as failure. A status other
                            // than "1" shows msg.
                            if (status.equals("1")) {
                                // getJSONArray and getJSONObject(0) throw on a missing or empty
                                // array. That lands in the catch, which only dismisses the dialog.
                                JSONObject json_1 = jsonobject.getJSONArray("data").getJSONObject(0);
                                int stat = json_1.getInt("stat");
                                String remark = json_1.getString("remark");
                                if (stat == 1) {
                                    httpcall.Succeed(1, remark);
                                } else {
                                    httpcall.Fail(null, remark);
                                }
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

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A transport failure shows a fixed connection-failure message through
                        // httpcall.
                        httpcall.Fail(error, "连接服务器失败！");
                    }
                });
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }
    /**
     * 添加后返回
     */
    private HttpCallBack httpcall = new HttpCallBack() {
        @Override
        public void Succeed(int result, Object obj) {
            // Dismisses progress, then shows obj as the alert message. Every caller here passes a
            // String, which the cast requires.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            new AlertDialog.Builder(PersonActivity.this).setTitle(R.string.System_notity)
                    .setMessage((String) obj)
                    .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {

                        // OK only closes the alert; nothing else runs.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).create().show();

        }

        @Override
        public void Fail(VolleyError error, String msg) {
            // Same alert as Succeed, but with msg; error is not read.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            new AlertDialog.Builder(PersonActivity.this).setTitle(R.string.System_notity)
                    .setMessage(msg)
                    .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).create().show();
        }
    };
    /**
     * 设置完信息之后返回
     */
    private HttpCallBack userInfoCall = new HttpCallBack() {
        @Override
        public void Succeed(int result, Object obj) {
            // Success repaints the screen from the refreshed userInfo, with no alert.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            intllDate();

        }
        @Override
        public void Fail(VolleyError error, String msg) {
            // Failure leaves the views as they were and shows msg.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            new AlertDialog.Builder(PersonActivity.this).setTitle(R.string.System_notity)
                    .setMessage(msg)
                    .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).create().show();
        }
    };
    /**
     * 通过userid 获取用户信息  小对象
     */
    private void getUserInfo() {
        // Because onResume calls this, progress shows every time the screen returns.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("i_LoginID", user.getMemberId());
        HTTPUtils.post(this, "https://app.shop-api.example/Api/UserInfo.ashx", map, new VolleyListener() {
            @Override
            public void onResponse(String response) {
                try {
                    // The reply is parsed twice: first as JsonUtil for status and msg, then, only
                    // when status is 1, as UserInfoJson for the profile list. The list's first
                    // entry becomes userInfo.
                    JsonUtil jsonUtil = GsonUtils.parseJSON(response, JsonUtil.class);
                    if (jsonUtil.getStatus() == 1) {
                        //此处方法为转小数点两位
                        DecimalFormat df = new DecimalFormat("#####0.00");
                        UserInfoJson userInfoJson = GsonUtils.parseJSON(response, UserInfoJson.class);
                        userInfo = userInfoJson.getData().get(0);
                        // Copies the fields into the User passed in, so the same object carries
                        // fresh values into QRImageActivity and ExpandActivity on later taps.
                        user.setIntegral(String.valueOf(userInfo.getIntegral()));//积分
                        user.setBalance(df.format(userInfo.getBalance()));//余额   保留两位小数
                        user.setEmail(userInfo.getEmail());//邮箱
                        user.setMobile(userInfo.getMobile());//手机号码
                        user.setQQ(userInfo.getQQ());//QQ号
                        user.setNickname(userInfo.getNickname());//昵称
                        user.setTotalUseBrokerage(df.format(userInfo.getTotalUseBrokerage()));//佣金金额
                        user.setTuiGuangCode(userInfo.getTuiGuangCode());//推广码
                        user.setUserPhoto(userInfo.getUserPhoto());//用户头像
                        user.setWeibo(userInfo.getSinaweibo());//微博号
                        user.setWeiXin(userInfo.getWeiXin());//微信号
                        user.setXingYunBi(df.format(userInfo.getXingYunBi()));//星运币
                        user.setYaoQingCode(userInfo.getYaoQingCode());//邀请码
                        user.setMVerification(userInfo.isMVerification());//绑定手机
                        user.setQQVerification(userInfo.isQQVerification());//绑定qq
                        user.setWeiXinVerification(userInfo.isWeiXinVerification());//绑定微信
                        user.setSinaVerification(userInfo.isSinaVerification());//绑定微博
                        // delLogin is called before addLogin stores the updated User, so the saved
                        // login record follows this reply.
                        LoginDB db = new LoginDB(getApplicationContext());
                        db.delLogin();
                        db.addLogin(user);
                       // Success is reported only after the User and LoginDB are updated, so the
                       // intllDate run it triggers reads the new userInfo.
                       userInfoCall.Succeed(1, jsonUtil.getMsg());
                    } else {
                        userInfoCall.Fail(null, jsonUtil.getMsg());
                    }
                } catch (Exception e) {
                    // Any parse failure, including an empty data list, dismisses the dialog and
                    // reports a server connection failure.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    e.printStackTrace();
                    userInfoCall.Fail(null, "连接服务器失败！");
                }
            }
            @Override
            public void onErrorResponse(VolleyError arg0) {
                // A network error reports the same fixed message and leaves the screen showing its
                // previous data.
                userInfoCall.Fail(arg0, "连接服务器失败！");
            }
        });
    }
}
