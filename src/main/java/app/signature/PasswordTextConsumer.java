/*
 * Stream consumer that casts each emitted value to String and hands it to the host model's
 * password; a value that is not a String fails the cast.
 */
package app.signature;

import callbacks.Consumer;

public final class PasswordTextConsumer implements Consumer {
    public final SignatureInputBinder host;

    public PasswordTextConsumer(SignatureInputBinder host) {
        this.host = host;
    }

    @Override
    public final void accept(Object s) throws Exception {
        this.host.model.password.l((String) s);
    }
}
