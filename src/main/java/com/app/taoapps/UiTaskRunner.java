/*
 * Wraps several small jobs in one Runnable so they can be posted and run later. Each instance
 * stores a case number and two objects, and run casts them to that case's types. Cases 0, 2 and 4
 * start a network request for a cleaned id; others update a view or hand a value to a receiver;
 * the default forwards a video size change.
 */
package com.app.taoapps;

import android.graphics.Bitmap;

import com.app.taoapps.activity.AvatarMakeActivity;
import com.app.taoapps.activity.ExpressActivity$1;
import com.app.taoapps.activity.ExpressCallback;
import com.app.taoapps.activity.ExtractAudioActivity;
import com.app.taoapps.activity.ShortVideoTestActivity$2;
import com.app.taoapps.activity.StringArrayCallback;
import com.app.taoapps.databinding.ItemSniffVideoBinding;
import com.app.taoapps.utils.BindingInflater;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

import http.HttpRequest;
import indexing.IndexHolder;
import keyvalue.KeyValueReceiver;

// Runs the task selected by caseIndex with its two captured arguments.
public final class UiTaskRunner implements Runnable {
    /**
     * 0 to 7 select their own job; any other value runs the video-size branch.
     */
    public final int caseIndex;
    public final Object arg1;
    public final Object arg2;

    public UiTaskRunner(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        Object payload = this.arg2;
        Object receiver = this.arg1;
        switch (i) {
            case 0:
                ShortVideoActivity$3 listener = (ShortVideoActivity$3) receiver;
                String id = (String) payload;
                // The address is a fixed prefix plus the id with every occurrence of one substring
                // removed, passed through BindingInflater.decode. The callback keeps both the
                // listener and the original, uncleaned id.
                HttpRequest httpRequest = new HttpRequest();
                httpRequest.url =
                        BindingInflater.decode(
                                ShortVideoActivity$3.decryptString("651c0004")
                                        + id.replace(ShortVideoActivity$3.decryptString("51"), ""));
                httpRequest
                        .build()
                        .enqueue(new ShortVideoSaveCallback(listener, id));
                return;
            case 1:
                AvatarMakeActivity.setAvatarPath(
                        (AvatarMakeActivity) receiver, (String) payload);
                return;
            case 2:
                // Same pattern as case 0, with the express listener's strings and an
                // ExpressCallback.
                ExpressActivity$1 listener2 = (ExpressActivity$1) receiver;
                String id2 = (String) payload;
                HttpRequest httpRequest2 = new HttpRequest();
                httpRequest2.url =
                        BindingInflater.decode(
                                ExpressActivity$1.decryptString("5d011d19")
                                        + id2.replace(ExpressActivity$1.decryptString("69"), ""));
                httpRequest2
                        .build()
                        .enqueue(new ExpressCallback(listener2, id2));
                return;
            case 3:
                ExtractAudioActivity.showSnackbar(
                        (ExtractAudioActivity) receiver, (String) payload);
                return;
            case 4:
                // Same pattern again for the short-video test screen, answered by a
                // StringArrayCallback.
                ShortVideoTestActivity$2 listener3 = (ShortVideoTestActivity$2) receiver;
                String id3 = (String) payload;
                HttpRequest httpRequest3 = new HttpRequest();
                httpRequest3.url =
                        BindingInflater.decode(
                                ShortVideoTestActivity$2.decryptString("4b3d2125")
                                        + id3.replace(ShortVideoTestActivity$2.decryptString("7f"), ""));
                httpRequest3
                        .build()
                        .enqueue(new StringArrayCallback(listener3, id3));
                return;
            case 5:
                // the sniffed video's thumbnail, shown on the UI thread
                ((ItemSniffVideoBinding) receiver).image.setImageBitmap((Bitmap) payload);
                return;
            case 6:
                KeyValueReceiver.KeyValuePair pair =
                        (KeyValueReceiver.KeyValuePair) receiver;
                ((KeyValueReceiver) payload).putPair(pair.key, pair.value);
                return;
            case 7:
                IndexHolder indexHolder = (IndexHolder) receiver;
                IndexHolder.IndexCallback indexCallback =
                        (IndexHolder.IndexCallback) payload;
                // The index is copied while the holder's lock is held, and the callback runs after
                // the lock is released, so onIndex never runs with that lock held. i is reused to
                // carry the copied value.
                synchronized (indexHolder.lock) {
                    i = indexHolder.index;
                }
                indexCallback.onIndex(i);
                return;
            default:
                // the media player's report of a new video size, through its public event dispatcher
                VideoRendererEventListener.EventDispatcher listener4 =
                        (VideoRendererEventListener.EventDispatcher) receiver;
                VideoSize videoSize = (VideoSize) payload;
                listener4.videoSizeChanged(videoSize);
                return;
        }
    }
}
