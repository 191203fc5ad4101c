// Stand-in for the app's servers: reads the stand-in's data files (JSON) from its data folder.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** The data folder; each read parses the file again, so edits show up without a restart. */
final class DataFiles {
    private final Path dir;

    DataFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) {
            throw new IOException("stub server data folder not found: " + dir
                    + " (run from the project root or set -D" + StubServer.DATA_PROPERTY + ")");
        }
        this.dir = dir;
    }

    JsonElement read(String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(dir.resolve(name)), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    JsonObject object(String name) {
        return read(name).getAsJsonObject();
    }

    JsonArray array(String name) {
        return read(name).getAsJsonArray();
    }
}
