/*
 * Loads the data behind a worksheet view's navigation group panel and its record list, asking
 * WorksheetViewData for data and handing every result to the view through mView. Navigation
 * entries that come from a related worksheet are fetched by zipping the worksheet detail with a
 * page of records. The raw records are then rebuilt into list entities by a generateRecordTemplate
 * overload, which writes the new list back into the entity before the view reads it. Entry counts
 * come from getNavGroupCount, and checkNavShowHasValueItem either prunes the entry list or
 * rebuilds it from those counts. Two counters track paging: mGroupPage for the navigation loads
 * and pageIndex for the main record list, each stepped back when a load-more fails.
 */
package com.lorbedor.presentation.ui.worksheet.presenter.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorbedor.R;
import com.lorbedor.app.utils.LanguageUtil;
import com.lorbedor.data.model.net.worksheet.WorkSheetControlPermission;
import com.lorbedor.data.model.net.worksheet.WorkSheetDetail;
import com.lorbedor.data.model.net.worksheet.WorkSheetDetailAndEntities;
import com.lorbedor.data.model.net.worksheet.WorkSheetNavGroupCount;
import com.lorbedor.data.model.net.worksheet.WorkSheetRecordHistoryEntity;
import com.lorbedor.data.model.net.worksheet.WorksheetRecordListEntity;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateEntity;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetNavGroupShowName;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetView;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetViewAppointItemData;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetViewNavGroup;
import com.lorbedor.data.model.net.worksheet.filter.WorkSheetFilterItem;
import com.lorbedor.data.util.rx.SimpleSubscriber;
import com.lorbedor.domain.viewdata.worksheet.WorksheetViewData;
import com.lorbedor.presentation.biz.OemTypeEnumBiz;
import com.lorbedor.presentation.ui.base.BasePresenter;
import com.lorbedor.presentation.ui.worksheet.presenter.IWorkSheetViewGroupListPresenter;
import com.lorbedor.presentation.ui.worksheet.view.IWorkSheetViewGroupListView;
import com.lorbedor.presentation.util.rx.RxUtil;
import com.lorbedor.presentation.util.worksheet.WorkSheetControlUtils;
import com.mylibs.assist.L;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func2;

public class WorkSheetViewGroupListPresenter<T extends IWorkSheetViewGroupListView> extends BasePresenter<T> implements IWorkSheetViewGroupListPresenter {

    /**
     * Source of every request in this presenter, and the helper that turns raw record results into
     * list entities.
     */
    private final WorksheetViewData mWorkSheetViewData;
    /**
     * Starts at 1. Load-more calls increment it, a failed load-more steps it back and fresh loads
     * reset it.
     */
    private int mGroupPage = 1;
    /**
     * Page of the main record list, in pages of 20. A fresh load in getWorkSheetRecordHistory sets
     * it to 1, getMoreData increments it, and a failed getMoreData steps it back.
     */
    private int pageIndex;

    public WorkSheetViewGroupListPresenter(WorksheetViewData data) {
        mWorkSheetViewData = data;
    }

