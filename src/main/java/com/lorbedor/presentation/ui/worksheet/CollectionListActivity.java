/*
 * Shows either the user's collected apps or their collected worksheet records for one company,
 * chosen by the mViewType argument. setView builds the matching adapter and layout. initData fills
 * it from lists passed in the intent, or asks the injected presenter when those are null; the
 * presenter answers through renderMarkedList, renderMarkedRecordList and stopRefresh. In record
 * mode a filter fragment sits in the right-hand drawer. Closing the drawer, typing in the search
 * box or pressing the search key each re-render the stored recordCollectionList through the record
 * adapter, and mListener routes item clicks to the matching screen.
 */
package com.lorbedor.presentation.ui.worksheet;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorbedor.R;
import com.lorbedor.data.model.local.Company;
import com.lorbedor.data.model.net.apk.HomeApp;
import com.lorbedor.data.model.net.apk.HomeAppsOutDataV2;
import com.lorbedor.data.model.net.app.AppWorkSheet;
import com.lorbedor.data.model.net.workflow.NewWorkflowDetailInfoEntity;
import com.lorbedor.data.model.net.worksheet.RecordCollectionBean;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetView;
import com.lorbedor.presentation.eventbus.MDEventBus;
import com.lorbedor.presentation.ui.app.event.EventAppCollectionRefresh;
import com.lorbedor.presentation.ui.base.BaseActivityV2;
import com.lorbedor.presentation.ui.base.IPresenter;
import com.lorbedor.presentation.ui.home.adapter.MyHomeGroupAppOutV2Adapter;
import com.lorbedor.presentation.ui.home.adapter.WorkBenchAppCollectionAdapter;
import com.lorbedor.presentation.ui.home.adapter.WorkBenchRecordCollectionAdapter;
import com.lorbedor.presentation.ui.home.fragment.MyHomeAppsV2Fragment;
import com.lorbedor.presentation.ui.worksheet.component.DaggerWorkSheetComponent;
import com.lorbedor.presentation.ui.worksheet.fragment.filter.WorkBenchRecordFilterFragment;
import com.lorbedor.presentation.ui.worksheet.presenter.ICollectionListPresenter;
import com.lorbedor.presentation.ui.worksheet.view.ICollectionListView;
import com.lorbedor.presentation.util.rx.RxViewUtil;
import com.lorbedor.presentation.util.view.CommonEmptyLayout;
import com.lorbedor.presentation.util.worksheet.WorkSheetControlUtils;

