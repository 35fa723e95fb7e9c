package com.app.taoapps.fragment;

import androidx.core.view.inputmethod.SharedHandler;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.adapter.HotSearchAdapter;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.FragmentHotSearchBinding;
import com.app.taoapps.utils.BodyReader;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;

public final class HotSearchFragment$1 extends BodyReader {
    public final HotSearchFragment fragment;
    public final FragmentHotSearchBinding pageBinding;

    public HotSearchFragment$1(HotSearchFragment hotSearchFragment, FragmentHotSearchBinding fragmentHotSearchBinding) {
        super(2);
        this.fragment = hotSearchFragment;
        this.pageBinding = fragmentHotSearchBinding;
    }

    @Override // com.app.taoapps.utils.BodyReader
    public final void onFailure(Exception exc) {
        this.pageBinding.srl.finishRefresh(false);
    }

    @Override // com.app.taoapps.utils.BodyReader
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        try {
            Gson gson = new Gson();
            HashMap<String, Object> hashMap = (HashMap) gson.fromJson(str, new HotSearchFragment$1$1().getType());
            Gson gson2 = new Gson();
            ArrayList arrayList = (ArrayList) gson2.fromJson(gson2.toJson(hashMap.get(decryptString(""))), new HotSearchFragment$1$2().getType());
            TransitionManager.beginDelayedTransition(this.pageBinding.rv, new AutoTransition());
            BaseAdapter hotSearchAdapter = new HotSearchAdapter(arrayList);
            hotSearchAdapter.setOnItemClickListener(new SharedHandler(15, this));
            this.pageBinding.rv.setAdapter(hotSearchAdapter);
            this.pageBinding.srl.finishRefresh(true);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            this.pageBinding.srl.finishRefresh(false);
        }
    }

    public static String decryptString(String str) {
        try {
            char[] chars = str.toCharArray();
            byte[] data = new byte[chars.length / 2];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[(i * 2) + 1]));
            }
            byte key = (byte) 48;
            byte first = data[0];
            byte decodedFirst = (byte) (first ^ 0x2d);
            data[0] = decodedFirst;
            byte mask = (byte) (decodedFirst ^ key);
            for (int j = 1; j < data.length; j++) {
                byte encoded = data[j];
                byte decoded = (byte) (encoded ^ mask);
                data[j] = decoded;
                byte nextMask = (byte) (decoded ^ key);
                mask = nextMask;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
