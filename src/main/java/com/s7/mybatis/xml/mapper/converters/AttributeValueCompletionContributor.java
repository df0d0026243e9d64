/*
 * Registers basic code completion for any position inside an XML attribute value. Every such
 * position goes to one shared ValueCompletionProvider, which offers values only where the
 * attribute's converter lists them.
 */
package com.s7.mybatis.xml.mapper.converters;

import com.intellij.codeInsight.completion.CompletionContributor;
import com.intellij.codeInsight.completion.CompletionParameters;
import com.intellij.codeInsight.completion.CompletionProvider;
import com.intellij.codeInsight.completion.CompletionType;
import com.intellij.patterns.PlatformPatterns;
import com.intellij.patterns.XmlPatterns;

public class AttributeValueCompletionContributor extends CompletionContributor {
    /**
     * The provider has no fields, so a single instance serves every contributor.
     */
    private static final CompletionProvider<CompletionParameters> completionProvider = new ValueCompletionProvider();

    public AttributeValueCompletionContributor() {
        extend(CompletionType.BASIC, PlatformPatterns.psiElement().inside(XmlPatterns.xmlAttributeValue()), completionProvider);
    }
}
