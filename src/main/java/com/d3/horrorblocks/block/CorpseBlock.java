/*
 * A horizontally facing corpse block that a block entity renderer draws instead of a baked model.
 * Placement turns its front toward the placing player, and an empty-handed use flips the KNIFE
 * state, which CorpseBlockEntity exposes through hasKnife. HangingChain subclasses it and extends
 * the state definition.
 */
package com.d3.horrorblocks.block;

import com.d3.horrorblocks.blockentity.CorpseBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

public class CorpseBlock extends HorizontalDirectionalBlock implements EntityBlock {

	// In the block state, so that it is saved and sent to clients.
	public static final BooleanProperty KNIFE = BooleanProperty.create("knife");

	public CorpseBlock(BlockBehaviour.Properties properties) {
		super(properties);
		// FACING and KNIFE can only be set here because createBlockStateDefinition has already
		// added them while the superclass constructor ran.
		registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(KNIFE, false));
	}

	@Override
	protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
		return MapCodec.unit(this);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// The player's direction is reversed, so a player looking west places a corpse facing
		// east, toward them.
		return defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	// The game also calls this when a held item did nothing.
	@Override
	public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
		// Any held item makes this pass, so the item's own use, such as placing a block, can run
		// instead.
		if (!player.getMainHandItem().isEmpty()) return InteractionResult.PASS;
		level.setBlockAndUpdate(pos, state.setValue(KNIFE, !state.getValue(KNIFE)));
		return InteractionResult.SUCCESS;
	}

	@Override
	public RenderShape getRenderShape(BlockState state) {
		// No block model is drawn, so the corpse appears only through its block entity's renderer.
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new CorpseBlockEntity(pos, state);
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(FACING, KNIFE);
	}
}
