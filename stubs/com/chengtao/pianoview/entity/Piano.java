// Stand-in for PianoView's key model (com.chengtao.pianoview, not served by any registry): the kinds
// of key and the note name a key plays.
package com.chengtao.pianoview.entity;

public class Piano {
    public enum PianoKeyType {
        WHITE,
        BLACK
    }

    public enum PianoVoice {
        DO, RE, MI, FA, SO, LA, SI
    }
}
