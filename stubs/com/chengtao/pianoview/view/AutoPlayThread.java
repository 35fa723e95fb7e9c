// Stand-in for PianoView's auto-play thread (com.chengtao.pianoview, not served by any registry): it
// strikes each step's key on the UI thread, waits the step's break time, then frees the keyboard.
package com.chengtao.pianoview.view;

import com.chengtao.pianoview.entity.AutoPlayEntity;

import java.util.List;

public class AutoPlayThread extends Thread {
    private final PianoView pianoView;
    private final List<AutoPlayEntity> entities;

    public AutoPlayThread(PianoView pianoView, List<AutoPlayEntity> entities) {
        this.pianoView = pianoView;
        this.entities = entities;
    }

    @Override
    public void run() {
        pianoView.post(() -> {
            if (pianoView.getAutoPlayListener() != null) pianoView.getAutoPlayListener().onPianoAutoPlayStart();
        });
        try {
            if (entities != null) {
                for (AutoPlayEntity entity : entities) {
                    pianoView.post(() -> pianoView.play(entity));
                    Thread.sleep(entity.currentBreakTime);
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        pianoView.post(() -> {
            pianoView.isAutoPlaying = false;
            pianoView.setCanPress(true);
            if (pianoView.getAutoPlayListener() != null) pianoView.getAutoPlayListener().onPianoAutoPlayEnd();
        });
    }
}
