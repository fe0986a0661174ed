// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

public record ItemStack(Item item) {
	public static final ItemStack EMPTY = new ItemStack(new Item(new Item.Properties()));

	/**
	 * Only EMPTY counts, with no count or air check.
	 */
	public boolean isEmpty() { return this == EMPTY; }
	public boolean is(Item other) { return item == other; }
}
