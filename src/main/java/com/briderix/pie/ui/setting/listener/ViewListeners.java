package com.briderix.pie.ui.setting.listener;

import android.view.View;

/**
 * 视图事件回调接口封装类
 * 用于统一管理点击、长按、焦点变化等用户交互事件
 */
public class ViewListeners {

    /**
     * 视图点击事件回调接口
     * 在视图被点击时触发
     * 
     * @param view 被点击的视图
     */
    public interface ClickCallback {
        /**
         * Called after the view has been clicked. The method returns nothing, so the callback
         * cannot change how the click is handled.
         */
        void onClick(View view);
    }

    /**
     * 视图长按事件回调接口
     * 在视图被长按时触发
     * 
     * @param view 被长按的视图
     */
    public interface LongClickCallback {
        /**
         * Returns void, so unlike View.OnLongClickListener this callback cannot consume the event.
         * LongClickListenerWrapper decides consumption from its delegate alone.
         */
        void onLongClick(View view);
    }

    /**
     * 视图焦点变化事件回调接口
     * 在视图获取或失去焦点时触发
     * 
     * @param view 焦点发生变化的视图
     * @param hasFocus true表示获得焦点，false表示失去焦点
     */
    public interface FocusCallback {
        void onFocusChange(View view, boolean hasFocus);
    }
}
