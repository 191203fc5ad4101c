// Stand-in for the app's servers: one line per request when the server runs alone.
package stubserver;

final class Log {
    private final boolean verbose;

    Log(boolean verbose) {
        this.verbose = verbose;
    }

    void request(String method, String path, int status) {
        if (verbose) {
            System.out.println(method + " " + path + " -> " + status);
        }
    }
}
