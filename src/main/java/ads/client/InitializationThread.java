/*
 * Thread body that hands one adapter class name to a fresh AdapterInitializer, so the work runs
 * off the calling thread.
 */
package ads.client;

final class InitializationThread extends Thread {
    final InitializationListener listener;
    final String adapterClassName;

    InitializationThread(InitializationListener initializationListener, String adapterClassName) {
        this.listener = initializationListener;
        this.adapterClassName = adapterClassName;
    }

    /**
     * The boolean result of handleRequest is not used here.
     */
    @Override
    public final void run() {
        new AdapterInitializer(this.listener).handleRequest(this.adapterClassName);
    }
}
