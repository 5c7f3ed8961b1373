/*
 * Binds the hodo_activity_search layout: a text entry box, a cancel label, a clear icon, a history
 * list and a history title. Unlike bindings that wrap included layouts, every view here is found
 * directly under the root. inflate creates the tree and calls bind. bind resolves the five ids in
 * sequence and throws on the first absent one, so each public field is set once the object exists.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;

public final class HodoActivitySearchBinding implements ViewBinding {
	/**
	 * Private and exposed only through getRoot; the five child views are public final fields set
	 * once in the constructor.
	 */
	@NonNull private final ConstraintLayout rootView;

	@NonNull public final AppCompatEditText searchBox;

	@NonNull public final AppCompatTextView searchCancel;

	@NonNull public final AppCompatImageView searchClear;

	@NonNull public final RecyclerView searchHistoryList;

	@NonNull public final AppCompatTextView searchHistoryTitle;

	private HodoActivitySearchBinding(@NonNull ConstraintLayout rootView,
			@NonNull AppCompatEditText searchBox, @NonNull AppCompatTextView searchCancel,
			@NonNull AppCompatImageView searchClear, @NonNull RecyclerView searchHistoryList,
			@NonNull AppCompatTextView searchHistoryTitle) {
		this.rootView = rootView;
		this.searchBox = searchBox;
		this.searchCancel = searchCancel;
		this.searchClear = searchClear;
		this.searchHistoryList = searchHistoryList;
		this.searchHistoryTitle = searchHistoryTitle;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static HodoActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static HodoActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Layout params come from parent when one is given, but attaching is left to the explicit
		// addView so it happens only when attachToParent is true.
		View root = inflater.inflate(R.layout.hodo_activity_search, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static HodoActivitySearchBinding bind(@NonNull View rootView) {
		// Any missing view breaks out of the block so its id can be reported.
		int id;
		// Order is search_box, search_cancel, search_clear, search_history_list,
		// search_history_title. If only search_clear is absent, the block exits after two
		// successful lookups and id still holds R.id.search_clear for the message.
		missingId: {
			AppCompatEditText searchBox;
			id = R.id.search_box;
			// findViewById is generic, so assigning to a typed variable casts implicitly; a view
			// of another class under this id throws ClassCastException here rather than returning
			// null.
			searchBox = rootView.findViewById(id);
			if (searchBox == null) {
				break missingId;
			}

			AppCompatTextView searchCancel;
			id = R.id.search_cancel;
			searchCancel = rootView.findViewById(id);
			if (searchCancel == null) {
				break missingId;
			}

			AppCompatImageView searchClear;
			id = R.id.search_clear;
			searchClear = rootView.findViewById(id);
			if (searchClear == null) {
				break missingId;
			}

			RecyclerView searchHistoryList;
			id = R.id.search_history_list;
			searchHistoryList = rootView.findViewById(id);
			if (searchHistoryList == null) {
				break missingId;
			}

			AppCompatTextView searchHistoryTitle;
			id = R.id.search_history_title;
			searchHistoryTitle = rootView.findViewById(id);
			if (searchHistoryTitle == null) {
				break missingId;
			}

			// Reached only after all five lookups succeed; the root itself must be a
			// ConstraintLayout for this cast.
			return new HodoActivitySearchBinding((ConstraintLayout) rootView, searchBox,
					searchCancel, searchClear, searchHistoryList, searchHistoryTitle);
		}
		// The resulting NullPointerException is unchecked, so callers of bind and inflate are not
		// forced to handle it.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
