// Stand-in for the app's servers: the sleep-audio API (/sleep/audio/list?resource_id=N). The
// audio tree is data/sleep_audio.json; a node's entries are its children. Answers use the app
// API's envelope with AES-encrypted data.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

final class SleepHandler implements HttpHandler {
    private final DataFiles data;
    private final Aes aes;

    SleepHandler(DataFiles data, Aes aes) {
        this.data = data;
        this.aes = aes;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        if (!"/sleep/audio/list".equals(ex.getRequestURI().getPath())) {
            Http.notFound(ex);
            return;
        }
        JsonObject envelope = new JsonObject();
        int id;
        try {
            id = Integer.parseInt(Http.query(ex).getOrDefault("resource_id", ""));
        } catch (NumberFormatException e) {
            envelope.addProperty("code", AppApiHandler.BAD_REQUEST);
            envelope.addProperty("msg", "缺少 resource_id");
            envelope.add("data", JsonNull.INSTANCE);
            Http.json(ex, 200, envelope);
            return;
        }
        JsonObject node = find(data.object("sleep_audio.json"), id);
        if (node == null) {
            envelope.addProperty("code", AppApiHandler.NOT_FOUND);
            envelope.addProperty("msg", "没有这个音频分类：" + id);
            envelope.add("data", JsonNull.INSTANCE);
            Http.json(ex, 200, envelope);
            return;
        }
        String base = Http.base(ex);
        JsonArray list = new JsonArray();
        if (node.has("children")) {
            for (JsonElement e : node.getAsJsonArray("children")) {
                JsonObject child = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("name", child.get("name").getAsString());
                o.addProperty("resource_id", child.get("resource_id").getAsInt());
                o.addProperty("file_path", child.has("file_path") ? Http.absolute(base, child.get("file_path").getAsString()) : "");
                list.add(o);
            }
        }
        envelope.addProperty("code", AppApiHandler.OK);
        envelope.addProperty("msg", "success");
        envelope.addProperty("data", aes.encrypt(Http.GSON.toJson(list)));
        Http.json(ex, 200, envelope);
    }

    private static JsonObject find(JsonObject node, int id) {
        if (node.get("resource_id").getAsInt() == id) {
            return node;
        }
        if (node.has("children")) {
            for (JsonElement e : node.getAsJsonArray("children")) {
                JsonObject found = find(e.getAsJsonObject(), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
