// Stand-in for the ZListView library's com.socks.zlistview.widget.ZListView (not served by any registry):
// a ListView where a pull down at the top refreshes and reaching the end (scrolling there, or a pull up at the
// end) loads more when enabled. A progress bar in the header/footer shows until stopRefresh/stopLoadMore.
package com.socks.zlistview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

public class ZListView extends ListView implements AbsListView.OnScrollListener {

	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	private IXListViewListener mListener;
	private boolean mPullRefresh = true, mPullLoad, mRefreshing, mLoading, mScroll, mAtTop, mAtEnd, mScrolled;
	private float mDownY;
	private final int mPullDistance;
	private final ProgressBar mHeader, mFooter;

	public ZListView(Context context) {
		this(context, null);
	}

	public ZListView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.listViewStyle);
	}

	public ZListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mPullDistance = (int) (50 * getResources().getDisplayMetrics().density);
		mHeader = addBar(true);
		mFooter = addBar(false);
		super.setOnScrollListener(this);
	}

	private ProgressBar addBar(boolean header) {
		FrameLayout box = new FrameLayout(getContext());
		ProgressBar bar = new ProgressBar(getContext());
		bar.setVisibility(GONE);
		box.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		if (header) {
			addHeaderView(box, null, false);
		} else {
			addFooterView(box, null, false);
		}
		return bar;
	}

	public void setXListViewListener(IXListViewListener l) {
		mListener = l;
	}

	public void setPullRefreshEnable(boolean enable) {
		mPullRefresh = enable;
	}

	public void setPullLoadEnable(boolean enable) {
		mPullLoad = enable;
		if (!enable) {
			stopLoadMore();
		}
	}

	/** true when the list sits inside a ScrollView: it then measures to its full height. */
	public void setScroll(boolean scroll) {
		mScroll = scroll;
		requestLayout();
	}

	public void stopRefresh() {
		mRefreshing = false;
		mHeader.setVisibility(GONE);
	}

	public void stopLoadMore() {
		mLoading = false;
		mFooter.setVisibility(GONE);
	}

	private void startRefresh() {
		if (mPullRefresh && !mRefreshing && !mLoading && mListener != null) {
			mRefreshing = true;
			mHeader.setVisibility(VISIBLE);
			mListener.onRefresh();
		}
	}

	private void startLoadMore() {
		if (mPullLoad && !mLoading && !mRefreshing && mListener != null) {
			mLoading = true;
			mFooter.setVisibility(VISIBLE);
			mListener.onLoadMore();
		}
	}

	private boolean atTop() {
		return getFirstVisiblePosition() == 0
				&& (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
	}

	private boolean atEnd() {
		// the last row is shown (the footer bar has no height while hidden, so it is never laid out in a full-height list)
		return getLastVisiblePosition() >= getCount() - 1 - getFooterViewsCount();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int action = ev.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			mDownY = ev.getRawY();
			mAtTop = atTop();
			mAtEnd = atEnd();
		} else if (action == MotionEvent.ACTION_UP) {
			float dy = ev.getRawY() - mDownY;
			if (dy > mPullDistance && mAtTop && atTop()) {
				startRefresh();
			} else if (dy < -mPullDistance && mAtEnd && atEnd()) {
				startLoadMore();
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState != SCROLL_STATE_IDLE) {
			mScrolled = true;
		} else if (mScrolled) {
			mScrolled = false;
			if (atEnd()) {
				startLoadMore();
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (mScroll) {
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
