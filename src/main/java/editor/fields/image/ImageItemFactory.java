/*
 * Deferred builder for the field's ImageFieldParams, pairing the structure field's name with the
 * owner's action handler and repository and the given context.
 */
package editor.fields.image;

import android.content.Context;

import com.elvotia.air.core.entities.StructureField;
import com.elvotia.air.editor.fields.data.image.ImageFieldParams;

/**
 * Each call to invoke() builds a new ImageFieldParams. Its label comes from getName(), not getLabel().
 */
public final class ImageItemFactory implements kotlin.jvm.functions.Function0 {
    public final StructureField structureField;
    public final ImageFieldItem owner;
    public final Context context;

    public ImageItemFactory(StructureField structureField, ImageFieldItem itemOwner, Context context) {
        this.structureField = structureField;
        this.owner = itemOwner;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        String label = this.structureField.getName();
        ImageFieldItem imageField = this.owner;
        // actionHandler and getRepository() are read from the owner at call time, not at
        // construction, so a later invoke sees their current values.
        return new ImageFieldParams(label, imageField.actionHandler, imageField.getRepository(), this.context);
    }
}
