/*
 * Base for string converters whose completion items are drawn as bold typed lookup items. It also
 * holds the static mode switch that FileFilterReferenceSet and PositiveIntegerConverter read.
 */
package com.s7.mybatis.xml.converter;

import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.util.xml.ResolvingConverter;

import org.jetbrains.annotations.NotNull;

import com.s7.mybatis.utils.BoldTypedLookupItem;

public abstract class LookupStringConverter extends ResolvingConverter.StringConverter {
	/**
	 * Shared by every class that reads it, and not synchronized. Zero is the default Java value
	 * and selects the normal filtering rules in FileFilterReferenceSet.
	 */
	public static int mode;

	@NotNull
	public final LookupElement createLookup(final String s) {
		// Final, so subclasses cannot change how lookup items look. createLookupElement delegates
		// here.
		return new BoldTypedLookupItem(s).toLookupElement();
	}

	@NotNull
	@Override
	public LookupElement createLookupElement(final String s) {
		return createLookup(s);
	}
}
