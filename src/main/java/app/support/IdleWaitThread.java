/*
 * A thread that drops itself to lowest priority, then blocks on its own monitor until interrupted,
 * and then ends.
 */
package app.support;

import android.os.Process;

/**
 * Lowest-priority thread that only waits until it is interrupted.
 */
public final class IdleWaitThread extends Thread {
    public IdleWaitThread(ThreadGroup group, String name) {
        super(group, name);
    }

    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST);

        synchronized(this) {
            try {
                while(true) {
                    // The loop swallows spurious wakeups and notify calls on this object, so only
                    // an interrupt ends the thread.
                    wait();
                }
            } catch(InterruptedException ignored) {}
        }
    }
}
