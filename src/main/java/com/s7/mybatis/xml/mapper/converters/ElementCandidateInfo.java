/*
 * Wraps a PSI element as a resolve candidate with an empty substitutor, no access or
 * static-context problem, and the element itself as the current file context.
 */
package com.s7.mybatis.xml.mapper.converters;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiSubstitutor;
import com.intellij.psi.infos.CandidateInfo;

import org.jetbrains.annotations.NotNull;

class ElementCandidateInfo extends CandidateInfo {
    ElementCandidateInfo(@NotNull PsiElement element) {
        super(element, PsiSubstitutor.EMPTY, false, false, element);
    }
}
