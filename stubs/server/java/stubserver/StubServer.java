// Stand-in for the app's servers (app API, ad backend, ad reports, sleep audio, web pages): one
// local HTTP server on the JDK's com.sun.net.httpserver, answering from the data files in
// stubs/server/data.
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.torretia.newmymvpkotlin.api.ApiConst;

/**
 * Starts the stand-in on this machine and points the app's setting at it: the system property
 * {@link ApiConst#SERVER_URL_PROPERTY} gets the base URL, and {@link ApiConst#API_AES_PROPERTY}
 * the AES key (unless it is set already, in which case the server uses that key).
 *
 * <p>The data folder is {@code stubs/server/data} relative to the working directory (the project
 * root, where Maven runs), or the folder named by the system property {@value #DATA_PROPERTY}.
 */
public final class StubServer {
    public static final String DATA_PROPERTY = "wardrobe.server.data";

    private static StubServer running;

    private final HttpServer http;
    private final String url;
    private final Store store;

    private StubServer() throws IOException {
        Path dataDir = Paths.get(System.getProperty(DATA_PROPERTY, "stubs/server/data")).toAbsolutePath().normalize();
        DataFiles data = new DataFiles(dataDir);
        String key = System.getProperty(ApiConst.API_AES_PROPERTY);
        if (key == null) {
            key = data.object("server.json").get("aesKey").getAsString();
        }
        Aes aes = new Aes(key);
        store = new Store();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/api/", new AppApiHandler(data, aes, store, new Weather(data)));
        http.createContext("/sleep/", new SleepHandler(data, aes));
        http.createContext("/Browser/AppApi/", new AdBackendHandler(data, store));
        http.createContext("/page/", new FileHandler(dataDir, "page"));
        http.createContext("/media/", new FileHandler(dataDir, "media"));
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
        url = "http://" + loopback.getHostName() + ":" + http.getAddress().getPort() + "/";
        System.setProperty(ApiConst.API_AES_PROPERTY, key);
        System.setProperty(ApiConst.SERVER_URL_PROPERTY, url);
    }

    /**
     * Starts the server on a free port (or returns the one running) and sets the app's setting.
     *
     * @return the base URL, e.g. {@code http://localhost:41234/}
     */
    public static synchronized String start() throws IOException {
        if (running == null) {
            running = new StubServer();
        }
        return running.url;
    }

    /** What the running server stores (users, orders, ad reports), or null when none runs. */
    public static synchronized Store store() {
        return running == null ? null : running.store;
    }
}
