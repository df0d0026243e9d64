/*
 * checkReferences starts a recursive, depth-first walk from the statement; each element's own
 * references are checked before its children, and each problem goes straight to the caller's sink
 * instead of being collected.
 */
package com.s7.mybatis.sql;

import com.intellij.codeInsight.daemon.EmptyResolveMessageProvider;
import com.intellij.codeInspection.InspectionManager;
import com.intellij.codeInspection.LocalQuickFix;
import com.intellij.codeInspection.ProblemDescriptor;
import com.intellij.codeInspection.ProblemHighlightType;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiPolyVariantReference;
import com.intellij.psi.PsiReference;
import com.s7.mybatis.grammar.psi.Statement;

import java.text.MessageFormat;
import java.util.function.Consumer;

/**
 * Reports the hard references in a statement (and the elements inside it) that resolve to nothing.
 */
final class UnresolvedReferenceChecker {
    private UnresolvedReferenceChecker() {
    }

    static void checkReferences(InspectionManager manager, Statement statement, boolean onTheFly, Consumer<ProblemDescriptor> sink) {
        check(manager, statement, onTheFly, sink);
    }

    private static void check(InspectionManager manager, PsiElement element, boolean onTheFly, Consumer<ProblemDescriptor> sink) {
        for (PsiReference reference : element.getReferences()) {
            // Poly-variant references are unresolved when multiResolve, run as for complete code,
            // finds nothing; others when resolve gives null.
            boolean unresolved = reference instanceof PsiPolyVariantReference
                    ? ((PsiPolyVariantReference) reference).multiResolve(false).length == 0 : reference.resolve() == null;
            if (unresolved && !reference.isSoft()) {
                // A reference may supply its own pattern; in the default one the doubled quotes
                // print as single quotes and {0} takes the canonical text.
                String pattern = reference instanceof EmptyResolveMessageProvider
                        ? ((EmptyResolveMessageProvider) reference).getUnresolvedMessagePattern() : "Cannot resolve symbol ''{0}''";
                // The problem is anchored on the element holding the reference and carries no
                // quick fixes.
                sink.accept(manager.createProblemDescriptor(element, MessageFormat.format(pattern, reference.getCanonicalText()),
                        onTheFly, new LocalQuickFix[0], ProblemHighlightType.LIKE_UNKNOWN_SYMBOL));
            }
        }
        for (PsiElement child : element.getChildren()) {
            check(manager, child, onTheFly, sink);
        }
    }
}
