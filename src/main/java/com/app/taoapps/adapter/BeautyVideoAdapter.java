/*
 * Feeds a RecyclerView from a list of string-keyed maps, one row per map, inflating
 * adapter_videoview and wrapping each view in a VideoHolder that caches the TikTokView, its
 * thumbnail and title, and the player container. Binding only hides the TikTokView and records the
 * row position on the holder. A static stringDecrypt routine rebuilds text from hex character
 * pairs and a chained XOR.
 */
package com.app.taoapps.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.taoapps.R;
import com.app.taoapps.widget.TikTokView;

import java.util.ArrayList;
import java.util.HashMap;

public class BeautyVideoAdapter extends RecyclerView.Adapter<BeautyVideoAdapter.VideoHolder> {

    /**
     * Held by reference, so items the caller adds or removes change getItemCount, though the
     * RecyclerView only sees the change after a notify call.
     */
    private ArrayList<HashMap<String, Object>> videos;
    /**
     * Computed once, at class load, through stringDecrypt with key 11.
     */
    private static final String TAG = stringDecrypt("", 11);

    public static class VideoHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView thumb;
        public TikTokView mTikTokView;
        public FrameLayout mPlayerContainer;
        public int mPosition;
        public AppCompatTextView title;

        public VideoHolder(View itemView) {
            super(itemView);
            mTikTokView = itemView.findViewById(R.id.item_douyin_videoPlayer);
            // Thumbnail and title are looked up inside mTikTokView, not itemView, so the layout
            // must nest them under that view.
            thumb = mTikTokView.findViewById(R.id.item_douyin_thumb);
            title = mTikTokView.findViewById(R.id.item_douyin_title);
            mPlayerContainer = itemView.findViewById(R.id.item_douyin_container);
            // Storing the holder as the view's tag lets code that has only the item view get back
            // its holder and mPosition.
            itemView.setTag(this);
        }
    }


    public BeautyVideoAdapter(ArrayList<HashMap<String, Object>> videos) {
        this.videos = videos;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent's layout params are applied, but the RecyclerView
        // itself adds the view.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_videoview, parent, false);
        return new VideoHolder(v);
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, @SuppressLint("RecyclerView") int position) {
       holder.mTikTokView.setVisibility(View.GONE);
        // Recorded on every bind, because a recycled holder serves a different row each time.
        holder.mPosition = position;

        }

    @Override
    public void onViewDetachedFromWindow(@NonNull BeautyVideoAdapter.VideoHolder holder) {
        super.onViewDetachedFromWindow(holder);

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    // Decodes hex pairs through the lookup alphabet, then undoes a chained XOR.
    public static String stringDecrypt(String encryptedData, int key) {
        try {
            int hexLen = encryptedData.length();
            // Integer division, so an odd-length input drops its final character.
            int byteLen = hexLen / 2;
            byte[] bytes = new byte[byteLen];
            char[] hexChars = encryptedData.toCharArray();
            for (int i = 0; i < byteLen; i++) {
                int pos = i * 2;
                // Each character becomes its index in the alphabet: the first of the pair gives
                // the high four bits, the second the low four.
                bytes[i] = (byte) ("".indexOf(hexChars[pos]) << 4 | "".indexOf(hexChars[pos + 1]));
            }
            // Example: key 11 gives k = 0x0B ^ 0x55 = 0x5E.
            byte k = (byte) (key ^ 0x55);
            // The first byte is XORed with 0x2e alone, so a raw 0x2F becomes 0x01.
            byte lastValue = (byte) (0x2e ^ bytes[0]);
            bytes[0] = lastValue;
            for (int i = 1; i < byteLen; i++) {
                // Each byte also folds in the byte decoded just before it: after 0x01, a raw 0x10
                // with key 11 gives 0x01 ^ 0x10 ^ 0x5E = 0x4F.
                lastValue = (byte) (lastValue ^ bytes[i] ^ k);
                bytes[i] = lastValue;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
