package com.app.taoapps.activity;

import android.app.Application;
import android.content.DialogInterface;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.taoapps.R;
import com.app.taoapps.base.BaseActivity;
import com.app.taoapps.databinding.ActivityProtractorBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import camera.CameraManager;
import camera.CameraServiceInvoker;
import permissions.PermissionHelper;
import permissions.PermissionRequest;

public class ProtractorActivity extends BaseActivity<ActivityProtractorBinding>
        implements SurfaceHolder.Callback {
    private Camera camera;
    private boolean hasSurface;
    private int screenWidth;
    private int screenHeight;

    public static void onSourceSelected(ProtractorActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.supportFinishAfterTransition();
    }

    public static void onChoiceSelected(ProtractorActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        PermissionRequest permissionRequest = new PermissionRequest(activity);
        permissionRequest.addPermission(stringDecrypt("", 107));
        permissionRequest.request((permissions, granted) -> handleItemsLoaded(activity, permissions, granted));
    }

    public static void handleItemsLoaded(ProtractorActivity activity, List permissions, boolean granted) {
        if (granted) {
            Toast.makeText(activity.context, stringDecrypt("", 107), Toast.LENGTH_SHORT).show();
            activity.startPreview();
        } else {
            Toast.makeText(activity.context, stringDecrypt("", 107), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR);
        immersionBar.fullScreen(true);
        immersionBar.init();
        initView();
        if (!checkPermission()) {
            requestPermission();
        }
    }

    private void initView() {
        final Application application = this.getApplication();
        if (CameraManager.instance == null) {
            CameraManager.instance = new CameraManager(application);
        }
        //拍摄初始化
        hasSurface = false;
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
        binding.toggle.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (checkedId == R.id.on && isChecked) {
                if (binding.surface != null) {
                    binding.surface.setVisibility(View.VISIBLE);
                }
                startPreview();
            }
            if (checkedId == R.id.off && isChecked) {
                if (binding.surface != null) {
                    binding.surface.setVisibility(View.INVISIBLE);
                }
                stopPreview();
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private boolean checkPermission() {
        ArrayList list = new ArrayList<>();
        list.add(stringDecrypt("", 107));
        return PermissionHelper.hasPermissions(this, list);
    }

    private void requestPermission() {
        if (mAlertDialog == null) {
            mAlertDialog = new MaterialAlertDialogBuilder(this)
                    .setTitle(stringDecrypt("", 107))
                    .setMessage(stringDecrypt("", 107))
                    .setPositiveButton(stringDecrypt("", 107),
                            (dialog, which) -> onChoiceSelected(this, dialog, which))
                    .setNegativeButton(stringDecrypt("", 107),
                            (dialog, which) -> onSourceSelected(this, dialog, which))
                    .create();
        }
        if (!mAlertDialog.isShowing()) mAlertDialog.show();
    }


    private void startPreview() {
        final SurfaceHolder surfaceHolder = binding.surface.getHolder();
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
    }

    private AlertDialog mAlertDialog;

    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.instance.setPreviewDisplay(surfaceHolder);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void stopPreview() {
        CameraManager.instance.close();
        CameraManager cameraManager = CameraManager.instance;
        if (cameraManager.camera != null) {
            // reflective call with FALSE before the camera is released
            Object service = CameraServiceInvoker.service;
            if (service != null) {
                try {
                    CameraServiceInvoker.invoke(service, CameraServiceInvoker.method, Boolean.FALSE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            cameraManager.camera.release();
            cameraManager.camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    @Override
    public void onDestroy() {
        CameraManager.instance.close();
        super.onDestroy();
    }

    public static String stringDecrypt(String desString, int m) {
        // 解码
        try {
            int len = desString.length() / 2;
            char[] chars = desString.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int first = "".indexOf(chars[i * 2]) << 4;
                int second = "".indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (second | first);
            }
            byte key = (byte) (m ^ 0x56);
            byte last = (byte) (bytes[0] ^ 0x74);
            bytes[0] = last;
            for (int i = 1; i < len; i++) {
                last = (byte) (last ^ bytes[i] ^ key);
                bytes[i] = last;
            }
            String result = new String(bytes, "");
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
