/*
 * Polls a server for a timed overlay image and draws it over a video view, in an ImageView added
 * to the video view's parent. All timing runs on one Handler. scheduleFutureRequest posts a poll,
 * which sends a first request while no session token is held and an authorised request otherwise.
 * handleResponse stores the token, schedules the overlay's on and off runnables, and schedules the
 * next poll, so every path of a poll posts the next one. The video delay reported by an optional
 * DelayCallback is tracked in delayedSoFar and shifts requests and overlay times, while error
 * responses and terminate signals go to handleSecurityIssue. stopAll stops the queue and drops all
 * posted work.
 */
package tordezo.onscreenidoverlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

public class OnScreenIdController {

    /**
     * Static, so shared by every instance; the constructor overwrites both, setting the
     * first-request wait to 1000 ms and the retry to recallFrequency seconds in ms.
     */
    private static Long msDelayToFirstRequest = 5000L;
    private static Long msToRetryOnFailure = 5000L;

    private View videoView;
    private Config config;
    private ViewGroup group;
    private Handler handler;
    private ImageView imageView;
    private RequestQueue queue;
    private String sessionToken;
    private Bitmap overlay;
    private Runnable displayImageRunnable;
    private Runnable removeImageRunnable;
    /**
     * Length in ms that the overlay stays on, kept so the removal can be re-posted when
     * displayImage shifts the display later.
     */
    private Integer overlayDuration;
    /**
     * Video delay in seconds already applied to scheduling; each new reading from the
     * DelayCallback is compared against it to get the extra shift still needed.
     */
    private double delayedSoFar;
    private boolean delayCallbackSet;

    /**
     * Running total passed to the security callback; handleResponse zeroes it only when a
     * successful poll follows a poll period with no new issues.
     */
    private int numSecurityIssuesFound = 0;
    /**
     * Sent with each request, then zeroed after every successful response.
     */
    private int numSecurityIssuesFoundSinceLastPoll = 0;
    /**
     * Sent with each request; it starts as NO_ISSUE and keeps the latest reported issue from then
     * on.
     */
    private SecurityIssue lastSecurityIssueType = SecurityIssue.NO_ISSUE;
    private boolean securityCallbackSet = false;

    public SecurityCallback securityCallback;
    public DelayCallback delayCallback;

    /**
     * Static logger shared by all instances; every response switches it on or off and resets it.
     */
    protected static ASIDDebugLogger debugLogger = new ASIDDebugLogger();

    /**
     * Must be set by the caller, both non-zero, before the first request is sent; makeFirstRequest
     * keeps retrying until then, and the aspect ratio of the scaled overlay comes from these.
     */
    public int naturalVideoHeight;
    public int naturalVideoWidth;

    /**
     * The constructor increments this and stopAll decrements it; more than one live controller
     * only produces a warning.
     */
    private static int nRunningInstances = 0;

    /**
     * The no-argument Handler binds to the calling thread's Looper, so construction has to happen
     * on a thread with a Looper, in practice the UI thread that owns the views. An incomplete
     * config throws ConfigException, and a parent that is not a ViewGroup throws
     * UnsupportedOperationException.
     */
    public OnScreenIdController(Config config, View videoView) throws ConfigException {

        nRunningInstances++;
        if (nRunningInstances > 1) {
            Log.w("ASIDController",
                    "ASID controller instantiated before previous sessions are stopped - " +
                            "make sure stopAll() has been called");
        }

        boolean configOk = config.isValid();
        if (!configOk) {
            throw new ConfigException("Config object is not sufficiently complete");
        }
        // NoCache keeps Volley from storing responses, so every poll reaches the network.
        this.queue = new RequestQueue(new NoCache(), new BasicNetwork((HttpStack) new HurlStack()));
        this.config = config;
        this.videoView = videoView;
        this.handler = new Handler();
        msDelayToFirstRequest = new Long(1000);
        // recallFrequency is in seconds, so 30 becomes a retry after 30000 ms.
        msToRetryOnFailure = new Long(config.recallFrequency * 1000);

        // The overlay view is added as a sibling of the video view, which needs a ViewGroup
        // parent.
        ViewParent possiblyViewGroup = videoView.getParent();
        if (possiblyViewGroup instanceof ViewGroup) {
            this.group = (ViewGroup)possiblyViewGroup;
        } else {
            throw new UnsupportedOperationException("Parent of video view must be a ViewGroup");
        }

        queue.start();
        // The poll is only posted here and runs after 1000 ms on the Handler's thread, by which
        // time the runnables below exist.
        scheduleFutureRequest(msDelayToFirstRequest);

        displayImageRunnable = new Runnable() {
            @Override
            public void run() {
                displayImage();
            }
        };

        removeImageRunnable = new Runnable() {
            @Override
            public void run() {
                removeImage();
            }
        };

        Log.i("ASIDController", "ASID controller instantiated (version 2.0.7 debug)");
    }

