/*
 * Runs a falling red-packet animation in a custom view. startAnimation fills a list of sprites and
 * starts a repeating ValueAnimator, whose update callback moves every sprite by its speed times
 * the real time since the previous frame, then redraws. Sprites that leave the bottom, or that are
 * tapped, go back above the top edge with a new spin roll, and taps are reported to an optional
 * listener. The sprite list and lastFrameTime are shared by the animator callback, onDraw and
 * touch handling. stopAnimation empties the list and frees the bitmaps.
 */
package com.briderix.pie.ui.redEnvelopeGame.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.briderix.pie.R;

import java.util.ArrayList;

public class RedPacketTest extends View {
    private final int[] imageResIds = {
            R.drawable.img_red_packet
    };
    private final ArrayList<RedPacketSprite> packets = new ArrayList<>();
    /**
     * Added to each sprite's random speed; the unit is pixels per second, because movement is
     * scaled by elapsed seconds.
     */
    private final int speedBase = 20; // 下落基础速度
    private final int defaultCount = 20;
    private final float scaleX = 3;
    private final float scaleY = 2;
    private Paint paint;
    private ValueAnimator animator;
    private long lastFrameTime; // 上一帧绘制的时间
    private int screenWidth;

    private OnRedPacketClickListener clickListener;

    public RedPacketTest(Context context) {
        super(context);
        initialize();
    }

    public RedPacketTest(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setAntiAlias(true);
        animator = ValueAnimator.ofFloat(0, 1);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        configureAnimator();
    }

    private void configureAnimator() {
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Movement uses wall-clock time rather than the animated fraction, so the fall
                // speed does not depend on frame rate; at 500 px/s and a 16 ms gap, a sprite moves
                // 8 px.
                long currentTime = System.currentTimeMillis();
                float deltaTime = (currentTime - lastFrameTime) / 1000.0f; // 秒
                lastFrameTime = currentTime;
                for (int j = 0; j < packets.size(); j++) {
                    RedPacketSprite snowflake = packets.get(j);
                    // 向下移动
                    snowflake.y += snowflake.speed * deltaTime;
                    // Only y is reset, so a wrapped sprite falls again in the same column.
                    if (snowflake.y > getHeight()) {
                        snowflake.y = 0 - snowflake.height;
                        snowflake.spinning = snowflake.randomizeSpin();
                    }
                }
                invalidate();
            }
        });

        // An endless 300 ms cycle makes the animator act as a steady per-frame tick until it is
        // cancelled.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(300);
    }

    public void stopAnimation() {
        clearPackets();
        invalidate();
        animator.cancel();
    }

    public void startAnimation() {
        // Clearing first keeps repeated starts from piling up more than defaultCount sprites.
        clearPackets();
        setRedpacketCount(defaultCount);
        // Resetting the frame time just before starting keeps the first delta from spanning the
        // whole gap since the last run.
        lastFrameTime = System.currentTimeMillis();
        animator.start();
    }

    public void setRedpacketCount(int count) {
        if (imageResIds == null || imageResIds.length == 0) {
            return;
        }
        for (int i = 0; i < count; i++) {
            // Each sprite decodes its own bitmap, so recycling one sprite never affects another's
            // image; only the first resource id is used.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), imageResIds[0]);
            // screenWidth stays 0 until onMeasure runs, and in that case the sprite uses the
            // display width.
            RedPacketSprite snowflake = new RedPacketSprite(getContext(), bitmap, speedBase, scaleX, scaleY, screenWidth);
            packets.add(snowflake);
        }
    }

    public boolean isAnimating() {
        return animator.isRunning();
    }

    /**
     * While packets fall, a back press stops them and is consumed; otherwise it is left to the
     * screen.
     */
    public boolean handleBackPressed() {
        if (isAnimating()) {
            stopAnimation();
            return true;
        }
        return false;
    }

    private void clearPackets() {
        for (RedPacketSprite packet : packets) {
            // Bitmaps are recycled before the list drops its references, so their memory is
            // released right away.
            packet.recycleBitmap();
        }
        packets.clear();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        screenWidth = getMeasuredWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < packets.size(); i++) {
            RedPacketSprite snowflake = packets.get(i);
            Matrix matrix = new Matrix();
            // The two translations cancel around the centre, leaving a net shift of (x, y); for
            // width 120 and x 100, the shift is -60 and then +160, which gives 100.
            matrix.setTranslate(-snowflake.width / 2, -snowflake.height / 2); // 平移到雪花中心
            matrix.postTranslate(snowflake.width / 2 + snowflake.x, snowflake.height / 2 + snowflake.y); // 平移到最终位置
            canvas.drawBitmap(snowflake.bitmap, matrix, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Finds the topmost sprite under the finger; a hit sprite restarts above the top, the
            // same as one that falls off the bottom.
            RedPacketSprite snowflake = findPacketAt(event.getX(), event.getY());
            if (snowflake != null) {
                snowflake.y = 0 - snowflake.height;
                snowflake.spinning = snowflake.randomizeSpin();
                if (clickListener != null) {
                    clickListener.onRedPacketClick(snowflake);
                }
            }
        }
        // Returning true for every event keeps this view receiving the rest of each gesture, even
        // when nothing was hit.
        return true;
    }

    private RedPacketSprite findPacketAt(float x, float y) {
        // Searches from the end because later sprites are drawn over earlier ones.
        for (int i = packets.size() - 1; i >= 0; i--) {
            if (packets.get(i).containsPoint(x, y)) {
                return packets.get(i);
            }
        }
        return null;
    }

    public void setOnRedPacketClickListener(OnRedPacketClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Receives the sprite that was hit, after it has already been moved back above the top.
     */
    public interface OnRedPacketClickListener {
        void onRedPacketClick(RedPacketSprite snowflake);
    }
}
