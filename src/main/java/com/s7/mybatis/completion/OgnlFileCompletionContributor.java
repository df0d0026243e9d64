/*
 * Registers completion for every element inside an OGNL file, so basic completion there draws
 * suggestions from both the DOM-based provider and the method-based provider. Both use one pattern
 * built once in the constructor.
 */
package com.s7.mybatis.completion;

import com.intellij.codeInsight.completion.CompletionContributor;
import com.intellij.codeInsight.completion.CompletionType;
import com.intellij.lang.ognl.OgnlFile;
import com.intellij.patterns.ElementPattern;
import com.intellij.patterns.PlatformPatterns;
import com.intellij.psi.PsiElement;
import com.s7.mybatis.lookup.DomCompletionProvider;
import com.s7.mybatis.method.MethodCompletionProvider;

public class OgnlFileCompletionContributor extends CompletionContributor {
public OgnlFileCompletionContributor() {
    // The pattern matches on the containing file type alone, whatever kind of element the caret is
    // in.
    ElementPattern<PsiElement> pattern = PlatformPatterns.psiElement().inFile(PlatformPatterns.psiFile(OgnlFile.class));
    extend(CompletionType.BASIC, pattern, new DomCompletionProvider());
    // The same injected expressions in SQL on Java mapper methods.
    extend(CompletionType.BASIC, pattern, new MethodCompletionProvider());
}
}
