/*
 * Domain-side access to worksheets. It offers pass-through queries to the worksheet repository,
 * plus three row queries that funnel into one JSON POST body built by getRows. The row queries
 * differ only in which argument fills keyWords, navGroupFilters and kanbanKey; their other
 * parameters do not reach the request. The generated* methods all delegate to buildRecords, which
 * appends items to the caller's list, and the grade variant then links each new item to a parent
 * row. No state is kept between calls beyond the injected collaborators.
 */
package com.lorbedor.domain.viewdata.worksheet;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorbedor.data.cache.source.app.IAppDataSource;
import com.lorbedor.data.cache.source.lang.ILangInfoDataSource;
import com.lorbedor.data.model.global.GlobalEntity;
import com.lorbedor.data.model.net.worksheet.RecordCollectionBean;
import com.lorbedor.data.model.net.worksheet.WorkSheetControlPermission;
import com.lorbedor.data.model.net.worksheet.WorkSheetDetail;
import com.lorbedor.data.model.net.worksheet.WorkSheetNavGroupCount;
import com.lorbedor.data.model.net.worksheet.WorkSheetRecordHistoryEntity;
import com.lorbedor.data.model.net.worksheet.WorksheetRecordListEntity;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetView;
import com.lorbedor.data.repository.discussion.IDiscussionRepository;
import com.lorbedor.data.repository.worksheet.IWorksheetRepository;
import com.lorbedor.presentation.util.worksheet.WorkSheetControlUtils;

import java.util.ArrayList;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;

/**
 * Worksheets and their records.
 */
public class WorksheetViewData {

    /**
     * Every query in this class goes through this repository.
     */
    public IWorksheetRepository mWorksheetRepository;

    public IDiscussionRepository mDiscussionRepository;

    public GlobalEntity mGlobalEntity;

    public IAppDataSource mAppDataSource;

    public ILangInfoDataSource mLangInfoDataSource;

    public WorksheetViewData(IWorksheetRepository worksheetRepository, IDiscussionRepository discussionRepository, GlobalEntity globalEntity, IAppDataSource appDataSource, ILangInfoDataSource langInfoDataSource) {
        mWorksheetRepository = worksheetRepository;
        mDiscussionRepository = discussionRepository;
        mGlobalEntity = globalEntity;
        mAppDataSource = appDataSource;
        mLangInfoDataSource = langInfoDataSource;
    }

    /**
     * The worksheet with its template and views as asked; the language and context stay unused,
     * the server answers in the language it has.
     */
    public Observable<WorkSheetDetail> getAppWorkSheetDetailInfo(String worksheetId, boolean getTemplate, String appId, boolean getViews, String lang, Context context) {
        return mWorksheetRepository.getWorksheetDetail(worksheetId, getTemplate, getViews);
    }

    public Observable<WorkSheetRecordHistoryEntity> getRowsByIds(String worksheetId, String rowIds, String viewId) {
        return mWorksheetRepository.getRowsByIds(worksheetId, rowIds, viewId);
    }

    /**
     * The records the user collected in the organization, in all of them when null; newest first.
     */
    public Observable<ArrayList<RecordCollectionBean>> getMarkedRecords(String projectId) {
        return mWorksheetRepository.getMarkedRecords(projectId);
    }

    /**
     * A page of raw rows matching the keywords and both filter lists (JSON arrays of filter items).
     */
    public Observable<WorkSheetRecordHistoryEntity> getWorkSheetRecordHistoryNoGenerate(String worksheetId, String keyWords, int rowType, String filterItems, String navFilters,
                                                                                      String title, int getType, int pageIndex, int pageSize, boolean notUser, int displayControl,
                                                                                      String unnamed, boolean isRelevance, String relationWorksheetId, String rowId, String controlId,
                                                                                      String projectId, String viewId, String sortId, String sortType) {
        // Only the worksheet, view, page, keywords, filterItems and navFilters reach the body.
        // kanbanKey is null, so the body carries no kanbanKey property.
        return getRows(worksheetId, viewId, pageIndex, pageSize, keyWords, filterItems, navFilters, null);
    }

