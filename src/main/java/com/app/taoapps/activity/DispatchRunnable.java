package com.app.taoapps.activity;

import android.graphics.Bitmap;
import android.os.Looper;

import com.app.taoapps.databinding.ActivityBuyerWeifareBinding;

import java.util.Arrays;
import java.util.List;

import http.HttpRequest;

import player.MediaFormat;
import player.PlaybackState;

import source.PeriodKey;

/**
 * Runs one of five unrelated actions, chosen by `kind`. The types of `target` and `argument`
 * depend on `kind`, and a mismatch throws ClassCastException here.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                {
                    BuyerWelfareImageTarget imageTarget = (BuyerWelfareImageTarget) target;
                    Bitmap bitmap = (Bitmap) argument;
                    ((ActivityBuyerWeifareBinding) imageTarget.owner.this$0.binding).img
                            .setImageBitmap(bitmap);
                    return;
                }
            case 1:
                {
                    ShortVideoActivity$4 callback = (ShortVideoActivity$4) target;
                    String link = (String) argument;
                    HttpRequest request = new HttpRequest();
                    // Every occurrence of the decoded text is removed from `link` before it is
                    // appended.
                    request.url = com.app.taoapps.utils.UrlHelper.buildUrl(ShortVideoActivity$4.decodeString("5954484c")
                            + link.replace(ShortVideoActivity$4.decodeString("6d"), ""));
                    request.newCall().enqueue(new ShortVideoRequestCallback(callback, link));
                    return;
                }
            case 2:
                {
                    player.PlayerEngine engine = (player.PlayerEngine) target;
                    player.PlayerWorker.StateUpdate update = (player.PlayerWorker.StateUpdate) argument;
                    // The compound assignment stores the lowered count on the engine and also
                    // yields it. Updates arriving while acks are still pending only record their
                    // reasons.
                    int remainingAcks = engine.pendingAcks -= update.acks;
                    boolean hasDiscontinuity = update.hasDiscontinuity;
                    boolean discontinuityChanged = true;
                    if (hasDiscontinuity) {
                        engine.pendingDiscontinuityReason = update.discontinuityReason;
                        engine.pendingDiscontinuity = true;
                    }
                    if (update.hasChangeReason) {
                        engine.pendingChangeReason = update.changeReason;
                    }
                    // The state is only applied once all pending operations are acknowledged
                    if (remainingAcks == 0) {
                        player.MediaTimeline timeline = update.state.timeline;
                        // When the timeline goes from non-empty to empty, the masking index resets
                        // to -1 and the masking position to 0.
                        if (!engine.playbackState.timeline.isEmpty()
                                && timeline.isEmpty()) {
                            engine.maskingIndex = -1;
                            engine.maskingPosition = 0L;
                        }
                        if (!timeline.isEmpty()) {
                            List list = Arrays.asList(((player.CompositeTimeline) timeline).childTimelines);
                            // Child timelines map one to one onto sourceHolders by index. A count
                            // mismatch fails the check before any holder is touched.
                            common.Checks.checkState(list.size()
                                    == engine.sourceHolders.size());
                            for (int index = 0; index < list.size(); index++) {
                                ((player.PlayerEngine.SourceHolder) engine.sourceHolders.get(index)).timeline = (player.MediaTimeline) list.get(index);
                            }
                        }
                        boolean pendingDiscontinuity = engine.pendingDiscontinuity;
                        // Long.MIN_VALUE + 1 marks a position that is not set
                        long position = -9223372036854775807L;
                        if (pendingDiscontinuity) {
                            // The same period at the same start position as the current
                            // discontinuity position is not reported as a new discontinuity.
                            if (update.state.periodKey.equals(engine.playbackState.periodKey)
                                    && update.state.startPosition
                                    == engine.playbackState.discontinuityPosition) {
                                discontinuityChanged = false;
                            }
                            if (discontinuityChanged) {
                                // For a top-level period, getPeriod fills the shared
                                // `engine.period`, and its offset is added. For example, start
                                // 5000 with offset 2000 gives 7000.
                                if (!timeline.isEmpty()
                                        && !update.state.periodKey.isSubItem()) {
                                    PlaybackState state = update.state;
                                    PeriodKey periodKey = state.periodKey;
                                    long startPosition = state.startPosition;
                                    Object uid = periodKey.uid;
                                    player.MediaTimeline.Period period = engine.period;
                                    timeline.getPeriod(uid, period);
                                    position = startPosition + period.offset;
                                } else {
                                    position = update.state.startPosition;
                                }
                            }
                        } else {
                            position = -9223372036854775807L;
                            discontinuityChanged = false;
                        }
                        // The flag is cleared before the update, so each discontinuity is reported
                        // once. Both pending reasons are kept.
                        engine.pendingDiscontinuity = false;
                        engine.updatePlaybackState(update.state, 1,
                                engine.pendingChangeReason, false, discontinuityChanged, engine.pendingDiscontinuityReason, position, -1);
                    }
                    return;
                }
            case 3:
                {
                    loader.Loader.Task task = (loader.Loader.Task) target;
                    Exception exception = (Exception) argument;
                    int sdkInt = common.Platform.sdkInt;
                    task.callback.onFailure(exception);
                    return;
                }
            default:
                {
                    session.SessionManager.SessionReference reference = (session.SessionManager.SessionReference) target;
                    MediaFormat format = (MediaFormat) argument;
                    session.SessionManager manager = reference.this$0;
                    // A session is only acquired while the manager still has references and this
                    // reference has not been released.
                    if (manager.refCount != 0 && !reference.released) {
                        Looper looper = manager.playbackLooper;
                        // This throws NullPointerException when playbackLooper is null, before any
                        // session is acquired.
                        looper.getClass();
                        reference.session = manager.acquireSession(looper,
                                reference.eventDispatcher, format, false);
                        manager.references.add(reference);
                    }
                    return;
                }
        }
    }
}
