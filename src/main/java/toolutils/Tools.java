package toolutils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.milarix.meituan.R;

public class Tools {

	public static interface GetIPAsyncTaskBack {
		void GetIP(String IP);
	}

	/** Server time "2016-05-12T10:20:30.123" as "2016-05-12 10:20:30"; other text is kept. */
	public static String reTimeT(String time) {
		if (time == null)
			return null;
		return time.replace('T', ' ').replaceAll("(:\\d\\d)\\.\\d+.*$", "$1");
	}

	/** Countdown in hundredths of a second as mm:ss:hh. */
	public static String secToTime(int time) {
		return two(time / 6000) + ":" + two(time / 100 % 60) + ":" + two(time % 100);
	}

	private static String two(int n) {
		return n < 10 ? "0" + n : "" + n;
	}

	/** Marks checked as the selected tab of group and the group's other buttons as not selected. */
	public static void setTabSelected(Context context, RadioButton checked, RadioGroup group) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View v = group.getChildAt(i);
			if (v instanceof RadioButton) {
				boolean on = v == checked;
				((RadioButton) v).setTextColor(context.getResources().getColor(on ? R.color.text_red : R.color.text));
				v.setBackgroundResource(on ? R.drawable.radiobutton_text_checked_line : R.drawable.radiobutton_bottom_line);
			}
		}
	}

	/** Directory for the app's own files (external when mounted). */
	public static String getFileRoot(Context context) {
		java.io.File dir = hasSdcard() ? context.getExternalFilesDir(null) : null;
		if (dir == null)
			dir = context.getFilesDir();
		return dir.getAbsolutePath();
	}

	public static boolean hasSdcard() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/** Finds the device's network address off the UI thread and hands it to back on the UI thread. The type argument is not used. */
	public static void getNetIp(String type, final GetIPAsyncTaskBack back) {
		new AsyncTask<Void, Void, String>() {
			@Override
			protected String doInBackground(Void... params) {
				return localIp();
			}

			@Override
			protected void onPostExecute(String ip) {
				back.GetIP(ip);
			}
		}.execute();
	}

	/** First non-loopback IPv4 address of the device, 127.0.0.1 when it has none. */
	static String localIp() {
		try {
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces()))
				for (InetAddress a : Collections.list(ni.getInetAddresses()))
					if (a instanceof Inet4Address && !a.isLoopbackAddress())
						return a.getHostAddress();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "127.0.0.1";
	}
}
