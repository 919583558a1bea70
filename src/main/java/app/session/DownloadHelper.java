package app.session;

import android.app.DownloadManager;
import android.content.Context;

import androidx.collection.SimpleArrayMap;

import app.auth2.FileStorage;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * What the web view needs to download a file: the storage the file goes to, the system
 * DownloadManager, and the downloads under way (download id to destination URI).
 */
public final class DownloadHelper {
    public final Context context;
    public final FileStorage fileResolver;
    public final Lazy<DownloadManager> downloadManagerLazy;
    public final SimpleArrayMap<Long, String> pendingDownloads = new SimpleArrayMap<>();

    public DownloadHelper(Context context, FileStorage fileStorage) {
        this.context = context;
        this.fileResolver = fileStorage;
        this.downloadManagerLazy = LazyKt.lazy(() -> (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
    }
}
