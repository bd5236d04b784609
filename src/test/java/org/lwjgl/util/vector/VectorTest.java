/*
 * Checks length and normalise on a 3-4-5 vector, which give 5 and then (0.6, 0.8, 0), and that
 * normalising a zero vector throws IllegalStateException.
 */
package org.lwjgl.util.vector;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Checks the project's Vector.length() and normalise() through lwjgl_util's Vector3f. */
public class VectorTest {
	@Test
	public void lengthAndNormalise () {
		Vector3f v = new Vector3f(3, 4, 0);
		assertEquals(5f, v.length(), 1e-6f);
		v.normalise();
		assertEquals(1f, v.length(), 1e-6f);
		assertEquals(0.6f, v.x, 1e-6f);
		assertEquals(0.8f, v.y, 1e-6f);
		assertEquals(0f, v.z, 0f);
	}

	@Test(expected = IllegalStateException.class)
	public void normaliseZeroVectorThrows () {
		new Vector3f().normalise();
	}
}
