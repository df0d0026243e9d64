/*
 * Logs a message with its throwable at SEVERE through java.util.logging.
 */
package com.s7.mybatis.implicit;

import java.util.logging.Level;
import java.util.logging.Logger;

class Log {
	static void error(String message, Throwable t) {
		Logger.getLogger(Log.class.getName()).log(Level.SEVERE, message, t);
	}
}
