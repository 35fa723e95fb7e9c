package com.app.taoapps.starts;

import android.content.Intent;
import android.net.Uri;

import java.util.Map;
import java.util.Set;

/** How the callers start the screens of downloads, browser, sniffing, cloud links and apps. */
public final class DownloadStarts implements ScreenStart {
    private static final String P = "com.app.taoapps.";

    /** Started with no extras: by the home tabs and menus, and by name from the tool table (UrlResolveConsumer). */
    private static final Set<String> PLAIN = Set.of(P + "DownActivity", P + "activity.DownloadActivity",
            P + "MyCollectionActivity", P + "SearchAppActivity", P + "TaskActivity", P + "activity.TaskActivity",
            P + "activity.HistoryActivity", P + "activity.RubbishActivity", P + "activity.FolderCleanActivity",
            P + "activity.DiskSearchActivity", P + "activity.AppManagerActivity", P + "activity.LanzouUrlActivity",
            P + "activity.LanzouActivity", P + "activity.AppSearchActivity");

    @Override
    public boolean prepare(String activity, Intent intent) {
        if (PLAIN.contains(activity)) {
            return true;
        }
        switch (activity) {
            case P + "BrowserActivity": // OneFragment, FourFragment, ContextHelper.openBrowser: the page's address
                intent.putExtra("", "http://127.0.0.1:9/");
                return true;
            case P + "AppDetailsActivity": // a related app of another details page (openRelatedApp): texts, url, then the list's JSON
                intent.putExtra("", "[{\"\":\"1\"}]");
                return true;
            case P + "LanzouFolderActivity": // a folder row of the app list (SwitchingListener, ItemClickListener): the link, then the tab position
                intent.putExtra("", "http://127.0.0.1:9/");
                intent.putExtra("", 0);
                return true;
            case P + "activity.Apk1Activity": // the system's VIEW intent for a package file
                intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse("content://com.app.taoapps.fileprovider/a.apk"));
                return true;
            default:
                return false;
        }
    }

    @Override
    public Map<String, String> cannotOpen() {
        return Map.of(P + "LanzouActivity", "a FirstActivity.lanzou entry holds its tab title, folder address and top-apps list"
                        + " under the one emptied key; the config leaves text there (which TwoFragment needs), and this screen"
                        + " reads the same value as a JSON list",
                P + "activity.LanzouAppActivity", "FirstActivity.config1 holds every tool-config value under the one emptied"
                        + " key, text for the other screens; this screen reads that value as a JSON list of titles");
    }
}
