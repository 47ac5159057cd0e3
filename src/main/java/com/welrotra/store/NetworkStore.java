package com.welrotra.store;

import android.content.Context;
import android.net.Uri;

import com.google.common.collect.Multimap;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.RequestHeaderManager;
import com.welrotra.network.ApiConstants;
import com.welrotra.network.INetworkResponse;
import com.welrotra.network.JsonNetworkResponse;
import com.welrotra.network.JsonNetworkResponseBuilder;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.utils.inspector.HttpUrlInterceptor;
import com.welrotra.network.utils.inspector.NetworkInspector;
import com.welrotra.nux.NuxStore;
import com.welrotra.store.network.AuthTokenConnectionPreparer;
import com.welrotra.store.network.NetworkUtils;
import com.welrotra.store.network.ObsoleteUrlFactory;
import com.welrotra.timber.NDTimber;

import io.reactivex.Scheduler;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Class for making requests to the Welrotra REST API.
 */
@Deprecated
public class NetworkStore {

  private static final String METHOD_POST = "POST";

  /**
   * The Content-Type header and every part delimiter must use this same boundary.
   */
  private static final String BOUNDARY = "*****";
  private static final String PROPERTY_CONTENT_TYPE = "Content-Type";
  private static final String PROPERTY_VALUE_MULTIPART_FORM = "multipart/form-data;BOUNDARY="
      + BOUNDARY;
  private static final String PROPERTY_CONNECTION = "Connection";
  private static final String PROPERTY_VALUE_KEEP_ALIVE = "Keep-Alive";

  private final ObsoleteUrlFactory okUrlFactory;

  private static final String TWO_HYPHENS = "--";
  private static final String LINE_END = "\r\n";
  /**
   * END_OF_PARAMS is "--*****\r\n" and END_OF_STREAM is "--*****--\r\n".
   */
  private static final String END_OF_PARAMS = TWO_HYPHENS + BOUNDARY + LINE_END;
  private static final String END_OF_STREAM = TWO_HYPHENS + BOUNDARY + TWO_HYPHENS + LINE_END;
  private static final String CONTENT_DISPOSITION_PARAM_TEXT
      = "Content-Disposition: form-data; name=\"%s\"";
  private static final String CONTENT_TYPE_PLAIN = "Content-Type: text/plain; charset=UTF-8";
  private static final String CONTENT_DISPOSITION_FILE_HEADER
      = "Content-Disposition: form-data; name=\"%1$s\";filename=\"%2$s\"";
  /**
   * Read chunks are capped at 1 MiB, 1048576 bytes.
   */
  private static final int MAX_BUFFER_SIZE = 1024 * 1024;

  private final Context context;
  private final NuxStore nuxStore;
  private final Scheduler networkScheduler;
  private final AuthStore authStore;
  private final RequestHeaderManager requestHeaderManager;
  private final ApiConfigurationManager apiConfigurationManager;

  private NDTimber.Tree logger = NDTimber.getLogger(getClass());
  private final NetworkInspector networkInspector;

  public NetworkStore(
      ObsoleteUrlFactory okUrlFactory,
      Context context,
      NuxStore nuxStore,
      Scheduler networkScheduler,
      AuthStore authStore,
      ApiConfigurationManager apiConfigurationManager,
      RequestHeaderManager requestHeaderManager,
      NetworkInspector networkInspector) {
    this.okUrlFactory = okUrlFactory;
    this.context = context;
    this.nuxStore = nuxStore;
    this.networkScheduler = networkScheduler;
    this.authStore = authStore;
    this.apiConfigurationManager = apiConfigurationManager;
    this.requestHeaderManager = requestHeaderManager;
    this.networkInspector = networkInspector;
  }

  /**
   * A method to call the API to post an image to the server using an authenticated multi part form
   * post. The key of the photo is taken to be "photo"
   *
   * @param extended_url the extended url (e.g. /store/v2/users/12093/photos/)
   * @param photoUri file path to the content resource eg file://blah/lah/photo.jpg; http URIs are
   * skipped
   * @param params the params that need to be passed as form data
   * @return a new network response with the image
   */
  public INetworkResponse<JSONObject> makeMultipartPost(String extended_url, String photoUri,
      Map<String, String> params) {
    // A single photo is sent under the form key "photo".
    Map<String, String> photos = new HashMap<>();
    photos.put("photo", photoUri);
    return makeMultiPhotoPost(extended_url, photos, params);

  }

