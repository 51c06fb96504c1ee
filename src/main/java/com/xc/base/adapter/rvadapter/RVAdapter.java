/*
 * Base adapter that owns the data list and one listener for taps and long presses. On each bind it
 * installs click handlers on the row, then hands the row and its item to the subclass's convert.
 * The listener is read when a tap happens, not at bind time, so one set after rows are shown still
 * takes effect.
 */
package com.xc.base.adapter.rvadapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 列表适配器基类：持有数据，绑定时回调convert并处理条目点击、长按
 */
public abstract class RVAdapter<T> extends RecyclerView.Adapter<RvHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    /**
     * May be null, and both handlers check for that.
     */
    private OnItemClickListener mOnItemClickListener;

    public RVAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    protected abstract void convert(RvHolder holder, T itemData, int position);

    @Override
    public void onBindViewHolder(@NonNull final RvHolder holder, int position) {
        // Handlers are replaced on every bind, so a recycled row never keeps callbacks tied to a
        // previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // getAdapterPosition is read at click time, so it reflects inserts or removals
                    // made since the bind. It can be RecyclerView.NO_POSITION while the row is
                    // changing.
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemLongClick(v, holder.getAdapterPosition());
                }
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
        // convert receives the position as it stood at bind time.
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
