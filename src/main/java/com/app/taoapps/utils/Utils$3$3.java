/*
 * TypeToken subclass that lets Gson rebuild String-to-Object maps with their generic type.
 */
package com.app.taoapps.utils;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class Utils$3$3 extends TypeToken<HashMap<String, Object>> {}
