/*
 * An adapter whose rows are the list's items followed by exactly one footer. The view type is
 * chosen by position, and onCreateViewHolder and onBindViewHolder branch on it to the item or
 * footer binding and bind method. Each holder keeps a reference to its adapter, so click wiring
 * set once in a holder reads whichever OnItemClick the adapter holds when the click happens.
 */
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
 * Like BaseAdapter, with one footer row after the items. The footer has its own binding
 * (setFootBinding, onBindFooterHolder) and reports clicks to OnItemClick.onFooterClick.
 */
public abstract class BaseHaveFooterAdapter<E, B extends ViewBinding, F extends ViewBinding>
        extends RecyclerView.Adapter<BaseHaveFooterAdapter.ViewHolder> {

    /**
     * These values only need to differ; they are matched between getItemViewType,
     * onCreateViewHolder and onBindViewHolder.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    protected Context context;
    protected List<E> mDatas;
    protected OnItemClick onItemClick;

    public BaseHaveFooterAdapter(Context context) {
        this(context, new ArrayList<E>());
    }

    public BaseHaveFooterAdapter(Context context, List<E> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer takes the position just after the last item; for example, with 3 items,
        // positions 0 to 2 are items and 3 is the footer, and with an empty or null list, position
        // 0 is the footer.
        return position == getDataCount() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_FOOTER) {
            // Footer holders carry the F binding and item holders carry the B binding; the raw
            // ViewHolder type lets one create method return both.
            return new ViewHolder<>(setFootBinding(inflater, parent), this);
        }
        return new ViewHolder<>(setBinding(inflater, parent), this);
    }

    /**
     * Each cast matches the holder because the view type for this position is the one
     * onCreateViewHolder used to pick its binding.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            // The footer's position equals the item count.
            onBindFooterHolder((ViewHolder<F>) holder, position);
        } else {
            onBindHolder((ViewHolder<B>) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // The +1 keeps the footer shown even when the list is empty or null.
        return getDataCount() + 1;
    }

    private int getDataCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public List<E> getmDatas() {
        return mDatas;
    }

    /**
     * The adapter is not notified here, so the caller must call a notify method after replacing
     * the list.
     */
    public void setmDatas(List<E> mDatas) {
        this.mDatas = mDatas;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    protected abstract void onBindHolder(ViewHolder<B> holder, int position);

    protected abstract void onBindFooterHolder(ViewHolder<F> holder, int position);

    protected abstract B setBinding(LayoutInflater inflater, ViewGroup parent);

    protected abstract F setFootBinding(LayoutInflater inflater, ViewGroup parent);

    public interface OnItemClick {
        void onClick(View view, int position);

        void onFooterClick(View view);
    }

    public static class ViewHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {
        private final B binding;
        /**
         * Holding the adapter rather than a listener means a listener set after the rows were
         * created still gets their clicks.
         */
        private final BaseHaveFooterAdapter<?, ?, ?> adapter;

        public ViewHolder(B binding, BaseHaveFooterAdapter<?, ?, ?> adapter) {
            super(binding.getRoot());
            this.binding = binding;
            this.adapter = adapter;
        }

        public B getBinding() {
            return binding;
        }

        public void setClick(View... views) {
            for (View view : views) {
                view.setOnClickListener(v -> {
                    if (adapter.onItemClick != null) {
                        // getAdapterPosition gives the row's current place, which may have shifted
                        // since binding; it is RecyclerView.NO_POSITION while the row is being
                        // removed.
                        adapter.onItemClick.onClick(v, getAdapterPosition());
                    }
                });
            }
        }

        /**
         * Footer views report through onFooterClick, which is given no position.
         */
        public void setOnFooterClick(View... views) {
            for (View view : views) {
                view.setOnClickListener(v -> {
                    if (adapter.onItemClick != null) {
                        adapter.onItemClick.onFooterClick(v);
                    }
                });
            }
        }
    }
}
