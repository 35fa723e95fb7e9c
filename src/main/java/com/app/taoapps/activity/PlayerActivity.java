/*
 * Plays a video full screen from a URL carried in the launching Intent, using an ExoPlayer-backed
 * video view driven by a StandardVideoController. initActivity hides the system bars, stacks
 * gesture, battery, status, completion and title components onto the controller, and uses a
 * boolean extra to add either a lock component or an overlay with speed and proportion buttons.
 * Those buttons open right-side drawers. Each drawer highlights the option whose label matches the
 * activity's speed or proportion field. Tapping an option card applies it to the video view,
 * stores its label and recolors the five option texts. Lifecycle callbacks pause, resume and
 * release the player.
 */
package com.app.taoapps.activity;

import com.app.taoapps.R;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityPlayerBinding;
import com.app.taoapps.ClickDispatcher;
import com.app.taoapps.ClickDispatcher2;
import com.app.taoapps.ListenerDispatcher;
import com.app.taoapps.widget.ControlOverlay;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.core.PopupInfo;

import xyz.doikki.videocontroller.StandardVideoController;

import component.BatteryComponent;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.GestureView;
import component.LockComponent;
import component.StatusComponent;
import xyz.doikki.videocontroller.component.TitleView;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

public class PlayerActivity extends BaseActivity<ActivityPlayerBinding> {

    /**
     * Label of the current playback speed. The speed drawer compares it with each option when it
     * opens to choose the highlighted text, and every speed apply method overwrites it through
     * setSpeed.
     */
    private String speed = stringDecrypt("", 125);
    /**
     * Label of the current screen proportion, used the same way by the proportion drawer and
     * overwritten by each scale apply method through setProportion.
     */
    private String proportion = stringDecrypt("", 125);

