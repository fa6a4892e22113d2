// The project's stand-in for the Bukkit API: a velocity or direction.
package org.bukkit.util;

public class Vector {
	private double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vector multiply(double m) {
		x *= m;
		y *= m;
		z *= m;
		return this;
	}

	/**
	 * Unlike this stub, Bukkit's Vector prints -0.0 unchanged.
	 */
	@Override
	public String toString() {
		// Adding 0.0 shows -0.0 as 0.0.
		return (x + 0.0) + "," + (y + 0.0) + "," + (z + 0.0);
	}
}
