package com.app.taoapps.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HotSearchFragment$1$1 extends TypeToken<HashMap<String, Object>> {
    public HotSearchFragment$1$1() {
    }
}