import in.workarounds.bundler.Bundler;
import in.workarounds.bundler.annotations.Arg;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class CollectionListActivity extends BaseActivityV2 implements ICollectionListView {

    Toolbar toolbar;
    RecyclerView mRecycleView;
    SwipeRefreshLayout mRefresh;
    DrawerLayout mDrawerLayout;
    //右侧抽屉
    FrameLayout mContainer;

    @Arg
    int mViewType;

    @Arg
    Company mCompany;

    @Arg
    ArrayList<HomeApp> homeApps;

    /**
     * Holds the full record list. Each presenter result replaces it, and every search, filter or
     * refresh sets it on the adapter again.
     */
    @Arg
    ArrayList<RecordCollectionBean> recordCollectionList;

    LinearLayout mLlSearch;
    ImageView mIvFilter;
    EditText mEtSearch;

    CommonEmptyLayout mEmptyLayout;

    @Inject
    ICollectionListPresenter mPresenter;

    /**
     * Only one of the two adapters is created, depending on mViewType; the other stays null.
     */
    private WorkBenchAppCollectionAdapter mAppAdapter;
    private WorkBenchRecordCollectionAdapter mRecordAdapter;

    private WorkBenchRecordFilterFragment mFragment;

    @Override
    protected void initInjector() {
        DaggerWorkSheetComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
        // Reads the intent extras into the @Arg fields that setView and initData branch on.
        Bundler.inject(this);
    }

    @Override
    protected IPresenter bindPresenter() {
        return mPresenter;
    }

    @Override
    protected void setView() {
        if (mViewType == MyHomeGroupAppOutV2Adapter.TYPE_APP_COLLECTION) {
            setTitle(getString(R.string.app_collection));
            mAppAdapter = new WorkBenchAppCollectionAdapter(mViewType);
            mAppAdapter.setIsNeedLimitNum(false);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            mRecycleView.setLayoutManager(layoutManager);
            mRecycleView.setAdapter(mAppAdapter);
            mAppAdapter.setWorkBenchClickListener(mListener);
            // No filter fragment here, so the drawer must not open by a swipe either.
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            setTitle(R.string.record_collection);
            mLlSearch.setVisibility(View.VISIBLE);

            // The filter fragment is added into the drawer's container and handed this activity;
            // commitAllowingStateLoss lets the add go through even after state has been saved.
            mFragment = Bundler.workBenchRecordFilterFragment().create();
            mFragment.setContainerView(this);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_drawer_container, mFragment)
                    .commitAllowingStateLoss();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mRecycleView.setLayoutManager(layoutManager);
            mRecordAdapter = new WorkBenchRecordCollectionAdapter();
            mRecordAdapter.setIsLimitNum(false);
            mRecordAdapter.setShowTime(true);
            mRecycleView.setAdapter(mRecordAdapter);
            mRecordAdapter.setWorkBenchClickListener(mListener);
        }
        // Pull to refresh reloads the current mode from the presenter, whose view calls
        // stopRefresh to end the spinner. Records are requested with 1 here, while the first load
        // in initData passes 0.
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 请求数据重新刷新
                if (mViewType == MyHomeGroupAppOutV2Adapter.TYPE_APP_COLLECTION) {
                    mPresenter.getMarkedApp(mCompany);
                } else {
                    mPresenter.getMarkedRecord(mCompany, 1);
                }
            }
        });
        initClick();
    }

    private void initClick() {
        // The filter icon opens the right-hand drawer that holds WorkBenchRecordFilterFragment.
        RxViewUtil.clicks(mIvFilter).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                mDrawerLayout.openDrawer(Gravity.RIGHT);
            }
        });
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
                null,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close) {

            // The filter takes effect when the drawer closes, not while choices are made. A
            // non-empty selected app id turns the icon blue and an empty one turns it gray; either
            // id is then handed to the record adapter.
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                String appId = mFragment.getSelectedAppId();
                if (!TextUtils.isEmpty(appId)) {
                    mIvFilter.setImageResource(R.drawable.btn_filter_blue_lorbedor);
                } else {
                    mIvFilter.setImageResource(R.drawable.btn_filter_gray_75);
                }
                renderMarkedRecordByAppId(appId);
            }

        };

        mDrawerLayout.addDrawerListener(mDrawerToggle);
        // The search key applies the typed word, re-renders from the full stored list and hides
        // the keyboard. Returning false leaves the event to the default handling as well.
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mRecordAdapter.setSearchWord(v.getText().toString());
                    handlerEmptyRecycleviewShow(mRecordAdapter.setData(recordCollectionList));
                    hideSoftKeyboard();
                }
                return false;
            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Every keystroke also re-runs the search, so the list follows the box as text is
            // typed or cleared; the IME action path above only adds hiding the keyboard.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mRecordAdapter.setSearchWord(s.toString());
                handlerEmptyRecycleviewShow(mRecordAdapter.setData(recordCollectionList));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void initData() {
        // Data passed in the intent is shown directly and no request is made; otherwise the
        // presenter loads it. In record mode the filter fragment also receives the same list.
        if (mViewType == MyHomeGroupAppOutV2Adapter.TYPE_APP_COLLECTION) {
            if (homeApps != null) {
                mAppAdapter.setData(homeApps);
            } else {
                mPresenter.getMarkedApp(mCompany);
            }
        } else {
            if (recordCollectionList != null) {
                mRecordAdapter.setData(recordCollectionList);
                mFragment.setMarkedData(recordCollectionList);
            } else {
                mPresenter.getMarkedRecord(mCompany, 0);
            }
        }
    }

    //应用
    @Override
    public void renderMarkedList(HomeAppsOutDataV2 dataOut) {
        // Posts the fresh app data on the event bus before showing it here, then picks the list or
        // the empty layout from setData's result.
        MDEventBus.getBus().post(new EventAppCollectionRefresh(dataOut));
        handlerEmptyRecycleviewShow(mAppAdapter.setData(dataOut.mMarkAppItems));
    }

    //工作表
    @Override
    public void renderMarkedRecordList(List<RecordCollectionBean> list) {
        // The cast requires the presenter to pass an ArrayList. The list is kept so later searches
        // and filters start from it, and the filter fragment is given the same data.
        this.recordCollectionList = (ArrayList<RecordCollectionBean>) list;
        handlerEmptyRecycleviewShow(mRecordAdapter.setData(recordCollectionList));
        mFragment.setMarkedData(recordCollectionList);
    }

    private void renderMarkedRecordByAppId(String appId) {
        // Stores the app id in the adapter, then sets the whole stored list again and shows the
        // list or the empty layout according to the result.
        mRecordAdapter.setFilterAppId(appId);
        handlerEmptyRecycleviewShow(mRecordAdapter.setData(recordCollectionList));
    }

    @Override
    protected boolean hasToolbar() {
        // Returns false yet still supplies a toolbar: initToolbar below assigns the bound one to
        // the base field mToolbar before the base setup runs.
        return false;
    }

    @Override
    protected void initToolbar() {
        mToolbar = toolbar;
        super.initToolbar();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection_list;
    }

    /**
     * A true result from an adapter's setData shows the list and hides the empty layout, and false
     * does the reverse. Both views are set each time, so they are never visible together.
     */
    private void handlerEmptyRecycleviewShow(boolean isShow) {
        if (isShow) {
            mRecycleView.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.GONE);
        } else {
            mEmptyLayout.setVisibility(View.VISIBLE);
            mRecycleView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void stopRefresh() {
        mRefresh.setRefreshing(false);
    }

    /**
     * Public, so code holding this activity, such as the filter fragment given it through
     * setContainerView, can close the right-hand drawer.
     */
    public void closeDrawer() {
        mDrawerLayout.closeDrawer(Gravity.RIGHT);
    }

    /**
     * 收藏操作回调
     */
    private MyHomeGroupAppOutV2Adapter.OnWorkBenchClickListener mListener = new MyHomeGroupAppOutV2Adapter.OnWorkBenchClickListener() {
        @Override
        public void onRecentAndCollectionClickListener(HomeApp bean, int position, boolean isAppCollection) {

            // The "new" badge is cleared on the first click, and the app adapter is redrawn to
            // drop it.
            if (bean.isNew) {
                bean.isNew = false;
                mAppAdapter.notifyDataSetChanged();
            }

            // An empty item name means the entry is a whole app: it opens as a web view when
            // createType is 1 and as app detail otherwise. Otherwise mType 2 opens a worksheet
            // view tab and mType 1 opens a custom page; other mType values do nothing.
            if (TextUtils.isEmpty(bean.mItemName)) {
                if (bean.createType == 1) {
                    Bundler.webViewActivity(WorkSheetControlUtils.getHomeAppUrlTemplate(bean), MyHomeAppsV2Fragment.class, "").mHideOption(true).start(context());
                } else {
                    Bundler.appDetailActivity(bean).start(context());
                }
            } else if (bean.mType == 2) {
                Bundler.newWorkSheetViewTabActivity(bean.appId, new AppWorkSheet(bean.mItemId), bean.mSectionId).start(context());
            } else if (bean.mType == 1) {
                // Only createType 1 gets a URL template, built from the bean's ids and its first
                // group id, so groupIds must be non-empty in that case; other types pass null.
                String urlTemplate = null;
                if (bean.createType == 1) {
                    urlTemplate = WorkSheetControlUtils.getHomeAppUrlTemplate(bean.urlTemplate, bean.projectId, bean.appId, bean.groupIds.get(0), bean.mItemId);
                }
                Bundler.customPageActivity(new AppWorkSheet(bean.mItemId)).mAppId(bean.appId).mGroupId(bean.mSectionId).mCreateType(bean.createType).mUrlTemplate(urlTemplate).start(context());
            }
        }

        // This screen leaves the "more" and process callbacks empty.
        @Override
        public void onMoreCollectionClickListener(int type) {

        }

        @Override
        public void onProcessToDoClickListener(int type) {

        }

        @Override
        public void onProcessTodoItemClickListener(NewWorkflowDetailInfoEntity entity) {

        }

        @Override
        public void onProcessTodoSwitchListener(int type, int grayState, int noticeState) {

        }

        @Override
        public void onRecordCollectionClickListener(RecordCollectionBean bean) {
            // Clears the search focus and hides the keyboard before opening the record detail for
            // the bean's worksheet, row, app and view.
            mEtSearch.clearFocus();
            hideSoftKeyboard();
            Bundler.workSheetRecordDetailFragmentActivity(bean.worksheetId, 1, 2).mRowId(bean.rowId).mAppId(bean.appId).mWorkSheetView(new WorkSheetView(bean.viewId)).start(context());
        }
    };
}
