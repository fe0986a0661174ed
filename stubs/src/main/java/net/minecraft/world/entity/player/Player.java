// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player {
	public final Level level;
	/**
	 * Set directly here, while Minecraft derives facing from rotation.
	 */
	public Direction facing;
	public boolean sneaking;
	public ItemStack mainHand = ItemStack.EMPTY;

	public Player(Level level) { this.level = level; }

	public ItemStack getMainHandItem() { return mainHand; }
}