    /**
     * A page of the rows under the kanban key (a parent row id, "" for the first level) by the
     * view's parent control.
     */
    public Observable<WorkSheetRecordHistoryEntity> getGradeWorkSheetRecordHistoryByKanban(String worksheetId, String keyWords, int rowType, String filterItems, String notFilterRangeId,
                                                                                         String title, int getType, int pageIndex, int pageSize, boolean notUser, int displayControl,
                                                                                         String unnamed, String projectId, String viewId, String sortId, String sortType, int kanbanIndex,
                                                                                         String kanbanKey, String layer, String navItem, boolean isGrade) {
        // No nav filters are passed, so navGroupFilters goes out as an empty array. A null
        // kanbanKey leaves the property out, while an empty key is sent as "".
        return getRows(worksheetId, viewId, pageIndex, pageSize, keyWords, filterItems, null, kanbanKey);
    }

    /**
     * A page of the view's rows matching the keywords, the filters and the chosen nav group item.
     */
    public Observable<WorkSheetRecordHistoryEntity> getNewWorkSheetRecordHistoryFasterNavFilter(String worksheetId, String rowsId, int rowType, String filterItems, String notFilterRangeId,
                                                                                              String title, int getType, int pageIndex, int pageSize, boolean notUser, int displayControl,
                                                                                              String unnamed, boolean isRelevance, String projectId, String viewId, WorkSheetView view,
                                                                                              String searchKey, String postType, String navItem, boolean isGroupSearch, String sortControls) {
        // searchKey fills keyWords, and navItem is parsed by filters() as the nav filter JSON, so
        // it must be JSON text or empty.
        return getRows(worksheetId, viewId, pageIndex, pageSize, searchKey, filterItems, navItem, null);
    }

    public Observable<ArrayList<WorkSheetNavGroupCount>> getNavGroup(String worksheetId, String projectId, String keywords, String filterRangeId, String viewId) {
        return mWorksheetRepository.getNavGroupCount(worksheetId, keywords, viewId);
    }

