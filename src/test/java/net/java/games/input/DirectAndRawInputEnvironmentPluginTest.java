/*
 * Creates DirectAndRawInputEnvironmentPlugin the way JInput does. It checks that the class comes
 * from the project's own compiled classes and reports itself unsupported, with no controllers, on
 * this host.
 */
package net.java.games.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;

import org.junit.Test;

public class DirectAndRawInputEnvironmentPluginTest {

	// JInput makes each class named in jinput.plugins as here: by name, through its no-argument constructor.
	@Test
	public void loadedByNameFromTheBuildItIsUnsupportedOffWindows() throws Exception {
		Class<?> plugin = Class.forName("net.java.games.input.DirectAndRawInputEnvironmentPlugin");
		File from = new File(plugin.getProtectionDomain().getCodeSource().getLocation().toURI());
		// The class must come from target/classes, not from a library jar with the same class
		// name.
		assertEquals(new File("target/classes").getAbsoluteFile(), from);
		ControllerEnvironment environment = (ControllerEnvironment) plugin.getDeclaredConstructor().newInstance();
		assertFalse(environment.isSupported());
		assertEquals(0, environment.getControllers().length);
	}
}
