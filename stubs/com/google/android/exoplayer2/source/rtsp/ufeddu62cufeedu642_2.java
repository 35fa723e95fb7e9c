// Stand-in for the RTSP message channel of the media library (its RTSP module is not on the class path), whose
// sending lambda R8 merged into the app's MultiTaskRunnable: only the fields that lambda uses are here.
package com.google.android.exoplayer2.source.rtsp;

import java.io.OutputStream;

public class ufeddu62cufeedu642_2 {
    /** Whether the channel is closed. */
    public boolean ﻍبﺯﺫ;
    /** The listener of the channel's messages. */
    public Object ﺝمحﺯ;

    /** The channel's sender: writes the bytes of a message to the channel's stream. */
    public static class ufe99u644ufea9u62c_2 {
        public final ufeddu62cufeedu642_2 this$0;
        public final OutputStream ﺝمحﺯ;

        public ufe99u644ufea9u62c_2(ufeddu62cufeedu642_2 channel, OutputStream stream) {
            this.this$0 = channel;
            this.ﺝمحﺯ = stream;
        }
    }
}
