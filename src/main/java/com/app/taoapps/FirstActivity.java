/*
 * Entry screen that fetches a remote configuration, decrypts and parses it into public static maps
 * and lists, then either starts a countdown or first asks for a PIN typed on an on-screen keypad.
 * initActivity styles the bars, starts the spinner, fills helper tables and requests urls[0];
 * makeHttpRequest signs the URL and passes each body to initConfig. Parse failures and network
 * failures both advance the tries counter: each one schedules a delayed retry until tries reaches
 * MAX_TRIES, after which a cached body is replayed once, guarded by errorCount, or the debug
 * screen opens. A non-empty tool URL in the configuration starts a second fetch, and refshFirst
 * stores its decrypted JSON in the fields ending in 1.
 */
package com.app.taoapps;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.music.adapter.ClickRouter;
import com.app.taoapps.activity.DebugActivity;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityFirstBinding;
import com.app.taoapps.databinding.DialogUnlockBinding;
import com.app.taoapps.listener.SwitchButtonClickListener;
import com.app.taoapps.strategy.ItemPutConsumer;
import com.app.taoapps.strategy.ParamHolder;
import com.app.taoapps.strategy.StringDecoder;
import com.app.taoapps.strategy.StringDecoder2;
import com.app.taoapps.strategy.UrlResolveConsumer;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.UrlSigner;
import com.app.taoapps.utils.Utils;
import analytics.CryptoUtil;
import analytics.send.StatControl;
import http.HttpRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class FirstActivity extends BaseActivity<ActivityFirstBinding> {

    /**
     * Decoded once at class load; like every stringDecrypt call in this class it passes flag 72,
     * which the decoder turns into key byte 72 ^ 0x20 = 0x68.
     */
    private static final String DECRY_KEY = stringDecrypt("", 72);
    /**
     * Main parsed configuration; it is static, so it outlives this activity instance, and each
     * successful initConfig replaces it wholesale.
     */
    public static HashMap<String, Object> config = new HashMap<>();
    public static ArrayList<HashMap<String, Object>> inform = new ArrayList<>();
    /**
     * fourItem, task, banner, app_top, lanzou and homeTools are reassigned by initConfig rather
     * than merged; a key missing from config sets the field to null, because Gson writes null as
     * the text null and reads that back as null.
     */
    public static ArrayList<HashMap<String, Object>> fourItem = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> shortvideo_api = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> atlas_api = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> lanzou = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> task = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> app_top = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> banner = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> homeTools = new ArrayList<>();
    /**
     * Secondary configuration from the tool URL; only refshFirst writes it, together with the list
     * fields ending in 1.
     */
    public static HashMap<String, Object> config1 = new HashMap<>();
    public static ArrayList<HashMap<String, Object>> movies1 = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> shixinVideo1 = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> movies_api1 = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> shortvideo_api1 = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> atlas_api1 = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> hotTools1 = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> hideTools1 = new ArrayList<>();
    public static ArrayList<String> hotTools = new ArrayList<>();
    /**
     * Shared holder that initActivity recreates if it has been cleared to null.
     */
    public static ParamHolder itemContext = new ParamHolder();
    /**
     * Countdown length in whatever unit the timer task uses; initConfig overwrites it from config,
     * so 5 applies only until a configuration parses.
     */
    private int duration = 5;
    /**
     * Lets the cached-config replay run at most once per instance, which also keeps initConfig
     * from recursing without end when the cached body fails to parse as well.
     */
    private int errorCount = 0;
    /**
     * One Timer and one TimerTask: java.util.Timer throws IllegalStateException if the same task
     * is scheduled twice, so only one schedule site may fire per instance, and skipToMain cancels
     * the timer for good.
     */
    private Timer timer = new Timer();
    /**
     * Once scheduled it fires on the Timer's background thread, so its work is posted through
     * runOnUiThread, because views may only be touched on the main thread.
     */
    private TimerTask timerTask = new TimerTask() {
        @SuppressLint("")
        @Override
        public void run() {
            FirstActivity.this.runOnUiThread(new androidx.core.app.CountdownOrSaveRunnable(3, FirstActivity.this));
        }
    };
    // 1. 数据源定义 (数组形式)
    private String[] urls = {
            stringDecrypt("", 72),
            stringDecrypt("", 72),
            stringDecrypt("", 72),
            stringDecrypt("", 72),
            stringDecrypt("", 72),
            stringDecrypt("", 72)
    };

    private String[] titles = {
            stringDecrypt("", 72),
            stringDecrypt("", 72),
            stringDecrypt("", 72),
            stringDecrypt("", 72),
            stringDecrypt("", 72),
            stringDecrypt("", 72)
    };

    /**
     * Must be declared after urls, because field initializers run in textual order and urls.length
     * would otherwise throw NullPointerException; with six URLs, six failures of either kind use
     * up the retry budget.
     */
    private final int MAX_TRIES = urls.length;

    //重试次数
    private int tries = 0;

    /**
     * Fetches the secondary configuration asynchronously. The body is decrypted and passed to
     * refshFirst; a decryption or parse error shows a Snackbar, and a network failure is ignored,
     * so the earlier values in the fields ending in 1 stay in place.
     */
    private void initToolConfig(String Url) {
        final HttpRequest request = new HttpRequest();
        request.url = Url;
        request.build().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(Object result) {
                String body = (String) result;
                try {
                    // Both secret arguments come from this callback's own decode, with key byte
                    // 105 and first-byte mask 0x46, not from stringDecrypt.
                    String decryptedData = CryptoUtil.decrypt(body, decode(""), decode(""));
                    // refshFirst is static and replaces the shared fields ending in 1 even if this
                    // activity has already finished.
                    refshFirst(decryptedData);
                } catch (Exception e) {
                    // Any exception lands here, including a JsonSyntaxException thrown inside
                    // refshFirst; anchoring to the bottom view keeps the Snackbar above it.
                    Snackbar snackbar = Snackbar.make(binding.getRoot(), decode(""), Snackbar.LENGTH_LONG);
                    snackbar.setAnchorView(binding.bottom);
                    snackbar.show();
                }


            }

            // Network failures for the tool config are dropped: no retry and no message, and the
            // previous secondary values remain.
            @Override
            public void onFailure(Exception e) {
            }

            // Reverses a chained XOR. Character pairs become bytes through the lookup table as
            // high and low nibble, the first byte is XORed with 0x46, and each later byte with the
            // previous plain byte and 105. Example: bytes 0x10, 0x20 give 0x10 ^ 0x46 = 0x56, then
            // 0x56 ^ 0x20 ^ 0x69 = 0x1F. Any exception prints the trace and returns an empty
            // string.
            public static String decode(String input) {
                try {
                    String table = "";
                    // An odd-length input loses its last character, because length / 2 truncates.
                    byte[] encrypted = new byte[input.length() / 2];
                    for (int i = 0; i < encrypted.length; i++) {
                        encrypted[i] = (byte) ((table.indexOf(input.charAt(2 * i)) << 4)
                                | table.indexOf(input.charAt(2 * i + 1)));
                    }

                    // 解密过程
                    byte keyByte = (byte) 105;
                    byte previousPlain = (byte) (encrypted[0] ^ 0x46);
                    encrypted[0] = previousPlain;

                    for (int i = 1; i < encrypted.length; i++) {
                        // Each step XORs in the decoded previous byte, so one corrupt pair garbles
                        // every byte after it.
                        previousPlain = (byte) (previousPlain ^ encrypted[i] ^ keyByte);
                        encrypted[i] = previousPlain;
                    }

                    return new String(encrypted, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        });
    }


    /**
     * Runs once at creation: styles the system bars, starts the spinner, fills the helper tables
     * and sends the first configuration request; everything after that is driven by network
     * callbacks.
     */
    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        MaterialButton materialbutton1 = ((ActivityFirstBinding) binding).materialbutton1;
        // 设置标题栏视图
        if (materialbutton1 != null) {
            // Pads for the status bar only when the layout actually contains materialbutton1.
            immersionBar.titleBar(materialbutton1);
        }
        immersionBar.statusBarColor(android.R.color.transparent);
        immersionBar.navigationBarColor(R.color.navigation_bar);
        // Text and icons stay dark unless uiMode equals exactly 33; any other combination of mode
        // bits, including extra flags, keeps them dark.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        // Turns loading1 a full 360 degrees each second, restarting at 0 and repeating for as long
        // as the animator lives.
        ObjectAnimator animator = ObjectAnimator.ofFloat(((ActivityFirstBinding) binding).loading1, stringDecrypt("", 72), 0.0f, 360.0f);
        animator.setDuration(1000);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.start();
        if (itemContext == null) {
            itemContext = new ParamHolder();
        }
        // Each block builds one table through nested putAndNext calls that all receive the same
        // map: the innermost call runs first, each result feeds the next call out, and the
        // outermost result becomes the key for the final put with its decoded value.
        final HashMap<String, Object> map = new HashMap<>();
        map.put(androidx.constraintlayout.core.NameTableFiller.putAndNext("", map,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map,
                StringDecoder2.decode(""),
                ""), ""), ""),
                ""), ""), ""),
                ""), ""), ""),
                ""), ""), ""),
                StringDecoder2.decode(""));
        final HashMap<String, Object> map1 = new HashMap<>();
        map1.put(androidx.constraintlayout.core.NameTableFiller.putAndNext("", map1,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map1,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map1,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map1,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map1,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map1,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map1,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map1,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map1,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map1,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map1,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map1,
                StringDecoder2.decode(""),
                ""), ""), ""),
                ""), ""), ""),
                ""), ""), ""),
                ""), ""), ""),
                StringDecoder2.decode(""));
        // putAll copies into map, so a key repeated in a later block overwrites the earlier entry;
        // the order of the merges therefore decides the final values.
        map.putAll(map1);
        final HashMap<String, Object> map2 = new HashMap<>();
        map2.put(androidx.constraintlayout.core.NameTableFiller.putAndNext("", map2,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map2,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map2,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map2,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map2,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map2,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map2,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map2,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map2,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map2,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map2,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map2,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map2,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map2,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map2,
                StringDecoder2.decode(""),
                ""), ""), ""),
                ""), ""), ""),
                ""), ""), ""),
                ""), ""), ""),
                ""), ""), ""),
                StringDecoder2.decode(""));
        map.putAll(map2);
        final HashMap<String, Object> map3 = new HashMap<>();
        map3.put(androidx.constraintlayout.core.NameTableFiller.putAndNext("", map3,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map3,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map3,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map3,
                StringDecoder2.decode(""),
                ""), ""), ""), ""),
                StringDecoder2.decode(""));
        map.putAll(map3);
        final HashMap<String, Object> map4 = new HashMap<>();
        map4.put(androidx.constraintlayout.core.NameTableFiller.putAndNext("", map4,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map4,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map4,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map4,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map4,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map4,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map4,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map4,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map4,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map4,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map4,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map4,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map4,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map4,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map4,
                StringDecoder2.decode(""),
                ""), ""), ""),
                ""), ""), ""),
                ""), ""), ""),
                ""), ""), ""),
                ""), ""), ""),
                StringDecoder2.decode(""));
        map.putAll(map4);
        final HashMap<String, Object> map5 = new HashMap<>();
        map5.put(androidx.constraintlayout.core.NameTableFiller.putAndNext("", map5,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map5,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map5,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map5,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map5,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map5,
                StringDecoder2.decode(""),
                ""), ""), ""),
                ""), ""), ""),
                StringDecoder2.decode(""));
        map.putAll(map5);
        final HashMap<String, Object> map6 = new HashMap<>();
        map6.put(androidx.constraintlayout.core.NameTableFiller.putAndNext("", map6,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map6,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map6,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map6,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map6,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map6,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map6,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map6,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map6,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map6,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map6,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map6,
                StringDecoder2.decode(""),
                ""), ""), ""),
                ""), ""), ""),
                ""), ""), ""),
                ""), ""), ""),
                StringDecoder2.decode(""));
        map.putAll(map6);
        final HashMap<String, Object> map7 = new HashMap<>();
        map7.put(androidx.constraintlayout.core.NameTableFiller.putAndNext("", map7,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map7,
                androidx.constraintlayout.core.NameTableFiller.putAndNext("", map7,
                StringDecoder2.decode(""),
                ""), ""), ""),
                StringDecoder2.decode(""));
        map.putAll(map7);
        final String resolveParam = StringDecoder2.decode("");
        // Every merged entry goes to the consumer with the same decoded parameter; HashMap
        // iteration order is unspecified, so the consumer cannot rely on order.
        map.forEach(new UrlResolveConsumer(resolveParam));
        // Pairs decoded names with StringDecoder's shared objects; a duplicate decoded name would
        // keep only the last object put.
        final HashMap<String, Object> itemMap = new HashMap<>();
        itemMap.put(StringDecoder2.decode(""), StringDecoder.defaultPrimary);
        itemMap.put(StringDecoder2.decode(""), StringDecoder.contextHolder);
        itemMap.put(StringDecoder2.decode(""), StringDecoder.singletonA);
        itemMap.put(StringDecoder2.decode(""), StringDecoder.singletonB);
        itemMap.put(StringDecoder2.decode(""), StringDecoder.singletonC);
        itemMap.put(StringDecoder2.decode(""), StringDecoder.defaultSecondary);
        itemMap.put(StringDecoder2.decode(""), StringDecoder.taskPrimaryOne);
        itemMap.put(StringDecoder2.decode(""), StringDecoder.taskAltOne);
        itemMap.put(StringDecoder2.decode(""), StringDecoder.actionEditDialog);
        itemMap.put(StringDecoder2.decode(""), StringDecoder.taskThird);
        itemMap.put(StringDecoder2.decode(""), StringDecoder.taskPrimaryZero);
        itemMap.put(StringDecoder2.decode(""), StringDecoder.taskAltZero);
        itemMap.put(StringDecoder2.decode(""), StringDecoder.actionDeviceInfo);
        itemMap.put(StringDecoder2.decode(""), StringDecoder.taskThirdZero);
        itemMap.put(StringDecoder2.decode(""), StringDecoder.providerHolder);
        // ItemPutConsumer handles each pair, again in HashMap order; only after this is the first
        // request sent to urls[0], with tries still 0.
        itemMap.forEach(new ItemPutConsumer());
        ((ActivityFirstBinding) binding).refshText.setText(stringDecrypt("", 72));

        // 3. 启动第一次请求
        makeHttpRequest(urls[0]);
    }


    /**
     * Parses one response body, from the network or from the cache. On success it fills config and
     * the static lists, starts statistics, caches the body and either arms the countdown or shows
     * the PIN dialog; on one of the four caught exception types it counts a try and then retries,
     * replays the cache or gives up.
     */
    public void initConfig(String body) {
        ((ActivityFirstBinding) binding).refshText.setText(stringDecrypt("", 72));

        try {
            // Two formats are accepted: if the body contains the marker string it is a JSON
            // envelope three objects deep whose innermost field holds ciphertext; otherwise the
            // whole body is ciphertext.
            if (body.contains(stringDecrypt("", 72))) {
                Gson gson = new Gson();
                HashMap<String, Object> levelParsed = gson.fromJson(body, new ConfigRootType().getType());
                // The toJson and fromJson round trip turns the untyped nested value into a typed
                // HashMap; a missing key yields null here, and the next get then throws
                // NullPointerException, which the catch below handles.
                HashMap<String, Object> levelMap = new Gson().fromJson(new Gson().toJson(levelParsed.get(stringDecrypt("", 72))), new ConfigLevel1Type().getType());
                HashMap<String, Object> levelMap4 = new Gson().fromJson(new Gson().toJson(levelMap.get(stringDecrypt("", 72))), new ConfigLevel2Type().getType());
                // String.valueOf passes the text null onward when the field is absent, so
                // CryptoUtil alone decides how that case fails.
                String encryptedData = String.valueOf(levelMap4.get(stringDecrypt("", 72)));
                String configData = CryptoUtil.decrypt(encryptedData, stringDecrypt("", 72), stringDecrypt("", 72));
                gson = new Gson();
                config = gson.fromJson(configData, new ConfigLevel3Type().getType());
            } else {
                // 解析加密后的数据
                String configData = CryptoUtil.decrypt(body, stringDecrypt("", 72), stringDecrypt("", 72));
                Gson gson = new Gson();
                config = gson.fromJson(configData, new ConfigFallbackType().getType());
            }
            Object sdkObj = config.get(stringDecrypt("", 72));
            Object toolObj = config.get(stringDecrypt("", 72));
            String userId = null;
            String channel = null;
            if (sdkObj != null) {
                HashMap<String, String> sdkMap = new Gson().fromJson(new Gson().toJson(sdkObj), new StringMapType().getType());
                userId = sdkMap.get(stringDecrypt("", 72));
                channel = sdkMap.get(stringDecrypt("", 72));
                // The statistics identity is set only when both values are present; a user id
                // without a channel, or the reverse, is ignored.
                if (userId != null && channel != null) {
                    StatControl.setUserId(userId);
                    StatControl.setChannel(this, channel);
                }
            }
            // A non-empty tool URL starts the secondary fetch in parallel; its result lands in the
            // fields ending in 1 independently of the rest of this method.
            if (toolObj != null && !toolObj.toString().isEmpty()) {
                initToolConfig(toolObj.toString());
            }
            // Statistics are enabled and started whether or not a user id and channel were set
            // above.
            StatControl.enableStat();
            StatControl.start(this);
            // 初始化配置项
            fourItem = new Gson().fromJson(new Gson().toJson(config.get(stringDecrypt("", 72))), new ItemListType1().getType());
            task = new Gson().fromJson(new Gson().toJson(config.get(stringDecrypt("", 72))), new ItemListType2().getType());
            banner = new Gson().fromJson(new Gson().toJson(config.get(stringDecrypt("", 72))), new ItemListType3().getType());
            app_top = new Gson().fromJson(new Gson().toJson(config.get(stringDecrypt("", 72))), new ItemListType4().getType());
            lanzou = new Gson().fromJson(new Gson().toJson(config.get(stringDecrypt("", 72))), new ItemListType5().getType());
            homeTools = new Gson().fromJson(new Gson().toJson(config.get(stringDecrypt("", 72))), new ItemListType6().getType());

            // 动画效果
            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition().setDuration(400));
            // The view changes from here on animate over 400 ms; the image loads at top priority
            // with a 300 ms cross-fade, and a missing link value becomes the text null instead of
            // throwing.
            Glide.with(context).load(String.valueOf(config.get(stringDecrypt("", 72)))).centerCrop().priority(Priority.IMMEDIATE).transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(((ActivityFirstBinding) binding).image);
            ((ActivityFirstBinding) binding).image.setOnClickListener(new ClickRouter(2, FirstActivity.this));
            ((ActivityFirstBinding) binding).name.setText(String.valueOf(config.get(stringDecrypt("", 72))));
            ((ActivityFirstBinding) binding).date.setText(String.valueOf(config.get(stringDecrypt("", 72))));
            // Gson reads JSON numbers in an Object map as Double by default, so a numeric 5
            // becomes "5.0" and parseInt throws NumberFormatException; the value has to arrive as
            // an integer string such as "5".
            duration = Integer.parseInt(String.valueOf(config.get(stringDecrypt("", 72))));
            // Runs only after every step above has succeeded, so a body that failed to parse is
            // never cached; the body is JSON-quoted first, which is the form errorLoadConfig
            // undoes with ConfigStringType.
            Utils.savePreference(context, new Gson().toJson(body));
            // An empty stored value means no PIN is set: the countdown starts and the button is
            // wired at once. Otherwise everything waits behind the PIN dialog.
            if (getSharedPreferences(stringDecrypt("", 72), Context.MODE_PRIVATE).getString(stringDecrypt("", 72), "").equals("")) {
                // First tick after one second, then one tick every second.
                timer.schedule(timerTask, 1000, 1000);
                View v = ((ActivityFirstBinding) binding).materialbutton1;
                v.setOnClickListener(new com.app.movie.activity.MovieClickListener(2, FirstActivity.this));
            } else {
                DialogUnlockBinding unlockBinding = DialogUnlockBinding.inflate(LayoutInflater.from(context));
                // The dialog cannot be cancelled with back or an outside touch, so only a matching
                // PIN in afterTextChanged dismisses it.
                final AlertDialog dialog = new MaterialAlertDialogBuilder(context).setView(unlockBinding.getRoot()).create();
                dialog.setCancelable(false);
                dialog.show();
                // The window attributes are read after show(), once the dialog window exists.
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                // Integer division runs first: a 1080-pixel-wide screen gives 1080 / 10 * 8 = 864,
                // and a 1085-pixel one also gives 864.
                params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
                dialog.getWindow().setAttributes(params);
                unlockBinding.title.setText(stringDecrypt("", 72));
                // Watching the field instead of a confirm key means the check runs on every
                // change, including each setText made by the keypad helpers.
                unlockBinding.textInputEditText2.addTextChangedListener(new TextWatcher() {
                    // The same chained XOR decoder as the others, with key byte 89 and first-byte
                    // mask 0x6e; any failure prints the trace and returns an empty string.
                    public static String decode(String input) {
                        try {
                            String table = "";
                            byte[] encrypted = new byte[input.length() / 2];
                            for (int i = 0; i < encrypted.length; i++) {
                                encrypted[i] = (byte) ((table.indexOf(input.charAt(2 * i)) << 4)
                                        | table.indexOf(input.charAt(2 * i + 1)));
                            }

                            // 解密过程
                            byte keyByte = (byte) 89;
                            byte previousPlain = (byte) (encrypted[0] ^ 0x6e);
                            encrypted[0] = previousPlain;

                            for (int i = 1; i < encrypted.length; i++) {
                                previousPlain = (byte) (previousPlain ^ encrypted[i] ^ keyByte);
                                encrypted[i] = previousPlain;
                            }

                            return new String(encrypted, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            return "";
                        }
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String unLock = decode("");
                        // Compares the whole current text with the stored PIN, so a partial entry
                        // never matches and the check passes only when every character agrees.
                        if (getSharedPreferences(unLock, Context.MODE_PRIVATE).getString(decode(""), "").equals(s.toString())) {
                            dialog.dismiss();
                            // In the PIN branch the countdown is armed only here, at unlock, and
                            // never before the dialog closes.
                            timer.schedule(timerTask, 1000, 1000);
                            ((ActivityFirstBinding) binding).materialbutton1.setOnClickListener(new ClickDispatcher(1, new FirstActivity$1(FirstActivity.this)));
                        }
                    }
                });
                unlockBinding.one.setOnClickListener(new ClickDispatcher(0, unlockBinding));
                unlockBinding.two.setOnClickListener(new ListenerDispatcher(2, unlockBinding));
                unlockBinding.three.setOnClickListener(new ClickDispatcher2(3, unlockBinding));
                unlockBinding.four.setOnClickListener(new androidx.navigation.SharedClickListener(2, unlockBinding));
                unlockBinding.five.setOnClickListener(new ClickRouter(3, unlockBinding));
                unlockBinding.six.setOnClickListener(new UnlockClickListener(unlockBinding, 1));
                unlockBinding.seven.setOnClickListener(new UnlockClickListener2(unlockBinding, 1));
                unlockBinding.eight.setOnClickListener(new UnlockDialogClickListener(unlockBinding, 1));
                unlockBinding.nine.setOnClickListener(new UnlockClickListener(unlockBinding, 0));
                unlockBinding.zero.setOnClickListener(new UnlockClickListener2(unlockBinding, 0));
                unlockBinding.shan.setOnClickListener(new UnlockDialogClickListener(unlockBinding, 0));
                unlockBinding.tui.setOnClickListener(new SwitchButtonClickListener(2, FirstActivity.this));
            }
        } catch (JsonSyntaxException | NumberFormatException | NullPointerException | UnsupportedEncodingException e) {
            // Only these four exception types reach this block; any of them, from the envelope
            // parse down to the duration parse, counts as one failed try.
            e.printStackTrace();

            // Shares the counter with network failures in makeHttpRequest, so mixed failures add
            // up toward MAX_TRIES.
            tries++;

            // With six URLs, failures one to five schedule retries; the sixth makes tries 6, which
            // reaches MAX_TRIES, and the cache path takes over.
            if (tries >= MAX_TRIES) {
                String savedResponse = errorLoadConfig();

                if (savedResponse != null && !savedResponse.isEmpty()) {
                    // 优先尝试加载缓存配置
                    if (errorCount == 0) {
                        // Incremented before the recursive call, so if the cached body also fails,
                        // the nested catch finds errorCount 1 with tries already past the limit
                        // and does nothing more.
                        errorCount++;
                        initConfig(savedResponse);
                        // MainActivity starts here only when no PIN is stored; with a PIN, the
                        // replayed configuration has already shown its dialog.
                        Intent mainIntent = new Intent(context, MainActivity.class);
                        if (getSharedPreferences(stringDecrypt("", 72), Context.MODE_PRIVATE).getString(stringDecrypt("", 72), "").equals("")) {
                            startActivity(mainIntent);
                        }
                    }
                } else {
                    // 显示错误并跳转调试页
                    Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 72), Snackbar.LENGTH_LONG);
                    // Anchored like the other Snackbars so it sits above the bottom view.
                    snackbar.setAnchorView(((ActivityFirstBinding) binding).bottom);
                    snackbar.show();
                    // With no cached body to fall back on, the user is sent to DebugActivity with
                    // one string extra.
                    Intent editIntent = new Intent(context, DebugActivity.class);
                    editIntent.putExtra(stringDecrypt("", 72), stringDecrypt("", 72));
                    startActivity(editIntent);
                }
            } else {
                // 延迟重试
                retryWithDelay(tries);
            }
        }
    }

    // 2. 封装请求方法
    public void makeHttpRequest(String url) {
        // Signs the URL and sends it asynchronously: a body always goes through initConfig, and a
        // network failure goes through the same counter and fallback as a parse failure. If
        // signing throws UnsupportedEncodingException, the request is still sent with the initial
        // value of Url.
        String Url = "";
        try {
            Url = UrlSigner.signUrl(url, stringDecrypt("", 72), stringDecrypt("", 72));
        } catch (UnsupportedEncodingException e) {
        }
        final HttpRequest request = new HttpRequest();
        request.url = Url;
        request.build().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(Object result) {
                String body = (String) result;
                initConfig(body);
            }

            @Override
            public void onFailure(Exception e) {
                // Mirrors the catch in initConfig but goes through the static accessors; the
                // behaviour is the same because they read and write the same fields.
                tries++;
                if (tries >= MAX_TRIES) {
                    String savedResponse = loadSavedConfig(FirstActivity.this);
                    if (savedResponse != null && !savedResponse.isEmpty()) {
                        // 优先尝试加载缓存配置
                        if (getErrorCount(FirstActivity.this) == 0) {
                            // Raised before replaying, so a failing cached body cannot trigger a
                            // second replay from either path.
                            setErrorCount(FirstActivity.this, getErrorCount(FirstActivity.this) + 1);
                            initConfig(savedResponse);
                            Intent mainIntent = new Intent(context, MainActivity.class);
                            if (getSharedPreferences(stringDecrypt("", 72), Context.MODE_PRIVATE).getString(stringDecrypt("", 72), "").equals("")) {
                                startActivity(mainIntent);
                            }
                        }
                    } else {
                        // 显示错误并跳转调试页
                        Snackbar snackbar = Snackbar.make(binding.getRoot(), decode(""), Snackbar.LENGTH_LONG);
                        snackbar.setAnchorView(((ActivityFirstBinding) binding).bottom);
                        snackbar.show();
                        // Reached only when the retry budget is spent and nothing is cached.
                        Intent editIntent = new Intent(context, DebugActivity.class);
                        editIntent.putExtra(decode(""), decode(""));
                        startActivity(editIntent);
                    }
                } else {
                    // 延迟重试
                    scheduleRetry(FirstActivity.this, tries);
                }
            }

            // Chained XOR decoder with key byte 71 and first-byte mask 0x50, used for the strings
            // in this failure path.
            public static String decode(String input) {
                try {
                    String table = "";
                    byte[] encrypted = new byte[input.length() / 2];
                    for (int i = 0; i < encrypted.length; i++) {
                        encrypted[i] = (byte) ((table.indexOf(input.charAt(2 * i)) << 4)
                                | table.indexOf(input.charAt(2 * i + 1)));
                    }

                    // 解密过程
                    byte keyByte = (byte) 71;
                    byte previousPlain = (byte) (encrypted[0] ^ 0x50);
                    encrypted[0] = previousPlain;

                    for (int i = 1; i < encrypted.length; i++) {
                        previousPlain = (byte) (previousPlain ^ encrypted[i] ^ keyByte);
                        encrypted[i] = previousPlain;
                    }

                    return new String(encrypted, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        });
    }

    /**
     * Reads the cached value from private preferences and removes one layer of JSON quoting
     * through ConfigStringType; callers check for both null and empty, so a missing cache takes
     * the no-cache branch.
     */
    private String errorLoadConfig() {
        String encryptedData = context.getSharedPreferences(Utils.decodeString("2208050c0b0a"), Context.MODE_PRIVATE).getString(Utils.decodeString("270b1f05033328050c0b0a"), "");
        Gson gson = new Gson();
        String decryptedData = gson.fromJson(encryptedData, new ConfigStringType().getType());
        return decryptedData;
    }

    /**
     * Opens the configured link with an implicit intent; a malformed value or a missing handler
     * activity throws, the exception is only logged, and the tap then has no effect.
     */
    private void openImageLink(View v) {
        try {
            Uri uri = Uri.parse(String.valueOf(config.get(stringDecrypt("", 72))));
            Intent intent = new Intent();
            intent.setAction(stringDecrypt("", 72));
            intent.setData(uri);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a fixed decoded string to the PIN field; setText fires the TextWatcher, so every key
     * press reruns the PIN comparison.
     */
    private static void appendDigit10(DialogUnlockBinding bind, View source) {
        bind.textInputEditText2.setText(bind.textInputEditText2.getText().toString() + stringDecrypt("", 72));
    }

    private static void appendDigit11(DialogUnlockBinding bind, View source) {
        bind.textInputEditText2.setText(bind.textInputEditText2.getText().toString() + stringDecrypt("", 72));
    }

    private static void appendDigit12(DialogUnlockBinding bind, View source) {
        bind.textInputEditText2.setText(bind.textInputEditText2.getText().toString() + stringDecrypt("", 72));
    }

    /**
     * Removes the last character; on an empty field the end index is -1, substring throws
     * StringIndexOutOfBoundsException, and the catch leaves the text unchanged.
     */
    private static void deleteDigit(DialogUnlockBinding bind, View source) {
        try {
            bind.textInputEditText2.setText(String.valueOf(bind.textInputEditText2.getText()).substring(0, bind.textInputEditText2.getText().length() - 1));
        } catch (final StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * finishAffinity closes this activity together with the activities below it in the task that
     * share its affinity, not just this screen.
     */
    private void exitApp(View v) {
        finishAffinity();
    }

    /**
     * The timer is cancelled first, so the countdown task stops firing once MainActivity launches;
     * a cancelled Timer cannot be rescheduled afterwards.
     */
    private void skipToMain(View v) {
        timer.cancel();
        Intent mainIntent = new Intent(context, MainActivity.class);
        startActivity(mainIntent);
    }

    /**
     * appendDigit3 through appendDigit12 share this shape and differ only in the string they
     * append.
     */
    private static void appendDigit3(DialogUnlockBinding bind, View source) {
        bind.textInputEditText2.setText(bind.textInputEditText2.getText().toString() + stringDecrypt("", 72));
    }

    private static void appendDigit4(DialogUnlockBinding bind, View source) {
        bind.textInputEditText2.setText(bind.textInputEditText2.getText().toString() + stringDecrypt("", 72));
    }

    private static void appendDigit5(DialogUnlockBinding bind, View source) {
        bind.textInputEditText2.setText(bind.textInputEditText2.getText().toString() + stringDecrypt("", 72));
    }

    private static void appendDigit6(DialogUnlockBinding bind, View source) {
        bind.textInputEditText2.setText(bind.textInputEditText2.getText().toString() + stringDecrypt("", 72));
    }

    private static void appendDigit7(DialogUnlockBinding bind, View source) {
        bind.textInputEditText2.setText(bind.textInputEditText2.getText().toString() + stringDecrypt("", 72));
    }

    private static void appendDigit8(DialogUnlockBinding bind, View source) {
        bind.textInputEditText2.setText(bind.textInputEditText2.getText().toString() + stringDecrypt("", 72));
    }

    private static void appendDigit9(DialogUnlockBinding bind, View source) {
        bind.textInputEditText2.setText(bind.textInputEditText2.getText().toString() + stringDecrypt("", 72));
    }

    // 延迟重试时调用此方法
    private void requestUrlAt(String[] urls, int index) {
        // Sends a new request for the given index without touching tries, which only the callbacks
        // advance; the index has to stay below urls.length, which any try count under MAX_TRIES
        // satisfies.
        makeHttpRequest(urls[index]);
    }

    /**
     * Parses the secondary JSON into config1, then turns seven entries into typed lists through a
     * toJson and fromJson round trip, with anonymous TypeTokens keeping the generic type for Gson.
     * A missing entry leaves its field null, and a malformed entry throws JsonSyntaxException to
     * the caller.
     */
    public static void refshFirst(String json) {
        config1 = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
        }.getType());
        hotTools1 = new Gson().fromJson(new Gson().toJson(config1.get(stringDecrypt("", 72))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
        hideTools1 = new Gson().fromJson(new Gson().toJson(config1.get(stringDecrypt("", 72))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
        shortvideo_api1 = new Gson().fromJson(new Gson().toJson(config1.get(stringDecrypt("", 72))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
        atlas_api1 = new Gson().fromJson(new Gson().toJson(config1.get(stringDecrypt("", 72))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
        movies1 = new Gson().fromJson(new Gson().toJson(config1.get(stringDecrypt("", 72))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
        movies_api1 = new Gson().fromJson(new Gson().toJson(config1.get(stringDecrypt("", 72))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
        shixinVideo1 = new Gson().fromJson(new Gson().toJson(config1.get(stringDecrypt("", 72))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
    }

    /**
     * Shared decoder: character pairs map through the lookup table to bytes, byte 0 is XORed with
     * 0x11, and byte i with plain byte i-1 and flag ^ 0x20. Example with flag 72, key 0x68, and
     * bytes 0x10, 0x20: 0x10 ^ 0x11 = 0x01, then 0x01 ^ 0x20 ^ 0x68 = 0x49.
     */
    public static String stringDecrypt(String input, int flag) {
        try {
            String table = "";
            byte[] encrypted = new byte[input.length() / 2];
            for (int i = 0; i < encrypted.length; i++) {
                encrypted[i] = (byte) ((table.indexOf(input.charAt(2 * i)) << 4)
                        | table.indexOf(input.charAt(2 * i + 1)));
            }

            // 解密过程
            byte keyByte = (byte) (flag ^ 0x20);
            byte previousPlain = (byte) (encrypted[0] ^ 0x11);
            encrypted[0] = previousPlain;

            for (int i = 1; i < encrypted.length; i++) {
                previousPlain = (byte) (previousPlain ^ encrypted[i] ^ keyByte);
                encrypted[i] = previousPlain;
            }

            return new String(encrypted, "");
        } catch (Exception e) {
            // Any exception is printed and an empty string is returned instead of being
            // propagated, so callers always receive a non-null string.
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Shows the attempt number, one more than the failures so far (after the first failure it
     * shows 2), then posts the retry 500 ms later. new Handler() binds to the calling thread's
     * Looper, so this must run on a thread that has one.
     */
    private void retryWithDelay(int currentTry) {
        // 更新UI提示
        ((ActivityFirstBinding) binding).refshText.setText(stringDecrypt("", 72) + (currentTry + 1) + stringDecrypt("", 72));
        // 使用成员变量
        final String[] currentUrls = new String[MAX_TRIES];
        // currentUrls has MAX_TRIES slots, equal to urls.length, so the copy fills it exactly, and
        // the posted retry works on this copy.
        for (int i = 0; i < urls.length; i++) {
            currentUrls[i] = urls[i];
        }
        // 延迟重试
        new Handler().postDelayed(new androidx.profileinstaller.ConfigRetryRunnable(this, currentUrls, currentTry), 500);
    }

    /**
     * From here on, public static methods give other classes access to private helpers and fields
     * through an explicit instance or dialog binding; each adds no logic of its own.
     */
    public static void appendPinKey10(DialogUnlockBinding bind, View source) {
        {
            appendDigit10(bind, source);
        }
    }

    /**
     * Returns the countdown value that initConfig last parsed, or 5 if no configuration has parsed
     * yet.
     */
    public static int getDuration(FirstActivity instance) {
        return instance.duration;
    }

    public static void setDuration(FirstActivity instance, int val) {
        {
            instance.duration = val;
        }
    }

    /**
     * Used by the network failure path; it reads the same field that the catch in initConfig
     * updates directly.
     */
    public static int getErrorCount(FirstActivity instance) {
        return instance.errorCount;
    }

    public static void setErrorCount(FirstActivity instance, int val) {
        {
            instance.errorCount = val;
        }
    }

    /**
     * Exposes the single Timer; once the task is armed, scheduling it again through these
     * accessors throws IllegalStateException.
     */
    public static Timer getTimer(FirstActivity instance) {
        return instance.timer;
    }

    public static TimerTask getTimerTask(FirstActivity instance) {
        return instance.timerTask;
    }

    /**
     * Lets code outside the class resend a request for a given URL index.
     */
    public static void retryUrl(FirstActivity instance, String[] arr, int index) {
        {
            instance.requestUrlAt(arr, index);
        }
    }

    /**
     * Always equals urls.length for this instance.
     */
    public static int getMaxTries(FirstActivity instance) {
        return instance.MAX_TRIES;
    }

    public static void deletePinKey(DialogUnlockBinding bind, View source) {
        {
            deleteDigit(bind, source);
        }
    }

    /**
     * Lets makeHttpRequest's failure callback reach the private retryWithDelay.
     */
    public static void scheduleRetry(FirstActivity instance, int current) {
        {
            instance.retryWithDelay(current);
        }
    }

    public static int getTries(FirstActivity instance) {
        return instance.tries;
    }

    /**
     * Setting tries to 0 restores the full retry budget; a value at or above MAX_TRIES makes the
     * next failure fall back at once.
     */
    public static void setTries(FirstActivity instance, int val) {
        {
            instance.tries = val;
        }
    }

    public static void openImageLink(FirstActivity instance, View source) {
        {
            instance.openImageLink(source);
        }
    }

    public static void appendPinKey6(DialogUnlockBinding bind, View source) {
        {
            appendDigit6(bind, source);
        }
    }

    public static void appendPinKey7(DialogUnlockBinding bind, View source) {
        {
            appendDigit7(bind, source);
        }
    }

    public static void skipToMain(FirstActivity instance, View source) {
        {
            instance.skipToMain(source);
        }
    }

    /**
     * Static route to errorLoadConfig, used by the network failure path.
     */
    public static String loadSavedConfig(FirstActivity instance) {
        return instance.errorLoadConfig();
    }

    public static void exitApp(FirstActivity instance, View source) {
        {
            instance.exitApp(source);
        }
    }

    public static void appendPinKey9(DialogUnlockBinding bind, View source) {
        {
            appendDigit9(bind, source);
        }
    }

    public static void appendPinKey3(DialogUnlockBinding bind, View source) {
        {
            appendDigit3(bind, source);
        }
    }

    public static void appendPinKey11(DialogUnlockBinding bind, View source) {
        {
            appendDigit11(bind, source);
        }
    }

    public static void appendPinKey4(DialogUnlockBinding bind, View source) {
        {
            appendDigit4(bind, source);
        }
    }

    public static void appendPinKey8(DialogUnlockBinding bind, View source) {
        {
            appendDigit8(bind, source);
        }
    }

    public static void appendPinKey5(DialogUnlockBinding bind, View source) {
        {
            appendDigit5(bind, source);
        }
    }

    public static void appendPinKey12(DialogUnlockBinding bind, View source) {
        {
            appendDigit12(bind, source);
        }
    }

}
