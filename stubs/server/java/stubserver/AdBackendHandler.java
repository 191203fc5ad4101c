// Stand-in for the app's servers: the ad backend (/Browser/AppApi/...): ad places
// (data/adverts.json), app settings (data/app_set.json), and the ad show/click reports, which it
// stores. Answers are plain JSON: {"code": 200, "info": "...", "data": ...} for the backend, and
// the advert's report counts for a report.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Map;

final class AdBackendHandler implements HttpHandler {
    private final DataFiles data;
    private final Store store;

    AdBackendHandler(DataFiles data, Store store) {
        this.data = data;
        this.store = store;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String base = Http.base(ex);
        switch (ex.getRequestURI().getPath()) {
            case "/Browser/AppApi/GetAllAdList": adList(ex); break;
            case "/Browser/AppApi/GetAppSet": appSet(ex, base); break;
            case "/Browser/AppApi/Type5": type5(ex); break;
            case "/Browser/AppApi/PostInfoView": postInfoView(ex); break;
            default: Http.notFound(ex);
        }
    }

    private void entity(HttpExchange ex, int code, String info, JsonElement payload) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("info", info);
        o.add("data", payload);
        Http.json(ex, 200, o);
    }

    /** The enabled ad places; advert_location (when not empty) keeps only that place. */
    private void adList(HttpExchange ex) throws IOException {
        String location = Http.query(ex).getOrDefault("advert_location", "");
        JsonArray out = new JsonArray();
        for (JsonElement e : data.array("adverts.json")) {
            JsonObject ad = e.getAsJsonObject();
            boolean enabled = !ad.has("enabled") || ad.get("enabled").getAsBoolean();
            if (enabled && (location.isEmpty() || location.equals(ad.get("advert_location").getAsString()))) {
                JsonObject copy = ad.deepCopy();
                copy.remove("enabled");
                out.add(copy);
            }
        }
        entity(ex, 200, "success", out);
    }

    /** The app settings, with their addresses made absolute. */
    private void appSet(HttpExchange ex, String base) throws IOException {
        JsonObject set = data.object("app_set.json");
        set.addProperty("f_BeianUrl", Http.absolute(base, Http.str(set, "f_BeianUrl")));
        set.addProperty("custom_avatar", Http.absolute(base, Http.str(set, "custom_avatar")));
        entity(ex, 200, "success", set);
    }

    /** A type-5 advert's show, by its code id (advert_param_1). */
    private void type5(HttpExchange ex) throws IOException {
        String codeId = Http.query(ex).getOrDefault("codeId", "");
        String aid = null;
        for (JsonElement e : data.array("adverts.json")) {
            JsonObject ad = e.getAsJsonObject();
            if (ad.get("advert_type").getAsInt() == 5 && codeId.equals(ad.get("advert_param_1").getAsString())) {
                aid = ad.get("aid").getAsString();
            }
        }
        if (aid == null) {
            Http.send(ex, 404, "text/plain;charset=UTF-8", ("no type-5 advert with code id " + codeId).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return;
        }
        Store.AdReport r = new Store.AdReport();
        r.f_InfoId = aid;
        r.f_Info1 = "展示";
        r.f_AppName = ex.getRequestHeaders().getFirst("F_AppName");
        r.f_Channel = ex.getRequestHeaders().getFirst("F_Channel");
        store.addReport(r);
        counts(ex, aid);
    }

    /** A show or click report (the app's FhadClickRateModel as JSON). */
    private void postInfoView(HttpExchange ex) throws IOException {
        Store.AdReport r;
        try {
            r = Http.GSON.fromJson(Http.body(ex), Store.AdReport.class);
        } catch (JsonParseException e) {
            r = null;
        }
        if (r == null || r.f_InfoId == null || r.f_InfoId.isEmpty() || r.f_Info1 == null || r.f_Info1.isEmpty()) {
            Http.send(ex, 400, "text/plain;charset=UTF-8", "f_InfoId and f_Info1 are needed".getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return;
        }
        store.addReport(r);
        counts(ex, r.f_InfoId);
    }

    /** The advert's stored reports, counted by kind (the app's DYAdvRateModel list). */
    private void counts(HttpExchange ex, String aid) throws IOException {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> c : store.reportCounts(aid).entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("f_InfoId", aid);
            o.addProperty("f_Info1", c.getKey());
            o.addProperty("f_Count", c.getValue());
            out.add(o);
        }
        Http.json(ex, 200, out);
    }
}
