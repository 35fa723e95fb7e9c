package controls;

import android.view.View;

// Play button of the mini player: the same toggle as the player's play button
public final class SheetPlayClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        PlayFabClickListener.togglePlayback();
    }
}
