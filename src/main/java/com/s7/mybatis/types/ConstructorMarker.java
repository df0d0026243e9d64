/*
 * Memberless type used only as an ignored extra constructor parameter of GenericTypeInfo.
 */
package com.s7.mybatis.types;

class ConstructorMarker {
}
