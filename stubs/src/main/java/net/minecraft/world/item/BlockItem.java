// Stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		(this.block = block).item = this;
	}

	public InteractionResult useOn(UseOnContext context) {
		var place = new BlockPlaceContext(context);
		var state = block.getStateForPlacement(place);
		// Places without placement checks and keeps the stack, unlike Minecraft.
		return state != null && place.getLevel().setBlockAndUpdate(place.getClickedPos(), state) ? InteractionResult.SUCCESS : InteractionResult.PASS;
	}
}
