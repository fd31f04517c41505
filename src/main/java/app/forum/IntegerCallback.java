/*
 * Receives the Integer that ForumRepository.deliverInteger passes on unchanged.
 */
package app.forum;

public interface IntegerCallback {
    void deliver(Integer mResult);
}
