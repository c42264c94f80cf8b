package json;

import com.google.gson.Gson;

/**
 * Stand-in for the JSON library the WuTa beauty SDK reads its sticker and theme files with (not
 * served): parses through Gson.
 */
public final class JsonParser {
    private static final Gson GSON = new Gson();

    public static JsonObject parse(String text) {
        return new JsonObject(com.google.gson.JsonParser.parseString(text).getAsJsonObject());
    }

    public static <T> T fromJson(String text, Class<T> type) {
        return GSON.fromJson(text, type);
    }
}
