// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
	public BlockPos relative(Direction direction) {
		int i = direction.ordinal();
		return new BlockPos(getX + (i == 5 ? 1 : i == 4 ? -1 : 0), getY + (i == 1 ? 1 : i == 0 ? -1 : 0), getZ + (i == 3 ? 1 : i == 2 ? -1 : 0));
	}
	public long asLong() { return ((long) getX & 0x3FFFFFF) << 38 | ((long) getZ & 0x3FFFFFF) << 12 | getY & 0xFFF; }
}
