/*
 * Starts third-party login through the sharing SDK. A single shared instance, built with the first
 * context given, initialises the SDK once and picks a platform from an integer key. It then clears
 * any stored account and starts authorisation, whose result goes to the caller's listener.
 */
package sharesdk;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class OtherLogin {

    private static OtherLogin otherLogin;
    private Context context;
    private OtherLogin(){

    }

    private OtherLogin(Context context){
        this.context = context;
        ShareSDK.initSDK(context);
    }
    /**
     * 单例
     * @param context
     * @return
     */
    public static OtherLogin getOtherLogin(Context context){
        if(otherLogin == null){
            otherLogin = new OtherLogin(context);
        }
        return otherLogin;
    }

    /**
     * Key 0 and any unmatched key use QQ, key 1 uses SinaWeibo, and key 2 uses Wechat; only key 1
     * passes true to SSOSetting.
     */
    public void login(int key, PlatformActionListener paListener){
        String name = QQ.NAME;
        boolean isSSo = false;
        if(key == 0){
            name = QQ.NAME;
        }
        if(key == 1){
            name = SinaWeibo.NAME;
            isSSo = true;
        }
        if(key == 2){
            name = Wechat.NAME;
        }

        // A valid stored account is removed before authorize, and the listener and SSO setting are
        // applied first so the result reaches paListener.
        Platform platform = ShareSDK.getPlatform(context, name);

        //判断是否是有效的账号
        if(platform.isValid()){
            //移除账号
            platform.removeAccount();
        }

        //设置登陆的监听事件
        platform.setPlatformActionListener(paListener);
        //SSO设置
        platform.SSOSetting(isSSo);

        //授权操作，结果回调到PlatformActionListener
        platform.authorize();

        //移除授权
        platform.removeAccount(true);
    }

    public void del(){
    }
}
