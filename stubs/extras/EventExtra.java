// Stand-in for a media-library internal whose lambda R8 merged into the app's dispatchers (UiTaskRunner,
// MultiTaskRunnable); the served library does not expose it, so only the members those dispatchers use are here:
// the second part of an event.
package extras;

public class EventExtra {
}
