/*
 * Resolves an attribute value against the id attributes of the environment entries in one
 * container. Resolution returns the id attribute values whose text equals the expected string,
 * while completion offers the id attribute value of every environment; both paths read the same
 * list through getAttributeValues.
 */
package com.s7.mybatis.xml.converters;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementResolveResult;
import com.intellij.psi.ResolveResult;
import com.intellij.util.xml.GenericAttributeValue;
import com.s7.mybatis.xml.config.Environment;
import com.s7.mybatis.xml.config.Environments;
import com.s7.mybatis.xml.reference.DomResolveReferenceBase;

import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;

public class AttributeValueReference extends DomResolveReferenceBase<PsiElement> {

    private final Environments container;
    private final String expectedValue;


    AttributeValueReference(Environments container,
                            String expectedValue,
                            @NotNull PsiElement element) {
        super(element);
        this.container = container;
        this.expectedValue = expectedValue;
    }

    @NotNull
    @Override
    public ResolveResult[] multiResolve(boolean incompleteCode) {
        // Environments that share the same id all come back, so a duplicate id gives more than one
        // target; with no match the array is empty.
        return getAttributeValues()
                .map(Environment::getId)
                .filter(value -> expectedValue.equals(value.getStringValue()))
                .map(GenericAttributeValue::getXmlAttributeValue)
                .map(PsiElementResolveResult::new)
                .toArray(ResolveResult[]::new);
    }

    @Override
    public Object[] collectVariants() {
        return getAttributeValues()
                .map(Environment::getId)
                .map(GenericAttributeValue::getXmlAttributeValue)
                .toArray();
    }

    /**
     * Fetches the container's list afresh on each call instead of holding a copy taken in the
     * constructor.
     */
    private Stream<Environment> getAttributeValues() {
        return container.getEnvironments().stream();
    }
}
