// Stand-in for the runtime-permission library's request builder (an XXPermissions-style helper that no
// registry serves): it asks for the added permissions through a headless fragment, the runtime ones in
// the system dialog and the special ones on their settings pages, then reports to the callback.
package permissions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionRequest {
    private final Context context;
    private final ArrayList<String> permissions = new ArrayList<>();

    public PermissionRequest(Context context) {
        this.context = context;
    }

    public PermissionRequest addPermission(String permission) {
        permissions.add(permission);
        return this;
    }

    public void request(PermissionCallback callback) {
        if (PermissionHelper.hasPermissions(context, permissions)) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        Activity activity = ContextUtils.findActivity(context);
        if (!(activity instanceof FragmentActivity)) {
            callback.onDenied(new ArrayList<>(permissions), false);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    /** Sets the callback and starts the request. */
    public void setCallback(PermissionCallback callback) {
        request(callback);
    }

    public static boolean isGranted(Context context, String... permissions) {
        return PermissionHelper.hasPermissions(context, Arrays.asList(permissions));
    }

    public static boolean checkPermission(Context context, String... permissions) {
        return isGranted(context, permissions);
    }

    public static boolean hasPermission(Context context, String... permissions) {
        return isGranted(context, permissions);
    }

    /** Opens the settings page where the refused permissions can be granted. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        ActivityStarter.start(new ActivityStarter.ContextStarter(activity), PermissionHelper.getSettingsIntent(activity, permissions));
    }

    public static void requestPermission(Activity activity, List<String> permissions) {
        startPermissionActivity(activity, permissions);
    }

    public static void requestPermissions(Activity activity, List<String> permissions) {
        startPermissionActivity(activity, permissions);
    }

    public static class RequestFragment extends Fragment {
        ArrayList<String> permissions;
        PermissionCallback callback;
        private final ActivityResultLauncher<String[]> dialog = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> finish());
        private final ActivityResultLauncher<android.content.Intent> settings = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> next());

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            next();
        }

        private void next() {
            for (String permission : permissions) {
                if (PermissionHelper.isSpecial(permission) && !PermissionHelper.hasPermission(requireContext(), permission)
                        && !asked.contains(permission)) {
                    asked.add(permission);
                    settings.launch(PermissionHelper.getSettingsIntent(requireContext(), Arrays.asList(permission)));
                    return;
                }
            }
            ArrayList<String> runtime = new ArrayList<>();
            for (String permission : permissions) {
                if (!PermissionHelper.isSpecial(permission) && !PermissionHelper.hasPermission(requireContext(), permission)) {
                    runtime.add(permission);
                }
            }
            if (runtime.isEmpty()) {
                finish();
            } else {
                dialog.launch(runtime.toArray(new String[0]));
            }
        }

        private final ArrayList<String> asked = new ArrayList<>();

        private void finish() {
            ArrayList<String> granted = new ArrayList<>();
            ArrayList<String> denied = new ArrayList<>();
            boolean never = false;
            for (String permission : permissions) {
                if (PermissionHelper.hasPermission(requireContext(), permission)) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                    never |= PermissionHelper.isSpecial(permission) || !shouldShowRequestPermissionRationale(permission);
                }
            }
            if (!granted.isEmpty()) {
                callback.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                callback.onDenied(denied, never);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
