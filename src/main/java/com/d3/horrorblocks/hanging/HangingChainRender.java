package com.d3.horrorblocks.hanging;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.level.block.state.BlockState;

public final class HangingChainRender {

	// A corpse on a wall faces away from it.
	public static void adjust(BlockState state, PoseStack poseStack) {
		if (!(state.getBlock() instanceof HangingChain)) return;
		int variant = HangingChain.meshVariant(state);
		poseStack.translate(0.0, variant == 1 ? 0.5 : 0.0, variant == 2 ? 0.5 : 0.0);
	}
}
