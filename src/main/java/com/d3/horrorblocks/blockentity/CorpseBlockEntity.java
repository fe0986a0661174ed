/*
 * Block entity for every corpse block; it holds no data and reads the knife flag from its current
 * block state on each call.
 */
package com.d3.horrorblocks.blockentity;

import com.d3.horrorblocks.block.CorpseBlock;
import com.d3.horrorblocks.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public final class CorpseBlockEntity extends BlockEntity {

	public CorpseBlockEntity(BlockPos pos, BlockState state) {
		super(ModBlockEntities.CORPSE.get(), pos, state);
	}

	public boolean hasKnife() {
		return getBlockState().getValue(CorpseBlock.KNIFE);
	}
}