  /**
   * A method to call the API to post multiple images to the server using an authenticated multi
   * part form post.
   *
   * @param extended_url the extended url (e.g. /store/v2/users/12093/photos/)
   * @param photos photo key and uri which will be stored with the key
   * @param params the params that need to be passed as form data
   * @return a new network response with the images
   */
  public INetworkResponse<JSONObject> makeMultiPhotoPost(String extended_url,
      Map<String, String> photos, Map<String, String> params) {

    // The interceptor is keyed by the unversioned path passed in.
    HttpUrlInterceptor urlInterceptor = networkInspector.newHttpUrlInterceptor(extended_url);
    INetworkResponse<JSONObject> responseObject;

    try {
      // For example, "users/1/photos/" becomes "mobile/v1/users/1/photos/".
      String path = PathUtils.versionedPath(extended_url);

      URL url = apiConfigurationManager.getApiConfiguration().getApiEndpoint()
          .makeUrl(path, (Multimap<String, String>) null);

      HttpURLConnection urlConnection = okUrlFactory.open(url);

      urlInterceptor.preConnect(urlConnection, null);

      logger.v(String.format(Locale.US, "urlConnection: %s", urlConnection));

      // add HTTP Header information
      new WelrotraConnectionPreparer(requestHeaderManager).configure(urlConnection);
      // Headers and the flags below must be set before getOutputStream, which connects; after that
      // HttpURLConnection rejects changes.
      new AuthTokenConnectionPreparer(authStore).configure(urlConnection);

      urlConnection.setDoInput(true);
      urlConnection.setDoOutput(true);
      urlConnection.setUseCaches(false);
      urlConnection.setRequestMethod(METHOD_POST);
      urlConnection.setRequestProperty(PROPERTY_CONNECTION, PROPERTY_VALUE_KEEP_ALIVE);
      urlConnection.setRequestProperty(PROPERTY_CONTENT_TYPE, PROPERTY_VALUE_MULTIPART_FORM);

      //write the data to the request
      DataOutputStream output = new DataOutputStream(urlConnection.getOutputStream());

      //write the big text params
      for (String key : params.keySet()) {
        // Each text part is a delimiter, disposition, content type, blank line, then the value.
        // Both params and photos must be non-null.
        String param =
            END_OF_PARAMS + String.format(CONTENT_DISPOSITION_PARAM_TEXT, key) + LINE_END
                + CONTENT_TYPE_PLAIN + LINE_END + LINE_END + params.get(key) + LINE_END;
        // Values go out as UTF-8. writeBytes is used only for the fixed ASCII framing.
        output.write(param.getBytes(StandardCharsets.UTF_8));
      }

      //write the bytes of the photo.
      for (String photoKey : photos.keySet()) {

        String photoUri = photos.get(photoKey);
        if (photoUri == null || photoUri.isEmpty()) {
          continue;
        }

        // Skip if the URI is HTTP. We cannot make a POST request to send HTTP data.
        if (photoUri.startsWith("http")) {
          // This prefix test also matches "https" URIs.
          continue;
        }

        Uri photoResourceUri = Uri.parse(photoUri);
        InputStream bitmapStream;
        // The name is the URI's hashCode plus its extension, e.g. digits followed by ".jpg"; the
        // digits may start with a minus sign.
        String fileNameHash = getFileNameHash(photoUri);
        bitmapStream = context.getContentResolver().openInputStream(photoResourceUri);

        // This delimiter opens each file part.
        output.writeBytes(END_OF_PARAMS);
        output.writeBytes(String.format(CONTENT_DISPOSITION_FILE_HEADER, photoKey, fileNameHash)
            + LINE_END + LINE_END);

        // Each read asks for up to MAX_BUFFER_SIZE bytes, whatever the stream reports available.
        // The loop stops when read returns -1 at the end of the stream.
        int chunkSize = MAX_BUFFER_SIZE;
        byte[] buffer = new byte[chunkSize];

        int c = bitmapStream.read(buffer, 0, chunkSize);

        while (c > 0) {
          output.write(buffer, 0, c);
          c = bitmapStream.read(buffer, 0, chunkSize);
        }

        // Every file part is followed by CRLF.
        output.writeBytes(LINE_END);
        bitmapStream.close();
      }
      // The closing delimiter follows the last part.
      output.writeBytes(END_OF_STREAM);

      output.flush();
      output.close();

      responseObject = NetworkUtils.processServerResponse(urlConnection, new JSONObjectMapper(),
          new JsonNetworkResponseBuilder(), urlInterceptor);

    } catch (MalformedURLException e) {
      // A malformed URL maps to a bad-request error, and the interceptor is not told of a failure.
      logger.e(e);
      responseObject = new JsonNetworkResponse();
      responseObject
          .setError(ApiConstants.ErrorCode.HTTP_CLIENT_BAD_REQUEST, e);
    } catch (IOException e) {
      logger.e(e);
      // An I/O failure is reported to the interceptor before the error response is built.
      urlInterceptor.httpExchangeFailed(e);
      responseObject = new JsonNetworkResponse();
      NetworkUtils.setIOException(responseObject, e);
    }
    return responseObject;
  }

