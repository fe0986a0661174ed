// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
	public Level level;
	private final BlockState blockState;

	/**
	 * Drops type and pos, which Minecraft stores.
	 */
	public BlockEntity(BlockEntityType<?> type, net.minecraft.core.BlockPos pos, BlockState blockState) { this.blockState = blockState; }

	public Level getLevel() { return level; }
	public BlockState getBlockState() { return blockState; }
}
