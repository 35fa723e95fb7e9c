/*
 * Measures the microphone's loudness on a worker thread while the screen is in the foreground, and
 * shows it as a number and on a progress bar. onResume starts measuring when the record permission
 * is held; otherwise the dialog from initActivity leads to a permission request, or the screen
 * closes. The volatile fields measuring and worker are shared between the UI thread and the
 * worker: onPause clears measuring, and the loop also stops when worker no longer points at its
 * own thread, so at most one loop keeps running after a restart.
 */
package com.app.taoapps.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.DialogClickListener2;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityDecibelBinding;
import com.app.taoapps.utils.Utils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;

import permissions.PermissionRequest;

/** Decibel meter: the microphone's sound level, measured while the screen is shown. */
public class DecibelActivity extends BaseActivity<ActivityDecibelBinding> {
    /**
     * The sample rate in Hz, used both for the buffer size and for the recorder.
     */
    private static final int RATE = 8000;
    private volatile boolean measuring;
    private volatile Thread worker;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        Utils.setClipRadius(binding.linear, 10);
        // Only asks for the permission when it is missing. The dialog's buttons are wired in
        // onDialogShow, because they exist only once the dialog has been shown.
        if (!PermissionRequest.isGranted(this, Manifest.permission.RECORD_AUDIO)) {
            AlertDialog dialog = new MaterialAlertDialogBuilder(this)
                    .setMessage(Manifest.permission.RECORD_AUDIO)
                    .setPositiveButton(android.R.string.ok, null)
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
            dialog.setOnShowListener(new ActivityShowListener(this, dialog, 1));
            dialog.show();
        }
    }

    public static void onDialogShow(DecibelActivity activity, AlertDialog dialog, DialogInterface dialogInterface) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogClickListener(0, activity, dialog));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DialogClickListener2(1, activity, dialog));
    }

    /** Asks for the microphone and starts measuring once it is granted. */
    public static void onDialogConfirm(DecibelActivity activity, AlertDialog dialog, View view) {
        dialog.dismiss();
        // The result callback ignores whether access was granted. When it was refused, start fails
        // to open the recorder and resets the flag.
        new PermissionRequest(activity).addPermission(Manifest.permission.RECORD_AUDIO)
                .request((permissions, all) -> activity.start());
    }

    public static void onDecibelDialogClick(DecibelActivity activity, AlertDialog dialog, View view) {
        dialog.dismiss();
        // Cancelling the explanation closes the screen, since nothing can be measured without the
        // microphone.
        activity.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked again on every resume, so measuring restarts after onPause, and also after the
        // user grants access in the system settings.
        if (PermissionRequest.isGranted(this, Manifest.permission.RECORD_AUDIO)) {
            start();
        }
    }

    @Override
    public void onPause() {
        // The worker sees this after its current read, then stops and releases the recorder on its
        // own thread.
        measuring = false;
        super.onPause();
    }

    @SuppressLint("MissingPermission")
    private void start() {
        // Keeps a second resume or callback from starting another recorder while one is running.
        if (measuring) {
            return;
        }
        measuring = true;
        Thread thread = new Thread(() -> {
            int size = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            AudioRecord record = null;
            try {
                record = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
                record.startRecording();
            } catch (Exception e) {
                // Any failure to create or start the recorder releases it and clears the flag, so
                // a later resume can try again.
                if (record != null) {
                    record.release();
                }
                measuring = false;
                return;
            }
            short[] buffer = new short[size];
            while (measuring && worker == Thread.currentThread()) {
                int read = record.read(buffer, 0, buffer.length);
                // A read that returns no samples or an error code is skipped, and the loop tries
                // again.
                if (read <= 0) {
                    continue;
                }
                double sum = 0;
                for (int i = 0; i < read; i++) {
                    sum += buffer[i] * (double) buffer[i];
                }
                // The level is 20·log10 of the RMS sample value, floored at 0. An RMS of 1000
                // gives 60 dB; silence gives log10(0) = -Infinity, which the floor turns into 0;
                // full scale, 32768, gives about 90.
                int db = (int) Math.max(0, 20 * Math.log10(Math.sqrt(sum / read)));
                // Views may be changed only on the UI thread. db is final for each sample block,
                // so each update posts its own value.
                runOnUiThread(() -> {
                    binding.textview.setText(db + " dB");
                    binding.progress.setProgress(db);
                });
            }
            record.stop();
            record.release();
        });
        // Set before start, because the loop compares worker with its own thread and would exit at
        // once if it ran before this assignment.
        worker = thread;
        thread.start();
    }
}
