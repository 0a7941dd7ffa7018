package com.valrimex.city.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.valrimex.city.R;

/**
 * The type Service privacy dialog binding.
 */
public final class ServicePrivacyDialogBinding implements ViewBinding {
	/**
	 * bind casts its argument to LinearLayout, so the layout's root must be one.
	 */
	@NonNull
	private final LinearLayout rootView;

	/**
	 * The Sub 1.
	 */
	@NonNull
	public final TextView sub1;

	/**
	 * The Sub 2.
	 */
	@NonNull
	public final TextView sub2;

	/**
	 * The Text view 4.
	 */
	@NonNull
	public final TextView textView4;

	/**
	 * The Text view 5.
	 */
	@NonNull
	public final TextView textView5;

	/**
	 * Private; reached only from bind after all four TextViews are found.
	 */
	private ServicePrivacyDialogBinding(@NonNull final LinearLayout rootView,
			@NonNull final TextView sub1,
			@NonNull final TextView sub2,
			@NonNull final TextView textView4,
			@NonNull final TextView textView5
	) {
		this.rootView = rootView;
		this.sub1 = sub1;
		this.sub2 = sub2;
		this.textView4 = textView4;
		this.textView5 = textView5;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return this.rootView;
	}

	/**
	 * Inflate service privacy dialog binding.
	 *
	 * @param inflater the inflater
	 * @return the service privacy dialog binding
	 */
	@NonNull
	public static ServicePrivacyDialogBinding inflate(@NonNull final LayoutInflater inflater) {
		// With a null parent, nothing is attached and root layout_ attributes are ignored.
		return inflate(inflater, null, false);
	}

	/**
	 * Inflate service privacy dialog binding.
	 *
	 * @param inflater the inflater
	 * @param parent   the parent
	 * @param attachToParent  the attach to parent
	 * @return the service privacy dialog binding
	 */
	@NonNull
	public static ServicePrivacyDialogBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// False is always passed so inflate returns the root bind needs; attaching, if asked, is
		// done separately.
		final View root = inflater.inflate(R.layout.service_privacy_dialog, parent, false);
		if (attachToParent) {
			// attachToParent true with a null parent throws NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Bind service privacy dialog binding.
	 *
	 * @param rootView the root view
	 * @return the service privacy dialog binding
	 */
	@NonNull
	public static ServicePrivacyDialogBinding bind(@NonNull final View rootView) {
		String missingId;
		// Checks run sub1, sub2, textView4, textView5 and stop at the first null; only that one is
		// named.
		missingId: {
			final TextView sub1 = rootView.findViewById(R.id.sub_1);
			if (sub1 == null) {
				missingId = "sub1";
				break missingId;
			}

			final TextView sub2 = rootView.findViewById(R.id.sub_2);
			if (sub2 == null) {
				missingId = "sub2";
				break missingId;
			}

			// All four must be TextViews; a view of another type under the id throws
			// ClassCastException at assignment.
			final TextView textView4 = rootView.findViewById(R.id.textView4);
			if (textView4 == null) {
				missingId = "textView4";
				break missingId;
			}

			final TextView textView5 = rootView.findViewById(R.id.textView5);
			if (textView5 == null) {
				missingId = "textView5";
				break missingId;
			}

			// Throws ClassCastException if the root is not a LinearLayout.
			return new ServicePrivacyDialogBinding((LinearLayout) rootView, sub1, sub2, textView4,
					textView5);
		}
		// sub_1 is reported as "sub1", while textView4 keeps its id unchanged.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
