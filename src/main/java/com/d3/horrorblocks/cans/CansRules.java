/*
 * Static helpers for bottles: a colour from 0 to 2 per position and slot, the slot nearest a
 * point, and the next colour in a three-step cycle.
 */
package com.d3.horrorblocks.cans;

public final class CansRules {

	public static int color(long pos, int slot) {
		// floorMod keeps the result in 0..2 even when the mixed hash is negative.
		return Math.floorMod(Long.hashCode((pos * 31 + slot) * 0x9E3779B97F4A7C15L), 3);
	}

	public static int nearest(int count, double x, double z) {
		double[][] boxes = CansFeature.BOXES[count - 1];
		int nearest = 0;
		double best = Double.MAX_VALUE;
		for (int slot = 0; slot < count; slot++) {
			double[] body = boxes[2 * slot], neck = boxes[2 * slot + 1];
			double dx = (body[0] + body[3] + neck[0] + neck[3]) / 4 - x;
			double dz = (body[2] + body[5] + neck[2] + neck[5]) / 4 - z;
			if (dx * dx + dz * dz < best) {
				best = dx * dx + dz * dz;
				nearest = slot;
			}
		}
		return nearest;
	}

	public static int next(int color) {
		return (color + 1) % 3;
	}
}
