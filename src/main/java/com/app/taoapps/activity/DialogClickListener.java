/*
 * A single click listener whose type picks one of four actions, with context and dialog holding
 * objects of the kind that type needs, cast on each click. Types 0 and 1 forward to handlers on
 * DecibelActivity and HomeActivity. Type 2 toggles a MediaPlayer and the play button of the music
 * search screen. Type 3 dismisses an AlertDialog and opens TaskActivity. A type above 3 matches no
 * case and the click does nothing.
 */
package com.app.taoapps.activity;

import com.app.taoapps.R;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import com.app.taoapps.databinding.ActivityMusicSearchBinding;
import com.app.taoapps.utils.BodyReader;

/** Click listener whose behaviour is chosen by {@code type}; the two objects depend on the type. */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * Type-dependent: a DecibelActivity, HomeActivity, MusicPlayCallback or Context; a type paired
     * with the wrong object throws ClassCastException on click.
     */
    public final Object context;
    /**
     * An AlertDialog for types 0, 1 and 3, a MediaPlayer for type 2.
     */
    public final Object dialog;
    public final int type;

    public DialogClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.context = obj;
        this.dialog = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DecibelActivity.onDialogConfirm((DecibelActivity) this.context, (AlertDialog) this.dialog, view);
                return;
            case 1:
                ((HomeActivity) this.context).openConfigLinkAlt((AlertDialog) this.dialog, view);
                return;
            case 2: {
                // Toggles playback and starts or stops the periodic update on the activity's handler.
                MusicPlayCallback musicPlayCallback = (MusicPlayCallback) this.context;
                MediaPlayer mediaPlayer = (MediaPlayer) this.dialog;
                // The state is read once before pausing or starting, so the branch follows the
                // state at click time.
                boolean playing = mediaPlayer.isPlaying();
                MusicSearchActivity$2 bodyReader = musicPlayCallback.owner;
                AppCompatImageView play;
                int imageRes;
                if (playing) {
                    mediaPlayer.pause();
                    Handler handler = MusicSearchActivity.getHandler(bodyReader.this$0);
                    MusicSearchActivity activity = bodyReader.this$0;
                    // removeCallbacks only drops posts of the same Runnable reference, so this
                    // relies on getProgressRunnable returning the instance that was posted on
                    // play.
                    handler.removeCallbacks(MusicSearchActivity.getProgressRunnable(activity));
                    play = ((ActivityMusicSearchBinding) activity.binding).play;
                    imageRes = R.drawable.ic_play;
                } else {
                    mediaPlayer.start();
                    Handler handler = MusicSearchActivity.getHandler(bodyReader.this$0);
                    MusicSearchActivity activity = bodyReader.this$0;
                    // Posts the runnable once, immediately; any repetition is left to the runnable
                    // itself.
                    handler.post(MusicSearchActivity.getProgressRunnable(activity));
                    play = ((ActivityMusicSearchBinding) activity.binding).play;
                    imageRes = R.drawable.ic_pause;
                }
                // The icon shows the action the next click will take: play after pausing, pause
                // after starting.
                play.setImageResource(imageRes);
                return;
            }
            case 3: {
                AlertDialog alertDialog = (AlertDialog) this.dialog;
                Context context = (Context) this.context;
                // Dismissed first, so the dialog is closed even if startActivity throws.
                alertDialog.dismiss();
                context.startActivity(new Intent(context, com.app.taoapps.TaskActivity.class));
                return;
            }
            // Its other kind was the item click of an EasyAdapter list inside the popup library,
            // which that library handles itself.
        }
    }

    /**
     * Shortcut for type 3; note the argument order, dialog before context, differs from the
     * three-argument form.
     */
    public DialogClickListener(AlertDialog alertDialog, Context context) {
        this.type = 3;
        this.dialog = alertDialog;
        this.context = context;
    }
}
