/*
 * Serves as two kinds of callback. As a Function, it hands a Bitmap with the stored owner, file
 * and name to PictureNineActivity.processBitmap and returns the result, whatever kind is. As an
 * ExoPlayer ListenerSet event, it calls handle(request, response) on the Task it is given for kind
 * 1, or run() for any other kind.
 */
package com.app.taoapps.activity;

import android.graphics.Bitmap;

import com.google.android.exoplayer2.util.ListenerSet;

import java.io.File;
import java.util.function.Function;

import response.Response;
import task.Task;

public final class ResultCallback implements Function, ListenerSet.Event {
    public final int kind;
    public final Object owner;
    public final Object file;
    public final Object fileName;

    public ResultCallback(Object owner, Object file, Object fileName, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.file = file;
        this.fileName = fileName;
    }

    @Override
    public final Object apply(Object obj) {
        return PictureNineActivity.processBitmap((PictureNineActivity) this.owner, (File) this.file, (String) this.fileName, (Bitmap) obj);
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 1:
                Task.Request request = (Task.Request) this.owner;
                // For kind 1, owner holds the request and file holds the response; fileName is not
                // read.
                Response response = (Response) this.file;
                ((Task) obj).handle(request, response);
                return;
            default:
                ((Task) obj).run();
                return;
        }
    }
}
