/*
 * A BaseParam built with 0 that holds a public, mutable name, which getName returns.
 */
package analytics.send;

public final class NamedParam extends BaseParam implements Keyed, Named {
    public String name;

    public NamedParam() {
        super(0);
    }

    @Override
    public String getName() {
        return this.name;
    }
}
