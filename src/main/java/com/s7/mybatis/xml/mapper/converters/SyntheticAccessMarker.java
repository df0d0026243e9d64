/*
 * Empty type that ClassNameInsertHandler's package-level constructor takes as its argument.
 */
package com.s7.mybatis.xml.mapper.converters;

class SyntheticAccessMarker {
}
