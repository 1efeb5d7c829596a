/*
 * Applies translations to app, custom page, worksheet, button and row-detail models by matching
 * each object's ID against the correlation ID of entries in a LangInfoDetail list. Matching
 * entries overwrite display text in place, and each method returns the same object it received.
 * Every replace method leaves its argument untouched when the list is null or empty, and every
 * lookup goes through one linear search that returns the first match. The app and custom page
 * methods overwrite whenever getTransNameNoNull() is true; the worksheet, button and row methods
 * go through getValueOrDefault, so a null or empty translation keeps the original text.
 */
package com.lorbedor.domain.viewdata.util;

import com.lorbedor.data.model.local.worksheet.WorkSheetRowBtn;
import com.lorbedor.data.model.net.app.AppDetailData;
import com.lorbedor.data.model.net.app.AppSection;
import com.lorbedor.data.model.net.app.AppWorkSheet;
import com.lorbedor.data.model.net.app.LangInfoDetail;
import com.lorbedor.data.model.net.worksheet.CustomPageData;
import com.lorbedor.data.model.net.worksheet.RowDetailData;
import com.lorbedor.data.model.net.worksheet.WorkSheetDetail;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetView;

import java.util.List;

/**
 * Holds no state besides the singleton reference, so all work happens on the models passed in.
 */
public class LangInfoUtils {


    /**
     * volatile is what makes the double-checked locking below correct: without it another thread
     * could see a non-null reference to a not yet fully constructed instance.
     */
    private volatile static LangInfoUtils instance;

    private LangInfoUtils() {

    }

    /**
     * The unsynchronized first check avoids taking the lock once the instance exists. The second
     * check inside the lock stops two threads that both saw null from each creating an instance.
     */
    public static LangInfoUtils getInstance() {
        if (instance == null) {

            synchronized (LangInfoUtils.class) {

                if (instance == null) {
                    instance = new LangInfoUtils();
                }
            }
        }
        return instance;
    }


    /**
     * Translates three levels, each matched by its own ID: the app, its sections, and each
     * section's worksheets. A name is replaced only when getTransNameNoNull() is true. At app
     * level the description is copied as is, with no fallback to the old value.
     */
    public AppDetailData replaceAppDetailTranslate(AppDetailData appDetailData, List<LangInfoDetail> langInfoDetails) {
        // appDetailData itself must be non-null, because appId is read from it without a check.
        if (null != langInfoDetails && !langInfoDetails.isEmpty()) {
            //AppDetail
            LangInfoDetail langInfoDetail = findLangInfoDetailByCorrelationId(langInfoDetails, appDetailData.appId);
            if (null != langInfoDetail) {
                if (langInfoDetail.getTransNameNoNull()) {
                    appDetailData.name = langInfoDetail.getLangInfoData().getName();
                    appDetailData.description = langInfoDetail.getLangInfoData().getDescription();
                }
            }
            // A null section or worksheet list is skipped, but the elements inside a list are used
            // without null checks.
            if (appDetailData.appSections != null) {
                for (AppSection appSection : appDetailData.appSections) {
                    //AppSection
                    LangInfoDetail appSectionLangInfoDetail = findLangInfoDetailByCorrelationId(langInfoDetails, appSection.appSectionId);
                    if (null != appSectionLangInfoDetail) {
                        if (appSectionLangInfoDetail.getTransNameNoNull()) {
                            appSection.name = appSectionLangInfoDetail.getLangInfoData().getName();
                        }
                    }
                    if (appSection.mAppWorkSheets != null) {
                        for (AppWorkSheet appWorkSheet : appSection.mAppWorkSheets) {
                            //Worksheet
                            LangInfoDetail appWorkSheetLangInfoDetail = findLangInfoDetailByCorrelationId(langInfoDetails, appWorkSheet.workSheetId);
                            if (null != appWorkSheetLangInfoDetail) {
                                if (appWorkSheetLangInfoDetail.getTransNameNoNull()) {
                                    appWorkSheet.workSheetName = appWorkSheetLangInfoDetail.getLangInfoData().getName();
                                }
                            }
                        }
                    }
                }
            }

        }
        return appDetailData;
    }


