/*
 * Maps a name to another name, optionally using a class as context. `IDENTITY` returns the name
 * unchanged and ignores the context.
 */
package com.s7.mybatis.xml.reference;

import com.intellij.psi.PsiClass;

import org.jetbrains.annotations.Nullable;

public interface NameMapper {

    String transform( @Nullable PsiClass context, String name );

    NameMapper IDENTITY = (context, name) -> name;

}
