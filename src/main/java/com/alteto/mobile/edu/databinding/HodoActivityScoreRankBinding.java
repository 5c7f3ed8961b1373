/*
 * Binds the hodo_activity_score_rank layout: its root, two included layouts wrapped in their own
 * bindings, a plain view, a list and a refresh container. The inflate overloads create the tree
 * and pass it to bind. bind searches for the five required ids in a fixed order and stops at the
 * first one that is absent. Callers either get a binding in which every field is set, or an
 * exception naming the missing id.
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

public final class HodoActivityScoreRankBinding implements ViewBinding {
	@NonNull private final ConstraintLayout rootView;

	@NonNull public final HodoLayoutDefaultPlaceholderBinding hodoEmpty;

	@NonNull public final HodoLayoutPageHeaderBinding hodoPageHeader;

	/**
	 * Stored as a plain View, so only View methods are available on it without a cast.
	 */
	@NonNull public final View hodoView;

	@NonNull public final RecyclerView rvScoreRank;

	@NonNull public final SmartRefreshLayout swpRefresh;

	private HodoActivityScoreRankBinding(@NonNull ConstraintLayout rootView,
			@NonNull HodoLayoutDefaultPlaceholderBinding hodoEmpty,
			@NonNull HodoLayoutPageHeaderBinding hodoPageHeader, @NonNull View hodoView,
			@NonNull RecyclerView rvScoreRank, @NonNull SmartRefreshLayout swpRefresh) {
		this.rootView = rootView;
		this.hodoEmpty = hodoEmpty;
		this.hodoPageHeader = hodoPageHeader;
		this.hodoView = hodoView;
		this.rvScoreRank = rvScoreRank;
		this.swpRefresh = swpRefresh;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static HodoActivityScoreRankBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static HodoActivityScoreRankBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent supplies layout params but is not attached here; attaching happens only
		// through the addView call, and only when requested.
		View root = inflater.inflate(R.layout.hodo_activity_score_rank, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static HodoActivityScoreRankBinding bind(@NonNull View rootView) {
		// Any missing view breaks out of the block so its id can be reported.
		int id;
		// Lookups run in the order hodo_empty, hodo_page_header, hodo_view, rv_score_rank,
		// swp_refresh. With both hodo_view and swp_refresh absent, the exception names hodo_view,
		// since the block exits at the first failure.
		missingId: {
			View hodoEmpty;
			id = R.id.hodo_empty;
			hodoEmpty = rootView.findViewById(id);
			if (hodoEmpty == null) {
				break missingId;
			}
			// The nested binding is built as soon as its view is found, before the later lookups
			// run.
			HodoLayoutDefaultPlaceholderBinding binding_hodoEmpty = HodoLayoutDefaultPlaceholderBinding.bind(hodoEmpty);

			View hodoPageHeader;
			id = R.id.hodo_page_header;
			hodoPageHeader = rootView.findViewById(id);
			if (hodoPageHeader == null) {
				break missingId;
			}
			HodoLayoutPageHeaderBinding binding_hodoPageHeader = HodoLayoutPageHeaderBinding.bind(hodoPageHeader);

			View hodoView;
			id = R.id.hodo_view;
			hodoView = rootView.findViewById(id);
			if (hodoView == null) {
				break missingId;
			}

			RecyclerView rvScoreRank;
			id = R.id.rv_score_rank;
			rvScoreRank = rootView.findViewById(id);
			if (rvScoreRank == null) {
				break missingId;
			}

			SmartRefreshLayout swpRefresh;
			id = R.id.swp_refresh;
			swpRefresh = rootView.findViewById(id);
			if (swpRefresh == null) {
				break missingId;
			}

			// Only reached when all five lookups succeeded; the cast requires a ConstraintLayout
			// root.
			return new HodoActivityScoreRankBinding((ConstraintLayout) rootView, binding_hodoEmpty,
					binding_hodoPageHeader, hodoView, rvScoreRank, swpRefresh);
		}
		// getResourceName gives the full package:id/name form of the id that failed, which goes
		// into the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
