/*
 * Adapter base whose subclasses give the item type and the binding type as generic arguments.
 * onCreateDefViewHolder inflates the binding class found by reflection and wraps it in a
 * BaseHolder, and convert passes that holder's binding to the subclass's three-argument convert.
 */
package com.xc.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xc.base.extension.ReflectExtensionKt;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 基于ViewBinding的通用适配器：VB由子类声明的第二个泛型参数反射inflate
 */
public abstract class NewBaseAdapter<T, VB extends ViewBinding> extends BaseQuickAdapter<T, BaseHolder<VB>> {

    public NewBaseAdapter() {
        // Layout id 0 because item views come from the binding rather than a layout resource; null
        // means no initial data.
        super(0, null);
    }

    @NonNull
    @Override
    protected BaseHolder<VB> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        VB vb = ReflectExtensionKt.invokeInflateMethod(getBindingClass(), LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseHolder<>(vb);
    }

    @Override
    protected void convert(@NonNull BaseHolder<VB> holder, T item) {
        convert(holder, holder.getVb(), item);
    }

    protected abstract void convert(@NonNull BaseHolder<VB> holder, @NonNull VB vb, T item);

    @SuppressWarnings("unchecked")
    private Class<VB> getBindingClass() {
        Class<?> clazz = getClass();
        // Walks up to the class that extends NewBaseAdapter directly; for class A extends
        // NewBaseAdapter<Item, ItemBinding>, index 1 gives ItemBinding. If VB there is still a
        // type variable, the cast to Class fails.
        while (clazz.getSuperclass() != NewBaseAdapter.class) {
            clazz = clazz.getSuperclass();
        }
        Type type = ((ParameterizedType) clazz.getGenericSuperclass()).getActualTypeArguments()[1];
        return (Class<VB>) type;
    }
}
