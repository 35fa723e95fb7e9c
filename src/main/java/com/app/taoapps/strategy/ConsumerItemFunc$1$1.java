/*
 * Gson type token for reading JSON objects as string-keyed HashMaps.
 */
package com.app.taoapps.strategy;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ConsumerItemFunc$1$1 extends TypeToken<HashMap<String, Object>> {}
