/*
 * Shows a horizontal RecyclerView inside a FrameLayout, where a PagerSnapHelper pulls the nearest
 * card to the middle. Each scroll step calls transformCards, which hands every laid-out card its
 * distance from the middle, measured in card widths, to mTransformer. When scrolling stops,
 * dispatchSelected asks the snap helper which card sits in the middle and tells the listener only
 * if that position differs from mSelected. bind replaces the adapter, resets mSelected, and posts
 * a first transform and report.
 */
package com.valrimex.city.views.cardslideview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡片滑动视图: a horizontal row of cards that snaps one card to the middle, scales the others
 * down and reports the card that comes to rest in the middle.
 */
public class CardSlideView<T> extends FrameLayout {
  private final RecyclerView mRecyclerView;
  private final LinearLayoutManager mLayoutManager;
  private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
  private final PageTransformer mTransformer = new ScaleTransformer();
  private OnPageChangeListener mOnPageChangeListener;
  /**
   * Last position sent to the listener; NO_POSITION (-1) until one is sent, so the first settled
   * card is always reported.
   */
  private int mSelected = RecyclerView.NO_POSITION;

  public CardSlideView(@NonNull Context context) {
    this(context, null);
  }

  public CardSlideView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    mRecyclerView = new RecyclerView(context);
    mLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
    mRecyclerView.setLayoutManager(mLayoutManager);
    mSnapHelper.attachToRecyclerView(mRecyclerView);
    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Reporting only at IDLE keeps cards passed over during a fling from being announced.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          dispatchSelected();
        }
      }

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Runs for every scroll step, so the cards' transform follows the finger and the fling.
        transformCards();
      }
    });
    addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public void setOnPageChangeListener(OnPageChangeListener listener) {
    mOnPageChangeListener = listener;
  }

  /**
   * Shows one card per item; the first card that settles in the middle is reported as selected
   * once the cards are laid out.
   */
  public void bind(List<T> data, CardHolder<T> holder) {
    // Copying the list keeps getItemCount and get(position) stable if the caller later changes its
    // own list.
    final List<T> items = new ArrayList<>(data);
    // Reset so the new list's first settled card is reported even when its position equals the old
    // selection.
    mSelected = RecyclerView.NO_POSITION;
    mRecyclerView.setAdapter(new RecyclerView.Adapter<CardViewHolder>() {
      @NonNull
      @Override
      public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardViewHolder(holder.onCreateView(LayoutInflater.from(parent.getContext()), parent));
      }

      @Override
      public void onBindViewHolder(@NonNull CardViewHolder cardViewHolder, int position) {
        holder.onBindView(cardViewHolder, items.get(position), position);
      }

      @Override
      public int getItemCount() {
        return items.size();
      }
    });
    // Posted rather than run now, so the new adapter's cards can be laid out first; until then
    // there are no children to transform and no snap view to report.
    mRecyclerView.post(new Runnable() {
      @Override
      public void run() {
        transformCards();
        dispatchSelected();
      }
    });
  }

  /**
   * The card in the middle, or -1 while no card is laid out.
   */
  public int getCurrentItem() {
    View snap = mSnapHelper.findSnapView(mLayoutManager);
    // getPosition gives the adapter position of the view the snap helper would centre.
    return snap == null ? RecyclerView.NO_POSITION : mLayoutManager.getPosition(snap);
  }

  private void dispatchSelected() {
    int current = getCurrentItem();
    // A settle back onto the already reported card sends nothing.
    if (current != RecyclerView.NO_POSITION && current != mSelected) {
      mSelected = current;
      if (mOnPageChangeListener != null) {
        mOnPageChangeListener.onPageSelected(current);
      }
    }
  }

  private void transformCards() {
    float center = mRecyclerView.getWidth() / 2f;
    for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
      View child = mRecyclerView.getChildAt(i);
      // A zero-width child would divide by zero in the offset, so it is skipped.
      if (child.getWidth() > 0) {
        // Example: list width 1000 gives center 500; a 400-wide card at left 700 has its middle at
        // 900, so the offset is (900 - 500) / 400 = 1.0, and a card at left 300 gives 0.
        float offset = (child.getLeft() + child.getWidth() / 2f - center) / child.getWidth();
        // Clamped to [-1, 1], so every card a full width or more from the middle gets the same
        // value as one at the edge.
        mTransformer.transformPage(child, Math.max(-1, Math.min(1, offset)), 0);
      }
    }
  }
}
