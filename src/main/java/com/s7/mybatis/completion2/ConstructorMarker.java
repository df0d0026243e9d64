package com.s7.mybatis.completion2;

/**
 * A dummy class used to disambiguate overloaded constructors.
 */
class ConstructorMarker {}
