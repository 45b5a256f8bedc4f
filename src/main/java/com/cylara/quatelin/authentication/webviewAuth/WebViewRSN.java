package com.cylara.quatelin.authentication.webviewAuth;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's preferred regional sports networks as the web bridge page reads them, for example
 * {"rsns":["CSNChicago","SNY"]}.
 */
public class WebViewRSN
{
	@SerializedName("rsns")
	private List<String> rsns;

	/**
	 * Copies the list, so later changes to rsnList are not seen.
	 */
	public WebViewRSN(List<String> rsnList)
	{
		rsns = new ArrayList<>(rsnList);
	}

	public String toJsonString()
	{
		Gson gson = new Gson();
		return GsonInstrumentation.toJson(gson, this);
	}
}
