/*
 * Manages, for each protected object, a metadata table of entries keyed by path and a tree of data
 * files that mirrors those paths. Every database access goes through holder.use, which gives the
 * supplied code a connection for that object and returns what the code returns. A file goes
 * through save (entry created, old data dropped), then write (chunks at offsets), then finish
 * (stored set, size taken from the data file), then read, which streams only stored files.
 * children, storedUnder and storedFilePaths list entries; delete removes a whole subtree from both
 * the table and the disk.
 */
package eu.storware.osserver.service;

import eu.storware.osserver.db.DBPreviewConnectionHolder;
import eu.storware.osserver.enums.FilterObjects;
import eu.storware.osserver.enums.ObjectType;
import eu.storware.osserver.model.ObjectEntry;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.core.StreamingOutput;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.nio.channels.Channels;
import java.nio.channels.SeekableByteChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

/**
 * The entries of a protected object's metadata database and their data files under
 * {@code <staging>/<protectedObjectId>/data}.
 */
@ApplicationScoped
public class ProtectedObjectService {

    /**
     * query reads these columns back by name, so every SELECT that feeds query must name all five.
     */
    private static final String COLUMNS = "path, type, size, modified, stored";

    @Inject
    DBPreviewConnectionHolder holder;

    /**
     * Stores the entries with the given type and stored flag, replacing entries of the same path; a file's
     * old data is dropped.
     */
    public void save(String protectedObjectId, List<ObjectEntry> entries, ObjectType type, boolean stored) {
        // Only file entries lose their data, through cancel, and this happens before the rows are
        // merged; for a path with no data file it does nothing.
        if (type == ObjectType.FILE) {
            entries.forEach(entry -> cancel(protectedObjectId, entry.path()));
        }
        holder.use(protectedObjectId, connection -> {
            // MERGE keyed on path replaces an existing row with the same path and inserts the
            // others. All rows of one call share the given type and stored flag and are sent as
            // one batch.
            try (PreparedStatement statement = connection.prepareStatement(
                    "MERGE INTO entries (path, parent, type, size, modified, stored) KEY (path) "
                            + "VALUES (?, ?, ?, ?, ?, ?)")) {
                for (ObjectEntry entry : entries) {
                    statement.setString(1, entry.path());
                    // children filters on this column; the entry /a/b gets /a.
                    statement.setString(2, parent(entry.path()));
                    statement.setString(3, type.name());
                    statement.setLong(4, entry.size());
                    statement.setLong(5, entry.modified());
                    statement.setBoolean(6, stored);
                    statement.addBatch();
                }
                return statement.executeBatch();
            }
        });
    }

    /**
     * Matches the exact path; a missing entry becomes a NotFoundException, which JAX-RS turns into
     * a 404.
     */
    public ObjectEntry get(String protectedObjectId, String path) {
        List<ObjectEntry> found = query(protectedObjectId,
                "SELECT " + COLUMNS + " FROM entries WHERE path = ?", path);
        if (found.isEmpty()) {
            throw new NotFoundException("No entry " + path);
        }
        return found.get(0);
    }

