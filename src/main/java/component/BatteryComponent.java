/*
 * Shows the battery charge as white per cent text at the top end of the player, 56 dp down and 14
 * dp in from the right. The charge is read only when the controls become visible, so the number
 * stays the same while they are shown. It keeps no ControlWrapper and does nothing on play, player
 * or progress events.
 */
package component;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.BatteryManager;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.util.PlayerUtils;

/** The battery level in per cent, shown below the title bar while the controls are shown. */
public class BatteryComponent extends FrameLayout implements IControlComponent {
    private final TextView level;

    public BatteryComponent(Context context) {
        super(context);
        level = new TextView(context);
        level.setTextColor(Color.WHITE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        params.topMargin = PlayerUtils.dp2px(context, 56);
        params.rightMargin = PlayerUtils.dp2px(context, 14);
        addView(level, params);
        setVisibility(GONE);
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        if (isVisible) {
            // Registering a null receiver returns the last sticky battery intent without
            // subscribing, so nothing has to be unregistered. If the result is null, the old text
            // stays.
            Intent battery = getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (battery != null) {
                int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                // Integer per cent, for example level 37 on scale 50 gives 3700 / 50 = 74%.
                // Math.max keeps a zero scale from dividing by zero.
                level.setText(battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / Math.max(scale, 1) + "%");
            }
        }
        setVisibility(isVisible ? VISIBLE : GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Unlocking leaves it hidden until the next visibility change.
        if (isLocked) {
            setVisibility(GONE);
        }
    }
}