    /**
     * Until this is called, handleSecurityIssue ignores every issue and none of the counters move.
     */
    public void setSecurityCallback(SecurityCallback callback) {
        securityCallbackSet = true;
        securityCallback = callback;
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending poll and every overlay on or off
     * runnable. This needs calling before another controller is created, to keep the instance
     * count right.
     */
    public void stopAll() {
        queue.stop();
        if (imageView != null) {
            removeImage();
        }
        handler.removeCallbacksAndMessages(null);
        nRunningInstances--;
    }

    /**
     * The delay it reports is read in seconds before each request, on each response, and when the
     * overlay is due on.
     */
    public void setDelayCallback(DelayCallback callback) {
        delayCallbackSet = true;
        delayCallback = callback;
    }
    /**
     * Calculate dimensions of image to display
     * i.e. scale down as much as necessary until it fits the video view
     * Aspect ratio should match that of the natural video
     *
     * @return integer array. First number is width, second is height
     */
    private int[] calculateScaledOverlayDimensions() {

        // Fits the natural aspect ratio inside the view; for example, a 1920x1080 video in a
        // 1000x1000 view is narrower-limited, giving 1000x562, while a 2000x900 view is
        // height-limited, giving 1600x900.
        double aspectRatio = (double)naturalVideoWidth / naturalVideoHeight;
        double containerWidth = videoView.getWidth();
        double containerHeight = videoView.getHeight();
        double containerAspectRatio = containerWidth / containerHeight;
        int scaledWidth;
        int scaledHeight;
        if (containerAspectRatio > aspectRatio) {
            scaledHeight = (int)containerHeight;
            scaledWidth = (int) (containerHeight * aspectRatio);
        } else {
            scaledWidth = (int)containerWidth;
            scaledHeight = (int)(containerWidth / aspectRatio);
        }
        int[] dims = new int[2];
        dims[0] = scaledWidth;
        dims[1] = scaledHeight;
        return dims;
    }

    /**
     * Creates a fresh ImageView for each received image, capped at the video view's size and given
     * the same layout params so it takes the same slot; being added last to the group draws it
     * above the video.
     */
    private void createImageSubViewFromView() throws UnsupportedOperationException {

        Context baseContext = videoView.getContext();
        imageView = new ImageView(baseContext);
        imageView.setMaxHeight(videoView.getHeight());
        imageView.setMaxWidth(videoView.getWidth());
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // here may be dragons, converting one view to another
        imageView.setLayoutParams(videoView.getLayoutParams());
        group.addView(imageView);
    }

    /**
     * Handles a successful response by refreshing the session and logger, then either scheduling
     * the overlay and a poll for when it ends, or clearing the overlay and polling at the server's
     * next_call time.
     */
    private void handleResponse(ASIDServerResponse response) {

        sessionToken = response.session_token;
        if (response.debug_log) {
            debugLogger.setEnabled(true);
        } else {
            debugLogger.setEnabled(false);
        }
        debugLogger.reset();
        // Milliseconds from now until the next poll.
        Long nextRequest = new Long(0);

        // Here the stored delay only grows, so a smaller reading never pulls already shifted times
        // earlier.
        if (delayCallbackSet) {
            double delay = delayCallback.getVideoDelay();
            if (delay > delayedSoFar) {
                delayedSoFar = delay;
            }
        }

        // Termination is only reported to the callback; polling continues as normal.
        if (response.terminate) {
            Log.d("ASIDServer", "ASID Server raised security termination signal");
            handleSecurityIssue(SecurityIssue.TERMINATE_REQUESTED);
        }

        if (response.get_image) {

            Log.i("ASIDServer", "Image received from server");
            createImageSubViewFromView();
            overlay = response.image;

            // Joins the seconds and ms parts, e.g. start 100 s 800 ms and end 103 s 200 ms give
            // (200 - 800) + 3 * 1000 = 2400 ms.
            overlayDuration = ((response.date_end_ms - response.date_start_ms)) +
                    (response.date_end - response.date_start) * 1000;

            // Splits the delay into whole seconds and leftover ms, e.g. 2.75 s gives 2 and 750,
            // which are added to the seconds and ms parts of both times.
            double delay = delayedSoFar;
            int delaySeconds = (int) delay;
            int delayMs = (int)(delay * 1000) % 1000;
            scheduleOverlayOn(response.date_start + delaySeconds, response.date_start_ms + delayMs);
            scheduleOverlayOff(response.date_end + delaySeconds, response.date_end_ms + delayMs);
            Integer nowTime = (int)System.currentTimeMillis();
            Log.d("Request", "Delay next overlay by " + delayedSoFar + " ms");
            // The next poll is timed for the moment the shifted overlay switches off.
            nextRequest = new Long(
                    (response.date_end + delaySeconds) * 1000
                            + response.date_end_ms
                            + delayMs
                            - nowTime
            );
        } else {
            Log.d("ASIDServer", "No ASID Overlay to display");
            overlay = null;
            // Drops any pending on or off runnables and polls before the new poll is scheduled
            // below.
            handler.removeCallbacksAndMessages(null);
            if (imageView != null) {
                removeImage();
            }
            queue.getCache().clear();
            Integer nowTime = (int) System.currentTimeMillis();
            // next_call is an epoch time in seconds, turned into a ms offset from now.
            nextRequest = new Long((response.next_call * 1000) - nowTime);
        }

        // Counting restarts only after a poll period in which nothing was reported.
        if (numSecurityIssuesFoundSinceLastPoll == 0) {
            numSecurityIssuesFound = 0;
        }
        numSecurityIssuesFoundSinceLastPoll = 0;
        scheduleFutureRequest(nextRequest);
    }

    /**
     * Used while no session token is held; it waits for the natural video size, retrying every
     * msDelayToFirstRequest ms until both are set.
     */
    private void makeFirstRequest() {
        if ((naturalVideoHeight != 0) && (naturalVideoWidth != 0)) {
            // Check if we need to delay this request
            int[] dimensions = calculateScaledOverlayDimensions();
            long delayMs = 0;
            double delaySeconds = 0;
            // If the video delay changed since last applied, the request is reposted after the
            // difference instead of being sent. For example, 1.0 s applied and 1.5 s now gives a
            // repost in 500 ms; on that pass the difference is 0 and the request goes out.
            if (delayCallbackSet) {
                double delay = delayCallback.getVideoDelay();
                delaySeconds = delay;
                delayMs = (long) ((delay - delayedSoFar) * 1000);
                delayedSoFar = delay;
            }
            if (delayMs == 0) {
                // Carries the scaled overlay size, the current delay in seconds, the logger, and
                // the last issue type with the count since the last poll.
                ASIDServerFirstRequest request = new ASIDServerFirstRequest(
                        config, dimensions[0], dimensions[1],
                        delaySeconds, debugLogger, lastSecurityIssueType,
                        numSecurityIssuesFoundSinceLastPoll,

                        new Response.Listener<ASIDServerResponse>() {
                            @Override
                            public void onResponse(ASIDServerResponse response) {
                                handleResponse(response);
                            }
                        },

                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Reads the issue, retry time and token from the error's network
                                // response, cast to ASIDServerErrorResponse.
                                ASIDServerErrorResponse response = (ASIDServerErrorResponse)error.networkResponse;
                                Log.e("ASIDServer", response.securityIssue.getMessage());
                                SecurityIssue issue = response.securityIssue;
                                // Clearing the token makes the next poll a first request again,
                                // unless the error supplies a new token below.
                                sessionToken = null;
                                msToRetryOnFailure = new Long(config.recallFrequency * 1000);
                                // Check if debug is being requested
                                if ((response.headers != null) && (response.headers.get("del") != null)) {
                                    debugLogger.setEnabled(true);
                                } else {
                                    debugLogger.setEnabled(false);
                                }
                                debugLogger.reset();
                                // A server-given nextCall, in epoch seconds, replaces the default
                                // retry, e.g. now plus 20 s gives 20000 ms; now is truncated to
                                // whole seconds first.
                                if (response.nextCall > 0) {
                                    long nowTime = System.currentTimeMillis();
                                    msToRetryOnFailure = (response.nextCall - (nowTime / 1000)) * 1000;
                                }
                                if (response.sessionToken != null) {
                                    sessionToken = response.sessionToken;
                                }
                                // The issue is reported before the retry is scheduled.
                                handleSecurityIssue(issue);
                                scheduleFutureRequest(msToRetryOnFailure);
                            }
                        }
                );
                queue.add(request);
                Log.d("ASIDServer", "Initial request made to image server");
            } else {
                Log.d("ASIDRequest", "Delay request by " + delayMs + " ms");
                scheduleFutureRequest(delayMs);
            }
        } else {
            Log.i("ASIDRequest", "Natural video height and width have not yet been set, will retry later");
            scheduleFutureRequest(msDelayToFirstRequest);
        }
    }

    /**
     * Same flow as makeFirstRequest but sends the stored session token, and does not wait for the
     * natural video size.
     */
    private void makeSubsequentRequest() {
        final int[] dimensions = calculateScaledOverlayDimensions();
        long delayMs = 0;
        double delaySeconds = 0;
        if (delayCallbackSet) {
            double delay = delayCallback.getVideoDelay();
            delaySeconds = delay;
            delayMs = (long) ((delay - delayedSoFar) * 1000);
            delayedSoFar = delay;
        }
        if (delayMs == 0) {
            ASIDServerAuthorisedRequest request = new ASIDServerAuthorisedRequest(
                    config, dimensions[0], dimensions[1], sessionToken, delaySeconds,
                    debugLogger, lastSecurityIssueType, numSecurityIssuesFoundSinceLastPoll,

                    new Response.Listener<ASIDServerResponse>() {
                        @Override
                        public void onResponse(ASIDServerResponse response) {

                            handleResponse(response);
                        }
                    },

                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            ASIDServerErrorResponse response = (ASIDServerErrorResponse) error.networkResponse;

                            Log.e("ASIDServer", response.securityIssue.getMessage());
                            final SecurityIssue issue = response.securityIssue;
                            sessionToken = null;
                            msToRetryOnFailure = new Long(config.recallFrequency * 1000);
                            // Check if debug is being requested
                            if ((response.headers != null) && (response.headers.get("del") != null)) {
                                debugLogger.setEnabled(true);
                            } else {
                                debugLogger.setEnabled(false);
                            }
                            debugLogger.reset();
                            if (response.nextCall > 0) {
                                long now = System.currentTimeMillis();
                                msToRetryOnFailure = (response.nextCall - (now / 1000)) * 1000;
                            }
                            if (response.sessionToken != null) {
                                sessionToken = response.sessionToken;
                            }
                            // The report and the retry are posted to the Handler's thread rather
                            // than run inside the listener.
                            handler.post(new Runnable() {
                                public void run() {
                                    handleSecurityIssue(issue);
                                    scheduleFutureRequest(msToRetryOnFailure);
                                }
                            });
                        }
                    }

            );
            queue.add(request);
            Log.d("ASIDServer", "Subsequent request made to image server");
        } else {
            Log.d("ASIDRequest", "Delay request by " + delayMs + " ms");
            scheduleFutureRequest(delayMs);
        }
    }

    /**
     * Target is epoch seconds plus a ms part, e.g. 100 s + 250 ms with now at 99400 ms gives 850
     * ms; a target already past gives a negative delay.
     */
    private void scheduleOverlayOn(Integer epochSeconds, Integer epochMs) {

        Integer now = (int) System.currentTimeMillis();
        Long delay = new Long((epochSeconds * 1000) + epochMs - now);
        handler.postDelayed(displayImageRunnable, delay);
        debugLogger.logTimeDelay(Long.toString(delay));
        Log.d("ASIDOverlay", "Scheduled ASID overlay ON in " + delay.toString() + " ms");
    }

    /**
     * Same conversion as scheduleOverlayOn, posting the removal instead.
     */
    private void scheduleOverlayOff(Integer epochSeconds, Integer epochMs) {
        Integer now = (int) System.currentTimeMillis();
        Long delay = new Long((epochSeconds * 1000) + epochMs - now);
        handler.postDelayed(removeImageRunnable, delay);
        debugLogger.logTimeDelay(Long.toString(delay));
        Log.d("ASIDOverlay", "Scheduled ASID overlay OFF in " + delay.toString() + " ms");
    }

    /**
     * Each call posts a new anonymous runnable, which only removeCallbacksAndMessages(null) can
     * cancel. First or subsequent request is chosen when it runs, so a token set or cleared in
     * between changes which one is sent.
     */
    private void scheduleFutureRequest(Long delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (sessionToken == null) {
                    makeFirstRequest();
                } else {
                    makeSubsequentRequest();
                }
            }
        }, delay);
        debugLogger.logTimeDelay(Long.toString(delay));
        Log.d("ASIDServer", "Scheduled request for overlay in " + delay.toString() + " ms");
    }

    /**
     * Re-reads the video delay when the overlay is due. If the delay grew, it re-posts both on and
     * off by the difference, e.g. 2.0 s applied and 2.5 s now gives on in 500 ms and off in 500 +
     * 2400 ms. Without a DelayCallback the delay stays 0.0.
     */
    private void displayImage() {
        if (overlay != null) {
            double delay = 0.0;
            if (delayCallbackSet) {
                delay = delayCallback.getVideoDelay();
            }
            double deltaDelay = delay - delayedSoFar;
            if (delay > delayedSoFar) {
                Log.d("Overlay", "Delay overlay by " + deltaDelay + " seconds");
                Double delayMs = deltaDelay * 1000;
                // The earlier on and off posts are removed so that only the shifted pair fires.
                handler.removeCallbacks(displayImageRunnable);
                handler.removeCallbacks(removeImageRunnable);
                handler.postDelayed(displayImageRunnable, new Long(delayMs.intValue()));
                handler.postDelayed(removeImageRunnable, new Long(delayMs.intValue() + overlayDuration));
                delayedSoFar = delay;
            } else if ((delay > 0) && ((delayedSoFar - delay) > 10.0)) {
                Log.d("Overlay", "Skipping overlay, overshot by > 10s");
            } else {
                Log.d("Overlay", "Displaying overlay on image view");
                int[] dimensions = calculateScaledOverlayDimensions();
                // Scales the bitmap to the fitted size without filtering, then raises the view
                // above its siblings.
                Bitmap imageTransformed = Bitmap.createScaledBitmap(overlay, dimensions[0], dimensions[1], false);
                imageView.setImageBitmap(imageTransformed);
                imageView.bringToFront();
            }
        } else {
            Log.w("Overlay", "Overlay has been requested to turn on, but overlay is set to null");
        }
    }

    /**
     * Drops the view and its reference, so the next image builds a new view.
     */
    private void removeImage() {
        Log.d("Info", "Removing overlay on image view");
        group.removeView(imageView);
        imageView = null;
    }

    /**
     * NO_ISSUE, and any issue while no callback is set, leave all counters untouched; otherwise
     * the callback gets the running total.
     */
    private void handleSecurityIssue(SecurityIssue securityIssue) {
        if (securityCallbackSet && securityIssue != SecurityIssue.NO_ISSUE) {
            numSecurityIssuesFound++;
            numSecurityIssuesFoundSinceLastPoll++;
            lastSecurityIssueType = securityIssue;
            securityCallback.onSecurityIssue(securityIssue, numSecurityIssuesFound);
        }

    }
}
