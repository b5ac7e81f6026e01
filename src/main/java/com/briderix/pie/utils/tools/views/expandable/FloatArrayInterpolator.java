/*
 * Maps an input in [0, 1] onto a piecewise-linear curve through the values in v, which sit evenly
 * spaced at 1/(length-1) apart, and clamps inputs at or past either end to 0 and 1.
 */
package com.briderix.pie.utils.tools.views.expandable;

import android.view.animation.Interpolator;

abstract class FloatArrayInterpolator implements Interpolator {
    private final float[] v;
    private final float step;

    public FloatArrayInterpolator(float[] v) {
        this.v = v;
        this.step = 1.0f / (v.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0f) {
            return 0f;
        }
        // With 5 values (step 0.25) and input 0.6, position is 2 and weight is 0.4, giving v[2]
        // plus 0.4 of the gap to v[3]; the min keeps position+1 inside the array.
        int position = Math.min((int) (input * (v.length - 1)), v.length - 2);
        float quantized = position * step;
        float diff = input - quantized;
        float weight = diff / step;
        return v[position] + weight * (v[position + 1] - v[position]);
    }
}
