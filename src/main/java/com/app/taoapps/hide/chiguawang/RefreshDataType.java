/*
 * Gson type token for the nested map inside a refresh response.
 */
package com.app.taoapps.hide.chiguawang;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class RefreshDataType extends TypeToken<HashMap<String, Object>> {
}
