package com.app.taoapps.utils;

import android.graphics.Color;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Both fields change meaning by caller. In invoke, target is the player's Timeline. In writePixel,
 * target is an int[] and intValue is the row width.
 */
public final class PixelRowCallback implements PixelScanner.PixelWriter, ListenerSet.Event {
    public final Object target;
    public final int intValue;

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onTimelineChanged((Timeline) this.target, this.intValue);
      
    }

    @Override

    public final void writePixel(int offset, int y, int alpha, int r, int g, int b) {
        int[] array = (int[]) this.target;
        // Integer average, for example (255+0+0)/3 = 85.
        int gray = (r + g + b) / 3; // Menghitung rata-rata warna (0–255)
        // Row-major index: width 100, y 2 and offset 5 give 205.
        int pixelIndex = y * this.intValue + offset; // Indeks array sesuai koordinat

        // Mengisi ARGB dengan format grayscale
        array[pixelIndex] = Color.argb(alpha, gray, gray, gray);
    }

    public PixelRowCallback(int intValue, Object obj) {
        this.target = obj;
        this.intValue = intValue;
    }
}
