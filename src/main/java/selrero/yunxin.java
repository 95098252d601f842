/*
 * Custom view that paints a horizontal row of gray dots and one red dot over them. setPosition
 * sets how many gray dots onDraw paints, and move places the red dot at a fractional slot index
 * and requests a redraw.
 */
package selrero;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.milarix.meituan.R;

public class yunxin extends View {
	private Paint grayPaint;
	private Paint redPaint;
	private int offset;
	private int position=1;
	private static final float RADIUS=5;//半径
	private static final int cx=5;
	private static final int cy=5;

	public yunxin(Context context, AttributeSet attrs) {
		super(context, attrs);
		dingzhi();
	}

	/**
	 * 定制特定效果
	 */
	private void dingzhi() {
		grayPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
		grayPaint.setColor(getResources().getColor(R.color.black));//灰色
		grayPaint.setTextSize(10);
		redPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
		redPaint.setColor(getResources().getColor(R.color.red));//红色
		redPaint.setTextSize(10);
	}
	/**
	 * Changes the gray dot count; it shows on the next draw, since no invalidate happens here.
	 */
	public void setPosition(int position){
		this.position=position;
	}
	@Override
	protected void onDraw(Canvas canvas) {
		//一排灰色的
		for(int i=0;i<position;i++){
			canvas.drawCircle(cx+3*i*RADIUS, cy, RADIUS, grayPaint);
		}
		//红色的
		canvas.drawCircle(offset+cx, cy, RADIUS, redPaint);
	}
	public void move(float percent,int position) {
		// Each slot is 3*RADIUS = 15 px wide, so position 1 with percent 0.4 gives offset 21 and a
		// red centre at x=26, between the gray dots at 20 and 35. The position argument only sets
		// this offset, not the dot count.
		offset=(int) ((position+percent)*RADIUS*3);
		invalidate();
	}
}
