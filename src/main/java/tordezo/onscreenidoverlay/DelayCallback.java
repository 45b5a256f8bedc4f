package tordezo.onscreenidoverlay;

/**
 * Interface needed to get the delay from the content video player
 */
public interface DelayCallback {
    /**
     * Retrieves the current time of the video being played
     * @return double containing the time of the current playing frame
     */
    public double getVideoDelay();
}
