/*
 * Creates the user edit page's binding. inflate builds the tree and passes it to bind, which finds
 * the header include and the phone input. bind builds the instance only when both exist.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;

/**
 * Holds the views of hodo_activity_useredit: the header binding and the phone field.
 */
public final class HodoActivityUsereditBinding implements ViewBinding {
	@NonNull private final ConstraintLayout rootView;

	@NonNull public final HodoLayoutPageHeaderBinding hodoPageHeader;

	/**
	 * Typed as AppCompatEditText, so the XML must declare an edit text under et_input_phone, or
	 * bind throws ClassCastException.
	 */
	@NonNull public final AppCompatEditText etInputPhone;

	private HodoActivityUsereditBinding(@NonNull ConstraintLayout rootView,
			@NonNull HodoLayoutPageHeaderBinding hodoPageHeader,
			@NonNull AppCompatEditText etInputPhone) {
		this.rootView = rootView;
		this.hodoPageHeader = hodoPageHeader;
		this.etInputPhone = etInputPhone;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static HodoActivityUsereditBinding inflate(@NonNull LayoutInflater inflater) {
		// A null parent leaves the root's layout_ attributes unapplied.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static HodoActivityUsereditBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates unattached; attachToParent true with a null parent throws NullPointerException
		// when the root is added.
		View root = inflater.inflate(R.layout.hodo_activity_useredit, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static HodoActivityUsereditBinding bind(@NonNull View rootView) {
		// Any missing view breaks out of the block so its id can be reported.
		int id;
		missingId: {
			View hodoPageHeader;
			// The header is looked up first, so a layout missing both views reports
			// hodo_page_header.
			id = R.id.hodo_page_header;
			hodoPageHeader = rootView.findViewById(id);
			if (hodoPageHeader == null) {
				break missingId;
			}
			HodoLayoutPageHeaderBinding binding_hodoPageHeader = HodoLayoutPageHeaderBinding.bind(hodoPageHeader);

			AppCompatEditText etInputPhone;
			id = R.id.et_input_phone;
			etInputPhone = rootView.findViewById(id);
			if (etInputPhone == null) {
				break missingId;
			}

			// The cast requires a ConstraintLayout root.
			return new HodoActivityUsereditBinding((ConstraintLayout) rootView, binding_hodoPageHeader,
					etInputPhone);
		}
		// The message ends with the full resource name, for example package:id/et_input_phone.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
