// Stand-in for Firebase Crashlytics' CrashlyticsWorkers: the common worker runs each task at once.
package app.tasks;

public final class Workers {
    public final Worker common = new Worker();

    public static final class Worker {
        public void submit(Runnable task) {
            task.run();
        }
    }
}
