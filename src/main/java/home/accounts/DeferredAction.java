/*
 * Runs a deferred, argument-free action whose owner and argument are cast to whatever the kind
 * code needs. A mismatch fails only when invoke runs. The first two kinds return Unit after
 * handing work to a listener or to a coroutine builder. The last kind returns a newly built
 * image-add view, so callers must expect either kind of result.
 */
package home.accounts;

import app.data.local.ProviderFactory;

import app.data.local.LazyProvider;

import Jc.Dispatchers;

import Jc.BuildersKt;

import app.background.HandleEventStepThree;

import app.background.BackgroundScope;

import ab.Unit;

import android.content.Context;

import nb.Function0;

import Pd.KoinComponent;

import editor.fields.image.ImageField;

import editor.fields.image.ImageAddElementView;

import java.util.List;

import java.util.Map;

public final class DeferredAction implements Function0 {
    public final int kind;

    public final KoinComponent owner;
    public final Object argument;

    public DeferredAction(KoinComponent owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    // kind selects the action: 0 selects an account, 1 launches the background event handler, else builds the image add view
    public final Object invoke() {
        Object obj = this.argument;
        KoinComponent obj2 = this.owner;
        switch (this.kind) {
            case 0:
                ((SessionUserAdapter) obj2).listener.onAccountSelected((MinimalAccountInfo) obj);
                return Unit.a;
            case 1:
                Qc.c_2 defaultDispatcher = Dispatchers.a;
                Qc.b_2 dispatcher = Qc.b_2.o;
                Map account = (Map) obj;
                BackgroundScope backgroundScope = (BackgroundScope) obj2;
                // The handler receives the background scope and the account map, and it is
                // launched on that same scope.
                BuildersKt.b(backgroundScope, dispatcher, new HandleEventStepThree(backgroundScope, account, null), 2);
                return Unit.a;
            default:
                ImageField imageField = (ImageField) obj2;
                // Starts true so that a null source list allows the gallery, matching the camera
                // rule above. For example, the list ["camera"] gives camera true and gallery
                // false.
                boolean allowsGallery = true;
                List<String> allowedSources = imageField.imageField.getAllowedSources();
                // A missing source list allows every source
                boolean allowsCamera = allowedSources != null ? allowedSources.contains("camera") : true;
                List<String> allowedSources2 = imageField.imageField.getAllowedSources();
                if (allowedSources2 != null) {
                    allowsGallery = allowedSources2.contains("gallery");
                }
                // The argument must be a Context; the element state comes from the image field.
                return new ImageAddElementView(imageField.elementState, allowsCamera, new LazyProvider(14, imageField), allowsGallery, new ProviderFactory(11, imageField), (Context) obj);
        }
    }
}
