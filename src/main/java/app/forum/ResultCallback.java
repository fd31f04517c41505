/*
 * Its deliver method takes a ResultCallback; ForumRepository passes the callback itself.
 */
package app.forum;

public interface ResultCallback {
    void deliver(ResultCallback callback);
}
