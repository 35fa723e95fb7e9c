/*
 * Handles the reply to a track URL request in MusicTwoFragment. The body is parsed, a bottom sheet
 * is built with the title and artist list taken from info, and the fragment's shared MediaPlayer
 * is reset and prepared asynchronously. Playback then starts in MusicPreparedListener2. Closing
 * the sheet in any way runs MusicDialogDismissListener, which stops playback.
 */
package com.app.taoapps.fragment;

import android.view.LayoutInflater;
import android.widget.Toast;

import com.app.taoapps.R;
import com.app.taoapps.activity.DialogShowListener4;
import com.app.taoapps.databinding.DialogMusicPlayBinding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class MusicDialogCallback extends BodyReader {
    public final MusicTwoFragment$3 host;
    public final HashMap info;

    public MusicDialogCallback(MusicTwoFragment$3 musicTwoFragment$3, HashMap hashMap) {
        super(2);
        this.host = musicTwoFragment$3;
        this.info = hashMap;
    }

    @Override
    public final void onSuccess(Object body) {
        String str = (String) body;
        // Utils.dialog is closed first here and in onFailure, so it closes however the request
        // ends.
        Utils.dialog.dismiss();
        try {
            // If the body is not valid JSON, control jumps to the final catch before any sheet is
            // built.
            HashMap<String, Object> urlHashMap = new Gson().fromJson(str, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            DialogMusicPlayBinding binding = DialogMusicPlayBinding.inflate(LayoutInflater.from(host.outer.context));
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(host.outer.context, R.style.BottomSheetDialogTheme);
            bottomSheetDialog.setContentView(binding.getRoot());
            bottomSheetDialog.setOnShowListener(new DialogShowListener4(this, bottomSheetDialog, binding, 2));
            bottomSheetDialog.setOnDismissListener(new MusicDialogDismissListener(this));
            bottomSheetDialog.show();
            bottomSheetDialog.getWindow().setWindowAnimations(R.style.BottomSheetAnimation);
            Utils.setCardCorners(host.outer.context, binding.getRoot(),
                    24, 24,
                    0, 0);
            // String.valueOf turns a missing title into the text null instead of throwing.
            binding.title.setText(String.valueOf(info.get(decodeHexXor("2a464541"))));
            ArrayList list = new Gson().fromJson(new Gson().toJson(info.get(decodeHexXor("255a4f54534e"))), new TypeToken<ArrayList<String>>() {
            }.getType());
            // Arrays.toString joins the names as, for example, [A, B].
            binding.subTitle.setText(Arrays.toString(list.toArray(new String[0])));

            MusicTwoFragment.setSeekBar(host.outer, binding.seekbar);
            try {
                // reset() returns the shared player to idle, so a new data source can be set even
                // after an earlier track.
                MusicTwoFragment.getMediaPlayer(host.outer).reset();
                MusicTwoFragment.getMediaPlayer(host.outer).setDataSource(String.valueOf(urlHashMap.get(decodeHexXor("29514f5343"))));
                MusicTwoFragment.getMediaPlayer(host.outer).prepareAsync();
                MusicTwoFragment.getMediaPlayer(host.outer).setOnPreparedListener(new MusicPreparedListener2(this));
                MusicTwoFragment.getMediaPlayer(host.outer).setOnCompletionListener(new MusicCompletionListener(bottomSheetDialog));
            } catch (IOException ignored) {
                ignored.printStackTrace();
                bottomSheetDialog.dismiss();
                Toast.makeText(host.outer.context, R.string.music_play_failed, Toast.LENGTH_SHORT).show();
            }
            binding.button1.setOnClickListener(new BackClickListener(2, bottomSheetDialog));
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same hex-pair and XOR chain decoding as AppListLoadCallback, here with 68 for the
     * first byte and 73 in the chain; an odd trailing digit is ignored.
     */
    public static String decodeHexXor(String str) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                bArr[i] = (byte) ("0123456789abcdef".indexOf(charArray[i * 2]) << 4 | "0123456789abcdef".indexOf(charArray[(i * 2) + 1]));
            }
            bArr[0] = (byte) (bArr[0] ^ 68);
            for (int i2 = 1; i2 < length; i2++) {
                bArr[i2] = (byte) (bArr[i2] ^ bArr[i2 - 1] ^ 73);
            }
            return new String(bArr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onFailure(Exception e) {
        Utils.dialog.dismiss();
    }
}
