package com.s7.mybatis.implicit;

/**
 * Only used as a flag when calling a constructor.
 */
class ConstructorTag {
}
