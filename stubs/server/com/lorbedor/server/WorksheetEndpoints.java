package com.lorbedor.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The worksheet section of the stand-in server (StandInServer). Its data: "worksheets", each
 * with "worksheetId", its names, "template" ({"controls": [...]}), "views" and "rows". A row is
 * "rowId" plus one member per control id holding the row's value (text, or an array of option
 * keys or related row ids). A view may name "viewControl", the control that holds a row's parent,
 * and "navGroup": [{"controlId"}], the control its navigation groups by. Rows answer as the app
 * reads them: {"rowId", "controls": [{"controlId", "value"}]}, with "resultCode" 1, or 4 when the
 * worksheet or the view asked for is not there.
 */
class WorksheetEndpoints implements StandInServer.Endpoints {

    @Override
    public Object answer(String path, Map<String, String> query, JsonObject body, JsonObject data) {
        JsonArray sheets = StandInServer.section(data, "worksheets");
        switch (path) {
            case "api/worksheet/detail":
                JsonObject sheet = find(sheets, "worksheetId", query.get("worksheetId"));
                if (sheet == null) {
                    throw new StandInServer.Failure(404, "no worksheet " + query.get("worksheetId"));
                }
                JsonObject detail = info(sheet);
                if (!"true".equals(query.get("getTemplate"))) {
                    detail.remove("template");
                }
                if (!"true".equals(query.get("getViews"))) {
                    detail.remove("views");
                }
                return detail;
            case "api/worksheet/rows":
                return rows(sheets, body);
            case "api/worksheet/rowsByIds":
                JsonObject filter = new JsonObject();
                for (Map.Entry<String, String> entry : query.entrySet()) {
                    filter.addProperty(entry.getKey(), entry.getValue());
                }
                return rows(sheets, filter);
            case "api/worksheet/navGroupCount":
                return counts(sheets, query);
            default:
                return null;
        }
    }

