/*
 * View model that holds the signature input state as live data: selected file, password, its error
 * and validity, file URI and signature info. It also holds two event channels and a group of
 * disposables. reset sets most of these values to null and clears the disposables, and it runs
 * again when the model is cleared.
 */
package app.signature;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import disposal.DisposableGroup;

import events.EventChannel;

import imaging.ImageLoadState;

import java.io.File;

public final class SignatureInputViewModel extends AndroidViewModel {

    public final MutableLiveData<File> selectedFile = new MutableLiveData<>();
    public final MutableLiveData<String> password = new MutableLiveData<>();
    public final MutableLiveData<String> passwordError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> passwordValid = new MutableLiveData<>();
    public final MutableLiveData<Uri> fileUri = new MutableLiveData<>();
    public final MutableLiveData<Placeholder> signatureInfo = new MutableLiveData<>();
    public final DisposableGroup disposables = new DisposableGroup();
    public final EventChannel<SignatureInputViews.Event> viewEvents = new EventChannel<>();
    public final EventChannel<String> passwordChanges = new EventChannel<>();

    public SignatureInputViewModel(Application application) {
        super(application);
    }

    @Override
    public final void onCleared() {
        this.reset();
    }

    public final void reset() {
        // The file is read before its value is nulled below; in the other order its URI could not
        // be handed to invalidate.
        LiveData earlier = this.selectedFile;
        File file = (File) earlier.d();
        if (file != null) {
            ImageLoadState.getInstance().invalidate(Uri.fromFile(file));
        }

        // passwordValid is not touched here, so the panel choice it drives stays as last set.
        this.password.l(null);
        this.passwordError.l(null);
        earlier.l(null);
        this.fileUri.l(null);
        this.signatureInfo.l(null);
        disposables.clear();
    }

    public final class Placeholder {}
}
