package app.profile;

import androidx.profileinstaller.ProfileInstaller;

import java.io.Serializable;

/**
 * Thin interface under the name that the decompiled code writes for profileinstaller's
 * DiagnosticsCallback; its implementation writes the callbacks as logInstallResult and
 * logDiagnosticCompressed, which the library's methods hand on to.
 */
public interface InstallResultCallback extends ProfileInstaller.DiagnosticsCallback {
    void logInstallResult(int resultCode, Serializable data);

    void logDiagnosticCompressed();

    @Override
    default void onResultReceived(int code, Object data) {
        logInstallResult(code, (Serializable) data);
    }

    @Override
    default void onDiagnosticReceived(int code, Object data) {
        logDiagnosticCompressed();
    }
}
