/*
 * Takes a fetched page body, pulls out the text between two decoded markers, sets it as the data
 * source of the shared MediaService player, and starts asynchronous preparation. Fetch failures
 * are ignored. The decodeHexXor here uses its own constants, so the same input gives different
 * text than NotificationHelper's version.
 */
package com.app.music.notification;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;

import com.app.taoapps.application.Application;
import com.app.taoapps.utils.Utils;
import com.app.taoapps.utils.BodyReader;

import java.io.IOException;

public final class PreparePlayerTask extends BodyReader {

    public PreparePlayerTask() {
        super(2);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onSuccess(Object result) {
        // A result that is not a String throws ClassCastException here, which the catch below does
        // not cover.
        String html = (String) result;

        try {
            MediaPlayer mediaPlayer = MediaService.getPlayer();
            Application application = Application.instance;
            String audioUrl = Utils.extractBetween(html, decodeHexXor("517e6728"), decodeHexXor("2e"));
            // MediaPlayer throws IllegalStateException when setDataSource is called outside the
            // idle state. The catch only logs it, and prepareAsync is then skipped.
            mediaPlayer.setDataSource(audioUrl);
            // prepareAsync returns at once, and the player reports readiness later through its
            // OnPreparedListener.
            MediaService.getPlayer().prepareAsync();
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) { }

    public static String decodeHexXor(String s) {
        try {
            int len = s.length();

            int byteCount = len / 2;
            byte[] bytes = new byte[byteCount];
            char[] chars = s.toCharArray();

            for (int i = 0; i < byteCount; i++) {
                int index = i * 2;
                byte high = (byte) "0123456789abcdef".indexOf(chars[index]);
                byte low = (byte) "0123456789abcdef".indexOf(chars[index + 1]);
                bytes[i] = (byte) (high << 4 | low);
            }

            // Each byte is chained with the previous decoded byte.
            byte salt = (byte) 121;
            byte previous = (byte) (bytes[0] ^ 0x24);
            bytes[0] = previous;
            for (int i = 1; i < byteCount; i++) {
                previous = (byte) (previous ^ bytes[i] ^ salt);
                bytes[i] = previous;
            }
            return new String(bytes, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
