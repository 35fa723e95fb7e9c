package com.app.taoapps.utils;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

/** JSON helpers. */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** The JSON text indented for reading; throws JsonSyntaxException when it is not JSON. */
    public static String formatJson(String json) {
        return new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(JsonParser.parseString(json));
    }
}
