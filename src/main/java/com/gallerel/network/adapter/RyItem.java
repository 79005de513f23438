package com.gallerel.network.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Sets up a RecyclerView with a CommonAdapter whose rows are bound by a BindAdapter. */
public class RyItem<T> {
    private BindAdapter<T> binding;

    public void setBinding(BindAdapter<T> binding) {
        this.binding = binding;
    }

    /**
     * @param decoration  item decoration to add, or null
     * @param adapter     adapter to reuse, or null to create one over list
     * @param orientation RecyclerView.VERTICAL (1) or HORIZONTAL (0)
     * @param fixedSize   whether the RecyclerView keeps its size when the rows change
     * @param viewType    view type of the rows, passed to the BindAdapter
     * @param spanCount   columns (grid) when above 1, else a linear list
     */
    public CommonAdapter<T> boundControl(RecyclerView.ItemDecoration decoration, CommonAdapter<T> adapter,
                                         int orientation, List<T> list, RecyclerView recyclerView,
                                         Context context, boolean fixedSize, int layoutId,
                                         int viewType, int spanCount) {
        if (adapter == null) {
            adapter = new CommonAdapter<>(context, list, layoutId, viewType, binding);
        }
        recyclerView.setLayoutManager(spanCount > 1
                ? new GridLayoutManager(context, spanCount, orientation, false)
                : new LinearLayoutManager(context, orientation, false));
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView.setHasFixedSize(fixedSize);
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    public interface BindAdapter<T> {
        void bind(T item, ViewHolder holder, int position, int viewType);

        void onBindFollowStatusChange(ViewHolder holder, int position, int viewType, int status);

        void onBindItemClick(View view, ViewHolder holder, int position, int viewType);

        void onBindItemLongClick(View view, ViewHolder holder, int position, int viewType);
    }
}
