package app.signature;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import handlers.DefaultHandlers;

import subscribers.CallbackSubscriber;

/**
 * Connects the view model to the views; each construction (one per view of the fragment) adds a
 * subscription and a set of observers, which go with that view.
 */
public final class SignatureInputBinder {

    public final SignatureInputViewModel model;
    public final SignatureInputViews views;

    public SignatureInputBinder(ViewGroup container, SignatureInputFragment owner, SignatureInputViewModel model) {
        this.views = new SignatureInputViews(container, model.viewEvents, model.passwordChanges);
        this.model = model;

        // Added to the model's disposables, so reset clears this subscription, and taken out when the
        // fragment's view is destroyed. The three observers below are registered with that view.
        final CallbackSubscriber subscription = model.passwordChanges.subscribe(new PasswordTextConsumer(this), DefaultHandlers.ON_ERROR, DefaultHandlers.ON_COMPLETE);
        this.model.disposables.add(subscription);
        owner.getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> { if (event == Lifecycle.Event.ON_DESTROY) model.disposables.remove(subscription); });


        final SignatureInputViewModel vm = this.model;
        vm.selectedFile.e(owner.getViewLifecycleOwner(), new LiveDataDispatcher(0, this));
        vm.passwordError.e(owner.getViewLifecycleOwner(), new LiveDataObserver(0, this));
        vm.passwordValid.e(owner.getViewLifecycleOwner(), new VisibilityObserver(this));
    }
}
