/*
 * Keeps the music screen in step with a MediaControllerCompat session. On each metadata change it
 * fills the song, singer and sheet texts and icon, passes the artwork to the image fragment and
 * the lyrics to the lyric view, and loads a transformed background through Glide into
 * BackgroundImageTarget. It then binds the control buttons again with listeners that hold the new
 * metadata, and resets the seekbar range and duration label. On each playback-state change it
 * starts or stops the activity's progress updater and swaps the play and stop icons. Every
 * metadata key is produced at run time by decryptString.
 */
package com.app.music.activity;

import android.graphics.Bitmap;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.core.state.SliderAndWheelCallbacks;

import com.app.movie.activity.MovieClickListener;
import com.app.taoapps.R;
import com.app.taoapps.adapter.DispatchRunnable;
import com.app.taoapps.databinding.ActivityMusicBinding;
import com.app.taoapps.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import me.wcy.lrcview.LrcView;

import controls.NextClickListener;
import controls.PlayFabClickListener;
import controls.PrevClickListener;
import controls.SeekbarChangeListener;
import controls.SheetListClickListener;
import controls.SheetPlayClickListener;
import controls.SwitchClickListener;

import transformation.ImageTransform;

public final class MusicActivityCallback extends MediaControllerCompat.Callback {
    /**
     * Shared link to the screen: BackgroundImageTarget, SliderTouchListener and the control
     * listeners all reach the binding and fragments through this field.
     */
    public final MusicActivity activity;

