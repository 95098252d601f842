// Stand-in for android.support.percent.PercentLinearLayout, which the served percent library lacks: a
// LinearLayout whose children may size and space themselves in percent of it, on the served
// PercentLayoutHelper. The percent attributes are read through the app's PercentLayout_Layout styleable
// (the library's own R class is not built here).
package android.support.percent;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.milarix.meituan.R;

public class PercentLinearLayout extends LinearLayout {

	private final PercentLayoutHelper mHelper = new PercentLayoutHelper(this);

	public PercentLinearLayout(Context context) {
		super(context);
	}

	public PercentLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PercentLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new LayoutParams(getContext(), attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		mHelper.adjustChildren(widthMeasureSpec, heightMeasureSpec);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (mHelper.handleMeasuredStateTooSmall()) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		mHelper.restoreOriginalParams();
	}

	/**
	 * Only the attribute-set constructor exists here, unlike the support library's LayoutParams,
	 * which can also be built from a width and height or from other layout params.
	 */
	public static class LayoutParams extends LinearLayout.LayoutParams
			implements PercentLayoutHelper.PercentLayoutParams {

		private final PercentLayoutHelper.PercentLayoutInfo mInfo = new PercentLayoutHelper.PercentLayoutInfo();

		public LayoutParams(Context c, AttributeSet attrs) {
			super(c, attrs);
			TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.PercentLayout_Layout);
			float margin = a.getFraction(R.styleable.PercentLayout_Layout_layout_marginPercent, 1, 1, -1f);
			mInfo.widthPercent = a.getFraction(R.styleable.PercentLayout_Layout_layout_widthPercent, 1, 1, -1f);
			mInfo.heightPercent = a.getFraction(R.styleable.PercentLayout_Layout_layout_heightPercent, 1, 1, -1f);
			mInfo.leftMarginPercent = a.getFraction(R.styleable.PercentLayout_Layout_layout_marginLeftPercent, 1, 1, margin);
			mInfo.topMarginPercent = a.getFraction(R.styleable.PercentLayout_Layout_layout_marginTopPercent, 1, 1, margin);
			mInfo.rightMarginPercent = a.getFraction(R.styleable.PercentLayout_Layout_layout_marginRightPercent, 1, 1, margin);
			mInfo.bottomMarginPercent = a.getFraction(R.styleable.PercentLayout_Layout_layout_marginBottomPercent, 1, 1, margin);
			mInfo.startMarginPercent = a.getFraction(R.styleable.PercentLayout_Layout_layout_marginStartPercent, 1, 1, -1f);
			mInfo.endMarginPercent = a.getFraction(R.styleable.PercentLayout_Layout_layout_marginEndPercent, 1, 1, -1f);
			a.recycle();
		}

		@Override
		public PercentLayoutHelper.PercentLayoutInfo getPercentLayoutInfo() {
			return mInfo;
		}

		@Override
		protected void setBaseAttributes(TypedArray a, int widthAttr, int heightAttr) {
			PercentLayoutHelper.fetchWidthAndHeight(this, a, widthAttr, heightAttr);
		}
	}
}
