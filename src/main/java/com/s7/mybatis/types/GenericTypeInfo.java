/*
 * Describes a class type held by its ClassTypeFactory, resolving the class only when asked. Type
 * arguments are looked up through the type's generic substitutor, and each one is described again
 * through TypeInfoFactory with the same useRaw flag.
 */
package com.s7.mybatis.types;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiType;
import com.intellij.psi.PsiTypeParameter;

import java.util.Optional;

import org.jetbrains.annotations.NotNull;

class GenericTypeInfo implements TypeInfo {

    final ClassTypeFactory factory;
    private final boolean useRaw;

    private GenericTypeInfo(ClassTypeFactory factory, boolean useRaw) {
        this.factory = factory;
        this.useRaw = useRaw;
    }

    @Override
    public Optional<PsiClass> resolveClass() {
        return Optional.ofNullable(factory.classType.resolve());
    }

    @NotNull
    @Override
    public Optional<PsiClass> getGenericParameter(int index) {
        return resolveClass().flatMap(t -> {
            PsiTypeParameter[] typeParameters = t.getTypeParameters();
            if (typeParameters.length != 0) {
                // Maps the declared parameter at index to its actual argument; for example, index
                // 1 of Map<String, Integer> gives Integer. The index must be below
                // typeParameters.length.
                PsiType substitute = factory.classType.resolveGenerics().getSubstitutor().substitute(typeParameters[index]);
                return TypeInfoFactory.create(substitute).describe(useRaw).resolveClass();
            } else {
                return Optional.empty();
            }
        });
    }

    /**
     * The marker argument is ignored; only the factory and flag are kept.
     */
    GenericTypeInfo(ClassTypeFactory factory, boolean useRaw, ConstructorMarker marker) {
        this(factory, useRaw);
    }
}
