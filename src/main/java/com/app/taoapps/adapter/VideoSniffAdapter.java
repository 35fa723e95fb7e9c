/*
 * Binds HashMap rows describing videos to ItemVideoSniffBinding rows. For each bound row a
 * background task extracts a frame with Utils.getVideoFrame and posts an ImageUpdateRunnable on
 * the UI thread to show it. The name, a fixed content string and a formatted size are set
 * directly. showFrame is the public entry to the private setFrame, which puts a bitmap into the
 * row's image view.
 */
package com.app.taoapps.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoapps.ImageUpdateRunnable;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemVideoSniffBinding;
import com.app.taoapps.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

public class VideoSniffAdapter extends BaseAdapter<HashMap<String, Object>> {
    public VideoSniffAdapter(ArrayList<HashMap<String, Object>> arrayList){
        super(arrayList);
    }

    private static void setFrame(ItemVideoSniffBinding binding, Bitmap bitmap) {
        binding.image.setImageBitmap(bitmap);
    }

    /**
     * Must run on the UI thread, because it touches the view directly.
     */
    public static void showFrame(ItemVideoSniffBinding binding, Bitmap bitmap) {
        setFrame(binding, bitmap);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item){
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemVideoSniffBinding.class;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> _data) {
        ItemVideoSniffBinding itemBinding = (ItemVideoSniffBinding) binding;

        // A new cached thread pool is made on every bind, so frame extraction stays off the main
        // thread; the cast needs context to be an Activity, or a ClassCastException is thrown
        // inside the task.
        Executors.newCachedThreadPool().execute(
                () -> {
                    Bitmap result = Utils.getVideoFrame(String.valueOf(item.get(stringDecrypt("", 24))));

                    ((Activity) context).runOnUiThread(new ImageUpdateRunnable(6, itemBinding, result));
                }
        );

        // Set content
        itemBinding.name.setText(String.valueOf(item.get(stringDecrypt("", 24))));
        // Content is a decrypted constant, not a value from the row.
        itemBinding.content.setText(stringDecrypt("", 24));
        // The size value is turned into a string, has one decrypted substring replaced, and is
        // parsed as a double, rounded to a long and formatted; text that isn't numeric throws
        // NumberFormatException during the bind.
        itemBinding.size.setText(Utils.formatFileSize(Math.round(Double.parseDouble(String.valueOf(item.get(stringDecrypt("", 24))).replace(stringDecrypt("", 24),stringDecrypt("", 24))))));
    }

    /**
     * Same chained-XOR conversion, here with b = 24^50 = 42 and byte 0 XORed with 28.
     */
    public static String stringDecrypt(String params,int key){try{
        int strLen = params.length();char[] charArray = params.toCharArray();byte[] byteArray = new byte[strLen/2];
        for(int i=0;i<byteArray.length;i++)byteArray[i]=(byte)((("").indexOf(charArray[2*i])<<4)|("".indexOf(charArray[2*i+1])));
        byte b=(byte)(key ^ 50);byteArray[0]=(byte)(byteArray[0] ^ 28);for(int i=1;i<byteArray.length;i++)byteArray[i]=(byte)(byteArray[i] ^ byteArray[i-1]^b);return new String(byteArray,"");}
    catch(Exception e){e.printStackTrace();}
    return "";}
}
