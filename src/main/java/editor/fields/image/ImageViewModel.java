/*
 * ViewModel for the image preview screen that holds the submission repository, the session store
 * and the DeleteImageFileDataUseCase, plus one lazily made dependency.
 */
package editor.fields.image;

import androidx.lifecycle.ViewModel;

import app.proto.ViewUtils;
import app.structure.CachingSubmissionRepository;
import app.telbenex.DependencyFactory;
import app.submissions.usecase2.DeleteImageFileDataUseCase;

import serialization.SessionStore;

public final class ImageViewModel extends ViewModel {
    public final CachingSubmissionRepository repository;
    public final SessionStore settings;
    public final DeleteImageFileDataUseCase uploader;
    public final kotlin.Lazy lazyDelegate;

    public ImageViewModel(CachingSubmissionRepository repository, SessionStore settings, DeleteImageFileDataUseCase uploader) {
        this.repository = repository;
        this.settings = settings;
        this.uploader = uploader;
        // The Lazy is created with the view model, but its value comes from DependencyFactory only
        // when first read.
        this.lazyDelegate = ViewUtils.createUnsafeLazy(new DependencyFactory(2));
    }
}
