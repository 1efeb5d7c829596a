package com.lorbedor.server;

import static com.lorbedor.server.StandInServer.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The workflow section of the stand-in server (StandInServer). Its data: "workflows", the
 * instances the signed-in user sees, and "processes", the ones the user may start. An instance's
 * "status" is 1 while it waits on the user, 2 once the user handled or started it, 3 when it was
 * stopped; its "type" is the user's node type (3 fill, 4 approve, 5 copy) and "unread" whether
 * the user has read it. List filters (query or JSON body) take history, type, appId, processId,
 * keyword and pageIndex (from 1) with pageSize.
 */
class WorkflowEndpoints implements StandInServer.Endpoints {

    private static final int PENDING = 1;
    private static final int HANDLED = 2;
    private static final int STOPPED = 3;

    @Override
    public Object answer(String path, Map<String, String> query, JsonObject body, JsonObject data) {
        JsonArray flows = StandInServer.section(data, "workflows");
        switch (path) {
            case "api/workflow/pendingCount":
                return select(flows, new JsonObject()).size();
            case "api/workflow/todo":
            case "api/workflow/appProcesses":
                JsonObject filter = new JsonObject();
                for (Map.Entry<String, String> entry : query.entrySet()) {
                    filter.addProperty(entry.getKey(), entry.getValue());
                }
                if (path.endsWith("todo")) {
                    return page(select(flows, filter), filter);
                }
                JsonObject out = new JsonObject();
                out.add("processList", processes(select(flows, filter)));
                return out;
            case "api/workflow/detail":
            case "api/workflow/detailV2":
                return find(flows, query.get("instanceId"), query.get("workId"));
            case "api/workflow/action":
                return act(find(flows, string(body, "id"), string(body, "workId")), Integer.parseInt(query.get("code")), body);
            case "api/workflow/unreadCount":
                JsonObject count = new JsonObject();
                count.addProperty("fillCount", 0);
                count.addProperty("approveCount", 0);
                count.addProperty("copyCount", 0);
                for (JsonObject flow : select(flows, new JsonObject())) {
                    int type = number(flow, "type", 0);
                    String name = type == 3 ? "fillCount" : type == 4 ? "approveCount" : type == 5 ? "copyCount" : null;
                    if (name != null && flow.has("unread") && flow.get("unread").getAsBoolean()) {
                        count.addProperty(name, count.get(name).getAsInt() + 1);
                    }
                }
                return count;
            case "api/workflow/todoList":
            case "api/workflow/todoListV2":
                return page(select(flows, body), body);
            case "api/workflow/todoFilter":
                return processes(select(flows, body));
            case "api/workflow/start":
            case "api/workflow/startByPbc":
                return start(flows, StandInServer.section(data, "processes"), body);
            case "api/workflow/stop":
                find(flows, query.get("instanceId"), null).addProperty("status", STOPPED);
                return true;
            case "api/workflow/batch":
            case "api/workflow/batchRead":
                for (JsonElement element : body.getAsJsonArray("selects")) {
                    JsonObject select = element.getAsJsonObject();
                    JsonObject flow = find(flows, string(select, "id"), string(select, "workId"));
                    if (path.endsWith("batch")) {
                        act(flow, number(body, "action", 0), select);
                    } else {
                        flow.addProperty("unread", false);
                        // A copy waits on the user only until it is read.
                        if (number(flow, "type", 0) == 5 && number(flow, "status", 0) == PENDING) {
                            flow.addProperty("status", HANDLED);
                        }
                    }
                }
                return true;
            default:
                return null;
        }
    }

    /**
     * Records the action with what was sent. A stage save (13) keeps the form and opinion and the
     * to-do; an urge (18) changes nothing else; a revote (7) brings the to-do back; every other
     * action takes the to-do off the user's list and is refused on one that is not there.
     */
    private static boolean act(JsonObject flow, int code, JsonObject sent) {
        if (code != 7 && code != 18 && number(flow, "status", 0) != PENDING) {
            throw new StandInServer.Failure(409, "not waiting on the user: " + string(flow, "id"));
        }
        JsonObject log = sent.deepCopy();
        log.addProperty("action", code);
        StandInServer.section(flow, "actions").add(log);
        if (code == 13) {
            flow.add("formData", sent.get("formData"));
            flow.add("opinion", sent.get("opinion"));
        } else if (code == 7) {
            flow.addProperty("status", PENDING);
        } else if (code != 18) {
            flow.addProperty("status", HANDLED);
            flow.addProperty("unread", false);
        }
        return true;
    }

    /**
     * A new instance of a known process, kept with the request that started it.
     */
    private static boolean start(JsonArray flows, JsonArray processes, JsonObject request) {
        for (JsonElement element : processes) {
            JsonObject process = element.getAsJsonObject();
            if (string(process, "processId").equals(string(request, "processId"))) {
                JsonObject flow = process.deepCopy();
                flow.addProperty("id", UUID.randomUUID().toString());
                flow.addProperty("title", request.has("title") ? string(request, "title") : string(process, "processName"));
                flow.addProperty("type", 0);
                flow.addProperty("status", HANDLED);
                flow.add("request", request);
                flows.add(flow);
                return true;
            }
        }
        throw new StandInServer.Failure(404, "no process " + string(request, "processId"));
    }

    private static JsonObject find(JsonArray flows, String id, String workId) {
        for (JsonElement element : flows) {
            JsonObject flow = element.getAsJsonObject();
            if (string(flow, "id").equals(id) && (workId == null || string(flow, "workId").equals(workId))) {
                return flow;
            }
        }
        throw new StandInServer.Failure(404, "no workflow " + id + " / " + workId);
    }

    /**
     * The instances that pass the filter: pending ones, or with history true the others.
     */
    private static List<JsonObject> select(JsonArray flows, JsonObject filter) {
        boolean history = filter.has("history") && filter.get("history").getAsBoolean();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement element : flows) {
            JsonObject flow = element.getAsJsonObject();
            if ((number(flow, "status", 0) == PENDING) != history
                    && matches(flow, filter, "type") && matches(flow, filter, "appId") && matches(flow, filter, "processId")
                    && string(flow, "title").contains(string(filter, "keyword"))) {
                out.add(flow);
            }
        }
        return out;
    }

    private static boolean matches(JsonObject flow, JsonObject filter, String name) {
        return string(filter, name).isEmpty() || string(filter, name).equals(string(flow, name));
    }

    private static JsonArray page(List<JsonObject> flows, JsonObject filter) {
        int size = number(filter, "pageSize", flows.size());
        int from = Math.max(0, (number(filter, "pageIndex", 1) - 1) * size);
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(flows.size(), from + size); i++) {
            out.add(flows.get(i));
        }
        return out;
    }

    /**
     * The processes of the given instances, in order of first appearance, with their count.
     */
    private static JsonArray processes(List<JsonObject> flows) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject flow : flows) {
            JsonObject group = groups.get(string(flow, "processId"));
            if (group == null) {
                group = new JsonObject();
                for (String name : new String[]{"appId", "processId", "processName"}) {
                    group.addProperty(name, string(flow, name));
                }
                group.addProperty("count", 0);
                groups.put(string(flow, "processId"), group);
            }
            group.addProperty("count", group.get("count").getAsInt() + 1);
        }
        JsonArray out = new JsonArray();
        for (JsonObject group : groups.values()) {
            out.add(group);
        }
        return out;
    }

    private static int number(JsonObject object, String name, int fallback) {
        String value = string(object, name);
        return value.isEmpty() ? fallback : Integer.parseInt(value);
    }
}
