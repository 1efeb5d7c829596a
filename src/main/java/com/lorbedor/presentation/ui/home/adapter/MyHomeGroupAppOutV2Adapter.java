/*
 * Feeds a RecyclerView with the rows of a home app screen, choosing between two row layouts by the
 * result of judgePrivateVersion(). getItemCount adds up the rows that the current data and flags
 * switch on. getItemViewType walks the same rows in a fixed order to name the type at a position,
 * and onBindViewHolder recomputes offsets to map marked-group and project-group rows back to list
 * indexes. State arrives through setters: setData, setHasEmpty, setAppSettingCompanines and
 * changeRecentMode refresh the whole list, while the other setters only store values that show on
 * a later bind. setData should run before rows are laid out, since getItemViewType reads
 * mHomeAppsData without a null check.
 */
package com.lorbedor.presentation.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbedor.R;
import com.lorbedor.app.utils.ResUtil;
import com.lorbedor.data.model.local.AppSettingWithCompanies;
import com.lorbedor.data.model.net.apk.HomeApp;
import com.lorbedor.data.model.net.apk.HomeAppGroup;
import com.lorbedor.data.model.net.apk.HomeAppsOutDataV2;
import com.lorbedor.data.model.net.workflow.NewWorkflowDetailInfoEntity;
import com.lorbedor.data.model.net.workflow.WorkFlowUnreadCount;
import com.lorbedor.data.model.net.worksheet.RecordCollectionBean;
import com.lorbedor.presentation.biz.OemTypeEnumBiz;
import com.lorbedor.presentation.ui.home.viewholder.MyHomeAppGroupTabViewHolder;
import com.lorbedor.presentation.ui.home.viewholder.MyHomeGroupAppOutV2ViewHolder;
import com.lorbedor.presentation.ui.home.viewholder.MyHomeWorkBenchToDoViewHolder;
import com.lorbedor.presentation.ui.home.viewholder.MyHomeWorkBenchViewHolder;
import com.lorbedor.presentation.ui.home.viewholder.NewMyHomeAppEmptyViewHolder2;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的applicaiton
 */
