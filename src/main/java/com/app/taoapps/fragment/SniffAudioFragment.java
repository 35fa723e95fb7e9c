/*
 * Lists audio items in a RecyclerView and plays a tapped item in a bottom-sheet dialog, using one
 * MediaPlayer shared by every tap. onInitView creates the player and adapter, and a tap calls
 * showPlayerDialog. That method builds the sheet, resets the player, points it at a value from the
 * item's map and prepares it asynchronously. When preparation finishes, startPlayback sizes the
 * slider, wires seeking and starts a handler loop that moves the slider once a second while the
 * user isn't dragging it. Dismissing the sheet, by its button or when playback completes, resets
 * the player and stops that loop.
 */
package com.app.taoapps.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.app.taoapps.R;
import com.app.taoapps.adapter.AudioSniffAdapter;
import com.app.taoapps.base.BaseFragment;
import com.app.taoapps.databinding.DialogMusicPlayBinding;
import com.app.taoapps.databinding.FragmentSniffImageBinding;
import com.app.taoapps.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.Slider;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

public class SniffAudioFragment extends
        BaseFragment<FragmentSniffImageBinding> {

    private AudioSniffAdapter audioSniffAdapter;
    /**
     * Backing list handed to the adapter when the view is initialised.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    private Slider seekBar;
    /**
     * Set to false while the user drags the slider, so the timer loop doesn't pull the thumb back
     * under their finger; it starts as true.
     */
    private boolean tracking = true;
    /**
     * Bound to the looper of the thread that constructs the fragment, so the runnable runs on that
     * thread.
     */
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * Self-rescheduling slider updater; it reads the shared mediaPlayer and the current seekBar
     * field, so it always acts on the latest dialog's slider.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer.isPlaying()) {
                long duration = mediaPlayer.getCurrentPosition();
                if (tracking) {
                    // The position is in milliseconds, matching the slider range set from
                    // getDuration() in startPlayback.
                    seekBar.setValue((int) duration);
                }
            }
            // Reposts even when paused or not playing, so the loop keeps running until the dismiss
            // listener removes it.
            handler.postDelayed(this, 1000);
        }
    };

    private String formatTime(int milliseconds) {
        Date date = new Date(milliseconds);
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // calls.
        SimpleDateFormat formatter = new SimpleDateFormat(stringDecrypt("", 115));
        return formatter.format(date);
    }


    /**
     * Runs from the dialog's show listener, once the sheet's container view exists; it finds that
     * container by the material design_bottom_sheet id and opens it fully expanded.
     */
    public void configureBottomSheet(BottomSheetDialog dialog, DialogMusicPlayBinding binding, DialogInterface dialogInterface) {
        FrameLayout bottomSheetLayout = dialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(Objects.requireNonNull(bottomSheetLayout));
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                ConstraintLayout.LayoutParams params =
                        (ConstraintLayout.LayoutParams) binding.line.getLayoutParams();
                // Width is (slideOffset + 1) * 40 dp: an offset of 1 (expanded) gives 80 dp, 0
                // (collapsed) gives 40 dp and -1 (hidden) gives 0 dp.
                params.width = Utils.dpToPx(context, (slideOffset + 1) * 40);
                binding.line.setLayoutParams(params);
            }
        });

    }

    /**
     * Dismissing the dialog fires its dismiss listener, which resets the player and stops the
     * slider loop; the finished player argument is not needed for that.
     */
    public static void dismissOnCompletion(BottomSheetDialog dialog, MediaPlayer mp) {
        dialog.dismiss();
    }

    /**
     * Slider values are milliseconds stored as floats; they are truncated to int before
     * formatting.
     */
    private String formatSeekLabel(float value) {
        return formatTime((int) value);
    }


    /**
     * Called from the prepared listener, so getDuration() is valid here. The slider range becomes
     * 0..duration in ms, and a drag end seeks the shared player to the slider value. Each dialog
     * has its own slider view, so these listeners don't pile up on a single slider.
     */
    public void startPlayback(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        seekBar.setValueTo(mediaPlayer.getDuration());
        seekBar.setValue(0);
        // Configurar el formateador de etiquetas del deslizador
        seekBar.setLabelFormatter(value -> formatSeekLabel(value));
        // Configurar el oyente táctil del deslizador
        seekBar.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
                // Stops the timer loop from writing to the slider until the drag ends and
                // onStopTrackingTouch sets tracking back to true.
                tracking = false;
            }
            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                // Obtener la posición actual del deslizador
                int position = (int) ((Slider) slider).getValue();
                // Aplicar la nueva posición al MediaPlayer
                mediaPlayer.seekTo(position);
                tracking = true;
            }
        });
        // Iniciar la actualización del deslizador cada segundo
        handler.post(runnable);
    }

    /**
     * Builds and shows the player sheet for one tapped item, then starts loading its audio into
     * the shared player.
     */
    public void showPlayerDialog(View view, HashMap _data, int _position) {

        try {
            final DialogMusicPlayBinding binding1 = DialogMusicPlayBinding.inflate(LayoutInflater.from(context));
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.TransparentDialog);
            bottomSheetDialog.setContentView(binding1.getRoot());
            // Sheet sizing is deferred to the show callback, because the bottom-sheet container is
            // looked up only once the dialog is shown.
            DialogInterface.OnShowListener dialogHandler = dialogInterface -> configureBottomSheet(bottomSheetDialog, binding1, dialogInterface);
            bottomSheetDialog.setOnShowListener(dialogHandler);
            // Resetting here returns the shared player to its idle state for the next item, and
            // removing the callback ends the once-a-second loop.
            bottomSheetDialog.setOnDismissListener(dialogInterface->{
                mediaPlayer.reset();
                handler.removeCallbacks(runnable);
            });
            bottomSheetDialog.show();
            // The window is only read after show(), and its animations are set at that point.
            bottomSheetDialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
            Utils.setCardCorners(context,binding1.getRoot(),24,24,0,0);

            binding1.title.setText(stringDecrypt("", 115));
            binding1.subTitle.setText(String.valueOf(_data.get(stringDecrypt("", 115))));

            // Repoints the shared field at this dialog's slider; the runnable and startPlayback
            // both use it.
            seekBar = binding1.seekbar;

            try {
                // MediaPlayer accepts setDataSource only in its idle state, and the previous item
                // may have left it prepared, started or completed.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(String.valueOf(_data.get(stringDecrypt("", 115))));
                // Returns at once; playback starts later in startPlayback through the prepared
                // listener registered below.
                mediaPlayer.prepareAsync();
                MediaPlayer.OnPreparedListener preparedListener = mp -> startPlayback(mp);
                mediaPlayer.setOnPreparedListener(preparedListener);
                MediaPlayer.OnCompletionListener completionListener = mp -> dismissOnCompletion(bottomSheetDialog, mp);
                mediaPlayer.setOnCompletionListener(completionListener);
            } catch (IOException e) {
                // If the data source can't be set, the error is printed and the sheet stays open
                // without playback.
                e.printStackTrace();
            }
            // Closing by button goes through the same dismiss listener as completion.
            binding1.button1.setOnClickListener(v -> bottomSheetDialog.dismiss());

        } catch (JsonSyntaxException | NullPointerException e) {
            // Setup failures of these two kinds are printed and the dialog, if already shown, is
            // left as is.
            e.printStackTrace();
        }
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentSniffImageBinding binding, FragmentActivity requireActivity) {
        binding.rv.setItemAnimator(new SlideInUpAnimator());
        binding.rv.getItemAnimator().setAddDuration(400);
        // A cache this large keeps off-screen item views instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);

        // One player is created per view initialisation and reused by every dialog opened from
        // this list.
        mediaPlayer = new MediaPlayer();
        audioSniffAdapter = new AudioSniffAdapter(listmap);
        audioSniffAdapter.setOnItemClickListener((view, position, data) -> showPlayerDialog(view, (HashMap) data, position));

        binding.rv.setAdapter(audioSniffAdapter);
    }

    @Override
    public void lazyLoad() {
    }

    /**
     * Turns a hex string into bytes, two characters per byte, using each character's position in
     * skey as its nibble value; an odd trailing character is dropped by the integer division. The
     * key is first XORed with 0x7c (for 115 that gives 15). The first byte is XORed with 0x5a, and
     * every later byte with the already decoded previous byte and the key. Any exception is
     * printed and an empty string returned.
     */
    public static String stringDecrypt(String hexString, int key) {
        try {
            String skey = "";
            int len = hexString.length() / 2;
            char[] data = hexString.toCharArray();
            byte[] bytes = new byte[len];

            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) ((skey.indexOf(data[i * 2]) << 4) | skey.indexOf(data[i * 2 + 1]));
            }

            key = key ^ 0x7c;

            bytes[0] = (byte) (bytes[0] ^ 0x5a);
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key);
            }

            // The charset is named by a string; if that name is unsupported, the exception reaches
            // the catch below.
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addImages(HashMap<String, Object> data) {
        // Forwards one item to the adapter, which owns the displayed list.
        audioSniffAdapter.addData(data);
    }

    public void removeDataAll(){
        // Called by the web fragment at each page start to empty this list.
        audioSniffAdapter.removeDataAll();
    }

}
