/*
 * Shows a back arrow, 40 dp square and 8 dp below the top, in the top-start corner of the video
 * controls; tapping it stops full screen while the player is in full screen. The click and the
 * visibility callback both read the ControlWrapper given to attach, and do nothing until one is
 * attached. The arrow starts hidden and follows the controls' shown or hidden state only in full
 * screen. Leaving full screen or locking hides it.
 */
package component;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import xyz.doikki.videocontroller.R;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * A back arrow over the video in full screen: a tap leaves full screen. Outside full screen it is
 * hidden, and the screen's own toolbar goes back.
 */
public class BackView extends FrameLayout implements IControlComponent {
    private ControlWrapper controlWrapper;

    public BackView(Context context) {
        super(context);
        ImageView back = new ImageView(context);
        back.setImageResource(R.drawable.dkplayer_ic_action_arrow_back);
        int size = PlayerUtils.dp2px(context, 40);
        LayoutParams params = new LayoutParams(size, size, Gravity.TOP | Gravity.START);
        params.topMargin = PlayerUtils.dp2px(context, 8);
        addView(back, params);
        back.setOnClickListener(v -> {
            if (controlWrapper != null && controlWrapper.isFullScreen()) {
                controlWrapper.stopFullScreen();
            }
        });
        // Starts gone, so only a visibility change in full screen can first show it.
        setVisibility(GONE);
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
        // Outside full screen the change is ignored, so the arrow stays as onPlayerStateChanged
        // last left it, which is gone.
        if (controlWrapper != null && controlWrapper.isFullScreen()) {
            setVisibility(isVisible ? VISIBLE : GONE);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        if (playerState != VideoView.PLAYER_FULL_SCREEN) {
            setVisibility(GONE);
        }
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Unlocking does not bring it back; the next visibility change in full screen does.
        if (isLocked) {
            setVisibility(GONE);
        }
    }
}
