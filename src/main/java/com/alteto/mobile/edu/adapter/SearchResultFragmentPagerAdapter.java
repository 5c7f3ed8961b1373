/*
 * Supplies the four search-result pages to a ViewPager2: video, article, offline training and
 * exam, in that order. Each page fragment is built from the same argument Bundle passed in at
 * construction. Every fragment it creates is also kept by position, so the owner can reach the
 * live page through getItem.
 */
package com.alteto.mobile.edu.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alteto.mobile.edu.ui.portal.SearchResultArticleFragment;
import com.alteto.mobile.edu.ui.portal.SearchResultExamFragment;
import com.alteto.mobile.edu.ui.portal.SearchResultTrainFragment;
import com.alteto.mobile.edu.ui.portal.SearchResultVideoFragment;
import com.alteto.mobile.kit.base.BaseHodoFragment;

public class SearchResultFragmentPagerAdapter extends FragmentStateAdapter {

    /**
     * Holds the most recently created fragment for each position, replaced whenever ViewPager2
     * asks for that position again.
     */
    LongSparseArray<Fragment> fragments = new LongSparseArray<>();
    private Bundle args;

    public SearchResultFragmentPagerAdapter(FragmentActivity fragmentManager, Bundle args) {
        super(fragmentManager);
        this.args = args;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The training fragment is the default, so any position outside 0–3 also gets a training
        // page.
        BaseHodoFragment searchResultfragment = SearchResultTrainFragment.newInstance(args);
        switch (position) {
            case 0:
                searchResultfragment = SearchResultVideoFragment.newInstance(args);
                break;
            case 1:
                searchResultfragment = SearchResultArticleFragment.newInstance(args);
                break;
            case 2:
                searchResultfragment = SearchResultTrainFragment.newInstance(args);
                break;
            case 3:
                searchResultfragment = SearchResultExamFragment.newInstance(args);
                break;
        }
        // The fragment is stored before it is returned, so getItem sees the same instance that
        // ViewPager2 shows.
        fragments.put(position, searchResultfragment);
        return fragments.get(position);
    }

    /**
     * Returns null for a position whose fragment has not been created yet.
     */
    public Fragment getItem(int position) {
        return fragments == null ? null : fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // Fixed at four to match the four cases in createFragment.
        return 4;
    }
}
