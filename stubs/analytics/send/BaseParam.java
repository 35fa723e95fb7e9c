// Stand-in for an internal of the mobile-statistics SDK that analytics.send repackages (not served by
// any registry; the statistics service itself is not rebuilt):
// the base of the SDK's parameters, with its kind.
package analytics.send;

public class BaseParam {
    public final int kind;

    public BaseParam(int kind) {
        this.kind = kind;
    }
}
