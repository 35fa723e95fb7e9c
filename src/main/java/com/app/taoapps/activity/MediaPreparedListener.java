/*
 * Reacts to a MediaPlayer finishing preparation. For type 0 it drives the music search screen's
 * player bar. It closes the shared loading dialog, reveals the bottom card with a transition,
 * starts playback, sizes the progress bar to the track, slides the bar up, posts the progress
 * runnable and binds the play card to this player. Any other type hands the prepared player to a
 * SniffAudioFragment.
 */
package com.app.taoapps.activity;

import com.app.taoapps.R;
import android.media.MediaPlayer;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.taoapps.databinding.ActivityMusicSearchBinding;
import com.app.taoapps.fragment.SniffAudioFragment;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.Utils;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
   public final int type;
   public final Object target;

   public MediaPreparedListener(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onPrepared(MediaPlayer mediaPlayer) {
      Object owner = this.target;
      switch(this.type) {
      case 0: {
         MusicPlayCallback playCallback = (MusicPlayCallback) owner;
         // Utils.dialog is a static field shared across screens; if it is null here, this throws
         // before playback starts.
         Utils.dialog.dismiss();
         MusicSearchActivity$2 searchCallback = playCallback.owner;
         // The transition is begun before the visibility and icon changes below, so those changes
         // are captured and animated.
         TransitionManager.beginDelayedTransition(((ActivityMusicSearchBinding) searchCallback.this$0.binding).bottom,
               new AutoTransition());
         MusicSearchActivity activity = searchCallback.this$0;
         ((ActivityMusicSearchBinding) activity.binding).downCard.setVisibility(0);
         ((ActivityMusicSearchBinding) activity.binding).play.setImageResource(R.drawable.ic_pause);
         mediaPlayer.start();
         ((ActivityMusicSearchBinding) activity.binding).progressBar.setMax(mediaPlayer.getDuration());
         ((ActivityMusicSearchBinding) activity.binding).progressBar.setProgress(0);
         // Bring the bottom player bar back into view.
         ((HideBottomViewOnScrollBehavior) ((CoordinatorLayout.LayoutParams) ((ActivityMusicSearchBinding) activity.binding).bottom
               .getLayoutParams()).getBehavior())
               .slideUp(((ActivityMusicSearchBinding) activity.binding).bottom, true);
         // The progress runnable is posted once here; any repetition is up to that runnable.
         MusicSearchActivity.getHandler(activity).post(MusicSearchActivity.getProgressRunnable(activity));
         ((ActivityMusicSearchBinding) activity.binding).playCard
               .setOnClickListener(new DialogClickListener(2, playCallback, mediaPlayer));
         return;
      }
      default:
         ((SniffAudioFragment) owner).startPlayback(mediaPlayer);
         return;
      }
   }
}
