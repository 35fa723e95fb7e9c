package com.app.taoapps.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.taoapps.utils.BindingInflater;

import java.util.ArrayList;

/**
 * RecyclerView adapter over a list: a subclass names the binding class of each view type and binds
 * one item to it; clicks and long clicks on an item reach the listeners with its position and item.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object item);
    }

    /** Long-click listener: the same call as a click. */
    public interface ItemClickCallback extends OnItemClickListener {
    }

    public interface ItemViewAction extends OnItemClickListener {
        void applyToView(View view, int position, Object item);

        @Override
        default void onItemClick(View view, int position, Object item) {
            applyToView(view, position, item);
        }
    }

    public interface OnItemActionListener extends OnItemClickListener {
        void onItemAction(View view, int position, Object item);

        @Override
        default void onItemClick(View view, int position, Object item) {
            onItemAction(view, position, item);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public ViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public ArrayList<T> dataList;
    public Context context;
    private OnItemClickListener onItemClickListener;
    private OnItemClickListener onLongItemClickListener;

    public BaseAdapter(ArrayList<T> dataList) {
        this.dataList = dataList;
    }

    public abstract int getItemViewType(int position, T item);

    public abstract Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType);

    public abstract void onBindView(ViewBinding binding, T item, int position, int viewType, ArrayList<T> dataList);

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnLongItemClickListener(OnItemClickListener listener) {
        onLongItemClickListener = listener;
    }

    /** Hands a click on an item's view to the item click listener, if one is set. */
    public static void dispatchItemClick(BaseAdapter adapter, Object item, int position, View view) {
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(view, position, item);
        }
    }

    /** Shows another list, e.g. the filtered items. */
    @SuppressLint("NotifyDataSetChanged")
    public void refreshData(ArrayList<T> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    /** Appends one item at the end of the list. */
    public void addData(T item) {
        dataList.add(item);
        notifyItemInserted(dataList.size() - 1);
    }

    /** Takes the item at position out of the list. */
    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, dataList.size() - position);
    }

    /** Empties the list. */
    @SuppressLint("NotifyDataSetChanged")
    public void removeDataAll() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /** The number of items shown. */
    public int getDataSize() {
        return getItemCount();
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemViewType(position, dataList.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ViewBinding binding = BindingInflater.inflate(onCreateView(parent, viewType), LayoutInflater.from(context), parent);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = dataList.get(position);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getBindingAdapterPosition(), item);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onLongItemClickListener == null) {
                return false;
            }
            onLongItemClickListener.onItemClick(v, holder.getBindingAdapterPosition(), item);
            return true;
        });
        onBindView(holder.binding, item, position, holder.getItemViewType(), dataList);
    }
}
