package profile;

import java.io.Serializable;

/**
 * Reports an install result code with its data, and is told when diagnostics have been compressed.
 */
public interface InstallCallback {
    void reportInstallResult(int code, Serializable data);

    void onDiagnosticCompressed();
}
