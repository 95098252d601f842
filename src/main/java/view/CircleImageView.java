/*
 * Clips the ImageView's normal drawing to the largest centred circle that fits the view, then
 * strokes a ring on top when a border width is set. The width and colour come from the
 * CircleImageView styleable, defaulting to 0 and white.
 */
package view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.milarix.meituan.R;

/** Shows its image inside a circle, with a border of border_widthf in border_colorf. */
public class CircleImageView extends ImageView {
	private final Path circle = new Path();
	private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int borderWidth;

	public CircleImageView(Context context) {
		this(context, null);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, 0);
		borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_border_widthf, 0);
		borderPaint.setColor(a.getColor(R.styleable.CircleImageView_border_colorf, Color.WHITE));
		a.recycle();
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(borderWidth);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The radius is half the shorter side, so a 200x120 view gets centre (100,60) and radius
		// 60.
		float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
		circle.reset();
		circle.addCircle(cx, cy, r, Path.Direction.CW);
		canvas.save();
		canvas.clipPath(circle);
		super.onDraw(canvas);
		canvas.restore();
		// A stroke is centred on its path, so drawing at r minus half the width keeps the whole
		// ring inside the circle; with width 8 and r 60 the ring is drawn at 56.
		if (borderWidth > 0)
			canvas.drawCircle(cx, cy, r - borderWidth / 2f, borderPaint);
	}
}
