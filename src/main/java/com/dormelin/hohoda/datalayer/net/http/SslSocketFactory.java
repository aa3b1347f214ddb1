/*
 * Supplies TLS sockets to the Apache connection layer. An SSLContext built on first use serves
 * both new sockets and sockets layered over existing connections. connectSocket binds when asked,
 * connects, and applies the timeouts carried in HttpParams. Equality is by class alone, so every
 * instance equals every other regardless of its flag.
 */
package com.dormelin.hohoda.datalayer.net.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.apache.http.conn.scheme.LayeredSocketFactory;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class SslSocketFactory implements LayeredSocketFactory {
    /**
     * 使用自定义的SSLContext
     */
    private SSLContext sslContext = null;
    /**
     * Read only when getSslContext builds the context for the first time.
     */
    private boolean useDefaultTrust = true;


    /**
     *
     * @param useDefaultTrust Use default security check if true , else also use the platform's default security check
     */
    public SslSocketFactory(boolean useDefaultTrust) {
        this.useDefaultTrust = useDefaultTrust;
    }

    /**
     * init(null, null, null) gives the context the platform's default key managers, trust managers
     * and random source. Failures from getInstance or init are rethrown as IOException carrying
     * only the message, which fits the IOException that the socket methods declare.
     */
    private static SSLContext createTlsContext() throws IOException {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, null, null);
            return context;
        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException(e.getMessage());
        }
    }

    private static SSLContext createTrustAllContext() throws IOException {
        // Delegates to createTlsContext, so it yields the same default-initialized context.
        return createTlsContext();
    }

    private SSLContext getSslContext() throws IOException {


        // Built once on first use and then reused by every socket this instance creates. Both
        // branches end in createTlsContext.
        if (sslContext == null) {
            if (useDefaultTrust) {
                sslContext = createTlsContext();
            }
            else {
                sslContext = createTrustAllContext();
            }
        }

        return sslContext;
    }

    public Socket connectSocket(Socket sock, String host, int port, InetAddress localAddress, int localPort, HttpParams params) throws IOException {
        // When called from HttpClientStack these are 5000 ms for connecting and the request's own
        // timeout for reads.
        int connTimeout = HttpConnectionParams.getConnectionTimeout(params);
        int soTimeout = HttpConnectionParams.getSoTimeout(params);

        InetSocketAddress remoteAddress = new InetSocketAddress(host, port);
        // With no socket passed, a new unconnected one comes from createSocket. A passed socket
        // must already be an SSLSocket, or the cast throws ClassCastException.
        SSLSocket sslsock = (SSLSocket) ((sock != null) ? sock : createSocket());

        // Binds only when a local address or a positive port is requested. A negative port then
        // becomes 0, so the system picks the port.
        if ((localAddress != null) || (localPort > 0)) {
            // we need to bind explicitly
            if (localPort < 0)
                localPort = 0; // indicates "any"

            InetSocketAddress isa = new InetSocketAddress(localAddress, localPort);
            sslsock.bind(isa);
        }

        // connect blocks for at most connTimeout ms, and 0 means no limit. The read timeout is set
        // only after the connection is made.
        sslsock.connect(remoteAddress, connTimeout);
        sslsock.setSoTimeout(soTimeout);
        return sslsock;
    }

    public Socket createSocket() throws IOException {
        return getSslContext().getSocketFactory().createSocket();
    }

    /**
     * Layers TLS for host:port over an already connected socket. autoClose decides whether closing
     * the TLS socket also closes the underlying one.
     */
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return getSslContext().getSocketFactory().createSocket(socket, host, port, autoClose);
    }

    public boolean equals(Object obj) {
        // Compares exact classes, so a subclass instance passed as obj is not equal. hashCode
        // matches this by returning the class hash.
        return ((obj != null) && obj.getClass().equals(SslSocketFactory.class));
    }

    public int hashCode() {
        return SslSocketFactory.class.hashCode();
    }

    public boolean isSecure(Socket socket) {
        // Reports every socket as secure without looking at it.
        return true;
    }

}
