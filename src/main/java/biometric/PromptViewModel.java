/*
 * State shared by a biometric prompt: the client's callback (null until set).
 */
package biometric;

public class PromptViewModel {
    public DefaultAuthCallback callback;
}
