/*
 * Gson token for HashMap<String, Object>, used to parse the nested data object in onSuccess.
 */
package com.app.taoapps.hide.xiangjiao;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class XjOneFragment$1$2 extends TypeToken<HashMap<String, Object>> {
  public XjOneFragment$1$2(){}
}
