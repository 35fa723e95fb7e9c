// Stand-in for an internal of the mobile-statistics SDK that analytics.send repackages (not served by
// any registry; the statistics service itself is not rebuilt):
// the table of page names.
package analytics.send;

import java.util.HashMap;
import java.util.Map;

public final class PageNameResolver {
    public static final PageNameResolver instance = new PageNameResolver();
    public final Map<String, String> pageNames = new HashMap<>();
}
