// Stand-in for PianoView's sound-loading listener (com.chengtao.pianoview, not served by any registry).
package com.chengtao.pianoview.listener;

public interface OnLoadAudioListener {
    void loadPianoAudioStart();

    void loadPianoAudioFinish();

    void loadPianoAudioError(Exception e);

    void loadPianoAudioProgress(int progress);
}
