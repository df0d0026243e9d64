/*
 * Holds a type in erased form so that references compare by raw type. wrap erases its input and
 * matches erases the other side before equals, while fromClass and arrayOf build references
 * directly without erasure. Erasure also turns varargs types into plain arrays, so a String...
 * parameter matches a String[] reference.
 */
package com.s7.mybatis.types;

import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElementFactory;
import com.intellij.psi.PsiEllipsisType;
import com.intellij.psi.PsiPrimitiveType;
import com.intellij.psi.PsiType;
import com.intellij.psi.util.PsiTypesUtil;
import com.intellij.psi.util.TypeConversionUtil;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A {@link TypeRef} is a wrapper for an erased {@link PsiType}, compared by that type.
 */
public class TypeRef {

    final PsiType type;

    private TypeRef(@NotNull PsiType type) {
        this.type = type;
    }

    @NotNull
    public String getCanonicalText() {
        return type.getCanonicalText();
    }

    @Override
    public String toString() {
        return type.getCanonicalText();
    }

    public boolean matches(@Nullable PsiType other) {
        // Null never matches. For example, wrap(List<String>) stores List, and
        // matches(List<Integer>) is true because both sides erase to List.
        return other != null && type.equals(erasure(other));
    }

    public boolean accepts(@NotNull PsiType other) {
        // Unlike matches, the other type is not erased, and the check runs in the assignment
        // direction: a stored Object accepts String, but a stored String does not accept Object.
        return type.isAssignableFrom(other);
    }

    public boolean isPrimitive() {
        return type instanceof PsiPrimitiveType;
    }

    @NotNull
    public PsiType getType() {
        return type;
    }

    @Nullable
    public PsiClass getPsiClass() {
        return PsiTypesUtil.getPsiClass(type);
    }

    @Contract("!null -> !null; null -> null")
    @Nullable
    public static TypeRef wrap(@Nullable PsiType type) {
        return type != null ? new TypeRef(erasure(type)) : null;
    }

    @Contract("!null -> !null; null -> null")
    @Nullable
    public static TypeRef fromClass(@Nullable PsiClass clazz) {
        if (clazz == null) {
            return null;
        } else {
            PsiElementFactory psiElementFactory = JavaPsiFacade.getInstance(clazz.getProject()).getElementFactory();
            // The class type built from the declaration is stored as is, without passing through
            // erasure.
            PsiType psiType = psiElementFactory.createType(clazz);
            return new TypeRef(psiType);
        }
    }

    @Contract("!null -> !null; null -> null")
    @Nullable
    public static TypeRef arrayOf(@Nullable TypeRef typeRef) {
        return typeRef != null ? new TypeRef(typeRef.type.createArrayType()) : null;
    }

    @NotNull
    private static PsiType erasure(@NotNull PsiType type) {
        PsiType erased = TypeConversionUtil.erasure(type);
        // Erasure can leave the ellipsis form, so it is converted here, letting a varargs
        // parameter compare as the equivalent array type.
        return erased instanceof PsiEllipsisType ? ((PsiEllipsisType) erased).toArrayType() : erased;
    }

}
