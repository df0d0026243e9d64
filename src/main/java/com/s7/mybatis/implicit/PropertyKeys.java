/*
 * Maps each constant to its string key; TRANSACTION_MANAGED gives MANAGED.
 */
package com.s7.mybatis.implicit;

public enum PropertyKeys {
	TRANSACTION_MANAGED("MANAGED");

	private final String key;

	PropertyKeys(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
