/*
 * Drives a song search screen. The toolbar buttons open a search dialog or a save dialog, or fetch
 * hot keywords. Each network call first shows the shared loading dialog through Utils. Search
 * results are parsed by MusicSearchActivity$6 or $5, depending on the selected tab. play names the
 * song in the bottom bar, rebinds its download card and requests the song. Playback uses one
 * MediaPlayer and a main-thread Handler that re-posts progressRunnable every second; both are
 * stopped in onDestroy. The static methods take the activity as their first argument so that
 * separate listener classes can call back into it.
 */
package com.app.taoapps.activity;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.taoapps.DialogActionListener;
import com.app.taoapps.FirstActivity;
import com.app.taoapps.R;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityMusicSearchBinding;
import com.app.taoapps.databinding.DialogEditBinding;
import com.app.taoapps.databinding.DialogEditMusicBinding;
import com.app.taoapps.utils.BindingInflater;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.Utils;
import com.arialyy.aria.core.Aria;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.HashMap;

import http.HttpRequest;

/**
 * Song search with two sources (tabs): a result plays in the bar at the bottom, its more button
 * downloads it. The toolbar also offers hot keywords and a dialog that fetches a song from a
 * pasted share text.
 */
public class MusicSearchActivity extends BaseActivity<ActivityMusicSearchBinding> {

    /**
     * There is one player for the whole life of the screen. It is released in onDestroy, so
     * nothing may touch it after that.
     */
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * The handler is bound to the main looper, so progress ticks update views on the UI thread
     * whatever thread posts them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AlertDialog dialog;
    // Moves the progress bar to the playback position once a second while a song plays
    private final Runnable progressRunnable = this::updateProgress;

    @Override
    public void initActivity(@Nullable Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // The status bar gets dark text unless uiMode is exactly 33.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        binding.search.setOnClickListener(view -> showSearchDialog());
        binding.save.setOnClickListener(view -> showSaveDialog());
        binding.hot.setOnClickListener(view -> {
            Utils.showLoadingDialog(context);
            HttpRequest request = new HttpRequest();
            // The request address is read from the FirstActivity.config1 map under a key.
            request.url = String.valueOf(FirstActivity.config1.get(decodeString("")));
            // MusicSearchActivity$10 closes the loading dialog shown just above and builds the
            // keyword chips.
            request.build().enqueue(new MusicSearchActivity$10(this));
        });
    }

    @Override
    protected void onDestroy() {
        // Pending ticks are removed before release, so that updateProgress never calls isPlaying
        // on a released player, which would throw.
        handler.removeCallbacks(progressRunnable);
        mediaPlayer.release();
        super.onDestroy();
    }

    private void updateProgress() {
        // The bar moves only while playing. When playback pauses or stops, the position holds but
        // the loop keeps running.
        if (mediaPlayer.isPlaying()) {
            binding.progressBar.setProgress(mediaPlayer.getCurrentPosition());
        }
        // Removing first keeps exactly one pending tick, so calling updateProgress again from
        // elsewhere does not stack extra ticks.
        handler.removeCallbacks(progressRunnable);
        // The runnable re-posts itself, so once started it ticks every 1000 ms until onDestroy
        // removes it.
        handler.postDelayed(progressRunnable, 1000);
    }

