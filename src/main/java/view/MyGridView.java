package view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** A GridView that, once setScrollView(true) is called, is as tall as all its rows (for use inside a scrolling parent). */
public class MyGridView extends GridView {
	private boolean inScrollView;

	public MyGridView(Context context) {
		super(context);
	}

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setScrollView(boolean inScrollView) {
		this.inScrollView = inScrollView;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (inScrollView)
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
