package serialization;

public interface CredentialsProvider {
    /**
     * Supplies the current credentials on each call.
     */
    Credentials getCredentials();
}
