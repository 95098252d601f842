/*
 * Sets up a phone-and-password login screen. onCreate inflates the layout, then runs helpers in
 * turn that look up the back image, the phone and password fields, the login button and the
 * send-code button. Tapping the back image finishes the activity.
 */
package galrevia;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.drarenor.utils.HTTPUtils;
import com.milarix.meituan.R;

import view.MyActivity;

public class KuaishudengruActivity extends MyActivity {
    private Button fsyzm;
    private Button dentubutton;
    private EditText phone;
    private EditText mima;
    private ImageView himage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
        setContentView(R.layout.activity_kuaishudengru);
        // All four helpers call findViewById, so they depend on setContentView having run first.
        huinager();
        editText();
        galrevia();
        fasongyanzheng();


    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels any Volley requests tagged with this activity once it stops.
        HTTPUtils.cancelAll(this);
    }



    /**
     * 发送验证码
     */

    public void fasongyanzheng() {


        // Only looks up the send-code button. No listener is attached here.
        fsyzm = (Button) findViewById(R.id.fasongyanzhengma);

    }


    /**
     * 登入事件
     */
    public void galrevia() {
        dentubutton = (Button) findViewById(R.id.dengrubutton);
        dentubutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * 获取手机和密码
     */
    public void editText() {
        // Holds references to both input fields.
        phone = (EditText) findViewById(R.id.iphonename);
        mima = (EditText) findViewById(R.id.mimapass);

    }


    /**
     * 回退
     */
    private void huinager() {
        himage = (ImageView) findViewById(R.id.hfimageVie);
        // Finishing returns the user to the previous screen.
        himage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
