// Stand-in for PianoView's sound helper (com.chengtao.pianoview, not served by any registry). It has no
// recorded samples: each key's tone is synthesised once into a small WAV file and loaded in a SoundPool.
package com.chengtao.pianoview.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;

import com.chengtao.pianoview.listener.OnLoadAudioListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

public class AudioUtils {
    private static final int RATE = 22050;
    public Context context;
    public SoundPool pool;
    /** Sound ids by key number, white and black keys. */
    public Map<Integer, Integer> whiteKeyMusics = new HashMap<>();
    public Map<Integer, Integer> blackKeyMusics = new HashMap<>();

    public AudioUtils(Context context, int maxStream) {
        this.context = context;
        pool = new SoundPool.Builder().setMaxStreams(maxStream)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();
    }

    /** Makes and loads the tones of the given keys (semitones above A0) off the main thread. */
    public void loadMusic(final int[] whiteKeys, final int[] blackKeys, final OnLoadAudioListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            if (listener != null) main.post(listener::loadPianoAudioStart);
            try {
                int total = whiteKeys.length + blackKeys.length;
                int done = 0;
                for (int[] keys : new int[][]{whiteKeys, blackKeys}) {
                    Map<Integer, Integer> target = keys == whiteKeys ? whiteKeyMusics : blackKeyMusics;
                    for (int i = 0; i < keys.length; i++) {
                        target.put(i, pool.load(tone(keys[i]).getPath(), 1));
                        final int progress = ++done * 100 / total;
                        if (listener != null) main.post(() -> listener.loadPianoAudioProgress(progress));
                    }
                }
                if (listener != null) main.post(listener::loadPianoAudioFinish);
            } catch (IOException e) {
                if (listener != null) main.post(() -> listener.loadPianoAudioError(e));
            }
        }).start();
    }

    private File tone(int semitone) throws IOException {
        File file = new File(context.getCacheDir(), "piano_" + semitone + ".wav");
        if (file.exists()) return file;
        double freq = 27.5 * Math.pow(2, semitone / 12.0);
        int n = RATE * 6 / 10;
        ByteBuffer b = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(n * 2);
        for (int i = 0; i < n; i++) {
            double t = (double) i / RATE;
            b.putShort((short) (Math.sin(2 * Math.PI * freq * t) * Math.exp(-4 * t) * 12000));
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(b.array());
        }
        return file;
    }

    public void play(boolean white, int index) {
        Integer id = (white ? whiteKeyMusics : blackKeyMusics).get(index);
        if (pool != null && id != null) {
            pool.play(id, 1f, 1f, 1, 0, 1f);
        }
    }
}
