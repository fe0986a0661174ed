// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;

public class Level implements BlockGetter {
	private static final BlockState AIR = new Block(BlockBehaviour.Properties.of()) {
		public boolean canBeReplaced(BlockState state, net.minecraft.world.item.context.BlockPlaceContext context) { return true; }
	}.defaultBlockState();
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

	public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, AIR); }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		states.put(pos, state);
		// Makes a fresh block entity on every change, even to the same block; Minecraft keeps the
		// existing one.
		blockEntities.put(pos, state.getBlock() instanceof EntityBlock block ? block.newBlockEntity(pos, state) : null);
		if (blockEntities.get(pos) != null) blockEntities.get(pos).level = this;
		return true;
	}
}
