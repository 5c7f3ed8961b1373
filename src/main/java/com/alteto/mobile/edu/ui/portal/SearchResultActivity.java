/*
 * Hosts the search result screen for the keyword delivered in the intent: a title, a tabbed pager
 * of result pages, and a pull-to-refresh layout around them. onCreate inflates the view, injects
 * searchWord through ARouter, sets a translucent status bar with a light style, wires the
 * listeners and then calls init, which builds the pager and tabs. Refresh and load-more gestures
 * are not handled here. They are forwarded to whichever page fragment is showing, provided it
 * implements OnMorePageListener. The activity itself serves as the tab labeler, the back button's
 * click listener and the refresh listener.
 */
package com.alteto.mobile.edu.ui.portal;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.SearchResultFragmentPagerAdapter;
import com.alteto.mobile.edu.databinding.HodoActivitySearchResultBinding;
import com.alteto.mobile.edu.itf.OnMorePageListener;
import com.alteto.mobile.kit.base.BaseHodoActivity;
import com.alteto.mobile.kit.util.StatusBarHelper;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import qiu.niorgai.StatusBarCompat;

@Route(path = "/hodo/searchResult")
public class SearchResultActivity
        extends BaseHodoActivity
        implements TabLayoutMediator.TabConfigurationStrategy, OnRefreshLoadMoreListener {

    @Autowired(name = "searchWord")
    public String searchWord;

    private HodoActivitySearchResultBinding binding;

    SearchResultFragmentPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HodoActivitySearchResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before init, which reads searchWord for the title; after this the field holds
        // the "searchWord" extra or null.
        ARouter.getInstance().inject(this);
        StatusBarCompat.translucentStatusBar(this);
        StatusBarCompat.changeToLightStatusBar(this);
        listener();
        init();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the back control is handled here; other clicks go no further than the base class.
        if (view.getId() == R.id.search_result_back) {
            finish();
        }
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Labels depend only on pager position, so they must stay in step with the adapter's page
        // order; a position above 3 gets no text.
        switch (position) {
            case 0:
                tab.setText(R.string.hodo_feature_video);
                break;
            case 1:
                tab.setText(R.string.hodo_feature_article);
                break;
            case 2:
                tab.setText(R.string.hodo_search_result_train);
                break;
            case 3:
                tab.setText(R.string.hodo_feature_exam);
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Forwarding goes to the page at the pager's current index, so a pull acts on the visible
        // tab only.
        Fragment fragment = pagerAdapter.getItem(binding.searchResultPager.getCurrentItem());
        if (fragment instanceof OnMorePageListener) {
            ((OnMorePageListener) fragment).onMorePage();
        }
        // The footer closes after a fixed 2000 ms delay, whether or not the fragment's request has
        // finished.
        refreshLayout.finishLoadMore(2000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        Fragment fragment = pagerAdapter.getItem(binding.searchResultPager.getCurrentItem());
        if (fragment instanceof OnMorePageListener) {
            ((OnMorePageListener) fragment).onRefreshPage();
        }
        // The header also closes after a fixed 2000 ms delay, independent of the request outcome.
        refreshLayout.finishRefresh(2000);
    }

    private void listener(){
        binding.searchResultBack.setOnClickListener(this);
        binding.searchResultPull.setOnRefreshLoadMoreListener(this);
    }

    private void init() {
        // Adds the status bar height to the existing top padding, because the translucent status
        // bar set in onCreate draws over the content; calling init again would add it twice.
        binding.getRoot().setPadding(binding.getRoot().getPaddingLeft(),
                binding.getRoot().getPaddingTop() + StatusBarHelper.statusBarHeight(this),
                binding.getRoot().getPaddingRight(),
                binding.getRoot().getPaddingBottom());

        // A null or empty keyword shows as an empty title.
        binding.searchResultWord.setText(TextUtils.isEmpty(searchWord) ? "" : searchWord);

        // The adapter receives the intent's whole extras bundle, which includes the "searchWord"
        // key the page fragments read from their arguments.
        pagerAdapter = new SearchResultFragmentPagerAdapter(this, getIntent().getExtras());
        binding.searchResultPager.setAdapter(pagerAdapter);
        // Attaching creates one tab per adapter page and labels each one through onConfigureTab.
        new TabLayoutMediator(binding.searchResultTabs, binding.searchResultPager, this).attach();

        // Auto load-more is off, so onLoadMore runs only on an explicit pull-up; content is
        // disabled while either indicator is active.
        binding.searchResultPull.setRefreshHeader(new ClassicsHeader(this))
                .setRefreshFooter(new ClassicsFooter(this))
                .setDisableContentWhenLoading(true)
                .setDisableContentWhenRefresh(true)
                .setEnableAutoLoadMore(false);
    }
}
