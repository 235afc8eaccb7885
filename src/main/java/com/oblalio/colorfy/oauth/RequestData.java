/*
 * Carries a request body as either a JSON string or string form fields, created through buildJson
 * or buildForm. The package-private getters throw IllegalStateException when asked for the other
 * type's content.
 */
package com.oblalio.colorfy.oauth;

import java.util.HashMap;

public class RequestData {

	/**
	 * build returns the same mutable instance, so later addParam calls change data that was
	 * already built.
	 */
	public static class FormDataBuilder {
		private RequestData	request	= new RequestData(RequestData.Type.FORM_URLENCODED);

		public FormDataBuilder addParam(String key, String value) {
			request.params.put(key, value);
			return this;
		}

		public RequestData build() {
			return request;
		}
	}

	enum Type {
		JSON, FORM_URLENCODED
	}

	private HashMap	params	= new HashMap();
	private Type			type;

	public static FormDataBuilder buildForm() {
		return new FormDataBuilder();
	}

	public static RequestData buildJson(String payload) {
		RequestData json = new RequestData(Type.JSON);
		// The JSON payload is kept in the shared map under a single key.
		json.params.put("json", payload);
		return json;
	}

	HashMap getParams() {
		if (type != Type.FORM_URLENCODED)
			throw new IllegalStateException("Asking invalid data type");
		return params;
	}

	String getJsonPayload() {
		if (type != Type.JSON)
			throw new IllegalStateException("Asking invalid data type");
		return (String) params.get("json");
	}

	Type getType() {
		return type;
	}

	private RequestData(Type type) {
		this.type = type;
	}

}
