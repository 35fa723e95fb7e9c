package androidx.constraintlayout.core;

import java.util.HashMap;

/** Fills a name table one entry at a time; the calls nest, each giving the key of the next entry. */
public final class NameTableFiller {
    private NameTableFiller() {
    }

    /** Puts key → value into the map and returns nextKey. */
    public static String putAndNext(String value, HashMap<String, Object> map, String key, String nextKey) {
        map.put(key, value);
        return nextKey;
    }
}
