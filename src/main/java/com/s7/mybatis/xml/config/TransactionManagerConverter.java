/*
 * Supplies StaticConverter with a one-entry map that links the managed transaction key to a
 * class-name converter built from a constant set in the static block. The
 * getTransactionManagerName override reads the type attribute two DOM levels up. The getConverter
 * override returns the non-blank string converter.
 */
package com.s7.mybatis.xml.config;

import com.intellij.util.containers.ContainerUtil;
import com.intellij.util.xml.Converter;
import com.intellij.util.xml.GenericDomValue;

import java.util.Optional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.s7.mybatis.implicit.DebugFlags;
import com.s7.mybatis.implicit.PropertyKeys;
import com.s7.mybatis.xml.converter.NonBlankStringConverter;
import com.s7.mybatis.xml.converter.ClassNameConverter;
import com.s7.mybatis.xml.converter.StaticConverter;

public class TransactionManagerConverter extends StaticConverter {
	/**
	 * Class name given to the ClassNameConverter for the managed transaction key. The static block
	 * sets it once, before any constructor can run.
	 */
	private static final String transactionManagedName;

	static {
		// XOR-decodes the stored constant with a rolling seven-value key
		final char[] chars = "".toCharArray();
		// Each char is XORed with one of seven keys chosen by index mod 7. For example, index 8
		// gives 8 % 7 = 1 and uses 44, and index 13 falls to the default case and uses 32.
		for (int i = 0; i < chars.length; i++) {
			final int key;
			switch (i % 7) {
				case 0:
					key = 26;
					break;
				case 1:
					key = 44;
					break;
				case 2:
					key = 112;
					break;
				case 3:
					key = 6;
					break;
				case 4:
					key = 48;
					break;
				case 5:
					key = 127;
					break;
				default:
					key = 32;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		// intern returns the pooled canonical instance of the resulting text.
		transactionManagedName = new String(chars).intern();
	}

	public TransactionManagerConverter() {
		// The map is immutable and built once per converter instance, with the single entry keyed
		// by the managed transaction property key.
		super(ContainerUtil.immutableMapBuilder()
				.put(
						PropertyKeys.TRANSACTION_MANAGED.getKey(),
						new ClassNameConverter(transactionManagedName)
				)
				.build()
		);

		// The shared counter is bumped only while the global debug flag is on, so it counts only
		// the constructions made during that time.
		if (DebugFlags.active) {
			ConfigCounter.passCount++;
		}
	}

	@Override
	protected Optional<String> getTransactionManagerName(@NotNull final GenericDomValue genericDomValue) {
		// The cast assumes the converted value sits two levels below a TransactionManagerElement
		// (value, its parent, then the manager). If the type attribute is missing, its string
		// value is null, which ofNullable turns into an empty Optional.
		return Optional.ofNullable(((TransactionManagerElement) genericDomValue.getParent().getParent()).getTypeAttribute().getStringValue());
	}

	@Nullable
	@Override
	protected Converter getConverter() {
		return NonBlankStringConverter.INSTANCE;
	}
}
