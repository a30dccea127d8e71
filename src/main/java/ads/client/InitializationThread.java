package ads.client;

/**
 * Runs initialization off the caller's thread, with one thread for each request.
 */
final class InitializationThread extends Thread {
    final String message;

    InitializationThread(InitializationListener initializationListener, String str) {
        this.message = str;
    }

    @Override
    public final void run() {
        new AdapterInitializer(null).handleRequest(this.message);
    }
}
