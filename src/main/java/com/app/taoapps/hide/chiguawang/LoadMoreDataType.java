/*
 * Gson type token for the nested map inside a load-more response.
 */
package com.app.taoapps.hide.chiguawang;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class LoadMoreDataType extends TypeToken<HashMap<String, Object>> {
}
