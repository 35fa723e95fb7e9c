/*
 * Reacts to a MediaPlayer finishing playback. With type 0 it resets the music search screen: the
 * play icon goes back to ic_play, the progress bar to 0, the pending progress runnable is removed,
 * and any open dialog is dismissed. Other types pass a BottomSheetDialog and the player to
 * SniffAudioFragment.
 */
package com.app.taoapps.activity;

import com.app.taoapps.R;
import android.media.MediaPlayer;

import com.app.taoapps.databinding.ActivityMusicSearchBinding;
import com.app.taoapps.fragment.SniffAudioFragment;
import com.app.taoapps.utils.BodyReader;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
   @Override
   public final void onCompletion(MediaPlayer player) {
      switch(this.type) {
      case 0:
         MusicSearchActivity$2 reader = ((MusicPlayCallback)this.target).owner;
         ((ActivityMusicSearchBinding)reader.this$0.binding).play.setImageResource(R.drawable.ic_play);
         MusicSearchActivity activity = reader.this$0;
         ((ActivityMusicSearchBinding)activity.binding).progressBar.setProgress(0);
         // Removing the progress runnable from the handler keeps it from running again after the
         // reset above.
         MusicSearchActivity.getHandler(activity).removeCallbacks(MusicSearchActivity.getProgressRunnable(activity));
         // The dialog getter can return null when no dialog is open, so it is checked before
         // dismissing.
         if (MusicSearchActivity.getDialog(activity) != null) {
            MusicSearchActivity.getDialog(activity).dismiss();
         }
         break;
      default:
         SniffAudioFragment.dismissOnCompletion((BottomSheetDialog)this.target, player);
      }

   }

   // selects which caller handles the completion
   public final int type;
   public final Object target;

   public MediaCompletionListener(int type, Object target) {
      this.type = type;
      this.target = target;
   }
}
