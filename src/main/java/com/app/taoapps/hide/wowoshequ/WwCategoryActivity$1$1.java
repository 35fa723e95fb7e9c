/*
 * Gson type token for reading a response as a string-keyed map of untyped values.
 */
package com.app.taoapps.hide.wowoshequ;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class WwCategoryActivity$1$1 extends TypeToken<HashMap<String, Object>> {
    public WwCategoryActivity$1$1() {}
}
