/*
 * Binds rows of string-keyed maps to ItemAvatarTwoBinding views that carry only an image. For each
 * row onBindView decodes the map key with stringDecrypt and reads the value. It then starts a
 * center-cropped, immediate-priority Glide request at original size, handed to
 * FadeInLoads.withCrossFade before it targets the row's image view.
 */
package com.app.taoapps.adapter;

import android.view.ViewGroup;

import androidx.constraintlayout.core.motion.key.FadeInLoads;
import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemAvatarTwoBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;

public class AvatarTwoAdapter extends BaseAdapter<HashMap<String, Object>>{

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemAvatarTwoBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> listData) {
        ItemAvatarTwoBinding viewHolder = (ItemAvatarTwoBinding) binding;

        FadeInLoads.withCrossFade(300, true,
                ((RequestBuilder)((RequestBuilder)((RequestBuilder)Glide.with(context).load(String.valueOf(item.get(stringDecrypt("", 126)))).centerCrop()).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(Priority.IMMEDIATE))).into(viewHolder.image);

    }

    public AvatarTwoAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }
    public static String stringDecrypt(String str, int i) {
        try {
            byte[] bArr = new byte[(str.length() / 2)];
            char[] toCharArray = str.toCharArray();
            for (int i2 = 0; i2 < bArr.length; i2++) {
                bArr[i2] = (byte) (("".indexOf(toCharArray[i2 * 2]) << 4) | "".indexOf(toCharArray[(i2 * 2) + 1]));
            }
            // The per-byte key is i XORed with 93; for i = 126 that is 0x7E ^ 0x5D = 0x23, which
            // every byte after the first is also XORed with.
            byte b = (byte) (i ^ 93);
            bArr[0] = (byte) (bArr[0] ^ 114);
            for (int i3 = 1; i3 < bArr.length; i3++) {
                bArr[i3] = (byte) ((bArr[i3] ^ bArr[i3 - 1]) ^ b);
            }
            // The charset name given to new String must be one the runtime supports, otherwise an
            // UnsupportedEncodingException is thrown, printed and an empty string is returned.
            return new String(bArr, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
