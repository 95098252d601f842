/*
 * Rewards a completed share. When the sharing SDK reports success, the platform name is turned
 * into a remark string. A POST then credits one unit to the logged-in member and shows a toast
 * when the server answers with status 1. Errors and cancellations do nothing.
 */
package sharesdk;

import android.content.Context;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.android.volley.VolleyError;
import com.drarenor.utils.GsonUtils;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.VolleyListener;

import java.util.HashMap;

import shuju.JsonUtil;

import toolutils.LoginDB;
import toolutils.User;

/**
 * 分享回调接口实现类
 */
public class OneKeyShareCallback implements PlatformActionListener{

    /**
     * Created on the first getCallback call and reused afterwards, so its context is always the
     * one passed that first time.
     */
    private static OneKeyShareCallback callback;
    private Context context;
    /**
     * 单例模式
     */
    private OneKeyShareCallback(){
        super();
    }

    private OneKeyShareCallback(Context context){
        super();
        this.context = context;
    }

    public static OneKeyShareCallback getCallback(Context context){
        if(callback == null){
            callback = new OneKeyShareCallback(context);
        }
        return callback;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

        // Remarks are chosen by platform name: "QQ" and "QZone" give "other", while "Wechat",
        // "WechatMoments" and "WechatFavorite" give "weixin". Any other name, for example
        // "SinaWeibo", keeps "weibo".
        String i_Remark = "weibo";
        if(platform.getName().equals("QQ") || platform.getName().equals("QZone")){
            i_Remark = "other";
        }
        if(platform.getName().equals("Wechat") || platform.getName().equals("WechatMoments") || platform.getName().equals("WechatFavorite")){
            i_Remark = "weixin";
        }
        this.getXingYunBi(i_Remark);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }


    private void getXingYunBi(String i_Remark) {
        // Reads the stored login, whose member id is sent along with a fixed amount of "1" and the
        // remark.
        User user = new LoginDB(context).getLogin();
        HashMap<String, String> map = new HashMap<>();
        map.put("i_MemberId", user.getMemberId());
        map.put("i_XingYunBi", "1");
        map.put("i_Remark", i_Remark);

        HTTPUtils.post(context, "https://app.shop.example/Api/XingYunBiBookIn.ashx", map, new VolleyListener() {
            @Override
            public void onResponse(String json) {

                try {
                    JsonUtil util = GsonUtils.parseJSON(json, JsonUtil.class);
                    // Only status 1 shows the toast; other statuses, parse exceptions and network
                    // errors show nothing.
                    if(util.getStatus() == 1){
                        Toast.makeText(context, "分享成功！", Toast.LENGTH_LONG).show();
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
    }
}
