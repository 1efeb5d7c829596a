/*
 * Renders one section of the home app list inside a RecyclerView: a header row with an icon, a
 * title and an app count, above a four-column grid of the section's apps. The view type, fixed
 * when the holder is built, picks the header look and decides whether tapping the header collapses
 * the grid. bind fills the grid with a HomeAppV2Adapter, attaches a drag-to-sort helper and picks
 * the empty-state views. Expansion state lives in the holder, and each toggle is reported to the
 * OnHomeAppActionListener, as is the app order when a drag ends. bind may run again on the same
 * holder, so each call replaces the grid adapter and the sort helper.
 */
package com.lorbedor.presentation.ui.home.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lorbedor.R;
import com.lorbedor.app.utils.ResUtil;
import com.lorbedor.data.model.local.AppSettingWithCompanies;
import com.lorbedor.data.model.local.Company;
import com.lorbedor.data.model.net.apk.HomeApp;
import com.lorbedor.data.model.net.apk.HomeAppGroup;
import com.lorbedor.data.model.net.apk.HomeAppsOutDataV2;
import com.lorbedor.presentation.biz.OemTypeEnumBiz;
import com.lorbedor.presentation.eventbus.MDEventBus;
import com.lorbedor.presentation.ui.home.adapter.HomeAppV2Adapter;
import com.lorbedor.presentation.ui.home.adapter.MyHomeGroupAppOutV2Adapter;
import com.lorbedor.presentation.ui.task.event.EventInterceptDragEvent;
import com.lorbedor.presentation.util.imageloader.ImageLoadGlideCallBack;
import com.lorbedor.presentation.util.imageloader.ImageLoader;
import com.lorbedor.presentation.util.imageloader.ImageUtil;
import com.lorbedor.presentation.util.view.recyclerview.DragToSortCallback;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves a single section kind, since mViewType is final and every branch in bind and
 * in the header click handler reads it.
 */
