package com.s7.mybatis.types;

import com.intellij.psi.PsiMethod;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * A method's parameter list as lookup tail text, such as {@code (String name, int age)}.
 */
public final class TailTextProvider {

    private final PsiMethod method;

    private TailTextProvider(PsiMethod method) {
        this.method = method;
    }

    public static TailTextProvider of(PsiMethod method) {
        return new TailTextProvider(method);
    }

    public String getText() {
        return Arrays.stream(method.getParameterList().getParameters())
                .map(p -> p.getType().getPresentableText() + " " + p.getName()).collect(Collectors.joining(", ", "(", ")"));
    }
}