    /**
     * Writes the bytes at the offset of the entry's data file.
     */
    public void write(String protectedObjectId, String path, long offset, byte[] bytes) {
        get(protectedObjectId, path);
        // The get call before this turns an unknown path into a 404 before anything is created on
        // disk.
        Path file = dataFile(protectedObjectId, path);
        try {
            Files.createDirectories(file.getParent());
            // Mode rw creates the file when it is absent, and writing past the end extends it, so
            // chunks may arrive in any order: 4 bytes at offset 10 of an empty file leave it 14
            // bytes long.
            try (RandomAccessFile data = new RandomAccessFile(file.toFile(), "rw")) {
                data.seek(offset);
                data.write(bytes);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Drops the partial data of a file; its entry stays not stored.
     */
    public void cancel(String protectedObjectId, String path) {
        try {
            // Only the data file goes; the entry row and its stored flag are left untouched, and a
            // missing file is not an error.
            Files.deleteIfExists(dataFile(protectedObjectId, path));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Marks each file stored, with the length of its data as its size.
     */
    public void finish(String protectedObjectId, List<String> paths) {
        holder.use(protectedObjectId, connection -> {
            try (PreparedStatement statement = connection.prepareStatement(
                    "UPDATE entries SET stored = TRUE, size = ? WHERE path = ?")) {
                for (String path : paths) {
                    Path file = dataFile(protectedObjectId, path);
                    // A file that never received a write, such as an empty file, gets a
                    // zero-length data file here, so its size is 0 and read can open it later.
                    if (!Files.exists(file)) {
                        Files.createDirectories(file.getParent());
                        Files.createFile(file);
                    }
                    // The size comes from the bytes on disk, not from the size given at save. A
                    // path with no entry row matches no row and is skipped without error.
                    statement.setLong(1, Files.size(file));
                    statement.setString(2, path);
                    statement.addBatch();
                }
                return statement.executeBatch();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    /**
     * Removes the entry, its descendants and their data.
     */
    public void delete(String protectedObjectId, String path) {
        get(protectedObjectId, path);
        // The subtree match is done in Java with isAtOrUnder over every path in the table, and
        // each match goes into one delete batch; deleting /a removes /a and /a/x but not /ab.
        holder.use(protectedObjectId, connection -> {
            try (PreparedStatement select = connection.prepareStatement("SELECT path FROM entries");
                    PreparedStatement delete = connection.prepareStatement("DELETE FROM entries WHERE path = ?");
                    ResultSet rs = select.executeQuery()) {
                while (rs.next()) {
                    if (isAtOrUnder(rs.getString(1), path)) {
                        delete.setString(1, rs.getString(1));
                        delete.addBatch();
                    }
                }
                return delete.executeBatch();
            }
        });
        // Data is removed only after the rows; the path may name a single file or a directory.
        Path data = dataFile(protectedObjectId, path);
        if (Files.exists(data)) {
            try (Stream<Path> files = Files.walk(data)) {
                // Files.walk lists a directory before its contents, so reverse order deletes the
                // deepest paths first and each directory is empty when its turn comes.
                for (Path file : files.sorted(Comparator.reverseOrder()).toList()) {
                    Files.delete(file);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /**
     * The entries whose parent is the path, sorted by path, filtered, then paged.
     */
    public List<ObjectEntry> children(String protectedObjectId, String path, FilterObjects filter, long offset,
            long limit) {
        String sql = "SELECT " + COLUMNS + " FROM entries WHERE parent = ?";
        // LIMIT is bound before OFFSET to match the placeholder order; for example, limit 20 with
        // offset 40 returns the third page of 20.
        if (filter == FilterObjects.ALL) {
            return query(protectedObjectId, sql + " ORDER BY path LIMIT ? OFFSET ?", path, limit, offset);
        }
        // Any filter other than ALL or FILES selects directories.
        ObjectType type = filter == FilterObjects.FILES ? ObjectType.FILE : ObjectType.DIRECTORY;
        return query(protectedObjectId, sql + " AND type = ? ORDER BY path LIMIT ? OFFSET ?", path, type.name(),
                limit, offset);
    }

    /**
     * The stored entries at or under any of the paths, sorted by path.
     */
    public List<ObjectEntry> storedUnder(String protectedObjectId, List<String> paths) {
        // All stored rows are loaded and matched in Java. An entry under several of the paths
        // appears once, and an empty path list yields an empty result.
        return query(protectedObjectId, "SELECT " + COLUMNS + " FROM entries WHERE stored = TRUE ORDER BY path")
                .stream()
                .filter(entry -> paths.stream().anyMatch(path -> isAtOrUnder(entry.path(), path)))
                .toList();
    }

    /**
     * The bytes of a stored file from the offset, to its end when no length is given.
     */
    public StreamingOutput read(String protectedObjectId, String path, long offset, Long length) {
        ObjectEntry entry = get(protectedObjectId, path);
        // Directories and files that are not yet finished both get a 404.
        if (entry.type() != ObjectType.FILE || !entry.stored()) {
            throw new NotFoundException("Not a stored file: " + path);
        }
        Path file = dataFile(protectedObjectId, path);
        // The file is opened only when the returned output is written, not during this call.
        return output -> {
            try (SeekableByteChannel channel = Files.newByteChannel(file);
                    InputStream in = Channels.newInputStream(channel.position(offset))) {
                // With no length, the rest of the file is copied from the offset on.
                if (length == null) {
                    in.transferTo(output);
                    return;
                }
                byte[] buffer = new byte[8192];
                long remaining = length;
                int read;
                // Each read asks for at most the remaining count, and the loop ends when read
                // returns -1 at end of file. A length of 10000 reads 8192 bytes, then 1808; a
                // length past the end stops at the end of the file.
                while (remaining > 0 && (read = in.read(buffer, 0, (int) Math.min(buffer.length, remaining))) > 0) {
                    output.write(buffer, 0, read);
                    remaining -= read;
                }
            }
        };
    }

    /**
     * The paths of the stored files, sorted; 404 for a protected object with no metadata database.
     */
    public List<String> storedFilePaths(String protectedObjectId) {
        // This is checked before any query, so an unknown protected object gets a 404 without
        // reaching its database.
        if (!Files.exists(holder.databaseFile(protectedObjectId))) {
            throw new NotFoundException("Unknown protected object " + protectedObjectId);
        }
        return query(protectedObjectId, "SELECT " + COLUMNS + " FROM entries WHERE stored = TRUE AND type = ? "
                + "ORDER BY path", ObjectType.FILE.name()).stream().map(ObjectEntry::path).toList();
    }

    /**
     * Binds the values in order to the placeholders, starting at 1, and maps each row by column
     * name; a type text that is not an ObjectType name makes valueOf throw.
     */
    private List<ObjectEntry> query(String protectedObjectId, String sql, Object... values) {
        return holder.use(protectedObjectId, connection -> {
            try (PreparedStatement statement = connection.prepareStatement(sql)) {
                for (int i = 0; i < values.length; i++) {
                    statement.setObject(i + 1, values[i]);
                }
                try (ResultSet rs = statement.executeQuery()) {
                    List<ObjectEntry> entries = new ArrayList<>();
                    while (rs.next()) {
                        entries.add(new ObjectEntry(rs.getString("path"), ObjectType.valueOf(rs.getString("type")),
                                rs.getLong("size"), rs.getLong("modified"), rs.getBoolean("stored")));
                    }
                    return entries;
                }
            }
        });
    }

    private Path dataFile(String protectedObjectId, String path) {
        // substring(1) drops the leading slash so the path resolves inside data: /a/b becomes
        // <directory>/data/a/b, and / becomes the data directory itself.
        return holder.directory(protectedObjectId).resolve("data").resolve(path.substring(1));
    }

    /**
     * The parent of {@code /a} is {@code /}; the root has none.
     */
    private static String parent(String path) {
        if (path.equals("/")) {
            return null;
        }
        int slash = path.lastIndexOf('/');
        // A path without any slash also gets /. For /a/b the last slash is at index 2, so the
        // parent is /a.
        return slash <= 0 ? "/" : path.substring(0, slash);
    }

    private static boolean isAtOrUnder(String path, String root) {
        // The added slash keeps /ab from counting as under /a; a root of / already ends with a
        // slash, so every absolute path is under it.
        return path.equals(root) || path.startsWith(root.endsWith("/") ? root : root + "/");
    }
}
