package com.valrimex.city.imp;

/**
 * The parameter item accepts any item type T.
 */
public interface RecyclerViewItemClickListener<T> {
    void itemClick(T item);

    void setOnLongClick(T item);
}