    /**
     * Builds one JSON object with ids, paging, keywords and two filter fields, and posts it as
     * UTF-8 JSON. Gson's addProperty stores a null string as JsonNull, so a null viewId or
     * keyWords is sent as JSON null rather than left out.
     */
    private Observable<WorkSheetRecordHistoryEntity> getRows(String worksheetId, String viewId, int pageIndex, int pageSize, String keyWords,
                                                             String filterItems, String navFilters, String kanbanKey) {
        JsonObject body = new JsonObject();
        body.addProperty("worksheetId", worksheetId);
        body.addProperty("viewId", viewId);
        body.addProperty("pageIndex", pageIndex);
        body.addProperty("pageSize", pageSize);
        body.addProperty("keyWords", keyWords);
        body.add("filterControls", filters(filterItems));
        body.add("navGroupFilters", filters(navFilters));
        // Added only when given, so the two list queries send no kanbanKey at all.
        if (kanbanKey != null) {
            body.addProperty("kanbanKey", kanbanKey);
        }
        // The charset in the media type makes OkHttp encode the body string as UTF-8.
        return mWorksheetRepository.getRows(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()));
    }

    /**
     * Null or empty text becomes []. Any other text is inserted as whatever JSON it parses to,
     * with no check that it is an array. Malformed text makes JsonParser throw JsonSyntaxException
     * while the body is being built.
     */
    private static JsonElement filters(String json) {
        return TextUtils.isEmpty(json) ? new JsonArray() : JsonParser.parseString(json);
    }

    /**
     * Fills records with the entity's rows as list items. The flags and permissions belong to
     * other screens and change nothing here.
     */
    public void generatedEntity(ArrayList<WorksheetRecordListEntity> records, WorkSheetRecordHistoryEntity entity, int loadType, String unnamed, boolean isSelect,
                                ArrayList<WorkSheetControlPermission> permissions, WorkSheetView view, boolean isSubList) {
        buildRecords(records, entity, unnamed);
    }

    /**
     * Gives the same result as generatedEntity: only records, entity and unnamed affect the items.
     */
    public void generatedMoreRelevanceRowEntity(ArrayList<WorksheetRecordListEntity> records, WorkSheetRecordHistoryEntity entity, int loadType, String unnamed, boolean isSelect,
                                                ArrayList<WorkSheetControlPermission> permissions, WorksheetTemplateControl control, boolean isSubList) {
        buildRecords(records, entity, unnamed);
    }

    /**
     * As generatedEntity; under a parent record each row's source control (its link to the
     * parent) holds that parent.
     */
    public void generatedGradeViewEntity(ArrayList<WorksheetRecordListEntity> records, WorkSheetRecordHistoryEntity entity, int loadType, String unnamed, boolean isSelect,
                                         ArrayList<WorkSheetControlPermission> permissions, WorkSheetView view, String sourceControlId, WorksheetRecordListEntity parentRecord,
                                         boolean isSubList, ArrayList<WorksheetRecordListEntity> parentRecords, String searchKey) {
        // Marks where this call's items start, so the loop touches only the rows just appended and
        // not those records already held.
        int from = records.size();
        buildRecords(records, entity, unnamed);
        // The parent's row id is serialized as a one-element JSON array: row "r1" becomes ["r1"].
        // With no parent, no link is written.
        String parentValue = parentRecord == null ? null : new Gson().toJson(Collections.singletonList(parentRecord.mRowId));
        for (WorksheetRecordListEntity record : records.subList(from, records.size())) {
            // When the lookup yields null, the record is left as buildRecords made it.
            WorksheetTemplateControl link = WorkSheetControlUtils.getControlById(record.mControls, sourceControlId);
            if (parentValue != null && link != null) {
                // With a template, this writes into a clone made in buildRecords. Without one, the
                // control list is the row's own, so the change also shows in entity.
                link.value = parentValue;
            }
        }
    }

    /**
     * One item per row: its id, the template's controls holding that row's values (the row's
     * own controls without a template) and the title control's value, unnamed when blank.
     */
    private void buildRecords(ArrayList<WorksheetRecordListEntity> records, WorkSheetRecordHistoryEntity entity, String unnamed) {
        // A response with no row list leaves records untouched.
        if (entity.mRecordListEntities == null) {
            return;
        }
        for (WorksheetRecordListEntity row : entity.mRecordListEntities) {
            WorksheetRecordListEntity record = new WorksheetRecordListEntity();
            record.mRowId = row.mRowId;
            // Without a template, the item shares the row's control list itself rather than a
            // copy.
            record.mControls = row.mControls;
            // With a template, every item gets the template's controls in template order. Each is
            // a clone carrying the value of the row's control with the same id, or null when the
            // row lacks it. For example, template [A,B] over a row holding only B gives [A=null,
            // B=row's value].
            if (entity.mTemplates != null && entity.mTemplates.mControls != null) {
                record.mControls = new ArrayList<>();
                for (WorksheetTemplateControl control : entity.mTemplates.mControls) {
                    // Cloning keeps per-row values out of the shared template controls.
                    WorksheetTemplateControl copy = control.clone();
                    WorksheetTemplateControl cell = WorkSheetControlUtils.getControlById(row.mControls, control.mControlId);
                    copy.value = cell == null ? null : cell.value;
                    record.mControls.add(copy);
                }
            }
            WorksheetTemplateControl title = record.getTitleControl();
            // A null title control, or a null or empty title value, falls back to unnamed.
            record.mTitle = title == null || TextUtils.isEmpty(title.value) ? unnamed : title.value;
            // Appends after whatever records already holds; nothing is cleared here.
            records.add(record);
        }
    }
}
