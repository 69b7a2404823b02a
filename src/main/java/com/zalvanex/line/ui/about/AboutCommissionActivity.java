/*
 * Shows three tabbed pages about the commission inside a ViewPager. onCreate binds the layout,
 * sets up a toolbar whose back arrow finishes the screen, then attaches a FragmentPager adapter
 * and ties the TabLayout to the pager. The adapter holds two parallel lists, filled in matching
 * order, so the tab at position n shows titles[n] above fragments[n].
 */
package com.zalvanex.line.ui.about;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvanex.line.R;
import com.zalvanex.line.databinding.ActivityAboutCommissionBinding;
import com.zalvanex.line.ui.fragments.CommissionAboutFragment;
import com.zalvanex.line.ui.fragments.NoticesPharmacovigilanceCenterFragment;
import com.zalvanex.line.ui.fragments.PharmacovigilanceCenterFragment;

import java.util.ArrayList;

public class AboutCommissionActivity extends AppCompatActivity {

    private ActivityAboutCommissionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_commission);
        initToolBar();
        initTabLayout();
    }

    private void initTabLayout() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page in the resumed state;
        // the neighbouring pages stop at started.
        binding.viewPager.setAdapter(new FragmentPager(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // The tab labels come from getPageTitle of the adapter set on the line above.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void initToolBar() {
        setSupportActionBar(binding.appBar.mToolbar);
        getSupportActionBar().setTitle(getString(R.string.commission));
        // add the support for back button on toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.appBar.mToolbar.setNavigationOnClickListener(view -> finish());
    }

    /**
     * An inner, non-static class, so it can read string resources through the enclosing activity.
     */
    public class FragmentPager extends FragmentPagerAdapter {

        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();

        public FragmentPager(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);

            // Titles and fragments must be added in the same order and in equal numbers: getCount
            // uses the fragments list, and getPageTitle indexes titles with the same position.
            titles.add(AboutCommissionActivity.this.getString(R.string.commission_about));
            titles.add(AboutCommissionActivity.this.getString(R.string.pharmacovigilance_center));
            titles.add(AboutCommissionActivity.this.getString(R.string.notices_pharmacovigilance_center));

            fragments.add(new CommissionAboutFragment());
            fragments.add(new PharmacovigilanceCenterFragment());
            fragments.add(new NoticesPharmacovigilanceCenterFragment());
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instance created in the constructor; FragmentPagerAdapter calls this
            // only when no fragment is already stored for that position.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Gives three pages, one for each fragment added in the constructor.
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
