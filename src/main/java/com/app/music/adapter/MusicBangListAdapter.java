/*
 * Binds a ranked list of song entries, each a HashMap, into a single row layout and tracks one
 * selected row. Row text comes from map lookups whose keys are produced by stringDecrypt. The rank
 * shown is the position plus one, and both text views are recoloured from the theme on every bind.
 * When a more-click listener is set before binding, tapping a row's more button sends a value from
 * that row through the MusicListFragment reached via the listener.
 */
package com.app.music.adapter;

import com.app.taoapps.R;
import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.core.view.inputmethod.SharedHandler;
import androidx.viewbinding.ViewBinding;

import com.app.music.activity.MusicActivity;
import com.app.music.fragment.MusicListFragment;
import com.app.music.fragment.MusicListFragment$3;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemMusicBangListBinding;
import com.app.taoapps.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import theme.ThemeColors;

public class MusicBangListAdapter extends BaseAdapter<HashMap<String, Object>> {

    /**
     * Index of the selected row; -1 means no row has been selected yet.
     */
    private int selected=-1;
    private OnMoreClickListener onMoreClickListener;

    public MusicBangListAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        // Every row uses the same view type and layout.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicBangListBinding.class;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> data, int position, int viewType, ArrayList<HashMap<String, Object>> data2) {
        ItemMusicBangListBinding binding=(ItemMusicBangListBinding)viewBinding;
        // The presence check chooses between two sets of lookups; a missing key shows the text
        // "null", because String.valueOf renders a null value that way.
        if(data.containsKey(stringDecrypt("", 70))){
            binding.name.setText(String.valueOf(data.get(stringDecrypt("", 70))));
            binding.content.setText(String.valueOf(data.get(stringDecrypt("", 70))));
        }else{
            binding.name.setText(String.valueOf(data.get(stringDecrypt("", 70))));
            binding.content.setText(String.valueOf(data.get(stringDecrypt("", 70))));
        }
        // Zero-based position shown as a one-based rank, e.g. position 0 displays 1.
        binding.text.setText(String.valueOf(position+1));
        binding.name.setTextColor(ThemeColors.resolveColor(context,2130903349,R.color.item_text));
        binding.content.setTextColor(ThemeColors.resolveColor(context,2130903349,R.color.item_text));
        // The listener is read at bind time, so setting it later only affects rows bound after
        // that.
        if(onMoreClickListener!=null){
            binding.more.setOnClickListener(view -> {
                // The listener must be a SharedHandler whose target is a MusicListFragment$3; its
                // this$0 gives the fragment whose context and MusicActivity root view are used.
                // Any other listener type fails with ClassCastException on click.
                MusicListFragment fragment=((MusicListFragment$3)((SharedHandler)onMoreClickListener).target).this$0;
                String url=String.valueOf(data.get(MusicListFragment$3.decryptString("")));
                Utils.sendMessage(fragment.context,url,((MusicActivity)fragment.requireActivity()).getBinding().getRoot());
            });
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int index){
        // Equal indexes are skipped to avoid redundant redraws; otherwise the previous row is
        // refreshed first and then the new one, so each rebinds against the updated index.
        if(selected!=index) {
            notifyItemChanged(selected);
            selected=index;
            notifyItemChanged(selected);
        }
    }
    public int getSelection(){
        return selected;
    }

    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    /**
     * Has no methods; what a click does depends on the concrete object's type, not on this
     * interface.
     */
    public interface OnMoreClickListener {//点击事件

    }

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    public static String stringDecrypt(final String str, final int key) {
        try{
            String k = "";
            // Each output byte is built from two input characters, so an odd trailing character is
            // ignored.
            int length = str.length() / 2;
            char[] hexChars = str.toCharArray();
            byte[] depdata = new byte[length];
            for (int i=0; i<length; i++) {
                int pos = i * 2;
                // Each character's index in the table k supplies one nibble, high first, then low.
                depdata[i] = (byte) ((k.indexOf(hexChars[pos]) << 4) | k.indexOf(hexChars[pos + 1]));
            }
            depdata[0] ^= (byte) 93;
            // Each byte after the first is XORed with (key ^ 68) and with the previous byte, which
            // has already been decoded. Decoding must therefore run front to back.
            for(int i=1; i<length; i++)depdata[i] ^= (byte) (key ^ 68) ^ depdata[i-1];
            return new String(depdata, "");
        }catch(Exception ignored){
            ignored.printStackTrace();
            return "";
        }
    }
}
