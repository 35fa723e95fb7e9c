/*
 * Carries an owner and two payloads for a deferred action chosen by an integer selector. Case 0
 * builds a three-entry map row and appends it to an atlas adapter, and case 2 shows a parsed video
 * on the short video screen. The other cases forward to AppManagerActivity, an XRichText load
 * task, an event dispatcher's target, or a byte writer. The generic constructor takes text before
 * extra, while each branch casts them to its own types.
 */
package com.app.taoapps;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import model.AppInfo;
import com.app.taoapps.activity.AppManagerActivity;
import com.app.taoapps.activity.ShortVideoActivity$1;
import com.app.taoapps.activity.ShortVideoCallback;
import com.app.taoapps.databinding.ActivityShortVideo1Binding;
import com.app.taoapps.utils.BindingInflater;
import com.app.taoapps.widget.xrichtext.XRichText;
import eventdata.EventInfo;
import events.EventTarget;
import extras.EventExtra;

import com.google.android.exoplayer2.util.Util;

import java.util.HashMap;

public final class MultiTaskRunnable implements Runnable {
    public final Object owner;
    public final Object extra;
    public final Object text;
    public final int selector;

    public MultiTaskRunnable(Object owner, Object text, Object extra, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.text = text;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                HexDecodingCallback hexDecodingCallback = (HexDecodingCallback) owner;
                String str = (String) text;
                String[] strArr = (String[]) extra;
                // Case 0 needs extra to hold at least two strings, read as strArr[0] and
                // strArr[1]. A shorter array throws ArrayIndexOutOfBoundsException, which the
                // catch only prints, and the adapter is left unchanged.
                try {
                    HashMap hashMap = new HashMap();
                    // As in the other link handlers, one decoded substring is stripped out and a
                    // decoded prefix is added before BindingInflater.decode.
                    hashMap.put(HexDecodingCallback.decodeHexXor("5a342d"), BindingInflater.decode(HexDecodingCallback.decodeHexXor("472f3337") + str.replace(HexDecodingCallback.decodeHexXor("73"), "")));
                    hashMap.put(HexDecodingCallback.decodeHexXor("5b3e3a26"), strArr[0]);
                    hashMap.put(HexDecodingCallback.decodeHexXor("5c29202c"), strArr[1]);
                    AtlasActivity.getShortVideoAdapter(hexDecodingCallback.outer.this$0).addData(hashMap);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                AppManagerActivity.onTaskResult((AppManagerActivity) owner, (String) text, (AppInfo) extra);
                return;
            case 2:
                ShortVideoCallback shortVideoCallback = (ShortVideoCallback) owner;
                String[] results = (String[]) extra;
                String link = (String) text;
                // The screen changes only when the first result contains the decoded marker;
                // otherwise the runnable returns and nothing changes.
                if (results[0].contains(ShortVideoCallback.decodeXorHex("5c594b474c"))) {
                    ShortVideoActivity$1 outer = shortVideoCallback.owner;
                    androidx.appcompat.widget.LayoutAnimator.animateNextChange(((ActivityShortVideo1Binding) outer.activity.binding).getRoot());
                    ((ActivityShortVideo1Binding) outer.activity.binding).linear.setVisibility(View.VISIBLE);
                    Toast.makeText(outer.activity.context, ShortVideoCallback.decodeXorHex("c20942033e4830285e332953"), 0).show();
                    ((ActivityShortVideo1Binding) outer.activity.binding).videoview.setUrl(BindingInflater.decode(ShortVideoCallback.decodeXorHex("425a4642") + link.replace(ShortVideoCallback.decodeXorHex("76"), "")));
                    ((ActivityShortVideo1Binding) outer.activity.binding).videoview.start();
                    // copies the played link
                    ((ActivityShortVideo1Binding) outer.activity.binding).button1.setOnClickListener(v -> {
                        ((ClipboardManager) outer.activity.context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(outer.activity.getString(R.string.app_name),
                                BindingInflater.decode(ShortVideoCallback.decodeXorHex("425a4642") + link.replace(ShortVideoCallback.decodeXorHex("76"), ""))));
                        Toast.makeText(outer.activity.context, R.string.copied, Toast.LENGTH_SHORT).show();
                    });
                    ((ActivityShortVideo1Binding) outer.activity.binding).button2.setOnClickListener(new MultiClickListener(2, shortVideoCallback, link));
                    return;
                }
                return;
            case 3:
                XRichText.LoadTask.deliver((XRichText.LoadTask) owner, (XRichText.LoadTarget) text, (XRichText.LoadResult) extra);
                return;
            case 4:
                EventTarget.Dispatcher dispatcher = (EventTarget.Dispatcher) owner;
                EventInfo eventInfo = (EventInfo) text;
                EventExtra eventExtra = (EventExtra) extra;
                int i = Util.SDK_INT;
                EventTarget eventTarget = dispatcher.target;
                // The event and its extra go straight to the dispatcher's target on whichever
                // thread runs this runnable.
                eventTarget.handle(eventInfo, eventExtra);
                return;
            default:
                com.google.android.exoplayer2.source.rtsp.ufeddu62cufeedu642_2.ufe99u644ufea9u62c_2 writer = (com.google.android.exoplayer2.source.rtsp.ufeddu62cufeedu642_2.ufe99u644ufea9u62c_2) owner;
                byte[] bytes = (byte[]) text;
                try {
                    // A failed write is never rethrown; the flag on the writer's outer instance
                    // only decides which of two quiet returns is taken.
                    writer.ﺝمحﺯ.write(bytes);
                    return;
                } catch (Exception e) {
                    if (writer.this$0.ﻍبﺯﺫ) {
                        return;
                    }
                    writer.this$0.ﺝمحﺯ.getClass();
                    return;
                }
        }
    }

    /**
     * This constructor fixes selector 2 and stores results and link in the fields that case 2
     * reads. That avoids swapping text and extra by hand in the generic constructor.
     */
    public MultiTaskRunnable(ShortVideoCallback shortVideoCallback, String[] results, String link) {
        this.selector = 2;
        this.owner = shortVideoCallback;
        this.extra = results;
        this.text = link;
    }
}
