// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API shape), written for this project.
package com.github.mikephil.charting.components;

/**
 * Chart legend; only its enabled flag is kept (nothing is drawn for it).
 */
public class Legend {

    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
