package com.valrimex.city.views.cardslideview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one card's view, made by CardHolder.onCreateView.
 */
public class CardViewHolder extends RecyclerView.ViewHolder {

  public CardViewHolder(@NonNull View itemView) {
    super(itemView);
  }
}
