/*
 * Wraps a DMA code for the web view as a one-key JSON object under the key dmacode.
 */
package com.cylara.quatelin.authentication.webviewAuth;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

public class WebViewDmaCode
{
	@SerializedName("dmacode")
	private String dmaCode;

	public WebViewDmaCode(String dmaCode)
	{
		this.dmaCode = dmaCode;
	}

	public String toJsonString()
	{
		// A null or empty code yields a null string rather than {"dmacode":""}, so callers must
		// handle null. A code such as "123" gives {"dmacode":"123"}.
		if(TextUtils.isEmpty(dmaCode)) return null;
		Gson gson = new Gson();
		return GsonInstrumentation.toJson(gson, this);
	}
}
