/*
 * TextView that shows a time read from MyApplication by its position index, formatted by
 * Tools.secToTime. The constructor schedules the first read after one second, and each run reposts
 * itself 10 ms later, so the text keeps polling the stored value.
 */
package view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import toolutils.MyApplication;
import toolutils.Tools;

public class TimeView extends TextView implements Runnable{
	private int position;
	public TimeView(Context context) {
		this(context,null);
	}
	public TimeView(Context context, AttributeSet attrs) {
		this(context, attrs,0);
	}
	public TimeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		postDelayed(this, 1000);
	}
	/**
	 * Picks which stored entry the next tick reads.
	 */
	public void setPosition(int position){
		this.position=position;
	}
	@Override
	public void run() {
		int time=MyApplication.get(position);//取出数据
		setText(Tools.secToTime(time));
		postDelayed(this, 10);
	}
}
