package com.app.taoapps.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.ClickDispatcher2;
import com.app.taoapps.DownloadStartDispatcher;
import com.app.taoapps.MultiActionClickListener;
import com.app.taoapps.R;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityAppDetails1Binding;
import com.app.taoapps.utils.BodyReader;
import com.app.taoapps.utils.FileUtils;
import com.app.taoapps.utils.BindingInflater;
import com.app.taoapps.utils.Utils;
import com.arialyy.aria.core.Aria;
import com.bumptech.glide.Priority;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import theme.ThemeColors;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.Glide;

public class AppDetailsActivity extends BaseActivity<ActivityAppDetails1Binding> {

    private String path;
    private String lanzou;
    private String url;
    private String image;

    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override

    @SuppressLint("ResourceAsColor")
    public void initActivity(Bundle bundle) {

        com.gyf.immersionbar.ImmersionBar immersionbar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionbar.transparentStatusBar();immersionbar.titleBar(binding.toolbar);
        immersionbar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);immersionbar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionbar.init();
        
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 13));
        binding.toolbar.setNavigationOnClickListener(new ClickDispatcher2(7, this));
        
        Utils.setClipRadius(binding.bottom, 0);
        Utils.setRoundedBackground(context, binding.bottom, ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.page_background), 3);

        var reqIndex = new HttpRequest();
        reqIndex.url = getIntent().getStringExtra(stringDecrypt("", 13));
        reqIndex.setHeader(stringDecrypt("", 13), WebSettings.getDefaultUserAgent(this));
        reqIndex.execute().setCallback(new BodyReader(2) {

                    @Override
                    @SuppressLint("")
                    public final void onSuccess(Object response) {
                        String body = (String) response;
                        AppDetailsActivity activity = AppDetailsActivity.this;
                        androidx.appcompat.widget.LayoutAnimator.animateNextChange(binding.getRoot());
                        try {
                            binding.name.setText(Utils.extractBetween(body, decryptString(""), decryptString("")));
                            
                            binding.download.setText(Utils.extractBetween(body, decryptString(""), decryptString("")));
                            
                            String content = Utils.extractBetween(body, decryptString(""), decryptString(""));

                            binding.info.setText(Utils.extractBetween(body, decryptString(""), decryptString("")));
                            Glide.with(activity).load(Utils.extractBetween(body, decryptString(""), decryptString(""))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE).transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(binding.icon);
                            setImage(activity, Utils.extractBetween(body, decryptString(""), decryptString("")));
                            binding.text.setText(content.replace(BindingInflater.extractImageUrl(content), ""));

                            Glide.with(activity).load(BindingInflater.extractImageUrl(content)).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE).transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(binding.image);

                        } catch (Exception err) {
                            err.printStackTrace();
                        }
                    }

                    public static String decryptString(String input) {
                        try {
                            int len = input.length() / 2;
                            byte[] out = new byte[len];
                            char[] chars = input.toCharArray();
                            for (int i = 0; i < len; i++) {
                                out[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[(i * 2) + 1]));
                            }
                            out[0] = (byte) (out[0] ^ 0x45);
                            byte ckey2 = (byte) 45;
                            for (int i = 1; i < out.length; i++) {
                                out[i] = (byte) ((out[i] ^ ckey2) ^ out[i - 1]);
                            }
                            return new String(out, "");
                        } catch (Exception err) {
                            err.printStackTrace();
                            return "";
                        }
                    }

                    @Override
                    public final void onError(Exception err) {}
                });

        binding.webview.setDownloadListener(new DownloadStartDispatcher(this, 1));
        binding.webview.setWebViewClient(new AppDetailsWebClient());

        binding.download.setOnClickListener(new com.app.music.adapter.ClickRouter(5, this));
    }


    private void goBack(View view) {
        onBackPressed();
    }

    private void openDownloads(View view) {
        startActivity(new Intent(context, DownloadActivity.class));
    }

    private void startDownload(String name, String size, String contentUrl, String imageUrl, long downloadTimes) {
        url = name;
        try {
            Utils.dialog.dismiss();
        } catch(Exception err) {
            err.printStackTrace();
        }
        Aria.download(context).load(name).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(image).setFilePath(FileUtils.getExternalStoragePath() + stringDecrypt("", 13) + getString(R.string.legaldownload) + stringDecrypt("", 13) + toFileName(binding.name.getText()) + stringDecrypt("", 13)).create();
        
        Snackbar.make(binding.getRoot(), stringDecrypt("", 13), 0).setAnchorView(binding.bottom).setAction(stringDecrypt("", 13), new com.app.taoapps.NavigationClickListener(3, this)).show();
        
    }

    private static String toFileName(CharSequence name) {
        return String.valueOf(name).replace('/', '_').replace('\\', '_').replace('\u0000', '_');
    }

    private void onReloadConfirmed(AlertDialog dialog, View you) {
        dialog.dismiss();
        Utils.showLoadingDialog(this);
        var reqIndex = new HttpRequest();
        reqIndex.url = getIntent().getStringExtra(stringDecrypt("", 13)).replace(stringDecrypt("", 13), stringDecrypt("", 13));
        reqIndex.setHeader(stringDecrypt("", 13), WebSettings.getDefaultUserAgent(this));
        reqIndex.execute().setCallback(new BodyReader(2) {

                    @Override
                    @SuppressLint("")
                    public final void onSuccess(Object response) {
                        String you = (String) response;
                        try {
                            binding.webview.loadUrl(Utils.extractBetween(you, decryptString(""), decryptString("")) + Utils.extractBetween(you, decryptString(""), decryptString("")));
                        } catch (Exception err) {
                            err.printStackTrace();
                            Uri lan = Uri.parse(String.valueOf(getIntent().getStringExtra(decryptString(""))));
                            Intent inte = new Intent();
                            inte.setAction(decryptString(""));
                            inte.setData(lan);
                            startActivity(inte);
                        }
                    }

                    public static String decryptString(String input) {
                        try {
                            int len = input.length() / 2;
                            byte[] out = new byte[len];
                            char[] chars = input.toCharArray();
                            for (int i = 0; i < len; i++) {
                                out[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[(i * 2) + 1]));
                            }
                            out[0] = (byte) (out[0] ^ 0x41);
                            byte ckey2 = (byte) 114;
                            for (int i = 1; i < out.length; i++) {
                                out[i] = (byte) ((out[i] ^ ckey2) ^ out[i - 1]);
                            }
                            return new String(out, "");
                        } catch (Exception err) {
                            err.printStackTrace();
                            return "";
                        }
                    }

                    @Override
                    public final void onError(Exception err) {
                        Utils.dialog.dismiss();
                    }
                });
    }


    private void openInBrowser(AlertDialog dialog, View yyui) {
        dialog.dismiss();
        Uri lax = Uri.parse(getIntent().getStringExtra(stringDecrypt("", 13)));
        Intent inten = new Intent();
        inten.setAction(stringDecrypt("", 13));
        inten.setData(lax);
        startActivity(inten);
    }

    public void onDialogShow(AlertDialog dialog, DialogInterface t) {
        View yes = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        View no = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        yes.setOnClickListener(new MultiActionClickListener(1, this, dialog));
        no.setOnClickListener(v -> dispatchOpenInBrowser(this, dialog, v));
    }

    private void showConfirmDialog(View titi) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(this).setPositiveButton(stringDecrypt("", 13), null).setNegativeButton(stringDecrypt("", 13), null).create();
        dialog.setTitle(stringDecrypt("", 13));
        dialog.setMessage(stringDecrypt("", 13));

        dialog.setOnShowListener(new ActivityShowListener(this, dialog, 0));
        
        dialog.show();
    }

    public static String stringDecrypt(String input, int key) {
        try {
            int len = input.length() / 2;
            byte[] out = new byte[len];
            char[] chars = input.toCharArray();
            for (int i = 0; i < len; i++) {
                out[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[(i * 2) + 1]));
            }
            out[0] = (byte) (out[0] ^ 0x4c);
            byte ckey2 = (byte) (key ^ 8);
            for (int i = 1; i < out.length; i++) {
                out[i] = (byte) ((out[i] ^ ckey2) ^ out[i - 1]);
            }
            return new String(out, "");
        } catch (Exception err) {
            err.printStackTrace();
            return "";
        }
    }

    // Static entry points called by the listener classes created in this activity.
    public static void dispatchOpenDownloads(AppDetailsActivity activity, View view) {
        activity.openDownloads(view);
    }

    public static void dispatchReloadConfirmed(AppDetailsActivity activity, AlertDialog dialog, View view) {
        activity.onReloadConfirmed(dialog, view);
    }

    public static void dispatchDownloadStart(AppDetailsActivity activity, String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        activity.startDownload(url, userAgent, contentDisposition, mimeType, contentLength);
    }

    public static void dispatchShowConfirmDialog(AppDetailsActivity activity, View view) {
        activity.showConfirmDialog(view);
    }

    public static void setImage(AppDetailsActivity activity, String image) {
        activity.image = image;
    }

    public static void dispatchDialogShow(AppDetailsActivity activity, AlertDialog dialog, DialogInterface di) {
        activity.onDialogShow(dialog, di);
    }

    public static void dispatchOpenInBrowser(AppDetailsActivity activity, AlertDialog dialog, View view) {
        activity.openInBrowser(dialog, view);
    }

    public static void dispatchGoBack(AppDetailsActivity activity, View view) {
        activity.goBack(view);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 0, stringDecrypt("", 13)).setIcon(R.drawable.software_earth).setShowAsAction(2);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 0:
                Intent intent = new Intent();
                intent.setAction(stringDecrypt("", 13));
                intent.putExtra(stringDecrypt("", 13), getIntent().getStringExtra(stringDecrypt("", 13)));
                intent.setType(stringDecrypt("", 13));
                startActivity(Intent.createChooser(intent, stringDecrypt("", 13)));
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
