/*
 * Class converter whose base class name is computed once when the class loads and passed to
 * ClassConverter by every instance.
 */
package com.s7.mybatis.xml.converter;

import com.s7.mybatis.xml.converters.ClassConverter;

public class TypeHandlerClassConverter extends ClassConverter {
	private static final String defaultName;

	static {
		// XOR-decodes the stored constant with a rolling seven-value key
		final char[] chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++) {
			final int key;
			// The key cycles by position modulo 7, so indexes 0 and 7 are XORed with the same
			// value and index 6 uses the default branch.
			switch (i % 7) {
				case 0:
					key = 15;
					break;
				case 1:
					key = 63;
					break;
				case 2:
					key = 31;
					break;
				case 3:
					key = 61;
					break;
				case 4:
					key = 107;
					break;
				case 5:
					key = 45;
					break;
				default:
					key = 91;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		// Interned so all instances share one string.
		defaultName = new String(chars).intern();
	}

	public TypeHandlerClassConverter() {
		super(defaultName);
	}
}
