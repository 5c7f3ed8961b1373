/*
 * Supplies a ViewPager2 with three fixed pages: to-do tasks at 0, done tasks at 1 and course tasks
 * at 2. Each fragment it creates is stored by position in fragments, so getItem can return it
 * later. getItem returns null for a page that has not been created yet.
 */
package com.alteto.mobile.edu.adapter;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alteto.mobile.edu.ui.elearn.CourseTaskFragment;
import com.alteto.mobile.edu.ui.elearn.DoneTaskFragment;
import com.alteto.mobile.edu.ui.elearn.TodoTaskFragment;
import com.alteto.mobile.kit.base.BaseHodoFragment;

public class ElearnFragmentPagerAdapter extends FragmentStateAdapter {

    LongSparseArray<Fragment> fragments = new LongSparseArray<>();

    public ElearnFragmentPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // CourseTaskFragment is the default, so a position outside 0 to 2 also gets a course task
        // page.
        BaseHodoFragment fragment = CourseTaskFragment.newInstance();
        switch (position) {
            case 0: {
                fragment = TodoTaskFragment.newInstance();
                break;
            }
            case 1: {
                fragment = DoneTaskFragment.newInstance();
                break;
            }
            case 2: {
                fragment = CourseTaskFragment.newInstance();
                break;
            }
        }
        // When a page is created again, the new fragment replaces the earlier one stored at that
        // position.
        fragments.put(position, fragment);
        return fragments.get(position);
    }

    public Fragment getItem(int position) {
        return fragments == null ? null : fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return 3;
    }

}
