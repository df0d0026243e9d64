package com.s7.mybatis.method

import com.intellij.psi.PsiPolyVariantReference

typealias ResolvableReference = PsiPolyVariantReference
