package com.mybatis.completion.field;

import com.intellij.psi.PsiMethod;

import java.util.Arrays;

/**
 * The parameter scopes of several methods (such as the overloads behind one statement id) as one.
 */
public class MethodsCompletion extends CompositeCompletion {
    protected MethodsCompletion(PsiMethod[] methods) {
        super(Arrays.stream(methods).map(MethodPsiNode::new).toArray(Completion[]::new));
    }
}
