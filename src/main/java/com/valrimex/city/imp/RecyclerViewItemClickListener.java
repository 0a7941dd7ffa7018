package com.valrimex.city.imp;

/**
 * The parameter is named messageInfo but accepts any item type T.
 */
public interface RecyclerViewItemClickListener<T> {
    void itemClick(T messageInfo);

    void setOnLongClick(T messageInfo);
}
