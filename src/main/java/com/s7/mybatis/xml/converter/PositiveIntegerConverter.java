/*
 * Converts attribute text to an Integer, but only when the value parses and is greater than zero.
 * Anything else becomes null, which the framework reports with a fixed error message. No
 * completion variants are offered.
 */
package com.s7.mybatis.xml.converter;

import com.intellij.util.xml.ConvertContext;
import com.intellij.util.xml.ResolvingConverter;
import com.intellij.util.xml.converters.values.NumberValueConverter;

import java.util.Collection;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PositiveIntegerConverter extends ResolvingConverter<Integer> {
	/**
	 * Message returned for every invalid value. The static block sets it before INSTANCE is
	 * created below.
	 */
	private static final String errorMessage;

	static {
		// XOR-decodes the stored constant with a rolling seven-value key
		final char[] chars = "".toCharArray();
		// Each char is XORed with the key for its index mod 7. For example, index 10 gives 10 % 7
		// = 3, which uses 100.
		for (int i = 0; i < chars.length; i++) {
			final int key;
			switch (i % 7) {
				case 0:
					key = 12;
					break;
				case 1:
					key = 19;
					break;
				case 2:
					key = 19;
					break;
				case 3:
					key = 100;
					break;
				case 4:
					key = 118;
					break;
				case 5:
					key = 89;
					break;
				default:
					key = 85;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		errorMessage = new String(chars).intern();
	}

	/**
	 * Static initializers run in textual order, so this shared instance is created after
	 * errorMessage is set.
	 */
	public static final PositiveIntegerConverter INSTANCE = new PositiveIntegerConverter();

	@Override
	@Nullable
	public Integer fromString(@Nullable String s, ConvertContext convertContext) {
		// Traced cases: "12" gives 12; "0" and "-3" give null because they are not positive; null
		// input gives null.
		return s == null ? null : isPositive(s) ? Integer.valueOf(s) : null;
	}

	@Override
	@Nullable
	public String toString(@Nullable Integer integer, ConvertContext convertContext) {
		if (LookupStringConverter.mode != 0) {
			return integer == null ? null : integer.toString();
		}
		// Null stays null; otherwise the decimal text is returned, so 5 gives "5".
		return integer == null ? null : integer.toString();
	}

	@Override
	public String getErrorMessage(@Nullable String s, ConvertContext context) {
		// The same text is returned whatever the input.
		return errorMessage;
	}

	@Override
	@NotNull
	public Collection<? extends Integer> getVariants(ConvertContext context) {
		// An empty list means completion suggests no numbers.
		return Collections.emptyList();
	}

	boolean isPositive(final String s) {
		// A null parse result counts as 0, so text that cannot be parsed fails the
		// greater-than-zero test.
		final Number number = NumberValueConverter.parseNumber(s, Integer.class);
		if (LookupStringConverter.mode != 0) {
			return (number == null ? 0 : number.intValue()) > 0;
		}
		return (number == null ? 0 : number.intValue()) > 0;
	}
}
