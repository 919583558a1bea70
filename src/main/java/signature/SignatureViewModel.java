/*
 * AndroidViewModel that owns the signatures list holder and a disposables container. Construction
 * starts a load right away with no callback. loadSignatures wraps a SignatureLoader in Oa.b_2,
 * applies f(Ua.a_2.b), wraps the result in Oa.h_2 with the scheduler from Da.a_2.a(), and
 * subscribes SignatureListConsumer and ErrorConsumer. Each subscription is added to disposables,
 * and h() calls e() on that container.
 */
package signature;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import zalmetix.PresetLoader;

import java.util.ArrayList;
import java.util.List;

import signature.model.SignatureEntry;

public final class SignatureViewModel extends androidx.lifecycle.AndroidViewModel {

    /**
     * Starts with an empty list rather than null, so an observer that fires before the first load
     * sees no entries.
     */
    public final MutableLiveData<List<SignatureEntry>> signatures = new MutableLiveData<List<SignatureEntry>>(new ArrayList<SignatureEntry>());

    public final Ea.a_2 disposables = new Ea.a_2();

    public SignatureViewModel(Application application) {
        super(application);
        loadSignatures(application, null);
    }

    @Override // androidx.lifecycle.AndroidViewModel
    public final void h() {
        this.disposables.e();
    }

    public final void loadSignatures(Context context, PresetLoader.Callback callback) {
        // The loader is given the application context, not the context the caller passed in.
        Context fromContext = context.getApplicationContext();

        SignatureLoader signatureLoader = new SignatureLoader(fromContext);

        Oa.b_2<List<SignatureEntry>> observable = new Oa.b_2<List<SignatureEntry>>(signatureLoader);

        Oa.i_2<List<SignatureEntry>> single = observable.f(Ua.a_2.b);
        Da.b_2 scheduler = Da.a_2.a();

        // The returned subscription is added to this view model's disposables, so the e() call in
        // h() covers every load started here.
        this.disposables.b(new Oa.h_2<List<SignatureEntry>>(single, scheduler).d(
                        new SignatureListConsumer(this, callback),
                        new ErrorConsumer()));
    }
}
