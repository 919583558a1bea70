package app.signature;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.E_2;
import androidx.lifecycle.G_2;

import disposal.DisposableGroup;

import events.EventChannel;

import imaging.ImageLoadState;

import java.io.File;

/**
 * Holds the input state and event channels. Values are cleared only by reset, which onCleared also
 * calls.
 */
public final class SignatureInputViewModel extends AndroidViewModel {

    public final G_2<File> selectedFile = new G_2<>();
    public final G_2<String> password = new G_2<>();
    public final G_2<String> passwordError = new G_2<>();
    public final G_2<Boolean> passwordValid = new G_2<>();
    public final G_2<Uri> fileUri = new G_2<>();
    public final G_2<Placeholder> signatureInfo = new G_2<>();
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
        // The file is read before it is cleared so the cached image for it can be invalidated;
        // clearing first would lose that file.
        E_2 earlier = this.selectedFile;
        File file = (File) earlier.d();
        if (file != null) {
            ImageLoadState.getInstance().invalidate(Uri.fromFile(file));
        }

        this.password.l(null);
        this.passwordError.l(null);
        earlier.l(null);
        this.fileUri.l(null);
        this.signatureInfo.l(null);
        // Disposes subscriptions such as the binder's password subscription, so a new binder has
        // to subscribe again.
        disposables.clear();
    }

    public final class Placeholder {}
}
