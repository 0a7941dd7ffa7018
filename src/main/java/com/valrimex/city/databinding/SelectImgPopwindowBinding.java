package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

/**
 * The type Select img popwindow binding.
 */
public final class SelectImgPopwindowBinding implements ViewBinding {
	/**
	 * Unlike the LinearLayout roots in other bindings, this root is a RelativeLayout, and bind
	 * casts to that type.
	 */
	@NonNull
	private final RelativeLayout rootView;

	/**
	 * The Btn cancel.
	 */
	@NonNull
	public final RelativeLayout btnCancel;

	/**
	 * The Btn pick photo.
	 */
	@NonNull
	public final RelativeLayout btnPickPhoto;

	/**
	 * The Btn take photo.
	 */
	@NonNull
	public final RelativeLayout btnTakePhoto;

	/**
	 * The Personal center pop content layout.
	 */
	@NonNull
	public final LinearLayout personalCenterPopContentLayout;

	/**
	 * Private; bind creates it only when all four views are present.
	 */
	private SelectImgPopwindowBinding(@NonNull final RelativeLayout rootView,
			@NonNull final RelativeLayout btnCancel,
			@NonNull final RelativeLayout btnPickPhoto,
			@NonNull final RelativeLayout btnTakePhoto,
			@NonNull final LinearLayout personalCenterPopContentLayout
	) {
		this.rootView = rootView;
		this.btnCancel = btnCancel;
		this.btnPickPhoto = btnPickPhoto;
		this.btnTakePhoto = btnTakePhoto;
		this.personalCenterPopContentLayout = personalCenterPopContentLayout;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return this.rootView;
	}

	/**
	 * Inflate select img popwindow binding.
	 *
	 * @param inflater the inflater
	 * @return the select img popwindow binding
	 */
	@NonNull
	public static SelectImgPopwindowBinding inflate(@NonNull final LayoutInflater inflater) {
		// With a null parent, nothing is attached and root layout_ attributes are not applied.
		return inflate(inflater, null, false);
	}

	/**
	 * Inflate select img popwindow binding.
	 *
	 * @param inflater the inflater
	 * @param parent   the parent
	 * @param attachToParent  the attach to parent
	 * @return the select img popwindow binding
	 */
	@NonNull
	public static SelectImgPopwindowBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// Passing true would return the parent instead of the inflated root, so attachment is
		// handled after inflation.
		final View root = inflater.inflate(R.layout.select_img_popwindow, parent, false);
		if (attachToParent) {
			// attachToParent true with a null parent throws NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Bind select img popwindow binding.
	 *
	 * @param rootView the root view
	 * @return the select img popwindow binding
	 */
	@NonNull
	public static SelectImgPopwindowBinding bind(@NonNull final View rootView) {
		String missingId;
		// Checks run btnCancel, btnPickPhoto, btnTakePhoto, then the content layout; only the
		// first missing one is named.
		missingId: {
			// The three buttons are typed RelativeLayout. A view with that id of another type
			// makes the assignment throw ClassCastException rather than reach the null check.
			final RelativeLayout btnCancel = rootView.findViewById(R.id.btn_cancel);
			if (btnCancel == null) {
				missingId = "btnCancel";
				break missingId;
			}

			final RelativeLayout btnPickPhoto = rootView.findViewById(R.id.btn_pick_photo);
			if (btnPickPhoto == null) {
				missingId = "btnPickPhoto";
				break missingId;
			}

			final RelativeLayout btnTakePhoto = rootView.findViewById(R.id.btn_take_photo);
			if (btnTakePhoto == null) {
				missingId = "btnTakePhoto";
				break missingId;
			}

			final LinearLayout personalCenterPopContentLayout = rootView.findViewById(R.id.personal_center_pop_content_layout);
			if (personalCenterPopContentLayout == null) {
				missingId = "personalCenterPopContentLayout";
				break missingId;
			}

			// Throws ClassCastException unless the root is a RelativeLayout.
			return new SelectImgPopwindowBinding((RelativeLayout) rootView, btnCancel,
					btnPickPhoto, btnTakePhoto, personalCenterPopContentLayout);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
