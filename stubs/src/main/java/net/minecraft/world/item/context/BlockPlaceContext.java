// Stand-in for Minecraft's BlockPlaceContext.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
	/**
	 * Passes a null hand, while Minecraft copies the context's hand.
	 */
	public BlockPlaceContext(UseOnContext context) { super(context.player, null, context.hit); }

	public BlockPos getClickedPos() {
		var clicked = getLevel().getBlockState(hit.blockPos());
		return clicked.getBlock().canBeReplaced(clicked, this) ? hit.blockPos() : hit.blockPos().relative(hit.direction());
	}
}
