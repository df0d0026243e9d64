/*
 * Empty type with no members; MapValueExternalizer's constructor accepts one but never reads it.
 */
package com.s7.mybatis.xml.index;

class IndexScope {
}
