package com.cylara.quatelin.authentication.webviewAuth;

import com.cylara.quatelin.utils.DeepLink;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

/**
 * Where a deep link sends the web bridge page: the brand, nav, category (sports code), highlight
 * and time parts of the link. Gson leaves out the parts the link does not have, so a link with
 * none gives "{}".
 */
public class WebViewNaviTo
{
	@SerializedName("brand")
	private String brand;
	@SerializedName("nav")
	private String nav;
	@SerializedName("category")
	private String category;
	@SerializedName("highlight")
	private String highlight;
	@SerializedName("highlightId")
	private String highlightId;
	@SerializedName("time")
	private String time;

	public WebViewNaviTo(DeepLink.FilteredContent filteredContent)
	{
		brand = filteredContent.getmBrandId();
		nav = filteredContent.getmNav();
		category = filteredContent.getSportsCode();
		highlight = filteredContent.getHighlight();
		highlightId = filteredContent.getHighlightID();
		time = filteredContent.getTime();
	}

	public String toJsonString()
	{
		Gson gson = new Gson();
		return GsonInstrumentation.toJson(gson, this);
	}
}