    /**
     * Built once in initActivity and handed to the video view; every control component is added to
     * it before it is attached.
     */
    private StandardVideoController controller;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Full-screen mode and bar hiding are configured on the builder first, and init() then
        // applies that configuration to this activity.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fullScreen(true);
        immersionBar.hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR);
        immersionBar.init();
        // The player factory is installed before the URL is set and before start(), so playback at
        // the end of this method runs through ExoPlayer.
        binding.videoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        // Switches the video view into full-screen mode before any controller is attached.
        binding.videoView.startFullScreen();
        // The media URL comes from a string extra of the launching Intent, whose key is produced
        // at runtime by stringDecrypt with key 125.
        binding.videoView.setUrl(getIntent().getStringExtra(stringDecrypt("", 125)));


        controller = new StandardVideoController(this);

        // Components are added to the controller in order: gesture handling first, then the
        // battery and status displays.
        controller.addControlComponent(new GestureView(this));
        controller.addControlComponent(new BatteryComponent(this));
        controller.addControlComponent(new StatusComponent(this));
        // A true boolean extra selects the locked layout: scale type 1, the same value
        // applySclae16x9 sets, plus a lock component, with no speed or proportion buttons. A false
        // or absent extra builds the ControlOverlay instead.
        if (getIntent().getBooleanExtra(stringDecrypt("", 125), false)) {
            binding.videoView.setScreenScaleType(1);
            controller.addControlComponent(new LockComponent(this));
        } else {
            ControlOverlay controlOverlay = new ControlOverlay(this);
            // The overlay's speed and proportion buttons get dispatcher listeners that hold this
            // activity; the ints 15 and 20 are passed to the dispatchers as given.
            controlOverlay.findViewById(R.id.speed).setOnClickListener(new ClickDispatcher(15, this));
            controlOverlay.findViewById(R.id.proportion).setOnClickListener(new ListenerDispatcher(20, this));
            controller.addControlComponent(controlOverlay);
        }

        // The completion view is added on both branches, after the lock component or the overlay.
        controller.addControlComponent(new CompleteView(this));
        // Seeking is allowed only when this boolean extra is false or absent; the negation means a
        // true value blocks position changes.
        controller.setCanChangePosition(!getIntent().getBooleanExtra(stringDecrypt("", 125), false));
        TitleView titleComponent = new TitleView(this);
        // The title bar's back button goes through goBack, which calls onBackPressed, so it
        // behaves the same as the system back key.
        titleComponent.findViewById(R.id.back).setOnClickListener(new ClickDispatcher2(24, this));
        // The title text is read from another string extra of the launching Intent.
        titleComponent.setTitle(getIntent().getStringExtra(stringDecrypt("", 125)));
        controller.addControlComponent(titleComponent);

        // The controller is attached only after all components are in place, and playback starts
        // last, once URL, factory and controller are all set.
        binding.videoView.setVideoController(controller);
        binding.videoView.start();
    }

    // Decodes a hex string and undoes the chained XOR obfuscation.
    public static String stringDecrypt(String encryptedData, int key) {
        try {
            // Each output byte is built from two input characters, so the length is half the
            // character count; with an odd count the trailing character is ignored.
            int length = encryptedData.length() / 2;
            char[] chars = encryptedData.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                // The first character of a pair gives the high four bits (its index in the lookup
                // string shifted left by 4) and the second gives the low four bits, combined with
                // OR.
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // The mask is the key XOR 0x7e. For key 125 (0x7d), the value used throughout this
            // class, the mask is 0x03.
            byte mask = (byte) (key ^ 0x7e);
            // Only the first byte is XORed with the constant 5. Every later byte depends on the
            // already-decoded byte before it, so bytes must be processed in order from index 0.
            byte previous = (byte) (bytes[0] ^ 5);
            bytes[0] = previous;
            // Chained step: out[i] = out[i-1] ^ in[i] ^ mask. For example, with mask 0x03, out[0]
            // = 0x10 and in[1] = 0x22, out[1] = 0x10 ^ 0x22 ^ 0x03 = 0x31.
            for (int index = 1; index < length; index++) {
                previous = (byte) (previous ^ bytes[index] ^ mask);
                bytes[index] = previous;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any exception while indexing, parsing or building the string is printed and turned
            // into an empty result, so callers get a string back instead of an exception.
            e.printStackTrace();
            return "";
        }
    }

    // Entry points used by the generated click listener classes.
    public static void onSpeedClick(PlayerActivity activity, View view) {
        // These static methods take the activity as an argument. They let objects holding a
        // reference to it reach the private popup and navigation methods and the speed and
        // proportion fields.
        activity.showSpeedPopup(view);
    }

    /**
     * Read by the speed drawer's onCreate to decide which option text to highlight.
     */
    public static String getSpeed(PlayerActivity activity) {
        return activity.speed;
    }

    /**
     * Read by the proportion drawer's onCreate to decide which option text to highlight.
     */
    public static String getProportion(PlayerActivity activity) {
        return activity.proportion;
    }

    /**
     * Called by each proportion apply method right after the scale type changes.
     */
    public static void setProportion(PlayerActivity activity, String proportion) {
        activity.proportion = proportion;
    }

    public static void onProportionClick(PlayerActivity activity, View view) {
        activity.showProportionPopup(view);
    }

    /**
     * Called by each speed apply method right after the player's rate changes.
     */
    public static void setSpeed(PlayerActivity activity, String speed) {
        activity.speed = speed;
    }

    public static void onBackClick(PlayerActivity activity, View view) {
        // Forwards the title bar's back tap to goBack.
        activity.goBack(view);
    }

    /**
     * A new drawer is created on every tap. Its onCreate therefore re-reads the stored speed
     * label, and the highlight reflects the most recent choice.
     */
    private void showSpeedPopup(View v) {
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.popupPosition = com.lxj.xpopup.enums.PopupPosition.Right;
        popupInfo.hasShadowBg = false;
        // The drawer slides in from the right with no shadow behind it and is not destroyed on
        // dismiss. The PopupInfo is assigned before show(), so these settings are in place when
        // the popup is displayed.
        popupInfo.isDestroyOnDismiss = false;
        BasePopupView drawerPopupView = new CustomDrawerPopupView(this);
        drawerPopupView.popupInfo = popupInfo;
        drawerPopupView.show();
    }

    /**
     * Speed drawer: inflates drawer_player_speed and wires its five option cards. As an inner
     * class, it reaches the enclosing activity's video view and speed label through
     * PlayerActivity.this.
     */
    public class CustomDrawerPopupView extends DrawerPopupView {

        public CustomDrawerPopupView(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.drawer_player_speed;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            // The option texts are looked up after super.onCreate(), once the layout returned by
            // getImplLayoutId has been inflated into the drawer.
            TextView speed075 = (TextView) findViewById(R.id.textview1);
            TextView speed1 = (TextView) findViewById(R.id.textview2);
            TextView speed125 = (TextView) findViewById(R.id.textview3);
            TextView speed15 = (TextView) findViewById(R.id.textview4);
            TextView speed2 = (TextView) findViewById(R.id.textview5);

            // Each option is compared with the stored speed label and recolored when it matches,
            // so the current choice appears highlighted as the drawer opens. Both the comparison
            // strings and the colors come from this class's own stringDecrypt with key 97.
            if (getSpeed(PlayerActivity.this).equals(stringDecrypt("", 97))){
                speed075.setTextColor(Color.parseColor(stringDecrypt("", 97)));
            }
            if (getSpeed(PlayerActivity.this).equals(stringDecrypt("", 97))){
                speed1.setTextColor(Color.parseColor(stringDecrypt("", 97)));
            }
            if (getSpeed(PlayerActivity.this).equals(stringDecrypt("", 97))){
                speed125.setTextColor(Color.parseColor(stringDecrypt("", 97)));
            }
            if (getSpeed(PlayerActivity.this).equals(stringDecrypt("", 97))){
                speed15.setTextColor(Color.parseColor(stringDecrypt("", 97)));
            }
            if (getSpeed(PlayerActivity.this).equals(stringDecrypt("", 97))){
                speed2.setTextColor(Color.parseColor(stringDecrypt("", 97)));
            }

            // Each card gets its own listener, built from this popup, the five option texts with
            // the tapped card's text first, and an int flag.
            findViewById(R.id.cardview1).setOnClickListener(new ParseDrawerClickListener(this, speed075, speed1, speed125, speed15, speed2, 0));

            findViewById(R.id.cardview2).setOnClickListener(new DrawerActionClickListener(this, speed1, speed075, speed125, speed15, speed2, 0));

            findViewById(R.id.cardview3).setOnClickListener(new DrawerClickListener(this, speed125, speed1, speed075, speed15, speed2, 0));

            findViewById(R.id.cardview4).setOnClickListener(new PlayerDrawerClickListener(this, speed15, speed1, speed125, speed075, speed2, 0));

            // The fifth card uses the ClickDispatcher from this activity's package, and its flag
            // is 1 where the other cards pass 0.
            findViewById(R.id.cardview5).setOnClickListener(new com.app.taoapps.activity.ClickDispatcher(this, speed2, speed1, speed125, speed15, speed075, 1));
        }

        /**
         * Sets the player to 0.75x, stores the matching label through setSpeed, then recolors all
         * five texts in the order they were received.
         */
        private void applySpeed075(TextView speed075, TextView speed1, TextView speed125, TextView speed15, TextView speed2, View v) {
            binding.videoView.setSpeed(0.75f);
            // The label is stored here so that the next drawer's onCreate compares against this
            // choice.
            setSpeed(PlayerActivity.this, stringDecrypt("", 97));
            speed075.setTextColor(Color.parseColor(stringDecrypt("", 97)));
            speed1.setTextColor(Color.parseColor(stringDecrypt("", 97)));
            speed125.setTextColor(Color.parseColor(stringDecrypt("", 97)));
            speed15.setTextColor(Color.parseColor(stringDecrypt("", 97)));
            speed2.setTextColor(Color.parseColor(stringDecrypt("", 97)));
        }

        /**
         * Same steps as applySpeed075, with a playback rate of 1.0.
         */
        private void applySpeed1(TextView speed075, TextView speed1, TextView speed125, TextView speed15, TextView speed2, View v) {
            binding.videoView.setSpeed(1f);
            setSpeed(PlayerActivity.this, stringDecrypt("", 97));
            speed075.setTextColor(Color.parseColor(stringDecrypt("", 97)));
            speed1.setTextColor(Color.parseColor(stringDecrypt("", 97)));
            speed125.setTextColor(Color.parseColor(stringDecrypt("", 97)));
            speed15.setTextColor(Color.parseColor(stringDecrypt("", 97)));
            speed2.setTextColor(Color.parseColor(stringDecrypt("", 97)));
        }

        /**
         * Same steps as applySpeed075, with a playback rate of 1.25.
         */
        private void applySpeed125(TextView speed075, TextView speed1, TextView speed125, TextView speed15, TextView speed2, View v) {
            binding.videoView.setSpeed(1.25f);
            setSpeed(PlayerActivity.this, stringDecrypt("", 97));
            speed075.setTextColor(Color.parseColor(stringDecrypt("", 97)));
            speed1.setTextColor(Color.parseColor(stringDecrypt("", 97)));
            speed125.setTextColor(Color.parseColor(stringDecrypt("", 97)));
            speed15.setTextColor(Color.parseColor(stringDecrypt("", 97)));
            speed2.setTextColor(Color.parseColor(stringDecrypt("", 97)));
        }

        /**
         * Same steps as applySpeed075, with a playback rate of 1.5.
         */
        private void applySpeed15(TextView speed075, TextView speed1, TextView speed125, TextView speed15, TextView speed2, View v) {
            binding.videoView.setSpeed(1.5f);
            setSpeed(PlayerActivity.this, stringDecrypt("", 97));
            speed075.setTextColor(Color.parseColor(stringDecrypt("", 97)));
            speed1.setTextColor(Color.parseColor(stringDecrypt("", 97)));
            speed125.setTextColor(Color.parseColor(stringDecrypt("", 97)));
            speed15.setTextColor(Color.parseColor(stringDecrypt("", 97)));
            speed2.setTextColor(Color.parseColor(stringDecrypt("", 97)));
        }

        /**
         * Same steps as applySpeed075, with a playback rate of 2.0.
         */
        private void applySpeed2(TextView speed075, TextView speed1, TextView speed125, TextView speed15, TextView speed2, View v) {
            binding.videoView.setSpeed(2f);
            setSpeed(PlayerActivity.this, stringDecrypt("", 97));
            speed075.setTextColor(Color.parseColor(stringDecrypt("", 97)));
            speed1.setTextColor(Color.parseColor(stringDecrypt("", 97)));
            speed125.setTextColor(Color.parseColor(stringDecrypt("", 97)));
            speed15.setTextColor(Color.parseColor(stringDecrypt("", 97)));
            speed2.setTextColor(Color.parseColor(stringDecrypt("", 97)));
        }

        // Decodes a hex string and undoes the chained XOR obfuscation.
        public static String stringDecrypt(String encryptedData, int key) {
            try {
                // Uses the same hex pairing and chained XOR as the activity's stringDecrypt, but
                // with its own two constants.
                int length = encryptedData.length() / 2;
                char[] chars = encryptedData.toCharArray();
                byte[] bytes = new byte[length];
                for (int index = 0; index < length; index++) {
                    int pos = index * 2;
                    int high = "".indexOf(chars[pos]) << 4;
                    bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                }
                // The mask is the key XOR 0x47; for key 97 (0x61) it is 0x26. The first byte is
                // XORed with 0x74 instead of 5.
                byte mask = (byte) (key ^ 0x47);
                byte previous = (byte) (bytes[0] ^ 0x74);
                bytes[0] = previous;
                for (int index = 1; index < length; index++) {
                    previous = (byte) (previous ^ bytes[index] ^ mask);
                    bytes[index] = previous;
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        // Entry points used by the generated click listener classes.
        public static void onSpeed075Clicked(CustomDrawerPopupView view, TextView view1, TextView view2, TextView view3,
                TextView view4, TextView view5, View view6) {
            // These static forwarders take the popup as their first argument, so code holding the
            // popup can reach the private apply methods. Each passes the five texts and the view
            // on unchanged and in the same order.
            view.applySpeed075(view1, view2, view3, view4, view5, view6);
        }

        public static void onSpeed125Clicked(CustomDrawerPopupView view, TextView view1, TextView view2, TextView view3,
                TextView view4, TextView view5, View view6) {
            view.applySpeed125(view1, view2, view3, view4, view5, view6);
        }

        public static void onSpeed2Clicked(CustomDrawerPopupView view, TextView view1, TextView view2, TextView view3,
                TextView view4, TextView view5, View view6) {
            view.applySpeed2(view1, view2, view3, view4, view5, view6);
        }

        public static void onSpeed1Clicked(CustomDrawerPopupView view, TextView view1, TextView view2, TextView view3,
                TextView view4, TextView view5, View view6) {
            view.applySpeed1(view1, view2, view3, view4, view5, view6);
        }

        public static void onSpeed15Clicked(CustomDrawerPopupView view, TextView view1, TextView view2, TextView view3,
                TextView view4, TextView view5, View view6) {
            view.applySpeed15(view1, view2, view3, view4, view5, view6);
        }
    }

    /**
     * Uses the same popup settings as showSpeedPopup, but builds the proportion drawer. A fresh
     * instance each time means the highlight is recomputed from the stored proportion label.
     */
    private void showProportionPopup(View v) {
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.popupPosition = com.lxj.xpopup.enums.PopupPosition.Right;
        popupInfo.hasShadowBg = false;
        popupInfo.isDestroyOnDismiss = false;
        BasePopupView drawerPopupView = new CustomDrawerPopupView1(this);
        drawerPopupView.popupInfo = popupInfo;
        drawerPopupView.show();
    }

    /**
     * Proportion drawer: inflates drawer_player_proportion and works like the speed drawer.
     * Instead of the playback rate, it changes the video view's screen scale type and the
     * proportion label.
     */
    public class CustomDrawerPopupView1 extends DrawerPopupView {

        public CustomDrawerPopupView1(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.drawer_player_proportion;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            // The five option texts are fetched after the layout is inflated by super.onCreate().
            TextView scaleOriginal = (TextView) findViewById(R.id.textview1);
            TextView scaleDefault = (TextView) findViewById(R.id.textview2);
            TextView scaleMatchParent = (TextView) findViewById(R.id.textview3);
            TextView scaleCenterCrop = (TextView) findViewById(R.id.textview4);
            TextView sclae16x9 = (TextView) findViewById(R.id.textview5);

            // The current proportion label decides which text is highlighted. The strings come
            // from this class's stringDecrypt with key 104.
            if (getProportion(PlayerActivity.this).equals(stringDecrypt("", 104))) {
                scaleOriginal.setTextColor(Color.parseColor(stringDecrypt("", 104)));
            }
            if (getProportion(PlayerActivity.this).equals(stringDecrypt("", 104))) {
                scaleDefault.setTextColor(Color.parseColor(stringDecrypt("", 104)));
            }
            if (getProportion(PlayerActivity.this).equals(stringDecrypt("", 104))) {
                scaleMatchParent.setTextColor(Color.parseColor(stringDecrypt("", 104)));
            }
            if (getProportion(PlayerActivity.this).equals(stringDecrypt("", 104))) {
                scaleCenterCrop.setTextColor(Color.parseColor(stringDecrypt("", 104)));
            }
            if (getProportion(PlayerActivity.this).equals(stringDecrypt("", 104))) {
                sclae16x9.setTextColor(Color.parseColor(stringDecrypt("", 104)));
            }

            // As in the speed drawer, each card's listener receives the tapped card's text first,
            // followed by the other four texts and a flag of 0.
            findViewById(R.id.cardview1).setOnClickListener(new DrawerTextClickListener(this, scaleOriginal, scaleDefault, scaleMatchParent, scaleCenterCrop, sclae16x9, 0));

            findViewById(R.id.cardview2).setOnClickListener(new DrawerClickListener2(this, scaleDefault, scaleOriginal, scaleMatchParent, scaleCenterCrop, sclae16x9, 0));

            findViewById(R.id.cardview3).setOnClickListener(new DrawerPopupClickListener2(this, scaleMatchParent, scaleDefault, scaleOriginal, scaleCenterCrop, sclae16x9, 0));

            findViewById(R.id.cardview4).setOnClickListener(new DrawerPopupClickListener(this, scaleCenterCrop, scaleDefault, scaleMatchParent, scaleOriginal, sclae16x9, 0));

            findViewById(R.id.cardview5).setOnClickListener(new PlayerDrawerClickListener2(this, sclae16x9, scaleDefault, scaleMatchParent, scaleCenterCrop, scaleOriginal, 0));

        }

        /**
         * Sets scale type 0, stores the matching proportion label, then recolors the five texts in
         * the order they were received.
         */
        private void applyDefaultScale(TextView scaleOriginal, TextView scaleDefault, TextView scaleMatchParent, TextView scaleCenterCrop, TextView sclae16x9, View v) {
            binding.videoView.setScreenScaleType(0);
            setProportion(PlayerActivity.this, stringDecrypt("", 104));
            scaleOriginal.setTextColor(Color.parseColor(stringDecrypt("", 104)));
            scaleDefault.setTextColor(Color.parseColor(stringDecrypt("", 104)));
            scaleMatchParent.setTextColor(Color.parseColor(stringDecrypt("", 104)));
            scaleCenterCrop.setTextColor(Color.parseColor(stringDecrypt("", 104)));
            sclae16x9.setTextColor(Color.parseColor(stringDecrypt("", 104)));
        }

        /**
         * Sets scale type 1, the value initActivity also applies when its boolean extra is true,
         * then stores the label and recolors the texts.
         */
        private void applySclae16x9(TextView scaleDefault, TextView scaleOriginal, TextView scaleMatchParent, TextView scaleCenterCrop, TextView sclae16x9, View v) {
            binding.videoView.setScreenScaleType(1);
            setProportion(PlayerActivity.this, stringDecrypt("", 104));
            scaleDefault.setTextColor(Color.parseColor(stringDecrypt("", 104)));
            scaleOriginal.setTextColor(Color.parseColor(stringDecrypt("", 104)));
            scaleMatchParent.setTextColor(Color.parseColor(stringDecrypt("", 104)));
            scaleCenterCrop.setTextColor(Color.parseColor(stringDecrypt("", 104)));
            sclae16x9.setTextColor(Color.parseColor(stringDecrypt("", 104)));
        }

        /**
         * Sets scale type 4, then stores the label and recolors the five texts.
         */
        private void applyOriginalScale(TextView scaleDefault, TextView scaleOriginal, TextView scaleMatchParent, TextView scaleCenterCrop, TextView sclae16x9, View v) {
            binding.videoView.setScreenScaleType(4);
            setProportion(PlayerActivity.this, stringDecrypt("", 104));
            scaleDefault.setTextColor(Color.parseColor(stringDecrypt("", 104)));
            scaleOriginal.setTextColor(Color.parseColor(stringDecrypt("", 104)));
            scaleMatchParent.setTextColor(Color.parseColor(stringDecrypt("", 104)));
            scaleCenterCrop.setTextColor(Color.parseColor(stringDecrypt("", 104)));
            sclae16x9.setTextColor(Color.parseColor(stringDecrypt("", 104)));
        }

        /**
         * Sets scale type 3, then stores the label and recolors the five texts.
         */
        private void applyMatchParentScale(TextView scaleDefault, TextView scaleOriginal, TextView scaleMatchParent, TextView scaleCenterCrop, TextView sclae16x9, View v) {
            binding.videoView.setScreenScaleType(3);
            setProportion(PlayerActivity.this, stringDecrypt("", 104));
            scaleDefault.setTextColor(Color.parseColor(stringDecrypt("", 104)));
            scaleOriginal.setTextColor(Color.parseColor(stringDecrypt("", 104)));
            scaleMatchParent.setTextColor(Color.parseColor(stringDecrypt("", 104)));
            scaleCenterCrop.setTextColor(Color.parseColor(stringDecrypt("", 104)));
            sclae16x9.setTextColor(Color.parseColor(stringDecrypt("", 104)));
        }

        /**
         * Sets scale type 5, then stores the label and recolors the five texts.
         */
        private void applyCenterCropScale(TextView scaleDefault, TextView scaleOriginal, TextView scaleMatchParent, TextView scaleCenterCrop, TextView sclae16x9, View v) {
            binding.videoView.setScreenScaleType(5);
            setProportion(PlayerActivity.this, stringDecrypt("", 104));
            scaleDefault.setTextColor(Color.parseColor(stringDecrypt("", 104)));
            scaleOriginal.setTextColor(Color.parseColor(stringDecrypt("", 104)));
            scaleMatchParent.setTextColor(Color.parseColor(stringDecrypt("", 104)));
            scaleCenterCrop.setTextColor(Color.parseColor(stringDecrypt("", 104)));
            sclae16x9.setTextColor(Color.parseColor(stringDecrypt("", 104)));
        }

        // Decodes a hex string and undoes the chained XOR obfuscation.
        public static String stringDecrypt(String encryptedData, int key) {
            try {
                int length = encryptedData.length() / 2;
                char[] chars = encryptedData.toCharArray();
                byte[] bytes = new byte[length];
                for (int index = 0; index < length; index++) {
                    int pos = index * 2;
                    int high = "".indexOf(chars[pos]) << 4;
                    bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                }
                // The mask is the key XOR 0x24; for key 104 (0x68) it is 0x4c. The first byte is
                // XORed with 0x7d.
                byte mask = (byte) (key ^ 0x24);
                byte previous = (byte) (bytes[0] ^ 0x7d);
                bytes[0] = previous;
                for (int index = 1; index < length; index++) {
                    previous = (byte) (previous ^ bytes[index] ^ mask);
                    bytes[index] = previous;
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        // Entry points used by the generated click listener classes.
        public static void onOriginalScaleClicked(CustomDrawerPopupView1 view, TextView view1, TextView view2, TextView view3,
                TextView view4, TextView view5, View view6) {
            // Static forwarders to the private scale apply methods, passing the five texts and the
            // view on in the order given.
            view.applyOriginalScale(view1, view2, view3, view4, view5, view6);
        }

        public static void onDefaultScaleClicked(CustomDrawerPopupView1 view, TextView view1, TextView view2, TextView view3,
                TextView view4, TextView view5, View view6) {
            view.applyDefaultScale(view1, view2, view3, view4, view5, view6);
        }

        public static void onMatchParentScaleClicked(CustomDrawerPopupView1 view, TextView view1, TextView view2, TextView view3,
                TextView view4, TextView view5, View view6) {
            view.applyMatchParentScale(view1, view2, view3, view4, view5, view6);
        }

        public static void onCenterCropScaleClicked(CustomDrawerPopupView1 view, TextView view1, TextView view2, TextView view3,
                TextView view4, TextView view5, View view6) {
            view.applyCenterCropScale(view1, view2, view3, view4, view5, view6);
        }

        public static void onSclae16x9Clicked(CustomDrawerPopupView1 view, TextView view1, TextView view2, TextView view3,
                TextView view4, TextView view5, View view6) {
            view.applySclae16x9(view1, view2, view3, view4, view5, view6);
        }
    }

    /**
     * Routes the title bar's back button into onBackPressed, so both back paths share one method.
     */
    private void goBack(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Defers entirely to the base class; keeping the override gives the title button and the
        // system key a single shared entry point.
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base class's onDestroy runs first, and then the player is released so its media
        // resources are freed when the activity goes away.
        binding.videoView.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses whenever the activity leaves the foreground, and onResume continues it.
        binding.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Continues the playback that onPause paused, once the activity is back in the foreground.
        binding.videoView.resume();
    }
}
