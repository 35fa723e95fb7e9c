/*
 * Lays a centred spinner and a centred error text over the player and switches them from the play
 * state alone. Both start hidden. onPlayStateChanged shows the spinner while the player prepares
 * or buffers and the error text in the error state, and hides each in every other state. A tap on
 * the error text hides it and asks the attached ControlWrapper to replay; before attach, the tap
 * only hides the text.
 */
package component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import xyz.doikki.videocontroller.R;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The state of the stream in the middle of the screen: a spinner while it prepares or buffers, and
 * on an error the message with a tap to retry.
 */
public class StatusComponent extends FrameLayout implements IControlComponent {
    private ControlWrapper controlWrapper;
    private final ProgressBar loading;
    private final TextView error;

    public StatusComponent(Context context) {
        super(context);
        loading = new ProgressBar(context);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        error = new TextView(context);
        error.setTextColor(Color.WHITE);
        error.setGravity(Gravity.CENTER);
        // Error message and retry hint on two lines of one text.
        error.setText(context.getString(R.string.dkplayer_error_message) + "\n" + context.getString(R.string.dkplayer_retry));
        error.setOnClickListener(v -> {
            // The text is hidden at once, before any new play state arrives from the replay.
            error.setVisibility(GONE);
            if (controlWrapper != null) {
                controlWrapper.replay(false);
            }
        });
        addView(error, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loading.setVisibility(GONE);
        error.setVisibility(GONE);
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // No state is both error and preparing or buffering, so at most one of the two views is
        // shown at a time.
        loading.setVisibility(playState == VideoView.STATE_PREPARING || playState == VideoView.STATE_BUFFERING ? VISIBLE : GONE);
        error.setVisibility(playState == VideoView.STATE_ERROR ? VISIBLE : GONE);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
