/*
 * Shows entries as ItemMusicOneBinding rows: one map value as the song text, and another, read as
 * milliseconds, formatted with a SimpleDateFormat pattern into the singer view. Keys and the
 * pattern come from stringDecrypt with key 21, which maps hex character pairs to bytes and undoes
 * a chained XOR.
 */
package com.app.taoapps.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemMusicOneBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class HlxSqAppAdapter extends BaseAdapter<HashMap<String, Object>> {

    public HlxSqAppAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicOneBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> _data) {
        // The position is the view type, so each row reports its own type.
        return position;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding _binding, HashMap<String, Object> _data, int _position, int _viewType, ArrayList<HashMap<String, Object>> mData) {
        ItemMusicOneBinding binding = (ItemMusicOneBinding) _binding;

        // A missing key shows the text null.
        binding.song.setText(String.valueOf(_data.get(stringDecrypt("", 21))));
        // The value is parsed as a double and rounded to whole milliseconds since the epoch:
        // 2500.4 becomes 2500. A missing key yields the text null, whose NumberFormatException is
        // not caught here.
        Date date1 = new Date(Math.round(Double.parseDouble(String.valueOf(_data.get(stringDecrypt("", 21))))));
        // A new formatter is built on each bind, so no instance is shared; it uses the default
        // locale and time zone, and an invalid pattern throws IllegalArgumentException.
        DateFormat df3 = new SimpleDateFormat(stringDecrypt("", 21));
        binding.singer.setText(df3.format(date1));
    }

    // Decodes hex pairs through the lookup alphabet, then undoes a chained XOR.
    public static String stringDecrypt(String str, int i) {
        try {
            // Integer division drops an odd trailing character.
            int length = str.length() / 2;
            char[] toCharArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                int i3 = i2 * 2;
                bArr[i2] = (byte) (("".indexOf(toCharArray[i3]) << 4) | "".indexOf(toCharArray[i3 + 1]));
            }
            // Key 21 gives a per-byte mask of 0x15 ^ 0x39 = 0x2C.
            byte b = (byte) (i ^ 57);
            byte b2 = (byte) (bArr[0] ^ 78);
            bArr[0] = b2;
            for (int i4 = 1; i4 < length; i4++) {
                // Each byte is XORed with the previous output and the mask, so decoding runs front
                // to back.
                b2 = (byte) ((b2 ^ bArr[i4]) ^ b);
                bArr[i4] = b2;
            }
            return new String(bArr, "");
        } catch (Exception e) {
            // Failures are printed and an empty string is returned.
            e.printStackTrace();
            return "";

        }

    }

}
