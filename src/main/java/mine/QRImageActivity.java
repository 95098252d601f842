/*
 * Shows the user's referral code and a QR image for it, which is cached as a JPEG named after the
 * member id under the app's file root. On create it decodes that cached file; if there is none, a
 * background thread builds it with CreateQRImage and then posts the decoded bitmap back to the UI
 * thread. Tapping the image or the post text opens the share sheet with the file path, and the
 * right title text rebuilds the image in place. onStop passes this activity to
 * HTTPUtils.cancelAll.
 */
package mine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarenor.utils.HTTPUtils;
import com.milarix.meituan.R;

import java.io.File;

import sharesdk.Share;
import sharesdk.ShowShare;

import toolutils.Tools;
import toolutils.User;

import view.MyActivity;

import zxing.CreateQRImage;

public class QRImageActivity extends MyActivity {
    private ImageView img;
    private LinearLayout back;
    private TextView title_tv, rigth_tv, my_tui_code, post_tv;
    private RelativeLayout title_layout;
    private String filePath;
    private User user;

    @Override
    protected void onStop() {
        super.onStop();
        HTTPUtils.cancelAll(QRImageActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.qr_image);
        // The user comes only from the "user" extra, and intllView dereferences it at once, so
        // starting this screen without that extra ends in a NullPointerException.
        user = (User) getIntent().getSerializableExtra("user");
        intllView();
    }

    private void intllView() {
        post_tv = (TextView) findViewById(R.id.post_tv);
        post_tv.setOnClickListener(listener);
        my_tui_code = (TextView) findViewById(R.id.my_tui_code);
        // The my_tuig_code format string receives the value of getTuiGuangCode as its single
        // argument.
        my_tui_code.setText(String.format(getString(R.string.my_tuig_code), user.getTuiGuangCode()));
        title_layout = (RelativeLayout) findViewById(R.id.title_layout);
        title_layout.setVisibility(View.VISIBLE);
        img = (ImageView) findViewById(R.id.imgCode);
        img.setOnClickListener(listener);
        back = (LinearLayout) findViewById(R.id.back);
        title_tv = (TextView) findViewById(R.id.title_tv);
        title_tv.setText(R.string.mez_tg_qr);
        rigth_tv = (TextView) findViewById(R.id.rigth_tv);
        rigth_tv.setVisibility(View.VISIBLE);
        rigth_tv.setText(R.string.make_qr);
        rigth_tv.setOnClickListener(listener);
        back.setOnClickListener(listener);
        filePath = Tools.getFileRoot(this) + File.separator
                + user.getMemberId() + ".jpg";
        // decodeFile returns null when the file is missing or cannot be decoded, and that null is
        // what triggers generation.
        Bitmap qr = BitmapFactory.decodeFile(filePath);
        if (qr != null) {
            img.setImageBitmap(qr);
        } else {
            try {
                // Generation runs off the main thread. The ImageView is touched only inside
                // runOnUiThread, because views may only be changed on the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        boolean success = CreateQRImage.createQRImage(QRImageActivity.this, user.getTuiGuangCode(), null, null, filePath);
                        // If generation fails, the image simply stays empty and no message is
                        // shown.
                        if (success) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    img.setImageBitmap(BitmapFactory
                                            .decodeFile(filePath));
                                }
                            });
                        }
                    }
                }).start();

            } catch (Exception e) {
                // This catch only covers creating and starting the thread; an exception thrown
                // inside run is not caught here.
                e.printStackTrace();
            }
        }
    }

    /**
     * One listener serves the back button, the post text, the QR image and the right title text,
     * and dispatches on the view id.
     */
    private View.OnClickListener listener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;

                case R.id.post_tv:
                case R.id.imgCode:
                    Share share = new Share();
                    // The share is built from filePath even if a background generation has not yet
                    // written the file.
                    share.setImagePath(filePath);
                    ShowShare.showShare(QRImageActivity.this, share, true);
                    break;

                // Rebuilds the QR image, overwriting the file at the same path, then reloads the
                // bitmap from it on the UI thread.
                case R.id.rigth_tv:
                    try {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                boolean success = CreateQRImage.createQRImage(QRImageActivity.this, user.getTuiGuangCode(), null, null, filePath);
                                if (success) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            img.setImageBitmap(BitmapFactory
                                                    .decodeFile(filePath));
                                        }
                                    });
                                }
                            }
                        }).start();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