public class MyHomeGroupAppOutV2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Every view type id in this class is distinct, which the branches in onCreateViewHolder and
     * the switches in onBindViewHolder depend on.
     */
    public static final int TYPE_GROUP_TAB_INTO = 100; // 应用分组进入

    public static final int TYPE_EMPTY = 101;

    /**
     * Handed to the app, group-tab and empty view holders when they are created, so a listener set
     * later does not reach holders that already exist.
     */
    private OnHomeAppActionListener mOnHomeAppActionListener;

    private OnWorkBenchClickListener mWorkBenchClickListener;
    /**
     * Source of almost every row; set by setData, which also trims its recent id list in place.
     */
    private HomeAppsOutDataV2 mHomeAppsData;
    private AppSettingWithCompanies mAppSettingWithCompanies;
    /**
     * Adds one empty-state row: first in the private layout, and after the collection rows but
     * before the marked groups in the workbench layout.
     */
    private boolean mHasEmpty;
    /**
     * Shows the TYPE_ALONE row only together with a non-empty aloneApps list.
     */
    private boolean mShowPersonal;
    /**
     * Empty when setProjectID received the outside-company id; a non-empty value adds one
     * TYPE_ALL_APPS row.
     */
    private String mProjectId;

    public static final int TYPE_MARKED_APP = 1;
    public static final int TYPE_MARKED_GROUP = 6;
    public static final int TYPE_RECENT = 7;
    public static final int TYPE_PROJECT_APP = 8;
    public static final int TYPE_ALL_APPS = 2;
    public static final int TYPE_ALONE = 3;
    public static final int TYPE_EXTERNAL_APP = 4;
    public static final int TYPE_PROCESS_TODO = 9;
    public static final int TYPE_BANNER = 10;
    public static final int TYPE_RECORD_COLLECTION = 11;
    public static final int TYPE_APP_COLLECTION = 12;
    public static final int TYPE_APP_Recent = 13;



    private int mListTodoSelectNum = 0;

    /**
     * Read only in onCreateViewHolder, like mIsAllAppsExpend below.
     */
    private boolean mIsExternalExpend;

    private boolean mIsAllAppsExpend;
    /**
     * Starts true and is flipped by changeRecentMode; both the collection row and the common-apps
     * row receive it.
     */
    private boolean mIsRecentApp = true;

    private Context mContext;
    /**
     * Adds the TYPE_EXTERNAL_APP row after the rows of either layout.
     */
    private boolean mIsShowExternal;
    private WorkFlowUnreadCount mWorkFlowUnreadCount;
    private ArrayList<NewWorkflowDetailInfoEntity> mWorkFlowListInfo;
    private int mTodoViewPosition;
    /**
     * Yields a collection row only when non-empty and homeAppShowSetting.mRowCollect is set.
     */
    private List<RecordCollectionBean> mRecordList; // 收集


    public MyHomeGroupAppOutV2Adapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Seven app-list types share one holder class, which takes the expand flags as they are at
        // creation time.
        if (viewType == TYPE_MARKED_APP || viewType == TYPE_ALL_APPS ||
                viewType == TYPE_MARKED_GROUP || viewType == TYPE_EXTERNAL_APP
                || viewType == TYPE_ALONE || viewType == TYPE_RECENT || viewType == TYPE_PROJECT_APP) {
            return new MyHomeGroupAppOutV2ViewHolder(parent, viewType, mIsAllAppsExpend, mIsExternalExpend, mOnHomeAppActionListener);
        } else if (viewType == TYPE_GROUP_TAB_INTO) {
            return new MyHomeAppGroupTabViewHolder(parent, mOnHomeAppActionListener);
        } else if (viewType == TYPE_EMPTY) {
            return new NewMyHomeAppEmptyViewHolder2(parent, mOnHomeAppActionListener);
        } else if (viewType == TYPE_BANNER || viewType == TYPE_RECORD_COLLECTION || viewType == TYPE_APP_COLLECTION || viewType == TYPE_APP_Recent) {
            return new MyHomeWorkBenchViewHolder(parent, viewType, mWorkBenchClickListener);
        } else if (viewType == TYPE_PROCESS_TODO) {
            return new MyHomeWorkBenchToDoViewHolder(parent, mWorkBenchClickListener);
        } else {
            // Any other type falls back to the app holder, in line with getItemViewType returning
            // TYPE_ALL_APPS when no section claims a position.
            return new MyHomeGroupAppOutV2ViewHolder(parent, viewType, mIsAllAppsExpend, mIsExternalExpend, mOnHomeAppActionListener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch first by holder class, then by view type, because one holder class serves
        // several types.
        if (holder instanceof MyHomeGroupAppOutV2ViewHolder) {
            switch (getItemViewType(position)) {
                case TYPE_MARKED_APP:
                    // Each flat app list is wrapped in a new HomeAppGroup so every app row binds
                    // through the same bind call.
                    HomeAppGroup markedApps = new HomeAppGroup();
                    markedApps.mApps = mHomeAppsData.markedApps;
                    ((MyHomeGroupAppOutV2ViewHolder) holder).bind(markedApps, mProjectId, mAppSettingWithCompanies, mHomeAppsData);
                    break;
                case TYPE_ALL_APPS:
                    HomeAppGroup allApps = new HomeAppGroup();
                    allApps.mApps = mHomeAppsData.allApps;
                    ((MyHomeGroupAppOutV2ViewHolder) holder).bind(allApps, mProjectId, mAppSettingWithCompanies, mHomeAppsData);
                    break;
                case TYPE_ALONE:
                    HomeAppGroup aloneApps = new HomeAppGroup();
                    aloneApps.mApps = mHomeAppsData.aloneApps;
                    ((MyHomeGroupAppOutV2ViewHolder) holder).bind(aloneApps, mProjectId, mAppSettingWithCompanies, mHomeAppsData);
                    break;
                case TYPE_EXTERNAL_APP:
                    HomeAppGroup externalApps = new HomeAppGroup();
                    externalApps.mApps = mHomeAppsData.externalApps;
                    ((MyHomeGroupAppOutV2ViewHolder) holder).bind(externalApps, mProjectId, mAppSettingWithCompanies, mHomeAppsData);
                    break;
                case TYPE_MARKED_GROUP: {
                    // i counts the rows that sit above the first marked group, so position - i is
                    // the marked group's own index. Example on the workbench layout with the
                    // banner, common apps and marked items all shown: i = 2 + 1 + 1 = 4, so
                    // position 4 binds group 0 and position 5 binds group 1. The empty row sits above
                    // them too.
                    int i = mHasEmpty ? 1 : 0;
                    if (judgePrivateVersion()) {
                        if (mHomeAppsData.hasRecent() && mHomeAppsData.isShowRecentApp()) {
                            i++;
                        }
                        if (mHomeAppsData.markedApps != null && !mHomeAppsData.markedApps.isEmpty()) {
                            i = i + 1;
                        }
                    } else {
                        i += mHomeAppsData.mPlatformSetting == null || !mHomeAppsData.mPlatformSetting.mBoardSwitch ? 1 : 2;
                        if (mHomeAppsData.homeAppShowSetting != null && mHomeAppsData.homeAppShowSetting.displayCommonApp) {
                            i++;
                        }
                        if (mHomeAppsData.hasMarkedItem()) {
                            i++;
                        }
                        if (mHomeAppsData.homeAppShowSetting != null && mHomeAppsData.homeAppShowSetting.mRowCollect) {
                            if (mRecordList != null && mRecordList.size() > 0) {
                                i++;
                            }
                        }
                    }

                    // getGroupByPosition receives the row's index among the marked groups, not the
                    // adapter position.
                    HomeAppGroup homeAppGroup = mHomeAppsData.getGroupByPosition(position - i);
                    ((MyHomeGroupAppOutV2ViewHolder) holder).bind(homeAppGroup, mProjectId, mAppSettingWithCompanies, mHomeAppsData);
                    break;
                }
                case TYPE_RECENT: {
                    HomeAppGroup recentApp = new HomeAppGroup();
                    // May be null when there are no recent ids, in which case the holder gets a
                    // group whose mApps is null.
                    recentApp.mApps = getRecentAppById();
                    ((MyHomeGroupAppOutV2ViewHolder) holder).bind(recentApp, mProjectId, mAppSettingWithCompanies, mHomeAppsData);
                    break;
                }
                case TYPE_PROJECT_APP: {
                    // Like the marked-group branch, this offset skips the empty row, and below it
                    // also skips every marked-group row.
                    int i = mHasEmpty ? 1 : 0;
                    if (judgePrivateVersion()) {
                        if (mHomeAppsData.hasRecent() && mHomeAppsData.isShowRecentApp()) {
                            i++;
                        }
                        if (mHomeAppsData.hasMark()) {
                            i++;
                        }
                    } else {
                        i += mHomeAppsData.mPlatformSetting == null || !mHomeAppsData.mPlatformSetting.mBoardSwitch ? 1 : 2;
                        if (mHomeAppsData.homeAppShowSetting != null && mHomeAppsData.homeAppShowSetting.displayCommonApp) {
                            i++;
                        }
                        if (mHomeAppsData.hasMarkedItem()) {
                            i++;
                        }
                        if (mHomeAppsData.homeAppShowSetting != null && mHomeAppsData.homeAppShowSetting.mRowCollect) {
                            if (mRecordList != null && mRecordList.size() > 0) {
                                i++;
                            }
                        }
                    }

                    // Example on the private layout with the empty row, the recent row, marked
                    // apps and two marked groups: i = 1 + 1 + 1 + 2 = 5, so position 5 binds
                    // mShowGroups index 0.
                    if (mHomeAppsData.markedGroupIds != null && mHomeAppsData.markedGroupIds.size() > 0) {
                        i += mHomeAppsData.markedGroupIds.size();
                    }

                    // Unlike the marked-group branch, this indexes mShowGroups directly.
                    HomeAppGroup homeAppGroup = mHomeAppsData.mShowGroups.get(position - i);

                    ((MyHomeGroupAppOutV2ViewHolder) holder).bind(homeAppGroup, mProjectId, mAppSettingWithCompanies, mHomeAppsData);
                    break;
                }
            }
        } else if (holder instanceof NewMyHomeAppEmptyViewHolder2) {
            ((NewMyHomeAppEmptyViewHolder2) holder).bind();
        } else if (holder instanceof MyHomeWorkBenchViewHolder) {
            switch (getItemViewType(position)) {
                case TYPE_BANNER:
                    ((MyHomeWorkBenchViewHolder) holder).bind(mHomeAppsData.mPlatformSetting);
                    break;
                case TYPE_RECORD_COLLECTION:
                    ((MyHomeWorkBenchViewHolder) holder).bind(mRecordList);
                    break;
                case TYPE_APP_COLLECTION:
                    ((MyHomeWorkBenchViewHolder) holder).bind(mHomeAppsData.mMarkAppItems, null, mIsRecentApp);
                    break;
                case TYPE_APP_Recent:
                    ((MyHomeWorkBenchViewHolder) holder).bind(mHomeAppsData.mRecentAppItems, getRecentAppById(), mIsRecentApp);
                    break;
            }
        } else if (holder instanceof MyHomeWorkBenchToDoViewHolder) {
            // Recorded on every bind so notifyTodoInfoChanged can refresh this row without
            // recomputing the layout.
            mTodoViewPosition = position;
            // A non-zero mTodoDisplay selects the full bind with the selected tab number, display
            // mode and workflow list; zero binds only the unread count.
            if (mHomeAppsData.homeAppShowSetting != null && mHomeAppsData.homeAppShowSetting.mTodoDisplay != 0) {
                ((MyHomeWorkBenchToDoViewHolder) holder).bind(mWorkFlowUnreadCount, mListTodoSelectNum, mHomeAppsData.homeAppShowSetting.mTodoDisplay, mWorkFlowListInfo);
            } else {
                ((MyHomeWorkBenchToDoViewHolder) holder).bind(mWorkFlowUnreadCount);
            }
        }
    }

    public void notifyTodoInfoChanged() {
        notifyItemChanged(mTodoViewPosition);
    }

    /**
     * Resolves mRecentAppIds to HomeApp objects from allApps, keeping the order of the ids; ids
     * with no match are skipped. Example: ids [b, a] and allApps [a, b, c] give [b, a].
     */
    private ArrayList<HomeApp> getRecentAppById() {
        ArrayList<HomeApp> recentLists = new ArrayList<>();
        if (mHomeAppsData.mRecentAppIds == null || mHomeAppsData.mRecentAppIds.size() == 0) {
            // Returns null rather than an empty list, and both bind paths pass that null straight
            // on.
            return null;
        }
        for (String recentAppId : mHomeAppsData.mRecentAppIds) {
            for (HomeApp allApp : mHomeAppsData.allApps) {
                if (allApp.appId.equals(recentAppId)) {
                    recentLists.add(allApp);
                }
            }
        }

        return recentLists;
    }

    @Override
    public int getItemCount() {
        // The count has to match the rows getItemViewType can name; each condition here mirrors
        // one section there.
        int count = 0;
        count += mHasEmpty ? 1 : 0;

        if (mHomeAppsData != null) {
            if (!judgePrivateVersion()) {
                // 轮播图
                count += mHomeAppsData.mPlatformSetting != null && mHomeAppsData.mPlatformSetting.mBoardSwitch ? 2 : 1;
                if (mHomeAppsData.homeAppShowSetting != null && mHomeAppsData.homeAppShowSetting.displayCommonApp) {
                    count++;
                }
                // 收藏应用
                if (mHomeAppsData.hasMarkedItem()) {
                    count++;
                }
                // 收集
                if (mHomeAppsData.homeAppShowSetting != null && mHomeAppsData.homeAppShowSetting.mRowCollect) {
                    if (mRecordList != null && mRecordList.size() > 0) {
                        count++;
                    }
                }
            }
            // 置顶应用 (a row of the private layout only, as in getItemViewType)
            if (mHomeAppsData.markedApps != null && !mHomeAppsData.markedApps.isEmpty() && judgePrivateVersion()) {
                count++;
            }
            // 最近使用
            if (mHomeAppsData.isShowRecentApp() && mHomeAppsData.hasRecent() && judgePrivateVersion()) {
                count++;
            }
            // 应用分组入口
            if (!mHomeAppsData.isGroupsAllEmpty()) {
                count++;
            }
            // 置顶分组
            if (mHomeAppsData.markedGroupIds != null && !mHomeAppsData.markedGroupIds.isEmpty()) {
                count += mHomeAppsData.markedGroupIds.size();
            }
            // Same condition as the project-group section in getItemViewType, so each shown group
            // gets one row.
            if ((mHomeAppsData.homeAppShowSetting == null || mHomeAppsData.homeAppShowSetting.isAllAndProject) && !mHomeAppsData.isShowProjectGroupEmpty()) {
                count += mHomeAppsData.mShowGroups.size();
            }
            // 自建应用
            if (!TextUtils.isEmpty(mProjectId)) {
                count++;
            }
            // 外部协作应用
            if (mIsShowExternal) {
                count++;
            }
            // 与我协作
            if (mHomeAppsData.aloneApps != null && !mHomeAppsData.aloneApps.isEmpty() && mShowPersonal) {
                count++;
            }

        }

        // Example on the private layout with no empty row, recent and marked apps shown, one
        // marked group, two shown groups, a group tab and a project id: 1 + 1 + 1 + 2 + 1 + 1 = 7.
        return count;
    }

    @Override
    public int getItemViewType(int position) {

        // i is the position of the next row not yet placed; each shown section either claims the
        // position or moves i past its rows.
        int i = 0;
        if (!judgePrivateVersion()) {
            if (mHomeAppsData.mPlatformSetting != null && mHomeAppsData.mPlatformSetting.mBoardSwitch) {
                // 轮播图
                if (position == 0) {
                    return TYPE_BANNER;
                }
                i++;
            }
            // 工作台 （待办事项）
            if (position == i) {
                return TYPE_PROCESS_TODO;
            }
            i++;
            // 收藏应用
            if (mHomeAppsData.hasMarkedItem()) {
                if (position == i) {
                    return TYPE_APP_COLLECTION;
                }
                i++;
            }
            // 常用应用
            if (mHomeAppsData.homeAppShowSetting != null && mHomeAppsData.homeAppShowSetting.displayCommonApp) {
                if (position == i) {
                    return TYPE_APP_Recent;
                }
                i++;
            }

            // 收集
            if (mHomeAppsData.homeAppShowSetting != null && mHomeAppsData.homeAppShowSetting.mRowCollect) {
                if (mRecordList != null && mRecordList.size() > 0) {
                    if (position == i) {
                        return TYPE_RECORD_COLLECTION;
                    }
                    i++;
                }
            }
            if (mHasEmpty) {
                if (position == i) {
                    return TYPE_EMPTY;
                }
                i++;
            }


            // 置顶分组
            if (mHomeAppsData.markedGroupIds != null && !mHomeAppsData.markedGroupIds.isEmpty()) {
                // Marked groups take a block of rows, so a range test replaces the equality test.
                // With i = 4 and two ids, positions 4 and 5 match.
                if (position < (i + mHomeAppsData.markedGroupIds.size())) {
                    return TYPE_MARKED_GROUP;
                }
                i += mHomeAppsData.markedGroupIds.size();
            }

            // 项目应用
            if (!mHomeAppsData.isShowProjectGroupEmpty() && (mHomeAppsData.homeAppShowSetting == null || mHomeAppsData.homeAppShowSetting.isAllAndProject)) {
                if (position < (i + mHomeAppsData.mShowGroups.size())) {
                    return TYPE_PROJECT_APP;
                }
                i += mHomeAppsData.mShowGroups.size();
            }


            // 应用分组入口
            if (!mHomeAppsData.isGroupsAllEmpty()) {
                if (position == i) {
                    return TYPE_GROUP_TAB_INTO;
                }
                i++;
            }

            // 所有应用，项目内
            if (!TextUtils.isEmpty(mProjectId)) {
                if (position == i) {
                    return TYPE_ALL_APPS;
                }
                i++;
            }


        } else {
            if (mHasEmpty) {
                if (position == 0) {
                    return TYPE_EMPTY;
                }
                i++;
            }
            // 最近使用
            if (mHomeAppsData.hasRecent() && mHomeAppsData.isShowRecentApp()) {
                if (position == i) {
                    return TYPE_RECENT;
                }
                i++;
            }

            if (mHomeAppsData.hasMark()) {
                if (position == i) {
                    return TYPE_MARKED_APP;
                }
                i++;
            }

            // 置顶分组
            if (mHomeAppsData.markedGroupIds != null && !mHomeAppsData.markedGroupIds.isEmpty()) {
                if (position < (i + mHomeAppsData.markedGroupIds.size())) {
                    return TYPE_MARKED_GROUP;
                }
                i += mHomeAppsData.markedGroupIds.size();
            }

            // 项目应用
            if (!mHomeAppsData.isShowProjectGroupEmpty() && (mHomeAppsData.homeAppShowSetting == null || mHomeAppsData.homeAppShowSetting.isAllAndProject)) {
                if (position < (i + mHomeAppsData.mShowGroups.size())) {
                    return TYPE_PROJECT_APP;
                }
                i += mHomeAppsData.mShowGroups.size();
            }

            // 应用分组入口
            if (!mHomeAppsData.isGroupsAllEmpty()) {
                if (position == i) {
                    return TYPE_GROUP_TAB_INTO;
                }
                i++;
            }

            // 所有应用，项目内
            if (!TextUtils.isEmpty(mProjectId)) {
                if (position == i) {
                    return TYPE_ALL_APPS;
                }
                i++;
            }
        }

        // 外部协作应用
        if (mIsShowExternal) {
            if (position == i) {
                return TYPE_EXTERNAL_APP;
            }
            i++;
        }

        // 与我协作
        if (mShowPersonal && mHomeAppsData.aloneApps != null && !mHomeAppsData.aloneApps.isEmpty()) {
            if (position == i) {
                return TYPE_ALONE;
            }
        }

        // Also returned for positions past every section, which onCreateViewHolder turns into an
        // app holder.
        return TYPE_ALL_APPS;
    }

    private boolean judgePrivateVersion() {
        // getItemCount, getItemViewType and onBindViewHolder each call this, so it must give the
        // same answer throughout one layout pass for their offsets to agree.
        return OemTypeEnumBiz.isPrivateAndVersionLowVersion(mContext, "5.2.0");
    }

    public void setData(HomeAppsOutDataV2 homeAppsData) {

        mHomeAppsData = homeAppsData;
        if (mHomeAppsData.hasRecent()) {
            // Keeps only the first 8 recent ids by clearing the tail view, which changes the
            // caller's object. Ten ids become ids 0 through 7.
            if (mHomeAppsData.mRecentAppIds.size() > 8) {
                mHomeAppsData.mRecentAppIds.subList(8, mHomeAppsData.mRecentAppIds.size()).clear();
            }
        }
        // A full refresh, because row count and every offset can change with new data.
        notifyDataSetChanged();
    }

    public void setWorkFlowUnreadCount(WorkFlowUnreadCount unreadCount) {
        mWorkFlowUnreadCount = unreadCount;
    }

    public void setWorkFlowListInfo(ArrayList<NewWorkflowDetailInfoEntity> workFlowListInfo) {
        mWorkFlowListInfo = workFlowListInfo;
    }

    /**
     * Changes the row count in the workbench layout without notifying, so a full refresh such as
     * setData has to follow.
     */
    public void setRecordCollectionData(List<RecordCollectionBean> recordList) {
        mRecordList = recordList;
    }

    public void setProjectID(String id) {
        this.mProjectId = id;
        // id must not be null, since equals is called on it; the outside-company id maps to "" and
        // so hides the TYPE_ALL_APPS row.
        if (id.equals(ResUtil.getStringRes(R.string.company_outside_id))) {
            this.mProjectId = "";
        }
    }

    public void setOnHomeAppActionListener(OnHomeAppActionListener onHomeAppActionListener) {
        mOnHomeAppActionListener = onHomeAppActionListener;
    }

    /**
     * A full refresh, since the empty row shifts every later position.
     */
    public void setHasEmpty(boolean hasEmpty) {
        this.mHasEmpty = hasEmpty;
        notifyDataSetChanged();
    }

    public void setPersonalVisiable(boolean show) {
        // Stored without notifying; the TYPE_ALONE row appears or disappears on the next full
        // refresh.
        mShowPersonal = show;
    }

    public void setListTodoSelectNum(int listTodoSelectNum) {
        this.mListTodoSelectNum = listTodoSelectNum;
    }

    public void setExternalVisiable(boolean show) {
        // Stored without notifying, like setPersonalVisiable.
        mIsShowExternal = show;
    }

    public void setAppSettingCompanines(AppSettingWithCompanies data) {
        // Refreshes every row so that all holders rebind with the new settings.
        mAppSettingWithCompanies = data;
        notifyDataSetChanged();
    }


    /**
     * Callbacks for the app, group-tab and empty holders, which receive this listener in
     * onCreateViewHolder.
     */
    public interface OnHomeAppActionListener {
        void onAppClick(HomeApp homeApp);

        void addApp(String group, HomeAppGroup homeAppGroup);

        void dragEnd(String appIdsJson, int type, String projectId, HomeAppGroup homeAppGroup);

        void onGroupTabClick();

        void onEmptyClick();

        void onExternalExpendClick(boolean isExpend);

        void onAllAppsExpendClick(boolean isExpend);

        void onExpendToogle();
    }

    public interface OnWorkBenchClickListener {
        void onProcessTodoItemClickListener(NewWorkflowDetailInfoEntity entity);

        void onProcessToDoClickListener(int id);

        void onRecordCollectionClickListener(RecordCollectionBean collectionBean);

        void onMoreCollectionClickListener(int position);

        void onRecentAndCollectionClickListener(HomeApp homeApp, int position, boolean isRecentApp);

        void onProcessTodoSwitchListener(int listTodoSelectNum, int selectNum, int isDisplay);
    }

    public void setOnWorkBenchClickListener(OnWorkBenchClickListener listener) {
        mWorkBenchClickListener = listener;
    }

    /*
     * 设置全局应用展开状态
     * */
    public void setAllAppsAndExternalStatus(boolean isExpend, boolean isExternalExpend) {
        // Both flags are read only when a holder is created, so they reach only holders built
        // after this call.
        mIsAllAppsExpend = isExpend;
        mIsExternalExpend = isExternalExpend;
    }

    public void changeRecentMode() {
        // Flips which mode both workbench app rows show, then rebinds all rows to apply it.
        mIsRecentApp = !mIsRecentApp;
        notifyDataSetChanged();
    }


}
