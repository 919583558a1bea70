/*
 * Two-argument callback that checks an ImageView and a file uuid are non-null, forwards both to
 * the owning ImageFieldItem's uploadListener, and returns Unit.
 */
package editor.fields.image;

import kotlin.Unit;

import android.widget.ImageView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadFunction implements Function2 {
    public final ImageFieldItem owner;

    public ImageLoadFunction(ImageFieldItem itemOwner) {
        this.owner = itemOwner;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ImageView imageView = (ImageView) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(str, "fileUuidToSee");
        // uploadListener is read on every call, so a listener replaced on the owner takes effect
        // at once.
        Function2 uploadListener = this.owner.uploadListener;
        uploadListener.invoke(imageView, str);
        return Unit.INSTANCE;
    }
}
