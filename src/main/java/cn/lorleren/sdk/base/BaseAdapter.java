package cn.lorleren.sdk.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items, one binding per row. Subclasses inflate the row with
 * setBinding and fill it in onBindHolder; views passed to ViewHolder.setClick report their clicks,
 * with the row position, to the OnItemClick set on the adapter.
 */
public abstract class BaseAdapter<E, B extends ViewBinding> extends RecyclerView.Adapter<BaseAdapter.ViewHolder<B>> {

    protected Context context;
    protected List<E> mDatas;
    protected OnItemClick onItemClick;

    public BaseAdapter(Context context) {
        this(context, new ArrayList<E>());
    }

    /**
     * The list is kept as given; a null list shows no rows.
     */
    public BaseAdapter(Context context, List<E> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    @NonNull
    @Override
    public ViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(setBinding(LayoutInflater.from(context), parent), this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<B> holder, int position) {
        onBindHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public List<E> getmDatas() {
        return mDatas;
    }

    /**
     * Replaces the list; the caller notifies the adapter.
     */
    public void setmDatas(List<E> mDatas) {
        this.mDatas = mDatas;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    protected abstract void onBindHolder(ViewHolder<B> holder, int position);

    protected abstract B setBinding(LayoutInflater inflater, ViewGroup parent);

    public interface OnItemClick {
        void onClick(View view, int position);
    }

    public static class ViewHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {
        public final B binding;
        private final BaseAdapter<?, ?> adapter;

        public ViewHolder(B binding, BaseAdapter<?, ?> adapter) {
            super(binding.getRoot());
            this.binding = binding;
            this.adapter = adapter;
        }

        public B getBinding() {
            return binding;
        }

        /**
         * Each view reports a click with the row's current position, to the listener the adapter
         * holds at the time of the click.
         */
        public void setClick(View... views) {
            for (View view : views) {
                view.setOnClickListener(v -> {
                    if (adapter.onItemClick != null) {
                        adapter.onItemClick.onClick(v, getAdapterPosition());
                    }
                });
            }
        }
    }
}
