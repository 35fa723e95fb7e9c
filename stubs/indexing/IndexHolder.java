// Stand-in for a media-library internal whose lambda R8 merged into the app's dispatchers (UiTaskRunner,
// MultiTaskRunnable); the served library does not expose it, so only the members those dispatchers use are here:
// a value holder whose index is read under its lock and handed to a callback.
package indexing;

public class IndexHolder {
    public final Object lock = new Object();
    public int index;

    public interface IndexCallback {
        void onIndex(int index);
    }
}
