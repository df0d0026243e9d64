package com.mybatis.completion.field;

import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.psi.PsiAnnotation;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiLiteral;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiParameter;
import com.s7.mybatis.completion2.ParameterRef;
import com.s7.mybatis.utils.BoldTypedLookupItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;

/**
 * The parameter scope of a Java method: one name per parameter. A lone parameter is never null.
 */
public class MethodPsiNode implements Completion {
    private final List<CachedResolver> entries = new ArrayList<>();
    /** A lone parameter without @Param (or a parameterType) also offers its fields, as MyBatis unwraps it. */
    private Completion fields = Completion.EMPTY;

    private MethodPsiNode() {
    }

    public MethodPsiNode(PsiMethod method) {
        PsiParameter[] parameters = method.getParameterList().getParameters();
        if (parameters.length == 1) {
            entries.add(new ParameterResolver(this, parameters));
            fields = parameters[0].hasAnnotation(ParameterRef.PARAM) ? Completion.EMPTY : fieldsOf(entries.get(0));
        } else {
            for (PsiParameter parameter : parameters) {
                entries.add(entryOf(parameter));
            }
        }
    }

    /**
     * The fields of one entry's class, such as a statement's parameterType.
     */
    public static Completion create(CachedResolver resolver) {
        MethodPsiNode node = new MethodPsiNode();
        node.fields = fieldsOf(resolver);
        return node;
    }

    private static Completion fieldsOf(CachedResolver r) {
        return ResultFactory.fromClass(r.getOrCreateResult().getTypeInfo().resolveClass().orElse(null));
    }

    private static CachedResolver entryOf(PsiParameter parameter) {
        return new CachedResolver() {
            protected String getParamName() {
                PsiAnnotation param = parameter.getAnnotation(ParameterRef.PARAM);
                return param != null && param.findAttributeValue("value") instanceof PsiLiteral l ? String.valueOf(l.getValue()) : parameter.getName();
            }

            protected CompletionResult createResult() { return new ParameterTarget(parameter); }

            protected PsiElement getPsiElement() { return parameter; }
        };
    }

    /**
     * Before Java 8 a parameter's own name is lost at run time, so it counts only in the lenient
     * pre-Java 8 mode or where the SDK is Java 8 or later.
     */
    private Stream<CachedResolver> entries(CompletionContext context) {
        return entries.stream().filter(r -> context.isPreJava8() || !(r.getPsiElement() instanceof PsiParameter)
                || context.isJava8OrLater((PsiParameter) r.getPsiElement()));
    }

    @NotNull
    @Override
    public LookupElement[] getVariants(CompletionContext context) {
        LookupElement[] names = entries(context).map(r -> new BoldTypedLookupItem(r.getParamName(), r.getPsiElement()).toLookupElement())
                .toArray(LookupElement[]::new);
        return Stream.concat(Arrays.stream(names), Arrays.stream(fields.getVariants(context))).toArray(LookupElement[]::new);
    }

    @NotNull
    @Override
    public CompletionResult resolveSource(CompletionContext context, @NotNull String name) {
        return entries(context).filter(r -> name.equals(r.getParamName())).map(CachedResolver::getOrCreateResult)
                .findFirst().orElseGet(() -> fields.resolveSource(context, name));
    }
}
