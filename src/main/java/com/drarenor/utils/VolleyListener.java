package com.drarenor.utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** One object for both the answer and the failure of a request. */
public abstract class VolleyListener implements Response.Listener<String>, Response.ErrorListener {
	@Override
	public abstract void onResponse(String response);

	@Override
	public abstract void onErrorResponse(VolleyError error);
}
