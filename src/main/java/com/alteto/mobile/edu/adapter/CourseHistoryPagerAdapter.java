/*
 * Supplies the two pages of a ViewPager2 course history screen: online history at position 0 and
 * offline history at position 1. A new fragment instance is created each time the pager asks for a
 * page.
 */
package com.alteto.mobile.edu.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alteto.mobile.edu.ui.user.CourseHistoryOfflineFragment;
import com.alteto.mobile.edu.ui.user.CourseHistoryOnlineFragment;
import com.alteto.mobile.kit.base.BaseHodoFragment;

public class CourseHistoryPagerAdapter extends FragmentStateAdapter {
    public CourseHistoryPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        BaseHodoFragment fragment;

        // default shares the case 0 branch, so any position other than 1 yields the online
        // fragment. getItemCount fixes the page count at 2.
        switch (position){
            default:
            case 0:
                fragment = CourseHistoryOnlineFragment.newInstance();
                break;
            case 1:
                fragment = CourseHistoryOfflineFragment.newInstance();
                break;
        }

        return fragment;
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