    /**
     * Takes one of three paths. In "appoint only" mode it fetches the chosen records by id. In
     * "has value" mode on a server that is not below 4.2.0 it returns an empty list at once.
     * Otherwise it fetches one page of up to 10000 related records, adding the view's nav filters
     * when navShow is "3".
     */
    @Override
    public void getRelevanceRowList(WorksheetTemplateControl navGroupControl, String worksheetId, String projectId, boolean isLoadMore, String nextId, WorkSheetView currentView) {

        Observable<WorkSheetRecordHistoryEntity> observable = null;
        // The counter changes before the mode is checked, so the appoint branch below can still
        // override it.
        if (isLoadMore) {
            mGroupPage++;
        } else {
            mGroupPage = 1;
        }
        //导航只显示指定项时按记录id查询
        if (currentView != null && currentView.isNavShowAppoint()) {
            // Appointed records come in one request by id and are not paged, so the view always
            // gets page 1 here, even on load-more.
            mGroupPage = 1;
            String appointItem = currentView.getNavFilters();
            // With no stored nav filters, observable stays null, so no request is made and the
            // view gets nothing.
            if (appointItem != null && !TextUtils.isEmpty(appointItem)) {
                Gson gson = new Gson();
                // The filter string is a JSON array of strings. Each string is itself JSON for one
                // WorkSheetViewAppointItemData, so it is parsed twice.
                ArrayList<String> items = gson.fromJson(appointItem, new TypeToken<List<String>>() {
                }.getType());
                ArrayList<String> idList = new ArrayList<>();
                for (String s : items) {
                    WorkSheetViewAppointItemData item = gson.fromJson(s, WorkSheetViewAppointItemData.class);
                    idList.add(item.mId);
                }
                // Builds a comma-separated id list from the list's toString. For example, ids a1
                // and b2 give "[a1, b2]", which becomes "a1,b2" once brackets and spaces are
                // stripped.
                String arrayStr = idList.toString();
                String ids = arrayStr.replace("[", "").replace("]", "").replace(" ", "");
                // An empty array yields "[]" and then "", so the normal paged query runs without
                // any nav filter.
                if (!TextUtils.isEmpty(ids)) {
                    observable = mWorkSheetViewData.getRowsByIds(navGroupControl.mDataSource, ids, navGroupControl.viewId);
                } else {
                    observable = mWorkSheetViewData.getWorkSheetRecordHistoryNoGenerate(navGroupControl.mDataSource, nextId, 1, "", "", null, 1, mGroupPage,
                            10000, false, 7, null, false, worksheetId, "", navGroupControl.mControlId, projectId, navGroupControl.viewId, null, null);
                }
            }
        } else if (currentView != null && currentView.isNavShowHasValue() && !OemTypeEnumBiz.isPrivateAndVersionLowVersion(mView.context(), "4.2.0")) {
            mView.setRelevanceDatas(new ArrayList<WorksheetRecordListEntity>(), mGroupPage);
            return;
        } else {

            Gson gson = new Gson();
            String navFilters = "";
            ArrayList<WorkSheetFilterItem> viewNavFiler = new ArrayList<>();
            // navShow "3" is the only case where nav filters are sent. They pass through
            // WorkSheetControlUtils.handleItemValuesDynamicIds and are serialized again before the
            // request.
            if (currentView != null && currentView.getNavShow().equals("3")) {
                navFilters = currentView.getNavFilters();
                if (!TextUtils.isEmpty(navFilters)) {
                    try {
                        viewNavFiler = gson.fromJson(navFilters, new TypeToken<List<WorkSheetFilterItem>>() {
                        }.getType());
                        WorkSheetControlUtils.handleItemValuesDynamicIds(viewNavFiler);
                        navFilters = gson.toJson(viewNavFiler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            observable = mWorkSheetViewData.getWorkSheetRecordHistoryNoGenerate(navGroupControl.mDataSource, nextId, 1, "", navFilters, null, 1, mGroupPage,
                    10000, false, 7, null, false, worksheetId, "", navGroupControl.mControlId, projectId, navGroupControl.viewId, null, null);
        }
        // observable is null only on the appoint path with empty filters.
        if (null != observable) {
            // zip emits only when both the worksheet detail and the records arrive, so the
            // template is always present when the entities are built. An error from either one
            // only reaches onError, which prints it and steps a load-more page back.
            Observable.zip(mWorkSheetViewData.getAppWorkSheetDetailInfo(navGroupControl.mDataSource, true, null, true, LanguageUtil.getLocalWebLang(), mView.context()), observable, new Func2<WorkSheetDetail, WorkSheetRecordHistoryEntity, WorkSheetDetailAndEntities>() {
                @Override
                public WorkSheetDetailAndEntities call(WorkSheetDetail workSheetDetail, WorkSheetRecordHistoryEntity workSheetRecordHistoryEntity) {
                    return new WorkSheetDetailAndEntities(workSheetDetail, workSheetRecordHistoryEntity);
                }
            })
                    .compose(RxUtil.<WorkSheetDetailAndEntities>common(mView))
                    .compose(this.<WorkSheetDetailAndEntities>bindToDestroyEvent())
                    .subscribe(new Subscriber<WorkSheetDetailAndEntities>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            if (isLoadMore) {
                                mGroupPage--;
                            }
                        }

                        @Override
                        public void onNext(WorkSheetDetailAndEntities workSheetDetailAndEntities) {
                            // If the detail is missing, nothing reaches the view. Otherwise the
                            // records are rebuilt against the detail's template, and the view gets
                            // the rebuilt list.
                            if (workSheetDetailAndEntities != null && workSheetDetailAndEntities.mWorkSheetDetail != null) {
                                generateRecordTemplate(workSheetDetailAndEntities.mWorkSheetRecordHistoryEntity, workSheetDetailAndEntities.mWorkSheetDetail.template, 1, null, null, navGroupControl);
                                mView.setRelevanceDatas(workSheetDetailAndEntities.mWorkSheetRecordHistoryEntity.mRecordListEntities, mGroupPage);
                            }
                        }
                    });
        }
    }

    /**
     * Rebuilds the records with generatedMoreRelevanceRowEntity and replaces each non-null entry's
     * title with the formatted value of its title control. Callers read the result from
     * entity.mRecordListEntities, not from a return value.
     */
    private void generateRecordTemplate(WorkSheetRecordHistoryEntity entity, WorksheetTemplateEntity mTemplates, int loadType,
                                        ArrayList<WorkSheetControlPermission> mControlPermissions, WorkSheetView workSheetView, WorksheetTemplateControl control) {
        entity.mTemplates = mTemplates;
        ArrayList<WorksheetRecordListEntity> recordListEntities = new ArrayList<>();
        mWorkSheetViewData.generatedMoreRelevanceRowEntity(recordListEntities, entity, loadType, getString(R.string.unnamed), false, mControlPermissions, control, false);
        for (WorksheetRecordListEntity item : recordListEntities) {
            if (item != null) {
                item.mTitle = WorkSheetControlUtils.formatControlTitleValue(item.getTitleControl(), mView.context());
            }
        }
        entity.mRecordListEntities = recordListEntities;
    }

    /**
     * 关联表单多层级展开
     */
    @Override
    public void getRelevanceRowGradeFirstList(WorksheetTemplateControl control, String worksheetId, String projectId, WorkSheetViewNavGroup navGroup, boolean isLoadMore, String nextId, String searchKey) {
        // Paging works as in getRelevanceRowList: load-more advances mGroupPage and a fresh load
        // resets it to 1.
        if (isLoadMore) {
            mGroupPage++;
        } else {
            mGroupPage = 1;
        }
        // For a control of type 35 the control's own viewId is used, otherwise the nav group's
        // viewId (or "" without a group). nextId is sent only when there is no search key; with a
        // search key it is sent as "".
        final Observable<WorkSheetRecordHistoryEntity> recordEx = mWorkSheetViewData.getGradeWorkSheetRecordHistoryByKanban(control.mDataSource,
                searchKey, 1, "", "", getString(R.string.title), 1, mGroupPage,
                10000, false, 10, getString(R.string.unnamed), projectId, control.getType() == 35 ? control.viewId :
                        (navGroup != null ? navGroup.viewId : ""), null, null, 1, TextUtils.isEmpty(searchKey) ? nextId : "", "", "", true);
        Observable.zip(
                mWorkSheetViewData.getAppWorkSheetDetailInfo(control.mDataSource, true, null, true, LanguageUtil.getLocalWebLang(), mView.context()),
                recordEx,
                new Func2<WorkSheetDetail, WorkSheetRecordHistoryEntity, WorkSheetDetailAndEntities>() {
                    @Override
                    public WorkSheetDetailAndEntities call(WorkSheetDetail workSheetDetail, WorkSheetRecordHistoryEntity record) {
                        return new WorkSheetDetailAndEntities(workSheetDetail, record);
                    }
                })
                .compose(RxUtil.<WorkSheetDetailAndEntities>common(mView))
                .compose(this.<WorkSheetDetailAndEntities>bindToDestroyEvent())
                .subscribe(new Subscriber<WorkSheetDetailAndEntities>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more asks for the same page again next time.
                        if (isLoadMore) {
                            mGroupPage--;
                        }
                    }

                    @Override
                    public void onNext(WorkSheetDetailAndEntities workSheetDetailAndEntities) {
                        if (workSheetDetailAndEntities != null && workSheetDetailAndEntities.mWorkSheetDetail != null) {
                            // A null navGroup passes a null id, and equals(null) never matches, so
                            // the lookup returns null and the code falls to the later branches.
                            WorkSheetView firstGroupView =
                                    getWorkSheetViewById(workSheetDetailAndEntities.mWorkSheetDetail.mWorkSheetViews, navGroup != null ? navGroup.viewId : null);
                            if (firstGroupView != null) {
                                // The view's viewControl names a template control whose
                                // mSourceContrilId is passed on to build the multi-level entries.
                                WorksheetTemplateControl tempControl =
                                        WorkSheetControlUtils.getControlById(workSheetDetailAndEntities.mWorkSheetDetail.template.mControls, firstGroupView.viewControl);
                                generateEntityMoreRecordTemplate(workSheetDetailAndEntities.mWorkSheetRecordHistoryEntity, workSheetDetailAndEntities.mWorkSheetDetail.template,
                                        1, null, null, tempControl.mSourceContrilId, null, null, "");
                                mView.setRelevanceDatas(workSheetDetailAndEntities.mWorkSheetRecordHistoryEntity.mRecordListEntities, mGroupPage);
                            } else if (navGroup != null && !TextUtils.isEmpty(navGroup.viewId)) {
                                control.viewId = "";
                                if (isLoadMore) {
                                    mGroupPage--;
                                }
                                getRelevanceRowList(control, worksheetId, projectId, isLoadMore, searchKey, null);
                            } else {
                                // Without a nav group this goes to the public overload, with an
                                // empty source control id and search key.
                                generateRecordTemplate(workSheetDetailAndEntities.mWorkSheetRecordHistoryEntity, workSheetDetailAndEntities.mWorkSheetDetail.template, 1, null, null, "", "");
                                mView.setRelevanceDatas(workSheetDetailAndEntities.mWorkSheetRecordHistoryEntity.mRecordListEntities, mGroupPage);
                            }
                        }
                    }
                });
    }

