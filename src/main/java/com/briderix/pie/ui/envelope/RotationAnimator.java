/*
 * Spins a view around its vertical axis using a fluent builder: set the view, optionally the
 * duration and repeat count, then call start. By default one turn from 0 to 360 degrees takes 3600
 * ms, repeats forever, and eases in and out on each turn.
 */
package com.briderix.pie.ui.envelope;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

public class RotationAnimator {
    private View view;
    private int duration = 3600;
    private int repeatCount = ObjectAnimator.INFINITE;
    public ObjectAnimator animator;

    public static RotationAnimator create() {
        return new RotationAnimator();
    }

    public RotationAnimator setView(@NonNull View view) {
        this.view = view;
        return this;
    }

    /**
     * Reads duration and repeatCount only here, so setters called after start do not change the
     * running animation. Each call builds a new animator and replaces the field, and cancel stops
     * only the one the field holds.
     */
    public RotationAnimator start() {
        if (view == null) throw new NullPointerException("View cant be null!");
        animator = ObjectAnimator.ofFloat(view, "rotationY",
                0.0f, 360f);
        animator.setDuration(duration);
        animator.setRepeatCount(repeatCount);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
        return this;
    }

    public void cancel() {
        if (animator == null) return;
        animator.cancel();
        animator = null;
    }

    public RotationAnimator setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public RotationAnimator setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }
}