    public MusicActivityCallback(MusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMetadataChanged(MediaMetadataCompat metadata) {
        // With null metadata the method returns early and the screen keeps showing the previous
        // track.
        if (metadata == null) return;

        ((ActivityMusicBinding) activity.binding).songName.setText(metadata.getString(decryptString("")));
        ((ActivityMusicBinding) activity.binding).singerName.setText(metadata.getString(decryptString("")));
        ((ActivityMusicBinding) activity.binding).sheetName.setText(metadata.getString(decryptString("")));
        ((ActivityMusicBinding) activity.binding).sheetSubname.setText(metadata.getString(decryptString("")));
        ((ActivityMusicBinding) activity.binding).sheetIcon.setImageBitmap(metadata.getBitmap(decryptString("")));
        // A NullPointerException here, for example when imageFragment or lrcFragment is still
        // null, is only logged, and the rest of the update still runs.
        try {
            activity.imageFragment.setImage(metadata.getBitmap(decryptString("")));
            LrcView lrcView = activity.lrcFragment.lrcView;
            String lrc = metadata.getString(decryptString(""));
            // The lyric text goes to the LrcView through its runOnUi, so the view is changed on
            // the main thread.
            lrcView.runOnUi(new DispatchRunnable(1, lrc, lrcView, null));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        ((ActivityMusicBinding) activity.binding).progressCircular.setMax((int) metadata.getLong(decryptString("")));
        // The background source is a bitmap taken from the metadata, not a URL, so Glide decodes
        // nothing from the network here.
        RequestBuilder<Bitmap> builder = Glide.with(activity.context)
                .asBitmap()
                .load(metadata.getBitmap(decryptString("")));
        // With DiskCacheStrategy.NONE this request writes nothing to Glide's disk cache and reads
        // nothing from it.
        DiskCacheStrategy strategy = DiskCacheStrategy.NONE;
        builder = builder.apply(new RequestOptions().diskCacheStrategy(strategy));
        // Each apply merges its RequestOptions into the builder, so the disk-cache setting and
        // this transform both stay in force.
        ImageTransform transform = new ImageTransform(0);
        builder = builder.apply(new RequestOptions().transform(transform));
        builder = (RequestBuilder<Bitmap>) builder.override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        // IMMEDIATE places this load ahead of lower-priority Glide requests.
        builder = (RequestBuilder<Bitmap>) builder.priority(Priority.IMMEDIATE);
        // The finished bitmap reaches imageBack through BackgroundImageTarget.setResource.
        builder.into(new BackgroundImageTarget(this, ((ActivityMusicBinding) activity.binding).imageBack));
        ((ActivityMusicBinding) activity.binding).sheetPlayButton.setOnClickListener(new SheetPlayClickListener());
        ((ActivityMusicBinding) activity.binding).playFab.setOnClickListener(new PlayFabClickListener(0));
        ((ActivityMusicBinding) activity.binding).nextButton.setOnClickListener(new NextClickListener());
        ((ActivityMusicBinding) activity.binding).prevButton.setOnClickListener(new PrevClickListener());
        ((ActivityMusicBinding) activity.binding).switchButton.setOnClickListener(new SwitchClickListener(0, MusicActivityCallback.this, metadata));
        ((ActivityMusicBinding) activity.binding).sheetListButton.setOnClickListener(new SheetListClickListener(0, MusicActivityCallback.this, metadata));
        ((ActivityMusicBinding) activity.binding).listButton.setOnClickListener(new MovieClickListener(1,
                MusicActivityCallback.this));
        // Setting the value to 0 before the new upper bound keeps it inside the range. Any
        // IllegalStateException from these slider calls is logged, and the duration label and
        // listeners below are still set.
        try {
            ((ActivityMusicBinding) activity.binding).seekbar.setValueFrom(0);
            ((ActivityMusicBinding) activity.binding).seekbar.setValue(0);
            ((ActivityMusicBinding) activity.binding).seekbar.setValueTo(metadata.getLong(decryptString("")));
            ((ActivityMusicBinding) activity.binding).seekbar.setLabelFormatter(new SliderAndWheelCallbacks(1));
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        ((ActivityMusicBinding) activity.binding).max.setText(Utils.formatDuration(
                (int) metadata.getLong(decryptString(""))));
        ((ActivityMusicBinding) activity.binding).seekbar.addOnChangeListener(new SeekbarChangeListener(
                MusicActivityCallback.this));
        ((ActivityMusicBinding) activity.binding).seekbar.addOnSliderTouchListener(new SliderTouchListener(
                MusicActivityCallback.this));
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackStateCompat state) {
        if (state == null) return;
        // Starts as the play icon, which the paused and none cases show on the floating button.
        @DrawableRes int playIcon = R.drawable.btn_play;
        // Any other state, such as buffering or stopped, leaves the icons and the progress updater
        // as they are.
        switch (state.getState()) {
            case PlaybackStateCompat.STATE_PLAYING:
                // Posting the activity's progress runnable on its handler begins progress updates
                // while the track plays.
                MusicActivity.getHandler(activity).post(MusicActivity.getProgressUpdater(activity));
                ((ActivityMusicBinding) activity.binding).sheetPlayButton.setIconResource(R.drawable.btn_stop);
                playIcon = R.drawable.btn_stop;
                ((ActivityMusicBinding) activity.binding).playFab.setImageResource(playIcon);
                break;
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_NONE:
                // Handler.removeCallbacks matches by Runnable identity, so getProgressUpdater must
                // return the same instance that was posted.
                MusicActivity.getHandler(activity).removeCallbacks(MusicActivity.getProgressUpdater(activity));
                ((ActivityMusicBinding) activity.binding).sheetPlayButton.setIconResource(R.drawable.btn_play);
                ((ActivityMusicBinding) activity.binding).playFab.setImageResource(playIcon);
                break;
        }
    }

    // Decodes an obfuscated string constant.
    public static String decryptString(String input) {
        // Each pair of input characters becomes one byte, high nibble first. The first byte is
        // then XORed with 0x69 and every later byte with the previous result and key 43. For
        // example, raw bytes 0x10, 0x20 give 0x10^0x69 = 0x79, then 0x79^0x20^0x2B = 0x72. Input
        // shorter than two characters has no first byte, so the catch block returns an empty
        // string.
        try {
            int length = input.length() / 2;
            final char[] hexChars = input.toCharArray();
            final byte[] decoded = new byte[length];

            for (int i = 0; i < length; i++) {
                int k = i * 2;
                // Each character's position in the lookup alphabet is its nibble value, and the
                // first character of a pair is shifted into the high four bits.
                int high = "".indexOf(hexChars[k]) << 4;
                decoded[i] = (byte) ("".indexOf(hexChars[k + 1]) | high);
            }
            final byte key = (byte) 43;
            byte previous = (byte) (decoded[0] ^ 0x69);
            decoded[0] = previous;
            for (int i = 1; i < length; i++) {
                // The chain feeds each decoded byte into the next, so one wrong byte corrupts
                // everything after it.
                previous = (byte) (previous ^ decoded[i] ^ key);
                decoded[i] = previous;
            }
            return new String(decoded, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
