/*
 * Binds the hodo_activity_setting layout: its root, an included page header wrapped in its own
 * binding, three text items, a ConstraintLayout container and two further text views. inflate
 * creates the tree and calls bind. bind looks up seven required ids in a fixed order and throws on
 * the first absent one, so the constructor only ever runs with every reference present. Callers
 * read the views through the public final fields and reach the root through getRoot.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;

public final class HodoActivitySettingBinding implements ViewBinding {
	@NonNull private final ConstraintLayout rootView;

	/**
	 * Holds the header's own binding rather than the header view, so its child views are reached
	 * through that nested object.
	 */
	@NonNull public final HodoLayoutPageHeaderBinding hodoPageHeader;

	@NonNull public final AppCompatTextView settingLoginOut;

	@NonNull public final AppCompatTextView settingModifyPwd;

	@NonNull public final AppCompatTextView settingPrivacyPolicy;

	/**
	 * Typed as ConstraintLayout, unlike the text items, so layout-specific methods are available
	 * on it without a cast.
	 */
	@NonNull public final ConstraintLayout settingVersion;

	@NonNull public final AppCompatTextView settingVersionName;

	@NonNull public final AppCompatTextView settingVersionNumber;

	private HodoActivitySettingBinding(@NonNull ConstraintLayout rootView,
			@NonNull HodoLayoutPageHeaderBinding hodoPageHeader,
			@NonNull AppCompatTextView settingLoginOut,
			@NonNull AppCompatTextView settingModifyPwd,
			@NonNull AppCompatTextView settingPrivacyPolicy,
			@NonNull ConstraintLayout settingVersion,
			@NonNull AppCompatTextView settingVersionName,
			@NonNull AppCompatTextView settingVersionNumber) {
		this.rootView = rootView;
		this.hodoPageHeader = hodoPageHeader;
		this.settingLoginOut = settingLoginOut;
		this.settingModifyPwd = settingModifyPwd;
		this.settingPrivacyPolicy = settingPrivacyPolicy;
		this.settingVersion = settingVersion;
		this.settingVersionName = settingVersionName;
		this.settingVersionNumber = settingVersionNumber;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static HodoActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static HodoActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is used for layout params only; addView below attaches the root when
		// attachToParent is true.
		View root = inflater.inflate(R.layout.hodo_activity_setting, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static HodoActivitySettingBinding bind(@NonNull View rootView) {
		// Any missing view breaks out of the block so its id can be reported.
		int id;
		// Lookups run hodo_page_header, setting_login_out, setting_modify_pwd,
		// setting_privacy_policy, setting_version, setting_version_name, setting_version_number.
		// If setting_version_name is the first absent one, five lookups have succeeded and the
		// message names setting_version_name.
		missingId: {
			View hodoPageHeader;
			id = R.id.hodo_page_header;
			hodoPageHeader = rootView.findViewById(id);
			if (hodoPageHeader == null) {
				break missingId;
			}
			// The header's binding is created immediately after its view is found, before any of
			// the later six lookups.
			HodoLayoutPageHeaderBinding binding_hodoPageHeader = HodoLayoutPageHeaderBinding.bind(hodoPageHeader);

			AppCompatTextView settingLoginOut;
			id = R.id.setting_login_out;
			settingLoginOut = rootView.findViewById(id);
			if (settingLoginOut == null) {
				break missingId;
			}

			AppCompatTextView settingModifyPwd;
			id = R.id.setting_modify_pwd;
			settingModifyPwd = rootView.findViewById(id);
			if (settingModifyPwd == null) {
				break missingId;
			}

			AppCompatTextView settingPrivacyPolicy;
			id = R.id.setting_privacy_policy;
			settingPrivacyPolicy = rootView.findViewById(id);
			if (settingPrivacyPolicy == null) {
				break missingId;
			}

			ConstraintLayout settingVersion;
			id = R.id.setting_version;
			// findViewById's result is cast to the declared type on assignment; a view of another
			// class here throws ClassCastException rather than reaching the null check.
			settingVersion = rootView.findViewById(id);
			if (settingVersion == null) {
				break missingId;
			}

			AppCompatTextView settingVersionName;
			id = R.id.setting_version_name;
			settingVersionName = rootView.findViewById(id);
			if (settingVersionName == null) {
				break missingId;
			}

			AppCompatTextView settingVersionNumber;
			id = R.id.setting_version_number;
			settingVersionNumber = rootView.findViewById(id);
			if (settingVersionNumber == null) {
				break missingId;
			}

			// Only the root is cast explicitly here; the other views already carry their types
			// from the assignments above.
			return new HodoActivitySettingBinding((ConstraintLayout) rootView, binding_hodoPageHeader,
					settingLoginOut, settingModifyPwd, settingPrivacyPolicy, settingVersion,
					settingVersionName, settingVersionNumber);
		}
		// The exception names only the first id that failed; later ids are never checked.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
