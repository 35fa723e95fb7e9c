// Stand-in for an internal of the mobile-statistics SDK that analytics.send repackages (not served by
// any registry; the statistics service itself is not rebuilt):
// a parameter that has a key.
package analytics.send;

public interface Keyed {
}
