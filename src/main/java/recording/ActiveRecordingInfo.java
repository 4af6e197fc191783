/*
 * The recording in progress, passed along with the data written for it.
 */
package recording;

public class ActiveRecordingInfo {
}
