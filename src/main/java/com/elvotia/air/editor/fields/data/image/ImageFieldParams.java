/*
 * Holds the four values an image field is built with, all fixed by the constructor in final
 * fields: the structure field name, an ActivityIntentHelper, a SubmissionFileProxy and an Android
 * Context.
 */
package com.elvotia.air.editor.fields.data.image;

import android.content.Context;

import app.fields.file.SubmissionFileProxy;
import app.session.ActivityIntentHelper;

public final class ImageFieldParams {
    public final String structureFieldName;
    public final ActivityIntentHelper imageRepository;
    public final SubmissionFileProxy fileProxy;
    public final Context context;

    public ImageFieldParams(String structureFieldName, ActivityIntentHelper imageRepository, SubmissionFileProxy fileProxy, Context context) {
        this.structureFieldName = structureFieldName;
        this.imageRepository = imageRepository;
        this.fileProxy = fileProxy;
        this.context = context;
    }
}
