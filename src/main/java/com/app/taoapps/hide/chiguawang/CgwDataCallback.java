/*
 * Handles the network response for the Cgw screen. Once the body arrives, it closes the loading
 * dialog and cuts an encrypted payload out of the text. It decrypts that payload with a Base64 key
 * and IV through CgwActivity.decrypt and stores the plaintext on the activity. It then parses that
 * JSON, pulls one list out of it and hands the same list, as a JSON string, to two fragments in a
 * ViewPager2 the user cannot swipe. Errors only close the dialog.
 */
package com.app.taoapps.hide.chiguawang;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.taoapps.adapter.LanZouViewPager2Adapter;
import com.app.taoapps.databinding.ActivityCgwBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class CgwDataCallback extends BodyReader {
    public final CgwActivity$1 owner;
    @Override
    public final void onResult(Object str) {
        String data = (String) str;
        Utils.dialog.dismiss();
        // Key and IV are decoded again on every response; flag 0 is Base64.DEFAULT.
        byte[] key = Base64.decode(stringDecrypt(""), 0);
        byte[] iv = Base64.decode(stringDecrypt(""), 0);
        CgwActivity owner = this.owner.activity;
        Context context = owner.context;
        // Only the text between the two marker strings is treated as ciphertext; everything
        // outside them is ignored.
        String payload = Utils.extractBetween(data, stringDecrypt(""), stringDecrypt(""));
        // The decrypted JSON is kept in owner.data, so it stays on the activity after this
        // callback returns.
        owner.data = CgwActivity.decrypt(payload, key, iv);
        Gson gson = new Gson();
        owner = this.owner.activity;
        HashMap<String, Object> map = gson.fromJson(owner.data, new TypeToken<HashMap<String, Object>>() {
        }.getType());
        if (map == null) return; // the answer did not decrypt
        Object value = map.get(stringDecrypt(""));
        // Gson reads untyped nested values into its own map and list types, so the entry is
        // written back to JSON and read again with a concrete list-of-maps type.
        String json = new Gson().toJson(value);
        ArrayList<?> list = new Gson().fromJson(json, new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
        ArrayList<Fragment> fragments = new ArrayList<>();
        // One Bundle instance is given to both fragments, so both get the identical JSON list
        // under the same argument key.
        Bundle bundle = new Bundle();
        String argumentKey = stringDecrypt("");
        String argumentJson = new Gson().toJson(list);
        bundle.putString(argumentKey, argumentJson);
        Fragment fragment = new CgwOneFragment();
        fragment.setArguments(bundle);
        fragments.add(fragment);
        Fragment secondFragment = new CgwTwoFragment();
        secondFragment.setArguments(bundle);
        fragments.add(secondFragment);

        // With user input disabled, the pager changes page only when code sets its current item.
        LanZouViewPager2Adapter adapter = new LanZouViewPager2Adapter((FragmentActivity) owner.context, fragments);
        ((ActivityCgwBinding) owner.binding).viewPager.setAdapter(adapter);
        ((ActivityCgwBinding) owner.binding).viewPager.setUserInputEnabled(false);
    }

    @Override
    public final void onError(Exception exception) {
        Utils.dialog.dismiss();
    }

    public CgwDataCallback(CgwActivity$1 owner) {
        super(2);
        this.owner = owner;
    }

    // Hex-decodes the input, then undoes the chained XOR
    public static String stringDecrypt(String str) {
        try {
            char[] chars = str.toCharArray();
            // Each pair of characters gives one byte: the first character's index in the alphabet
            // string is the high nibble and the second's is the low nibble. An odd trailing
            // character is dropped.
            byte[] bytes = new byte[str.length() / 2];
            for (int i = 0; i < str.length() / 2; i++) {
                bytes[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
            }
            // The first byte is unmasked with 50 alone; each later byte is XORed with the already
            // decoded previous byte and 7. For example, raw bytes 0x10, 0x20 become 0x10 ^ 0x32 =
            // 0x22, then 0x20 ^ 0x22 ^ 0x07 = 0x05.
            bytes[0] = (byte) (bytes[0] ^ 50);
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ 7);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure, such as input shorter than two characters (no first byte to index) or an
        // unsupported charset, is printed, and an empty string is returned.
        return "";
    }
}
