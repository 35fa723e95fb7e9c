package controls;

import androidx.annotation.NonNull;

import com.app.music.activity.MusicActivity;
import com.app.music.activity.MusicActivityCallback;
import com.google.android.material.slider.Slider;

// Marks the seek bar as dragged by the user, so the release seeks and progress stops moving it
public final class SeekbarChangeListener implements Slider.OnChangeListener {
    public final MusicActivityCallback callback;

    public SeekbarChangeListener(MusicActivityCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
        if (fromUser) {
            MusicActivity.setTracking(callback.activity, true);
        }
    }
}