    /**
     * The rows of the sheet (and view) that match: by "rowIds" (comma separated), the keywords,
     * each filter item of "filterControls" and "navGroupFilters" (a row passes an item when its
     * value holds one of the item's values; an item without values passes all), and with
     * "kanbanKey" the children of that row ("" for the first level) by the view's viewControl.
     * Paged by "pageIndex" (from 1) and "pageSize".
     */
    private static JsonObject rows(JsonArray sheets, JsonObject filter) {
        JsonObject out = new JsonObject();
        out.addProperty("resultCode", 4);
        JsonObject sheet = find(sheets, "worksheetId", string(filter, "worksheetId"));
        if (sheet == null) {
            return out;
        }
        out.add("worksheet", info(sheet));
        String viewId = string(filter, "viewId");
        JsonObject view = find(array(sheet, "views"), "viewId", viewId);
        if (!viewId.isEmpty() && view == null) {
            return out;
        }
        List<String> ids = filter.has("rowIds") ? Arrays.asList(string(filter, "rowIds").split(",")) : null;
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : array(sheet, "rows")) {
            JsonObject row = element.getAsJsonObject();
            boolean pass = (ids == null || ids.contains(string(row, "rowId"))) && hasKeyWords(row, string(filter, "keyWords"))
                    && passes(row, filter.get("filterControls")) && passes(row, filter.get("navGroupFilters"));
            if (pass && filter.has("kanbanKey") && view != null && view.has("viewControl")) {
                String parent = string(filter, "kanbanKey");
                pass = keys(row.get(string(view, "viewControl"))).contains(parent);
            }
            if (pass) {
                found.add(row);
            }
        }
        int size = filter.has("pageSize") ? filter.get("pageSize").getAsInt() : Math.max(1, found.size());
        int from = (filter.has("pageIndex") ? filter.get("pageIndex").getAsInt() - 1 : 0) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(found.size(), from + size); i++) {
            JsonObject row = new JsonObject();
            row.addProperty("rowId", string(found.get(i), "rowId"));
            JsonArray controls = new JsonArray();
            for (Map.Entry<String, JsonElement> cell : found.get(i).entrySet()) {
                if (!cell.getKey().equals("rowId")) {
                    JsonObject control = new JsonObject();
                    control.addProperty("controlId", cell.getKey());
                    control.addProperty("value", text(cell.getValue()));
                    controls.add(control);
                }
            }
            row.add("controls", controls);
            page.add(row);
        }
        out.addProperty("resultCode", 1);
        out.addProperty("count", found.size());
        out.add("rows", page);
        return out;
    }

    /**
     * The rows matching the keywords per key of the navigation group's control (that of the view
     * asked for, else of the sheet's first view that has one): "all" first, then each key that
     * has rows with its name, then "" for the rows with no value.
     */
    private static JsonArray counts(JsonArray sheets, Map<String, String> query) {
        JsonObject sheet = find(sheets, "worksheetId", query.get("worksheetId"));
        if (sheet == null) {
            throw new StandInServer.Failure(404, "no worksheet " + query.get("worksheetId"));
        }
        String controlId = null;
        for (JsonElement view : array(sheet, "views")) {
            JsonArray navGroup = array(view.getAsJsonObject(), "navGroup");
            boolean asked = string(view.getAsJsonObject(), "viewId").equals(query.get("viewId"));
            if (navGroup.size() > 0 && (asked || controlId == null)) {
                controlId = string(navGroup.get(0).getAsJsonObject(), "controlId");
            }
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        counts.put("all", 0);
        for (JsonElement element : array(sheet, "rows")) {
            JsonObject row = element.getAsJsonObject();
            if (controlId != null && hasKeyWords(row, query.get("keywords"))) {
                counts.put("all", counts.get("all") + 1);
                for (String key : keys(row.get(controlId))) {
                    counts.put(key, counts.containsKey(key) ? counts.get(key) + 1 : 1);
                }
            }
        }
        if (counts.containsKey("")) {
            counts.put("", counts.remove(""));
        }
        JsonObject control = find(controls(sheet), "controlId", controlId);
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            JsonObject count = new JsonObject();
            count.addProperty("key", entry.getKey());
            count.addProperty("name", name(sheets, control, entry.getKey()));
            count.addProperty("count", String.valueOf(entry.getValue()));
            out.add(count);
        }
        return out;
    }

    /**
     * A key's text: the option's for an option key, the related row's title for a row id.
     */
    private static String name(JsonArray sheets, JsonObject control, String key) {
        if (control != null) {
            JsonObject option = find(array(control, "options"), "key", key);
            if (option != null) {
                return string(option, "value");
            }
            JsonObject source = find(sheets, "worksheetId", string(control, "dataSource"));
            JsonObject row = source == null ? null : find(array(source, "rows"), "rowId", key);
            if (row != null) {
                JsonObject title = find(controls(source), "attribute", "1");
                return title == null ? "" : text(row.get(string(title, "controlId")));
            }
        }
        return key;
    }

    private static boolean hasKeyWords(JsonObject row, String keyWords) {
        if (keyWords == null || keyWords.isEmpty()) {
            return true;
        }
        for (Map.Entry<String, JsonElement> cell : row.entrySet()) {
            if (!cell.getKey().equals("rowId") && text(cell.getValue()).toLowerCase(Locale.ROOT).contains(keyWords.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    private static boolean passes(JsonObject row, JsonElement filters) {
        if (filters != null && filters.isJsonArray()) {
            for (JsonElement element : filters.getAsJsonArray()) {
                JsonObject item = element.getAsJsonObject();
                JsonArray values = array(item, "values");
                boolean holds = values.size() == 0;
                for (JsonElement value : values) {
                    holds |= keys(row.get(string(item, "controlId"))).contains(value.getAsString());
                }
                if (!holds) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The keys a value holds: each member of an array, else the value itself; "" for none.
     */
    private static List<String> keys(JsonElement value) {
        List<String> keys = new ArrayList<>();
        if (value != null && value.isJsonArray()) {
            for (JsonElement key : value.getAsJsonArray()) {
                keys.add(text(key));
            }
        } else if (!text(value).isEmpty()) {
            keys.add(text(value));
        }
        if (keys.isEmpty()) {
            keys.add("");
        }
        return keys;
    }

    /**
     * The sheet as its detail answers it: everything but its rows.
     */
    private static JsonObject info(JsonObject sheet) {
        JsonObject info = sheet.deepCopy();
        info.remove("rows");
        return info;
    }

    private static JsonArray array(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    private static JsonArray controls(JsonObject sheet) {
        JsonElement template = sheet.get("template");
        return template != null && template.isJsonObject() ? array(template.getAsJsonObject(), "controls") : new JsonArray();
    }

    private static JsonObject find(JsonArray items, String name, String value) {
        for (JsonElement item : items) {
            if (string(item.getAsJsonObject(), name).equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static String string(JsonObject object, String name) {
        return text(object.get(name));
    }

    private static String text(JsonElement value) {
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }
}
