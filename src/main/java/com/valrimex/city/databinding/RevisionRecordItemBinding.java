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
 * The type Revision record item binding.
 */
public final class RevisionRecordItemBinding implements ViewBinding {
	/**
	 * The root stays private and is reached through getRoot; bind casts whatever view it is given
	 * to LinearLayout, so this type has to match the root of the layout.
	 */
	@NonNull
	private final LinearLayout rootView;

	/**
	 * The Complain n.
	 */
	@NonNull
	public final TextView ComplainN;

	/**
	 * The Linear revision.
	 */
	@NonNull
	public final LinearLayout LinearRevision;

	/**
	 * The Location.
	 */
	@NonNull
	public final TextView location;

	/**
	 * The Name.
	 */
	@NonNull
	public final TextView name;

	/**
	 * The Phonenumber.
	 */
	@NonNull
	public final TextView phonenumber;

	/**
	 * The Timeline.
	 */
	@NonNull
	public final TextView timeline;

	/**
	 * Private, so instances come only from bind, after every child view has been found non-null.
	 */
	private RevisionRecordItemBinding(@NonNull final LinearLayout rootView,
			@NonNull final TextView ComplainN,
			@NonNull final LinearLayout LinearRevision,
			@NonNull final TextView location,
			@NonNull final TextView name,
			@NonNull final TextView phonenumber,
			@NonNull final TextView timeline
	) {
		this.rootView = rootView;
		this.ComplainN = ComplainN;
		this.LinearRevision = LinearRevision;
		this.location = location;
		this.name = name;
		this.phonenumber = phonenumber;
		this.timeline = timeline;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return this.rootView;
	}

	/**
	 * Inflate revision record item binding.
	 *
	 * @param inflater the inflater
	 * @return the revision record item binding
	 */
	@NonNull
	public static RevisionRecordItemBinding inflate(@NonNull final LayoutInflater inflater) {
		// With a null parent, layout_ attributes on the root of the layout are not applied, and
		// the caller must add getRoot() to a hierarchy itself.
		return inflate(inflater, null, false);
	}

	/**
	 * Inflate revision record item binding.
	 *
	 * @param inflater the inflater
	 * @param parent   the parent
	 * @param attachToParent  the attach to parent
	 * @return the revision record item binding
	 */
	@NonNull
	public static RevisionRecordItemBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// Attach is always false here: with true, inflate would return the parent rather than the
		// new root, and bind needs the root.
		final View root = inflater.inflate(R.layout.revision_record_item, parent, false);
		// A true attachToParent requires a non-null parent, or addView throws
		// NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Bind revision record item binding.
	 *
	 * @param rootView the root view
	 * @return the revision record item binding
	 */
	@NonNull
	public static RevisionRecordItemBinding bind(@NonNull final View rootView) {
		String missingId;
		// The first null lookup breaks out of this block, so only the earliest missing view in
		// this order is reported. The throw below is reached only through a break.
		missingId: {
			final TextView ComplainN = rootView.findViewById(R.id.Complain_N);
			if (ComplainN == null) {
				missingId = "ComplainN";
				break missingId;
			}

			final LinearLayout LinearRevision = rootView.findViewById(R.id.Linear_revision);
			if (LinearRevision == null) {
				missingId = "LinearRevision";
				break missingId;
			}

			final TextView location = rootView.findViewById(R.id.location);
			if (location == null) {
				missingId = "location";
				break missingId;
			}

			final TextView name = rootView.findViewById(R.id.name);
			if (name == null) {
				missingId = "name";
				break missingId;
			}

			final TextView phonenumber = rootView.findViewById(R.id.phonenumber);
			if (phonenumber == null) {
				missingId = "phonenumber";
				break missingId;
			}

			final TextView timeline = rootView.findViewById(R.id.timeline);
			if (timeline == null) {
				missingId = "timeline";
				break missingId;
			}

			// The cast throws ClassCastException if the root is not a LinearLayout.
			return new RevisionRecordItemBinding((LinearLayout) rootView, ComplainN,
					LinearRevision, location, name, phonenumber, timeline);
		}
		// The message uses the field name, not the XML id: a missing R.id.Complain_N gives
		// "Missing required view with ID: ComplainN".
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
