/*
 * Supplies the four top-level pages of the main ViewPager2 by position: home, courses, e-learning
 * and user. A new fragment is created each time the pager asks for a page.
 */
package com.alteto.mobile.edu.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alteto.mobile.edu.ui.course.CourseFragment;
import com.alteto.mobile.edu.ui.elearn.ElearnFragment;
import com.alteto.mobile.edu.ui.portal.HomeFragment;
import com.alteto.mobile.edu.ui.user.UserFragment;
import com.alteto.mobile.kit.base.BaseHodoFragment;

/**
 * ViewPagerAdapter
 */
public class PortalFragmentPagerAdapter extends FragmentStateAdapter {

    public PortalFragmentPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A home page is created first as the default, so a position outside the cases still
        // returns a fragment.
        BaseHodoFragment contentFragment = HomeFragment.newInstance();
        switch (position) {
            case 0:
                contentFragment = HomeFragment.newInstance();
                break;
            case 1:
                contentFragment = CourseFragment.newInstance();
                break;
            case 2:
                contentFragment = ElearnFragment.newInstance();
                break;
            case 3:
                contentFragment = UserFragment.newInstance();
                break;
        }
        return contentFragment;
    }

    @Override
    public int getItemCount() {
        // Must match the four cases in createFragment.
        return 4;
    }

}
