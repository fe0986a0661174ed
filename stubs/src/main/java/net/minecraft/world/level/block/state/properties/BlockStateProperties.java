// Stand-in for Minecraft's BlockStateProperties.
package net.minecraft.world.level.block.state.properties;

import static net.minecraft.core.Direction.*;

import java.util.List;

public interface BlockStateProperties {
	Property<net.minecraft.core.Direction> HORIZONTAL_FACING = () -> List.of(NORTH, SOUTH, WEST, EAST);
}
