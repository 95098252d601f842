package toolutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

/** The logged-in user, kept in one row of a local SQLite table as Gson JSON. */
public class LoginDB extends SQLiteOpenHelper {
	private static final String TABLE = "login";

	public LoginDB(Context context) {
		super(context, "login.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE + " (user TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** The saved user, or null when nobody is logged in. */
	public User getLogin() {
		Cursor c = getReadableDatabase().query(TABLE, new String[] { "user" }, null, null, null, null, null);
		try {
			return c.moveToFirst() ? new Gson().fromJson(c.getString(0), User.class) : null;
		} finally {
			c.close();
			close();
		}
	}

	public void addLogin(User user) {
		ContentValues values = new ContentValues();
		values.put("user", new Gson().toJson(user));
		getWritableDatabase().insert(TABLE, null, values);
		close();
	}

	public void delLogin() {
		getWritableDatabase().delete(TABLE, null, null);
		close();
	}

	/** Changes only the points of the saved user. */
	public void setIntegral(String integral) {
		User user = getLogin();
		if (user != null) {
			user.setIntegral(integral);
			delLogin();
			addLogin(user);
		}
	}
}
