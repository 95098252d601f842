/*
 * A custom view that draws a text, a line and a red circle whose radius can change. setRadius
 * changes the radius from the UI thread and calls invalidate. run() is meant for a background
 * thread: once per second it grows the radius and calls postInvalidate, the call that can be made
 * off the UI thread.
 */
package com.milarix.zidingyi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class zidingyi extends View implements Runnable{
    private Paint mpaint;
    private Paint mpaint1;
    private int radius;

    public zidingyi(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint(){
        //方法1 初始化画笔的相关属性
        mpaint=new Paint(Paint.ANTI_ALIAS_FLAG);
          mpaint1=new Paint(Paint.ANTI_ALIAS_FLAG);
        mpaint.setColor(Color.parseColor("#ff0000"));
        mpaint1.setColor(Color.parseColor("#ff0000"));
        // Stroke width affects the line. The circle uses Paint's default fill style, so it is
        // drawn as a solid disc.
        mpaint.setStrokeWidth(20);
        mpaint1.setStrokeWidth(20);

    }
    public void setRadius(int r){
        this.radius = r;
        invalidate();//重重新绘图
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawText("\u9477\ue044\u757e\u6d94\u590b\u5e36\u6d60",100,100,mpaint);
        canvas.drawLine(200,199,400,410,mpaint);
        canvas.drawCircle(240,320,radius,mpaint1);
        super.onDraw(canvas);
    }

    @Override
    public void run() {
        while (true){
            // The radius steps by one up to 200 and then drops to 0 without a redraw. For example,
            // 199 becomes 200 and is drawn; on the next tick it resets to 0, so the 200 circle
            // stays on screen until the following tick draws radius 1.
            if(radius<200){
                radius++;
                postInvalidate();//非UI变成刷新
            }else{
                radius=0;
            }


            // Interrupting the thread is the only way out of the loop: the catch returns.
            try {
                Thread.sleep(1000);

            } catch (InterruptedException e) {
                e.printStackTrace();
                return;
            }
        }
    }
}
