package ads.client;

/**
 * Creates and initializes the mediation adapter whose class the request names.
 */
public final class AdapterInitializer implements RequestHandler {
    private final InitializationListener listener;

    public AdapterInitializer(InitializationListener initializationListener) {
        this.listener = initializationListener;
    }

    /**
     * Answers whether the class could be created as a MediationAdapter and initialized.
     */
    @Override
    public final boolean handleRequest(String adapterClassName) {
        boolean success;
        try {
            // A missing class, one without an accessible no-argument constructor, or one that is
            // no MediationAdapter throws here and is reported as false.
            MediationAdapter adapter = (MediationAdapter) Class.forName(adapterClassName).getDeclaredConstructor().newInstance();
            adapter.initialize(null);
            success = true;
        } catch (ReflectiveOperationException | android.os.RemoteException | RuntimeException e) {
            success = false;
        }
        // The listener hears of failures too; it may be null.
        if (this.listener != null) {
            this.listener.onInitializationComplete(adapterClassName, success);
        }
        return success;
    }
}
