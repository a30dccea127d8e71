/*
 * Handles each request by starting a new thread that runs adapter initialization for the given
 * class name, so the caller does not wait for it.
 */
package ads.client;

public final class InitializationRunner implements RequestHandler {
    public final InitializationListener listener;

    public InitializationRunner(InitializationListener initializationListener) {
        this.listener = initializationListener;
    }

    /**
     * Returns true at once, before the thread's work has finished or could fail.
     */
    @Override
    public final boolean handleRequest(String adapterClassName) {
        new InitializationThread(this.listener, adapterClassName).start();
        return true;
    }
}
