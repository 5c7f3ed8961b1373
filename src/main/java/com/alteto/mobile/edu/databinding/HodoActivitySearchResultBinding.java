/*
 * Binds the hodo_activity_search_result layout: a back icon, a ViewPager2, a pull-to-refresh
 * container, a tab strip and a text label. The inflate overloads create the view tree and forward
 * it to bind. bind finds each of the five ids in order, and any absence ends the search with an
 * exception naming that id. Nothing in this class links the tabs to the pager or the refresh
 * container to its content; the binding only holds references.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alteto.mobile.edu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HodoActivitySearchResultBinding implements ViewBinding {
	@NonNull private final ConstraintLayout rootView;

	@NonNull public final AppCompatImageView searchResultBack;

	@NonNull public final ViewPager2 searchResultPager;

	@NonNull public final SmartRefreshLayout searchResultPull;

	@NonNull public final TabLayout searchResultTabs;

	@NonNull public final AppCompatTextView searchResultWord;

	private HodoActivitySearchResultBinding(@NonNull ConstraintLayout rootView,
			@NonNull AppCompatImageView searchResultBack, @NonNull ViewPager2 searchResultPager,
			@NonNull SmartRefreshLayout searchResultPull, @NonNull TabLayout searchResultTabs,
			@NonNull AppCompatTextView searchResultWord) {
		this.rootView = rootView;
		this.searchResultBack = searchResultBack;
		this.searchResultPager = searchResultPager;
		this.searchResultPull = searchResultPull;
		this.searchResultTabs = searchResultTabs;
		this.searchResultWord = searchResultWord;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static HodoActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
		// A null parent and false mean the root gets no parent-derived layout params and is never
		// attached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static HodoActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with attachToParent fixed to false and then calling addView separately keeps
		// the returned root as the inflated view itself rather than the parent.
		View root = inflater.inflate(R.layout.hodo_activity_search_result, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static HodoActivitySearchResultBinding bind(@NonNull View rootView) {
		// Any missing view breaks out of the block so its id can be reported.
		int id;
		// The five ids are tried as back, pager, pull, tabs, word. Since id is reassigned before
		// each findViewById, a break leaves it naming exactly the view that was not found, for
		// example R.id.search_result_tabs if the first three succeed.
		missingId: {
			AppCompatImageView searchResultBack;
			id = R.id.search_result_back;
			searchResultBack = rootView.findViewById(id);
			if (searchResultBack == null) {
				break missingId;
			}

			ViewPager2 searchResultPager;
			id = R.id.search_result_pager;
			// The variable's declared type drives an implicit cast of findViewById's generic
			// result, so a view of the wrong class under this id fails with ClassCastException.
			searchResultPager = rootView.findViewById(id);
			if (searchResultPager == null) {
				break missingId;
			}

			SmartRefreshLayout searchResultPull;
			id = R.id.search_result_pull;
			searchResultPull = rootView.findViewById(id);
			if (searchResultPull == null) {
				break missingId;
			}

			TabLayout searchResultTabs;
			id = R.id.search_result_tabs;
			searchResultTabs = rootView.findViewById(id);
			if (searchResultTabs == null) {
				break missingId;
			}

			AppCompatTextView searchResultWord;
			id = R.id.search_result_word;
			searchResultWord = rootView.findViewById(id);
			if (searchResultWord == null) {
				break missingId;
			}

			// All five views were found by this point; a root that is not a ConstraintLayout
			// throws ClassCastException here.
			return new HodoActivitySearchResultBinding((ConstraintLayout) rootView, searchResultBack,
					searchResultPager, searchResultPull, searchResultTabs, searchResultWord);
		}
		// Only the last attempted id is reported, even if later views would also have been absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
