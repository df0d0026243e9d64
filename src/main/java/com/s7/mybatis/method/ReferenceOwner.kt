package com.s7.mybatis.method

/** Marks what a [TargetReference] set belongs to. */
interface ReferenceOwner
