package com.s7.mybatis.xml.config;

import com.s7.mybatis.xml.DomElement2;

public interface ConfigElement extends DomElement2 {
}
