/*
 * Turns the hodo_activity_score_history layout into one object holding typed references to its
 * root and four child views. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up each required id under the root and throws if any is absent, so a binding exists only
 * when every view was found. The two included layouts are wrapped in their own binding classes,
 * while the list and the refresh container are held directly.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HodoActivityScoreHistoryBinding implements ViewBinding {
	/**
	 * Kept private and reached only through getRoot, which satisfies the ViewBinding contract.
	 */
	@NonNull private final ConstraintLayout rootView;

	@NonNull public final HodoLayoutDefaultPlaceholderBinding hodoEmpty;

	@NonNull public final HodoLayoutPageHeaderBinding hodoPageHeader;

	@NonNull public final RecyclerView rvScoreHistory;

	@NonNull public final SmartRefreshLayout swpRefresh;

	private HodoActivityScoreHistoryBinding(@NonNull ConstraintLayout rootView,
			@NonNull HodoLayoutDefaultPlaceholderBinding hodoEmpty,
			@NonNull HodoLayoutPageHeaderBinding hodoPageHeader,
			@NonNull RecyclerView rvScoreHistory, @NonNull SmartRefreshLayout swpRefresh) {
		this.rootView = rootView;
		this.hodoEmpty = hodoEmpty;
		this.hodoPageHeader = hodoPageHeader;
		this.rvScoreHistory = rvScoreHistory;
		this.swpRefresh = swpRefresh;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static HodoActivityScoreHistoryBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static HodoActivityScoreHistoryBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent lets the inflater build layout params from it. Passing false keeps it
		// from attaching, so the addView below attaches the root only when attachToParent is true.
		View root = inflater.inflate(R.layout.hodo_activity_score_history, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static HodoActivityScoreHistoryBinding bind(@NonNull View rootView) {
		// Any missing view breaks out of the block so its id can be reported.
		int id;
		// Every failed lookup exits this labeled block to one shared throw. Because id is set just
		// before each lookup, it names the lookup that failed: if hodo_empty is found but
		// hodo_page_header is not, the message names hodo_page_header.
		missingId: {
			View hodoEmpty;
			id = R.id.hodo_empty;
			hodoEmpty = rootView.findViewById(id);
			if (hodoEmpty == null) {
				break missingId;
			}
			HodoLayoutDefaultPlaceholderBinding binding_hodoEmpty = HodoLayoutDefaultPlaceholderBinding.bind(hodoEmpty);

			View hodoPageHeader;
			id = R.id.hodo_page_header;
			hodoPageHeader = rootView.findViewById(id);
			if (hodoPageHeader == null) {
				break missingId;
			}
			HodoLayoutPageHeaderBinding binding_hodoPageHeader = HodoLayoutPageHeaderBinding.bind(hodoPageHeader);

			RecyclerView rvScoreHistory;
			id = R.id.rv_score_history;
			rvScoreHistory = rootView.findViewById(id);
			if (rvScoreHistory == null) {
				break missingId;
			}

			SmartRefreshLayout swpRefresh;
			id = R.id.swp_refresh;
			swpRefresh = rootView.findViewById(id);
			if (swpRefresh == null) {
				break missingId;
			}

			// The cast requires the layout's root element to be a ConstraintLayout; any other root
			// type throws ClassCastException here.
			return new HodoActivityScoreHistoryBinding((ConstraintLayout) rootView, binding_hodoEmpty,
					binding_hodoPageHeader, rvScoreHistory, swpRefresh);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
