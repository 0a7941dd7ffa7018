package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

/**
 * The type Select bracelet popwindow binding.
 */
public final class SelectBraceletPopwindowBinding implements ViewBinding {
	/**
	 * bind casts its argument to LinearLayout, so the layout's root must be one.
	 */
	@NonNull
	private final LinearLayout rootView;

	/**
	 * The Personal center pop content layout.
	 */
	@NonNull
	public final LinearLayout personalCenterPopContentLayout;

	/**
	 * The Recyclerview.
	 */
	@NonNull
	public final RecyclerView recyclerview;

	/**
	 * Private; reached only from bind once both lookups succeed.
	 */
	private SelectBraceletPopwindowBinding(@NonNull final LinearLayout rootView,
			@NonNull final LinearLayout personalCenterPopContentLayout,
			@NonNull final RecyclerView recyclerview
	) {
		this.rootView = rootView;
		this.personalCenterPopContentLayout = personalCenterPopContentLayout;
		this.recyclerview = recyclerview;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return this.rootView;
	}

	/**
	 * Inflate select bracelet popwindow binding.
	 *
	 * @param inflater the inflater
	 * @return the select bracelet popwindow binding
	 */
	@NonNull
	public static SelectBraceletPopwindowBinding inflate(@NonNull final LayoutInflater inflater) {
		// No parent is given, so the root is neither attached nor given parent-based layout
		// params.
		return inflate(inflater, null, false);
	}

	/**
	 * Inflate select bracelet popwindow binding.
	 *
	 * @param inflater the inflater
	 * @param parent   the parent
	 * @param attachToParent  the attach to parent
	 * @return the select bracelet popwindow binding
	 */
	@NonNull
	public static SelectBraceletPopwindowBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// False is always passed so that inflate returns the new root rather than the parent;
		// attachment is done separately below.
		final View root = inflater.inflate(R.layout.select_bracelet_popwindow, parent, false);
		if (attachToParent) {
			// attachToParent true requires a non-null parent.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Bind select bracelet popwindow binding.
	 *
	 * @param rootView the root view
	 * @return the select bracelet popwindow binding
	 */
	@NonNull
	public static SelectBraceletPopwindowBinding bind(@NonNull final View rootView) {
		String missingId;
		// Lookups run in field order and stop at the first null.
		missingId: {
			final LinearLayout personalCenterPopContentLayout = rootView.findViewById(R.id.personal_center_pop_content_layout);
			if (personalCenterPopContentLayout == null) {
				missingId = "personalCenterPopContentLayout";
				break missingId;
			}

			final RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
			if (recyclerview == null) {
				missingId = "recyclerview";
				break missingId;
			}

			return new SelectBraceletPopwindowBinding((LinearLayout) rootView,
					personalCenterPopContentLayout, recyclerview);
		}
		// The name reported is the field name: a missing R.id.personal_center_pop_content_layout
		// is shown as "personalCenterPopContentLayout".
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
