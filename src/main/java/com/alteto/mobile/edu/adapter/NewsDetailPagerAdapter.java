/*
 * Supplies the two pages of a news-detail ViewPager2: position 0 is the content page and position
 * 1 is the comment page, both built from the same args bundle. Pages made in createFragment are
 * recorded in the fragments map so getItem can hand them back later. Pages the framework recreates
 * from saved state do not pass through createFragment. A lifecycle callback on the activity's
 * fragment manager catches those pages when their views are created, gives the content page the
 * play-chapter listener again and records both pages under their fixed positions.
 */
package com.alteto.mobile.edu.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alteto.mobile.edu.bean.NewsContent;
import com.alteto.mobile.edu.itf.OnPlayChapterListener;
import com.alteto.mobile.edu.ui.portal.NewsDetailCommentFragment;
import com.alteto.mobile.edu.ui.portal.NewsDetailContentFragment;

public class NewsDetailPagerAdapter extends FragmentStateAdapter {

    /**
     * Keyed by page position and filled in createFragment, or when a page restored from saved
     * state creates its view, so a page has no entry until then.
     */
    LongSparseArray<Fragment> fragments = new LongSparseArray<>();

    private Bundle args;
    private OnPlayChapterListener<NewsContent> onPlayChapterListener;

    /**
     * The args bundle goes to newInstance for both pages, and the listener is only given to the
     * content page.
     */
    public NewsDetailPagerAdapter(FragmentActivity fragmentActivity, Bundle args, OnPlayChapterListener<NewsContent> onPlayChapterListener) {
        super(fragmentActivity);
        this.args = args;
        this.onPlayChapterListener = onPlayChapterListener;
        fragmentActivity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
                // The callback fires for every fragment whose view is created in the activity's
                // manager, not only these pages, so the type checks filter them. For a page just
                // built by createFragment, this stores the same instance at the same key again.
                if (f instanceof NewsDetailContentFragment) {
                    ((NewsDetailContentFragment) f).setOnPlayChapterListener(NewsDetailPagerAdapter.this.onPlayChapterListener);
                    fragments.put(0, f);
                } else if (f instanceof NewsDetailCommentFragment) {
                    fragments.put(1, f);
                }
            }
        }, false);
    }

    @NonNull
    @Override
    public Fragment createFragment(int i) {
        // getItemCount is 2, so only positions 0 and 1 reach this switch. Each case stores the new
        // page before the shared return reads it back from the map.
        switch (i) {
            case 1:
                NewsDetailCommentFragment commentFragment = NewsDetailCommentFragment.newInstance(args);
                fragments.put(i, commentFragment);
                break;
            case 0:
                NewsDetailContentFragment contentFragment = NewsDetailContentFragment.newInstance(args);
                // The listener is set before the pager attaches the page, so the content page has
                // it before its view exists.
                contentFragment.setOnPlayChapterListener(onPlayChapterListener);
                fragments.put(i, contentFragment);
                break;
            default:
                break;
        }
        return fragments.get(i);
    }

    /**
     * Returns null for a page that has been neither created nor restored yet.
     */
    public Fragment getItem(int position) {

        return fragments == null ? null : fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // Fixed at two, matching the two cases handled in createFragment.
        return 2;
    }
}
