/*
 * Wraps an existing View.OnClickListener so that a ViewListeners.ClickCallback runs on each click
 * before the wrapped listener. Either part may be null and is then skipped. If the callback
 * throws, the click never reaches the wrapped listener.
 */
package com.briderix.pie.ui.setting.listener;

import android.view.View;

/**
 * 点击事件监听器包装类
 * 用于扩展现有的OnClickListener功能，可以在原有的点击处理逻辑之前添加额外的回调处理
 * 这种包装模式适用于需要在不修改原有点击逻辑的前提下添加额外功能的场景
 */
public class ClickListenerWrapper implements View.OnClickListener {

    // 原始的点击事件监听器，被包装的目标对象
    private final View.OnClickListener delegate;
    
    // 用户自定义的点击事件回调，在原有点击处理之前执行额外的操作
    private final ViewListeners.ClickCallback clickCallback;

    /**
     * 构造函数，创建一个点击监听器包装类
     * 
     * @param delegate      原始的点击监听器对象
     * @param clickCallback 用户自定义的点击回调，在原始点击行为之前执行额外操作
     */
    public ClickListenerWrapper(View.OnClickListener delegate, ViewListeners.ClickCallback clickCallback) {
        this.delegate = delegate;
        this.clickCallback = clickCallback;
    }

    /**
     * 实现View.OnClickListener接口的点击事件处理方法
     * 先执行自定义回调，再执行原有点击处理
     * 
     * @param v 被点击的视图对象
     */
    @Override
    public void onClick(View v) {
        // 首先执行用户自定义的点击回调，允许在原始点击处理前执行额外操作
        if (this.clickCallback != null) {
            this.clickCallback.onClick(v);
        }
        
        // 然后调用原始监听器的点击处理方法，保持原有功能
        if (this.delegate != null) {
            // The same View is passed to both, so the wrapped listener sees the click exactly as
            // it would without the wrapper.
            this.delegate.onClick(v);
        }
    }
}
