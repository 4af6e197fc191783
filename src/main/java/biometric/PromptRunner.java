/*
 * Runs a biometric prompt and delivers its outcome through the shared view model.
 */
package biometric;

public class PromptRunner {
    public final PromptViewModel viewModel;

    public PromptRunner(PromptViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
