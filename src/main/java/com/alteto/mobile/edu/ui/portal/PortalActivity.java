/*
 * Main tabbed screen, reached through the "/hodo/portal" route. It pairs a pager of fragments with
 * a bottom TabLayout through TabLayoutMediator, which asks onConfigureTab for each tab's icon and
 * label. On creation it also starts an app update check. Back presses step the pager toward the
 * first page before leaving.
 */
package com.alteto.mobile.edu.ui.portal;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.alteto.mobile.edu.R;
import com.alteto.mobile.edu.adapter.PortalFragmentPagerAdapter;
import com.alteto.mobile.edu.databinding.HodoActivityPortalBinding;
import com.alteto.mobile.edu.util.AppUpdateUtil;
import com.alteto.mobile.kit.base.BaseHodoActivity;

import qiu.niorgai.StatusBarCompat;

@Route(path = "/hodo/portal")
public class PortalActivity extends BaseHodoActivity implements TabLayout.OnTabSelectedListener,
        TabLayoutMediator.TabConfigurationStrategy {

    private HodoActivityPortalBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HodoActivityPortalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injects any route parameters ARouter carries into this activity.
        ARouter.getInstance().inject(this);
        // Makes the status bar translucent and switches it to dark icons on a light background.
        StatusBarCompat.translucentStatusBar(this);
        StatusBarCompat.changeToLightStatusBar(this);
        listener();
        init();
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
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        switch (position) {
            case 0: {
                tab.setIcon(R.drawable.hodo_icon_home);
                tab.setText(R.string.hodo_home);
            }
            break;
            case 1: {
                tab.setIcon(R.drawable.hodo_icon_course);
                tab.setText(R.string.hodo_course);
            }
            break;
            case 2: {
                tab.setIcon(R.drawable.hodo_icon_elearn);
                tab.setText(R.string.hodo_elearn);
            }
            break;
            case 3: {
                tab.setIcon(R.drawable.hodo_icon_user);
                tab.setText(R.string.hodo_user);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.portalPager.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            binding.portalPager.setCurrentItem(binding.portalPager.getCurrentItem() - 1);
        }
    }

    private void listener() {
        binding.portalTabs.addOnTabSelectedListener(this);
    }

    private void init() {
        // Starts the update check before the pages are built, passing the fragment manager it may
        // use to show UI.
        AppUpdateUtil.newInstance().checkUpdate(this, getSupportFragmentManager());
        PortalFragmentPagerAdapter portalFragmentPagerAdapter = new PortalFragmentPagerAdapter(this);
        // The adapter must be set before attach(), since TabLayoutMediator reads the pager's
        // adapter when attaching and refuses a pager without one.
        binding.portalPager.setAdapter(portalFragmentPagerAdapter);
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.portalTabs,
                binding.portalPager, this);
        tabLayoutMediator.attach();
    }

}
