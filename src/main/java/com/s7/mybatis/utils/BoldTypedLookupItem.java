/*
 * Builds bold IntelliJ code-completion entries whose icon comes from the PSI element they stand
 * for, or the plugin's MyBatis icon when there is none. The constructor fixes the builder;
 * toLookupElement later applies the overridable customize hook and wraps the result with the
 * overridable priority. Subclasses shape entries by overriding customize, optionally with
 * addTailText, and getPriority.
 */
package com.s7.mybatis.utils;

import com.intellij.codeInsight.completion.PrioritizedLookupElement;
import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.codeInsight.lookup.LookupElementBuilder;
import com.intellij.psi.PsiElement;
import com.intellij.ui.DeferredIcon;
import com.intellij.util.ui.EmptyIcon;

import java.util.Arrays;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BoldTypedLookupItem {

	public static final double MAX_PRIORITY = Double.MAX_VALUE;
	public static final double DEFAULT_PRIORITY = Double.MAX_VALUE;

	private final LookupElementBuilder builder;
	public static int sequence = 0;

	private static final String typeText = "";

	/**
	 * Each name becomes an entry with no PSI element, so all of them get the MyBatis icon and the
	 * default priority.
	 */
	public static Object[] toLookupElements(String... names) {
		return Arrays.stream(names).map(name -> new BoldTypedLookupItem(name).toLookupElement()).toArray();
	}

	public BoldTypedLookupItem(@NotNull String lookupString) {
		this(lookupString, null);
	}

	public BoldTypedLookupItem(@NotNull String lookupString, @Nullable PsiElement element) {
		// With an element, a smart pointer lets the entry still reach it after the PSI tree is
		// rebuilt.
		this.builder = ((element == null) ? LookupElementBuilder.create(lookupString) :
				LookupElementBuilder.createWithSmartPointer(lookupString, element))
				.bold()
				.withTypeText(typeText, true)
				.withIcon(resolveIcon(element));

	}

	/**
	 * The stored builder is never replaced, so each call starts customize from the same base
	 * entry.
	 */
	public LookupElement toLookupElement() {
		return PrioritizedLookupElement.withPriority(customize(this.builder), getPriority());
	}

	protected double getPriority() {
		return DEFAULT_PRIORITY;
	}


	protected LookupElementBuilder customize(LookupElementBuilder builder) {
		return builder;
	}

	/**
	 * The tail text is shown greyed after the lookup string.
	 */
	protected LookupElementBuilder addTailText(@NotNull LookupElementBuilder builder, @NotNull String tailText) {
		return builder.withTailText(tailText, true);
	}

	// Falls back to the plugin icon when the element has no usable icon of its own.
	private Icon resolveIcon(PsiElement element) {
		if (element == null) {
			return Icons.MYBATIS;
		} else {
			Icon icon = element.getIcon(3);
			if (icon == null) {
				return Icons.MYBATIS;
			} else if ((icon instanceof EmptyIcon)) {
				return Icons.MYBATIS;
			} else {
				Icon result;
				// A deferred icon that resolves to an empty icon also falls back; otherwise the
				// unevaluated deferred icon is returned as is.
				if (icon instanceof DeferredIcon && ((DeferredIcon) icon).evaluate() instanceof EmptyIcon) {
					result = Icons.MYBATIS;
				} else {
					result = icon;
				}

				return result;
			}
		}
	}
}
