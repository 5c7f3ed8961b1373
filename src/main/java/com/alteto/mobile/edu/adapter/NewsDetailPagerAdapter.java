package com.alteto.mobile.edu.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alteto.mobile.edu.bean.NewsContent;
import com.alteto.mobile.edu.itf.OnPlayChapterListener;
import com.alteto.mobile.edu.ui.portal.NewsDetailCommentFragment;
import com.alteto.mobile.edu.ui.portal.NewsDetailContentFragment;

/**
 * Two fixed pages: 0 is the content page and 1 the comment page. Both receive the same args
 * bundle.
 */
public class NewsDetailPagerAdapter extends FragmentStateAdapter {

    /**
     * Keyed by page position and filled only in createFragment, so a page has no entry until
     * ViewPager2 asks for it.
     */
    LongSparseArray<Fragment> fragments = new LongSparseArray<>();

    private Bundle args;
    private OnPlayChapterListener<NewsContent> onPlayChapterListener;

    public NewsDetailPagerAdapter(FragmentActivity fragmentActivity, Bundle args, OnPlayChapterListener<NewsContent> onPlayChapterListener) {
        super(fragmentActivity);
        this.args = args;
        this.onPlayChapterListener = onPlayChapterListener;
    }

    @NonNull
    @Override
    public Fragment createFragment(int i) {
        switch (i) {
            case 1:
                NewsDetailCommentFragment commentFragment = NewsDetailCommentFragment.newInstance(args);
                fragments.put(i, commentFragment);
                break;
            case 0:
                NewsDetailContentFragment contentFragment = NewsDetailContentFragment.newInstance(args);
                // Only the content page gets the chapter listener.
                contentFragment.setOnPlayChapterListener(onPlayChapterListener);
                fragments.put(i, contentFragment);
                break;
            default:
                break;
        }
        return fragments.get(i);
    }

    public Fragment getItem(int position) {

        // Returns null for a page that has not been created yet.
        return fragments == null ? null : fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
