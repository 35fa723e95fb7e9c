/*
 * Acts as a player control component that covers the video until it plays. attach stores the
 * wrapper and makes a tap toggle playback. Play-state changes show the cover while the player is
 * idle or preparing and hide it once playback starts. The other component callbacks do nothing.
 */
package com.app.taoapps.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The cover of a video page: its children (thumbnail, title) show until the video plays; a tap
 * pauses or resumes the video.
 */
public class TikTokView extends FrameLayout implements IControlComponent {
    private ControlWrapper controlWrapper;

    public TikTokView(Context context) {
        super(context);
    }

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
        // The tap handler is set only here, so taps do nothing before the player attaches this
        // component.
        setOnClickListener(v -> this.controlWrapper.togglePlay());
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
        // Only idle and preparing show the cover, and playing hides it; other states such as pause
        // keep it as it was, so a paused video stays uncovered.
        switch (playState) {
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PREPARING:
                setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PLAYING:
                setVisibility(GONE);
                break;
            default:
                break;
        }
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