    /**
     * 按关联 ID 查找多语言信息，找不到返回 null
     *
     * @return
     */
    public static LangInfoDetail findLangInfoDetailByCorrelationId(List<LangInfoDetail> langInfoDetails, String objectId) {
        for (LangInfoDetail langInfoDetail : langInfoDetails) {
            if (objectId.equals(langInfoDetail.getCorrelationId())) {
                return langInfoDetail;
            }
        }
        return null;
    }

    /**
     * Only the entry matched by appId is used. The apk name is set only when apk exists, while
     * desc is assigned whenever the name flag is true.
     */
    public CustomPageData replaceCustomPageData(CustomPageData customPageData, List<LangInfoDetail> langInfoDetails) {
        if (null != langInfoDetails && !langInfoDetails.isEmpty()) {
            LangInfoDetail langInfoDetail = findLangInfoDetailByCorrelationId(langInfoDetails, customPageData.appId);
            if (null != langInfoDetail) {
                if (langInfoDetail.getTransNameNoNull()) {
                    if (customPageData.apk != null) {
                        customPageData.apk.name = langInfoDetail.getLangInfoData().getName();
                    }
                    customPageData.desc = langInfoDetail.getLangInfoData().getDescription();
                }
            }
        }
        return customPageData;
    }


    /**
     * 动态替换多语言 WorkSheetDetail
     *
     * @param workSheetDetail
     * @param langInfoDetails
     * @return
     */
    public WorkSheetDetail replaceWrokSheetDetail(WorkSheetDetail workSheetDetail, List<LangInfoDetail> langInfoDetails) {
        // Each field falls back on its own. For example, a translation with name "Orders" and
        // description "" sets mName to "Orders" and keeps the existing mDesc. Views and template
        // controls are then matched by their own IDs, even when the worksheet itself had no entry.
        if (null != langInfoDetails && !langInfoDetails.isEmpty()) {
            //Worksheet
            LangInfoDetail langInfoDetail = findLangInfoDetailByCorrelationId(langInfoDetails, workSheetDetail.mWorksheetId);
            if (null != langInfoDetail) {
                if (null != langInfoDetail.getLangInfoData()) {
                    //工作表描述
                    workSheetDetail.mDesc = getValueOrDefault(langInfoDetail.getLangInfoData().getDescription(), workSheetDetail.mDesc);
                    //工作表名称
                    workSheetDetail.mName = getValueOrDefault(langInfoDetail.getLangInfoData().getName(), workSheetDetail.mName);
                    //条目名称
                    workSheetDetail.mEntityname = getValueOrDefault(langInfoDetail.getLangInfoData().getRecordName(), workSheetDetail.mEntityname);

                }
            }

            if (workSheetDetail.mWorkSheetViews != null) {
                //WorkSheetView
                for (WorkSheetView workSheetView : workSheetDetail.mWorkSheetViews) {
                    LangInfoDetail detail = findLangInfoDetailByCorrelationId(langInfoDetails, workSheetView.viewId);
                    if (null != detail && null != detail.getLangInfoData()) {
                        workSheetView.name = getValueOrDefault(detail.getLangInfoData().getName(), workSheetView.name);
                    }
                }
            }
            if (workSheetDetail.template != null) {
                if (workSheetDetail.template.mControls != null) {
                    //WorksheetTemplateControl
                    for (WorksheetTemplateControl control : workSheetDetail.template.mControls) {
                        LangInfoDetail detail = findLangInfoDetailByCorrelationId(langInfoDetails, control.mControlId);
                        if (null != detail && null != detail.getLangInfoData()) {
                            //字段名 ， 字段说明 ， 提示文字
                            control.mControlName = getValueOrDefault(detail.getLangInfoData().getName(), control.mControlName);
                            control.mDesc = getValueOrDefault(detail.getLangInfoData().getDescription(), control.mDesc);
                            control.mHint = getValueOrDefault(detail.getLangInfoData().getHintText(), control.mHint);
                        }
                        // Controls of type 29 get a second lookup keyed by mDataSource instead of
                        // the control ID, and that entry's record name replaces sourceEntityName.
                        // mDataSource must be non-null here, because the lookup calls equals on
                        // it.
                        if (control.getType() == 29) {
                            LangInfoDetail sourceDetail = findLangInfoDetailByCorrelationId(langInfoDetails, control.mDataSource);
                            if (null != sourceDetail && null != sourceDetail.getLangInfoData()) {
                                control.sourceEntityName = getValueOrDefault(sourceDetail.getLangInfoData().getRecordName(), control.sourceEntityName);
                            }
                        }
                    }
                }
            }


        }
        return workSheetDetail;
    }


