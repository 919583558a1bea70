package app.signature;

import android.view.ViewGroup;

import handlers.DefaultHandlers;

import subscribers.CallbackSubscriber;

/**
 * Connects the view model to the views; each construction adds another subscription and another
 * set of observers.
 */
public final class SignatureInputBinder {

    public final SignatureInputViewModel model;
    public final SignatureInputViews views;

    public SignatureInputBinder(ViewGroup container, SignatureInputFragment owner, SignatureInputViewModel model) {
        this.views = new SignatureInputViews(container, model.viewEvents, model.passwordChanges);
        this.model = model;

        // Added to the model's disposables, so reset clears this subscription. The three observers
        // below are registered with owner.
        final CallbackSubscriber subscription = model.passwordChanges.subscribe(new PasswordTextConsumer(this), DefaultHandlers.ON_ERROR, DefaultHandlers.ON_COMPLETE);
        this.model.disposables.add(subscription);


        final SignatureInputViewModel vm = this.model;
        vm.selectedFile.e(owner, new LiveDataDispatcher(0, this));
        vm.passwordError.e(owner, new LiveDataObserver(0, this));
        vm.passwordValid.e(owner, new VisibilityObserver(this));
    }
}
