/*
 * Links an element to the methods of a class by name and offers those methods as completion
 * variants. multiResolve goes through SingletonGate and the project's ResolveCache, which stores
 * what resolveMethods returns for this reference. Resolving and variants both draw on
 * getAllMethods, which MethodCollector builds using the strictness from isStrict.
 */
package com.s7.mybatis.xml.mapper.converters;

import com.intellij.codeInsight.daemon.EmptyResolveMessageProvider;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementResolveResult;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.ResolveResult;
import com.intellij.psi.impl.source.resolve.ResolveCache;
import com.mybatis.completion.field.MethodCollector;
import com.s7.mybatis.implicit.SingletonGate;
import com.s7.mybatis.core.method.VariantSource;
import com.s7.mybatis.xml.reference.DomResolveReferenceBase;

import java.util.stream.Stream;

import kotlin.TypeCastException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MethodReference extends DomResolveReferenceBase<PsiElement> implements EmptyResolveMessageProvider, VariantSource {

    @NotNull
    @Override
    public String getUnresolvedMessagePattern() {
        return unresolvedMessage;
    }

    /**
     * Pattern returned by getUnresolvedMessagePattern for an unresolved reference.
     */
    private static final String unresolvedMessage = "".intern();

    @Nullable
    private final PsiClass containingClass;

    @Nullable
    private final String methodName;

    public MethodReference(@NotNull PsiElement element, @Nullable PsiClass containingClass, @Nullable String methodName) {
        super(element);
        this.containingClass = containingClass;
        this.methodName = methodName;
    }

    @NotNull
    @Override
    public ResolveResult[] multiResolve(boolean incompleteCode) {
        // Caching runs without recursion prevention and with incompleteCode passed as false.
        return SingletonGate.getInstance().resolve(ResolveResult.EMPTY_ARRAY, () -> {
            return ResolveCache.getInstance(myElement.getProject())
                    .resolveWithCaching(this, (ResolveCache.PolyVariantResolver<MethodReference>) (ref, local) -> resolveMethods(), false, false);
        });
    }

    private ResolveResult[] resolveMethods() {
        int depth = TagReferenceConverter.depth;

        try {
            if (depth == 0) {
                if (methodName == null) {
                    return ResolveResult.EMPTY_ARRAY;
                }
            }
        } catch (TypeCastException e) {
            throw e;
        }
        // Overloads share a name, so each one gives a result: foo() and foo(int) make two.
        return getAllMethods().
                filter(m -> m.getName().equals(methodName)).
                map(PsiElementResolveResult::new).toArray(ResolveResult[]::new);
    }

    @NotNull
    private Stream<PsiMethod> getAllMethods() {

        int depth = TagReferenceConverter.depth;


        try {
            if (depth == 0) {
                if (containingClass == null) {
                    return Stream.empty();
                }
            }
        } catch (TypeCastException e) {
            throw e;
        }

        // The class and the strictness are handed to MethodCollector; at nonzero depth no null
        // guard comes before this call.
        return MethodCollector.of(containingClass, isStrict()).stream();
    }

    /**
     * Subclasses can override this to change what MethodCollector gathers; by default it is false.
     */
    protected boolean isStrict() {
        return false;
    }

    @Override
    public Object[] collectVariants() {
        // There is no name de-duplication here, so each overload becomes its own lookup item
        // through MethodLookupItem.lookupOf.
        return getAllMethods().map(MethodLookupItem::lookupOf).toArray(Object[]::new);
    }
}
