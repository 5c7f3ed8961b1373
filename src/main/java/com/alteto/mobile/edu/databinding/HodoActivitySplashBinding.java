/*
 * Binds the hodo_activity_splash layout to its ConstraintLayout root and a single image view.
 * inflate creates the tree and bind checks that the image id is present, throwing with its
 * resource name if it is not.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;

public final class HodoActivitySplashBinding implements ViewBinding {
	@NonNull private final ConstraintLayout rootView;

	@NonNull public final AppCompatImageView splashPhoto;

	private HodoActivitySplashBinding(@NonNull ConstraintLayout rootView,
			@NonNull AppCompatImageView splashPhoto) {
		this.rootView = rootView;
		this.splashPhoto = splashPhoto;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static HodoActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses no parent, so the root is neither given parent layout params nor attached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static HodoActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attaching is done only by the addView call when requested, not by the inflater.
		View root = inflater.inflate(R.layout.hodo_activity_splash, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static HodoActivitySplashBinding bind(@NonNull View rootView) {
		// A missing view breaks out of the block so its id can be reported.
		int id;
		// With a single lookup, any exception always names splash_photo.
		missingId: {
			AppCompatImageView splashPhoto;
			id = R.id.splash_photo;
			splashPhoto = rootView.findViewById(id);
			if (splashPhoto == null) {
				break missingId;
			}

			// The layout's root must be a ConstraintLayout, or this cast throws
			// ClassCastException.
			return new HodoActivitySplashBinding((ConstraintLayout) rootView, splashPhoto);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
