// Stand-in for Firebase Crashlytics' CrashlyticsWorkers (Crashlytics is not served here): the common
// and disk-write workers run each task at once.
package app.tasks;

public final class Workers {
    public final Worker common = new Worker();
    public final Worker diskWrite = new Worker();

    public static final class Worker {
        /**
         * Runs inline; Crashlytics queues tasks.
         */
        public void submit(Runnable task) {
            task.run();
        }
    }
}
