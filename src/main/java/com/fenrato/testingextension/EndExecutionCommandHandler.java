package com.fenrato.testingextension;

import com.fenrato.testing.DependencyProvider;

/**
 * This handler implements the endExecution command of the Test Studio host as 
 * an alias for the extension's close command.
 *
 */

@HandlesCommand("coreApi.endExecution")
class EndExecutionCommandHandler extends CloseCommandHandler {

	EndExecutionCommandHandler(DependencyProvider dependencyProvider) {
		super(dependencyProvider);
	}

}
