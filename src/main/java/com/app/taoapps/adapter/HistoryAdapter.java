/*
 * Lists history entries as ItemHistoryBinding rows with an image and two text fields. The image is
 * fetched by Glide as a Bitmap into a CustomViewTarget; once it arrives, it is shown and handed to
 * Palette, whose result goes to a SharedListeners object built from 20 and the binding. Map keys
 * come from stringDecrypt with key 53, which maps hex character pairs to bytes and undoes a
 * chained XOR.
 */
package com.app.taoapps.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.SharedListeners;
import androidx.palette.graphics.Palette;
import androidx.viewbinding.ViewBinding;

import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemHistoryBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomViewTarget;

public class HistoryAdapter extends BaseAdapter<HashMap<String, Object>> {

    public HistoryAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemHistoryBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> _data) {
        // Constant type 0: every row shares the one binding class.
        return 0;
    }

    @Override
    public void onBindView(ViewBinding _binding, HashMap<String, Object> _data, int _position, int _viewType, ArrayList<HashMap<String, Object>> mData) {
        ItemHistoryBinding binding = (ItemHistoryBinding) _binding;

        // Requested as a Bitmap rather than a Drawable because Palette needs the bitmap; a missing
        // key asks Glide for the text null.
        RequestBuilder<Bitmap> thumbnailBuilder = Glide.with(context)
                .asBitmap()
                .load(String.valueOf(_data.get(stringDecrypt("", 53))));

        // A CustomViewTarget instead of into(ImageView) lets one callback both show the bitmap and
        // start Palette.
        thumbnailBuilder
                .into(new CustomViewTarget<ImageView, Bitmap>(binding.image) {
                    // The body is empty, so on failure the view keeps whatever it showed before.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    }

                    @Override
                    public void onResourceCleared(@Nullable Drawable placeholder) {
                        // Glide may reuse the bitmap after clearing it, so the view must drop it
                        // here and show the placeholder instead.
                        binding.image.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onResourceReady(@NonNull final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The bitmap is set directly, so no transition is applied.
                        binding.image.setImageBitmap(resource);
                        // Palette generation runs asynchronously and passes the palette to the
                        // SharedListeners instance.
                        Palette.from(resource).generate(new SharedListeners(20, binding));
                    }
                });

        // Missing keys show as the text null.
        binding.time.setText(String.valueOf(_data.get(stringDecrypt("", 53))));
        binding.name.setText(String.valueOf(_data.get(stringDecrypt("", 53))));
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
            // Key 53 gives a per-byte mask of 0x35 ^ 0x37 = 0x02.
            byte b = (byte) (i ^ 55);
            byte b2 = (byte) (bArr[0] ^ 90);
            bArr[0] = b2;
            for (int i4 = 1; i4 < length; i4++) {
                // Each byte is XORed with the previous output and the mask, so order matters.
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
