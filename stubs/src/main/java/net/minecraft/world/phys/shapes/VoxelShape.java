// Stand-in for Minecraft's VoxelShape: boxes as {minX, minY, minZ, maxX, maxY, maxZ}, in blocks.
package net.minecraft.world.phys.shapes;

public record VoxelShape(java.util.List<double[]> boxes) {}
