package json;

import com.google.gson.JsonElement;

/**
 * Stand-in for the JSON library the WuTa beauty SDK reads its sticker files with (not served):
 * a JSON object read through Gson; a missing member reads as empty, 0 or null.
 */
public final class JsonObject {
    private final com.google.gson.JsonObject json;

    public JsonObject(com.google.gson.JsonObject json) {
        this.json = json;
    }

    private JsonElement get(String name) {
        JsonElement e = json.get(name);
        return e == null || e.isJsonNull() ? null : e;
    }

    public String getString(String name) {
        JsonElement e = get(name);
        return e == null ? "" : e.getAsString();
    }

    public int getInt(String name) {
        JsonElement e = get(name);
        return e == null ? 0 : e.getAsInt();
    }

    public Number getNumber(String name) {
        JsonElement e = get(name);
        return e == null ? 0 : e.getAsNumber();
    }

    public JsonArray getArray(String name) {
        JsonElement e = get(name);
        return new JsonArray(e == null ? new com.google.gson.JsonArray() : e.getAsJsonArray());
    }
}
