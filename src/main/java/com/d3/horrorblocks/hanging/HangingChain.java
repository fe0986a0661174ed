/*
 * A corpse block that also records which face it was placed against: ATTACHMENT is 0 on the top
 * face of a block, 1 under a block and 2 on a side. Facing still comes from CorpseBlock, and
 * HangingChainRender reads the value through meshVariant to shift the drawing.
 */
package com.d3.horrorblocks.hanging;

import com.d3.horrorblocks.block.CorpseBlock;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public final class HangingChain extends CorpseBlock {

	public static final IntegerProperty ATTACHMENT = IntegerProperty.create("attachment", 0, 2);

	public HangingChain(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		Direction face = context.getClickedFace();
		return super.getStateForPlacement(context).setValue(ATTACHMENT, face == Direction.UP ? 0 : face == Direction.DOWN ? 1 : 2);
	}

	public static int meshVariant(BlockState state) {
		return state.getValue(ATTACHMENT);
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// Calling super first keeps the parent's FACING and KNIFE beside the new property.
		super.createBlockStateDefinition(builder);
		builder.add(ATTACHMENT);
	}
}
