// Stand-in for Minecraft's UseOnContext.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class UseOnContext {
	final Player player;
	final BlockHitResult hit;

	public UseOnContext(Player player, net.minecraft.world.InteractionHand hand, BlockHitResult hit) {
		this.player = player;
		this.hit = hit;
	}

	public Level getLevel() { return player.level; }
	public BlockPos getClickedPos() { return hit.blockPos(); }
	public Direction getClickedFace() { return hit.direction(); }
	public Vec3 getClickLocation() { return hit.location(); }
	/**
	 * Always the main hand, while Minecraft uses the hand passed in.
	 */
	public net.minecraft.world.item.ItemStack getItemInHand() { return player.mainHand; }
	public Direction getHorizontalDirection() { return player.facing; }
	public boolean isSecondaryUseActive() { return player.sneaking; }
}
