/*
 * Runs the platform's DOM inspection on the given element classes, then adds a class-inheritance
 * check. checkDomElement runs the inherited checks first and then checkClassReference, which
 * passes the class to ElementReferenceBase to report a missing inheritor.
 * shouldCheckResolveProblems decides for each value whether the base class reports unresolved
 * references.
 */
package com.s7.mybatis.xml.inspection2;

import com.intellij.psi.PsiClass;
import com.intellij.util.xml.Converter;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.GenericAttributeValue;
import com.intellij.util.xml.GenericDomValue;
import com.intellij.util.xml.WrappingConverter;
import com.intellij.util.xml.highlighting.BasicDomElementsInspection;
import com.intellij.util.xml.highlighting.DomElementAnnotationHolder;
import com.intellij.util.xml.highlighting.DomHighlightingHelper;
import com.s7.mybatis.implicit.DebugFlags;
import com.s7.mybatis.implicit.SingletonGate;
import com.s7.mybatis.xml.converters.ClassConverter;
import com.s7.mybatis.xml.converters.ElementReferenceBase;

import org.jetbrains.annotations.NotNull;

public class MybatisDomInspection <T extends DomElement> extends BasicDomElementsInspection<T> {
	/**
	 * Static and read on every call, so setting it changes the behaviour of all instances at once.
	 */
	public static boolean checkEnabled;

	@SafeVarargs
	public MybatisDomInspection(@NotNull Class<? extends T> domClass, Class<? extends T>... additionalClasses) {
		super(domClass, additionalClasses);
	}

	@Override
	protected boolean shouldCheckResolveProblems(GenericDomValue value) {
		// Parsed as (!checkEnabled) ^ (converter instanceof CustomConverter). With checkEnabled
		// false, a CustomConverter gives true ^ true = false, so those values skip the inherited
		// resolve check while all others keep it.
		return SingletonGate.getInstance().computeBoolean(() -> !checkEnabled ^ value.getConverter() instanceof CustomConverter);
	}

	@Override
	protected void checkDomElement(DomElement element, DomElementAnnotationHolder holder, DomHighlightingHelper helper) {
		boolean bl = checkEnabled;
		super.checkDomElement(element, holder, helper);
		this.checkClassReference(element, holder);
		if (bl) DebugFlags.enabled = !DebugFlags.enabled;
	}

	private void checkClassReference(DomElement element, DomElementAnnotationHolder holder) {
		Converter converter;
		boolean bl = checkEnabled;
		// With checkEnabled false, only attribute values whose resolved value is a PsiClass, and
		// whose innermost converter after unwrapping WrappingConverter layers is a ClassConverter,
		// are checked against that converter's base class name.
		if (bl || element instanceof GenericAttributeValue) {
			GenericAttributeValue attributeValue = (GenericAttributeValue) element;
			if (bl || attributeValue.getValue() instanceof PsiClass) {
				converter = WrappingConverter.getDeepestConverter(attributeValue.getConverter(), attributeValue);
				if (bl || converter instanceof ClassConverter) {
					Object object = bl ? converter : attributeValue.getValue();
					ElementReferenceBase.reportMissingInheritor(element, holder, (PsiClass) object, ((ClassConverter) converter).getBaseClassName());
				}
			}

		}

	}
}
