/*
 * A text view that can load its font from an asset named by a typefaceName attribute and draws its
 * own text as a single centered line with a top-to-bottom color gradient. The constructors and
 * setTypefaceName load fonts/<name>.ttf from the app assets, and onDraw replaces the normal text
 * drawing.
 */
package com.briderix.pie.ui.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FontTextView extends AppCompatTextView {

    private final Context context;
    private Paint paint;
    private LinearGradient gradient;
    private final Rect bounds = new Rect();
    private String typefaceName = "";
    private int startColor = 0xFFFBFDFF;
    private int endColor = 0xFFB7CFEE;

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        // A resource reference in typefaceName takes priority over a literal value. attrs must not
        // be null. With neither form present, no typeface is set and the default font stays.
        int resid = attrs.getAttributeResourceValue(null, "typefaceName", 0);
        if (resid != 0) {
            typefaceName = context.getResources().getString(resid);
        } else {
            typefaceName = attrs.getAttributeValue(null, "typefaceName");
        }
        if (typefaceName != null && !"".equals(typefaceName)) {
            // load a typeface
            Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/"
                    + typefaceName + ".ttf");
            this.setTypeface(tf);
        }
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;

        int resid = attrs.getAttributeResourceValue(null, "typefaceName", 0);
        if (resid != 0) {
            typefaceName = context.getResources().getString(resid);
        } else {
            typefaceName = attrs.getAttributeValue(null, "typefaceName");
        }
        if (typefaceName != null && !"".equals(typefaceName)) {
            // load a typeface
            Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/"
                    + typefaceName + ".ttf");
            this.setTypeface(tf);
        }
    }

    public String getTypefaceName() {
        return typefaceName;
    }

    public void setTypefaceName(String typefaceName) {
        this.typefaceName = typefaceName;
        // This loads the asset for whatever name is given, with no null or empty check.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/"
                + this.typefaceName + ".ttf");
        this.setTypeface(tf);
        System.gc();
    }

    /**
     * super.onDraw is not called, so the default alignment and line wrapping are not drawn;
     * getText() is drawn as one line.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        paint = getPaint();
        String text = getText().toString();
        paint.getTextBounds(text, 0, text.length(), bounds);

        // The gradient spans y 0 to the text size with CLAMP, so pixels below that height take
        // endColor. It is rebuilt and set on the view's own paint on each draw.
        gradient = new LinearGradient(0, 0, 0, paint.getTextSize(), new int[]{startColor, endColor},
                new float[]{0, 1}, Shader.TileMode.CLAMP);

        paint.setShader(gradient);

        // Centering uses the text bounds and integer math. For width 200 and bounds width 80, x is
        // 100-40=60, and the baseline sits half the bounds height below the vertical middle.
        canvas.drawText(text, getMeasuredWidth() / 2 - bounds.width() / 2, getMeasuredHeight() / 2 + bounds.height() / 2, paint);
    }

}
