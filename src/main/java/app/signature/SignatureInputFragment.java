/*
 * Fragment that inflates the signature input layout. In r1 it fetches a SignatureInputViewModel
 * through a provider built from C0()'s store, factory and extras, then binds that model to the
 * container view with a new SignatureInputBinder.
 */
package app.signature;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.soldebex.pdf.tools.R;

import ui.inputmethod.FragmentHost;

import providers.ProviderBuilder;

import reflection.Closer;

import vb.c_2;

import app.proto.MultiTypeHolder;

public class SignatureInputFragment extends androidx.fragment.app.d_2 {

    @Override
    public final View c1(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false, so the view is returned without being added to container.
        return inflater.inflate(R.layout.tools_dialog_digital_signature_user_input, container, false);
    }

    @Override
    public final void r1(View view, Bundle savedInstanceState) {
        ViewGroup container = view.findViewById(R.id.container);

        // Checked before any model lookup, so when K is null the call fails with a
        // RuntimeException and nothing is bound.
        if (this.K == null) {
            throw new RuntimeException("This fragment should run as a child fragment of a containing parent fragment.");
        }

        FragmentHost owner = C0();
        ViewModelStore store = owner.viewModelStore();
        ViewModelProvider.Factory factory = owner.defaultFactory();
        MultiTypeHolder provider = ProviderBuilder.build(factory, "factory", store, factory, owner.defaultExtras());
        c_2 modelClass = Closer.of(SignatureInputViewModel.class);
        String className = modelClass.a();
        // No key can be built without a class name, so a null name is rejected.
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the fixed prefix followed by the class name, so every lookup for this class
        // in the same store uses one key.
        SignatureInputViewModel model = (SignatureInputViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass);

        // The binder is not stored; the model's disposables and the observers registered with this
        // fragment's view keep it reachable while that view lasts.
        new SignatureInputBinder(container, this, model);
    }
}
