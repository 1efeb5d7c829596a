package com.lorbedor.server;

import static com.lorbedor.server.StandInServer.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The collections section of the stand-in server (StandInServer). Its data: "collectedApps", the
 * apps and app items the user collected, each as the app reads it (a HomeApp), and
 * "collectedRecords", the records the user collected ("appId", "appName", "worksheetId", "viewId",
 * "rowId", "title", "createTime"). Both answer the entries of the organization asked for by
 * "projectId" (an entry's own "projectId"), all of them when none is asked; records newest first.
 */
class CollectionEndpoints implements StandInServer.Endpoints {

    @Override
    public Object answer(String path, Map<String, String> query, JsonObject body, JsonObject data) {
        switch (path) {
            case "api/collection/apps":
                return toArray(select(StandInServer.section(data, "collectedApps"), query.get("projectId")));
            case "api/collection/records":
                List<JsonObject> records = select(StandInServer.section(data, "collectedRecords"), query.get("projectId"));
                Collections.sort(records, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return string(b, "createTime").compareTo(string(a, "createTime"));
                    }
                });
                return toArray(records);
            default:
                return null;
        }
    }

    private static List<JsonObject> select(JsonArray entries, String projectId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : entries) {
            JsonObject entry = element.getAsJsonObject();
            if (projectId == null || projectId.equals(string(entry, "projectId"))) {
                found.add(entry);
            }
        }
        return found;
    }

    private static JsonArray toArray(List<JsonObject> entries) {
        JsonArray out = new JsonArray();
        for (JsonObject entry : entries) {
            out.add(entry);
        }
        return out;
    }
}
