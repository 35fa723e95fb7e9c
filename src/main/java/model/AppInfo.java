package model;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

/** One installed app as the app manager lists it. */
public class AppInfo {
    public String name;
    public Drawable icon;
    public String versionName;
    public ApplicationInfo applicationInfo;
}
