package ads.client;

/**
 * Runs initialization off the caller's thread, with one thread for each request.
 */
final class InitializationThread extends Thread {
    final InitializationListener listener;
    final String message;

    InitializationThread(InitializationListener initializationListener, String str) {
        this.listener = initializationListener;
        this.message = str;
    }

    @Override
    public final void run() {
        new AdapterInitializer(this.listener).handleRequest(this.message);
    }
}
