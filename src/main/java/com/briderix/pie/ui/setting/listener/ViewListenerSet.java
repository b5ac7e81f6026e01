/*
 * Holds optional click, long-click and focus callbacks for a view. A Builder fills in one
 * ViewListenerSet it creates up front, and build returns that same instance. Calling build twice
 * therefore yields one shared object, and setter calls made after build still change it. The
 * Builder sets only the click callback; the other two fields are public and must be assigned
 * directly.
 */
package com.briderix.pie.ui.setting.listener;

/**
 * 视图事件监听器集合类
 * 使用Builder模式构建，用于管理视图的各种交互事件回调
 */
public class ViewListenerSet {

    /**
     * 视图焦点变化回调接口
     */
    public ViewListeners.FocusCallback focusCallback;
    
    /**
     * 视图点击回调接口
     */
    public ViewListeners.ClickCallback clickCallback;
    
    /**
     * 视图长按回调接口
     */
    public ViewListeners.LongClickCallback longClickCallback;

    // 私有构造函数，只能通过Builder构建实例
    private ViewListenerSet() {
    }

    /**
     * 从Builder构建ViewListenerSet实例
     * 
     * @param builder 构建器对象
     * @return 构建好的ViewListenerSet实例，如果builder为null则返回null
     */
    public static ViewListenerSet fromBuilder(Builder builder) {
        // A null builder gives null rather than an empty set, so callers must check the result.
        if (builder == null) {
            return null;
        }
        return builder.build();
    }

    /**
     * 用于构建ViewListenerSet对象的构建器类
     * 采用链式调用风格设置各种回调
     */
    public static class Builder {
        // 使用final确保构建过程中只创建一个实例
        private final ViewListenerSet result = new ViewListenerSet();

        /**
         * 设置点击事件回调
         * 
         * @param callback 点击回调
         * @return 当前Builder实例，用于链式调用
         */
        public Builder setClickCallback(ViewListeners.ClickCallback callback) {
            // A second call replaces the earlier callback; passing null clears it.
            this.result.clickCallback = callback;
            return this;
        }

        /**
         * 完成构建，返回最终的ViewListenerSet实例
         * 
         * @return 配置好回调的ViewListenerSet实例
         */
        public ViewListenerSet build() {
            // No copy is made, so later setter calls on this Builder still change the returned
            // object.
            return this.result;
        }
    }
}
