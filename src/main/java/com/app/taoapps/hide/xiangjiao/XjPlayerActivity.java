/*
 * Full-screen video player screen that builds a video view with an ExoPlayer-based factory and a
 * StandardVideoController whose components depend on intent extras. It then fetches a JSON
 * response for a string extra and plays the address found there. Control passes from initActivity
 * to an asynchronous HttpRequest; its BodyReader callback parses the body in two Gson steps,
 * passes one value to setUrl and starts playback. The lifecycle methods pause, resume and release
 * that same video view. stringDecrypt and the callback's decryptText turn encoded constants into
 * extra names, URL parts, header values and JSON keys.
 */
package com.app.taoapps.hide.xiangjiao;

import android.os.Bundle;
import android.view.View;

import com.app.taoapps.R;
import com.app.taoapps.activity.ClickDispatcher2;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityXjPlayerBinding;
import com.app.taoapps.utils.BodyReader;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.LiveControlView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videocontroller.StandardVideoController;
import http.HttpRequest;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

public class XjPlayerActivity extends BaseActivity<ActivityXjPlayerBinding> {

    private String speed = stringDecrypt("", 83);
    private String proportion = stringDecrypt("", 83);
    private StandardVideoController controller;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Full screen with status and navigation bars hidden, so the video uses the whole display.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fullScreen(true);
        immersionBar.hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR);
        immersionBar.init();

        binding.videoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        // Keeps the video view out of its own full-screen mode; the window is already full screen
        // through ImmersionBar.
        binding.videoView.stopFullScreen();
        controller = new StandardVideoController(this);
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new PrepareView(this));
        // One boolean extra selects the live control bar when true, otherwise the on-demand bar
        // with seek controls.
        if (getIntent().getBooleanExtra(stringDecrypt("", 83), false)) {
            controller.addControlComponent(new LiveControlView(this));
        } else {
            controller.addControlComponent(new VodControlView(this));
        }
        controller.addControlComponent(new GestureView(this));
        // The same extra turns seeking off when true; when it is absent, the default false leaves
        // position changes allowed.
        controller.setCanChangePosition(!getIntent().getBooleanExtra(stringDecrypt("", 83), false));
        TitleView titleBar = new TitleView(this);
        // The back button inside the title view gets a ClickDispatcher2 bound to this activity;
        // handleBackClick is the static entry point to the private onBackClick.
        titleBar.findViewById(R.id.back).setOnClickListener(new ClickDispatcher2(8, this));
        titleBar.setTitle(getIntent().getStringExtra(stringDecrypt("", 83)));
        controller.addControlComponent(titleBar);
        binding.videoView.setVideoController(controller);
        HttpRequest request = new HttpRequest();
        // The URL is a decoded constant followed by a string extra; a decoded header is added
        // before the GET is queued, and the response arrives in the BodyReader below.
        request.url = stringDecrypt("", 83) + getIntent().getStringExtra(stringDecrypt("", 83));
        request.addHeader(stringDecrypt("", 83), stringDecrypt("", 83));
        request.get().enqueue(new BodyReader(2) {
            @Override
            public final void onSuccess(Object str) {
                String value = (String) str;
                // The body is parsed as a map, one entry is serialized and parsed again as a map,
                // and one value of that inner map becomes the video address.
                HashMap map_1 = (new Gson().fromJson(value, new PlayerResponseType().getType()));
                HashMap dataMap = (new Gson().fromJson(new Gson().toJson(map_1.get(decryptText(""))), new PlayerDataType().getType()));
                // String.valueOf turns a missing value into the text null rather than throwing.
                binding.videoView.setUrl(String.valueOf((dataMap.get(decryptText("")))));
                binding.videoView.start();
            }

            // Decodes an encoded string: pairs of alphabet indices form bytes, which are then XOR-chained.
            public String decryptText(String str) {
                try {
                    // Two characters per byte, alphabet index of the first as the high four bits
                    // and of the second as the low four; an odd trailing character is dropped.
                    int length = str.length() / 2;
                    char[] chars = str.toCharArray();
                    byte[] pml = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int pos = i * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        pml[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    // Same chaining as the other decoders, but with its own mask 40 and first-byte
                    // key 0x36.
                    byte mask = (byte) 40;
                    byte t = (byte) (pml[0] ^ 0x36);
                    pml[0] = t;
                    for (int i = 1; i < length; i++) {
                        t = (byte) (t ^ pml[i] ^ mask);
                        pml[i] = t;
                    }
                    // On any exception the trace is printed and an empty string is returned.
                    return new String(pml, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            // Errors are ignored, so the player is left without a source.
            @Override
            public final void onFailure(Exception error) {
            }
        });
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    // Decodes an encoded string: pairs of alphabet indices form bytes, which are then XOR-chained with a key derived from k.
    public static String stringDecrypt(String str, int k) {
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] pml = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "".indexOf(chars[pos]) << 4;
                pml[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // The mask is k XOR 0x5a; every call in this file passes 83, so the mask is 83 ^ 90 =
            // 9.
            byte mask = (byte) (k ^ 0x5a);
            // The first byte is only XORed with 0x2e; each later byte is XORed with the previous
            // decoded byte and the mask.
            byte t = (byte) (pml[0] ^ 0x2e);
            pml[0] = t;
            for (int i = 1; i < length; i++) {
                t = (byte) (t ^ pml[i] ^ mask);
                pml[i] = t;
            }
            return new String(pml, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Entry point used by the shared click listener class.
    public static void handleBackClick(XjPlayerActivity activity, View view) {
        activity.onBackClick(view);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player when the screen is destroyed; pause and resume below follow the
        // activity, so playback stops while it is in the background.
        binding.videoView.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoView.resume();
    }
}
