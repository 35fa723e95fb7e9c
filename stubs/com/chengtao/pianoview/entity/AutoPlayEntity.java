// Stand-in for PianoView's auto-play step (com.chengtao.pianoview, not served by any registry): which
// key to strike and how long to wait after it.
package com.chengtao.pianoview.entity;

public class AutoPlayEntity {
    public Piano.PianoKeyType type;
    public int group;
    public int position;
    public long currentBreakTime;

    public AutoPlayEntity(Piano.PianoKeyType type, int group, int position, long currentBreakTime) {
        this.type = type;
        this.group = group;
        this.position = position;
        this.currentBreakTime = currentBreakTime;
    }
}
