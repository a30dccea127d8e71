package ads.client;

/**
 * Told how the initialization of an adapter ended.
 */
public interface InitializationListener {
    /**
     * Called for each attempt, whether it succeeded or failed.
     */
    void onInitializationComplete(String adapterClassName, boolean success);
}
