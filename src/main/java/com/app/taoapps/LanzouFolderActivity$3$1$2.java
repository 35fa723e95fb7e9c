package com.app.taoapps;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gson type token for reading a JSON array as a list of string-keyed maps.
 */
class LanzouFolderActivity$3$1$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public LanzouFolderActivity$3$1$2() {}
}
