// Stand-in for a media-library internal whose lambda R8 merged into the app's dispatchers (UiTaskRunner,
// MultiTaskRunnable); the served library does not expose it, so only the members those dispatchers use are here:
// a listener of two-part events and the dispatcher that holds it.
package events;

import eventdata.EventInfo;
import extras.EventExtra;

public interface EventTarget {
    void handle(EventInfo info, EventExtra extra);

    final class Dispatcher {
        public final EventTarget target;

        public Dispatcher(EventTarget target) {
            this.target = target;
        }
    }
}
