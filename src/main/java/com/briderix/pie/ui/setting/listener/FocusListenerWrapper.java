/*
 * Wraps an existing View.OnFocusChangeListener so that a ViewListeners.FocusCallback sees every
 * focus change, gained or lost, before the wrapped listener does. The hasFocus flag is passed
 * unchanged to both, and a null part is simply skipped. An exception from the callback keeps the
 * change from reaching the wrapped listener.
 */
package com.briderix.pie.ui.setting.listener;

import android.view.View;

/**
 * 焦点变化监听器包装类
 * 用于封装和委托View.OnFocusChangeListener的功能，并允许添加额外的焦点变化回调
 * 这种包装模式可以在不修改原有监听器实现的情况下，扩展或自定义其行为
 */
public class FocusListenerWrapper implements View.OnFocusChangeListener {

    /**
     * 原始的焦点变化监听器，被包装的目标对象
     * 可以为null，表示没有需要委托的原始监听器
     */
    private final View.OnFocusChangeListener delegate;
    
    /**
     * 用户自定义的焦点变化回调，可以在原有监听器行为的基础上添加额外的处理逻辑
     * 为null表示不需要额外的回调处理
     */
    private final ViewListeners.FocusCallback focusCallback;

    /**
     * 构造函数
     * 
     * @param delegate      原始的焦点变化监听器，可以为null
     * @param focusCallback 自定义的焦点变化回调，可以为null
     */
    public FocusListenerWrapper(View.OnFocusChangeListener delegate, ViewListeners.FocusCallback focusCallback) {
        this.delegate = delegate;
        this.focusCallback = focusCallback;
    }

    /**
     * 实现View.OnFocusChangeListener接口的方法
     * 当视图的焦点状态发生变化时被调用
     * 
     * @param v        焦点状态发生变化的视图
     * @param hasFocus 当前视图是否获得焦点
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // 首先执行自定义的焦点变化回调，允许在原始监听器处理之前添加额外的逻辑
        if (this.focusCallback != null) {
            this.focusCallback.onFocusChange(v, hasFocus);
        }
        
        // 然后委托给原始的监听器处理，保持原有的功能
        if (this.delegate != null) {
            // Runs for both gaining and losing focus, so the wrapped listener keeps receiving
            // every change it received before wrapping.
            this.delegate.onFocusChange(v, hasFocus);
        }
    }
}
