/*
 * Plays a track found by MusicSearchActivity. The response text holds a stream URL, which is cut
 * out and set on the activity's shared MediaPlayer after a reset. The player is then prepared
 * asynchronously, with prepared and completion listeners tied to this callback.
 */
package com.app.taoapps.activity;

import android.annotation.SuppressLint;

import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;

import java.io.IOException;

public final class MusicPlayCallback extends BodyReader {
    public final MusicSearchActivity$2 owner;

    public MusicPlayCallback(MusicSearchActivity$2 owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onSuccess(Object object) {
        String response = (String) object;
        try {
            MusicSearchActivity activity = owner.this$0;
            // reset returns the player to its idle state, which setDataSource needs when a
            // previous track was loaded.
            MusicSearchActivity.getMediaPlayer(activity).reset();
            MusicSearchActivity.getMediaPlayer(activity).setDataSource(
                Utils.extractBetween(response, decodeString(""), decodeString(""))
            );
            MusicSearchActivity.getMediaPlayer(activity).prepareAsync();

            MusicSearchActivity.getMediaPlayer(activity).setOnPreparedListener(new MediaPreparedListener(0, this));
            MusicSearchActivity.getMediaPlayer(activity).setOnCompletionListener(new MediaCompletionListener(0, this));
        } catch (IOException e) {
            // Only the IOException from setDataSource is handled; in that case the player has been
            // reset but has no source.
            e.printStackTrace();
        }
    }

    /**
     * Same pair-to-byte step and XOR chain as DownloadCallback.decodeString, except that the first
     * byte is XORed with 0x0c. Mask 57 and the empty-string result on any exception are unchanged.
     */
    public static String decodeString(String encoded) {
        try {
            int len = encoded.length();
            char[] chars = encoded.toCharArray();
            int byteLen = len / 2;
            byte[] bytes = new byte[byteLen];
            for (int i = 0; i < byteLen; i++) {
                int index = i * 2;
                int high = "".indexOf(chars[index]);
                int low = "".indexOf(chars[index + 1]);
                bytes[i] = (byte) ((high << 4) | low);
            }
            byte mask = (byte) 57;
            bytes[0] ^= 0x0c;
            for (int i = 1; i < byteLen; i++) {
                bytes[i] ^= bytes[i - 1] ^ mask;
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * A failed request leaves the player exactly as it was.
     */
    @Override
    public void onFailure(Exception e) {
    }
}
