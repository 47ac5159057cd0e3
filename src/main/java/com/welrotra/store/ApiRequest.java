package com.welrotra.store;

import android.content.Context;

import com.google.common.collect.Multimaps;
import com.google.common.collect.SetMultimap;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.RequestHeaderManager;
import com.welrotra.apiconfiguration.WelrotraServer;
import com.welrotra.network.INetworkResponse;
import com.welrotra.network.INetworkResponseBuilder;
import com.welrotra.network.utils.inspector.NetworkInspector;
import com.welrotra.nux.NuxStore;
import com.welrotra.store.network.AuthTokenConnectionPreparer;
import com.welrotra.store.network.BodyProvider;
import com.welrotra.store.network.ConnectionPreparer;
import com.welrotra.store.network.ContentTypePreparer;
import com.welrotra.store.network.DefaultNetworkResponseHandler;
import com.welrotra.store.network.DefaultRequestExceptionHandler;
import com.welrotra.store.network.FormBodyProvider;
import com.welrotra.store.network.MoshiBodyProvider;
import com.welrotra.store.network.NetworkResponseHandler;
import com.welrotra.store.network.NetworkUtils;
import com.welrotra.store.network.ObsoleteUrlFactory;
import com.welrotra.store.network.OkHttpConnectionOpener;
import com.welrotra.store.network.RequestMaker;
import com.welrotra.store.network.RequestMethodPreparer;
import com.welrotra.timber.NDTimber;

import io.reactivex.Scheduler;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Utility for constructing Welrotra API requests. Handles parsing out Authentication, caching, Url
 * and data objects.
 *
 * @param <T> The type of object this request calls for, will be passed to the {@link
 * INetworkResponseMapper}.
 */
public class ApiRequest<T> {

  private final WelrotraServer apiServer;
  private List<ConnectionPreparer> preparers = new ArrayList<>();
  private BodyProvider bodyProvider;
  private Map<String, String> headers = new HashMap<>();
  private RequestMethodPreparer.RequestMethod method = RequestMethodPreparer.RequestMethod.GET;
  private NetworkResponseHandler<INetworkResponse<T>> networkResponseHandler;
  private INetworkResponseMapper<T> mapper;
  private INetworkResponseBuilder<T> builder;
  private Map<String, String> queryParams;
  private String fullPath;
  private URL providedUrl;
  private NuxStore nuxStore;
  private ObsoleteUrlFactory urlFactory;
  private AuthStore authStore;
  private Scheduler networkScheduler;
  private NDTimber.Tree logger = NDTimber.getLogger(getClass());
  private final NetworkInspector networkInspector;

  /**
   * Used by {@link NetworkStore} to instantiate a new Request with the required pieces.
   */
  ApiRequest(
      NuxStore nuxStore,
      ObsoleteUrlFactory urlFactory,
      Context context,
      AuthStore authStore,
      WelrotraServer apiServer,
      Scheduler networkScheduler,
      RequestHeaderManager requestHeaderManager,
      NetworkInspector networkInspector) {
    this.nuxStore = nuxStore;
    this.urlFactory = urlFactory;
    this.authStore = authStore;
    this.apiServer = apiServer;
    this.networkScheduler = networkScheduler;
    this.networkInspector = networkInspector;

    // Only a non-null context adds the shared header preparer. When it is added, it is first in
    // the list, ahead of every preparer from the with* calls.
    if (context != null) {
      preparers.add(new WelrotraConnectionPreparer(requestHeaderManager));
    }
  }

  /**
   * Causes this call to use the Authentication token.
   */
  public ApiRequest<T> withAuthToken() {
    // Each call appends another preparer, so calling this twice adds two auth preparers.
    preparers.add(new AuthTokenConnectionPreparer(authStore));
    return this;
  }

  /**
   * Force the request method to POST.
   */
  public ApiRequest<T> withMethodPost() {
    // Each with*Method call appends its own RequestMethodPreparer, in call order, as well as
    // updating the method field.
    method = RequestMethodPreparer.RequestMethod.POST;
    preparers.add(new RequestMethodPreparer(method));
    return this;
  }

  /**
   * Force the request method to DELETE.
   */
  public ApiRequest<T> withMethodDelete() {
    method = RequestMethodPreparer.RequestMethod.DELETE;
    preparers.add(new RequestMethodPreparer(method));
    return this;
  }

  /**
   * Usually optional Force the request method to GET.
   */
  public ApiRequest<T> withMethodGet() {
    method = RequestMethodPreparer.RequestMethod.GET;
    preparers.add(new RequestMethodPreparer(method));
    return this;
  }

  /**
   * Wraps the provided params in a form body provider.
   */
  public ApiRequest<T> withFormBody(Map<String, String> params) {
    // Both body methods assign the same field, so the last of withFormBody and withJsonEntityBody
    // wins.
    bodyProvider = new FormBodyProvider(params);
    return this;
  }

