/*
 * Maps each SignatureEntry from the signature list to an Oa.b_2 built around a SignatureFileSource
 * for the entry's path.
 */
package signature;

import android.content.Context;

import redaction.SignatureFileSource;

import signature.model.SignatureEntry;

public final class PresetFileMapper implements Ga.c_2 {

    public final SignatureListObserver owner;

    public PresetFileMapper(SignatureListObserver owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        SignatureEntry entry = (SignatureEntry) obj;
        // The context comes from the owning observer's SignatureManager, and only its application
        // context is handed to the SignatureFileSource.
        Context context = owner.host.context;
        String absolutePath = entry.path;
        Context applicationContext = context.getApplicationContext();
        return new Oa.b_2(new SignatureFileSource(applicationContext, absolutePath));
    }
}
