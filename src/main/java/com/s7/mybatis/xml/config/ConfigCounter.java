/*
 * A single static int shared across the package, starting at zero.
 */
package com.s7.mybatis.xml.config;

class ConfigCounter {
    static int passCount;
}
