/*
 * Scrolls an inflated scroll_content row continuously inside a horizontal scroll view that ignores
 * touches. Each run moves the row's scroll offset by one pixel in the chosen direction and reposts
 * itself. When the offset passes the end, it jumps back so the content re-enters from the other
 * side, with the screen width from the default display as the limit.
 */
package com.briderix.pie.utils.tools.views.marquee;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.briderix.pie.R;

public class MarqueeView extends HorizontalScrollView implements Runnable {
    private final int padding = 20;
    private int contentWidth;
    private int scrollPosition;
    private int screenWidth;
    private final   Context context;
    public MarqueeView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    public MarqueeView(Context context,  AttributeSet attrs){
        this(context,attrs,0);
    }
    private LinearLayout content;
    void initView(){
        WindowManager wm = (WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        screenWidth = point.x;
        // Inflated with no parent, so the layout's root params are ignored and addView gives it
        // default ones.
        content = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.scroll_content,null);
        content.setGravity(Gravity.CENTER);
        this.addView(content);
    }

    private int speed = 5;
    private int direction=1;
    private boolean started=false;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false drops every touch, so the user cannot drag or fling the row.
        return false;
    }

    @Override
    public void run() {
        // The width is read again on every run, so changed content affects the next wrap point.
        contentWidth = content.getWidth();
        switch (direction){
            case 1:
                this.content.scrollTo(scrollPosition,0);
                scrollPosition--;

                // Direction 1 lowers the offset; once it has fallen by a screen width (-1080 on a
                // 1080 px display) it jumps to contentWidth-100, with the content's last 100 px at
                // the left edge.
                if (-scrollPosition>=screenWidth){
                    content.scrollTo(contentWidth-100, 0);
                    scrollPosition = contentWidth-100;
                }
                break;
            case 2:
                this.content.scrollTo(scrollPosition,0);
                scrollPosition++;

                // Direction 2 mirrors this, restarting at 100 minus the screen width once the
                // offset reaches the content width.
                if (scrollPosition>= contentWidth){
                    content.scrollTo(-screenWidth+100, 0);
                    scrollPosition=-screenWidth+100;
                }
                break;
        }
        // Integer division, so speed 5 gives a 10 ms delay and any speed above 50 gives 0 ms.
        postDelayed(this,50/speed);
    }
}
