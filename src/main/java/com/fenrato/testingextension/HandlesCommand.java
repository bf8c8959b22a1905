package com.fenrato.testingextension;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the host command that a CommandHandler serves; CommandHandlers.add reads it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@interface HandlesCommand {
	/**
	 * Runtime retention lets CommandHandlers.add read it by reflection.
	 */
	String value();
}
