/*
 * Persists per-player strings in a properties file under keys made of the UUID, a dot and the key.
 * The file is loaded on construction if it exists. get returns "" for unset keys, and each set
 * rewrites the whole file.
 */
package app.shield;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.Properties;
import java.util.UUID;

public class Stored {
    private final File file;
    private final Properties values = new Properties();

    public Stored(File file) {
        this.file = file;
        if (file.exists()) {
            try (Reader in = Files.newBufferedReader(file.toPath())) {
                values.load(in);
            } catch (IOException e) {
                // I/O errors are rethrown unchecked, so an unreadable file stops construction and
                // set fails loudly after the in-memory value has already changed.
                throw new UncheckedIOException(e);
            }
        }
    }

    public String get(UUID id, String key) {
        return values.getProperty(id + "." + key, "");
    }

    public void set(UUID id, String key, String value) {
        values.setProperty(id + "." + key, value);
        try (Writer out = Files.newBufferedWriter(file.toPath())) {
            values.store(out, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
