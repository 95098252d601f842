/*
 * Shows a prompt with a close icon and a go button, and on create reads the stored login from
 * LoginDB. The go button sends a logged-in user to Zhongjictivity with "inte" set to 1 and the
 * User object, and otherwise opens GalreviaActivity.
 */
package com.milarix.meituan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import galrevia.GalreviaActivity;

import mine.Zhongjictivity;

import toolutils.LoginDB;
import toolutils.User;

import view.MyActivity;

public class WinActivity extends MyActivity {
	private ImageView close_img;
	private TextView qiNum_tv;
	private TextView goods_name_tv;
	private TextView go_tv;
	private User user;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.win_prompt);
		LoginDB loginDB=new LoginDB(getApplicationContext());
		 // user stays null when LoginDB returns no login, and that choice decides which branch
		 // onClick takes.
		 user=loginDB.getLogin();
		iniView();
	}
 private void iniView(){
	 close_img=(ImageView) findViewById(R.id.close_img);
	 close_img.setOnClickListener(listener);
	 qiNum_tv=(TextView) findViewById(R.id.qiNum_tv);
	 goods_name_tv=(TextView) findViewById(R.id.goods_name_tv);
	 go_tv=(TextView) findViewById(R.id.go_tv);
	 go_tv.setOnClickListener(listener);
 }
 private View.OnClickListener listener=new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.close_img:
			finish();
			break;
		case R.id.go_tv:
			Intent intent =new Intent();
			if (user!=null) {
				// finish only marks the activity to close, so the code below still runs and starts
				// the next screen.
				finish();
				intent.setClass(getApplicationContext(), Zhongjictivity.class);
				intent.putExtra("inte", 1);
				// User must be Serializable or Parcelable for this putExtra call to compile.
				intent.putExtra("user", user);
				startActivity(intent);
			}else {
				intent.setClass(getApplicationContext(), GalreviaActivity.class);
				startActivity(intent);
			}
			break;

		default:
			break;
		}
	}
};
	
}
