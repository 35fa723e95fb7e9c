/*
 * Shows a song-list page whose first row is a header and whose remaining rows are playlist cards.
 * Because getItemViewType returns the position, only row 0 gets the header binding; every other
 * row gets the song-list binding. Binding the header wires its button to switch MusicActivity's
 * pager. It also starts an HTTP request whose response, handled by MusicPlayListAdapter$1, fills
 * the header's inner list. Other rows read a name, a listen count and an image URL from their map.
 */
package com.app.music.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.constraintlayout.core.motion.key.FadeInLoads;
import androidx.viewbinding.ViewBinding;

import com.app.music.activity.MusicActivity;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemMusicHeaderBinding;
import com.app.taoapps.databinding.ItemMusicSonglistBinding;
import com.app.taoapps.utils.ContextHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;

public class MusicPlayListAdapter extends BaseAdapter<HashMap<String, Object>> {

    public MusicPlayListAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        // Returning the position gives each row its own view type, so row views are not shared
        // between positions; onCreateView only treats 0 specially.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        if(viewType==0){
            return ItemMusicHeaderBinding.class;
        }else{
            return ItemMusicSonglistBinding.class;
        }
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> data, int position, int viewType, ArrayList<HashMap<String, Object>> data2) {
        if (viewType == 0) {
            ItemMusicHeaderBinding binding=(ItemMusicHeaderBinding)viewBinding;
            // Assumes the adapter's context is a MusicActivity; the pager moves to page index 2.
            binding.newGo.setOnClickListener(view -> {//最新上榜
                ((MusicActivity) context).getBinding().viewPager.setCurrentItem(2);
            });
            // The request is made on every bind of row 0, so each rebind of the header fetches
            // again.
            HttpRequest request=new HttpRequest();
            request.url=stringDecrypt("", 19);
            // Sends the platform's default WebView user agent for this context as the header
            // value.
            request.addHeader(stringDecrypt("", 19), WebSettings.getDefaultUserAgent(context));
            request.build().enqueue(new MusicPlayListAdapter$1(this, binding));
        } else {
            ItemMusicSonglistBinding binding=(ItemMusicSonglistBinding)viewBinding;
            binding.name.setText(String.valueOf(data.get(stringDecrypt("", 19))));
            // The stored count must parse as an int; otherwise Integer.parseInt throws
            // NumberFormatException during binding.
            binding.listencnt.setText(ContextHelper.formatCount(Integer.parseInt(String.valueOf(data.get(stringDecrypt("", 19)))),false));
            // 300 ms crossfade, full source size, immediate priority, center-cropped into the row
            // image.
            FadeInLoads.withCrossFade(300,true,Glide.with(context).load(String.valueOf(data.get(stringDecrypt("", 19)))).centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(binding.image);
        }
    }

    /**
     * Same navigation as the header button, exposed statically so ClickRouter action 0 can call
     * it.
     */
    public static void dispatchBindClick(MusicPlayListAdapter adapter, View view) {
        ((MusicActivity) adapter.context).getBinding().viewPager.setCurrentItem(2);
    }

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    public static String stringDecrypt(final String str, final int key) {
        try{
            String k = "";
            int length = str.length() / 2;
            char[] hexChars = str.toCharArray();
            byte[] depdata = new byte[length];
            for (int i=0; i<length; i++) {
                int pos = i * 2;
                depdata[i] = (byte) ((k.indexOf(hexChars[pos]) << 4) | k.indexOf(hexChars[pos + 1]));
            }
            // Two hex characters form each byte; the first byte is XORed with a constant and each
            // later one with (key ^ 20) and the previous decoded byte, so order matters.
            depdata[0] ^= (byte) 59;
            for(int i=1; i<length; i++)depdata[i] ^= (byte) (key ^ 20) ^ depdata[i-1];
            return new String(depdata, "");
        }catch(Exception ignored){
            // Errors are printed and turned into an empty string, which then acts as the map key
            // or URL.
            ignored.printStackTrace();
            return "";
        }
    }
}
