/*
 * Source for the signature list. It reads files from SignatureStorage, records each file's
 * absolute path and last-modified time, sorts the entries newest first, and emits the list through
 * emitter.a. Any exception is replaced by a generic "Could not retrieve signatures" error sent
 * through emitter.b, and the original cause is not attached.
 */
package signature;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import redaction.SignatureStorage;

import signature.model.SignatureEntry;

public final class SignatureLoader implements Ca.j_2<List<SignatureEntry>> {

    public final Context context;

    public SignatureLoader(Context context) {
        this.context = context;
    }

    @Override
    public final void a(final Oa.b_2.a_2 emitter) throws Exception {
        try {
            File[] files = SignatureStorage.getSignatureFiles(context);

            List<SignatureEntry> signatureEntries = new ArrayList<SignatureEntry>();

            // An empty array emits an empty list. A null array makes the loop throw
            // NullPointerException, which the catch turns into the generic error.
            for (File file : files) {

                String absolutePath = file.getAbsolutePath();
                long lastModified = file.lastModified();

                SignatureEntry signatureEntry = new SignatureEntry();
                signatureEntry.path = absolutePath;
                signatureEntry.lastModified = lastModified;

                signatureEntries.add(signatureEntry);

            }

            // Sorting newest first puts the most recent signature at index 0, the index the
            // fragment's first preset button selects.
            Collections.sort(signatureEntries, new SignatureComparator(0));

            emitter.a(signatureEntries);
        }
        catch (Exception e) {
            emitter.b(new Exception("Could not retrieve signatures"));
        }
    }
}
