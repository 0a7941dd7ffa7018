package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

/**
 * The type Select key popwindow binding.
 */
public final class SelectKeyPopwindowBinding implements ViewBinding {
	/**
	 * bind casts to RelativeLayout, so the layout's root must be one.
	 */
	@NonNull
	private final RelativeLayout rootView;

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
	 * Private; only bind constructs it, after both lookups succeed.
	 */
	private SelectKeyPopwindowBinding(@NonNull final RelativeLayout rootView,
			@NonNull final LinearLayout personalCenterPopContentLayout,
			@NonNull final RecyclerView recyclerview
	) {
		this.rootView = rootView;
		this.personalCenterPopContentLayout = personalCenterPopContentLayout;
		this.recyclerview = recyclerview;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return this.rootView;
	}

	/**
	 * Inflate select key popwindow binding.
	 *
	 * @param inflater the inflater
	 * @return the select key popwindow binding
	 */
	@NonNull
	public static SelectKeyPopwindowBinding inflate(@NonNull final LayoutInflater inflater) {
		// No parent: the caller attaches getRoot() itself, and root layout_ attributes are
		// ignored.
		return inflate(inflater, null, false);
	}

	/**
	 * Inflate select key popwindow binding.
	 *
	 * @param inflater the inflater
	 * @param parent   the parent
	 * @param attachToParent  the attach to parent
	 * @return the select key popwindow binding
	 */
	@NonNull
	public static SelectKeyPopwindowBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// Always false, so inflate returns the new root and not the parent.
		final View root = inflater.inflate(R.layout.select_key_popwindow, parent, false);
		if (attachToParent) {
			// Requires a non-null parent when attachToParent is true.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Bind select key popwindow binding.
	 *
	 * @param rootView the root view
	 * @return the select key popwindow binding
	 */
	@NonNull
	public static SelectKeyPopwindowBinding bind(@NonNull final View rootView) {
		String missingId;
		missingId: {
			// Same ids as SelectBraceletPopwindowBinding, but a root that class accepts is a
			// LinearLayout and fails the RelativeLayout cast below.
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

			return new SelectKeyPopwindowBinding((RelativeLayout) rootView,
					personalCenterPopContentLayout, recyclerview);
		}
		// Reports the first missing field name in lookup order, e.g. "recyclerview".
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
