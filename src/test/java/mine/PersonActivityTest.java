/*
 * Exercises the personal info screen against the stub server. Picking and cropping an avatar
 * uploads it, and nickname and phone edits go through UpdateUserActivity with a context code for
 * the field. QQ binding updates the member's row, and rows open the QR, invite-code and address
 * screens. Each test opens the screen for member 1 through open, which keeps the controller so a
 * test can pause and resume the screen to have it show the server's new values.
 */
package mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.milarix.meituan.R;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import stubserver.Store;
import testsupport.ShopTest;
import toolutils.User;

/** Personal info: avatar upload, nickname through UpdateUserActivity, binding, rows opening their screens. */
public class PersonActivityTest extends ShopTest {

	/**
	 * Kept from open so a test can pause and resume the screen after an edit made elsewhere, then
	 * read the refreshed fields.
	 */
	private ActivityController<PersonActivity> person;

	private PersonActivity open() {
		Bundle b = new Bundle();
		b.putSerializable("user", login("1"));
		person = Robolectric.buildActivity(PersonActivity.class, new Intent().putExtras(b)).setup();
		final PersonActivity p = person.get();
		// The nickname of member 1 appearing marks the profile as loaded from the server.
		waitFor(() -> "测试用户".equals(((TextView) p.findViewById(R.id.textView7)).getText().toString()));
		return p;
	}

	/** Waits for a dialog saying the expected message (a progress or list dialog may come first) and returns its message. */
	private static String dialogMessage(String expected) {
		// String.valueOf turns a missing message into the text null, so the poll keeps going
		// instead of throwing while a dialog without a message is latest.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& expected.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void chosenAvatarIsCroppedAndUploaded() {
		PersonActivity p = open();
		p.findViewById(R.id.relativeLayout1).performClick();
		// Item 0 of the avatar choice dialog must lead to the content picker asserted next.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Intent pick = shadowOf(p).getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		// Results are fed back one at a time: the picked content URI must lead to a crop request,
		// and the cropped 320 by 320 bitmap in the data extra must lead to the upload.
		shadowOf(p).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/images/7")));
		Intent crop = shadowOf(p).getNextStartedActivity();
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		shadowOf(p).receiveResult(crop, Activity.RESULT_OK,
				new Intent().putExtra("data", Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888)));
		assertEquals("头像上传成功", dialogMessage("头像上传成功"));
		// The stored photo is checked only by its file: prefix, not by its content.
		assertTrue(Store.text(server.store.find("members", "MemberId", 1).get("UserPhoto")).startsWith("file:"));
	}

	@SuppressWarnings("unchecked")
	@Test
	public void nicknameIsSavedAndShownOnReturn() {
		final PersonActivity p = open();
		p.findViewById(R.id.linearLayout2).performClick();
		Intent i = shadowOf(p).getNextStartedActivity();
		// The nickname row sends context 1 in the UPDATE map; the phone row below sends 2.
		assertEquals("1", ((HashMap<String, String>) i.getExtras().getSerializable("UPDATE")).get("context"));
		final UpdateUserActivity u = Robolectric.buildActivity(UpdateUserActivity.class, i).setup().get();
		EditText edit = (EditText) u.findViewById(R.id.update_edit);
		assertEquals("测试用户", edit.getText().toString());
		// A single space must be refused as empty content, so whitespace alone does not count as a
		// nickname.
		edit.setText(" ");
		u.findViewById(R.id.update_ok).performClick();
		assertEquals(u.getString(R.string.ui_content_empty), ShadowToast.getTextOfLatestToast());
		edit.setText("新昵称");
		u.findViewById(R.id.update_ok).performClick();
		waitFor(u::isFinishing);
		// Pausing and resuming the profile must make it show the saved nickname.
		person.pause().resume();
		waitFor(() -> "新昵称".equals(((TextView) p.findViewById(R.id.textView7)).getText().toString()));
	}

	@SuppressWarnings("unchecked")
	@Test
	public void phoneIsBoundUnlessAnotherMemberHasIt() {
		// The member starts with no phone and no verification, so the bind path is taken.
		server.store.find("members", "MemberId", 1).put("Mobile", "");
		server.store.find("members", "MemberId", 1).put("MVerification", false);
		final PersonActivity p = open();
		p.findViewById(R.id.shouj).performClick();
		Intent i = shadowOf(p).getNextStartedActivity();
		assertEquals("2", ((HashMap<String, String>) i.getExtras().getSerializable("UPDATE")).get("context"));
		final UpdateUserActivity u = Robolectric.buildActivity(UpdateUserActivity.class, i).setup().get();
		EditText edit = (EditText) u.findViewById(R.id.update_edit);
		// This number already belongs to another member in the stub data, so binding must be
		// refused with a dialog.
		edit.setText("13800000002");
		u.findViewById(R.id.update_ok).performClick();
		assertEquals("该手机号已被绑定", dialogMessage("该手机号已被绑定"));
		edit.setText("13811112222");
		u.findViewById(R.id.update_ok).performClick();
		waitFor(u::isFinishing);
		person.pause().resume();
		waitFor(() -> "13811112222".equals(((TextView) p.findViewById(R.id.us_phone)).getText().toString()));
	}

	@Test
	public void qqIsBoundAndRowsOpenTheirScreens() {
		final PersonActivity p = open();
		p.findViewById(R.id.qq).performClick();
		assertEquals("绑定成功", dialogMessage("绑定成功"));
		Map<String, Object> row = server.store.find("members", "MemberId", 1);
		// Binding must mark the row verified and store some QQ value; only its presence is
		// checked.
		assertEquals(Boolean.TRUE, row.get("QQVerification"));
		assertTrue(Store.text(row.get("QQ")).length() > 0);
		person.pause().resume();
		waitFor(() -> p.getString(R.string.binding).equals(((TextView) p.findViewById(R.id.qq_type_tv)).getText().toString()));

		p.findViewById(R.id.tuiguangererima).performClick();
		Intent qr = shadowOf(p).getNextStartedActivity();
		assertEquals(QRImageActivity.class.getName(), qr.getComponent().getClassName());
		// The QR screen must receive the member whose promotion code is 100001.
		assertEquals("100001", ((User) qr.getSerializableExtra("user")).getTuiGuangCode());
		p.findViewById(R.id.yaoqing_code).performClick();
		assertEquals(ExpandActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
		p.findViewById(R.id.shouhuodizhi).performClick();
		assertEquals(ShouhuodizhiActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
	}
}
