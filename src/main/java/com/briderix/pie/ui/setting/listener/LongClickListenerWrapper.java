package com.briderix.pie.ui.setting.listener;

import android.view.View;

/**
 * 长按监听器包装类
 * <p>
 * 这个类的作用是包装View的长按事件监听器，允许在原有的长按处理逻辑基础上添加额外的回调功能
 * 通过这种方式，可以在不修改原有监听器逻辑的情况下，灵活地扩展长按事件的处理
 */
public class LongClickListenerWrapper implements View.OnLongClickListener {

    /**
     * 原始的长按监听器
     * 可以为null，此时不会调用原始监听器的处理逻辑
     */
    private final View.OnLongClickListener delegate;
    
    /**
     * 长按事件的回调接口
     * 可以为null，此时不会调用额外的回调逻辑
     */
    private final ViewListeners.LongClickCallback longClickCallback;

    /**
     * 构造函数
     *
     * @param delegate          原始的长按监听器，可以为null
     * @param longClickCallback 长按事件的回调接口，可以为null
     */
    public LongClickListenerWrapper(View.OnLongClickListener delegate,
                                    ViewListeners.LongClickCallback longClickCallback) {
        this.delegate = delegate;
        this.longClickCallback = longClickCallback;
    }

    /**
     * 重写长按事件处理方法
     * <p>
     * 先执行额外的回调逻辑，然后再调用原始监听器的处理方法
     * 这样可以实现对长按事件的增强处理
     *
     * @param v 被长按的View
     * @return 如果事件被消费则返回true，否则返回false
     */
    @Override
    public boolean onLongClick(View v) {
        // 先执行额外的长按事件回调
        if (this.longClickCallback != null) {
            // The callback's outcome cannot affect consumption. With a null delegate the method
            // returns false, so the long press is reported as not consumed.
            this.longClickCallback.onLongClick(v);
        }
        
        // 然后调用原始监听器的长按处理方法
        return this.delegate != null && this.delegate.onLongClick(v);
    }
}
