/*
 * Holds what the webview screen needs: a RefreshTokenUseCase, a SessionManager, the DownloadHelper
 * that WebviewDownloadListener uses, and a mutable selectedIndex.
 */
package app.home;

import androidx.lifecycle.ViewModel;

import app.auth.RefreshTokenUseCase;

import app.auth2.SessionManager;

import app.session.DownloadHelper;

public final class WebviewViewModel extends ViewModel {
    public final RefreshTokenUseCase configRepository;
    public final DownloadHelper downloadHelper;
    public final SessionManager preferenceStore;
    /**
     * Defaults to 0; it is public and can be changed by any caller.
     */
    public int selectedIndex;

    public WebviewViewModel(RefreshTokenUseCase refreshTokenUseCase, SessionManager sessionManager, DownloadHelper downloadHelper) {
        this.configRepository = refreshTokenUseCase;
        this.preferenceStore = sessionManager;
        this.downloadHelper = downloadHelper;
    }
}
