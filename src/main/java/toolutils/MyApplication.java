package toolutils;

import java.util.ArrayList;
import java.util.List;

import android.app.Application;
import android.content.Context;

import com.drarenor.utils.UILUtils;

/**
 * The application; also the shared store of the "latest announced" countdowns: ZuiXinAdapter
 * lowers them on each tick of its worker thread while TimeView reads them on the UI thread.
 */
public class MyApplication extends Application {
	private static MyApplication myApp;
	/** Number of items whose countdown is still running. */
	public static volatile int goodsNum;
	private static final List<Goods> goods = new ArrayList<Goods>();

	@Override
	public void onCreate() {
		super.onCreate();
		myApp = this;
		UILUtils.init(this);
	}

	public static Context getMyApp() {
		return myApp;
	}

	/** Keeps the same Goods objects (in a list of its own), so get() sees their live countdown. */
	public static synchronized void set(List<Goods> list) {
		goods.clear();
		goods.addAll(list);
	}

	/** Countdown of item position in hundredths of a second, 0 when there is no such item. */
	public static synchronized int get(int position) {
		return position >= 0 && position < goods.size() ? goods.get(position).getCountDown() : 0;
	}

	public static synchronized void remove(int index) {
		if (index >= 0 && index < goods.size())
			goods.remove(index);
	}

	public static synchronized void removeAll() {
		goods.clear();
	}
}
