/*
 * Handles WebView download requests for a WebviewFragment. It takes the URL's last path segment as
 * the file name and asks the view model's DownloadHelper for a destination Uri. It then enqueues a
 * DownloadManager request and records the download id against that destination in
 * pendingDownloads. Afterwards the fragment always navigates up.
 */
package app.home;

import android.app.DownloadManager;
import android.net.Uri;
import android.webkit.DownloadListener;

import androidx.navigation.fragment.NavHostFragment;

import app.session.DownloadHelper;

import com.elvotia.air.base.home.WebviewFragment;
import com.elvotia.air.v2.base.R;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class WebviewDownloadListener implements DownloadListener {
    public final WebviewFragment fragment;

    public WebviewDownloadListener(WebviewFragment webviewFragment) {
        this.fragment = webviewFragment;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

        WebviewFragment webviewFragment = this.fragment;
        WebviewViewModel viewModel = webviewFragment.getViewModel();
        // A null url throws here, before any parsing.
        Intrinsics.checkNotNull(url);
        Uri uri = Uri.parse(url);
        Intrinsics.checkNotNull(uri);
        viewModel.getClass();
        DownloadHelper downloadHelper = viewModel.downloadHelper;
        downloadHelper.getClass();
        String lastPathSegment = uri.getLastPathSegment();
        if (lastPathSegment != null) {
            Uri fileUri = downloadHelper.fileResolver.getDownloadUri(lastPathSegment);
            Timber.d("Downloading " + uri + " to " + fileUri);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setTitle(downloadHelper.context.getString(R.string.da_download));
            request.setDescription(lastPathSegment);
            request.setDestinationUri(fileUri);
            // With notification visibility VISIBLE, a notification shows only while the
            // download runs. The file is also kept out of the downloads UI.
            request.setVisibleInDownloadsUi(false);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            // The lazy DownloadManager is obtained on first use. enqueue returns the id that
            // DownloadManager assigns to this download.
            long downloadId = ((DownloadManager) downloadHelper.downloadManagerLazy.getValue()).enqueue(request);
            androidx.collection.SimpleArrayMap<Long, String> downloadMap = downloadHelper.pendingDownloads;
            // Entries are keyed by download id; putting an id already present replaces its
            // destination.
            downloadMap.put(downloadId, fileUri.toString());
        }

        // This runs whether or not a download was queued, so the webview screen is left in either
        // case.
        NavHostFragment.findNavController(webviewFragment).navigateUp();
    }
}