  /**
   * Uses an object as a body using the {@link MoshiBodyProvider}.
   */
  public ApiRequest<T> withJsonEntityBody(Object jsonObject) {
    bodyProvider = new MoshiBodyProvider(jsonObject);
    return this;
  }

  /**
   * Sets the Content-Type header.
   */
  public ApiRequest<T> withContentType(String contentType) {
    preparers.add(new ContentTypePreparer(contentType));
    return this;
  }

  /**
   * Sets the full path to the request, appending the API version to the start. Choose either full
   * path or a url.
   */
  public ApiRequest<T> withMobileV1Path(CharSequence path) {
    // Goes through withFullPath, so this and withFullPath overwrite each other and the last call
    // wins.
    return withFullPath(PathUtils.versionedPath(path));
  }

  /**
   * Sets the full path to the request. Choose either full path or a url.
   */
  public ApiRequest<T> withFullPath(CharSequence path) {
    // A null path throws here. A non-null full path takes precedence over providedUrl in
    // sendRequest.
    fullPath = path.toString();
    return this;
  }

  /**
   * Provide the parameters that go into the query string itself rather than path or body.
   */
  public ApiRequest<T> withQueryParams(Map<String, String> queryParams) {
    // The map is kept as given and only read at send time. It is used only when a full path is
    // set.
    this.queryParams = queryParams;
    return this;
  }

  /**
   * Fires the request and returns the resulting response.
   */
  public INetworkResponse<T> sendRequest() {
    // The mapper and builder are read here, not when they were set, so the order of the with*
    // calls does not matter.
    NetworkResponseHandler<INetworkResponse<T>> thisRequestHandler = networkResponseHandler;
    if (networkResponseHandler == null) {
      thisRequestHandler =
          new DefaultNetworkResponseHandler<>(mapper, builder, nuxStore, authStore);
    }

    // Needs a builder from withResponseBuilder; the malformed-URL branch also calls
    // builder.build() directly.
    DefaultRequestExceptionHandler exceptionHandler = new DefaultRequestExceptionHandler<>(builder);
    URL url;
    // A full path, if set, always wins over providedUrl.
    if (fullPath != null) {
      try {
        url = makeUrlFromPath();
      } catch (MalformedURLException e) {
        // A bad path yields an error response instead of an exception, and no connection is
        // opened.
        return responseForMalformedUrl(e);
      }
    } else {
      url = providedUrl;
    }
    RequestMaker<INetworkResponse<T>> maker =
        new RequestMaker<>(
            url,
            thisRequestHandler,
            exceptionHandler,
            networkInspector.newHttpUrlInterceptor(url.toString()));

    maker.setConnectionOpener(new OkHttpConnectionOpener(urlFactory));

    for (ConnectionPreparer preparer : preparers) {
      maker.addConnectionPreparer(preparer);
    }

    // Added after every preparer from the with* calls.
    maker.addConnectionPreparer(new HeaderPreparer());

    // With no body provider set, none is given to the maker, as for plain GET or DELETE.
    if (bodyProvider != null) {
      maker.setBodyProvider(bodyProvider);
    }
    return maker.execute();
  }

  /**
   * Protected so a subclass can shape the error response; the log line includes the offending
   * path.
   */
  protected INetworkResponse<T> responseForMalformedUrl(MalformedURLException e) {
    INetworkResponse<T> networkResponse = builder.build();
    NetworkUtils.setIOException(networkResponse, e);
    logger.e(e, String.format("Could not generate URL. path=%s", fullPath));
    return networkResponse;
  }

  /**
   * Wraps the query map as a SetMultimap view, one value per key; with no query map, null is
   * passed.
   */
  private URL makeUrlFromPath() throws MalformedURLException {
    SetMultimap<String, String> params = null;
    if (queryParams != null) {
      params = Multimaps.forMap(queryParams);
    }
    return apiServer.makeUrl(fullPath, params);
  }

  /**
   * Sets the mapper to be used on this response.
   */
  public ApiRequest<T> withMapper(INetworkResponseMapper<T> mapper) {
    this.mapper = mapper;
    return this;
  }

  /**
   * Sets the response builder to be used for this request.
   */
  ApiRequest<T> withResponseBuilder(INetworkResponseBuilder<T> builder) {
    this.builder = builder;
    return this;
  }

  /**
   * Copies the headers map onto the connection; setRequestProperty replaces any value already set
   * under the same key.
   */
  private class HeaderPreparer implements ConnectionPreparer {

    @Override
    public void configure(final HttpURLConnection connection) throws IOException {
      for (Map.Entry<String, String> entry : headers.entrySet()) {
        connection.setRequestProperty(entry.getKey(), entry.getValue());
      }
    }

    @Override
    public String curlOutput() {
      // Builds curl flags, e.g. {"A": "1"} gives "-H 'A:1' "; an empty map gives "".
      String result = "";
      for (Map.Entry<String, String> entry : headers.entrySet()) {
        result += "-H '" + entry.getKey() + ":" + entry.getValue() + "' ";
      }
      return result;
    }
  }
}
