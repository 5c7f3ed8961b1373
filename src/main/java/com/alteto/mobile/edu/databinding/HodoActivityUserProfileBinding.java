/*
 * Creates the profile page's binding. inflate builds the tree and hands it to bind, which checks
 * each required id in declaration order and turns the header include into its own binding. bind
 * calls the private constructor only after every view is found.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;

/**
 * Holds the views of hodo_activity_user_profile. The header is kept as its own binding, and the other
 * views are direct references.
 */
public final class HodoActivityUserProfileBinding implements ViewBinding {
	@NonNull private final ConstraintLayout rootView;

	/**
	 * A nested binding for the included header; its own views are reached through it, not through
	 * this class.
	 */
	@NonNull public final HodoLayoutPageHeaderBinding hodoPageHeader;

	/**
	 * clAvator is typed as a ConstraintLayout and ivAvator as an image view; the XML must use
	 * those classes, or bind fails with ClassCastException.
	 */
	@NonNull public final ConstraintLayout clAvator;

	@NonNull public final AppCompatImageView ivAvator;

	@NonNull public final AppCompatTextView tvEntry;

	@NonNull public final AppCompatTextView tvGender;

	@NonNull public final AppCompatTextView tvName;

	@NonNull public final AppCompatTextView tvOrganization;

	@NonNull public final AppCompatTextView tvPhone;

	@NonNull public final AppCompatTextView tvWorknum;

	/**
	 * Private: only bind creates instances, so every field is non-null.
	 */
	private HodoActivityUserProfileBinding(@NonNull ConstraintLayout rootView,
			@NonNull HodoLayoutPageHeaderBinding hodoPageHeader,
			@NonNull ConstraintLayout clAvator,
			@NonNull AppCompatImageView ivAvator,
			@NonNull AppCompatTextView tvEntry,
			@NonNull AppCompatTextView tvGender,
			@NonNull AppCompatTextView tvName,
			@NonNull AppCompatTextView tvOrganization,
			@NonNull AppCompatTextView tvPhone,
			@NonNull AppCompatTextView tvWorknum) {
		this.rootView = rootView;
		this.hodoPageHeader = hodoPageHeader;
		this.clAvator = clAvator;
		this.ivAvator = ivAvator;
		this.tvEntry = tvEntry;
		this.tvGender = tvGender;
		this.tvName = tvName;
		this.tvOrganization = tvOrganization;
		this.tvPhone = tvPhone;
		this.tvWorknum = tvWorknum;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static HodoActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
		// A null parent means the root's layout_ attributes are dropped.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static HodoActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Never attaches during inflation; attachToParent adds the root afterwards and needs a
		// non-null parent.
		View root = inflater.inflate(R.layout.hodo_activity_user_profile, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static HodoActivityUserProfileBinding bind(@NonNull View rootView) {
		// Any missing view breaks out of the block so its id can be reported.
		int id;
		missingId: {
			// id is set before every lookup; that order is what makes the error name the right
			// view.
			View hodoPageHeader;
			id = R.id.hodo_page_header;
			hodoPageHeader = rootView.findViewById(id);
			if (hodoPageHeader == null) {
				break missingId;
			}
			// The header include is checked first, so a layout without it fails here before any
			// other lookup.
			HodoLayoutPageHeaderBinding binding_hodoPageHeader = HodoLayoutPageHeaderBinding.bind(hodoPageHeader);

			ConstraintLayout clAvator;
			id = R.id.cl_avator;
			clAvator = rootView.findViewById(id);
			if (clAvator == null) {
				break missingId;
			}

			AppCompatImageView ivAvator;
			id = R.id.iv_avator;
			ivAvator = rootView.findViewById(id);
			if (ivAvator == null) {
				break missingId;
			}

			AppCompatTextView tvEntry;
			id = R.id.tv_entry;
			tvEntry = rootView.findViewById(id);
			if (tvEntry == null) {
				break missingId;
			}

			AppCompatTextView tvGender;
			id = R.id.tv_gender;
			tvGender = rootView.findViewById(id);
			if (tvGender == null) {
				break missingId;
			}

			AppCompatTextView tvName;
			id = R.id.tv_name;
			// tvName and the other text views below are all AppCompatTextView; these lookups
			// differ only in id.
			tvName = rootView.findViewById(id);
			if (tvName == null) {
				break missingId;
			}

			AppCompatTextView tvOrganization;
			id = R.id.tv_organization;
			tvOrganization = rootView.findViewById(id);
			if (tvOrganization == null) {
				break missingId;
			}

			AppCompatTextView tvPhone;
			id = R.id.tv_phone;
			tvPhone = rootView.findViewById(id);
			if (tvPhone == null) {
				break missingId;
			}

			AppCompatTextView tvWorknum;
			id = R.id.tv_worknum;
			tvWorknum = rootView.findViewById(id);
			if (tvWorknum == null) {
				break missingId;
			}

			// The root is cast to ConstraintLayout; a root of another class throws
			// ClassCastException.
			return new HodoActivityUserProfileBinding((ConstraintLayout) rootView, binding_hodoPageHeader,
					clAvator, ivAvator, tvEntry, tvGender, tvName, tvOrganization, tvPhone, tvWorknum);
		}
		// getResourceName gives the full name for the message, for example package:id/tv_worknum.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