    /**
     * Builds multi-level entries with generatedGradeViewEntity but no parent record. The result
     * replaces entity.mRecordListEntities.
     */
    public void generateRecordTemplate(WorkSheetRecordHistoryEntity entity, WorksheetTemplateEntity mTemplates, int loadType, ArrayList<WorkSheetControlPermission> mControlPermissions, WorkSheetView workSheetView, String sourceControlId, String searchKey) {
        entity.mTemplates = mTemplates;
        ArrayList<WorksheetRecordListEntity> recordListEntities = new ArrayList<>();
        mWorkSheetViewData.generatedGradeViewEntity(recordListEntities, entity, loadType, getString(R.string.unnamed), false, mControlPermissions, workSheetView, sourceControlId, null, false, null, searchKey);
        entity.mRecordListEntities = recordListEntities;
    }

    /**
     * Same as the public overload, but it also passes a parent record and a parent list. The only
     * caller here passes null for both.
     */
    private void generateEntityMoreRecordTemplate(WorkSheetRecordHistoryEntity entity, WorksheetTemplateEntity mTemplates, int loadType,
                                                  ArrayList<WorkSheetControlPermission> mControlPermissions, WorkSheetView workSheetView,
                                                  String sourceControlId, WorksheetRecordListEntity prantRecord, ArrayList<WorksheetRecordListEntity> parentRecords, String searchKey) {
        entity.mTemplates = mTemplates;
        ArrayList<WorksheetRecordListEntity> recordListEntities = new ArrayList<>();
        mWorkSheetViewData.generatedGradeViewEntity(recordListEntities, entity, loadType, getString(R.string.unnamed), false, mControlPermissions,
                workSheetView, sourceControlId, prantRecord, false, parentRecords, searchKey);
        entity.mRecordListEntities = recordListEntities;
    }

