/*
 * Single-method contract for handling a request keyed by an adapter class name, returning a
 * boolean result.
 */
package ads.client;

public interface RequestHandler {
    boolean handleRequest(String adapterClassName);
}
