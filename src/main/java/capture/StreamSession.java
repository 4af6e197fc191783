/*
 * The repeating capture session of a video stream: the tags of its request and the observers
 * told about each completed capture.
 */
package capture;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import video.StreamUpdateObserver;

public final class StreamSession {
    public final Object tagStore = new TagStore();
    public final List<StreamUpdateObserver> observers = new CopyOnWriteArrayList<>();

    public void addStreamObserver(StreamUpdateObserver observer) {
        observers.add(observer);
    }

    // A capture of the repeating request completed; it carries the request's current tags.
    public void captureCompleted() {
        for (StreamUpdateObserver observer : observers) {
            observer.onCaptureCompleted(((TagStore) tagStore).tags);
        }
    }
}