  /**
   * Returns the hashCode plus the last segment's extension. A dot at index 0 or no dot at all adds
   * no extension.
   */
  private String getFileNameHash(String photoUri) {
    String fileNameHash = String.valueOf(photoUri.hashCode());
    Uri uri = Uri.parse(photoUri);
    String lastPathSegment = uri.getLastPathSegment();
    int positionOfLastDot = lastPathSegment.lastIndexOf(".");
    if (positionOfLastDot > 0) {
      fileNameHash += lastPathSegment.substring(positionOfLastDot);
    }
    return fileNameHash;
  }

  /**
   * Makes a GET request to the API endpoint under the mobile/v1/ path.
   *
   * @deprecated These operations should be more explicitly named and use the new API request
   * builder.
   */
  @Deprecated
  public INetworkResponse<JSONObject> makeGetRequest(CharSequence extension,
      Map<String, String> params) {

    // The params become the query string, not a body.
    return jsonObjectApiRequest()
        .withAuthToken()
        .withMethodGet()
        .withMobileV1Path(extension)
        .withQueryParams(params)
        .sendRequest();
  }

  /**
   * Makes a DELETE request to the API endpoint.
   */
  public INetworkResponse<JSONObject> makeDeleteRequest(String extension,
      Map<String, String> params) {

    return jsonObjectApiRequest()
        .withAuthToken()
        .withMethodDelete()
        .withMobileV1Path(extension)
        .withQueryParams(params)
        .sendRequest();
  }

  /**
   * Post to the Welrotra API as form data, but only with an authenticated request.
   *
   * @deprecated These operations should be more explicitly named and use the new API request
   * builder.
   */
  @Deprecated
  public INetworkResponse<JSONObject> makePostRequest(String extension,
      Map<String, String> params) {
    // Same mapper and builder as jsonObjectApiRequest; with null params, no body is attached.
    final ApiRequest<JSONObject> request = this.<JSONObject>newApiRequest()
        .withAuthToken()
        .withMethodPost()
        .withMapper(new JSONObjectMapper())
        .withResponseBuilder(new JsonNetworkResponseBuilder())
        .withMobileV1Path(extension);
    if (params != null) {
      request.withFormBody(params);
    }
    return request.sendRequest();
  }

  /**
   * Use to post JSON data to an authenticated Welrotra endpoint. NOTE: Currently, does not
   * support any Query params.
   *
   * @param json Object that is serialized to JSON and posted.
   * @param extension Path to the endpoint.
   * @return Returns the INetworkResponse from the server, whether success or failure.
   */
  public INetworkResponse<JSONObject> makePostJSONRequest(String extension, Object json) {

    // No query params are passed, so only the JSON body carries data.
    return jsonObjectApiRequest()
        .withAuthToken()
        .withMethodPost()
        .withJsonEntityBody(json)
        .withContentType("application/json")
        .withMobileV1Path(extension)
        .sendRequest();
  }

  /**
   * The endpoint is read per call, so a configuration change applies to the next request.
   */
  private <T> ApiRequest<T> newApiRequest() {
    return new ApiRequest<>(
        nuxStore,
        okUrlFactory,
        context,
        authStore,
        apiConfigurationManager.getApiConfiguration().getApiEndpoint(),
        networkScheduler,
        requestHeaderManager,
        networkInspector);
  }

  private ApiRequest<JSONObject> jsonObjectApiRequest() {
    return this.<JSONObject>newApiRequest()
        .withMapper(new JSONObjectMapper())
        .withResponseBuilder(new JsonNetworkResponseBuilder());
  }
}
