/*
 * Gson type token for reading a nested JSON object as a HashMap.
 */
package com.app.taoapps.hide.xiangjiao;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class XjFourFragment$2$2 extends TypeToken<HashMap<String, Object>> {
}
