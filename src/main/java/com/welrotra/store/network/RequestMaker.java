/*
 * Runs one HTTP exchange over HttpURLConnection and turns it into a value of type T. execute opens
 * the connection through the set opener or a StandardConnectionOpener, lets each registered
 * preparer and then the body provider configure it, reports the request to the interceptor, writes
 * the body if there is one, and hands the connection to the response handler. Any exception goes
 * to the exception handler instead, and an opened connection is disconnected whatever the outcome.
 * Preparers, body provider and opener take effect only if set before execute is called.
 */
package com.welrotra.store.network;

import com.welrotra.network.utils.inspector.HttpUrlInterceptor;
import com.welrotra.timber.NDTimber;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class RequestMaker<T> {
    /**
     * Applied in insertion order by prepareRequest; a preparer added twice configures the
     * connection twice.
     */
    private final List<ConnectionPreparer> connectionPreparers = new ArrayList<>();
    private final NDTimber.Tree logger = NDTimber.getLogger(RequestMaker.class);

    private final URL url;
    private final NetworkResponseHandler<T> responseHandler;
    private final RequestExceptionHandler<T> exceptionHandler;
    private final HttpUrlInterceptor httpUrlInterceptor;
    /**
     * Optional; when null the request has no body and the interceptor receives a null payload.
     */
    private BodyProvider bodyProvider;
    /**
     * Optional; when null, openConnection builds a new StandardConnectionOpener on every execute
     * call.
     */
    private ConnectionOpener connectionOpener;

    public RequestMaker(
            URL url,
            NetworkResponseHandler<T> responseHandler,
            RequestExceptionHandler<T> exceptionHandler,
            HttpUrlInterceptor httpUrlInterceptor) {
        this.url = url;
        this.responseHandler = responseHandler;
        this.exceptionHandler = exceptionHandler;
        this.httpUrlInterceptor = httpUrlInterceptor;
    }

    public T execute() {
        HttpURLConnection connection = null;
        try {
            connection = openConnection(url);
            prepareRequest(connection);

            // preConnect runs before sendBody, so the interceptor receives the payload bytes
            // before any of them are written to the connection.
            if (bodyProvider != null) {
                httpUrlInterceptor.preConnect(connection, bodyProvider.getPayload());
                sendBody(connection, bodyProvider);
            } else {
                httpUrlInterceptor.preConnect(connection, null);
            }

            T result = responseHandler.handleResponse(connection, httpUrlInterceptor);
            // Reached only when the handler returns normally; if it throws, control goes to the
            // catch block and postConnect is skipped.
            httpUrlInterceptor.postConnect();
            return result;
        } catch (Exception e) {
            // Only I/O failures are reported to the interceptor; every other exception goes
            // straight to the exception handler, whose return value becomes the result of execute.
            if (e instanceof IOException) {
                httpUrlInterceptor.httpExchangeFailed((IOException) e);
            }
            return exceptionHandler.handleException(e);
        } finally {
            // Null here means openConnection itself threw, so there is nothing to disconnect.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private HttpURLConnection openConnection(URL url) throws IOException {
        // Read into a local so the default opener is never stored; the field stays null and a
        // later call creates another default.
        ConnectionOpener connectionOpener = this.connectionOpener;
        if (connectionOpener == null) {
            connectionOpener = new StandardConnectionOpener();
        }
        return connectionOpener.openConnection(url);
    }

    private void prepareRequest(HttpURLConnection connection) throws IOException {
        for (ConnectionPreparer connectionPreparer : connectionPreparers) {
            connectionPreparer.configure(connection);
        }
        // The body provider runs after all preparers, so its settings, such as a fixed streaming
        // length, are applied last.
        if (bodyProvider != null) {
            bodyProvider.configure(connection);
        }
    }

    private void sendBody(HttpURLConnection connection, BodyProvider bodyProvider)
            throws IOException {
        // HttpURLConnection only hands out an output stream once output is enabled, so this must
        // precede getOutputStream.
        connection.setDoOutput(true);
        bodyProvider.sendBody(connection.getOutputStream());
    }

    private void logCurlCommand(
            HttpURLConnection connection,
            List<ConnectionPreparer> connectionPreparers,
            BodyProvider bodyProvider) {
        StringBuilder builder = new StringBuilder();
        builder.append("curl -i ");

        builder.append("'");
        builder.append(connection.getURL());
        builder.append("' ");

        if (bodyProvider != null) {
            builder.append(bodyProvider.curlOutput());
        }

        for (ConnectionPreparer connectionPreparer : connectionPreparers) {
            builder.append(connectionPreparer.curlOutput());
        }

        logger.v("Network Old: " + builder.toString());
    }

    public void addConnectionPreparer(ConnectionPreparer preparer) {
        connectionPreparers.add(preparer);
    }

    public void setBodyProvider(BodyProvider provider) {
        bodyProvider = provider;
    }

    public void setConnectionOpener(ConnectionOpener connectionOpener) {
        this.connectionOpener = connectionOpener;
    }
}
