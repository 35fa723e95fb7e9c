/*
 * Gson type token for a JSON object read as a String-to-Object HashMap.
 */
package com.app.taoapps.hide.chiguawang;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class CgwSearchActivity$1$2 extends TypeToken<HashMap<String, Object>> {
}
