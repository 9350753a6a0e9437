// Stand-in for Firebase datatransport's schedule callback (com.google.android.datatransport.TransportScheduleCallback).
package transportapi;

public interface ScheduleCallback {
    void onScheduled(Exception exception);
}
