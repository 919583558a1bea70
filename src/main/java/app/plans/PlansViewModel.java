package app.plans;

import android.net.Uri;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

import app.plan.coroutines.FileResolverHolder;
import app.structure.CachingSubmissionRepository;

import Od.Koin;
import Pd.KoinComponent;

/**
 * Holds the submission repository, the file resolver and the URI holder used by the plans screen.
 * Koin access goes through the default implementation.
 */
public final class PlansViewModel extends ViewModel implements KoinComponent {

    public final CachingSubmissionRepository session;

    public final FileResolverHolder sourceRepository;

    public final G_2<Uri> uriLiveData;

    public PlansViewModel(CachingSubmissionRepository cachingSubmissionRepository, FileResolverHolder fileResolverHolder) {
        this.session = cachingSubmissionRepository;
        this.sourceRepository = fileResolverHolder;
        this.uriLiveData = new G_2<>();
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.a();
    }
}
