/*
 * Passed to DriveRecorder.finishDrive to learn that the drive has finished.
 */
package app.location;

public interface DriveFinishListener {
    void onDriveFinished();

}
