package org.lwjgl.util.vector;

import java.io.Serializable;
import java.nio.FloatBuffer;

/**
 * Basic abstract vector class. This class defines a load/store interface for sub classes.
 * 
 */
public abstract class Vector implements Serializable, ReadableVector {
  
	/**
	 * Base constructor
	 */
	protected Vector() {
		super();
	}
	
	/**
	 * @return the length of the vector
	 */
	public final float length() {
		// Subclasses supply only the squared length. This final method takes the root once, so a
		// length of 3-4-0 gives 25, then 5.
		return (float)Math.sqrt(lengthSquared());
	}
	
	/**
	 * @return the length squared of the vector
	 */
	public abstract float lengthSquared();
		
	/**
	 * Load from a FloatBuffer
	 * @param buf the buffer to load it from, at the current position
	 * @return this
	 */
	public abstract Vector load(FloatBuffer buf);
	
	/**
	 * @return this
	 */
	public abstract Vector negate();
	
	/**
	 * Normalise this vector.
	 * @return the result of scaling this vector by the inverse of its length
	 * @throws IllegalStateException if the vector has zero length
	 */
	public final Vector normalise() {
		float l = length();
		
		// Only an exact zero length is rejected, so a very short vector still passes and is scaled
		// by a very large factor.
		if (l == 0)
			throw new IllegalStateException("Zero length vector");
		
		// Dividing by the length once and scaling means a vector of length 5 is multiplied by 0.2
		// and ends at length 1.
		return scale(1f/l);
	}

	/**
	 * Scale this vector
	 * @param scale The scale factor
	 * @return this
	 */
	public abstract Vector scale(float scale);
	
	/**
	 * Store this vector in a FloatBuffer
	 * @param buf the buffer to store it in, at the current position
	 * @return this
	 */
	public abstract Vector store(FloatBuffer buf);
	
}
