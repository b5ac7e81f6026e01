// Stand-in for Groupie's databinding module (com.xwray.groupie.databinding), written from the
// app's callers: an Item bound through the data binding class of its layout.
package com.xwray.groupie.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xwray.groupie.Item;
import java.util.List;

public abstract class BindableItem<T extends ViewDataBinding> extends Item<GroupieViewHolder<T>> {

    public abstract void bind(@NonNull T viewBinding, int position);

    public void bind(@NonNull T viewBinding, int position, @NonNull List<Object> payloads) { bind(viewBinding, position); }

    @Override
    public void bind(@NonNull GroupieViewHolder<T> viewHolder, int position) { bind(viewHolder.binding, position); }

    @Override
    public void bind(@NonNull GroupieViewHolder<T> viewHolder, int position, @NonNull List<Object> payloads) {
        bind(viewHolder.binding, position, payloads);
    }

    @NonNull
    @Override
    public GroupieViewHolder<T> createViewHolder(@NonNull View itemView) {
        T binding = DataBindingUtil.bind(itemView);
        // This stub throws IllegalStateException for a layout without data binding; Groupie passes
        // the null binding on to its holder.
        if (binding == null) {
            throw new IllegalStateException("No data binding for layout " + getLayout() + " (is it a <layout> file known to DataBinderMapperImpl?)");
        }
        return new GroupieViewHolder<>(binding);
    }
}
