/*
 * Resolved mapping exposing its class, name, weight and name conversion.
 */
package com.s7.mybatis.implicit;

import com.intellij.psi.PsiClass;

public interface MappingTarget {
	PsiClass getPsiClass();

	String getName();

	double getWeight();

	String mapName(String name);
}
