/*
 * Shows two member pickers, an AddressBookFragment and a SelectExternalPortalUserFragment, as
 * pages under a tab strip. Bundler fills the @State fields, and setView reads them to build both
 * child pickers with the same selection settings. It then hands the children and their titles to a
 * pager adapter and links the tab strip to the pager. Callers use isExternalFragment to learn
 * which picker is on screen, which relies on the page order fixed in setView.
 */
package com.lorbedor.presentation.ui.addressbook.fragment;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorbedor.R;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.presentation.ui.addressbook.AddressBookFragment;
import com.lorbedor.presentation.ui.addressbook.BaseAddressBookFragment;
import com.lorbedor.presentation.ui.addressbook.SelectExternalPortalUserFragment;
import com.lorbedor.presentation.ui.base.IPresenter;

import butterknife.BindView;
import in.workarounds.bundler.Bundler;
import in.workarounds.bundler.annotations.State;

import java.util.ArrayList;

public class ExternalUserSelectTabFragment extends BaseAddressBookFragment{

    @State
    int mSelectType;
    /**
     * Only the external portal picker receives the app id, as the second argument of its Bundler
     * builder.
     */
    @State
    public String mAppId;
    @State
    int mMaxSelectableCount;
    @State
    String mProjectId;
    @State
    String mWorkSheetId;
    @State
    WorksheetTemplateControl mWorkSheetControl;
    @BindView(R.id.slidingTab)
    TabLayout mSlidingTab;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.v_divider)
    View mVDivider;
    @State
    String mSourceName;

    /**
     * The adapter holds the two lists below as the same objects, not copies.
     */
    private ExternalUserSelectPageAdapter mAdapter;
    /**
     * Page order comes from these lists, so index 0 must stay the regular picker and index 1 the
     * external one, because titles, pages and isExternalFragment all rely on those positions.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private AddressBookFragment mNormalUserSelectFragment;
    private SelectExternalPortalUserFragment mExternalUserFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_external_user_select_out_tab;
    }

    @Nullable
    @Override
    protected IPresenter bindPresenter() {
        return null;
    }

    @Override
    protected void initInjector() {
        // setView reads the injected values, so this injection has to have run before it.
        Bundler.inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setView() {
        // Both children get the same five selection settings and the same leading literal 2, so a
        // change to one builder usually belongs in the other as well.
        mNormalUserSelectFragment = Bundler.addressBookFragment(2)
                .mSelectType(mSelectType)
                .mMaxSelectableCount(mMaxSelectableCount)
                .mWorkSheetControl(mWorkSheetControl)
                .mProjectId(mProjectId)
                .mWorkSheetId(mWorkSheetId)
                .create();
        mExternalUserFragment = Bundler.selectExternalPortalUserFragment(2,mAppId)
                .mSelectType(mSelectType)
                .mMaxSelectableCount(mMaxSelectableCount)
                .mWorkSheetControl(mWorkSheetControl)
                .mProjectId(mProjectId)
                .mWorkSheetId(mWorkSheetId)
                .create();
        // Insertion order fixes the positions: the regular picker is page 0 and the external
        // portal picker is page 1. The titles are added in the matching order.
        mFragments.add(mNormalUserSelectFragment);
        mFragments.add(mExternalUserFragment);
        mTitles.add("常规");
        mTitles.add("外部门户");
        // The child fragment manager is used because the pages are nested inside this fragment.
        mAdapter = new ExternalUserSelectPageAdapter(getChildFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(mAdapter);
        // setupWithViewPager creates one tab per adapter page and labels it from getPageTitle, so
        // it must follow setAdapter.
        mSlidingTab.setupWithViewPager(mViewPager);
    }

    /**
     * Serves pages and titles straight from the lists it was given. getCount follows the fragment
     * list, so the title list must be at least as long, or getPageTitle throws
     * IndexOutOfBoundsException.
     */
    static class ExternalUserSelectPageAdapter extends FragmentPagerAdapter {

        private ArrayList<String> mTitles = new ArrayList<>();
        private ArrayList<Fragment> mFragments = new ArrayList<>();

        public ExternalUserSelectPageAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles) {
            super(fm);
            mFragments = fragments;
            mTitles = titles;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    public boolean isExternalFragment() {
        // True only while the pager shows position 1, the external portal picker, which setView
        // adds second.
        return mViewPager.getCurrentItem() == 1;
    }

    @Override
    public boolean setSearchStatus() {
        return true;
    }
}
