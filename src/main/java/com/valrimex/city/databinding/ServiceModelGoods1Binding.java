package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

/**
 * The type Service model goods 1 binding.
 */
public final class ServiceModelGoods1Binding implements ViewBinding {
	/**
	 * bind casts its argument to LinearLayout, so this must be the layout's root type.
	 */
	@NonNull
	private final LinearLayout rootView;

	/**
	 * The See more.
	 */
	@NonNull
	public final RelativeLayout seeMore;

	/**
	 * The Service goods recycler view.
	 */
	@NonNull
	public final RecyclerView serviceGoodsRecyclerView;

	/**
	 * The Service title icon.
	 */
	@NonNull
	public final ImageView serviceTitleIcon;

	/**
	 * The Service title more img.
	 */
	@NonNull
	public final ImageView serviceTitleMoreImg;

	/**
	 * The Service title more tv.
	 */
	@NonNull
	public final TextView serviceTitleMoreTv;

	/**
	 * The Service title tv.
	 */
	@NonNull
	public final TextView serviceTitleTv;

	/**
	 * Private; bind creates it only after all six views are found.
	 */
	private ServiceModelGoods1Binding(@NonNull final LinearLayout rootView,
			@NonNull final RelativeLayout seeMore,
			@NonNull final RecyclerView serviceGoodsRecyclerView,
			@NonNull final ImageView serviceTitleIcon,
			@NonNull final ImageView serviceTitleMoreImg,
			@NonNull final TextView serviceTitleMoreTv,
			@NonNull final TextView serviceTitleTv
	) {
		this.rootView = rootView;
		this.seeMore = seeMore;
		this.serviceGoodsRecyclerView = serviceGoodsRecyclerView;
		this.serviceTitleIcon = serviceTitleIcon;
		this.serviceTitleMoreImg = serviceTitleMoreImg;
		this.serviceTitleMoreTv = serviceTitleMoreTv;
		this.serviceTitleTv = serviceTitleTv;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return this.rootView;
	}

	/**
	 * Inflate service model goods 1 binding.
	 *
	 * @param inflater the inflater
	 * @return the service model goods 1 binding
	 */
	@NonNull
	public static ServiceModelGoods1Binding inflate(@NonNull final LayoutInflater inflater) {
		// A null parent means no attachment, and the root's layout_ attributes have no parent to
		// resolve against.
		return inflate(inflater, null, false);
	}

	/**
	 * Inflate service model goods 1 binding.
	 *
	 * @param inflater the inflater
	 * @param parent   the parent
	 * @param attachToParent  the attach to parent
	 * @return the service model goods 1 binding
	 */
	@NonNull
	public static ServiceModelGoods1Binding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// Attachment is never requested here: inflate would then return the parent, while bind
		// must receive the inflated root.
		final View root = inflater.inflate(R.layout.service_model_goods1, parent, false);
		if (attachToParent) {
			// attachToParent true with a null parent throws NullPointerException here.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Bind service model goods 1 binding.
	 *
	 * @param rootView the root view
	 * @return the service model goods 1 binding
	 */
	@NonNull
	public static ServiceModelGoods1Binding bind(@NonNull final View rootView) {
		String missingId;
		// Six lookups in field order; the first null stops the search, so later missing views go
		// unreported.
		missingId: {
			// seeMore is a RelativeLayout; if that id belongs to another view type, the assignment
			// throws ClassCastException before the null check.
			final RelativeLayout seeMore = rootView.findViewById(R.id.see_more);
			if (seeMore == null) {
				missingId = "seeMore";
				break missingId;
			}

			final RecyclerView serviceGoodsRecyclerView = rootView.findViewById(R.id.service_goods_RecyclerView);
			if (serviceGoodsRecyclerView == null) {
				missingId = "serviceGoodsRecyclerView";
				break missingId;
			}

			// The two title images must be ImageViews and the two title texts TextViews, or the
			// assignment fails on the cast.
			final ImageView serviceTitleIcon = rootView.findViewById(R.id.service_title_icon);
			if (serviceTitleIcon == null) {
				missingId = "serviceTitleIcon";
				break missingId;
			}

			final ImageView serviceTitleMoreImg = rootView.findViewById(R.id.service_title_more_img);
			if (serviceTitleMoreImg == null) {
				missingId = "serviceTitleMoreImg";
				break missingId;
			}

			final TextView serviceTitleMoreTv = rootView.findViewById(R.id.service_title_more_tv);
			if (serviceTitleMoreTv == null) {
				missingId = "serviceTitleMoreTv";
				break missingId;
			}

			final TextView serviceTitleTv = rootView.findViewById(R.id.service_title_tv);
			if (serviceTitleTv == null) {
				missingId = "serviceTitleTv";
				break missingId;
			}

			// Throws ClassCastException if the root is not a LinearLayout.
			return new ServiceModelGoods1Binding((LinearLayout) rootView, seeMore,
					serviceGoodsRecyclerView, serviceTitleIcon, serviceTitleMoreImg,
					serviceTitleMoreTv, serviceTitleTv);
		}
		// The field name is reported, not the XML id: a missing R.id.service_goods_RecyclerView is
		// shown as "serviceGoodsRecyclerView".
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
