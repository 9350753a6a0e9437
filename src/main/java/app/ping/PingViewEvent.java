package app.ping;

/** A one-shot event from PingViewModel to the ping screen (LoadAddress, EmptyPingState). */
public abstract class PingViewEvent {
}
