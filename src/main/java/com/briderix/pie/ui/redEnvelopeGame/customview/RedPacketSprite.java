/*
 * Holds the position, speed and spin state of one falling packet image, with a random start just
 * above the top edge. The owning view moves it, draws its bitmap, tests taps with containsPoint
 * and frees the bitmap with recycleBitmap.
 */
package com.briderix.pie.ui.redEnvelopeGame.customview;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Random;

public class RedPacketSprite {
    public float x;
    public float y;
    public float speed;
    public float angle;
    public int spinFactor;
    public boolean spinning;
    public int width;
    public int height;
    public Bitmap bitmap;

    public RedPacketSprite(Context context, Bitmap bitmap, int speedBase, float scaleX, float scaleY, int screenWidth) {
        this.width = bitmap.getWidth();
        this.height = this.width * bitmap.getHeight() / bitmap.getWidth();
        // A width of 0 means the view has not been measured yet, so the display width is used
        // instead.
        if (screenWidth == 0) {
            screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        }
        this.bitmap = Bitmap.createScaledBitmap(bitmap, this.width, this.height, true);
        Random random = new Random();
        // The start x is random in [0, screenWidth) minus the sprite width, clamped at 0; with
        // screenWidth 1080 and width 120, a draw of 50 gives -70, which becomes 0.
        int x = random.nextInt(screenWidth) - this.width;
        this.x = x > 0 ? x : 0;
        this.y = -this.height;
        this.speed = speedBase + (float) Math.random() * 1000;
        this.angle = (float) Math.random() * 90 - 45;
        this.spinning = randomizeSpin();
    }

    public boolean containsPoint(float clickX, float clickY) {
        float tolerance = 50;
        // The hit box is the sprite bounds grown by 50 px on every side, with strict bounds; for x
        // 100 and width 120, a tap counts for clickX strictly between 50 and 270.
        if (this.x - tolerance < clickX && this.x + tolerance + this.width > clickX && this.y - tolerance < clickY && this.y + tolerance + height > clickY) {
            return true;
        }
        return false;
    }

    public boolean randomizeSpin() {
        Random random = new Random();
        // spin is 1 to 10; an even draw such as 6 sets spinFactor to 12 and returns true, while an
        // odd draw returns false and leaves spinFactor at its previous value.
        int spin = random.nextInt(10) + 1;
        boolean spinResult;
        if (spin % 2 == 0) {
            spinFactor = spin * 2;
            spinResult = true;
        } else {
            spinResult = false;
        }
        return spinResult;
    }

    public void recycleBitmap() {
        // The guard lets this be called more than once without recycling an already recycled
        // bitmap.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
