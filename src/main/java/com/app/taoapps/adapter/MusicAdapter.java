/*
 * Shows HashMap rows as ItemMusicKwBinding cards, highlights at most one selected row, and passes
 * taps on a row's more button to a listener. The selected index is stored in the adapter.
 * setSelection updates it and asks RecyclerView to rebind the old and new rows. onBindView
 * compares each row's position with that index to pick the card background. Callers set the
 * listener with setOnMoreClickListener before rows are bound, because onBindView attaches the
 * click handler only when a listener is already present.
 */
package com.app.taoapps.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.taoapps.R;
import com.app.taoapps.base.BaseAdapter;
import com.app.taoapps.databinding.ItemMusicKwBinding;

import java.util.ArrayList;
import java.util.HashMap;

import theme.ThemeColors;

public class MusicAdapter extends BaseAdapter<HashMap<String, Object>> {

    /**
     * Receives only the row's map; the position and the clicked view are not passed on.
     */
    public interface OnMoreClickListener {
        void onMoreClick(HashMap item);
    }

    private OnMoreClickListener onMoreClickListener;
    /**
     * -1 means nothing is selected, since it matches no adapter position.
     */
    private int selected = -1;

    public MusicAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.onMoreClickListener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int position) {
        // Only the two affected rows are refreshed, and a repeat call with the same position
        // refreshes nothing. Example: with 2 selected, setSelection(5) rebinds row 2, which loses
        // its highlight, then row 5.
        if (selected != position) {
            notifyItemChanged(selected);
            selected = position;
            notifyItemChanged(selected);
        }
    }

    public int getSelection() {
        return selected;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onBindView(ViewBinding viewBind, HashMap<String, Object> _data, int _position, int viewType, 
            ArrayList<HashMap<String, Object>> data) {
                
        ItemMusicKwBinding view = (ItemMusicKwBinding) viewBind;
        
        if (_data.containsKey(stringDecrypt("", 121))) {
            view.name.setText(String.valueOf(_data.get(stringDecrypt("", 121))));
            view.content.setText(String.valueOf(_data.get(stringDecrypt("", 121))));
        } else {
            view.name.setText(String.valueOf(_data.get(stringDecrypt("", 121))));
            view.content.setText(String.valueOf(_data.get(stringDecrypt("", 121))));
        }
        
        // Both branches set a background because RecyclerView reuses card views; without the else,
        // a reused card could keep another row's highlight.
        if (selected == _position) {
            view.getRoot().setCardBackgroundColor(ThemeColors.resolveColor(context, R.attr.colorPrimaryFixedDim, R.color.material_dynamic_primary30));
        } else {
            view.getRoot().setCardBackgroundColor(ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.material_dynamic_neutral98));
        }

        // The icon is hidden and the text recolored on every bind so reused cards carry no state
        // from an earlier row.
        view.iconCard.setVisibility(View.GONE);
        view.name.setTextColor(ThemeColors.resolveColor(context, R.attr.colorOnSurface, R.color.material_dynamic_neutral10));
        view.content.setTextColor(ThemeColors.resolveColor(context, R.attr.colorOnSurface, R.color.material_dynamic_neutral10));

        if (onMoreClickListener != null) {
            // The lambda captures this row's map and position and replaces any handler left on the
            // view by an earlier bind.
            view.more.setOnClickListener(v -> onMoreClicked(_data, _position, v));
        }
        
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicKwBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    /**
     * The listener is used with no null check, so one must have been set first.
     */
    private void onMoreClicked(HashMap _data, int _position, View _view) {
        onMoreClickListener.onMoreClick(_data);
    }

    /**
     * Lets code outside the adapter fire the same callback as the more button; without a listener
     * it throws a NullPointerException.
     */
    public static void onItemClick(int position, View view, MusicAdapter adapter, HashMap map) {
        adapter.onMoreClicked(map, position, view);
    }

    // Turns each pair of characters into a byte, then undoes the chained XOR keyed by k.
    public static String stringDecrypt(String s, int k) {
        try {
            int len = s.length() / 2;
            char[] arr = s.toCharArray();
            byte[] bs = new byte[len];
            for (int i = 0; i < len; i++) {
                int offset = i * 2;
                // For odd-length input the last character is dropped, because len is half the
                // length rounded down.
                bs[i] = (byte) (("".indexOf(arr[offset]) << 4) | "".indexOf(arr[offset + 1]));
            }
            // Example: k = 121 (0x79) gives key 0x79 ^ 0x03 = 0x7a, while the first byte is XORed
            // with 0x2b alone.
            byte key = (byte) (k ^ 0x03);
            byte previousByte = bs[0];
            previousByte = (byte) (previousByte ^ 0x2b);
            bs[0] = previousByte;
            for (int j = 1; j < len; j++) {
                previousByte = (byte) (previousByte ^ bs[j] ^ key);
                bs[j] = previousByte;
            }
            return new String(bs, "");
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception is printed, and the method returns an empty string instead of
            // throwing.
            return "";
        }
    }

}
