/*
 * A BaseParam built with 0 whose pattern defaults to "*".
 */
package analytics.send;

public final class WildcardParam extends BaseParam implements Wildcardable, Keyed {
    public String pattern = "*";

    public WildcardParam() {
        super(0);
    }
}
