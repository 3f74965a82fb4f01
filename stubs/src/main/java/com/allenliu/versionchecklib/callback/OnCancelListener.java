// Stand-in for CheckVersionLib's OnCancelListener (version-update library, not served): called when the user cancels the update dialog.
package com.allenliu.versionchecklib.callback;

public interface OnCancelListener {
    void onCancel();
}
