/*
 * Adapts Volley requests to the Apache HttpClient. performRequest builds a method-specific
 * HttpUriRequest, copies both header maps onto it, applies timeouts, and executes it on a newly
 * built client. That client sends https through SslSocketFactory. For POST and PUT the entity
 * comes from addMultipartBody and then addBody, in that order. Every call builds its own
 * connection manager and client, so no connection is shared between calls.
 */
package com.dormelin.hohoda.datalayer.net.http;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpStack;
import com.dormelin.hohoda.datalayer.net.MultipartRequest;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;

public class HttpClientStack implements HttpStack {

    /**
     * Passed to the SslSocketFactory that each performRequest call creates for the https scheme.
     */
    private boolean useDefaultTrust = false;
    public HttpClientStack(boolean useDefaultTrust) {
        this.useDefaultTrust = useDefaultTrust;
    }

    /**
     * Creates the appropriate subclass of HttpUriRequest for passed in request.
     */
    @SuppressWarnings("deprecation")
    static HttpUriRequest buildHttpRequest(Request<?> request, Map<String, String> additionalHeaders) throws AuthFailureError {
        HttpUriRequest httpRequest = null;
        // Headers are applied later by performRequest, not here. Each branch only picks the
        // request class and, where there is one, the entity.
        switch (request.getMethod()) {
            case Request.Method.DEPRECATED_GET_OR_POST: {
                // This is the deprecated way that needs to be handled for backwards compatibility.
                // If the request's post body is null, then the assumption is that the request is
                // GET.  Otherwise, it is assumed that the request is a POST.
                byte[] postBody = request.getPostBody();
                if (postBody != null) {
                    HttpPost postRequest = new HttpPost(request.getUrl());
                    // This deprecated path takes its content type from getPostBodyContentType,
                    // while POST and PUT below use getBodyContentType.
                    postRequest.addHeader(HTTP.CONTENT_TYPE, request.getPostBodyContentType());
                    ByteArrayEntity entity = new ByteArrayEntity(postBody);
                    postRequest.setEntity(entity);
                    httpRequest = postRequest;
                } else {
                    httpRequest = new HttpGet(request.getUrl());
                }
                break;
            }
            case Request.Method.GET:
                httpRequest = new HttpGet(request.getUrl());
                break;
            case Request.Method.DELETE:
                httpRequest = new HttpDelete(request.getUrl());
                break;
            case Request.Method.POST: {
                HttpPost postRequest = new HttpPost(request.getUrl());
                postRequest.addHeader(HTTP.CONTENT_TYPE, request.getBodyContentType());
                // addBody runs second and setEntity replaces the current entity, so a non-null
                // getBody() overrides any multipart entity set here. A MultipartRequest keeps its
                // form parts only when getBody() returns null.
                addMultipartBody(postRequest, request);
                addBody(postRequest, request);
                httpRequest = postRequest;
                break;
            }
            case Request.Method.PUT: {
                HttpPut putRequest = new HttpPut(request.getUrl());
                putRequest.addHeader(HTTP.CONTENT_TYPE, request.getBodyContentType());
                addMultipartBody(putRequest, request);
                addBody(putRequest, request);
                httpRequest = putRequest;
                break;
            }
            default:
                // Any method code other than the five handled above fails here, before any
                // connection is made.
                throw new IllegalStateException("Unknown request method.");
        }

        return httpRequest;
    }



    /**
     * Only MultipartRequest instances get a multipart entity; other requests are left untouched.
     * File parts are added first, then text parts, and each map entry becomes one part named by
     * its key.
     */
    private static void addMultipartBody(HttpEntityEnclosingRequestBase httpRequest, Request<?> request) {
        if (request instanceof MultipartRequest) {
            MultipartEntity mpEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
            for (Map.Entry<String, File> entry : ((MultipartRequest) request).getFiles().entrySet()) {
                System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());
                mpEntity.addPart(entry.getKey(), new FileBody(entry.getValue()));
            }
            for (Map.Entry<String, String> entry : ((MultipartRequest) request).getTextParams().entrySet()) {

                System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());

                try {
                    // StringBody's String constructor declares an encoding exception. On failure
                    // the trace is printed and that text part is left out, while the rest of the
                    // request still goes out.
                    mpEntity.addPart(entry.getKey(), new StringBody(entry.getValue()));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
            httpRequest.setEntity(mpEntity);

        }
    }

    /**
     * setHeader replaces any header with the same name. In performRequest the second call
     * therefore wins: if both maps set "Accept", the value from request.getHeaders() is sent.
     */
    private static void addHeaders(HttpUriRequest httpRequest, Map<String, String> headers) {
        for (String key : headers.keySet()) {
            httpRequest.setHeader(key, headers.get(key));
        }
    }

    /**
     * A null body leaves the current entity in place, which preserves a multipart entity set just
     * before.
     */
    private static void addBody(HttpEntityEnclosingRequestBase httpRequest, Request<?> request) throws AuthFailureError {
        byte[] body = request.getBody();
        if (body != null) {
            ByteArrayEntity entity = new ByteArrayEntity(body);
            httpRequest.setEntity(entity);
        }
    }

    /**
     * Implement this if you need to do any extra header setting.
     */
    protected void prepareRequest(HttpUriRequest request) {
        // Nothing.
    }

    @Override
    public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError
    {
        HttpUriRequest httpRequest = buildHttpRequest(request, additionalHeaders);
        addHeaders(httpRequest, additionalHeaders);
        // Runs after additionalHeaders, so the request's own headers override them key by key.
        addHeaders(httpRequest, request.getHeaders());
        // Runs after both header maps are applied, so a subclass can add to or overwrite either
        // set.
        prepareRequest(httpRequest);

        // This HttpParams object belongs to the request and is also passed to the connection
        // manager and client below, so the timeouts reach the socket factory.
        HttpParams httpParameters = httpRequest.getParams();
        int timeoutMs = request.getTimeoutMs();
        // Set the timeout in milliseconds until a connection is established.
        int connectionTimeout = 5000;
        // The connect timeout is fixed, while the read timeout follows the request. A request with
        // a 2500 ms timeout waits up to 5 s to connect and 2.5 s for data.
        HttpConnectionParams.setConnectionTimeout(httpParameters, connectionTimeout);
        // Set the default socket timeout (SO_TIMEOUT)
        // in milliseconds which is the timeout for waiting for data.
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutMs);

        // Built on every call: plain sockets on port 80 for http, and SslSocketFactory with this
        // stack's useDefaultTrust flag on port 443 for https.
        SchemeRegistry supportedSchemes = new SchemeRegistry();
        supportedSchemes.register(new Scheme("http", new PlainSocketFactory(), 80));
        supportedSchemes.register(new Scheme("https", new SslSocketFactory(useDefaultTrust), 443));

        ThreadSafeClientConnManager connectionManager = new ThreadSafeClientConnManager(httpParameters, supportedSchemes);
        HttpClient httpClient = new DefaultHttpClient(connectionManager, httpParameters);
        // The raw response is returned without any check of its status code.
        return httpClient.execute(httpRequest);
    }


}
