package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

/**
 * The type Service model goods binding.
 */
public final class ServiceModelGoodsBinding implements ViewBinding {
	/**
	 * bind casts to LinearLayout, so the layout root must be one.
	 */
	@NonNull
	private final LinearLayout rootView;

	/**
	 * The Model 1.
	 */
	@NonNull
	public final LinearLayout model1;

	/**
	 * The Model 2.
	 */
	@NonNull
	public final LinearLayout model2;

	/**
	 * The Model 3.
	 */
	@NonNull
	public final LinearLayout model3;

	/**
	 * The Service model goods 1.
	 */
	@NonNull
	public final ImageView serviceModelGoods1;

	/**
	 * The Service model goods 2.
	 */
	@NonNull
	public final ImageView serviceModelGoods2;

	/**
	 * The Service model goods 3.
	 */
	@NonNull
	public final ImageView serviceModelGoods3;

	/**
	 * The Service model goods 4.
	 */
	@NonNull
	public final ImageView serviceModelGoods4;

	/**
	 * The Service model goods 5.
	 */
	@NonNull
	public final ImageView serviceModelGoods5;

	/**
	 * Private; only bind constructs it, once all eight child views are non-null.
	 */
	private ServiceModelGoodsBinding(@NonNull final LinearLayout rootView,
			@NonNull final LinearLayout model1,
			@NonNull final LinearLayout model2,
			@NonNull final LinearLayout model3,
			@NonNull final ImageView serviceModelGoods1,
			@NonNull final ImageView serviceModelGoods2,
			@NonNull final ImageView serviceModelGoods3,
			@NonNull final ImageView serviceModelGoods4,
			@NonNull final ImageView serviceModelGoods5
	) {
		this.rootView = rootView;
		this.model1 = model1;
		this.model2 = model2;
		this.model3 = model3;
		this.serviceModelGoods1 = serviceModelGoods1;
		this.serviceModelGoods2 = serviceModelGoods2;
		this.serviceModelGoods3 = serviceModelGoods3;
		this.serviceModelGoods4 = serviceModelGoods4;
		this.serviceModelGoods5 = serviceModelGoods5;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return this.rootView;
	}

	/**
	 * Inflate service model goods binding.
	 *
	 * @param inflater the inflater
	 * @return the service model goods binding
	 */
	@NonNull
	public static ServiceModelGoodsBinding inflate(@NonNull final LayoutInflater inflater) {
		// With no parent, the root is not attached and its layout_ attributes are not applied.
		return inflate(inflater, null, false);
	}

	/**
	 * Inflate service model goods binding.
	 *
	 * @param inflater the inflater
	 * @param parent   the parent
	 * @param attachToParent  the attach to parent
	 * @return the service model goods binding
	 */
	@NonNull
	public static ServiceModelGoodsBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// Passing false keeps inflate returning the new root; with true it would return the
		// parent, and bind would search the wrong view.
		final View root = inflater.inflate(R.layout.service_model_goods, parent, false);
		if (attachToParent) {
			// Requires a non-null parent whenever attachToParent is true.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Bind service model goods binding.
	 *
	 * @param rootView the root view
	 * @return the service model goods binding
	 */
	@NonNull
	public static ServiceModelGoodsBinding bind(@NonNull final View rootView) {
		String missingId;
		// Lookups run model1 to model3, then serviceModelGoods1 to 5, and stop at the first null.
		// If model_2 and service_model_goods_4 are both missing, only "model2" is reported.
		missingId: {
			// model1 to model3 must be LinearLayouts; another view type with that id throws
			// ClassCastException at assignment.
			final LinearLayout model1 = rootView.findViewById(R.id.model_1);
			if (model1 == null) {
				missingId = "model1";
				break missingId;
			}

			final LinearLayout model2 = rootView.findViewById(R.id.model_2);
			if (model2 == null) {
				missingId = "model2";
				break missingId;
			}

			final LinearLayout model3 = rootView.findViewById(R.id.model_3);
			if (model3 == null) {
				missingId = "model3";
				break missingId;
			}

			// The five goods views must be ImageViews for the same reason.
			final ImageView serviceModelGoods1 = rootView.findViewById(R.id.service_model_goods_1);
			if (serviceModelGoods1 == null) {
				missingId = "serviceModelGoods1";
				break missingId;
			}

			final ImageView serviceModelGoods2 = rootView.findViewById(R.id.service_model_goods_2);
			if (serviceModelGoods2 == null) {
				missingId = "serviceModelGoods2";
				break missingId;
			}

			final ImageView serviceModelGoods3 = rootView.findViewById(R.id.service_model_goods_3);
			if (serviceModelGoods3 == null) {
				missingId = "serviceModelGoods3";
				break missingId;
			}

			final ImageView serviceModelGoods4 = rootView.findViewById(R.id.service_model_goods_4);
			if (serviceModelGoods4 == null) {
				missingId = "serviceModelGoods4";
				break missingId;
			}

			final ImageView serviceModelGoods5 = rootView.findViewById(R.id.service_model_goods_5);
			if (serviceModelGoods5 == null) {
				missingId = "serviceModelGoods5";
				break missingId;
			}

			// Throws ClassCastException unless the root is a LinearLayout.
			return new ServiceModelGoodsBinding((LinearLayout) rootView, model1, model2, model3,
					serviceModelGoods1, serviceModelGoods2, serviceModelGoods3,
					serviceModelGoods4, serviceModelGoods5);
		}
		// Field names, not XML ids: a missing R.id.service_model_goods_3 gives "Missing required
		// view with ID: serviceModelGoods3".
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
