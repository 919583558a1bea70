/*
 * Abstracts file access by path: building file, provider, download and thumbnail URIs, checking
 * existence, locating cache files and directories, moving files, and saving a stream under a name.
 */
package app.auth2;

import android.net.Uri;

import java.io.File;
import java.io.InputStream;

public interface FileStorage {
    Uri createUri(String path, String fileName);

    boolean exists(String path);

    File getCacheFile(String path);

    String getDirectory();

    Uri getDownloadUri(String path);

    Uri getFileUri(String path);

    Uri getProviderUri(String path);

    String getRootPath();

    Uri getThumbnailUri(String path);

    Uri getUriForPath(String path);

    void moveFile(String source, String destination, boolean flag);

    Uri saveStream(InputStream inputStream, String fileName);
}
