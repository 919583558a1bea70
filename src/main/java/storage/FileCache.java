/*
 * Maps relative paths to files under one named folder and hands them out as file Uris or Files.
 * Paths are resolved against root(), which picks the base folder from the StorageType and creates
 * the named folder on each call. The writing lookups (createUri, getDownloadUri, getUriForPath,
 * moveFile's destination, saveStream) also create the target's parent folders. getFileUri,
 * getProviderUri and getThumbnailUri return a Uri only for a file that already exists, and null
 * otherwise.
 */
package storage;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import app.auth2.FileStorage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's files under one name (attachments, plans, temp, downloads, databases, dump folders), in the
 * folder that its {@link StorageType} picks: files are kept as &lt;base&gt;/&lt;name&gt;/&lt;path&gt; and handed out
 * as file Uris.
 */
public final class FileCache implements FileStorage {
    public final Context context;
    public final String name;
    public final StorageType location;

    public FileCache(Context context, String name, StorageType location) {
        this.context = context;
        this.name = name;
        this.location = location;
    }

    private File base() {
        // Any location other than the three app folders, which here can only be EXTERNAL, resolves
        // to the shared Downloads folder.
        switch (location) {
            case MAIN_FOLDER:
                return new File(context.getApplicationInfo().dataDir);
            case INTERNAL:
                return context.getFilesDir();
            case CACHE:
                return context.getCacheDir();
            default:
                return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        }
    }

    private File root() {
        File root = new File(base(), name);
        // Creates the folder and any missing parents; if the folder already exists, nothing
        // changes.
        root.mkdirs();
        return root;
    }

    private File file(String path) {
        File file = new File(root(), path);
        File parent = file.getParentFile();
        // Creates the parent folders so a later write can succeed; for "a/b/c.pdf" that is
        // <root>/a/b.
        if (parent != null) parent.mkdirs();
        return file;
    }

    /** Returns the file of path when it is stored, else null. */
    private Uri existing(String path) {
        if (path == null) return null;
        File file = new File(root(), path);
        return file.exists() ? Uri.fromFile(file) : null;
    }

    @Override
    public Uri createUri(String path, String fileName) {
        // A null or empty path puts fileName directly in the root; otherwise path and fileName are
        // joined with "/", so "plans" and "x.png" give <root>/plans/x.png.
        return Uri.fromFile(file(path == null || path.isEmpty() ? fileName : path + "/" + fileName));
    }

    @Override
    public boolean exists(String path) {
        return new File(root(), path).exists();
    }

    @Override
    public File getCacheFile(String path) {
        File file = new File(root(), path);
        return file.exists() ? file : null;
    }

    @Override
    public String getDirectory() {
        return name;
    }

    /** Where a download or upload of path lives, whether or not it is there yet. */
    @Override
    public Uri getDownloadUri(String path) {
        return Uri.fromFile(file(path));
    }

    @Override
    public Uri getFileUri(String path) {
        return existing(path);
    }

    @Override
    public Uri getProviderUri(String path) {
        return existing(path);
    }

    @Override
    public String getRootPath() {
        return root().getAbsolutePath();
    }

    @Override
    public Uri getThumbnailUri(String path) {
        return existing(path);
    }

    @Override
    public Uri getUriForPath(String path) {
        return Uri.fromFile(file(path));
    }

    /** Renames source to destination; an existing destination is kept unless replace is set. */
    @Override
    public void moveFile(String source, String destination, boolean replace) {
        File from = new File(root(), source);
        File to = file(destination);
        // A missing source, or a source equal to the destination, leaves both as they are.
        if (!from.exists() || from.equals(to)) return;
        if (to.exists()) {
            if (!replace) return;
            to.delete();
        }
        // renameTo can fail, for example across file systems. The fallback copies the bytes and
        // then deletes the source. A copy that throws leaves the source in place.
        if (!from.renameTo(to)) {
            try (InputStream in = new java.io.FileInputStream(from)) {
                write(in, to);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            from.delete();
        }
    }

    @Override
    public Uri saveStream(InputStream inputStream, String fileName) {
        File to = file(fileName);
        // Reads the stream to its end but does not close it; the caller keeps ownership.
        try {
            write(inputStream, to);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return Uri.fromFile(to);
    }

    private static void write(InputStream in, File to) throws IOException {
        // Overwrites the target file. The output is closed even when a read or write throws, and
        // the input is left open for its owner.
        try (OutputStream out = new FileOutputStream(to)) {
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        }
    }
}
