// Stand-in for CheckVersionLib's ForceUpdateListener (version-update library, not served): set for a forced
// update; called when the user closes the update dialog without updating.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
