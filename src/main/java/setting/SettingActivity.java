/*
 * Settings screen with three entries that share one click listener. The password entry opens
 * ChangePwdActivity with the stored user when a member is logged in, and GalreviaActivity
 * otherwise. The user is read again from LoginDB on every onResume, so a login made on another
 * screen counts on return.
 */
package setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.milarix.meituan.R;

import galrevia.GalreviaActivity;

import mine.ChangePwdActivity;
import mine.KehuActivity;
import mine.XinyunbiActivity;

import toolutils.LoginDB;
import toolutils.User;

import view.UiActivity;

/**
 * 设置：修改密码、客服、幸运币说明
 */
public class SettingActivity extends UiActivity {
	private User user;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.activity_setting, R.string.ui_setting_title);
		findViewById(R.id.set_pwd).setOnClickListener(listener);
		findViewById(R.id.set_kehu).setOnClickListener(listener);
		findViewById(R.id.set_xinyunbi).setOnClickListener(listener);
	}

	@Override
	protected void onResume() {
		super.onResume();
		user = new LoginDB(this).getLogin();
	}

	private boolean isLogin() {
		// Logged in means a memberId that is non-blank after trimming and is not "0"; for example
		// " 0 " fails the check.
		return user != null && user.getMemberId() != null && user.getMemberId().trim().length() > 0
				&& !user.getMemberId().trim().equals("0");
	}

	private View.OnClickListener listener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			switch (v.getId()) {
			case R.id.set_pwd:
				if (isLogin()) {
					intent.setClass(SettingActivity.this, ChangePwdActivity.class);
					intent.putExtra("user", user);
				} else {
					intent.setClass(SettingActivity.this, GalreviaActivity.class);
				}
				break;
			case R.id.set_kehu:
				intent.setClass(SettingActivity.this, KehuActivity.class);
				break;
			// Any id other than the two above, here set_xinyunbi, opens XinyunbiActivity.
			default:
				intent.setClass(SettingActivity.this, XinyunbiActivity.class);
				break;
			}
			startActivity(intent);
		}
	};
}
