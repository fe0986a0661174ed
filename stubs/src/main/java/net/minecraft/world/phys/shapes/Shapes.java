// Stand-in for Minecraft's Shapes.
package net.minecraft.world.phys.shapes;

import java.util.List;

public interface Shapes {
	static VoxelShape empty() { return new VoxelShape(List.of()); }
	/**
	 * Concatenates boxes without Minecraft's merging.
	 */
	static VoxelShape or(VoxelShape first, VoxelShape second) { return new VoxelShape(java.util.stream.Stream.concat(first.boxes().stream(), second.boxes().stream()).toList()); }
}