    /**
     * Linear search for the first view with the id. A null list or no match returns null.
     */
    private WorkSheetView getWorkSheetViewById(ArrayList<WorkSheetView> workSheetViews, String viewId) {
        if (workSheetViews != null) {
            for (WorkSheetView view : workSheetViews) {
                if (view.viewId.equals(viewId)) {
                    return view;
                }
            }
            return null;
        }
        return null;
    }


    @Override
    public void getNavGroupCount(String worksheetId, String projectId, String keywords, String filterRangeId, String
            viewId, WorkSheetView currentView) {
        // Empty or null arguments become "", so the counts request never carries null.
        keywords = TextUtils.isEmpty(keywords) ? "" : keywords;
        filterRangeId = TextUtils.isEmpty(filterRangeId) ? "" : filterRangeId;
        viewId = TextUtils.isEmpty(viewId) ? "" : viewId;
        // In "has value" mode on a server that is not below 4.2.0, the request goes out with no
        // view id. Those counts are what checkNavShowHasValueItem later turns into entries.
        if (currentView != null && currentView.isNavShowHasValue() && !TextUtils.isEmpty(viewId) && !OemTypeEnumBiz.isPrivateAndVersionLowVersion(mView.context(), "4.2.0")) {
            viewId = "";//过滤可控控件，有值得传空（相当于不传）
        }
        mWorkSheetViewData.getNavGroup(worksheetId, projectId, keywords, filterRangeId, viewId)
                .compose(RxUtil.<ArrayList<WorkSheetNavGroupCount>>common(mView))
                .compose(this.<ArrayList<WorkSheetNavGroupCount>>bindToDestroyEvent())
                .subscribe(new Subscriber<ArrayList<WorkSheetNavGroupCount>>() {
                    @Override
                    public void onCompleted() {
                        // performClick runs after completion and also after an error. On error the
                        // adapter is refreshed with the data it already has, since no counts
                        // arrived.
                        mView.performClick();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.refreshAdapter();
                        mView.performClick();
                    }

                    @Override
                    public void onNext(ArrayList<WorkSheetNavGroupCount> navGroupCounts) {
                        mView.renderNavGroupCount(navGroupCounts);
                    }
                });
    }