    /**
     * 按钮名称
     *
     * @param workSheetRowBtn
     * @param langInfoDetails
     * @return
     */
    public WorkSheetRowBtn replaceWorkSheetBtn(WorkSheetRowBtn workSheetRowBtn, List<LangInfoDetail> langInfoDetails) {
        // A null button is returned as null, and an unmatched button keeps its name.
        if (null != langInfoDetails && !langInfoDetails.isEmpty()) {
            if (null != workSheetRowBtn) {
                LangInfoDetail langInfoDetail = findLangInfoDetailByCorrelationId(langInfoDetails, workSheetRowBtn.btnId);
                if (null != langInfoDetail && null != langInfoDetail.getLangInfoData()) {
                    //按钮名称
                    workSheetRowBtn.name = getValueOrDefault(langInfoDetail.getLangInfoData().getName(), workSheetRowBtn.name);
                }
            }
        }
        return workSheetRowBtn;
    }


    /**
     * 翻译为 null 或空时返回原本的值，否则返回翻译
     *
     * @param name
     * @param rawName
     * @return
     */
    private String getValueOrDefault(String name, String rawName) {
        // Worked example: ("", "Save") returns "Save", (null, "Save") returns "Save", and
        // ("Speichern", "Save") returns "Speichern".
        return null == name || name.isEmpty() ? rawName : name;
    }


    /**
     * 动态翻译
     *
     * @param rowDetail
     * @param langInfoDetails
     * @return
     */
    public RowDetailData replaceRowDateDetail(RowDetailData rowDetail, List<LangInfoDetail> langInfoDetails) {
        // Handles the row's receiveControls the same way as template controls in
        // replaceWrokSheetDetail, including the type 29 data-source lookup. It renames no
        // worksheet fields or views.
        if (null != langInfoDetails && !langInfoDetails.isEmpty()) {
            //动态替换多语言 , 字段
            if (rowDetail.receiveControls != null) {
                // rowDetail must be non-null, because receiveControls is read from it without a
                // check.
                for (WorksheetTemplateControl control : rowDetail.receiveControls) {
                    LangInfoDetail detail = findLangInfoDetailByCorrelationId(langInfoDetails, control.mControlId);
                    if (null != detail && null != detail.getLangInfoData()) {
                        //字段名 ， 字段说明 ， 提示文字
                        control.mControlName = getValueOrDefault(detail.getLangInfoData().getName(), control.mControlName);
                        control.mDesc = getValueOrDefault(detail.getLangInfoData().getDescription(), control.mDesc);
                        control.mHint = getValueOrDefault(detail.getLangInfoData().getHintText(), control.mHint);
                    }
                    if (control.getType() == 29) {
                        LangInfoDetail sourceDetail = findLangInfoDetailByCorrelationId(langInfoDetails, control.mDataSource);
                        if (null != sourceDetail && null != sourceDetail.getLangInfoData()) {
                            control.sourceEntityName = getValueOrDefault(sourceDetail.getLangInfoData().getRecordName(), control.sourceEntityName);
                        }
                    }
                }
            }
        }
        return rowDetail;
    }

}
