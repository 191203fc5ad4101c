// Stand-in for the app's servers: the web pages (/page/...) and media files (/media/...) the app
// opens, served as they are from the data folder.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

final class FileHandler implements HttpHandler {
    private final Path dataDir;
    private final Path root;

    /** Serves the files under dataDir/folder at /folder/... */
    FileHandler(Path dataDir, String folder) {
        this.dataDir = dataDir;
        this.root = dataDir.resolve(folder).normalize();
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Path file = dataDir.resolve(ex.getRequestURI().getPath().substring(1)).normalize();
        // Nothing outside the folder (so none of the JSON data files).
        if (!"GET".equals(ex.getRequestMethod()) || !file.startsWith(root) || !Files.isRegularFile(file)) {
            Http.notFound(ex);
            return;
        }
        Http.send(ex, 200, type(file.getFileName().toString()), Files.readAllBytes(file));
    }

    private static String type(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".html")) return "text/html;charset=UTF-8";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".wav")) return "audio/wav";
        return "application/octet-stream";
    }
}