    /**
     * Acts only when navShow is "1". Older servers and option controls have the existing entries
     * pruned in place; otherwise the list is rebuilt from the counts. The optional null item is
     * handled afterwards in every case.
     */
    @Override
    public void checkNavShowHasValueItem(ArrayList<WorkSheetNavGroupShowName> showNames, WorkSheetView workSheetView, ArrayList<WorkSheetNavGroupCount> navGroupCounts, boolean needRefresh) {
        if ("1".equals(workSheetView.getNavShow())) {

            if (OemTypeEnumBiz.isPrivateAndVersionLowVersion(mView.context(), "4.2.0") || mView.getNavControl().isOptionControl()) {//4.2.0以下或选项控件，不过滤空
                if (showNames != null) {
                    Iterator<WorkSheetNavGroupShowName> ite = showNames.iterator();
                    while (ite.hasNext()) {
                        WorkSheetNavGroupShowName showName = ite.next();
                        if (showName.mKey.equals("all")) {//全部的选项
                            continue;
                        }
                        // An entry is removed when no count matches its key, or the matching count
                        // is empty or "0". For example, a count of "3" keeps the entry and "0"
                        // drops it. With a null or empty counts list, every entry except "all" is
                        // removed.
                        boolean isRemove = false;
                        WorkSheetNavGroupCount currentShowItem;
                        if (navGroupCounts == null || navGroupCounts.size() == 0) {
                            isRemove = true;
                        } else {
                            currentShowItem = getNavGroupCountByKey(navGroupCounts, showName.mKey);
                            if (currentShowItem == null || TextUtils.isEmpty(currentShowItem.mCount) || "0".equals(currentShowItem.mCount)) {
                                isRemove = true;
                            }
                        }
                        if (isRemove) {
                            // Removing through the iterator keeps the loop valid, and any removal
                            // forces a refresh.
                            ite.remove();
                            needRefresh = true;
                        }
                    }
                }
            } else {//4.2.0以上过滤空
                // Keeps only index 0, then appends one entry for each count whose key is neither
                // "all" nor "". The count key serves as both mKey and value. This branch never
                // sets needRefresh itself.
                if (showNames != null && showNames.size() > 1) {
                    showNames.subList(1, showNames.size()).clear();
                }
                // Without counts (or without a list to fill) only that first entry stays.
                if (navGroupCounts != null && showNames != null) {
                    for (WorkSheetNavGroupCount count : navGroupCounts) {
                        if ("all".equals(count.mKey) || "".equals(count.mKey)) {//全部和空
                            continue;
                        } else {
                            WorkSheetNavGroupShowName item = new WorkSheetNavGroupShowName();
                            item.mKey = count.mKey;
                            item.value = count.mKey;
                            item.name = count.name;
                            item.count = count.mCount;
                            showNames.add(item);
                        }
                    }
                }

            }
        }

        // Gives the null-item step below a list to work on.
        if (showNames == null) {
            showNames = new ArrayList<>();
        }

        // The null item is added only when the view asks for it and no keyword is typed. It takes
        // its count from the matching count entry when there is one. The duplicate check uses
        // contains, so it depends on WorkSheetNavGroupShowName's equals.
        if (workSheetView != null && workSheetView.showNullItem() && TextUtils.isEmpty(mView.getKeyWords())) {
            WorkSheetNavGroupShowName nullItem = WorkSheetControlUtils.generateNullItem(workSheetView, mView.context());
            WorkSheetNavGroupCount currentShowItem = WorkSheetControlUtils.getNavGroupCountByKey(navGroupCounts, nullItem.mKey);
            if (currentShowItem != null) {
                nullItem.count = currentShowItem.mCount;
            }
            if (!showNames.contains(nullItem)) {
                showNames.add(nullItem);
            }
        }


        // The adapter is refreshed only if the caller asked for it or the pruning branch removed
        // an entry.
        if (needRefresh) {
            mView.refreshAdapter();
        }
    }

