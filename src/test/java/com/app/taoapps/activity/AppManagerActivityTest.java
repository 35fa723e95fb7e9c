/*
 * Installs two fake packages, each backed by a file of a different size, and checks
 * AppManagerActivity. The screen must list every installed package, show their count as the
 * toolbar subtitle and sort the rows by label without regard to case. A row's click must start the
 * app details settings for that package, and its long click the delete intent. The list fills
 * asynchronously, so the test waits on the adapter count before reading rows.
 */
package com.app.taoapps.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.taoapps.DownloadsTest;
import com.app.taoapps.R;
import com.app.taoapps.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** The installed apps list: sorted by name, each row opening its settings or asking to remove it. */
@RunWith(RobolectricTestRunner.class)
public class AppManagerActivityTest {
    private Application app;

    /**
     * Each package gets a temporary file of zeroed bytes of the given size as its source
     * directory. Its version name is built from the size, so 512 gives 1.512 and a row's version
     * text shows which install it came from.
     */
    private void install(String packageName, String label, int size) throws Exception {
        File apk = File.createTempFile(packageName, ".apk");
        Files.write(apk.toPath(), new byte[size]);
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1." + size;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestSupport.seedConfig(app);
        // zeta is installed before Alpha, so a list kept in install order would put zeta first.
        install("org.example.zeta", "zeta", 2048);
        install("org.example.alpha", "Alpha", 512);
    }

    @Test
    public void appsAreSortedByNameIgnoringCase() {
        AppManagerActivity activity = Robolectric.buildActivity(AppManagerActivity.class).setup().get();
        RecyclerView rv = activity.binding.rv;
        // The count is read from the package manager rather than fixed at two, because it can also
        // hold other packages, such as the app itself.
        int count = app.getPackageManager().getInstalledPackages(0).size();
        // Waiting until the adapter holds every package avoids reading a list that is only partly
        // built.
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == count);
        assertEquals(String.valueOf(count), activity.binding.ctl.getSubtitle().toString());
        View first = DownloadsTest.row(rv, 0);
        assertEquals("Alpha", ((TextView) first.findViewById(R.id.name)).getText().toString());
        assertEquals("1.512", ((TextView) first.findViewById(R.id.versionName)).getText().toString());
        // The last row is zeta, which checks that it sorts after every other installed package.
        assertEquals("zeta", ((TextView) DownloadsTest.row(rv, count - 1).findViewById(R.id.name)).getText().toString());

        // The click starts the app details settings for the first row's package, addressed by a
        // package: URI.
        first.performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:org.example.alpha"), settings.getData());
        // The long click asks for the same package to be removed, through ACTION_DELETE.
        first.performLongClick();
        Intent remove = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, remove.getAction());
        assertEquals(Uri.parse("package:org.example.alpha"), remove.getData());
    }
}
