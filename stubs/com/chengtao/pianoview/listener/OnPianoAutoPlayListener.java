// Stand-in for PianoView's auto-play listener (com.chengtao.pianoview, not served by any registry).
package com.chengtao.pianoview.listener;

public interface OnPianoAutoPlayListener {
    void onPianoAutoPlayStart();

    void onPianoAutoPlayEnd();
}
