// Stand-in for a media-library internal whose lambda R8 merged into the app's dispatchers (UiTaskRunner,
// MultiTaskRunnable); the served library does not expose it, so only the members those dispatchers use are here:
// a receiver of key-value pairs.
package keyvalue;

public interface KeyValueReceiver {
    void putPair(Object key, Object value);

    final class KeyValuePair {
        public final Object key;
        public final Object value;

        public KeyValuePair(Object key, Object value) {
            this.key = key;
            this.value = value;
        }
    }
}
