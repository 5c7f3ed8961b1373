/*
 * Shows a two-tab history screen: a pager filled by CourseHistoryPagerAdapter is linked to a tab
 * strip. Each tab label starts with a count of 0 and is later rewritten through setTitleNumber by
 * the fragments inside the pager. onCreate must create the binding before listener() and init(),
 * since both read it. Back presses move the pager back one page before they close the screen.
 */
package com.alteto.mobile.edu.ui.user;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.CourseHistoryPagerAdapter;
import com.alteto.mobile.edu.databinding.HodoActivityCourseHistoryBinding;
import com.alteto.mobile.kit.base.BaseHodoActivity;
import com.alteto.mobile.kit.util.StatusBarHelper;

import qiu.niorgai.StatusBarCompat;

@Route(path = "/hodo/courseHistory")
public class CourseHistoryActivity extends BaseHodoActivity implements TabLayout.OnTabSelectedListener, TabLayoutMediator.TabConfigurationStrategy {

    private HodoActivityCourseHistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HodoActivityCourseHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);
        StatusBarCompat.translucentStatusBar(this);
        StatusBarCompat.changeToLightStatusBar(this);
        listener();
        init();
    }

    private void init() {
        // The status bar was made translucent in onCreate, so the bar height is added to the
        // existing top padding to keep the header from being drawn under it.
        binding.getRoot().setPadding(binding.getRoot().getPaddingLeft(), binding.getRoot().getPaddingTop() + StatusBarHelper.statusBarHeight(this), binding.getRoot().getPaddingRight(), binding.getRoot().getPaddingBottom());
        binding.hodoPageHeader.headerTitle.setText(R.string.hodo_course_history);
        binding.hodoPageHeader.getRoot().setBackgroundResource(R.drawable.hodo_common_bottom_line);
        binding.courseHistoryPager.setAdapter(new CourseHistoryPagerAdapter(this));
        // attach() builds one tab per page through onConfigureTab, and setTitleNumber relies on
        // tabs 0 and 1 existing.
        new TabLayoutMediator(binding.courseHistoryTabs, binding.courseHistoryPager, this).attach();
        // Keeps pages within two positions of the current one alive, so the page beside the
        // current one is created, loads and reports its count before it is ever visited.
        binding.courseHistoryPager.setOffscreenPageLimit(2);
    }

    private void listener() {
        binding.courseHistoryTabs.addOnTabSelectedListener(this);
        binding.hodoPageHeader.headerLeft.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.header_left) {
            finish();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (position) {
            case 0:
                tab.setText(getString(R.string.hodo_course_online_class, 0));
                break;
            case 1:
                tab.setText(getString(R.string.hodo_course_offline_train, 0));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // On a later page, Back moves one page left instead of closing. For example, from page 1
        // it goes to page 0, and a second Back closes the screen.
        if (binding.courseHistoryPager.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            binding.courseHistoryPager.setCurrentItem(binding.courseHistoryPager.getCurrentItem() - 1);
        }
    }

    /**
     * -1 means leave that tab's label unchanged, so each fragment touches only its own tab. For
     * example, setTitleNumber(12, -1) sets tab 0 to the online label with 12 and leaves tab 1 as
     * it was.
     */
    public void setTitleNumber(int onlineCourseCount, int offlineTrainCount) {
        if (onlineCourseCount != -1) {
            binding.courseHistoryTabs.getTabAt(0).setText(getString(R.string.hodo_course_online_class, onlineCourseCount));
        }
        if (offlineTrainCount != -1) {
            binding.courseHistoryTabs.getTabAt(1).setText(getString(R.string.hodo_course_offline_train, offlineTrainCount));
        }
    }
}
