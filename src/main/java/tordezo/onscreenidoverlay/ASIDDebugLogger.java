package tordezo.onscreenidoverlay;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The on-screen-id session's debug log: while the server asks for it, the scheduled delays are kept
 * (and logged) until the next reply resets them; the requests send what was kept.
 */
public class ASIDDebugLogger {
    private boolean enabled;
    private final List<String> timeDelays = new ArrayList<>();

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void reset() {
        timeDelays.clear();
    }

    public void logTimeDelay(String delayMs) {
        if (enabled) {
            timeDelays.add(delayMs);
            Log.d("ASIDDebug", "time delay " + delayMs + " ms");
        }
    }

    /** The delays kept since the last reset, comma-separated. */
    public String getLog() {
        return android.text.TextUtils.join(",", timeDelays);
    }
}
