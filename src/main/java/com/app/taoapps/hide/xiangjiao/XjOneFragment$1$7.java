/*
 * Gson token for a list of string-keyed maps, used to parse the crdmList section.
 */
package com.app.taoapps.hide.xiangjiao;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class XjOneFragment$1$7 extends TypeToken<ArrayList<HashMap<String, Object>>> {
  public XjOneFragment$1$7(){}
}
