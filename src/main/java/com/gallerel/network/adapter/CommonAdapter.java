/*
 * Adapts a list to RecyclerView rows that all inflate one layout and share one view type.
 * onCreateViewHolder inflates the row and attaches click and long-click listeners;
 * onBindViewHolder passes the element, holder, position and the fixed view type to the
 * BindAdapter's bind. The list is kept by reference, so the caller changes it and then calls the
 * adapter's notify methods.
 */
package com.gallerel.network.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Rows of one layout over a list kept by reference; binding and clicks go to the BindAdapter. */
public class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private final Context context;
    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is never reached with
     * a null list.
     */
    private final List<T> list;
    private final int layoutId;
    /**
     * Returned for every position and passed to each callback, so a BindAdapter shared by several
     * adapters can tell them apart.
     */
    private final int viewType;
    private final RyItem.BindAdapter<T> binding;

    public CommonAdapter(Context context, List<T> list, int layoutId, int viewType, RyItem.BindAdapter<T> binding) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
        this.viewType = viewType;
        this.binding = binding;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        ViewHolder holder = new ViewHolder(context, view);
        view.setOnClickListener(v -> {
            // Read at tap time, not when the holder is created, because a recycled holder shows
            // other rows; it is NO_POSITION while the row is being removed or before layout
            // settles, and such taps are dropped.
            int position = holder.getBindingAdapterPosition();
            if (binding != null && position != RecyclerView.NO_POSITION) {
                binding.onBindItemClick(v, holder, position, viewType);
            }
        });
        view.setOnLongClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (binding != null && position != RecyclerView.NO_POSITION) {
                binding.onBindItemLongClick(v, holder, position, viewType);
            }
            // Returns true even when no callback ran, so a long press never also counts as a
            // click.
            return true;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (binding != null) {
            // binding may be null; rows are then inflated but left unbound.
            binding.bind(list.get(position), holder, position, viewType);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }
}
