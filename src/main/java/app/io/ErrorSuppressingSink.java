/*
 * Wraps an Okio sink so I/O failures never reach the caller: the first IOException from write,
 * flush or close sets failed and is passed to onError, after which every operation skips the
 * delegate, with write still draining its bytes.
 */
package app.io;

import java.io.EOFException;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class ErrorSuppressingSink extends ForwardingSink {
    /**
     * Never reset once set, so the delegate sees no calls after its first failure.
     */
    public boolean failed;
    public final Function1<? super IOException, Unit> onError;

    public ErrorSuppressingSink(Sink sink, Function1<? super IOException, Unit> onError) {
        Intrinsics.checkNotNullParameter(sink, "delegate");
        super(sink);
        this.onError = onError;
    }

    @Override
    public void close() {
        if (!this.failed) {
            try {
                super.close();
            } catch (IOException e) {
                // Set before the callback runs, so a re-entrant call from onError is already a
                // no-op.
                this.failed = true;
                this.onError.invoke(e);
            }
        }
    }

    @Override
    public void flush() {
        if (!this.failed) {
            try {
                super.flush();
            } catch (IOException e) {
                this.failed = true;
                this.onError.invoke(e);
            }
        }
    }

    @Override
    public void write(Buffer buffer, long byteCount) throws EOFException {
        Intrinsics.checkNotNullParameter(buffer, "source");
        // After a failure, incoming data is discarded instead of written
        if (this.failed) {
            // Draining byteCount bytes mirrors a successful write, so the caller's buffer shrinks
            // as it would after a real write.
            buffer.skip(byteCount);
            return;
        }
        try {
            super.write(buffer, byteCount);
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }
}
