/*
 * Gson type token: a JSON object becomes a string-keyed HashMap.
 */
package com.app.taoapps.strategy;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ConsumerItemFunc$3$2 extends TypeToken<HashMap<String, Object>> {}
