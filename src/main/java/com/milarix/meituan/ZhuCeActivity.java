/*
 * Registration screen: the button copies the trimmed phone and password fields into map under
 * "i_Mobile" and "i_PassWord" and posts them to the server. The status in the reply picks which
 * toast is shown, and the back image finishes the activity.
 */
package com.milarix.meituan;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.drarenor.utils.GsonUtils;
import com.drarenor.utils.HTTPUtils;
import com.drarenor.utils.VolleyListener;

import dengruhezhuc.Zhuce;

import java.util.HashMap;

import view.MyActivity;

public class ZhuCeActivity extends MyActivity {
	private String pass;
	private String shouji;
	private EditText shoujihao;
	private EditText mima;
	private ImageView backImage;
	private Button mbutton;
	/**
	 * Shared request body that each click overwrites under the same two keys, so it never holds
	 * more than those two entries.
	 */
	HashMap<String, String> map = new HashMap<String,String>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_zhu_ce);
		shoujihao = (EditText) findViewById(R.id.editText1);
		mima = (EditText) findViewById(R.id.editText2);
		mbutton = (Button) findViewById(R.id.button1);
		mbutton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				shouji = shoujihao.getText().toString().trim();
				// Both values are trimmed, so input made only of spaces is sent as an empty
				// string.
				pass = mima.getText().toString().trim();
				map.put("i_Mobile", shouji);
				map.put("i_PassWord", pass);
				getData();
			}
		});
		backImage = (ImageView) findViewById(R.id.hfimageVie);
		backImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	private void getData() {
		HTTPUtils.post(this, "https://app.shop.example/Api/UserLogin.ashx", map , new VolleyListener() {
			@Override
			public void onResponse(String json) {
				// Status 0 reports that the user already exists, while 1 and -2 both report
				// success, and any other status shows nothing. The checks are separate ifs, but a
				// status can match at most one of them.
				Zhuce zhuc = GsonUtils.parseJSON(json, Zhuce.class);
				int stat = zhuc.getStatus();
				if (stat == 0) {
					Toast.makeText(getApplicationContext(), "用户已经存在", Toast.LENGTH_SHORT).show();
				}if (stat == 1) {
					Toast.makeText(getApplicationContext(), "用户注册成功", Toast.LENGTH_SHORT).show();
				}if (stat==-2) {
					Toast.makeText(getApplicationContext(), "注册成功", Toast.LENGTH_SHORT).show();
				}

			}

			@Override
			public void onErrorResponse(VolleyError error) {

			}
		});
	}
}
