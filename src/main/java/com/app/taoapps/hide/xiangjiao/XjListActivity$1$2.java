package com.app.taoapps.hide.xiangjiao;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class XjListActivity$1$2 extends TypeToken<HashMap<String, Object>> {
}
