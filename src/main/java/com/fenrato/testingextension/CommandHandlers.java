/*
 * Static registry that maps command names to handler instances, keyed by the HandlesCommand
 * annotation value on each handler's class.
 */
package com.fenrato.testingextension;

import java.util.HashMap;

/**
 * @hide
 *
 */
public class CommandHandlers {
	
	private CommandHandlers() {
	}

	private static HashMap<String, CommandHandler> sCommandHandlers = new HashMap<String, CommandHandler>();
	
	public static void add(CommandHandler handler) {
		Class<? extends CommandHandler> cls = handler.getClass();
		HandlesCommand handlesCommand = cls.getAnnotation(HandlesCommand.class);
		if (null == handlesCommand) {
			throw new IllegalArgumentException("handler class must have HandlesCommand annotation");
		}
		String command = handlesCommand.value();
		// Adding a second handler for the same command replaces the first.
		sCommandHandlers.put(command, handler);
	}
	
	static CommandHandler handlerForCommand(String command) {
		// Returns null for a command with no registered handler.
		return sCommandHandlers.get(command);
	}

	static void clear() {
		sCommandHandlers.clear();
	}
}