public class MyHomeGroupAppOutV2ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_expend)
    ImageView mIvExpend;
    @BindView(R.id.llExpend)
    LinearLayout mLlExpend;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvEmptyTips)
    TextView mTvEmptyTips;
    @BindView(R.id.iv_type_icon)
    ImageView mIvTypeIcon;
    @BindView(R.id.tv_type_name)
    TextView mTvTypeName;
    @BindView(R.id.tv_app_count)
    TextView mTvAppCount;
    @BindView(R.id.space)
    Space mSpace;
    @BindView(R.id.v_bottom_space)
    View mBottomSpace;
    @BindView(R.id.tvAllProjects)
    TextView mTvAllProjects;
    @BindView(R.id.llEmpty)
    LinearLayout mWndEmpty;
    /**
     * Created anew on each bind that has data, and kept so the next bind can detach it from the
     * grid before attaching a replacement.
     */
    private ItemTouchHelper mItemSortHelper;
    private DragToSortCallback mSortCallback;
    /**
     * Whether the all-apps grid is shown; seeded from the constructor argument, flipped on each
     * header tap, and read again on every bind so a rebind keeps the current state.
     */
    private boolean mIsAllAppsExpend = true;
    /**
     * Same role as mIsAllAppsExpend, for the external-app section.
     */
    private boolean mIsExternalExpend = true;
    private final int mViewType;

    private final Context mContext;

    private final MyHomeGroupAppOutV2Adapter.OnHomeAppActionListener mOnHomeAppActionListener;

    public MyHomeGroupAppOutV2ViewHolder(ViewGroup parent, int viewType, boolean mIsAllAppsExpend, boolean mIsExternalExpend, MyHomeGroupAppOutV2Adapter.OnHomeAppActionListener onHomeAppActionListener) {
        // Inflated with attachToRoot false because RecyclerView adds the item view itself;
        // ButterKnife must bind before any view field is touched below.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_home_app_out_v2, parent, false));
        ButterKnife.bind(this, itemView);
        mContext = parent.getContext();
        this.mIsAllAppsExpend = mIsAllAppsExpend;
        this.mIsExternalExpend = mIsExternalExpend;
        this.mViewType = viewType;
        // Every section lays out its apps four to a row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        this.mOnHomeAppActionListener = onHomeAppActionListener;
    }

    public void bind(final HomeAppGroup data, final String projectId, final AppSettingWithCompanies appSettingWithCompanies, final HomeAppsOutDataV2 mHomeAppsData) {
        // Stays false for any brand other than the two below, for section types other than all
        // apps and marked group, or for an empty projectId; it is read only by the all-apps empty
        // state near the end of bind.
        boolean isCanCreateApp = false;
        //只有明道云或私有部署版才可能新建应用
        if (OemTypeEnumBiz.isLorbeDor() || OemTypeEnumBiz.isPrivate()) {
            if ((mViewType == MyHomeGroupAppOutV2Adapter.TYPE_ALL_APPS || mViewType == MyHomeGroupAppOutV2Adapter.TYPE_MARKED_GROUP) && !TextUtils.isEmpty(projectId)) {
                //私有部署版，读取 createAppDicts 判断组织是否可创建应用
                if (OemTypeEnumBiz.isPrivate()) {
                    if (appSettingWithCompanies != null && appSettingWithCompanies.mAppSetting != null) {
                        // Looked up first because the admin rule below needs it; null when the
                        // list is null or empty or has no entry for projectId.
                        Company company = getCompanyById(appSettingWithCompanies.mCompanies, projectId);
                        //判断是否有创建应用，再判断是否管理员
                        if (!TextUtils.isEmpty(appSettingWithCompanies.mAppSetting.createAppDicts)) {
                            try {
                                // createAppDicts is parsed as a JSON object keyed by project id; a
                                // missing key leaves creation off, and malformed JSON is logged
                                // and also leaves it off. Example: {"p1":true} with projectId p1
                                // gives true.
                                JSONObject createAppDicts = new JSONObject(appSettingWithCompanies.mAppSetting.createAppDicts);
                                if (createAppDicts.has(projectId)) {
                                    isCanCreateApp = createAppDicts.getBoolean(projectId);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (appSettingWithCompanies.mAppSetting.onlyAdminCreateApp) {
                            // With admin-only creation, a true flag from the dictionary survives
                            // only for an admin of a known company; p1 set to true but a non-admin
                            // company gives false.
                            isCanCreateApp = company != null && company.isAdmin && isCanCreateApp;
                        }
                    }
                } else {
                    //其他走原先设置逻辑
                    //没有找到对应组织，默认可以创建
                    isCanCreateApp = true;
                    //仅管理员可创建应用时，需为管理员才能新建应用
                    if (appSettingWithCompanies != null) {
                        Company company = getCompanyById(appSettingWithCompanies.mCompanies, projectId);
                        // Only a found company that restricts creation to managers can turn the
                        // default off; a null settings object or an unknown project keeps true.
                        if (company != null && company.mOnlyManagerCreateApp) {
                            isCanCreateApp = company.isAdmin;
                        }
                    }
                }
            }
        }
        // Sets the header for each section type; only all apps and external app show the expand
        // arrow, and for them the arrow icon and the spacer follow the stored expansion state.
        switch (mViewType) {
            case MyHomeGroupAppOutV2Adapter.TYPE_MARKED_APP:
                mIvTypeIcon.setVisibility(View.VISIBLE);
                mIvTypeIcon.setImageResource(R.drawable.ic_home_app_star);
                mTvTypeName.setText(ResUtil.getStringRes(R.string.star_app));
                mLlExpend.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mIvExpend.setVisibility(View.GONE);
                break;
            case MyHomeGroupAppOutV2Adapter.TYPE_ALL_APPS:
                mIvTypeIcon.setVisibility(View.VISIBLE);
                mIvTypeIcon.setImageResource(R.drawable.ic_all_app);
                mTvTypeName.setText(ResUtil.getStringRes(R.string.all_app));
                mLlExpend.setVisibility(View.VISIBLE);
                mIvExpend.setVisibility(View.VISIBLE);
                mSpace.setVisibility(mIsAllAppsExpend ? View.VISIBLE : View.GONE);
                mIvExpend.setImageResource(mIsAllAppsExpend ? R.drawable.icon_bench_reduce_delegation : R.drawable.icon_bench_adddelegation);
                break;
            case MyHomeGroupAppOutV2Adapter.TYPE_ALONE:
                mIvTypeIcon.setVisibility(View.VISIBLE);
                mIvTypeIcon.setImageResource(R.drawable.ic_task_principal);
                mTvTypeName.setText(ResUtil.getStringRes(R.string.personal));
                mLlExpend.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mIvExpend.setVisibility(View.GONE);
                break;
            case MyHomeGroupAppOutV2Adapter.TYPE_EXTERNAL_APP:
                mIvTypeIcon.setVisibility(View.VISIBLE);
                mIvTypeIcon.setImageResource(R.drawable.ic_extenal_app);
                mTvTypeName.setText(ResUtil.getStringRes(R.string.cooperation_outside));
                mLlExpend.setVisibility(View.VISIBLE);
                mIvExpend.setVisibility(View.VISIBLE);
                mBottomSpace.setVisibility(View.GONE);
                mSpace.setVisibility(mIsExternalExpend ? View.VISIBLE : View.GONE);
                mIvExpend.setImageResource(mIsExternalExpend ? R.drawable.icon_bench_reduce_delegation : R.drawable.icon_bench_adddelegation);
                break;
            case 5:

                break;
            case MyHomeGroupAppOutV2Adapter.TYPE_MARKED_GROUP: {
                mIvTypeIcon.setVisibility(View.VISIBLE);
                mBottomSpace.setVisibility(View.GONE);
                // A null group shows an empty title. The icon is cleared and set once the remote
                // image of this group loads; a load of an earlier bind is dropped.
                mTvTypeName.setText(data != null ? data.name : "");
                mIvTypeIcon.setImageDrawable(null);
                mIvTypeIcon.setTag(data);
                if (data != null && !TextUtils.isEmpty(data.iconUrl)) {
                    // A failed load leaves the icon blank, since onFailed does nothing.
                    ImageLoader.displayImageWithGlide(mContext, data.iconUrl, new ImageLoadGlideCallBack() {
                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            if (mIvTypeIcon.getTag() == data) {
                                mIvTypeIcon.setImageBitmap(bitmap);
                                // The tint is applied after the bitmap is set, so it colors the
                                // loaded image.
                                ImageUtil.changeImageColor(mIvTypeIcon, ResUtil.getColorRes(R.color.home_app_icon));
                            }
                        }

                        @Override
                        public void onFailed() {
                        }
                    });
                }
                mLlExpend.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mIvExpend.setVisibility(View.GONE);
                break;
            }
            case MyHomeGroupAppOutV2Adapter.TYPE_RECENT:
                mIvTypeIcon.setVisibility(View.VISIBLE);
                mIvTypeIcon.setImageResource(R.drawable.ic_app_recent_used);
                mTvTypeName.setText(ResUtil.getStringRes(R.string.use_recently));
                mLlExpend.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mIvExpend.setVisibility(View.GONE);
                break;
            case MyHomeGroupAppOutV2Adapter.TYPE_PROJECT_APP:
                mIvTypeIcon.setVisibility(View.VISIBLE);
                mBottomSpace.setVisibility(View.GONE);
                mTvTypeName.setText(data != null ? data.name : "");
                mIvTypeIcon.setImageDrawable(null);
                // Same icon flow as the marked group: cleared, tagged with data, and set only if
                // the loaded bitmap still belongs to this group when it arrives.
                mIvTypeIcon.setTag(data);
                if (data != null && !TextUtils.isEmpty(data.iconUrl)) {
                    ImageLoader.displayImageWithGlide(mContext, data.iconUrl, new ImageLoadGlideCallBack() {
                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            if (mIvTypeIcon.getTag() == data) {
                                mIvTypeIcon.setImageBitmap(bitmap);
                                ImageUtil.changeImageColor(mIvTypeIcon, ResUtil.getColorRes(R.color.home_app_icon));
                            }
                        }

                        @Override
                        public void onFailed() {
                        }
                    });
                }
                mLlExpend.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mIvExpend.setVisibility(View.GONE);
                break;
        }
        // A new listener is set on every bind; taps on sections other than all apps and external
        // app do nothing. A toggle updates the grid, the arrow and the spacer together, then
        // reports the new state to the listener.
        mLlExpend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewType == MyHomeGroupAppOutV2Adapter.TYPE_ALL_APPS) {
                    mIsAllAppsExpend = !mIsAllAppsExpend;
                    mRecyclerView.setVisibility(mIsAllAppsExpend ? View.VISIBLE : View.GONE);
                    mIvExpend.setImageResource(mIsAllAppsExpend ? R.drawable.icon_bench_reduce_delegation : R.drawable.icon_bench_adddelegation);
                    mSpace.setVisibility(mIsAllAppsExpend ? View.VISIBLE : View.GONE);
                    mOnHomeAppActionListener.onAllAppsExpendClick(mIsAllAppsExpend);
                } else if (mViewType == MyHomeGroupAppOutV2Adapter.TYPE_EXTERNAL_APP) {
                    mIsExternalExpend = !mIsExternalExpend;
                    mRecyclerView.setVisibility(mIsExternalExpend ? View.VISIBLE : View.GONE);
                    mIvExpend.setImageResource(mIsExternalExpend ? R.drawable.icon_bench_reduce_delegation : R.drawable.icon_bench_adddelegation);
                    mSpace.setVisibility(mIsExternalExpend ? View.VISIBLE : View.GONE);
                    mOnHomeAppActionListener.onExternalExpendClick(mIsExternalExpend);
                }
            }
        });
        // The count is blank for recent apps and for a null or empty list; a group with 3 apps
        // shows "3".
        mTvAppCount.setText(mViewType != MyHomeGroupAppOutV2Adapter.TYPE_RECENT && data != null && data.mApps != null && data.mApps.size() > 0 ? String.valueOf(data.mApps.size()) : "");
        if (data != null) {
            // The last argument is true only for a marked group; the adapter gets the same
            // data.mApps list that the sort callback below is built over.
            final HomeAppV2Adapter adapter = new HomeAppV2Adapter(data.mApps, mViewType, mOnHomeAppActionListener, projectId, appSettingWithCompanies, data, mViewType == MyHomeGroupAppOutV2Adapter.TYPE_MARKED_GROUP);
            mRecyclerView.setAdapter(adapter);
            //设置初始化展开状态全部应用默认展开
            if (mViewType == MyHomeGroupAppOutV2Adapter.TYPE_ALL_APPS) {
                mRecyclerView.setVisibility(mIsAllAppsExpend ? View.VISIBLE : View.GONE);
            } else if (mViewType == MyHomeGroupAppOutV2Adapter.TYPE_EXTERNAL_APP) {
                mRecyclerView.setVisibility(mIsExternalExpend ? View.VISIBLE : View.GONE);
            } else {
                mRecyclerView.setVisibility(View.VISIBLE);
            }
            // Built over the adapter and data.mApps; onMove only defers to the base class, and
            // long press never starts a drag, so dragging rests on the helper handed to the
            // adapter below.
            mSortCallback = new DragToSortCallback(adapter, data.mApps) {
                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                    return super.onMove(recyclerView, viewHolder, target);
                }

                @Override
                public boolean isLongPressDragEnabled() {
                    return false;
                }
            };
            mSortCallback.setOnDragOrSwipeEndListener(new DragToSortCallback.OnDragOrSwipeEndListener() {
                @Override
                public void onDragSwipeEnd() {
                    // Reads data.mApps as it stands when the drag ends and sends its ids as a JSON
                    // array; if the list then holds apps a and b in that order, the string is
                    // ["a","b"].
                    ArrayList<String> array = new ArrayList<String>();
                    for (HomeApp app : data.mApps) {
                        array.add(app.appId);
                    }
                    int type = mViewType;
                    if (mViewType == MyHomeGroupAppOutV2Adapter.TYPE_MARKED_APP) {
                        //未标记显示全部组织时，按类型 7 提交排序
                        type = mHomeAppsData != null && mHomeAppsData.isShowAllProjectMarked() ? mViewType : 7;
                    }
                    if (mOnHomeAppActionListener != null) {
                        // A null or empty projectId is sent as an empty string.
                        mOnHomeAppActionListener.dragEnd(new Gson().toJson(array), type, TextUtils.isEmpty(projectId) ? "" : projectId, data);
                    }
                    //排序完毕，恢复滑动拦截
                    MDEventBus.getBus().post(new EventInterceptDragEvent(false));
                }
            });
            // The helper of an earlier bind lets go of the grid first.
            if (mItemSortHelper != null) {
                mItemSortHelper.attachToRecyclerView(null);
            }
            // Attaching comes after the detach above, and the adapter receives the same helper
            // that is attached to this grid.
            mItemSortHelper = new ItemTouchHelper(mSortCallback);
            mItemSortHelper.attachToRecyclerView(mRecyclerView);
            adapter.setTouchHelper(mItemSortHelper);
        } else {
            // Without a group the grid is hidden and no new helper is made; a helper from an
            // earlier bind stays attached.
            mRecyclerView.setVisibility(View.GONE);
        }
        // Empty-state views are chosen only when there are no apps; otherwise both the tip and the
        // WND layout are hidden.
        if (data == null || data.mApps == null || data.mApps.isEmpty()) {
            if (mViewType == MyHomeGroupAppOutV2Adapter.TYPE_EXTERNAL_APP) {
                mTvEmptyTips.setVisibility(View.VISIBLE);
                mTvEmptyTips.setText(R.string.no_external_app);
            } else if (mViewType == MyHomeGroupAppOutV2Adapter.TYPE_ALL_APPS) {
                // For all apps, the tip shows only when the user can't create an app, judged by
                // isCanCreateApp from the top of bind; WND shows its own empty layout in place of
                // the tip.
                if (OemTypeEnumBiz.isPrivate()) {
                    mWndEmpty.setVisibility(View.GONE);
                    mTvEmptyTips.setText(R.string.not_dispatch_app);
                    mTvEmptyTips.setVisibility(isCanCreateApp ? View.GONE : View.VISIBLE);
                } else if (OemTypeEnumBiz.isWND()) {
                    mWndEmpty.setVisibility(View.VISIBLE);
                    mTvEmptyTips.setVisibility(View.GONE);
                } else {
                    mWndEmpty.setVisibility(View.GONE);
                    mTvEmptyTips.setText(R.string.not_dispatch_app_publish_version);
                    mTvEmptyTips.setVisibility(isCanCreateApp ? View.GONE : View.VISIBLE);
                }
            } else {
                // Other section types show no tip and leave the WND layout as it was.
                mTvEmptyTips.setVisibility(View.GONE);
            }
        } else {
            mTvEmptyTips.setVisibility(View.GONE);
            mWndEmpty.setVisibility(View.GONE);
        }
        // The all-projects label appears only in the marked-app section when
        // isShowAllProjectMarked is true; a null mHomeAppsData hides it.
        mTvAllProjects.setVisibility(mViewType == MyHomeGroupAppOutV2Adapter.TYPE_MARKED_APP && mHomeAppsData != null && mHomeAppsData.isShowAllProjectMarked() ? View.VISIBLE : View.GONE);
    }


    /**
     * Returns the first company whose companyId equals projectId, or null for a null or empty list
     * or when nothing matches. Callers in bind reach it only after checking that projectId is
     * non-empty.
     */
    private Company getCompanyById(ArrayList<Company> companies, String projectId) {
        if (companies != null && companies.size() > 0) {
            for (Company company : companies) {
                if (company.companyId.equals(projectId)) {
                    return company;
                }
            }
            return null;
        } else {
            return null;
        }
    }
}
