// Stand-in for the runtime-permission library's result callback (an XXPermissions-style helper that no
// registry serves): onGranted gets the granted permissions and whether all were granted, onDenied the
// refused ones and whether the user chose not to be asked again.
package permissions;

import java.util.ArrayList;

public interface PermissionCallback {
    void onGranted(ArrayList<String> permissions, boolean all);

    default void onDenied(ArrayList<String> permissions, boolean never) {
    }
}
