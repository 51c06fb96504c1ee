/*
 * Holder that caches child views by id, so repeated lookups on a recycled row skip findViewById.
 */
package com.xc.base.adapter.rvadapter;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RvHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();

    public RvHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            // A null result is stored as well, but SparseArray.get returns null for it, so a
            // missing id is searched again on every call.
            mViews.put(id, view);
        }
        // Unchecked cast: if the caller's expected type differs from the real view, a
        // ClassCastException occurs where the result is used.
        return (V) view;
    }
}
