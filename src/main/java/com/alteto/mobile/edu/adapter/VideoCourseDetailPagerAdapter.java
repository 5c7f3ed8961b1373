/*
 * Supplies the three tabs of the video course detail screen to a ViewPager2: chapter list, brief
 * and comments at positions 0, 1 and 2, each built from the same argument bundle. Fragments are
 * cached in a map keyed by tab position. The map is filled both when createFragment builds a tab
 * and when a tab's view is created, so getItem can also return tabs the pager restored without
 * calling createFragment. Only the chapter tab receives the play listener.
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

import com.alteto.mobile.edu.bean.VideoContent;
import com.alteto.mobile.edu.itf.OnPlayChapterListener;
import com.alteto.mobile.edu.ui.course.VideoCourseBriefFragment;
import com.alteto.mobile.edu.ui.course.VideoCourseCommentFragment;
import com.alteto.mobile.edu.ui.course.VideoCourseContentFragment;

/**
 * 视频课程详情Tab
 */
public class VideoCourseDetailPagerAdapter extends FragmentStateAdapter {

    private Bundle args;
    private OnPlayChapterListener<VideoContent> onPlayChapterListener;//视频播放回调
    /**
     * Keys are tab positions, so an entry from the lifecycle callback replaces the one
     * createFragment stored for the same tab.
     */
    LongSparseArray<Fragment> fragments = new LongSparseArray<>();


    public VideoCourseDetailPagerAdapter(@NonNull FragmentActivity fragmentActivity, Bundle bundle, OnPlayChapterListener<VideoContent> listener) {
        super(fragmentActivity);
        this.args = bundle;
        this.onPlayChapterListener = listener;
        // Tabs restored from saved state skip createFragment: they are cached, and the chapter
        // tab gets the play listener, when their views are created.
        fragmentActivity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
                // Registered with recursive false, so only fragments held directly by the
                // activity's fragment manager are seen; that is the manager this pager adds its
                // tabs to.
                if (f instanceof VideoCourseContentFragment) {
                    ((VideoCourseContentFragment) f).setOnPlayChapterListener(VideoCourseDetailPagerAdapter.this.onPlayChapterListener);
                    fragments.put(0, f);
                } else if (f instanceof VideoCourseBriefFragment) {
                    fragments.put(1, f);
                } else if (f instanceof VideoCourseCommentFragment) {
                    fragments.put(2, f);
                }
            }
        }, false);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                // All three tabs get the same bundle, so they read the same course arguments.
                VideoCourseContentFragment contentFragment = VideoCourseContentFragment.newInstance(args);
                contentFragment.setOnPlayChapterListener(onPlayChapterListener);
                fragments.put(position, contentFragment);
                break;
            case 1:
                VideoCourseBriefFragment briefFragment = VideoCourseBriefFragment.newInstance(args);
                fragments.put(position, briefFragment);
                break;
            case 2:
                VideoCourseCommentFragment commentFragment = VideoCourseCommentFragment.newInstance(args);
                fragments.put(position, commentFragment);
                break;
        }
        return fragments.get(position);
    }

    public Fragment getItem(int position) {
        // Null until the tab has been created or restored, since only createFragment and the
        // view-created callback fill the map.
        return fragments == null ? null : fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // Fixed at three, matching the cases in createFragment and the keys of the map.
        return 3;
    }
}
