/*
 * Single shared instance of PingViewEvent with no fields.
 */
package app.ping;

public final class EmptyPingState extends PingViewEvent {

    public static final EmptyPingState INSTANCE = new EmptyPingState();
}