    /**
     * Returns the first count whose key equals the given key. Any exception in the loop, such as
     * one from a null mKey, is printed and the method returns null.
     */
    private WorkSheetNavGroupCount getNavGroupCountByKey(ArrayList<WorkSheetNavGroupCount> navGroupCounts, String key) {
        try {
            if (navGroupCounts != null && navGroupCounts.size() > 0) {
                for (WorkSheetNavGroupCount item : navGroupCounts) {
                    if (item.mKey.equals(key)) {
                        return item;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void getWorkSheetRecordHistory(String worksheetId, String rowsId, int rowType, int getType, String filterItems, String notFilterRangeId,
                                          boolean notUser, boolean loadMore, int displayControl, String projectId, String viewId,
                                          final ArrayList<WorkSheetControlPermission> mControlPermissions, final WorkSheetView workSheetView,
                                          final WorksheetTemplateEntity template, String searchKey, String postType, final boolean onGetCount,
                                          final boolean isGroupSearch, String navItem) {
        // Load-more goes entirely to getMoreData. Only a fresh load resets the page and shows the
        // loading view.
        if (loadMore) {
            getMoreData(worksheetId, rowsId, rowType, getType, filterItems, notFilterRangeId, notUser, displayControl, projectId, viewId, mControlPermissions, workSheetView, template, searchKey, postType, isGroupSearch, navItem);
            return;
        }
        pageIndex = 1;
        mWorkSheetViewData.getNewWorkSheetRecordHistoryFasterNavFilter(worksheetId, rowsId, rowType, filterItems, notFilterRangeId,
                getString(R.string.title), getType, pageIndex, 20, notUser, displayControl, getString(R.string.unnamed), false, projectId, viewId, workSheetView, searchKey, postType, navItem, false, null)
                .compose(this.<WorkSheetRecordHistoryEntity>bindToDestroyEvent())
                .compose(RxUtil.<WorkSheetRecordHistoryEntity>applyAsySchedulers())
                .compose(RxUtil.<WorkSheetRecordHistoryEntity>loadingView(mView))
                .subscribe(new SimpleSubscriber<WorkSheetRecordHistoryEntity>() {
                    @Override
                    public void onNext(final WorkSheetRecordHistoryEntity result) {
                        generateRecordTemplate(result, template, getType, mControlPermissions, workSheetView);
                        // A group search counts as success whatever its resultCode. Otherwise only
                        // resultCode 1 does, and any other code opens the error screen with that
                        // code and, when known, the entity name.
                        if (isGroupSearch || result.resultCode == 1) {
                            if (result.mWorkSheetDetail != null) {
                                mView.setWorksheetInfo(result.mWorkSheetDetail);
                                mView.updateEntityName(result.mWorkSheetDetail.mEntityname);
                            }
                            //非分组搜索且无数据时显示空状态
                            if (!isGroupSearch && (result.mRecordListEntities == null || result.mRecordListEntities.isEmpty())) {
                                mView.setMoreItemVisible(2, false);
                                mView.showError(null);
                            } else {
                                mView.setMoreItemVisible(2, true);
                                // With onGetCount the view gets an empty list but the real total.
                                // The "more" flag is true only when exactly 20 rows came back: 20
                                // rows suggest another page, 13 mark the last. On this path
                                // loadMore is always false, so the fourth argument is always true.
                                mView.loadData(onGetCount ? new ArrayList<WorksheetRecordListEntity>() : result.mRecordListEntities, result.mCount, !onGetCount && result.mRecordListEntities.size() == 20, !loadMore, isGroupSearch);
                            }
                        } else {
                            L.d("worksheetId:" + worksheetId + " appId:" + projectId + "  viewid:" + viewId);
                            if (result.mWorkSheetDetail != null) {
                                mView.intoErrorActivity(result.resultCode, result.mWorkSheetDetail.mEntityname);
                            } else {
                                mView.intoErrorActivity(result.resultCode, null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed fresh load hides item 2 and hands the error to the view.
                        mView.setMoreItemVisible(2, false);
                        mView.showError(e);

                    }
                });
    }

    private void getMoreData(String worksheetId, String rowsId, int rowType, int getType, String filterItems, String notFilterRangeId,
                             boolean notUser, int displayControl, String projectId, String viewId,
                             final ArrayList<WorkSheetControlPermission> mControlPermissions, final WorkSheetView workSheetView,
                             final WorksheetTemplateEntity template, String searchKey, String postType, final boolean isGroupSearch,
                             String navItem) {
        // Advances before the request, so the first load-more after a fresh load asks for page 2.
        pageIndex++;
        mWorkSheetViewData.getNewWorkSheetRecordHistoryFasterNavFilter(worksheetId, rowsId, rowType, filterItems, notFilterRangeId,
                getString(R.string.title), getType, pageIndex, 20, notUser, displayControl, getString(R.string.unnamed), false, projectId, viewId, workSheetView, searchKey, postType, navItem, false, null)
                .compose(this.<WorkSheetRecordHistoryEntity>bindToDestroyEvent())
                .compose(RxUtil.<WorkSheetRecordHistoryEntity>applyAsySchedulers())
                .subscribe(new SimpleSubscriber<WorkSheetRecordHistoryEntity>() {
                    @Override
                    public void onNext(WorkSheetRecordHistoryEntity result) {
                        generateRecordTemplate(result, template, getType, mControlPermissions, workSheetView);
                        // An empty non-group page reports showLoadMoreError(false). A failed
                        // request reports true and steps pageIndex back, so a retry asks for the
                        // same page.
                        if (!isGroupSearch && (result.mRecordListEntities == null || result.mRecordListEntities.isEmpty())) {
                            mView.showLoadMoreError(false);
                        } else {
                            mView.loadData(result.mRecordListEntities, result.mCount, result.mRecordListEntities.size() == 20, false, isGroupSearch);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        pageIndex--;
                        mView.showLoadMoreError(true);
                    }
                });
    }

    /**
     * Builds flat entries with generatedEntity, passing the caller's getType as the load type. The
     * result replaces entity.mRecordListEntities.
     */
    private void generateRecordTemplate(WorkSheetRecordHistoryEntity entity, WorksheetTemplateEntity mTemplates, int loadType,
                                        ArrayList<WorkSheetControlPermission> mControlPermissions, WorkSheetView workSheetView) {
        entity.mTemplates = mTemplates;
        ArrayList<WorksheetRecordListEntity> recordListEntities = new ArrayList<>();
        mWorkSheetViewData.generatedEntity(recordListEntities, entity, loadType, getString(R.string.unnamed), false, mControlPermissions, workSheetView, false);
        entity.mRecordListEntities = recordListEntities;
    }


}
