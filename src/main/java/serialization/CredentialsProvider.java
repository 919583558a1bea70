/*
 * Reports a StateException.State value through its single getCredentials method.
 */
package serialization;

public interface CredentialsProvider {
    ApiException.StateException.State getCredentials();
}
