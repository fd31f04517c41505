/*
 * Signalled without any data when the handler's deliverRefresh runs.
 */
package app.forum;

public interface RefreshCallback {
    void onRefresh();
}
