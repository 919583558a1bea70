/*
 * Success handler that SignatureViewModel.loadSignatures subscribes. It passes the loaded list to
 * the view model's signatures holder through l, then gives any callback an unmodifiable view of
 * the same list.
 */
package signature;

import zalmetix.PresetLoader;

import j$.util.DesugarCollections;

import java.util.List;

import signature.model.SignatureEntry;

public final class SignatureListConsumer implements Ga.Consumer {

    public final SignatureViewModel manager;

    public final PresetLoader.Callback callback;

    public SignatureListConsumer(SignatureViewModel signatureViewModel, PresetLoader.Callback callback) {
        this.manager = signatureViewModel;
        this.callback = callback;
    }

    @Override // Ga.Consumer
    public final void accept(Object t) throws Exception {
        List<SignatureEntry> list = (List) t;
        manager.signatures.l(list);

        // The callback is optional; the view model's constructor passes null, so an initial load
        // only updates the holder.
        if (callback != null) {
            callback.accept(DesugarCollections.unmodifiableList(list));
        }
    }
}
