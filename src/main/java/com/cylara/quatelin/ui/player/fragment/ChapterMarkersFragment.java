package com.cylara.quatelin.ui.player.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cylara.quatelin.configuration.BrandConfiguration;
import com.cylara.quatelin.ui.main.core.AssetViewModel;
import com.cylara.quatelin.ui.player.PlayerActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.joda.time.DateTime;

/**
 * Shows the brand's chapter-marker page for the playing asset in the player's portrait panel
 * ("{pid}" in the configured web view endpoint standing for the asset's pid). Once the page has
 * loaded, the player's play head is handed to it.
 */
public class ChapterMarkersFragment extends Fragment {

    /**
     * Set once the page has been given the player's time; ChapterMarkersFragment$1 reads it after
     * each page load.
     */
    boolean startTimeSet = false;

    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new ChapterMarkersFragment$1(this));
        webView.addJavascriptInterface(new ChapterBridge(), "chapterMarkers");

        PlayerActivity activity = (PlayerActivity) getActivity();
        BrandConfiguration brand = activity != null ? activity.getCurrentBrand() : null;
        AssetViewModel viewModel = activity != null ? activity.getAssetViewModel() : null;
        if (brand != null && viewModel != null
                && !TextUtils.isEmpty(brand.getChapterMarkers().getWebviewEndpoint())) {
            webView.loadUrl(brand.getChapterMarkers().getWebviewEndpoint()
                    .replace("{pid}", viewModel.getAsset().getPid()));
        }
        return webView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        webView = null;
    }

    /**
     * The page's chapters post {"startTime": seconds into the stream}; the player moves there.
     */
    public class ChapterBridge {
        @JavascriptInterface
        public void postMessage(String message) {
            PlayerActivity activity = (PlayerActivity) getActivity();
            JsonElement startTime = JsonParser.parseString(message).getAsJsonObject().get("startTime");
            if (activity != null && startTime != null) {
                activity.runOnUiThread(() -> activity.onChapterSelected(startTime.getAsLong() * 1000));
            }
        }
    }

    /**
     * Calls the page's updatePlayerTime with the play head in epoch milliseconds and whether the
     * page should move to it. Nothing is sent, and startTimeSet stays false, while the player has
     * no play head yet.
     */
    void updatePlayerTime(boolean seek) {
        PlayerActivity activity = (PlayerActivity) getActivity();
        if (webView == null || activity == null || activity.getPlayerWrapper() == null) {
            return;
        }
        DateTime playHead = activity.getPlayerWrapper().getPlayHead();
        if (playHead == null) {
            return;
        }
        webView.evaluateJavascript("updatePlayerTime(" + playHead.getMillis() + ", " + seek + ")", null);
        startTimeSet = true;
    }
}
