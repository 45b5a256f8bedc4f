package tordezo.onscreenidoverlay;

import android.graphics.Bitmap;

/**
 * The schedule server's reply: the session token for the next request, whether to log for
 * debugging or to end playback, and either the overlay image with the times (epoch seconds and
 * milliseconds) it shows between, or the time (epoch seconds) of the next call.
 */
public class ASIDServerResponse {
    public String session_token;
    public boolean debug_log;
    public boolean terminate;
    public boolean get_image;
    public Bitmap image;
    public Integer date_start = 0;
    public Integer date_start_ms = 0;
    public Integer date_end = 0;
    public Integer date_end_ms = 0;
    public long next_call;
}
