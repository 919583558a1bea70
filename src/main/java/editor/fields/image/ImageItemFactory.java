package editor.fields.image;

import android.content.Context;

import com.elvotia.air.core.entities.StructureField;
import com.elvotia.air.editor.fields.data.image.ImageFieldParams;

/**
 * Each call to b() builds a new ImageFieldParams. Its label comes from getName(), not getLabel().
 */
public final class ImageItemFactory implements nb.a_2 {
    public final StructureField structureField;
    public final ImageFieldItem owner;
    public final Context context;

    public ImageItemFactory(StructureField structureField, ImageFieldItem itemOwner, Context context) {
        this.structureField = structureField;
        this.owner = itemOwner;
        this.context = context;
    }

    @Override
    public final Object b() {
        String label = this.structureField.getName();
        ImageFieldItem imageField = this.owner;
        return new ImageFieldParams(label, imageField.imageRepository, imageField.getRepository(), this.context);
    }
}
