/*
 * Gson type token for reading a JSON array as a list of string-keyed maps.
 */
package com.app.taoapps.hide.wowoshequ;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class WwCategoryActivity$1$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public WwCategoryActivity$1$2() {}
}
