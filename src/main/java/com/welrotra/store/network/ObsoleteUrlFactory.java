package com.welrotra.store.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpMethod;

/**
 * Opens {@link HttpURLConnection}s that run on an {@link OkHttpClient}, for the code written
 * against HttpURLConnection. The request body is buffered in memory and the whole response is read
 * when the connection first needs it.
 */
public final class ObsoleteUrlFactory {
    private final OkHttpClient client;

    public ObsoleteUrlFactory(OkHttpClient client) {
        this.client = client;
    }

    public OkHttpClient client() {
        return client;
    }

    public HttpURLConnection open(URL url) {
        return new OkHttpURLConnection(url, client);
    }

    static final class OkHttpURLConnection extends HttpURLConnection {
        private final OkHttpClient client;
        private final Map<String, List<String>> requestHeaders = new LinkedHashMap<>();
        private ByteArrayOutputStream requestBody;
        private Call call;
        private Response response;
        private byte[] responseBytes;

        OkHttpURLConnection(URL url, OkHttpClient client) {
            super(url);
            this.client = client;
        }

        @Override
        public void setRequestProperty(String key, String value) {
            if (connected) throw new IllegalStateException("Cannot set request property after connection is made");
            List<String> values = new ArrayList<>();
            values.add(value);
            requestHeaders.put(key, values);
        }

        @Override
        public void addRequestProperty(String key, String value) {
            if (connected) throw new IllegalStateException("Cannot add request property after connection is made");
            List<String> values = requestHeaders.get(key);
            if (values == null) {
                values = new ArrayList<>();
                requestHeaders.put(key, values);
            }
            values.add(value);
        }

        @Override
        public String getRequestProperty(String key) {
            List<String> values = requestHeaders.get(key);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        @Override
        public Map<String, List<String>> getRequestProperties() {
            return requestHeaders;
        }

        @Override
        public void setRequestMethod(String method) throws ProtocolException {
            if (connected) throw new ProtocolException("Cannot reset method once connected");
            this.method = method;
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            if (response != null) throw new ProtocolException("cannot write request body after response has been read");
            if ("GET".equals(method)) {
                method = "POST";
            }
            if (!HttpMethod.permitsRequestBody(method)) {
                throw new ProtocolException(method + " does not support writing");
            }
            if (requestBody == null) {
                requestBody = new ByteArrayOutputStream();
            }
            doOutput = true;
            return requestBody;
        }

        @Override
        public void connect() throws IOException {
            execute();
        }

        private synchronized Response execute() throws IOException {
            if (response != null) {
                return response;
            }
            connected = true;
            Headers.Builder headers = new Headers.Builder();
            for (Map.Entry<String, List<String>> entry : requestHeaders.entrySet()) {
                for (String value : entry.getValue()) {
                    headers.add(entry.getKey(), value);
                }
            }
            RequestBody body = null;
            if (requestBody != null || HttpMethod.requiresRequestBody(method)) {
                String contentType = getRequestProperty("Content-Type");
                MediaType mediaType = contentType == null ? null : MediaType.parse(contentType);
                byte[] bytes = requestBody == null ? new byte[0] : requestBody.toByteArray();
                body = RequestBody.create(bytes, mediaType);
            }
            Request request = new Request.Builder()
                    .url(url)
                    .headers(headers.build())
                    .method(method, body)
                    .build();
            call = client.newCall(request);
            Response networkResponse = call.execute();
            ResponseBody responseBody = networkResponse.body();
            responseBytes = responseBody == null ? new byte[0] : responseBody.bytes();
            response = networkResponse;
            responseCode = networkResponse.code();
            responseMessage = networkResponse.message();
            return response;
        }

        @Override
        public int getResponseCode() throws IOException {
            return execute().code();
        }

        @Override
        public String getResponseMessage() throws IOException {
            return execute().message();
        }

        @Override
        public InputStream getInputStream() throws IOException {
            if (!doInput) throw new ProtocolException("This protocol does not support input");
            Response r = execute();
            if (r.code() >= HTTP_BAD_REQUEST) {
                throw new java.io.FileNotFoundException(url.toString());
            }
            return new ByteArrayInputStream(responseBytes);
        }

        @Override
        public InputStream getErrorStream() {
            if (response == null || response.code() < HTTP_BAD_REQUEST || responseBytes.length == 0) {
                return null;
            }
            return new ByteArrayInputStream(responseBytes);
        }

        @Override
        public String getContentType() {
            return getHeaderField("Content-Type");
        }

        @Override
        public String getHeaderField(String name) {
            try {
                return name == null ? null : execute().header(name);
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        public Map<String, List<String>> getHeaderFields() {
            Map<String, List<String>> fields = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            try {
                Headers headers = execute().headers();
                for (String name : headers.names()) {
                    fields.put(name, headers.values(name));
                }
            } catch (IOException e) {
                // No response, no fields
            }
            return fields;
        }

        @Override
        public void disconnect() {
            if (call != null) {
                call.cancel();
            }
        }

        @Override
        public boolean usingProxy() {
            return client.proxy() != null;
        }
    }
}
