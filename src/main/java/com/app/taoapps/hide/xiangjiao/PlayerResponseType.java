/*
 * Gson type token that reads a JSON object into a String-keyed HashMap.
 */
package com.app.taoapps.hide.xiangjiao;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class PlayerResponseType extends TypeToken<HashMap<String, Object>> {
}
