/*
 * Supplies a DeleteImageFileDataUseCase on demand: b() looks it up in the owner's own scope when
 * the owner is a KoinScopeComponent, and otherwise through the Pd.a_2 chain, on each call.
 */
package editor.fields.image;

import app.submissions.usecase2.DeleteImageFileDataUseCase;

import kotlin.jvm.internal.Reflection;

import Pd.KoinScopeComponent;

public final class ImageStoreProvider implements nb.a_2 {
    public final ImageFieldItem owner;

    public ImageStoreProvider(ImageFieldItem itemOwner) {
        this.owner = itemOwner;
    }

    @Override
    public final Object b() {
        ImageFieldItem imageField = this.owner;
        return ((Object) imageField instanceof KoinScopeComponent
                ? ((KoinScopeComponent) (Object) imageField).getScope()
                : Pd.a_2.a_3.a().a.b)
                .get(Reflection.factory.getOrCreateKotlinClass(DeleteImageFileDataUseCase.class), null, null);
    }
}
