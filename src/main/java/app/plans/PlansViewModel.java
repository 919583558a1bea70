/*
 * Holds the submission repository and the file resolver holder used by the plans screen. It also
 * holds one LiveData of URIs that carries each plan to show, whether the plan was picked through
 * addPlan or produced by a card click in PlansAdapter.
 */
package app.plans;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.plan.coroutines.FileResolverHolder;
import app.structure.CachingSubmissionRepository;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class PlansViewModel extends ViewModel implements KoinComponent {

    public final CachingSubmissionRepository submissionRepository;

    public final FileResolverHolder fileResolverHolder;

    /**
     * Starts empty, so observers receive nothing until the first setValue.
     */
    public final MutableLiveData<Uri> uriLiveData;

    public PlansViewModel(CachingSubmissionRepository cachingSubmissionRepository, FileResolverHolder fileResolverHolder) {
        this.submissionRepository = cachingSubmissionRepository;
        this.fileResolverHolder = fileResolverHolder;
        this.uriLiveData = new MutableLiveData<>();
    }

    public final FileResolverHolder getFileResolverHolder() {
        return this.fileResolverHolder;
    }

    public final MutableLiveData<Uri> getUriLiveData() {
        return this.uriLiveData;
    }

    /** A picked plan file or picture becomes the plan to show. */
    public final void addPlan(Uri uri) {
        // LiveData.setValue must be called on the main thread.
        this.uriLiveData.setValue(uri);
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
