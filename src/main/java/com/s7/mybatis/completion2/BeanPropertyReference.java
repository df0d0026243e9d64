package com.s7.mybatis.completion2;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiField;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiReferenceBase;
import com.intellij.psi.util.PropertyUtil;
import com.mybatis.completion.field.Completion;
import com.mybatis.completion.field.CompletionResult;
import com.s7.mybatis.types.TypeInfo;

import java.util.Optional;
import java.util.function.Predicate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One dot-separated segment of a ReferenceSet. The first segment's name is looked up in its
 * resolver's root scope, every later one in the type of the segment before it.
 */
public class BeanPropertyReference extends PsiReferenceBase<PsiElement> {

    /**
     * No references: the answer once the gate has closed.
     */
    public static final BeanPropertyReference[] EMPTY_ARRAY = new BeanPropertyReference[0];

    private final ReferenceSet set;
    private final String name;
    private final int index;
    private TypeResolver resolver;

    BeanPropertyReference(ReferenceSet set, String name, int index, TextRange range) {
        super(set.getElement(), range);
        this.set = set;
        this.name = name;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public boolean isFirst() {
        return index == 0;
    }

    public BeanPropertyReference getFirst() {
        return set.getReference(0);
    }

    /**
     * An OGNL static access segment, such as {@code @Math@PI}.
     */
    public boolean isStatic() {
        return name.startsWith("@");
    }

    public <T extends TypeResolver> T getResolver(Class<T> type) {
        if (resolver == null) {
            resolver = set.getResolver(this);
        }
        return type.cast(resolver);
    }

    @NotNull
    private Completion getScope() {
        return isFirst() ? getResolver(TypeResolver.class).getType()
                : set.getReference(index - 1).getResolver(TypeResolver.class).getType(set.getContext());
    }

    /**
     * What the segment's name stands for in its scope; EMPTY when unknown.
     */
    @NotNull
    public CompletionResult resolveTarget() {
        return getScope().resolveSource(set.getContext(), name);
    }

    @Nullable
    @Override
    public PsiElement resolve() {
        return resolveTarget().getElement();
    }

    /** Also a reference to the getter and setter of the field it resolves to. */
    @Override
    public boolean isReferenceTo(@NotNull PsiElement element) {
        return super.isReferenceTo(element) || element instanceof PsiMethod m && resolve() instanceof PsiField f
                && f.getName().equals(PropertyUtil.getPropertyName(m)) && m.getManager().areElementsEquivalent(m.getContainingClass(), f.getContainingClass());
    }

    @NotNull
    @Override
    public Object[] getVariants() {
        return getScope().getVariants(set.getContext());
    }

    @Override
    public boolean isSoft() {
        return set.isSoft(this);
    }

    /**
     * The class of this segment's type, when the filter accepts that type.
     */
    public Optional<PsiClass> findClass(Predicate<TypeInfo> filter) {
        return findClass(resolveTarget(), filter);
    }

    public Optional<PsiClass> findClass(CompletionResult result, Predicate<TypeInfo> filter) {
        return Optional.ofNullable(result.getTypeInfo()).filter(filter).flatMap(TypeInfo::resolveClass);
    }
}