    private void showSearchDialog() {
        DialogEditBinding editBinding = DialogEditBinding.inflate(LayoutInflater.from(context));
        editBinding.textInputEditText.addTextChangedListener(new MusicSearchActivity$8(editBinding));
        // The buttons are given null listeners here; their real listeners are set once the dialog
        // is shown.
        AlertDialog searchDialog = new MaterialAlertDialogBuilder(context).setTitle(R.string.music_search)
                .setView(editBinding.getRoot())
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // The buttons exist only after show. Replacing their click listeners at that point
        // bypasses AlertDialog's automatic dismiss, so an empty field can show its error while the
        // dialog stays open.
        searchDialog.setOnShowListener(dialogInterface -> {
            searchDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogClickListener2(this, editBinding, searchDialog, 2));
            searchDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogButtonListener2(searchDialog, 0));
        });
        searchDialog.show();
    }

    private void showSaveDialog() {
        DialogEditMusicBinding editBinding = DialogEditMusicBinding.inflate(LayoutInflater.from(context));
        editBinding.textInputEditText.addTextChangedListener(new MusicSearchActivity$4(editBinding));
        AlertDialog saveDialog = new MaterialAlertDialogBuilder(context).setTitle(R.string.music_save)
                .setView(editBinding.getRoot())
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // The buttons are wired once the dialog is shown, as in showSearchDialog, so the dialog
        // can stay open on bad input.
        saveDialog.setOnShowListener(new DialogShowListener(this, saveDialog, editBinding, 0));
        saveDialog.show();
    }

    /** Plays a result in the bottom bar; its download button fetches the same song. */
    public void play(String id, String name) {
        Utils.showLoadingDialog(context);
        binding.name.setText(name);
        // The download card is rebound on every play, so it always holds the id and name of the
        // most recent song.
        binding.downCard.setOnClickListener(new DialogActionListener(new MusicSearchActivity$2(this), id, name, 2));
        HttpRequest request = new HttpRequest();
        // The song id is appended to a fixed prefix to form the request address.
        request.url = decodeString("") + id;
        request.build().enqueue(new MusicPlayCallback(new MusicSearchActivity$2(this)));
    }

    /** Fetches a song's address and downloads it into the music folder. */
    public void downMusic(String id, String name) {
        Utils.showLoadingDialog(context);
        HttpRequest request = new HttpRequest();
        request.url = decodeString("") + id;
        request.build().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(Object object) {
                Utils.dialog.dismiss();
                // The target is a folder, named by the music string resource, under the external
                // storage path.
                File folder = new File(FileUtils.getExternalStoragePath(), getString(R.string.music));
                Aria.download(context)
                        .load(Utils.extractBetween((String) object, decodeString(""), decodeString("")))
                        .ignoreCheckPermissions().ignoreFilePathOccupy()
                        .setFilePath(new File(folder, name.replace('/', '_') + ".mp3").getPath())
                        .create();
                Snackbar snackbar = Snackbar.make(binding.getRoot(), R.string.music_download_started, Snackbar.LENGTH_LONG);
                // The snackbar is anchored to the bottom bar so it does not cover the player.
                snackbar.setAnchorView(binding.bottom);
                snackbar.show();
            }

            @Override
            public void onFailure(Exception e) {
                Utils.dialog.dismiss();
                // String.valueOf(e) shows the exception's class name along with its message.
                Snackbar snackbar = Snackbar.make(binding.getRoot(), String.valueOf(e), Snackbar.LENGTH_LONG);
                snackbar.setAnchorView(binding.bottom);
                snackbar.show();
            }
        });
    }

    public static String decodeString(String s) {
        return s;
    }

    // Static entry points used by the listener classes
    public static void performSearch(MusicSearchActivity activity, String keyword) {
        Utils.showLoadingDialog(activity.context);
        HttpRequest request = new HttpRequest();
        // The keyword is passed through BindingInflater.encode before it is appended to the
        // address.
        request.url = decodeString("") + BindingInflater.encode(keyword);
        // Both tabs use the same address but parse results with different callbacks: $6 for tab 0
        // and $5 for any other tab.
        if (activity.binding.tabs.getSelectedTabPosition() == 0) {
            request.build().enqueue(new MusicSearchActivity$6(activity));
        } else {
            request.build().enqueue(new MusicSearchActivity$5(activity));
        }
    }

    public static void handleSearchDialogClick(MusicSearchActivity activity, DialogEditBinding editBinding, AlertDialog dialog, View view) {
        // TextUtils.isEmpty treats null and zero length alike. Text made only of spaces passes
        // this check and is searched.
        if (TextUtils.isEmpty(editBinding.textInputEditText.getText())) {
            editBinding.textInputLayout.setError(activity.getString(R.string.music_input_empty));
            editBinding.textInputLayout.setErrorEnabled(true);
            return;
        }
        // The input dialog is closed before the search starts, so only the loading dialog remains
        // on screen.
        dialog.dismiss();
        performSearch(activity, String.valueOf(editBinding.textInputEditText.getText()));
    }

    public static void onEditMusicDialogShow(MusicSearchActivity activity, AlertDialog dialog, DialogEditMusicBinding editBinding, DialogInterface dialogInterface) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogActionListener(activity, editBinding, dialog, 1));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogOptionListener(dialog, 0));
    }

    /** The pasted share text is looked up; its answer offers the sources the song can come from. */
    public static void saveMusic(MusicSearchActivity activity, DialogEditMusicBinding editBinding, AlertDialog dialog, View view) {
        // The same empty check as the search dialog keeps this dialog open with an error.
        if (TextUtils.isEmpty(editBinding.textInputEditText.getText())) {
            editBinding.textInputLayout.setError(activity.getString(R.string.music_input_empty));
            editBinding.textInputLayout.setErrorEnabled(true);
            return;
        }
        dialog.dismiss();
        String query = String.valueOf(editBinding.textInputEditText.getText());
        Utils.showLoadingDialog(activity.context);
        HttpRequest request = new HttpRequest();
        // The pasted text is encoded and appended to a fixed prefix, in the same way as a search
        // keyword.
        request.url = decodeString("") + BindingInflater.encode(query);
        // The raw query goes to MusicSearchActivity$1 together with the activity.
        request.build().enqueue(new MusicSearchActivity$1(activity, query));
    }

    public static void handleSongClick(MusicSearchActivity activity, HashMap clickedItem, HashMap extraItem) {
        // Both the id and the name are read from clickedItem, each under its own key.
        activity.play(String.valueOf(clickedItem.get(decodeString(""))), String.valueOf(clickedItem.get(decodeString(""))));
    }

    public static void onDialogClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onDialogButtonClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static String formatProgress(MusicSearchActivity activity, float value) {
        // The float value is cut to a long before formatting, so 61500.9 becomes 61500.
        return Utils.formatDuration((long) value);
    }

    /**
     * Static getters let the listener classes in this package reach the private player, handler,
     * runnable and dialog.
     */
    public static MediaPlayer getMediaPlayer(MusicSearchActivity activity) {
        return activity.mediaPlayer;
    }

    public static Handler getHandler(MusicSearchActivity activity) {
        return activity.handler;
    }

    public static Runnable getProgressRunnable(MusicSearchActivity activity) {
        return activity.progressRunnable;
    }

    public static AlertDialog getDialog(MusicSearchActivity activity) {
        return activity.dialog;
    }
}
