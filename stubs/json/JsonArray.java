package json;

/**
 * Stand-in for the JSON library the WuTa beauty SDK reads its sticker files with (not served):
 * a JSON array of objects, read through Gson.
 */
public final class JsonArray {
    private final com.google.gson.JsonArray json;

    public JsonArray(com.google.gson.JsonArray json) {
        this.json = json;
    }

    public int size() {
        return json.size();
    }

    public JsonObject getObject(int index) {
        return new JsonObject(json.get(index).getAsJsonObject());
    }
}
