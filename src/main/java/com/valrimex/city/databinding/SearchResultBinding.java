package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrimex.city.R;

/**
 * The type Search result binding.
 */
public final class SearchResultBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	/**
	 * The Goods recycler view.
	 */
	@NonNull
	public final RecyclerView goodsRecyclerView;

	/**
	 * The Refresh layout.
	 */
	@NonNull
	public final SmartRefreshLayout refreshLayout;

	/**
	 * Private; only bind constructs it, after both child views are found.
	 */
	private SearchResultBinding(@NonNull final LinearLayout rootView,
			@NonNull final RecyclerView goodsRecyclerView,
			@NonNull final SmartRefreshLayout refreshLayout
	) {
		this.rootView = rootView;
		this.goodsRecyclerView = goodsRecyclerView;
		this.refreshLayout = refreshLayout;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return this.rootView;
	}

	/**
	 * Inflate search result binding.
	 *
	 * @param inflater the inflater
	 * @return the search result binding
	 */
	@NonNull
	public static SearchResultBinding inflate(@NonNull final LayoutInflater inflater) {
		// A null parent means no attachment and no layout params from a parent for the root.
		return inflate(inflater, null, false);
	}

	/**
	 * Inflate search result binding.
	 *
	 * @param inflater the inflater
	 * @param parent   the parent
	 * @param attachToParent  the attach to parent
	 * @return the search result binding
	 */
	@NonNull
	public static SearchResultBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// The parent only resolves the root's layout params. Attaching here would make inflate
		// return the parent instead of the root bind expects.
		final View root = inflater.inflate(R.layout.search_result, parent, false);
		if (attachToParent) {
			// A null parent with attachToParent true throws NullPointerException here.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Bind search result binding.
	 *
	 * @param rootView the root view
	 * @return the search result binding
	 */
	@NonNull
	public static SearchResultBinding bind(@NonNull final View rootView) {
		String missingId;
		// goodsRecyclerView is checked first, so if both views are missing only
		// "goodsRecyclerView" is reported.
		missingId: {
			final RecyclerView goodsRecyclerView = rootView.findViewById(R.id.goods_RecyclerView);
			if (goodsRecyclerView == null) {
				missingId = "goodsRecyclerView";
				break missingId;
			}

			final SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
			if (refreshLayout == null) {
				missingId = "refreshLayout";
				break missingId;
			}

			// Throws ClassCastException if the root is not a LinearLayout.
			return new SearchResultBinding((LinearLayout) rootView, goodsRecyclerView,
					refreshLayout);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
