package com.s7.mybatis.xml.mapper.elements;

import com.s7.mybatis.xml.converters.ClassConverter;

/**
 * Statement lang: a class or an alias, as for other class attributes.
 */
public class LanguageConverter extends ClassConverter {
}
