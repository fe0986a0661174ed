// Stand-in for Minecraft's HorizontalDirectionalBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

public abstract class HorizontalDirectionalBlock extends Block {
	public static final Property<net.minecraft.core.Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;

	protected HorizontalDirectionalBlock(Properties properties) { super(properties); }

	protected abstract com.mojang.serialization.MapCodec<? extends HorizontalDirectionalBlock> codec();
}
