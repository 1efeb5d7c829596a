/*
 * Checks that LangInfoUtils, taken from its getInstance() singleton, writes translated texts from
 * a list of LangInfoDetail entries onto app, section, worksheet, view, control, row, custom-page
 * and button models, changing them in place. Each entry is matched to one model by its correlation
 * id, built with the entry() helper. The tests pin down which empty or null translated fields
 * replace the original text and which leave it. Each test builds its own models, so the shared
 * utility instance is all the tests have in common.
 */
package com.lorbedor.domain.viewdata.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.lorbedor.data.model.local.worksheet.WorkSheetRowBtn;
import com.lorbedor.data.model.net.app.AppDetailData;
import com.lorbedor.data.model.net.app.AppSection;
import com.lorbedor.data.model.net.app.AppWorkSheet;
import com.lorbedor.data.model.net.app.LangInfoData;
import com.lorbedor.data.model.net.app.LangInfoDetail;
import com.lorbedor.data.model.net.worksheet.CustomPageApk;
import com.lorbedor.data.model.net.worksheet.CustomPageData;
import com.lorbedor.data.model.net.worksheet.RowDetailData;
import com.lorbedor.data.model.net.worksheet.WorkSheetDetail;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateControl;
import com.lorbedor.data.model.net.worksheet.WorksheetTemplateEntity;
import com.lorbedor.data.model.net.worksheet.appworksheet.WorkSheetView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class LangInfoUtilsTest {

    /**
     * Taken once from the singleton accessor; every test hands it fresh models and entries.
     */
    private final LangInfoUtils mUtils = LangInfoUtils.getInstance();

    /**
     * Builds a translation entry whose correlation id picks the model it applies to; any text left
     * null here lets a test check whether that field keeps its original when the translation has
     * no value.
     */
    private static LangInfoDetail entry(String id, String name, String description, String hint, String recordName) {
        LangInfoData data = new LangInfoData();
        data.name = name;
        data.description = description;
        data.hintText = hint;
        data.recordName = recordName;
        LangInfoDetail detail = new LangInfoDetail();
        detail.setCorrelationId(id);
        detail.setLangInfoData(data);
        return detail;
    }

    /**
     * Gives every control the fixed desc "desc" and hint "hint", so a test can tell whether a
     * translation overwrote them or left them alone.
     */
    private static WorksheetTemplateControl control(String id, int type, String name) {
        WorksheetTemplateControl control = new WorksheetTemplateControl();
        control.mControlId = id;
        control.mType = type;
        control.mControlName = name;
        control.mDesc = "desc";
        control.mHint = "hint";
        return control;
    }

    @Test
    public void appAndCustomPageTakeTheirTranslations() {
        AppDetailData app = new AppDetailData();
        app.appId = "app";
        app.name = "App";
        app.description = "About";
        AppSection section = new AppSection();
        section.appSectionId = "sec";
        section.name = "Section";
        AppWorkSheet sheet = new AppWorkSheet("ws");
        sheet.workSheetName = "Sheet";
        section.mAppWorkSheets = Arrays.asList(sheet);
        app.appSections = Arrays.asList(section);
        // The app entry has an empty description while the section and worksheet entries have null
        // ones; the ids match appId, appSectionId and the AppWorkSheet id, so each entry lands on
        // exactly one model.
        List<LangInfoDetail> entries = Arrays.asList(entry("app", "Aplicación", "", null, null),
                entry("sec", "Sección", null, null, null), entry("ws", "Hoja", null, null, null));

        // The same object comes back, with its fields changed in place rather than copied.
        assertSame(app, mUtils.replaceAppDetailTranslate(app, entries));
        // the app copies its description as given, even empty
        assertEquals("Aplicación", app.name);
        assertEquals("", app.description);
        assertEquals("Sección", section.name);
        assertEquals("Hoja", sheet.workSheetName);

        // The page is matched through its appId, so the app entry's name and empty description end
        // up in apk.name and desc.
        CustomPageData page = new CustomPageData();
        page.appId = "app";
        page.apk = new CustomPageApk();
        mUtils.replaceCustomPageData(page, entries);
        assertEquals("Aplicación", page.apk.name);
        assertEquals("", page.desc);
    }

    @Test
    public void worksheetDetailKeepsOriginalsForEmptyTranslations() {
        WorkSheetDetail detail = new WorkSheetDetail();
        detail.mWorksheetId = "ws";
        detail.mName = "Orders";
        detail.mDesc = "All orders";
        detail.mEntityname = "Order";
        WorkSheetView view = new WorkSheetView("v1");
        view.name = "All";
        detail.mWorkSheetViews = new ArrayList<>(Arrays.asList(view));
        WorksheetTemplateControl text = control("c1", 2, "Title");
        WorksheetTemplateControl relation = control("c2", 29, "Customer");
        relation.mDataSource = "customers";
        relation.sourceEntityName = "Customer";
        detail.template = new WorksheetTemplateEntity();
        detail.template.mControls = new ArrayList<>(Arrays.asList(text, relation));
        // Unlike the app above, the worksheet's empty description must not replace "All orders";
        // the entry keyed by the data source "customers" carries only a record name, which goes to
        // the control's sourceEntityName while its control name stays "Customer".
        List<LangInfoDetail> entries = Arrays.asList(entry("ws", "Pedidos", "", null, "Pedido"),
                entry("v1", "Todos", null, null, null), entry("c1", "Título", null, "pista", null),
                entry("customers", null, null, null, "Cliente"));

        // Views are matched by view id and controls by control id; c1's null description keeps
        // "desc" while its hint "pista" replaces "hint".
        mUtils.replaceWrokSheetDetail(detail, entries);
        assertEquals("Pedidos", detail.mName);
        assertEquals("All orders", detail.mDesc);
        assertEquals("Pedido", detail.mEntityname);
        assertEquals("Todos", view.name);
        assertEquals("Título", text.mControlName);
        assertEquals("desc", text.mDesc);
        assertEquals("pista", text.mHint);
        assertEquals("Customer", relation.mControlName);
        assertEquals("Cliente", relation.sourceEntityName);

        // Row details take the same entry list and apply it to receiveControls, so the c1
        // translation reaches this separate control too.
        RowDetailData row = new RowDetailData();
        WorksheetTemplateControl received = control("c1", 2, "Title");
        row.receiveControls = Arrays.asList(received);
        mUtils.replaceRowDateDetail(row, entries);
        assertEquals("Título", received.mControlName);
        assertEquals("pista", received.mHint);
    }

    @Test
    public void entriesWithoutDataKeepTheOriginalViewAndControlTexts() {
        WorkSheetDetail detail = new WorkSheetDetail();
        detail.mWorksheetId = "ws";
        WorkSheetView view = new WorkSheetView("v1");
        view.name = "All";
        detail.mWorkSheetViews = new ArrayList<>(Arrays.asList(view));
        detail.template = new WorksheetTemplateEntity();
        detail.template.mControls = new ArrayList<>(Arrays.asList(control("c1", 2, "Title")));
        // Entries that carry a correlation id but no LangInfoData must be skipped rather than
        // blank out the view name or control name.
        LangInfoDetail viewEntry = new LangInfoDetail();
        viewEntry.setCorrelationId("v1");
        LangInfoDetail controlEntry = new LangInfoDetail();
        controlEntry.setCorrelationId("c1");

        mUtils.replaceWrokSheetDetail(detail, Arrays.asList(viewEntry, controlEntry));
        assertEquals("All", view.name);
        assertEquals("Title", detail.template.mControls.get(0).mControlName);
    }

    @Test
    public void buttonsAndEmptyListsLeaveDataUntouched() {
        WorkSheetRowBtn btn = new WorkSheetRowBtn();
        btn.btnId = "b1";
        btn.name = "Approve";
        mUtils.replaceWorkSheetBtn(btn, Collections.singletonList(entry("b1", "Aprobar", null, null, null)));
        assertEquals("Aprobar", btn.name);
        // A null button comes back as null instead of failing.
        assertNull(mUtils.replaceWorkSheetBtn(null, Collections.singletonList(entry("b1", "x", null, null, null))));

        AppDetailData app = new AppDetailData();
        app.name = "App";
        // A null entry list returns the same app untouched, and an empty list leaves the worksheet
        // name as it was.
        assertSame(app, mUtils.replaceAppDetailTranslate(app, null));
        WorkSheetDetail detail = new WorkSheetDetail();
        detail.mName = "Orders";
        mUtils.replaceWrokSheetDetail(detail, new ArrayList<LangInfoDetail>());
        assertEquals("Orders", detail.mName);
    }
}
